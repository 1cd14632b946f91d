package telriria.AnnounceBlockPlace;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.logging.*;
import org.junit.*;
import standin.StandInServer;

/**
 * Drives the plug-in through a StandInServer whose output goes into bytes, and checks its enable
 * and disable logging, the /abp receive toggle and its cooldown, block-place announcements, help
 * and info output, and error replies. Before each test an op and a non-op guest join. The say
 * helper feeds action lines and returns only the text those lines printed.
 */
public class MainTest {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final StandInServer server = new StandInServer(new PrintStream(bytes, true, StandardCharsets.UTF_8));

	@Before
	public void start() throws Exception {
		server.start();
		say("join op", "op op", "join guest");
	}

	private String say(String... lines) throws Exception {
		// Slicing from the size taken before the lines run keeps output from earlier joins or
		// commands out of the result.
		int from = bytes.size();
		for (String line : lines) server.line(line);
		return new String(bytes.toByteArray(), from, bytes.size() - from, StandardCharsets.UTF_8);
	}

	@Test
	public void logsEnableWithVersionAndDisableAtStop() throws Exception {
		List<String> log = new ArrayList<>();
		Logger.getLogger("Minecraft").addHandler(new StreamHandler() {
			public void publish(LogRecord record) { log.add(record.getMessage()); }
		});
		// main builds its own server on System.out and reads lines until stop, then calls
		// onDisable, so the handler above collects the enable and the disable messages.
		System.setIn(new ByteArrayInputStream("stop\n".getBytes()));
		StandInServer.main(new String[0]);
		assertEquals(Arrays.asList("AnnounceBlockPlace 1.0 este pornit!", "AnnounceBlockPlace este oprit!"), log);
	}

	@Test(timeout = 10000)
	public void receiveTurnsOnThenOffAfterCooldownAndNeedsPermission() throws Exception {
		long start = System.nanoTime();
		assertTrue(say("op /abp receive").contains("Acum primesti notificare"));
		// A second toggle inside the cooldown prints nothing at all.
		assertEquals("", say("op /abp receive"));
		String off;
		while ((off = say("op /abp receive")).isEmpty()) Thread.sleep(50);
		// Polling until a reply comes and then checking that at least 3 s have passed pins the
		// cooldown's lower bound, and the 10 s timeout caps it.
		assertTrue(System.nanoTime() - start >= 3_000_000_000L);
		assertTrue(off.contains("Acum nu mai primesti notificare"));
		assertTrue(say("guest /abp receive").contains("EROARE: Nu ai destula permisiune"));
	}

	@Test
	public void placedBlockReachesReceiversOnly() throws Exception {
		say("op /abp receive");
		// Only op opted in, so only [op] gets the line and guest, who placed the block, gets
		// nothing.
		assertEquals("[op] §a[ABP]: §6§lguest §r§ba plasat §c§lSTONE\n", say("guest place STONE"));
	}

	@Test
	public void helpAndInfo() throws Exception {
		assertEquals(3, say("guest /abp help").split("\n").length);
		String info = say("guest /abp info");
		assertEquals(4, info.split("\n").length);
		assertTrue(info.contains("Versiunea pluginului: 1.0."));
	}

	@Test
	public void consoleAndWrongArgumentCountGetErrors() throws Exception {
		// A line that starts with a slash and has no player name makes the console the sender.
		assertEquals("[console] §cConsola nu poate folosi aceasta comanda!\n", say("/abp help"));
		assertTrue(say("guest /abp").contains("EROARE: Comanda nu a fost gasita!"));
		assertTrue(say("guest /abp help info").contains("EROARE: Comanda nu a fost gasita!"));
	}
}

/*
 * Drives the stub server end to end: each test pipes a script to standard input, runs Server.main
 * with alice as the only op, and compares what players were sent. Script lines are "+name" to
 * join, "-name" to leave and "name: text" to chat or run a slash command. The config test works on
 * the real plugins/ChatSender folder, so it deletes config.yml before its first run.
 */
package plugin.chat.plus;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class MainChatTest {
	private static final String CS = "§7[§5CS§7] ";
	private static final String SEND = CS + "§aYou can send your message: §9[";

	private static String run(String input) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(printed, true));
		Server.main(new String[] {"alice"});
		System.setOut(out);
		// Keeps only the text after the first enable banner, so a script with no player lines
		// gives "".
		return printed.toString().split("-Chatsender- is Enabled!\n", 2)[1];
	}

	@Test
	public void enableWritesConfigOnlyWhenAbsent() throws Exception {
		File config = new File("plugins/ChatSender/config.yml");
		config.delete();
		assertEquals("", run(""));
		assertEquals("The file Config isn't important for the plugin in 1-0-0 ;) Sorry!: {}\n", Files.readString(config.toPath()));
		Files.writeString(config.toPath(), "edited");
		run("");
		assertEquals("edited", Files.readString(config.toPath()));
	}

	@Test
	public void commandMarksOneTagAndRefusesOthers() throws Exception {
		String bad = CS + "§cBad arguments: try with §b[Info, Warning or Help]\n";
		// Bob is refused permission because main is not given his name, so he is not op; a second
		// mark replaces the first, so hi goes out under Warning alone.
		assertEquals("bob < " + CS + "§cYou don't have permissions to do that!\nalice < " + bad + "alice < " + bad
				+ "alice < " + SEND + "Info]§a!\nalice < " + SEND + "Warning]§a!\nalice < §c[§eWarning§c] §c§lhi\nbob < §c[§eWarning§c] §c§lhi\n",
				run("+alice\n+bob\nbob: /chatsender info\nalice: /chatsender\nalice: /chatsender foo\nalice: /chatsender info\nalice: /chatsender warning\nalice: hi\n"));
	}

	@Test
	public void markedMessageGoesToEveryoneOnceUnderItsTag() throws Exception {
		// The mark covers one message only: ok is then broadcast in the plain format.
		assertEquals("alice < " + SEND + "Help]§a!\nalice < §8[§2Help§8] §a§lhelp?\nbob < §8[§2Help§8] §a§lhelp?\nalice < <alice> ok\nbob < <alice> ok\n",
				run("+alice\n+bob\nalice: /chatsender help\nalice: help?\nalice: ok\n"));
	}

	@Test
	public void rejoinDropsInfoMark() throws Exception {
		// Leaving and joining again clears alice's mark, so hi is sent plain.
		assertEquals("alice < " + SEND + "Info]§a!\nalice < <alice> hi\n", run("+alice\nalice: /chatsender info\n-alice\n+alice\nalice: hi\n"));
	}
}

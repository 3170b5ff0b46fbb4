/*
 * Writes a YAML config to plugins/ServerNamePlus, starts the stubbed server with Bukkit.start so
 * the plugin loads it, then drives it with console lines through Bukkit.type and matches the
 * printed output. The file persists between tests, so each test writes its own before starting.
 */
package MOTD;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class ServerNamePlusTest {
	static final Path CONFIG=Path.of("plugins/ServerNamePlus/config.yml");

	static void start(String config) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, config);
		Bukkit.start();
	}
	@Test
	public void startAddsDefaultsAndKeepsValues() throws Exception {
		start("online: {min: 7}");
		// The (?s) lets .* span lines, so the user's min: 7 must survive and the defaults add: 5
		// and motd must appear after it.
		assertTrue(Files.readString(CONFIG).matches("(?s).*min: 7.*add: 5.*motd.*"));
	}
	@Test
	public void ns() throws Exception {
		start("{}");
		assertTrue(Bukkit.type("ns").contains("/ns reload"));
		assertTrue(Bukkit.type("ns foo").contains("not found"));
	}
	@Test
	public void reload() throws Exception {
		start("{}");
		// A leading slash makes the sender a player, who holds no permissions in the stub, so
		// reload is refused.
		assertTrue(Bukkit.type("/ns reload").contains("not allowed"));
		Files.writeString(CONFIG, "setting: {servername: New}");
		Bukkit.type("ns reload");
		assertTrue(Bukkit.type("ping 0").contains("New"));
	}
	@Test
	public void motd() throws Exception {
		start("time: {time: true, set: '23:59.31.12'}");
		assertTrue(Bukkit.type("ping 0").contains("Soon"));
		start("{time: {time: true, set: '00:00.01.01'}, setting: {servername: '%1%%2%%3%%4%%5%%6%'}}");
		// The placeholders must expand to digits only: §8, then fourteen digits starting with 20,
		// then the 0/20 count.
		assertTrue(Bukkit.type("ping 0").matches("\u00a7820\\d{12} 0/20\n"));
	}
	@Test
	public void slots() throws Exception {
		start("{}");
		// At 19 of 20 players the max stays 20; at 20 players the reported max rises to 25.
		assertTrue((Bukkit.type("ping 19")+Bukkit.type("ping 20")).matches(".* 19/20\n.* 20/25\n"));
	}
	@Test
	public void fullLogin() throws Exception {
		start("{}");
		assertEquals("ALLOWED\n", Bukkit.type("login 20"));
		start("online: {online: false}");
		assertEquals("KICK_FULL\n", Bukkit.type("login 20"));
	}
}

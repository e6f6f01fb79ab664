package com.quadetro.aris.client.arisadm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.crypt.ABatchPasswordHelper;
import com.quadetro.aris.server.adminagent.siteadmin.APropertiesManager;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.common.cfg.AServerSettings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The admin command tool's start reading typed commands from a pipe.
 */
class AArisAdmTest {

	/**
	 * Runs the tool on the lines, handed all at once as a pipe hands them, with password masking on or off, and returns what
	 * it printed.
	 */
	private static String typed(String mask, String... lines) {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes(Charset.defaultCharset())));
		System.setOut(new PrintStream(printed, true));
		System.setProperty("com.quadetro.aris.client.arisadm.maskpassword", mask);
		try {
			AArisAdm.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(Charset.defaultCharset());
	}

	@Test
	void typedCommandsAreAnswered() {
		String out = typed("off", "\"\"", "help", "version", "encrypt", "secret", "dir", "exit");
		assertTrue(out.contains("  encrypt\nSyntax:\n  <password>\nDescription:\nPrints the password encrypted, for batch files."), out);
		assertTrue(out.contains("Client version: "));
		String encrypted = out.substring(out.indexOf("encrypted password:") + 19).lines().findFirst().get();
		assertEquals("secret", ABatchPasswordHelper.decrypt(encrypted));
		assertTrue(out.contains("Unknown command.\n\nSyntax: arisadm [<command> [<arguments>]]"), out);
	}

	/**
	 * A batch file's commands piped in, the password masked: its line is read at once, before the masking thread has run;
	 * the tool ends after exit, also many times in a row (no masking thread keeps printing '*').
	 */
	@Test
	void pipedCommandsEndAfterExit() throws Exception {
		for (int run = 0; run < 20; run++) {
			String out = typed("on", "version", "encrypt", "Kai 12", "help encrypt", "frobnicate", "version", "exit");
			String encrypted = out.substring(out.indexOf("encrypted password:") + 19).lines().findFirst().get();
			assertEquals("Kai 12", ABatchPasswordHelper.decrypt(encrypted));
			List<Thread> masking = Thread.getAllStackTraces().keySet().stream()
					.filter(t -> t.getClass().getName().endsWith("APasswordField$MaskingThread")).collect(Collectors.toList());
			for (Thread thread : masking)
				thread.join(2000);
			List<Thread> alive = masking.stream().filter(Thread::isAlive).collect(Collectors.toList());
			alive.forEach(Thread::interrupt);
			assertEquals(List.of(), alive, "run " + run);
		}
	}

	@Test
	void listAgainstTheServerBehindItsLicenceCheckIsRefused(@TempDir Path client) throws Exception {
		AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
		try (AServerBehindLicence server = new AServerBehindLicence("AdminAgentBeforeLicense.cfg")) {
			APropertiesManager.theInstance().changePwd("admin");
			// the client's settings (arisclient.cfg in its folder) name the agent's port
			Files.createDirectories(client.resolve("config"));
			Files.writeString(client.resolve("config/arisclient.cfg"), "<Document><targetport agentlocal=\""
					+ AServerSettings.getInstance().getProfileData("Agent").getPort() + "\"/></Document>");
			System.setProperty("user.dir", client.toString());
			String out = typed("off", "list", "wrong", "server LOCAL admin", "list", "exit");
			assertTrue(out.matches("(?s).*Site admin password of LOCAL: \\s*Wrong site admin password\\..*"
					+ "No valid licence for site administration\\..*"), out);
		}
	}
}

package com.quadetro.aris.server.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.server.ServerHome;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The local server as the program's start runs it (new AArisLauncher("ArisLauncher.cfg").startup())
 * on the shipped server home: the services before the license service come up, the license
 * service refuses to start without a license key, and the start fails with everything shut down.
 */
class AArisLauncherTest {

	@AfterAll
	static void dropCommunication() {
		ACLManager.destroy();
	}

	@Test
	void servicesStartUntilTheLicenseServiceRefusesWithoutKey() {
		ServerHome.get();
		List<String> output = new ArrayList<String>();
		Logger out = Logger.getLogger("com.quadetro.aris.server.ServerOutput");
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				output.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		out.addHandler(handler);
		AArisLauncher launcher = new AArisLauncher("ArisLauncher.cfg");
		try {
			RuntimeException e = assertThrows(RuntimeException.class, launcher::startup);
			assertTrue(e.getMessage().contains("License service"), e.getMessage());
		} finally {
			out.removeHandler(handler);
		}
		List<String> started = new ArrayList<String>();
		for (String s : output) {
			if (s.endsWith(" started.")) {
				started.add(s.substring(0, s.lastIndexOf(' ', s.length() - " started.".length() - 1)));
			}
		}
		assertEquals(List.of("Name service", "Name service", "Property service", "Lock service", "Configuration service"), started);
		assertTrue(output.contains("Starting License service ..."));
		assertNotNull(launcher.getStartError());
		assertEquals(IArisNTService.SERVICE_STOPPED, launcher.stopService());
	}
}

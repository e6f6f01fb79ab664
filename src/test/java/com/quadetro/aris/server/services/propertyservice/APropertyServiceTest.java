package com.quadetro.aris.server.services.propertyservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.launcher.AArisLauncher;
import com.quadetro.aris.server.launcher.IArisNTService;
import com.quadetro.aris.server.services.propertyservice.tl.APropertyServiceClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The property service as the launcher runs it (the services before the license service): a value
 * set through the service's client is read back after the server is stopped and started again.
 */
class APropertyServiceTest {

	@AfterAll
	static void dropCommunication() {
		ACLManager.destroy();
	}

	@Test
	void keepsValueAcrossRestart() {
		ServerHome.get();
		AArisLauncher launcher = new AArisLauncher("BeforeLicense.cfg");
		launcher.startup();
		new APropertyServiceClient().setProperty("test.restart", "kept");
		assertEquals(IArisNTService.SERVICE_STOPPED, launcher.stopService());
		assertEquals(IArisNTService.SERVICE_STARTED, launcher.startService());
		try {
			assertEquals("kept", new APropertyServiceClient().getProperty("test.restart"));
		} finally {
			launcher.stopService();
		}
	}
}

package com.quadetro.aris.server.services.sysconfigservice;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.launcher.AArisLauncher;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The configuration service as the launcher runs it (the services before the license service)
 * answers the languages of the server home's sysconfig/language.cpf to the server's configuration
 * provider, which finds it through the private name service.
 */
class ASysConfigServiceTest {

	@AfterAll
	static void dropCommunication() {
		ACLManager.destroy();
	}

	@Test
	void answersLanguagesOfServerHome() throws Exception {
		ServerHome.get();
		AArisLauncher launcher = new AArisLauncher("BeforeLicense.cfg");
		launcher.startup();
		try {
			int[] languages = AConfigFactory.create().getIWindowsClient().getLanguages();
			Arrays.sort(languages);
			assertArrayEquals(new int[] {1031, 1033}, languages);
		} finally {
			launcher.stopService();
		}
	}
}

package com.quadetro.aris.server.services.sysconfigservice;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair;
import com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct;
import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.launcher.AArisLauncher;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataFactory;
import com.quadetro.aris.server.services.sysconfigservice.logic.ALanguageData;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The configuration service as the launcher runs it (the services before the license service)
 * answers the languages of the server home's sysconfig/language.cpf to the server's configuration
 * provider, which finds it through the private name service.
 */
class ASysConfigServiceTest {

	/** One start for the class: the service's shared store stays closed once the launcher stopped it. */
	private static AArisLauncher g_launcher;

	@BeforeAll
	static void startServer() {
		ServerHome.get();
		g_launcher = new AArisLauncher("BeforeLicense.cfg");
		g_launcher.startup();
	}

	@AfterAll
	static void stopServer() {
		g_launcher.stopService();
		ACLManager.destroy();
	}

	@Test
	void answersLanguagesOfServerHome() throws Exception {
		int[] languages = AConfigFactory.create().getIWindowsClient().getLanguages();
		Arrays.sort(languages);
		assertArrayEquals(new int[] {1031, 1033}, languages);
	}

	@Test
	void readsTheLanguagesOfAnOldLanguageFile() throws Exception {
		Path file = Paths.get(AHelper.getSysConfigDir(), "language.cpf");
		byte[] kept = Files.readAllBytes(file);
		try {
			Files.writeString(file, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><CPSLanguages><Language LocalId=\"1033\"/><Language LocalId=\"1031\"/></CPSLanguages>");
			int[] languages = (int[]) new ALanguageData().getContentData();
			Arrays.sort(languages);
			assertArrayEquals(new int[] {1031, 1033}, languages);
		} finally {
			Files.write(file, kept);
		}
	}

	@Test
	void getsUserIconAttrAssignmentsWithoutOverwritingThem() throws Exception {
		ASysConfigService service = new ASysConfigService();
		VASNInfo workingArea = AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA);
		service.setUserIconAttrAssignment(new ConfIconAttrList_tHolder(new VSysConfIconAttrStruct[] {
				new VSysConfIconAttrStruct(9, new VSysConfAttrValueIconPair[] {new VSysConfAttrValueIconPair(2, 5)}, 7)}));
		ConfIconAttrList_tHolder got = new ConfIconAttrList_tHolder(new VSysConfIconAttrStruct[0]);
		service.getUserIconAttrAssignment(workingArea, got);
		ConfIconAttrList_tHolder stored = new ConfIconAttrList_tHolder();
		service.getMethodExtIconAttrAssigns(workingArea, stored);
		assertEquals(1, got.value.length);
		assertEquals(9, got.value[0].m_AttrTypeNum);
		assertEquals(5, got.value[0].m_MaintainedIcons[0].m_IconTypeNum);
		assertEquals(1, stored.value.length);
		assertEquals(7, stored.value[0].m_IconTypeNumNotMaintained);
	}

	@Test
	void givesUsableContentAfterItWasClosed() {
		AContentDataFactory factory = new AContentDataFactory();
		factory.getContent();
		factory.closeContent();
		assertNotNull(factory.getContent().values());
	}
}

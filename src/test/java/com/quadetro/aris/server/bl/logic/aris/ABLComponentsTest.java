package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.common.cl.framework.core.ARegistry;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.launcher.AArisLauncher;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * blcomponents.cfg against the code, behind the license check: the Express server's business
 * logic manager creates every listed component at startup through its component factory, under
 * the name the component states; each server component a client proxy asks for is there, in the
 * version the client requires at login (ABLManager.checkRequiredComponents).
 */
class ABLComponentsTest {

	/** Client-side only (the Express proxy works through XMLEXPORT/XMLIMPORT); no server class. */
	private static final List<String> NOT_SERVED = List.of("EXPRESS", "MINISIMULATION");

	@AfterAll
	static void dropCommunication() {
		ACLManager.destroy();
	}

	@Test
	void everyComponentLoadsAndEveryProxyFindsItsComponent() throws Exception {
		AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
		ServerHome.get();
		AArisLauncher launcher = new AArisLauncher("BeforeLicense.cfg");
		launcher.startup();
		Map<String, Integer> versions = new HashMap<>();
		try {
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(ABLManager.class.getResourceAsStream("blcomponents.cfg")).getElementsByTagName("ArisComponent");
			for (int i = 0; i < nodes.getLength(); i++) {
				Element node = (Element) nodes.item(i);
				String name = node.getAttribute("symbolicname");
				AArisComponentFactory.CreationResult created = new AArisComponentFactory().createArisComponent(
						ARegistry.getProfile("Public"), node.getAttribute("classname"), new AServerComponentRegistry());
				assertNotNull(created, name);
				assertEquals(name, created.m_sSymbolicName);
				versions.put(name, created.m_Component.getVersionNr());
			}
		} finally {
			launcher.stopService();
		}
		for (Field f : AServerProxyType.class.getFields()) {
			AServerProxyType proxy = (AServerProxyType) f.get(null);
			if (!NOT_SERVED.contains(proxy.getProxyName())) {
				assertEquals(proxy.getProxyVersion(), versions.get(proxy.getProxyName()), f.getName());
			}
		}
	}
}

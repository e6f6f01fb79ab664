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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * blcomponents.cfg against the code, behind the license check: the Express server's business
 * logic manager creates every listed component at startup through its component factory, under
 * the name the component states, each registering its use cases (their files read, nothing logged
 * as failed: a missing file was logged as a MalformedURLException while the Express start built its
 * window); each server component a client proxy asks for is there, in the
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
		List<String> failures = new ArrayList<>();
		Handler failed = new Handler() {
			@Override public void publish(LogRecord record) { failures.add(String.valueOf(record.getThrown())); }
			@Override public void flush() { }
			@Override public void close() { }
		};
		Logger.getLogger("com.quadetro.aris.server.CannotBe").addHandler(failed);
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
			Logger.getLogger("com.quadetro.aris.server.CannotBe").removeHandler(failed);
			launcher.stopService();
		}
		assertEquals(List.of(), failures);
		for (Field f : AServerProxyType.class.getFields()) {
			AServerProxyType proxy = (AServerProxyType) f.get(null);
			if (!NOT_SERVED.contains(proxy.getProxyName())) {
				assertEquals(proxy.getProxyVersion(), versions.get(proxy.getProxyName()), f.getName());
			}
		}
	}
}

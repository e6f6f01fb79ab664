package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportBI;
import com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI;
import com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults;
import com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.common.AGUIDGenerator;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** ESR server access and the ARIS Align import and export behind the license check (AServerBehindLicence, ServerContent). */
class AEsrAlignJobTest {

	private static AServerBehindLicence g_server;
	private static ASession g_session;
	private static long g_web;

	@BeforeAll
	static void open() throws Exception {
		AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
		g_server = new AServerBehindLicence();
		g_session = g_server.createSession(AOEMProfile.OEM_EXPRESS);
		g_web = ServerContent.open("esraligndb", g_session, new AArisLogin("Public"));
	}

	@AfterAll
	static void close() throws Exception {
		g_server.close();
	}

	@Test
	void esrServerAccessAnswersThroughTheRegisteredPlugin() throws Exception {
		// as the client's ESR proxy calls it: database session, an ESR service interface, its name
		IServerAccessBI access = (IServerAccessBI) ABLManager.theInstance().getSrvComponents().getComponent("ESR_SERVERACCESS");
		VGUID serviceInterface = AConvertor.toVGUID(AGUIDGenerator.theInstance().createNewGUID());
		// plugin.cfg names the default plugin: no WSDL, no link
		assertArrayEquals(new byte[0], access.getWSDL(g_web, serviceInterface, "Order service"));
		assertEquals("", access.getLink(g_web, serviceInterface, "Order service"));
	}

	@Test
	void anArisAlignWhiteboardIsImportedAsAModelWithItsStickiesAndExportedAgain() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(g_web, "Board", explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
		// as the client's Express proxy imports it: the file uploaded, then imported into the group
		IXMLImportBI xmlImport = (IXMLImportBI) ABLManager.theInstance().getSrvComponents().getComponent("XMLIMPORT");
		IFileTransferBI upload = xmlImport.prepareImport(g_session.getSessionId());
		upload.SetFileName("board.xml");
		Files.writeString(Paths.get(upload.GetServerDirectory(), "board.xml"), "<ns:whiteboard xmlns:ns=\"http://www.vendor.example/whiteboard/2010/\">"
				+ "<ns:stageColumn><ns:sticky type=\"STAGE_STICKY\" name=\"Order\" createdBy=\"anna\"/>"
				+ "<ns:sticky type=\"ACTIVITY_STICKY\" name=\"Check order\" createdBy=\"anna\"/></ns:stageColumn></ns:whiteboard>");
		VARISAlignImportOptions options = new VARISAlignImportOptions(group.toVSOID(), eARISAlignModelType.WHITEBOARD,
				new VModelDefaults((short) 0, true, (short) 10, (short) 100, (short) 100, 0xffffff, (short) 0), "Order board", "");
		assertTrue(xmlImport.startARISAlignImport(g_web, options, upload).isActionSuccessful());

		VPattern all = new VPattern();
		all.m_iView = 3;
		Map<String, VNodeId> children = Arrays.stream(explorer.getChildNodes(g_web, group, new VPattern[] { all }, 0).m_nameData)
				.collect(Collectors.toMap(name -> name.m_sName, name -> name.m_nameId));
		assertEquals(Set.of("Order board", "Order", "Check order"), children.keySet());
		// the model (the explorer's use case of removing models reads it with its occurrences)
		IModel board = (IModel) ServerContent.dbSession(g_web).createArisContext(null).execUseCase(3024, new AUCParam[] {
				new AUCParamOIDArray(new IOID[] { ServerContent.oid(children.get("Order board")) }), new AUCParamInt(0) }, null).getInitialObjects()[0];
		assertEquals(254, board.getTypeNum());
		assertEquals(Set.of(1514, 1515), Arrays.stream(board.getObjOccs()).map(IObjOcc::getSymbolNum).collect(Collectors.toSet()));

		// the Express client's Align export of the model: the whiteboard file again
		IXMLExportBI xmlExport = (IXMLExportBI) ABLManager.theInstance().getSrvComponents().getComponent("XMLEXPORT");
		IFileProgressBI export = xmlExport.startAlignSpaceExport(g_session.getSessionId(), new VSOID[] { children.get("Order board").toVSOID() },
				new VSOID[] { AConvertor.toVSOID(ServerContent.dbSession(g_web).getUserObjectManager().getLanguage()) }, g_web);
		for (int i = 0; i < 600 && !export.hasFinished(); i++) {
			Thread.sleep(100);
		}
		String xml = Files.readString(Paths.get(export.GetFileTransfer().GetServerDirectory(), export.GetFileTransfer().GetFileName()));
		assertTrue(xml.contains("name=\"Order\" orderIndex=\"0\" type=\"STAGE_STICKY\""), xml);
		assertTrue(xml.contains("name=\"Check order\" orderIndex=\"1\" type=\"ACTIVITY_STICKY\""), xml);
	}
}

package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.OnlineGuideOption;
import com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent;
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
import com.quadetro.aris.server.bl.logic.sapconnectivity.AWebConnectivityComponent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.tl.attrmaintain.AAttrMaintainComponent;
import com.quadetro.aris.server.tl.modelgeneration.AModelGenerationComp;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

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

	/**
	 * The ESR service viewer's queries, as the client's service viewer asks them through the connectivity proxy, behind the
	 * ESR connectivity's method key "ay": its process components listed and searched by a pattern, a search of another
	 * kind (deployment units, whose type no row allows, interfaces, business objects' processes) finding none of them.
	 * The standard method refuses a process component.
	 */
	@Test
	void theEsrServiceViewerListsAndSearchesProcessComponents() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId standardRoot = explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId;
		assertThrows(ServerException.class, () -> explorer.createObjDefs(g_web, standardRoot, 333, 1080, new String[] { "Billing" }, false));
		try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("ay")) {
			long web = ServerContent.open("esrviewerdb", g_session, new AArisLogin("Public"));
			VNodeId root = explorer.getRootObject(web).m_itemTree[0].m_itemData.m_nodeId;
			int[][] kinds = { { 333, 1080 }, { 317, 1016 }, { 312, 1011 }, { 150, 250 } }; // process component, interface, operation, business object
			String[] names = { "Order management", "Order interface", "Create order", "Sales order" };
			for (int i = 0; i < kinds.length; i++) {
				explorer.createObjDefs(web, root, kinds[i][0], kinds[i][1], new String[] { names[i] }, false);
			}
			AWebConnectivityComponent connectivity = (AWebConnectivityComponent) ABLManager.theInstance().getSrvComponents().getComponent("WEB_CONNECTIVITY");
			DatabaseInfo db = new DatabaseInfo(web, -1);
			// the query without a pattern: the deployment units and the process components
			assertEquals(0, connectivity.getSAPFunctions(db, 323).length);
			ProcessComponent[] processes = connectivity.getProcessComponents(db, 333);
			assertEquals(List.of("Order management"), Arrays.stream(processes).map(p -> p.processName).toList());
			assertEquals(0, connectivity.getSAPFunctionsByProcess(db, processes[0].oid, 590, 323).length);
			// a pattern in all kinds (the interface and the operation match too, but are no process) and in processes
			for (int mode : new int[] { 0, 1 }) {
				assertEquals(List.of("Order management"), Arrays.stream(connectivity.searchServices(db, "*ORDER*", mode)).map(p -> p.processName).toList());
			}
			assertEquals(0, connectivity.searchServices(db, "*interface*", 2).length); // no process component nests it
			assertEquals(0, connectivity.getSAPFunctionsByName(db, "*order*").length);
			assertEquals("Sales order", connectivity.getBusinessObjectByName(db, "*sales*")[0].businessObjectName);
			assertEquals(0, connectivity.getProcessComponentByBusinessObjectName(db, "*sales*").length);
		}
	}

	/**
	 * The online guide of a database, as the connectivity proxy asks for it, behind the method key "al" of the
	 * transactions: the function "Ship order", placed in an EPC by the model generation, names its transactions on two
	 * lines, the first ending with its comma. The ini file of the guide's zip names the transaction of the second line.
	 */
	@Test
	void theOnlineGuideNamesTheTransactionOnTheSecondLine() throws Exception {
		try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("al")) {
			long web = ServerContent.open("onlineguidedb", g_session, new AArisLogin("Public"));
			VNodeId sales = ServerContent.salesGroup(new AExplorer("Public"), web);
			VNodeId ship = transactions(web, sales, "VA02,\nVA01 (Create sales order)");
			IResultProgressBI generated = new AModelGenerationComp("Public").createModelEx(web, new VModelGenerationOptionsEx(true, false, false, false,
					(short) 0, new VSOID[0], new VSOID[] { ship.toVSOID() }, "Shipping", 13, sales.toVSOID(), false, (short) 0, (short) 0, (short) 0, false, 1033),
					new VModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
			for (int i = 0; i < 100 && !generated.hasFinished(); i++) {
				Thread.sleep(100);
			}
			IProgressResultsFileTransferBI guide = connectivity().createOnlineGuide(new DatabaseInfo(web, g_session.getSessionId()),
					new OnlineGuideOption(false, false, false, "http://localhost/guide/", "", ""));
			for (int i = 0; i < 100 && !guide.hasFinished(); i++) {
				Thread.sleep(100);
			}
			String ini = "";
			try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(Paths.get(guide.GetFileTransfer().GetServerDirectory(),
					guide.GetFileTransfer().GetFileName())))) {
				for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
					if (entry.getName().endsWith(".ini")) {
						ini = new String(zip.readAllBytes(), StandardCharsets.ISO_8859_1);
					}
				}
			}
			assertTrue(ini.contains("VA01"), ini);
		}
	}

	/**
	 * A transaction of a function deleted as the transaction dialog's Delete has the connectivity proxy delete it, behind
	 * the method key "al": of "VA01 (Create sales order), X" the transaction X stays.
	 */
	@Test
	void aDeletedTransactionLeavesTheOtherOne() throws Exception {
		try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("al")) {
			long web = ServerContent.open("transactiondb", g_session, new AArisLogin("Public"));
			VNodeId ship = transactions(web, ServerContent.salesGroup(new AExplorer("Public"), web), "VA01 (Create sales order), X");
			DatabaseInfo db = new DatabaseInfo(web, g_session.getSessionId());
			assertTrue(connectivity().deleteTransaction(db, ship.toVSOID(), new String[] { "VA01" }));
			assertEquals(List.of("X"), Arrays.stream(connectivity().getTransactions(db, false, ship.toVSOID())).map(t -> t.m_sTcode).toList());
		}
	}

	private static AWebConnectivityComponent connectivity() throws Exception {
		return (AWebConnectivityComponent) ABLManager.theInstance().getSrvComponents().getComponent("WEB_CONNECTIVITY");
	}

	/** The group's function "Ship order", its transactions (attribute 89) written by the attribute maintenance. */
	private static VNodeId transactions(long web, VNodeId group, String transactions) throws Exception {
		VNodeId ship = ServerContent.children(new AExplorer("Public"), web, group).get("Ship order");
		SAttributeValue text = new SAttributeValue();
		text.setTEXTDEF(transactions);
		IAttrMaintainProgressResultBI written = new AAttrMaintainComponent("Public").attrMaintainForElements(web, new VSOID[] { ship.toVSOID() },
				new SAttributeOptions(new SAttributeDefinition[] { new SAttributeDefinition(89, 1033, text) }, AttrHandling.CREATE_AND_MODIFY_ATTRIBUTES));
		while (!written.hasFinished()) {
			Thread.sleep(20);
		}
		assertTrue(written.successful());
		return ship;
	}
}

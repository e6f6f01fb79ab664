package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.cltech.common.core.solar.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponent;
import com.quadetro.aris.cltech.common.core.solar.FunctionCreate;
import com.quadetro.aris.cltech.common.core.solar.MethodOption;
import com.quadetro.aris.cltech.common.core.solar.Option;
import com.quadetro.aris.cltech.common.core.solar.SAPR3Connection;
import com.quadetro.aris.cltech.common.core.solar.SpecialOption;
import com.quadetro.aris.cltech.common.core.solar.TransferOption;
import com.quadetro.aris.cltech.common.core.solar.WebSolarException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VNameData;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.solar.ASolarComponent;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.attrmaintain.AAttrMaintainComponent;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import com.quadetro.utils.crypt.APasswordHelper;
import com.sap.mw.jco.SapSystemStandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Solar (SOLAR) behind the licence, called as the client's solar proxy calls it, on content made
 * with ServerContent.
 */
class ASolarJobTest {

	/** One server behind the licence for the class (its services start once a JVM). */
	private static ServerContent server;

	@BeforeAll
	static void start() throws Exception {
		server = new ServerContent(true);
	}

	@AfterAll
	static void stop() throws Exception {
		server.close();
	}

	@Test
	void solarRefusesTheStandardMethod() throws Exception {
		long web = server.open("solardb");
		VNodeId sales = server.salesGroup(web);
		ASolarComponent solar = (ASolarComponent) ABLManager.theInstance().getSrvComponents().getComponent("SOLAR");
		DatabaseInfo db = new DatabaseInfo(web, -1);
		VNodeId model = server.children(web, sales).get("Order process");
		TransferOption transfer = new TransferOption();
		transfer.m_listDocumentTypes = new String[0];
		Option option = new Option(transfer, new MethodOption(12, 13, 13), new SpecialOption("", true));
		WebSolarException refused = assertThrows(WebSolarException.class,
				() -> solar.createFunction(db, model.toVSOID(), new FunctionCreate(22, "Pick goods", "", false, "", ""), option));
		assertEquals(5, refused.m_lErrorCode, refused.m_sErrorMessage);
		assertEquals(-1, refused.m_sErrorMessage.indexOf("???"), refused.m_sErrorMessage); // the refusal's lines read in English
		WebSolarException noScenario = assertThrows(WebSolarException.class,
				() -> solar.isScenario(db, server.children(web, sales).get("Check order").toVSOID()));
		assertEquals(8, noScenario.m_lErrorCode, noScenario.m_sErrorMessage);
	}

	/**
	 * The client's "set context" of two synchronised functions (solar's setContext, as the solar proxy calls
	 * it), behind the SAP method's key: the logical components are written into the functions' logical
	 * component attribute (2105), joined (before: Unknown plan ID: 13223).
	 */
	@Test
	void theLogicalComponentsAreWrittenIntoTheFunctions() throws Exception {
		try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("al")) {
			server.open("solarcontextdb");
			long web = server.login("solarcontextdb", "system", "manager");
			Map<String, VNodeId> sales = server.children(web, server.salesGroup(web));
			VSOID[] functions = { sales.get("Check order").toVSOID(), sales.get("Ship order").toVSOID() };
			SAttributeValue component = new SAttributeValue();
			component.setTEXTDEF("SAP ERP");
			IAttrMaintainProgressResultBI written = new AAttrMaintainComponent("Public").attrMaintainForElements(web, functions,
					new SAttributeOptions(new SAttributeDefinition[] { new SAttributeDefinition(2105, 1033, component) }, AttrHandling.CREATE_AND_MODIFY_ATTRIBUTES));
			while (!written.hasFinished()) {
				Thread.sleep(20);
			}
			ASolarComponent solar = (ASolarComponent) ABLManager.theInstance().getSrvComponents().getComponent("SOLAR");
			solar.setContext(new DatabaseInfo(web, -1), functions, new LogicalComponent[] { component("SAP ERP 6.0"), component("SAP CRM 7.0") });
			IUserObjectManager uom = ServerContent.dbSession(web).getUserObjectManager();
			long transaction = uom.createTransaction(1);
			IUserObjectNet net = uom.loadArisObjects(38005, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(sales.get("Check order")),
					ServerContent.oid(sales.get("Ship order")) }) }, transaction);
			ILanguage language = AObjectNetHelper.getLanguage(net, uom.getLanguage());
			for (VSOID function : functions) {
				IObjDef def = (IObjDef) net.getArisObject(AConvertor.toAOID(function, AServerRuntime.theInstance().getOIDFactory()));
				assertEquals("SAP ERP 6.0; SAP CRM 7.0", ((IAttrTextDef) def.getAttrDef(2105, language)).getText());
			}
			uom.releaseTransaction(transaction);
		}
	}

	/**
	 * The designer's "create function" of solar (createFunction, as the solar proxy's createSolarFunction and
	 * createSolarTCode call it), behind the SAP method's key: a process (293) on a function, with its models, and a
	 * transaction (3897) on a transaction's definition. The function gets its name, system and function type (673) and,
	 * in a new group of its name, a function allocation diagram and a process model of its name; the transaction its type
	 * (2689), its code with its description (89), the description as its name and the system (before: Unknown plan ID:
	 * 13217).
	 */
	@Test
	void createFunctionWritesAProcessWithItsModelsAndATransaction() throws Exception {
		try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("al")) {
			server.open("solarfunctiondb");
			long web = server.login("solarfunctiondb", "system", "manager");
			VNodeId sales = server.salesGroup(web);
			VNodeId transaction = server.explorer.createObjDefs(web, sales, 31, 39, new String[] { "VA01" }, false)[0].m_nodeId;
			VNodeId function = server.children(web, sales).get("Check order");
			ASolarComponent solar = (ASolarComponent) ABLManager.theInstance().getSrvComponents().getComponent("SOLAR");
			TransferOption transfer = new TransferOption();
			transfer.m_listDocumentTypes = new String[0];
			// the client's options: its template GUID the zero GUID when no default template is set
			Option option = new Option(transfer, new MethodOption(12, 13, 13), new SpecialOption("00000000-0000-0000-0000-000000000000", false));
			solar.createFunction(new DatabaseInfo(web, -1), function.toVSOID(), new FunctionCreate(293, "Check order", "SAP ERP", true, "", ""), option);
			solar.createFunction(new DatabaseInfo(web, -1), transaction.toVSOID(), new FunctionCreate(3897, "VA01", "SAP ERP", false, "Create sales order", ""), option);

			VNodeId models = Arrays.stream(children(web, sales)).filter(item -> item.m_sName.equals("Check order") && item.m_nameId.toVSOID().m_TableID == 20)
					.findFirst().get().m_nameId;
			assertEquals(List.of("Check order", "Check order"), Arrays.stream(children(web, models)).map(item -> item.m_sName).toList());
			IUserObjectManager uom = ServerContent.dbSession(web).getUserObjectManager();
			long read = uom.createTransaction(1);
			IUserObjectNet net = uom.loadArisObjects(38005, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(function), ServerContent.oid(transaction) }) }, read);
			ILanguage language = AObjectNetHelper.getLanguage(net, uom.getLanguage());
			IObjDef process = (IObjDef) net.getArisObject(ServerContent.oid(function));
			assertEquals(293, ((IAttrLongDef) process.getAttrDef(673, language)).getInt());
			assertEquals("SAP ERP", ((IAttrTextDef) process.getAttrDef(2104, language)).getText());
			IObjDef code = (IObjDef) net.getArisObject(ServerContent.oid(transaction));
			assertEquals(3897, ((IAttrLongDef) code.getAttrDef(2689, language)).getInt());
			assertEquals("VA01 (Create sales order)", ((IAttrTextDef) code.getAttrDef(89, language)).getText());
			assertEquals("Create sales order", ((IAttrTextDef) code.getAttrDef(1, language)).getText());
			assertEquals("SAP ERP", ((IAttrTextDef) code.getAttrDef(2104, language)).getText());
			uom.releaseTransaction(read);
		}
	}

	private static VNameData[] children(long web, VNodeId group) throws Exception {
		VPattern all = new VPattern();
		all.m_iView = 3;
		return server.explorer.getChildNodes(web, group, new VPattern[] { all }, 0).m_nameData;
	}

	/**
	 * The project download (solar's sync, as the client's download wizard starts it) of a Solution Manager's project with
	 * the roles of positions and organisational units chosen, behind the SAP key: the project's roles are made in its
	 * roles group (before: Unknown plan ID: 13222, then the roles model's lane without a name). In the Solution Manager
	 * one step then moves to the other process and another is deleted; the synchronisation towards the database moves the
	 * step's definition and group below its new process and places it in that process's model (before: Unknown plan ID:
	 * 13220) and takes the deleted step out of its process's model (before: its occurrence not loaded, then Unknown plan
	 * ID: 13224). A step still in the Solution Manager is not deleted.
	 */
	@Test
	void aProjectIsDownloadedWithItsRolesAndSynchronisedWithAMovedAndADeletedStep() throws Exception {
		try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("al"); SapSystemStandIn sap = solutionManager()) {
			server.open("solarsyncdb");
			long web = server.login("solarsyncdb", "system", "manager");
			VNodeId sales = server.salesGroup(web);
			ASolarComponent solar = (ASolarComponent) ABLManager.theInstance().getSrvComponents().getComponent("SOLAR");
			log(solar.sync(connection(""), login("solarsyncdb"), new VSOID[] { sales.toVSOID() }, option(2, false, 3), "OTC", new ContextResolver[0]));
			VNodeId project = item(web, sales, "OTC - Order to cash", GROUP);
			assertEquals(Set.of("Sales clerk", "Sales department"), names(web, item(web, project, "Roles", GROUP), OBJDEF));

			Element check = node(sap, "OTC00007");
			node(sap, "OTC00008").appendChild(check.getParentNode().removeChild(check));
			Element invoice = node(sap, "OTC00009");
			invoice.getParentNode().removeChild(invoice);
			String sync = log(solar.sync(connection(""), login("solarsyncdb"), new VSOID[] { item(web, sales, "OTC - Order to cash", OBJDEF).toVSOID() },
					option(1, false, 3), "OTC", new ContextResolver[0]));
			assertTrue(sync.contains("Note: Process step Check credit is not deleted, as it is still in the source."), sync);
			VNodeId scenario = item(web, project, "Order handling", GROUP);
			VNodeId billing = item(web, scenario, "Billing", GROUP);
			assertEquals(Set.of("Check credit", "Create invoice"), names(web, billing, GROUP));
			assertEquals(Set.of("Create sales order"), names(web, item(web, scenario, "Sales order processing", GROUP), GROUP));
			assertEquals(Set.of("Check credit"), occurrences(web, item(web, scenario, "Billing", OBJDEF), 13));
		}
	}

	/**
	 * The synchronisation towards the Solution Manager of a downloaded project's process (with its roles) whose step got two
	 * transactions in the database, as the designer's "create T-code" writes them on a screen placed in the step's function
	 * allocation diagram: the one the system knows is added to the step in the Solution Manager and the step's id is kept as
	 * its parent in the transaction (2727; before: Unknown plan ID: 13221, swallowed); the one it lacks is refused, the log
	 * naming it. Before, the synchronisation stopped at the step's roles, whose role type (3433) the method held as a value.
	 */
	@Test
	void aTransactionAddedInTheDatabaseIsSynchronisedToTheSolutionManager() throws Exception {
		try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("al"); SapSystemStandIn sap = solutionManager()) {
			server.open("solartransactiondb");
			long web = server.login("solartransactiondb", "system", "manager");
			VNodeId sales = server.salesGroup(web);
			ASolarComponent solar = (ASolarComponent) ABLManager.theInstance().getSrvComponents().getComponent("SOLAR");
			DatabaseInfo db = new DatabaseInfo(web, -1);
			log(solar.sync(connection(""), login("solartransactiondb"), new VSOID[] { sales.toVSOID() }, option(2, false, 3), "OTC", new ContextResolver[0]));
			VNodeId scenario = item(web, item(web, sales, "OTC - Order to cash", GROUP), "Order handling", GROUP);
			VNodeId process = item(web, scenario, "Sales order processing", GROUP);
			VNodeId step = item(web, process, "Create sales order", OBJDEF);
			VItemData[] codes = server.explorer.createObjDefs(web, item(web, process, "Create sales order", GROUP), 31, 39, new String[] { "VA02", "ZZ01" }, false);
			VNodeId change = codes[0].m_nodeId, unknown = codes[1].m_nodeId;
			IUserObjectManager uom = ServerContent.dbSession(web).getUserObjectManager();
			long write = uom.createTransaction(1);
			IUserObjectNet net = uom.loadArisObjects(13219, new AUCParam[] { new AUCParamOID(ServerContent.oid(step)),
					new AUCParamOIDArray(new IOID[] { ServerContent.oid(change), ServerContent.oid(unknown) }) }, write);
			for (IModel fad : ((IObjDef) net.getArisObject(ServerContent.oid(step))).getLinkedModels()) {
				if (fad.getTypeNum() == 14) {
					fad.createObjOcc(39, (IObjDef) net.getArisObject(ServerContent.oid(change)));
					fad.createObjOcc(39, (IObjDef) net.getArisObject(ServerContent.oid(unknown)));
				}
			}
			net.save();
			uom.commitTransaction(write);
			uom.releaseTransaction(write);
			solar.createFunction(db, change.toVSOID(), new FunctionCreate(3897, "VA02", "SAP ECC", false, "Change sales order", ""), option(0, false, 0));
			solar.createFunction(db, unknown.toVSOID(), new FunctionCreate(3897, "ZZ01", "SAP ECC", false, "Unknown order", ""), option(0, false, 0));

			String sync = log(solar.sync(connection(""), login("solartransactiondb"), new VSOID[] { item(web, scenario, "Sales order processing", OBJDEF).toVSOID() }, option(1, true, 3), "OTC",
					new ContextResolver[0]));
			assertTrue(sync.contains("Transaction ZZ01 does not exist in component SAP ECC"), sync);
			NodeList transactions = node(sap, "OTC00005").getElementsByTagName("transaction");
			assertEquals(List.of("VA01", "VA02"), Arrays.asList(((Element) transactions.item(0)).getAttribute("code"), ((Element) transactions.item(1)).getAttribute("code")));
			assertEquals(2, transactions.getLength());
			assertEquals("OTC00005", text(web, change, 2727));
		}
	}

	/**
	 * The language update of a downloaded business process repository (solar's sync with the update's operation, as the
	 * client's "update" entry starts it on the repository's group), behind the SAP key: the process and step renamed in the
	 * Solution Manager are renamed in the database, definitions, groups and models (before: Unknown plan ID: 13211, then
	 * 13212, the objects of the start node not loaded). A group without the repository's enterprise areas is refused.
	 */
	@Test
	void aDownloadedRepositoryTakesTheSolutionManagersNames() throws Exception {
		try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("al"); SapSystemStandIn sap = solutionManager()) {
			server.open("solarrepositorydb");
			long web = server.login("solarrepositorydb", "system", "manager");
			VNodeId sales = server.salesGroup(web);
			ASolarComponent solar = (ASolarComponent) ABLManager.theInstance().getSrvComponents().getComponent("SOLAR");
			String webService = "http://localhost:8000/solutionmanager/bpr";
			log(solar.sync(connection(webService), login("solarrepositorydb"), new VSOID[] { sales.toVSOID() }, option(16 | 1024, false, 0), "OTC", new ContextResolver[0]));
			String refused = log(solar.sync(connection(webService), login("solarrepositorydb"), new VSOID[] { sales.toVSOID() }, option(64, false, 0), "OTC", new ContextResolver[0]));
			assertTrue(refused.contains("No enterprise areas were found for the update."), refused);

			NodeList processes = sap.content().getElementsByTagName("process");
			((Element) processes.item(0)).setAttribute("title", "Sales order handling");
			((Element) ((Element) processes.item(0)).getElementsByTagName("step").item(0)).setAttribute("title", "Enter sales order");
			VNodeId repository = item(web, sales, "Business process repository", GROUP);
			log(solar.sync(connection(webService), login("solarrepositorydb"), new VSOID[] { repository.toVSOID() }, option(64, false, 0), "OTC", new ContextResolver[0]));
			VNodeId area = item(web, repository, "Sales", GROUP);
			assertEquals(Set.of("Sales order handling"), names(web, area, OBJDEF));
			VNodeId process = item(web, area, "Sales order handling", GROUP);
			assertEquals(Set.of("Enter sales order", "Deliver sales order"), names(web, process, GROUP));
			assertEquals(Set.of("Enter sales order", "Deliver sales order"), names(web, process, OBJDEF));
			assertEquals(Set.of("Sales order handling"), names(web, process, MODEL));
		}
	}

	/**
	 * The template transformation (solar's transformTemplate, as the client's entry starts it on a new project's group with
	 * the template's database): the items of the project downloaded into the database whose SAP ids are the source ids of
	 * the template project's items take over the template's SAP ids and origin (before: Unknown plan ID: 13250, then
	 * 13251); an item the template lacks is named in the log.
	 */
	@Test
	void aProjectTakesOverTheIdsOfItsTemplate() throws Exception {
		try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("al"); SapSystemStandIn sap = solutionManager()) {
			server.open("solartemplatedb");
			long template = server.login("solartemplatedb", "system", "manager");
			ASolarComponent solar = (ASolarComponent) ABLManager.theInstance().getSrvComponents().getComponent("SOLAR");
			log(solar.sync(connection(""), login("solartemplatedb"), new VSOID[] { server.salesGroup(template).toVSOID() }, option(2, false, 0), "TPL",
					new ContextResolver[0]));
			server.open("solarprojectdb");
			long web = server.login("solarprojectdb", "system", "manager");
			VNodeId sales = server.salesGroup(web);
			log(solar.sync(connection(""), login("solarprojectdb"), new VSOID[] { sales.toVSOID() }, option(2, false, 0), "OTC", new ContextResolver[0]));

			VNodeId project = item(web, sales, "OTC - Order to cash", GROUP);
			String transformed = log(solar.transformTemplate(new DatabaseInfo(template, -1), project.toVSOID(), new DatabaseInfo(web, -1), 1));
			assertTrue(transformed.contains("Activity Create sales order transformed (key TPL00005)"), transformed);
			assertTrue(transformed.contains("Check credit (key OTC00007) of the target has no counterpart in the source; it stays unchanged."), transformed);
			VNodeId step = item(web, item(web, item(web, project, "Order handling", GROUP), "Sales order processing", GROUP), "Create sales order", OBJDEF);
			assertEquals("TPL00005", text(web, step, 1018));
			assertEquals("PROJECT_SYNC:TPL", text(web, step, 2793));
		}
	}

	/** The scenario pool download (in two phases) numbers the solutions, and a solution's scenarios, from 1 in the Solution Manager's order. */
	@Test
	void aScenarioPoolIsDownloadedInItsOrder() throws Exception {
		try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("al"); SapSystemStandIn sap = solutionManager()) {
			server.open("solarpooldb");
			long web = server.login("solarpooldb", "system", "manager");
			VNodeId sales = server.salesGroup(web);
			ASolarComponent solar = (ASolarComponent) ABLManager.theInstance().getSrvComponents().getComponent("SOLAR");
			DatabaseInfo job = login("solarpooldb");
			job.nSessionId = ServerContent.dbSession(job.m_DbSessionId).getSession().getSessionId(); // the pool's job locks the client's session
			log(solar.createScenarioPool(connection("http://localhost:8000/solutionmanager/bpr"), job, sales.toVSOID(), "OTC", new ContextResolver[0], option(256 | 4, false, 0)));
			assertEquals(Map.of("Sales solutions", 1, "Billing solutions", 2), sequences(web, item(web, sales, "Scenarios - Order to cash", OBJDEF), 12));
			assertEquals(Map.of("Sales from stock", 1, "Sales of services", 2),
					sequences(web, item(web, item(web, sales, "Scenarios - Order to cash", GROUP), "Sales solutions", OBJDEF), 12));
		}
	}

	/** The synchronisation of a downloaded project whose step has a test project's origin (2793) is refused, the client told why. */
	@Test
	void aTestProjectIsNotSynchronised() throws Exception {
		try (AMethodKeysBehindLicence keys = new AMethodKeysBehindLicence("al"); SapSystemStandIn sap = solutionManager()) {
			server.open("solarorigindb");
			long web = server.login("solarorigindb", "system", "manager");
			VNodeId sales = server.salesGroup(web);
			ASolarComponent solar = (ASolarComponent) ABLManager.theInstance().getSrvComponents().getComponent("SOLAR");
			log(solar.sync(connection(""), login("solarorigindb"), new VSOID[] { sales.toVSOID() }, option(2, false, 3), "OTC", new ContextResolver[0]));
			VNodeId project = item(web, sales, "OTC - Order to cash", GROUP);
			VNodeId step = item(web, item(web, item(web, project, "Order handling", GROUP), "Sales order processing", GROUP), "Create sales order", OBJDEF);
			IUserObjectManager uom = ServerContent.dbSession(web).getUserObjectManager();
			long write = uom.createTransaction(1);
			IUserObjectNet net = uom.loadArisObjects(38005, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(step) }) }, write);
			for (IAttrDef attr : ((IObjDef) net.getArisObject(ServerContent.oid(step))).getAttrDefs()) {
				if (attr.getAttrTypeNum() == 2793) {
					((IAttrTextDef) attr).setText("TEST_PROJECT_SYNC:OTC"); // as a test project's download marks it
				}
			}
			net.save();
			uom.commitTransaction(write);
			uom.releaseTransaction(write);

			IProgressResultsFileTransferBI sync = solar.sync(connection(""), login("solarorigindb"), new VSOID[] { item(web, sales, "OTC - Order to cash", OBJDEF).toVSOID() },
					option(1, false, 3), "OTC", new ContextResolver[0]);
			eProcessingError refused = assertThrows(eProcessingError.class, () -> {
				for (int i = 0; i < 600 && !sync.hasFinished(); i++) {
					Thread.sleep(100);
				}
			});
			assertEquals("SOLAR_0013: A test project cannot be synchronized.", refused.m_sErrorCode + ": " + refused.m_sCause);
		}
	}

	private static final short GROUP = 20, OBJDEF = 25, MODEL = 30;

	/** A login of the system user of its own (solar's jobs lock their session while they run). */
	private static DatabaseInfo login(String db) throws Exception {
		return new DatabaseInfo(server.login(db, "system", "manager"), -1);
	}

	/** The stand-in Solution Manager of SolutionManagerProjects.xml on this machine. */
	private static SapSystemStandIn solutionManager() throws Exception {
		return SapSystemStandIn.start(Path.of(ASolarJobTest.class.getResource("SolutionManagerProjects.xml").toURI()));
	}

	/** The connection as the client's proxy sends it, a new one each call (the component decrypts its password in place). */
	private static SAPR3Connection connection(String webService) {
		return new SAPR3Connection("800", "SOLMAN", APasswordHelper.encryptPassword("secret"), "EN", "00", "localhost", "", "USEREDIT", "", "0", "SMT", "", "",
				"", "", webService);
	}

	/** The options of an operation, recursive, adding and deleting structure, transactions and roles of the kinds given. */
	private static Option option(int operation, boolean toSolutionManager, int roleKinds) {
		return new Option(new TransferOption(operation, toSolutionManager, true, true, true, true, true, true, true, true, false, true, true, true, roleKinds,
				false, false, true, false, false, "", "", false, false, false, true, new String[0], true, false, true, false, false, false),
				new MethodOption(12, 13, 13), new SpecialOption("00000000-0000-0000-0000-000000000000", false));
	}

	/** The log once the job has ended (a job whose log holds errors or warnings ends with a processing error). */
	private static String log(IProgressResultsFileTransferBI progress) throws Exception {
		try {
			for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
				Thread.sleep(100);
			}
		} catch (eProcessingError finishedWithMessages) {
			// the log says which; a fatal error is reported before the job has handed its log on
			for (int i = 0; i < 600 && progress.GetFileTransfer() == null; i++) {
				Thread.sleep(100);
			}
		}
		return Files.readString(Paths.get(progress.GetFileTransfer().GetServerDirectory(), progress.GetFileTransfer().GetFileName()));
	}

	private static Element node(SapSystemStandIn sap, String id) {
		NodeList nodes = sap.content().getElementsByTagName("node");
		for (int i = 0; i < nodes.getLength(); i++) {
			if (((Element) nodes.item(i)).getAttribute("id").equals(id)) {
				return (Element) nodes.item(i);
			}
		}
		return null;
	}

	/** A group's child of a name and kind (a group and a definition may share a name). */
	private static VNodeId item(long web, VNodeId group, String name, short table) throws Exception {
		return Arrays.stream(children(web, group)).filter(child -> child.m_sName.equals(name) && child.m_nameId.toVSOID().m_TableID == table)
				.map(child -> child.m_nameId).findFirst().orElse(null);
	}

	private static Set<String> names(long web, VNodeId group, short table) throws Exception {
		return Arrays.stream(children(web, group)).filter(child -> child.m_nameId.toVSOID().m_TableID == table).map(child -> child.m_sName)
				.collect(Collectors.toSet());
	}

	/** The names of the definitions placed in a definition's assigned model of a type. */
	private static Set<String> occurrences(long web, VNodeId definition, int modelType) throws Exception {
		IUserObjectManager uom = ServerContent.dbSession(web).getUserObjectManager();
		long read = uom.createTransaction(1);
		IUserObjectNet net = uom.loadArisObjects(13219, new AUCParam[] { new AUCParamOID(ServerContent.oid(definition)), new AUCParamOIDArray(new IOID[0]) }, read);
		Set<String> names = new java.util.HashSet<>();
		for (IModel model : ((IObjDef) net.getArisObject(ServerContent.oid(definition))).getLinkedModels()) {
			if (model.getTypeNum() == modelType) {
				for (IObjOcc occ : model.getObjOccs()) {
					names.add(text((IObjDef) occ.getDefinition(), 1));
				}
			}
		}
		uom.releaseTransaction(read);
		return names;
	}

	/** The sequence numbers of the definitions placed in a definition's assigned model of a type, by their names. */
	private static Map<String, Integer> sequences(long web, VNodeId definition, int modelType) throws Exception {
		IUserObjectManager uom = ServerContent.dbSession(web).getUserObjectManager();
		long read = uom.createTransaction(1);
		IUserObjectNet net = uom.loadArisObjects(13219, new AUCParam[] { new AUCParamOID(ServerContent.oid(definition)), new AUCParamOIDArray(new IOID[0]) }, read);
		Map<String, Integer> sequences = new java.util.HashMap<>();
		for (IModel model : ((IObjDef) net.getArisObject(ServerContent.oid(definition))).getLinkedModels()) {
			if (model.getTypeNum() == modelType) {
				for (IObjOcc occ : model.getObjOccs()) {
					sequences.put(text((IObjDef) occ.getDefinition(), 1), occ.getSequenceNumber());
				}
			}
		}
		uom.releaseTransaction(read);
		return sequences;
	}

	/** A text attribute of a definition, in whichever language it is held. */
	private static String text(long web, VNodeId definition, int attrType) throws Exception {
		IUserObjectManager uom = ServerContent.dbSession(web).getUserObjectManager();
		long read = uom.createTransaction(1);
		IUserObjectNet net = uom.loadArisObjects(38005, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(definition) }) }, read);
		String text = text((IObjDef) net.getArisObject(ServerContent.oid(definition)), attrType);
		uom.releaseTransaction(read);
		return text;
	}

	private static String text(IObjDef definition, int attrType) throws Exception {
		for (IAttrDef attr : definition.getAttrDefs()) {
			if (attr.getAttrTypeNum() == attrType) {
				return ((IAttrTextDef) attr).getText();
			}
		}
		return null;
	}

	private static LogicalComponent component(String name) {
		LogicalComponent component = new LogicalComponent();
		component.sLogicalComponent = name;
		return component;
	}
}

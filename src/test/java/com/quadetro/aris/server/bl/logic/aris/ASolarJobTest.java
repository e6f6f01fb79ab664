package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.solar.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponent;
import com.quadetro.aris.cltech.common.core.solar.FunctionCreate;
import com.quadetro.aris.cltech.common.core.solar.MethodOption;
import com.quadetro.aris.cltech.common.core.solar.Option;
import com.quadetro.aris.cltech.common.core.solar.SpecialOption;
import com.quadetro.aris.cltech.common.core.solar.TransferOption;
import com.quadetro.aris.cltech.common.core.solar.WebSolarException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.VNameData;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.solar.ASolarComponent;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.attrmaintain.AAttrMaintainComponent;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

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

	private static LogicalComponent component(String name) {
		LogicalComponent component = new LogicalComponent();
		component.sLogicalComponent = name;
		return component;
	}
}

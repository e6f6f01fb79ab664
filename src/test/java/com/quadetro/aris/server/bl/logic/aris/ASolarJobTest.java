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
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.solar.ASolarComponent;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.attrmaintain.AAttrMaintainComponent;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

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

	private static LogicalComponent component(String name) {
		LogicalComponent component = new LogicalComponent();
		component.sLogicalComponent = name;
		return component;
	}
}

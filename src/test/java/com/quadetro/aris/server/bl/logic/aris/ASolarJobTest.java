package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quadetro.aris.cltech.common.core.solar.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.solar.FunctionCreate;
import com.quadetro.aris.cltech.common.core.solar.MethodOption;
import com.quadetro.aris.cltech.common.core.solar.Option;
import com.quadetro.aris.cltech.common.core.solar.SpecialOption;
import com.quadetro.aris.cltech.common.core.solar.TransferOption;
import com.quadetro.aris.cltech.common.core.solar.WebSolarException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.solar.ASolarComponent;

import org.junit.jupiter.api.Test;

/**
 * Solar (SOLAR) behind the licence, called as the client's solar proxy calls it, on content made
 * with ServerContent.
 */
class ASolarJobTest {

	@Test
	void solarRefusesTheStandardMethod() throws Exception {
		try (ServerContent server = new ServerContent(true)) {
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
	}
}

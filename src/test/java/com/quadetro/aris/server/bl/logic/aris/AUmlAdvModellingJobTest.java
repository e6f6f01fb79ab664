package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentBI;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyOptions;
import com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * UML advanced modelling's definition copy (UMLADVMODELLING) behind the licence, called as the
 * client's proxy calls it: two definitions and a UML class copied into another group.
 */
class AUmlAdvModellingJobTest {

	@Test
	void definitionsAreCopiedIntoTheTargetGroup() throws Exception {
		try (ServerContent server = new ServerContent(true)) {
			long web = server.open("umladvdb");
			VNodeId salesGroup = server.salesGroup(web);
			server.explorer.createObjDefs(web, salesGroup, 90, 152, new String[] { "Customer" }, false); // a UML class (ST_CLS)
			Map<String, VNodeId> sales = server.children(web, salesGroup);
			VNodeId target = server.explorer.createGroup(web, "Copies", server.root(web)).m_nodeId;
			IUmlAdvModellingComponentBI uml = (IUmlAdvModellingComponentBI) ABLManager.theInstance().getSrvComponents().getComponent("UMLADVMODELLING");
			VSOID[] input = { sales.get("Check order").toVSOID(), sales.get("Ship order").toVSOID(), sales.get("Customer").toVSOID() };
			VCopyReturnCode status = uml.startUmlDefCopy(new VCopyJob(input, new VCopyOptions(target.toVSOID(), true), web)).getCopyJobStatus();
			assertEquals(0, status.m_nTerminationCode);
			assertEquals(10, status.m_nValidationCode);
			assertEquals(Set.of("Check order", "Ship order", "Customer"), server.children(web, target).keySet());
		}
	}
}

package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef;
import com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.cscommon.webactionobject.VAttrTextDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VObjDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;
import com.quadetro.aris.cscommon.webchangemanagement.VCMAttrTextDefImpl;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.webdesigner.ADesigner;
import com.quadetro.aris.server.tl.changemanagement.AChangeManagementComponent;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The web client's server jobs behind the license check (see ServerContent): action objects, change management, the UML designer's move of elements. */
class AWebActionJobTest {

	private static ServerContent g_server;
	private static long g_web;
	private static VNodeId g_language;

	@BeforeAll
	static void open() throws Exception {
		g_server = new ServerContent();
		g_web = g_server.open("webjobs");
		g_language = ABLHelper.createNodeId(ServerContent.dbSession(g_web).getUserObjectManager().getLanguage());
	}

	@AfterAll
	static void close() throws Exception {
		g_server.close();
	}

	/** As the web designer saves a model: a new function with its name, a renamed one, a deleted one. */
	@Test
	void designerSavesCreatedRenamedAndDeletedDefinitions() throws Exception {
		VNodeId group = g_server.salesGroup(g_web);
		Map<String, VNodeId> before = g_server.children(g_web, group);
		VTempNodeId newId = new VTempNodeIdImpl(0);
		VActionObject[] changes = { definition(newId, group, (short) 3), name(newId, "Pack order", (short) 3),
				name(before.get("Check order"), "Check orders", (short) 2), definition(before.get("Ship order"), group, (short) 4) };
		ADesigner designer = new ADesigner("Public");
		VSaveFailedInfoListHolder failed = new VSaveFailedInfoListHolder();
		VIdMapperListHolder ids = new VIdMapperListHolder();
		assertNull(designer.save(g_web, before.get("Order process"), new VTransactionHolder(designer.createTransaction(g_web)),
				changes, false, failed, ids));
		assertEquals(0, failed.value.length);
		Map<String, VNodeId> after = g_server.children(g_web, group);
		assertEquals(Set.of("Order process", "Check orders", "Pack order"), after.keySet());
		assertEquals(after.get("Pack order"), Arrays.stream(ids.value).filter(id -> id.m_oldId.equals(newId))
				.map(id -> id.m_newId).findFirst().orElse(null));
	}

	/** A proposal submitted twice on a function, as the client's change management submits it, and read back. */
	@Test
	void changeManagementKeepsProposalsOfAnObject() throws Exception {
		VNodeId function = g_server.explorer.createObjDefs(g_web, g_server.root(g_web), 22, 335, new String[] { "Bill order" }, false)[0].m_nodeId;
		AChangeManagementComponent changes = new AChangeManagementComponent("Public");
		changes.setProposal(g_web, function, new VCMAttrDef[] { new VCMAttrTextDefImpl(1427, g_language, "Split the bill") });
		changes.setProposal(g_web, function, new VCMAttrDef[] { new VCMAttrTextDefImpl(1427, g_language, "Add taxes") });
		Map<Integer, String> proposal = new java.util.HashMap<>();
		for (VCMAttrDef attr : changes.getProposal(g_web, function)) {
			proposal.put(attr.m_iAttrType, ((VCMAttrTextDef) attr).m_sTextValue);
		}
		assertEquals("Bill order", proposal.get(1));
		assertTrue(proposal.get(1427).matches("(?s).*Split the bill.*\\r\\n.*Add taxes.*"), proposal.get(1427));
	}

	private static VActionObject definition(VActionObjectId id, VNodeId group, short action) {
		VObjDefActionObjectImpl def = new VObjDefActionObjectImpl(id, 22, 0, group);
		def.m_iDefaultSymbolNum = 335;
		def.m_shActionType = action;
		return def;
	}

	private static VActionObject name(VActionObjectId parent, String text, short action) {
		VAttrTextDefActionObjectImpl name = new VAttrTextDefActionObjectImpl(new VTempNodeIdImpl(0), parent, g_language, 1, text);
		name.m_shActionType = action;
		return name;
	}

	/**
	 * As the UML designer moves a diagram onto a package and saves UML elements into their namespace's group
	 * (ADesigner.moveElements): a class diagram and a class moved into the package's group, the diagram renamed
	 * there beside one of its name; an element already in the target group is not moved.
	 */
	@Test
	void designerMovesADiagramAndAClassIntoAPackagesGroup() throws Exception {
		VNodeId uml = g_server.explorer.createGroup(g_web, "Uml", g_server.root(g_web)).m_nodeId;
		VNodeId diagram = g_server.explorer.createModel(g_web, 104, "Orders", uml, new ModelInitialValues()).m_nodeId;
		VNodeId customer = g_server.explorer.createObjDefs(g_web, uml, 90, 152, new String[] { "Customer" }, false)[0].m_nodeId;
		VNodeId sales = g_server.explorer.createGroup(g_web, "Sales", uml).m_nodeId;
		VNodeId order = g_server.explorer.createObjDefs(g_web, sales, 90, 152, new String[] { "Order" }, false)[0].m_nodeId;
		g_server.explorer.createModel(g_web, 104, "Orders", sales, new ModelInitialValues());
		ADesigner designer = new ADesigner("Public");
		VTransactionHolder transaction = new VTransactionHolder(designer.createTransaction(g_web));
		VMovedElementInfoListHolder moved = new VMovedElementInfoListHolder();
		designer.moveElements(g_web, transaction, new VMoveElementInfo[] { new VMoveElementInfo(sales.toVSOID(),
				new VSOID[] { diagram.toVSOID(), customer.toVSOID(), order.toVSOID() }) }, moved);
		assertEquals(2, moved.value.length); // "Order" is in the group already
		assertEquals(List.of("Orders(1)"), Arrays.stream(moved.value).flatMap(m -> Arrays.stream(m.changedNames)).map(c -> c.newName).toList());
		assertEquals(Set.of("Sales"), g_server.children(g_web, uml).keySet());
		assertEquals(Set.of("Orders", "Orders(1)", "Customer", "Order"), g_server.children(g_web, sales).keySet());
	}
}

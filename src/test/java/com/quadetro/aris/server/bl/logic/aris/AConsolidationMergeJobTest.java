package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI;
import com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult;
import com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo;
import com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.Member;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.AVariantOptions;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.APersistenceService;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.tl.consolidation.AConsolidationComponent;
import com.quadetro.aris.server.tl.merge.AClientToServerAdapter;
import com.quadetro.aris.server.tl.merge.AWinMergeComponent;
import com.quadetro.aris.server.tl.merge.actions.ACopyHelper;
import com.quadetro.aris.server.tl.merge.actions.AStdMergeAction;
import com.quadetro.aris.server.tl.merge.actions.ABaseAction;
import com.quadetro.aris.server.tl.merge.actions.ADefinitionCopyAction;
import com.quadetro.aris.server.tl.merge.actions.AOccurrenceCopyAction;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyOptions;
import com.quadetro.aris.server.tl.merge.actions.AVariantAction;
import com.quadetro.aris.server.tl.attrmaintain.AAttrMaintainComponent;
import com.quadetro.aris.server.tl.webuseradministrator.AWebUserAdministratorComponent;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.tl.webadministrator.AWebAdministratorComponent;
import com.quadetro.aris.cltech.common.core.webadministrator.VPrefix;
import com.quadetro.aris.server.tl.modelgeneration.AModelGenerationComp;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;
import com.quadetro.aris.server.bl.logic.webdesigner.ADesigner;
import com.quadetro.utils.crypt.APasswordHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Database work of the client's consolidation and merge, through the server components the
 * client's proxies call (server behind the license check, see ServerContent; one per JVM).
 */
class AConsolidationMergeJobTest {

	private static ServerContent server;

	@BeforeAll
	static void start() throws Exception {
		server = new ServerContent();
	}

	@AfterAll
	static void stop() throws Exception {
		server.close();
	}

	@Test
	void twoFunctionsOfOneNameAreConsolidatedIntoOne() throws Exception {
		long db = server.open("consdb");
		VNodeId group = server.explorer.createGroup(db, "Sales", server.root(db)).m_nodeId;
		VItemData[] f = server.explorer.createObjDefs(db, group, 22, 335, new String[] { "Check order", "Check order" }, false);
		IOID model = epc(db, group, f);

		// the consolidation wizard's settings: f[0] kept, f[1] deleted (flag 1)
		IConsolidationProgressBI progress = new AConsolidationComponent("Public").startConsolidation(db,
				new VConsolidationSettings(f[0].m_nodeId.toVSOID(), new VSOID[] { f[1].m_nodeId.toVSOID() }, false, false, 1));
		for (int i = 0; i < 600 && (progress.getResult() == null || progress.GetFileTransfer() == null); i++) {
			Thread.sleep(100);
		}
		VConsolidationResult result = progress.getResult();
		assertTrue(result.m_bSuccess, result.m_sFailureReason);
		// the consolidation's own log (its groups' paths need the parent groups loaded) holds no error
		assertFalse(Files.readString(Path.of(AServerPath.getFileTransferDir(), progress.GetFileTransfer().GetFileName())).contains("SEVERE"));

		assertEquals(Set.of("Check order", "Generated"), server.children(db, group).keySet());
		IObjOcc[] occs = read(db, model).getObjOccs();
		assertEquals(2, occs.length);
		for (IObjOcc occ : occs) {
			assertEquals(ServerContent.oid(f[0].m_nodeId), ((IArisObject) occ.getDefinition()).getID());
		}
	}

	@Test
	void aGroupIsMergedIntoASecondDatabaseOnce() throws Exception {
		long a = server.open("mergea");
		VNodeId group = server.salesGroup(a);
		IArisDbSession source = ServerContent.dbSession(a);
		long b = server.open("mergeb");
		new AWinMergeComponent("Public"); // registers the merge's use cases, as the server does
		// the action that AWinMergeComponent.startMerge starts for the client's merge, default options
		VMergeOptions sourceWins = new VMergeOptions();
		sourceWins.m_bModelSourceWins = true; // the target's models take the source's content
		IOptions options = AClientToServerAdapter.createMergeOptions(new VMergeOptions2(sourceWins, false),
				new VExtendedGroupInfo(new VSOID[0], false), 1033, false);
		for (int run = 0; run < 2; run++) { // the second merge finds all in place
			AStdMergeAction merge = new AStdMergeAction(a, b, Locale.ENGLISH, options,
					new IOID[] { ServerContent.oid(group), source.getUserObjectManager().getLanguage() },
					ACopyHelper.createSessionInfo("Public", source.getSession()));
			assertEquals("Merge", merge.getDescription()); // the action's name from the merge's bundle
			merge.run();
			assertTrue(merge.getProgressResult().Successful(), merge.getProgressResult().getErrorMessage());
			Map<String, VNodeId> top = server.children(b, server.root(b));
			assertEquals(Set.of("Sales"), top.keySet());
			assertEquals(Set.of("Order process", "Check order", "Ship order"), server.children(b, top.get("Sales")).keySet());
		}
	}

	/**
	 * A group whose EPC holds occurrences of an event and a function with their connection, a free text and an
	 * OLE object (written as the persistence service writes them), merged twice into a second database with a
	 * user group and its member (with an identifier prefix) selected, the source's models winning: the target holds each
	 * of them once (before: the merge failed on the free texts' plan, and on the source's prefixes, 22151; the target's
	 * models were read without their free texts, OLE objects and lanes, so a second merge doubled those).
	 */
	@Test
	void aGroupsTextsOleObjectsConnectionsAndUsersAreMergedOnce() throws Exception {
		long a = server.open("mergetexta");
		VNodeId group = server.salesGroup(a);
		server.explorer.createObjDefs(a, group, 18, 1, new String[] { "Order received" }, false);
		Map<String, VNodeId> sales = server.children(a, group);
		AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
		VDetailedUserGroup team = new VDetailedUserGroup();
		team.m_Name = "Sales team";
		team.m_Users = new VNodeId[0];
		VNodeId teamId = admin.createUserGroup(a, team);
		VDetailedUser anna = new VDetailedUser();
		anna.m_Name = "anna";
		anna.m_UserGroups = new VNodeId[] { teamId };
		VNodeId annaId = admin.createUser(a, anna);
		VPrefix prefix = new VPrefix();
		prefix.m_PrefixValue = "AB";
		AWebAdministratorComponent database = new AWebAdministratorComponent("Public");
		database.setPrefixesForUserBase(a, annaId, new VNodeId[] { database.createPrefix(a, prefix).m_Id }); // her identifiers' prefix
		APersistenceService ps = new APersistenceService("Public");
		long win = server.loginContext().createWinDbSession();
		ps.BeginTransaction(win);
		VSOID epc = sales.get("Order process").toVSOID(), event = ps.CreateOIDs(win, (byte) 33)[0], check = ps.CreateOIDs(win, (byte) 33)[0];
		VSOID cxn = ps.CreateOIDs(win, (byte) 26)[0], text = ps.CreateOIDs(win, (byte) 28)[0], ole = ps.CreateOIDs(win, (byte) 27)[0];
		ps.CreateObjects(win, new VObjectDataWithLock[] {
				row(oid(event), oid(epc), number(0), oid(sales.get("Order received").toVSOID()), null, null, null, position(100, 100), position(200, 100)),
				row(oid(check), oid(epc), number(1), oid(sales.get("Check order").toVSOID()), null, null, null, position(100, 300), position(200, 100)),
				row(oid(cxn), guid(), number(43), oid(sales.get("Order received").toVSOID()), oid(sales.get("Check order").toVSOID())),
				row(oid(ps.CreateOIDs(win, (byte) 34)[0]), oid(epc), number(2), oid(cxn), null, null, oid(event), oid(check)),
				row(oid(text), guid()), row(oid(ps.CreateOIDs(win, (byte) 36)[0]), oid(epc), number(3), oid(text), null, null, position(400, 100)),
				row(oid(ole), guid()), row(oid(ps.CreateOIDs(win, (byte) 35)[0]), oid(epc), number(4), oid(ole), null, position(400, 300), position(100, 100)) });
		ps.CommitTransaction(win);
		IArisDbSession source = ServerContent.dbSession(server.login("mergetexta", "system", "manager"));
		long b = server.open("mergetextb");
		long targetWin = server.loginContext().createWinDbSession();
		new AWinMergeComponent("Public"); // registers the merge's use cases, as the server does
		VMergeOptions sourceWins = new VMergeOptions();
		sourceWins.m_bModelSourceWins = true; // the target's models take the source's content
		IOptions options = AClientToServerAdapter.createMergeOptions(new VMergeOptions2(sourceWins, false),
				new VExtendedGroupInfo(new VSOID[0], false), 1033, false);
		for (int run = 0; run < 2; run++) {
			AStdMergeAction merge = new AStdMergeAction(a, b, Locale.ENGLISH, options, new IOID[] { ServerContent.oid(group), ServerContent.oid(teamId),
					ServerContent.oid(annaId), source.getUserObjectManager().getLanguage() }, ACopyHelper.createSessionInfo("Public", source.getSession()));
			merge.run();
			assertTrue(merge.getProgressResult().Successful(), merge.getProgressResult().getErrorMessage());
			// connection, OLE object and free text with their occurrences, lanes, users, user group and membership
			for (int table : new int[] { 26, 27, 28, 33, 34, 35, 36, 40, 14, 15, 16, 8 }) {
				assertEquals(ps.GetObjectCount(win, (byte) table), ps.GetObjectCount(targetWin, (byte) table), "table " + table);
			}
		}
	}

	/**
	 * A function made a variant in another group (the merge component's variant creation, no group of
	 * occurrence copies) is counted as the master's variant in the variant information the client reads.
	 */
	@Test
	void aFunctionsVariantIsCreatedAndCounted() throws Exception {
		long db = server.open("variantdb");
		VNodeId group = server.salesGroup(db);
		VNodeId eu = server.explorer.createGroup(db, "Sales EU", server.root(db)).m_nodeId;
		IArisDbSession session = ServerContent.dbSession(db);
		new AWinMergeComponent("Public"); // registers the merge's use cases, as the server does
		IOID check = ServerContent.oid(server.children(db, group).get("Check order"));
		AVariantAction variant = new AVariantAction(db, Locale.ENGLISH, new AVariantOptions(true, ServerContent.oid(eu), new HashMap<IOID, IOID>(), new IOID[0], true),
				new IOID[] { check }, ACopyHelper.createSessionInfo("Public", session.getSession()));
		variant.run();
		assertTrue(variant.getProgressResult().Successful(), variant.getProgressResult().getErrorMessage());
		assertEquals(Set.of("Check order"), server.children(db, eu).keySet());
		VObjDefVariantInfo[] infos = new AWinMergeComponent("Public").getVariantInfo(db, new VSOID[] { AConvertor.toVSOID(check) }, new VGroupInfoList_tHolder());
		assertEquals(1, infos.length);
		assertEquals(1, infos[0].m_nNumberOfVariants);
	}

	/**
	 * A user other than system, with the export privilege, merges a group with a subgroup of variants (a function's
	 * and a model's), a business case of its EPC, a relation between its functions, a connection from an event of
	 * another group and an assignment of its function to a model of that group, the border connections and assignments
	 * considered, into a database that holds the other group, twice: the relation, connection and assignment come along
	 * once, the business case keeps its EPC (before: the merge failed on the target's relations, border connections and
	 * border assignments, plans 22039, 22033, 22148, 22144; nothing started the business cases' step).
	 */
	@Test
	void aUsersMergeConsidersConnectionsAndAssignmentsBeyondTheGroup() throws Exception {
		long a = server.open("mergebordera");
		VNodeId group = server.salesGroup(a);
		VNodeId eu = server.explorer.createGroup(a, "EU", group).m_nodeId;
		VNodeId other = server.explorer.createGroup(a, "Other", server.root(a)).m_nodeId;
		server.explorer.createObjDefs(a, other, 18, 1, new String[] { "Order received" }, false);
		VNodeId checking = server.explorer.createModel(a, 13, "Checking", other, new ModelInitialValues()).m_nodeId;
		Map<String, VNodeId> sales = server.children(a, group);
		ADesigner designer = new ADesigner("Public");
		designer.createAssignmentExistModel(a, sales.get("Check order"), checking, designer.createTransaction(a));
		new AWinMergeComponent("Public"); // registers the merge's use cases, as the server does
		for (String item : new String[] { "Check order", "Order process" }) {
			AVariantAction variant = new AVariantAction(a, Locale.ENGLISH, new AVariantOptions(true, ServerContent.oid(eu), new HashMap<IOID, IOID>(), new IOID[0], true),
					new IOID[] { ServerContent.oid(sales.get(item)) }, ACopyHelper.createSessionInfo("Public", ServerContent.dbSession(a).getSession()));
			variant.run();
			assertTrue(variant.getProgressResult().Successful(), variant.getProgressResult().getErrorMessage());
		}
		VNodeId orderCase = server.explorer.createModel(a, 13, "Order case", group, new ModelInitialValues()).m_nodeId;
		IArisContext context = ServerContent.dbSession(a).createArisContext(null);
		IModel[] cases = java.util.Arrays.stream(context.execUseCase(3024, new AUCParam[] { new AUCParamOIDArray(new IOID[] {
				ServerContent.oid(orderCase), ServerContent.oid(sales.get("Order process")) }), new AUCParamInt(0) }, null).getInitialObjects()).map(IModel.class::cast).toArray(IModel[]::new);
		int first = ((IArisObject) cases[0]).getID().equals(ServerContent.oid(orderCase)) ? 0 : 1;
		cases[first].setOriginalModel(cases[1 - first]); // "Order case" a business case of "Order process"
		context.getSession().saveModifiedObjects();
		APersistenceService ps = new APersistenceService("Public");
		long win = server.loginContext().createWinDbSession();
		ps.BeginTransaction(win);
		ps.CreateObjects(win, new VObjectDataWithLock[] { row(oid(ps.CreateOIDs(win, (byte) 26)[0]), guid(), number(43),
				oid(server.children(a, other).get("Order received").toVSOID()), oid(sales.get("Check order").toVSOID())),
				row(oid(ps.CreateOIDs(win, (byte) 29)[0]), guid(), number(43), oid(sales.get("Check order").toVSOID()), oid(sales.get("Ship order").toVSOID())) });
		ps.CommitTransaction(win);
		AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
		VDetailedUser anna = new VDetailedUser();
		anna.m_Name = "anna";
		anna.m_UserGroups = new VNodeId[0];
		anna.m_ID = admin.createUser(a, anna);
		admin.overwriteUserPassword(a, anna.m_ID, APasswordHelper.encryptPassword("anna"));
		anna.m_FullName = "Anna Berg";
		anna.m_FunctionPrivileges = 16; // export
		admin.editUser(a, anna);
		VAccessRight readWrite = new VAccessRight();
		readWrite.m_UserBaseId = anna.m_ID;
		readWrite.m_ObjectId = server.root(a);
		readWrite.m_SpecificRight = 3;
		admin.setAccessRightsForObjects(a, anna.m_ID, new VAccessRight[] { readWrite }, true);
		long annasLogin = server.login("mergebordera", "anna", "anna");
		IArisDbSession annas = ServerContent.dbSession(annasLogin);
		long b = server.open("mergeborderb");
		long targetWin = server.loginContext().createWinDbSession();
		VMergeOptions border = new VMergeOptions();
		border.m_bModelSourceWins = true; // the merge wizard's default
		border.m_bConsiderBorderAssignments = true;
		border.m_bConsiderBorderCxnDefs = true;
		for (VNodeId merged : new VNodeId[] { other, group, group }) { // the second merge of the group finds all in place
			AStdMergeAction merge = new AStdMergeAction(annasLogin, b, Locale.ENGLISH, AClientToServerAdapter.createMergeOptions(new VMergeOptions2(border, false),
					new VExtendedGroupInfo(new VSOID[0], false), 1033, false), new IOID[] { ServerContent.oid(merged), annas.getUserObjectManager().getLanguage() },
					ACopyHelper.createSessionInfo("Public", annas.getSession()));
			merge.run();
			assertTrue(merge.getProgressResult().Successful(), merge.getProgressResult().getErrorMessage());
		}
		VNodeId target = server.children(b, server.root(b)).get("Sales");
		assertEquals(Set.of("Check order", "Order process"), server.children(b, server.children(b, target).get("EU")).keySet());
		IModel targetCase = read(b, ServerContent.oid(server.children(b, target).get("Order case")));
		assertEquals(ServerContent.oid(server.children(b, target).get("Order process")), ((IArisObject) targetCase.getOriginalModel()).getID());
		for (int table : new int[] { 26, 29 }) { // the connection and the relation, once
			assertEquals(1, ps.GetObjectCount(targetWin, (byte) table), "table " + table);
		}
		assertEquals(1, designer.getSuperiorConnectables(b, server.children(b, server.children(b, server.root(b)).get("Other")).get("Checking")).length);
	}

	/**
	 * A group whose subgroup holds variants of its function and its EPC, copied (the Explorer's copy and paste: the
	 * definition copy, then the occurrence copy) into another group of a database with automatic identifiers: the copied
	 * function's variant is the copied master's (before: the copies failed on the variants' plans 22114 and 22120, and
	 * on the identifiers' counter, 22150).
	 */
	@Test
	void aGroupWithVariantsIsCopied() throws Exception {
		long db = server.open("copyvariantdb");
		VNodeId group = server.salesGroup(db);
		VNodeId eu = server.explorer.createGroup(db, "EU", group).m_nodeId;
		IArisDbSession session = ServerContent.dbSession(db);
		new AWinMergeComponent("Public"); // registers the merge's use cases, as the server does
		Map<String, VNodeId> sales = server.children(db, group);
		for (String item : new String[] { "Check order", "Order process" }) {
			AVariantAction variant = new AVariantAction(db, Locale.ENGLISH, new AVariantOptions(true, ServerContent.oid(eu), new HashMap<IOID, IOID>(), new IOID[0], true),
					new IOID[] { ServerContent.oid(sales.get(item)) }, ACopyHelper.createSessionInfo("Public", session.getSession()));
			variant.run();
			assertTrue(variant.getProgressResult().Successful(), variant.getProgressResult().getErrorMessage());
		}
		new AWebAdministratorComponent("Public").setAutoId(db, true); // the database's automatic identifiers (attribute 55)
		for (boolean definitions : new boolean[] { true, false }) {
			VNodeId target = server.explorer.createGroup(db, definitions ? "Copy" : "Occurrence copy", server.root(db)).m_nodeId;
			ADefinitionCopyOptions options = new ADefinitionCopyOptions(true, ServerContent.oid(target));
			IOID[] selected = { ServerContent.oid(group) };
			ABaseAction copy = definitions ? new ADefinitionCopyAction(db, Locale.ENGLISH, options, selected, ACopyHelper.createSessionInfo("Public", session.getSession()))
					: new AOccurrenceCopyAction(db, Locale.ENGLISH, options, selected, ACopyHelper.createSessionInfo("Public", session.getSession()));
			copy.run();
			assertTrue(copy.getProgressResult().Successful(), copy.getProgressResult().getErrorMessage());
			Map<String, VNodeId> copied = server.children(db, server.children(db, target).get("Sales"));
			if (definitions) { // the occurrence copy takes the models, with the definitions that they show (none here)
				assertEquals(Set.of("Check order", "Order process"), server.children(db, copied.get("EU")).keySet());
				VObjDefVariantInfo[] infos = new AWinMergeComponent("Public").getVariantInfo(db, new VSOID[] { copied.get("Check order").toVSOID() }, new VGroupInfoList_tHolder());
				assertEquals(1, infos[0].m_nNumberOfVariants);
			} else {
				assertEquals(Set.of("Order process"), server.children(db, copied.get("EU")).keySet());
			}
		}
	}

	/**
	 * A function made in a database with automatic identifiers (so that it holds its identifier, attribute 55), copied by
	 * the definition copy into another group: the copy holds one identifier, a new one (before: the copied one and a
	 * new one).
	 */
	@Test
	void aFunctionWithAnIdentifierIsCopiedWithOneNewIdentifier() throws Exception {
		long db = server.open("copyiddb");
		new AWebAdministratorComponent("Public").setAutoId(db, true); // the database's automatic identifiers (attribute 55)
		VNodeId group = server.explorer.createGroup(db, "Sales", server.root(db)).m_nodeId;
		VNodeId check = server.explorer.createObjDefs(db, group, 22, 335, new String[] { "Check order" }, false)[0].m_nodeId;
		List<String> original = identifiers(db, check);
		assertEquals(1, original.size());
		new AWinMergeComponent("Public"); // registers the merge's use cases, as the server does
		VNodeId target = server.explorer.createGroup(db, "Copy", server.root(db)).m_nodeId;
		ADefinitionCopyAction copy = new ADefinitionCopyAction(db, Locale.ENGLISH, new ADefinitionCopyOptions(true, ServerContent.oid(target)),
				new IOID[] { ServerContent.oid(group) }, ACopyHelper.createSessionInfo("Public", ServerContent.dbSession(db).getSession()));
		copy.run();
		assertTrue(copy.getProgressResult().Successful(), copy.getProgressResult().getErrorMessage());
		List<String> copied = identifiers(db, server.children(db, server.children(db, target).get("Sales")).get("Check order"));
		assertEquals(1, copied.size(), copied.toString());
		assertFalse(original.equals(copied), copied.toString());
	}

	private static VObjectDataWithLock row(Member... members) {
		return new VObjectDataWithLock(members, (byte) 0);
	}

	private static Member oid(VSOID value) {
		Member m = new Member();
		m.setT_OID(value);
		return m;
	}

	private static Member number(int value) {
		Member m = new Member();
		m.setT_LONG(value);
		return m;
	}

	private static Member guid() {
		Member m = new Member();
		m.setT_GUID(AConvertor.toVGUID(AGUIDGenerator.theInstance().createNewGUID()));
		return m;
	}

	private static Member position(int x, int y) {
		Member m = new Member();
		m.setT_POSITION(new VPosition(x, y));
		return m;
	}

	/** The identifiers (attribute 55) that a definition holds, in any language. */
	private static List<String> identifiers(long db, VNodeId definition) throws Exception {
		new AAttrMaintainComponent("Public"); // registers the attribute maintenance's use cases, whose plan 38005 reads the attributes
		IUserObjectManager uom = ServerContent.dbSession(db).getUserObjectManager();
		long read = uom.createTransaction(1);
		IUserObjectNet net = uom.loadArisObjects(38005, new com.quadetro.aris.server.usecasemgt.AUCParam[] {
				new com.quadetro.aris.server.usecasemgt.AUCParamOIDArray(new IOID[] { ServerContent.oid(definition) }) }, read);
		List<String> ids = new ArrayList<>();
		for (IAttrDef attr : ((IAttrDefObject) net.getArisObject(ServerContent.oid(definition))).getAttrDefs()) {
			if (attr.getAttrTypeNum() == 55) {
				ids.add(((IAttrTextDef) attr).getText());
			}
		}
		uom.releaseTransaction(read);
		return ids;
	}

	/** An EPC with an occurrence of each function, made by the model generation. */
	private static IOID epc(long db, VNodeId group, VItemData[] f) throws Exception {
		VModelGenerationOptionsEx options = new VModelGenerationOptionsEx(true, false, false, false, (short) 0, new VSOID[0],
				new VSOID[] { f[0].m_nodeId.toVSOID(), f[1].m_nodeId.toVSOID() }, "Generated", 13, group.toVSOID(), false,
				(short) 0, (short) 0, (short) 0, false, 1033);
		IResultProgressBI progress = new AModelGenerationComp("Public").createModelEx(db, options,
				new VModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
		for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
			Thread.sleep(100);
		}
		assertEquals(0, progress.getErrorCode(), progress.getErrorMessage());
		return AConvertor.toAOID(progress.GetModelOID(), AServerRuntime.theInstance().getOIDFactory());
	}

	/** The model with its occurrences (the explorer's use case of removing models). */
	private static IModel read(long db, IOID model) throws Exception {
		return (IModel) ServerContent.dbSession(db).createArisContext(null)
				.execUseCase(3024, new AUCParam[] { new AUCParamOIDArray(new IOID[] { model }), new AUCParamInt(0) }, null).getInitialObjects()[0];
	}
}

package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.locking.VLockElements;
import com.quadetro.aris.cltech.common.core.locking.VUnlockElements;
import com.quadetro.aris.cltech.common.core.locking.eLockState;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx;
import com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VNameData;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.cltech.common.core.webexplorer.VTree;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorBI;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.Member;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.APersistenceService;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.tl.locking.ALockingComponent;
import com.quadetro.aris.server.tl.modelgeneration.AModelGenerationComp;
import com.quadetro.aris.server.tl.serveradmin.AServerAdmin;
import com.quadetro.aris.server.tl.webuseradministrator.AWebUserAdministratorComponent;
import com.quadetro.utils.crypt.APasswordHelper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The server's content jobs behind the license check, on a database of its own (see
 * ServerDatabaseJobs for how the session is reached): the explorer route over the method (oem04),
 * a connection through the persistence service, a model's permanent lock; the explorer's jobs on
 * their own database (explorerdb, the services after the licence service started as AServerBehindLicence
 * starts them): paste as shortcut, delete of shortcuts, copy, move, delete of a model with its
 * object definitions, rename of an occurrence.
 */
class AServerContentJobTest {

	private static AServerBehindLicence g_server;
	private static AArisLoginContext g_context;
	private static long g_web;
	/** The explorer jobs' database (explorerdb), whose root holds only their groups. */
	private static AArisLoginContext g_jobsContext;
	private static long g_jobs;

	@BeforeAll
	static void logIn() throws Exception {
		AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
		ServerHome.get();
		g_server = new AServerBehindLicence();
		new AServerAdmin("Public").CreateDb(1, new DbInfo("contentdb", "aris"));
		g_context = login("contentdb", "system", "manager");
		g_web = g_context.createWebDbSession();
		new AServerAdmin("Public").CreateDb(1, new DbInfo("explorerdb", "aris"));
		g_jobsContext = login("explorerdb", "system", "manager");
		g_jobs = g_jobsContext.createWebDbSession();
	}

	private static AArisLoginContext login(String db, String user, String password) throws Exception {
		ASession session = new ASession(1, AClientInfoCreater.createClientInfo(new VCommonGUID(new byte[16]), Locale.ENGLISH, "",
				new VComponentVersion[0], "test", AOEMProfile.OEM_EXPRESS));
		VArisLoginInfo loginInfo = new VArisLoginInfo(db, user,
				AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID()), 1033, new VGUID[0],
				APasswordHelper.encryptPassword(password).getBytes(StandardCharsets.UTF_8));
		return (AArisLoginContext) new AArisLogin("Public").getInternalLoginContext(new AVArisLoginDataAdapter(loginInfo), session);
	}

	@AfterAll
	static void logOut() throws Exception {
		try {
			g_context.terminateDbSession(g_web);
			new AServerAdmin("Public").DeleteDb(1, new DbInfo("contentdb", "aris"), false);
			g_jobsContext.terminateDbSession(g_jobs);
			new AServerAdmin("Public").DeleteDb(1, new DbInfo("explorerdb", "aris"), false);
		} finally {
			g_server.close();
		}
	}

	@Test
	void explorerCreatesRenamesListsAndDeletesGroupsModelsObjectsAndTheirConnection() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId root = explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId;
		VNodeId group = explorer.createGroup(g_web, "Sales", root).m_nodeId;
		VNodeId model = explorer.createModel(g_web, 13, "Order process", group,
				new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null)).m_nodeId;
		VItemData[] functions = explorer.createObjDefs(g_web, group, 22, 335, new String[] { "Check order", "Ship order" }, false);
		explorer.rename(g_web, group, "Sales EU", false);
		explorer.rename(g_web, model, "Order handling", false);
		explorer.rename(g_web, functions[0].m_nodeId, "Check the order", false);
		assertEquals(List.of("Sales EU"), names(explorer, root));
		assertEquals(List.of("Order handling", "Check the order", "Ship order"), names(explorer, group));

		// a connection between the two functions, written through the persistence service
		APersistenceService ps = new APersistenceService("Public");
		long win = g_context.createWinDbSession();
		VSOID cxn = ps.CreateOIDs(win, (byte) 26)[0];
		ps.BeginTransaction(win);
		ps.CreateObjects(win, new VObjectDataWithLock[] { new VObjectDataWithLock(new Member[] { oid(cxn), guid(), number(524),
				oid(functions[0].m_nodeId.toVSOID()), oid(functions[1].m_nodeId.toVSOID()) }, (byte) 0) });
		ps.CommitTransaction(win);
		assertEquals(1, ps.GetObjectCount(win, (byte) 26));

		// deleting a function deletes its connection
		explorer.remove(g_web, new VNodeId[] { functions[1].m_nodeId }, 0);
		assertEquals(0, ps.GetObjectCount(win, (byte) 26));
		g_context.terminateDbSession(win);
		explorer.remove(g_web, new VNodeId[] { model }, 0);
		assertEquals(List.of("Check the order"), names(explorer, group));
		explorer.remove(g_web, new VNodeId[] { functions[0].m_nodeId }, 0);
		explorer.remove(g_web, new VNodeId[] { group }, 0);
		assertTrue(names(explorer, root).isEmpty());
	}

	@Test
	void aModelIsLockedPermanentlyAndUnlocked() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId root = explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId;
		VSOID[] model = { explorer.createModel(g_web, 13, "Locked process", root, new ModelInitialValues()).m_nodeId.toVSOID() };
		long win = g_context.createWinDbSession();
		ALockingComponent locking = new ALockingComponent("Public");
		assertTrue(locking.lockModels(new VLockElements(win, model, false, null, false, true)).Successful());
		assertEquals(eLockState.LOCKED, locking.getModelLockInfo(win, model).GetNextResult()[0].m_LockState);

		// a second user who may read and write the group, given the privilege to lock when her user is edited, sees
		// the lock; her lock and unlock are refused, her lock of a free model is not
		AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
		VDetailedUser user = new VDetailedUser();
		user.m_Name = "ella";
		user.m_UserGroups = new VNodeId[0];
		VNodeId ella = admin.createUser(g_web, user);
		admin.overwriteUserPassword(g_web, ella, APasswordHelper.encryptPassword("ella"));
		user.m_ID = ella;
		user.m_FullName = "Ella Stone";
		user.m_FunctionPrivileges = 256; // permanent lock
		admin.editUser(g_web, user);
		assertEquals(256, admin.getDetailedUser(g_web, ella).m_FunctionPrivileges);
		VSOID[] free = { explorer.createModel(g_web, 13, "Free process", root, new ModelInitialValues()).m_nodeId.toVSOID() };
		VAccessRight readWrite = new VAccessRight();
		readWrite.m_UserBaseId = ella;
		readWrite.m_ObjectId = root;
		readWrite.m_SpecificRight = 3;
		admin.setAccessRightsForObjects(g_web, ella, new VAccessRight[] { readWrite }, true);
		AArisLoginContext ellasLogin = login("contentdb", "ella", "ella");
		long ellas = ellasLogin.createWinDbSession();
		assertEquals(eLockState.LOCKED, locking.getModelLockInfo(ellas, model).GetNextResult()[0].m_LockState);
		assertFalse(locking.lockModels(new VLockElements(ellas, model, false, null, false, true)).Successful());
		assertFalse(locking.unlockModels(new VUnlockElements(ellas, model, null, false, true)).Successful());
		assertEquals(eLockState.LOCKED, locking.getModelLockInfo(win, model).GetNextResult()[0].m_LockState);
		assertTrue(locking.lockModels(new VLockElements(ellas, free, false, null, false, true)).Successful());
		assertEquals(eLockState.LOCKED, locking.getModelLockInfo(win, free).GetNextResult()[0].m_LockState);
		ellasLogin.terminateDbSession(ellas);

		assertTrue(locking.unlockModels(new VUnlockElements(win, model, null, false, true)).Successful());
		assertEquals(eLockState.UNLOCKED, locking.getModelLockInfo(win, model).GetNextResult()[0].m_LockState);
		g_context.terminateDbSession(win);
	}

	@Test
	void explorerPastesShortcutsOfAModelAndAnObjectDefinition() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		Map<String, VItemData> sources = items(explorer, group(explorer, "Shortcut sources", root(explorer)));
		VNodeId links = explorer.createGroup(g_jobs, "Links", root(explorer)).m_nodeId;
		// paste as shortcut, as the explorer's operation calls it (kind, target's name, target, group); the model twice
		for (int i = 0; i < 2; i++) {
			explorer.createShortcut(g_jobs, 10017, "Order process", sources.get("Order process").m_nodeId, links);
		}
		VNodeId checkOrder = explorer.createShortcut(g_jobs, 10018, "Check order", sources.get("Check order").m_nodeId, links).m_nodeId;
		explorer.rename(g_jobs, checkOrder, "Checking", false);
		assertEquals(Map.of("Shortcut to Order process", 10017, "Shortcut to Order process (1)", 10017, "Checking", 10018),
				kinds(items(explorer, links)));
		// no shortcut to an object that is gone (40202)
		explorer.remove(g_jobs, new VNodeId[] { sources.get("Ship order").m_nodeId }, 0);
		assertEquals(40202, assertThrows(ServerException.class,
				() -> explorer.createShortcut(g_jobs, 10018, "Ship order", sources.get("Ship order").m_nodeId, links)).m_shErrorCode);
	}

	/** A shortcut pasted to a model whose name holds a backslash is named after the whole name. */
	@Test
	void explorerPastesAShortcutToAModelWithABackslashInItsName() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(g_jobs, "Backslash links", root(explorer)).m_nodeId;
		VNodeId model = explorer.createModel(g_jobs, 13, "Q\\4", group, new ModelInitialValues()).m_nodeId;
		explorer.createShortcut(g_jobs, 10017, "Q\\4", model, group);
		assertEquals(Set.of("Q\\4", "Shortcut to Q\\4"), items(explorer, group).keySet());
	}

	@Test
	void explorerDeletesShortcutsOfAModelAndAnObjectDefinition() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId source = group(explorer, "Deleted shortcuts", root(explorer));
		Map<String, VItemData> sources = items(explorer, source);
		VNodeId model = explorer.createShortcut(g_jobs, 10017, "Order process", sources.get("Order process").m_nodeId, source).m_nodeId;
		VNodeId checkOrder = explorer.createShortcut(g_jobs, 10018, "Check order", sources.get("Check order").m_nodeId, source).m_nodeId;
		// one kind deleted at a time (40216); the shortcuts go, their targets stay
		assertEquals(40216, assertThrows(ServerException.class,
				() -> explorer.remove(g_jobs, new VNodeId[] { model, checkOrder }, 0)).m_shErrorCode);
		explorer.remove(g_jobs, new VNodeId[] { model }, 0);
		explorer.remove(g_jobs, new VNodeId[] { checkOrder }, 0);
		assertEquals(Set.of("Order process", "Check order", "Ship order"), items(explorer, source).keySet());
	}

	@Test
	void explorerCopiesModelsObjectDefinitionsAndShortcuts() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId source = group(explorer, "Copy sources", root(explorer));
		Map<String, VItemData> sources = items(explorer, source);
		explorer.createShortcut(g_jobs, 10017, "Order process", sources.get("Order process").m_nodeId, source);
		explorer.createShortcut(g_jobs, 10018, "Check order", sources.get("Check order").m_nodeId, source);
		sources = items(explorer, source);
		VNodeId copies = explorer.createGroup(g_jobs, "Copies", root(explorer)).m_nodeId;
		VExplorerItemData copied = explorer.copy(g_jobs, new VNodeId[] { sources.get("Order process").m_nodeId,
				sources.get("Check order").m_nodeId, sources.get("Ship order").m_nodeId,
				sources.get("Shortcut to Order process").m_nodeId, sources.get("Shortcut to Check order").m_nodeId }, copies);
		assertEquals(5, copied.m_itemTree.length);
		assertEquals(Map.of("Order process", 10005, "Check order", 10009, "Ship order", 10009, "Shortcut to Order process", 10017,
				"Shortcut to Check order", 10018), kinds(items(explorer, copies)));
		assertEquals(5, items(explorer, source).size()); // the sources stay
		// a group is not copied (40226)
		assertEquals(40226, assertThrows(ServerException.class,
				() -> explorer.copy(g_jobs, new VNodeId[] { source }, copies)).m_shErrorCode);
	}

	/** The explorer's copy of a model and an object definition leaves none of the session's transactions open (its logout finds none). */
	@Test
	void explorerCopyLeavesNoTransactionOpen() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		Map<String, VItemData> sources = items(explorer, group(explorer, "Copied in a session", root(explorer)));
		VNodeId copies = explorer.createGroup(g_jobs, "Session copies", root(explorer)).m_nodeId;
		AArisLoginContext login = login("explorerdb", "system", "manager");
		long session = login.createWebDbSession();
		explorer.copy(session, new VNodeId[] { sources.get("Order process").m_nodeId, sources.get("Check order").m_nodeId }, copies);
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(logged, new SimpleFormatter());
		Logger exceptions = Logger.getLogger("com.quadetro.aris.server.Exceptions");
		exceptions.addHandler(handler);
		try {
			login.terminateDbSession(session);
		} finally {
			exceptions.removeHandler(handler);
			handler.flush();
		}
		assertFalse(logged.toString().contains("Not all transactions released"), logged.toString());
	}

	@Test
	void explorerMovesAGroupWithItsSubgroupAModelAnObjectDefinitionAndShortcuts() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId source = group(explorer, "Move sources", root(explorer));
		Map<String, VItemData> sources = items(explorer, source);
		explorer.createShortcut(g_jobs, 10017, "Order process", sources.get("Order process").m_nodeId, source);
		explorer.createShortcut(g_jobs, 10018, "Check order", sources.get("Check order").m_nodeId, source);
		sources = items(explorer, source);
		VNodeId archive = explorer.createGroup(g_jobs, "Archive", source).m_nodeId;
		VNodeId old = explorer.createGroup(g_jobs, "Old", archive).m_nodeId;
		VNodeId target = explorer.createGroup(g_jobs, "Moved", root(explorer)).m_nodeId;
		explorer.move(g_jobs, new VNodeId[] { sources.get("Order process").m_nodeId, sources.get("Check order").m_nodeId, archive,
				sources.get("Shortcut to Order process").m_nodeId, sources.get("Shortcut to Check order").m_nodeId }, target);
		assertEquals(Set.of("Order process", "Check order", "Archive", "Shortcut to Order process", "Shortcut to Check order"),
				items(explorer, target).keySet());
		assertEquals(Set.of("Ship order"), items(explorer, source).keySet());
		assertEquals(Set.of("Old"), items(explorer, archive).keySet());
		// a group is not moved into its own subgroup (40232)
		assertEquals(40232, assertThrows(ServerException.class,
				() -> explorer.move(g_jobs, new VNodeId[] { archive }, old)).m_shErrorCode);
		assertEquals(Set.of("Old"), items(explorer, archive).keySet());
	}

	@Test
	void explorerMovesModelsWithTheirObjectDefinitions() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId source = explorer.createGroup(g_jobs, "Models to move", root(explorer)).m_nodeId;
		VItemData[] f = explorer.createObjDefs(g_jobs, source, 22, 335, new String[] { "Pack", "Label", "Stay" }, false);
		VNodeId[] models = { epc(source, "Packing", f[0], f[1]), epc(source, "Labelling", f[1]) };
		VNodeId target = explorer.createGroup(g_jobs, "Shipping", root(explorer)).m_nodeId;
		// cut and paste of the models with their object definitions (AMoveModelWithObjDefsAction)
		NodeIdListHolder moved = new NodeIdListHolder();
		explorer.moveModels(g_jobs, models, target, true, moved);
		assertEquals(2, moved.value.length);
		assertEquals(Set.of("Packing", "Labelling", "Pack", "Label"), items(explorer, target).keySet());
		assertEquals(Set.of("Stay"), items(explorer, source).keySet());
		// not into the group they are in (40227)
		assertEquals(40227, assertThrows(ServerException.class,
				() -> explorer.moveModels(g_jobs, models, target, true, new NodeIdListHolder())).m_shErrorCode);
	}

	@Test
	void explorerDeletesAModelWithTheObjectDefinitionsOnlyItHolds() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(g_jobs, "Models to delete", root(explorer)).m_nodeId;
		VItemData[] f = explorer.createObjDefs(g_jobs, group, 22, 335, new String[] { "Pick", "Pack", "Ship" }, false);
		VNodeId picking = epc(group, "Picking", f[0], f[1]);
		VNodeId shipping = epc(group, "Shipping", f[1], f[2]);
		// "Delete model with object definitions" (ADeleteModelWithObjDefsAction): "Pack" also occurs in "Shipping"
		NodeIdListHolder deleted = new NodeIdListHolder();
		explorer.removeModels(g_jobs, new VNodeId[] { picking }, true, deleted);
		assertEquals(List.of(ServerContent.oid(f[0].m_nodeId)), Arrays.stream(deleted.value).map(ServerContent::oid).toList());
		assertEquals(Set.of("Shipping", "Pack", "Ship"), items(explorer, group).keySet());
		// a model that is gone (40202)
		assertEquals(40202, assertThrows(ServerException.class,
				() -> explorer.removeModels(g_jobs, new VNodeId[] { picking }, true, new NodeIdListHolder())).m_shErrorCode);
		explorer.removeModels(g_jobs, new VNodeId[] { shipping }, true, deleted);
		assertEquals(Set.of(), items(explorer, group).keySet());
	}

	@Test
	void explorerRenamesAnOccurrenceAndSoItsDefinition() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId group = explorer.createGroup(g_jobs, "Occurrences", root(explorer)).m_nodeId;
		VItemData[] f = explorer.createObjDefs(g_jobs, group, 22, 335, new String[] { "Pick", "Pack" }, false);
		VNodeId model = epc(group, "Picking", f[0]);
		// a model's occurrences, as the explorer lists a model's children (mode 1)
		VPattern all = new VPattern();
		all.m_iView = 3;
		VItemData occ = explorer.getChildNodes(g_jobs, model, new VPattern[] { all }, 1).m_itemTree[0].m_itemData;
		assertEquals(30002, occ.m_iItemKind);
		explorer.rename(g_jobs, occ.m_nodeId, "Pick items", false);
		assertEquals(Set.of("Picking", "Pick items", "Pack"), items(explorer, group).keySet());
		// not to the name of another function of the group (40205)
		assertEquals(40205, assertThrows(ServerException.class, () -> explorer.rename(g_jobs, occ.m_nodeId, "Pack", false)).m_shErrorCode);
	}

	/**
	 * The persistence service's extended search for functions from a group with its subgroups finds those of
	 * the group and its subgroup, not those of a group beside it; without the subgroups, those of the group.
	 */
	@Test
	void extendedSearchStaysWithinTheGroupAndItsSubgroups() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId root = explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId;
		VNodeId offers = explorer.createGroup(g_web, "Offers", root).m_nodeId;
		VNodeId quotes = explorer.createGroup(g_web, "Quotes", offers).m_nodeId;
		VNodeId other = explorer.createGroup(g_web, "Deliveries", root).m_nodeId;
		VItemData[] offer = explorer.createObjDefs(g_web, offers, 22, 335, new String[] { "Check offer" }, false);
		VItemData[] quote = explorer.createObjDefs(g_web, quotes, 22, 335, new String[] { "Send quote" }, false);
		explorer.createObjDefs(g_web, other, 22, 335, new String[] { "Ship goods" }, false);
		APersistenceService ps = new APersistenceService("Public");
		long win = g_context.createWinDbSession();
		assertEquals(Set.of(oid(offer[0].m_nodeId), oid(quote[0].m_nodeId)), found(ps, win, offers, true));
		assertEquals(Set.of(oid(offer[0].m_nodeId)), found(ps, win, offers, false));
		g_context.terminateDbSession(win);
	}

	/**
	 * The persistence service's use cases as the Windows client runs them: a model read in edit mode comes with
	 * its occurrences' definitions and a lock on the model; a group's dependents to delete hold its subgroup,
	 * the subgroup's function, the group's model and its occurrence.
	 */
	@Test
	void aModelIsReadForEditingAndAGroupsDependentsAreFound() throws Exception {
		AExplorer explorer = new AExplorer("Public");
		VNodeId root = explorer.getRootObject(g_web).m_itemTree[0].m_itemData.m_nodeId;
		VNodeId orders = explorer.createGroup(g_web, "Orders", root).m_nodeId;
		VNodeId archive = explorer.createGroup(g_web, "Archive", orders).m_nodeId;
		VItemData[] old = explorer.createObjDefs(g_web, archive, 22, 335, new String[] { "Old check" }, false);
		VNodeId model = explorer.createModel(g_web, 13, "Order flow", orders, new ModelInitialValues()).m_nodeId;
		APersistenceService ps = new APersistenceService("Public");
		long win = g_context.createWinDbSession();
		VSOID occ = ps.CreateOIDs(win, (byte) 33)[0];
		ps.BeginTransaction(win);
		ps.CreateObjects(win, new VObjectDataWithLock[] { new VObjectDataWithLock(new Member[] { oid(occ), oid(model.toVSOID()), number(0),
				oid(old[0].m_nodeId.toVSOID()) }, (byte) 0) });
		ps.CommitTransaction(win);

		ps.BeginTransaction(win);
		VLockExtendedObjectInfo read = ps.GetObjectsByUseCase(win, new VSOID[] { model.toVSOID() }, (byte) 1);
		ps.CommitTransaction(win);
		Set<IOID> objects = new HashSet<IOID>();
		for (Member[] row : read.m_ObjectDatas) {
			objects.add(AConvertor.toAOID(row[0].getT_OID(), AServerRuntime.theInstance().getOIDFactory()));
		}
		assertTrue(objects.containsAll(Set.of(oid(model), oid(old[0].m_nodeId), AConvertor.toAOID(occ, AServerRuntime.theInstance().getOIDFactory()))), objects.toString());
		assertEquals(1, read.m_LockInfos.length);
		Set<IOID> dependents = new HashSet<IOID>();
		for (VSOID dependent : ps.GetDeleteDependentObjects(win, orders.toVSOID(), (byte) 26)) {
			dependents.add(AConvertor.toAOID(dependent, AServerRuntime.theInstance().getOIDFactory()));
		}
		assertTrue(dependents.containsAll(Set.of(oid(archive), oid(old[0].m_nodeId), oid(model), AConvertor.toAOID(occ, AServerRuntime.theInstance().getOIDFactory()))),
				dependents.toString());
		g_context.terminateDbSession(win);
	}

	/** The object definitions of type function that the extended search finds from a group. */
	private static Set<IOID> found(APersistenceService ps, long win, VNodeId group, boolean subgroups) throws Exception {
		IObjectIteratorBI it = ps.ExtendedSearch(win, ESSearchKind.SK_OBJDEF, new VESNode[0], new int[] { 22 }, group.toVSOID(), subgroups, 10);
		Set<IOID> found = new HashSet<IOID>();
		for (Member[][] chunk = it.GetNextObjects(); chunk.length > 0; chunk = it.GetNextObjects()) {
			for (Member[] row : chunk) {
				found.add(AConvertor.toAOID(row[0].getT_OID(), AServerRuntime.theInstance().getOIDFactory()));
			}
		}
		it.Release();
		return found;
	}

	private static List<String> names(AExplorer explorer, VNodeId group) throws Exception {
		VPattern all = new VPattern();
		all.m_iView = 3;
		VExplorerItemData children = explorer.getChildNodes(g_web, group, new VPattern[] { all }, 0);
		List<String> names = new ArrayList<String>();
		for (VNameData name : children.m_nameData) {
			names.add(name.m_sName);
		}
		return names;
	}

	private static VNodeId root(AExplorer explorer) throws Exception {
		return explorer.getRootObject(g_jobs).m_itemTree[0].m_itemData.m_nodeId;
	}

	/** A group with the EPC "Order process" and the functions "Check order" and "Ship order". */
	private static VNodeId group(AExplorer explorer, String name, VNodeId parent) throws Exception {
		VNodeId group = explorer.createGroup(g_jobs, name, parent).m_nodeId;
		explorer.createModel(g_jobs, 13, "Order process", group, new ModelInitialValues());
		explorer.createObjDefs(g_jobs, group, 22, 335, new String[] { "Check order", "Ship order" }, false);
		return group;
	}

	/** An EPC with an occurrence of each function, made by the model generation. */
	private static VNodeId epc(VNodeId group, String name, VItemData... functions) throws Exception {
		VSOID[] defs = new VSOID[functions.length];
		for (int i = 0; i < defs.length; i++) {
			defs[i] = functions[i].m_nodeId.toVSOID();
		}
		IResultProgressBI progress = new AModelGenerationComp("Public").createModelEx(g_jobs, new VModelGenerationOptionsEx(true,
				false, false, false, (short) 0, new VSOID[0], defs, name, 13, group.toVSOID(), false, (short) 0, (short) 0, (short) 0,
				false, 1033), new VModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
		for (int i = 0; i < 600 && !progress.hasFinished(); i++) {
			Thread.sleep(100);
		}
		assertEquals(0, progress.getErrorCode(), progress.getErrorMessage());
		return ABLHelper.createNodeId(AConvertor.toAOID(progress.GetModelOID(), AServerRuntime.theInstance().getOIDFactory()));
	}

	/** A group's items (not their shortcuts' targets) by name. */
	private static Map<String, VItemData> items(AExplorer explorer, VNodeId group) throws Exception {
		VPattern all = new VPattern();
		all.m_iView = 3;
		VExplorerItemData children = explorer.getChildNodes(g_jobs, group, new VPattern[] { all }, 0);
		Map<IOID, String> names = new HashMap<IOID, String>();
		for (VNameData name : children.m_nameData) {
			names.put(ServerContent.oid(name.m_nameId), name.m_sName);
		}
		Map<String, VItemData> items = new HashMap<String, VItemData>();
		for (VTree tree : children.m_itemTree) {
			items.put(names.get(ServerContent.oid(tree.m_itemData.m_nameId)), tree.m_itemData);
		}
		return items;
	}

	private static Map<String, Integer> kinds(Map<String, VItemData> items) {
		Map<String, Integer> kinds = new HashMap<String, Integer>();
		items.forEach((name, item) -> kinds.put(name, item.m_iItemKind));
		return kinds;
	}

	private static IOID oid(VNodeId node) {
		return AConvertor.toAOID(node.toVSOID(), AServerRuntime.theInstance().getOIDFactory());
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
}

package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.locking.VLockElements;
import com.quadetro.aris.cltech.common.core.locking.VUnlockElements;
import com.quadetro.aris.cltech.common.core.locking.eLockState;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VNameData;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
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
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.APersistenceService;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.launcher.AArisLauncher;
import com.quadetro.aris.server.tl.locking.ALockingComponent;
import com.quadetro.aris.server.tl.serveradmin.AServerAdmin;
import com.quadetro.aris.server.tl.webuseradministrator.AWebUserAdministratorComponent;
import com.quadetro.aris.server.ul.logic.AUserLayerInstance;
import com.quadetro.utils.crypt.APasswordHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The server's content jobs behind the license check, on a database of its own (see
 * ServerDatabaseJobs for how the session is reached): the explorer route over the method (oem04),
 * a connection through the persistence service, a model's permanent lock.
 */
class AServerContentJobTest {

	private static AArisLauncher g_launcher;
	private static AArisLoginContext g_context;
	private static long g_web;

	@BeforeAll
	static void logIn() throws Exception {
		AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
		ServerHome.get();
		g_launcher = new AArisLauncher("BeforeLicense.cfg");
		g_launcher.startup();
		AUserLayerInstance.theInstance().startUp();
		new AServerAdmin("Public").CreateDb(1, new DbInfo("contentdb", "aris"));
		g_context = login("system", "manager");
		g_web = g_context.createWebDbSession();
	}

	private static AArisLoginContext login(String user, String password) throws Exception {
		ASession session = new ASession(1, AClientInfoCreater.createClientInfo(new VCommonGUID(new byte[16]), Locale.ENGLISH, "",
				new VComponentVersion[0], "test", AOEMProfile.OEM_EXPRESS));
		VArisLoginInfo loginInfo = new VArisLoginInfo("contentdb", user,
				AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID()), 1033, new VGUID[0],
				APasswordHelper.encryptPassword(password).getBytes(StandardCharsets.UTF_8));
		return (AArisLoginContext) new AArisLogin("Public").getInternalLoginContext(new AVArisLoginDataAdapter(loginInfo), session);
	}

	@AfterAll
	static void logOut() throws Exception {
		try {
			g_context.terminateDbSession(g_web);
			new AServerAdmin("Public").DeleteDb(1, new DbInfo("contentdb", "aris"), false);
		} finally {
			AUserLayerInstance.theInstance().shutDown();
			g_launcher.stopService();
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
		AArisLoginContext ellasLogin = login("ella", "ella");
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

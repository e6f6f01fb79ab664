package com.quadetro.aris.server.dlcustom.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.locking.VLockElements;
import com.quadetro.aris.cltech.common.core.locking.eLockState;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.dlcustom.remote.client.ALSFactory;
import com.quadetro.aris.server.launcher.AArisLauncher;
import com.quadetro.aris.server.tl.locking.ALockingComponent;
import com.quadetro.aris.server.tl.webuseradministrator.AWebUserAdministratorComponent;
import com.quadetro.dl.ADLOID;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.shared.ALSLockException;
import com.quadetro.dl.shared.ALSRecord;
import com.quadetro.dl.shared.ILSService;
import com.quadetro.dl.shared.ILSTransaction;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The lock service as the launcher runs it (the services before the license service), reached as
 * the data layer reaches it (ALSFactory on the private name service): a transaction of one session
 * locks an object, a transaction of a second session is refused while the lock is held and gets
 * it once it is released. One layer up, the server's locking component (as the client's locking
 * proxy calls it): a model locked with its objects while another user holds one of them. The cases
 * run in the order of their names: a database login works only on the JVM's first server, so the
 * case that logs in runs first.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class ARemoteLockServiceTest {

	@AfterAll
	static void dropCommunication() {
		ACLManager.destroy();
	}

	@Test
	void secondSessionSeesLockUntilReleased() throws Exception {
		ServerHome.get();
		AArisLauncher launcher = new AArisLauncher("BeforeLicense.cfg");
		launcher.startup();
		try {
			ILSService service = new ALSFactory(AArisServerCfgReader.theInstance().getPrivateNameService()).getLockService("ArisServer");
			// the data layer lists the databases when it opens, before it creates one
			service.getDatabaseAdmin().listDatabases();
			int db = service.getDatabaseAdmin().createNewDatabase("locktest", "aris", ASchemaManager.theInstance().getCurrentVersion("aris"), DatabaseType.BASIC, 0);
			ILSTransaction first = service.createSession(appServer("first")).createTransaction(db, new Properties());
			ILSTransaction second = service.createSession(appServer("second")).createTransaction(db, new Properties());
			ADLOID model = new ADLOID(7, 0, 25);
			ALSRecord[] records = {new ALSRecord(model, new IDLOID[0])};

			first.lockUnbound(ALockType.UX, records);
			ALSLockException seen = assertThrows(ALSLockException.class, () -> second.lockUnbound(ALockType.UX, records));
			assertEquals("first", seen.getAppServerMachine());
			first.unlockUnbound(ALockType.UX, new IDLOID[] {model});
			second.lockUnbound(ALockType.UX, records);
		} finally {
			launcher.stopService();
		}
	}

	/**
	 * A second user's lock of a model with its objects, one of which system holds, is refused; the
	 * model's other object, locked on the way, is unlocked again with it.
	 */
	@Test
	void aRefusedModelLockReleasesTheObjectsItLocked() throws Exception {
		try (ServerContent content = new ServerContent()) {
			long web = content.open("modellockdb");
			long win = content.loginContext().createWinDbSession();
			VNodeId group = content.salesGroup(web);
			// the EPC places two functions of its own
			IArisContext context = ServerContent.dbSession(web).createArisContext(null);
			VNodeId epc = content.children(web, group).get("Order process");
			IModel order = (IModel) context.execUseCase(3024, new AUCParam[] { new AUCParamOIDArray(new IOID[] { ServerContent.oid(epc) }), new AUCParamInt(0) }, null)
					.getInitialObjects()[0];
			int y = 100;
			for (String name : new String[] { "Pack order", "Send invoice" }) {
				IObjDef function = order.getGroup().createObjDef(22);
				function.createAttr(1, context.getDefaultLanguage(), name);
				order.createObjOcc(function, 335, new APosition(100, y += 300), new APosition(200, 100));
			}
			context.getSession().saveModifiedObjects();
			Map<String, VNodeId> children = content.children(web, group);
			// ella may lock, read and write the group
			AWebUserAdministratorComponent admin = new AWebUserAdministratorComponent("Public");
			VDetailedUser user = new VDetailedUser();
			user.m_Name = "ella";
			user.m_UserGroups = new VNodeId[0];
			user.m_ID = admin.createUser(web, user);
			admin.overwriteUserPassword(web, user.m_ID, APasswordHelper.encryptPassword("ella"));
			user.m_FullName = "Ella Stone";
			user.m_FunctionPrivileges = 256; // permanent lock
			admin.editUser(web, user);
			VAccessRight readWrite = new VAccessRight();
			readWrite.m_UserBaseId = user.m_ID;
			readWrite.m_ObjectId = group;
			readWrite.m_SpecificRight = 3;
			admin.setAccessRightsForObjects(web, user.m_ID, new VAccessRight[] { readWrite }, true);

			// system holds "Pack order"; ella's lock of the EPC with its objects is refused
			ALockingComponent locking = new ALockingComponent("Public");
			VSOID[] pack = { children.get("Pack order").toVSOID() };
			assertTrue(locking.lockObjDefs(new VLockElements(win, pack, false, null, false, true)).Successful());
			content.login("modellockdb", "ella", "ella");
			long ellas = content.loginContext().createWinDbSession();
			assertFalse(locking.lockModels(new VLockElements(ellas, new VSOID[] { epc.toVSOID() }, true, null, false, true)).Successful());
			VSOID[] invoice = { children.get("Send invoice").toVSOID() };
			assertEquals(eLockState.UNLOCKED, locking.getObjDefLockInfo(ellas, invoice).GetNextResult()[0].m_LockState, "Send invoice");
			assertEquals(eLockState.LOCKED, locking.getObjDefLockInfo(ellas, pack).GetNextResult()[0].m_LockState, "Pack order");
		}
	}

	private static Properties appServer(String name) {
		Properties p = new Properties();
		p.setProperty("appserver.name", name);
		return p;
	}
}

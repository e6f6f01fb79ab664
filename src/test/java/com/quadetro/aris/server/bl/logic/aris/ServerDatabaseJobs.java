package com.quadetro.aris.server.bl.logic.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo;
import com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.Member;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.bl.admin.logic.AXiUserAuthentication;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.APersistenceService;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.launcher.AArisLauncher;
import com.quadetro.aris.server.tl.serveradmin.AServerAdmin;
import com.quadetro.aris.server.ul.logic.AUserLayerInstance;
import com.quadetro.utils.crypt.APasswordHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The server's database jobs behind the license check, on the lock service configuration of the
 * server home. The launcher starts the services that come before the license service
 * (BeforeLicense.cfg) and the user layer is started as the server state starts it once it is
 * registered with the license service; from there on the jobs run as a licensed session reaches
 * them: a session of the Express client, the ARIS login (system user of the database initializer),
 * the server administration and the persistence service of a database session.
 */
final class ServerDatabaseJobs {

	private ServerDatabaseJobs() {
	}

	static void run() throws Exception {
		AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
		ServerHome.get();
		AArisLauncher launcher = new AArisLauncher("BeforeLicense.cfg");
		launcher.startup();
		AUserLayerInstance.theInstance().startUp();
		try {
			AServerAdmin admin = new AServerAdmin("Public");
			AArisLogin login = new AArisLogin("Public");
			admin.CreateDb(1, new DbInfo("jobdb", "aris"));
			assertTrue(names(login).contains("jobdb"), names(login).toString());
			assertTrue(login.testUserPassword(1, "jobdb", "system", APasswordHelper.encryptPassword("manager")));
			assertFalse(login.testUserPassword(1, "jobdb", "system", APasswordHelper.encryptPassword("wrong")));
			// the shadow user authentication refuses them too, and a token it did not make
			assertNull(new AXiUserAuthentication().testPwd("jobdb", "aris", "system", "wrong", false));
			assertNull(new AXiUserAuthentication().testToken("jobdb", "aris", "system", new byte[0]));

			ASession session = new ASession(1, AClientInfoCreater.createClientInfo(new VCommonGUID(new byte[16]), Locale.ENGLISH, "",
					new VComponentVersion[0], "test", AOEMProfile.OEM_EXPRESS));
			VArisLoginInfo loginInfo = new VArisLoginInfo("jobdb", "system",
					AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID()), 1033, new VGUID[0],
					APasswordHelper.encryptPassword("manager").getBytes(StandardCharsets.UTF_8));
			AArisLoginContext context = (AArisLoginContext) login.getInternalLoginContext(new AVArisLoginDataAdapter(loginInfo), session);
			assertEquals("system", context.getUserInfo().m_Name);
			// the Express client's database session logs the user in to the user layer
			context.terminateDbSession(context.createWebDbSession());

			APersistenceService ps = new APersistenceService("Public");
			long dbSession = context.createWinDbSession();
			VSOID root = ps.GetRootGroup(dbSession, LockMode.LM_NO_LOCK)[0].getT_OID();
			VSOID language = null;
			for (Member[] l : ps.GetLanguages(dbSession, LockMode.LM_NO_LOCK)) {
				language = l[2].getT_LONG() == 1033 ? l[0].getT_OID() : language;
			}
			VSOID group = ps.CreateOIDs(dbSession, (byte) 20)[0];
			VSOID model = ps.CreateOIDs(dbSession, (byte) 30)[0];
			VSOID[] names = ps.CreateOIDs(dbSession, (byte) 101);
			ps.BeginTransaction(dbSession);
			ps.CreateObjects(dbSession, new VObjectDataWithLock[] { create(oid(group), oid(root), guid()),
					create(oid(names[0]), number(1), oid(group), oid(language), null, text("Sales")),
					create(oid(model), guid(), number(13), oid(group)),
					create(oid(names[1]), number(1), oid(model), oid(language), null, text("Order process")) });
			ps.CommitTransaction(dbSession);
			context.terminateDbSession(dbSession);

			// read back in a new database session
			dbSession = context.createWinDbSession();
			Member[][] models = ps.GetObjectsByRelation(dbSession, new VSOID[] { group }, (byte) 22, LockMode.LM_NO_LOCK);
			assertEquals(1, models.length);
			assertEquals(13, models[0][2].getT_LONG());
			Member[] modelName = ps.GetObjectsByRelation(dbSession, new VSOID[] { model }, (byte) 1, LockMode.LM_NO_LOCK)[0];
			assertEquals("Order process", new String(modelName[5].getT_STYLEDTEXT().m_PlainTextValue, "UTF-16"));
			Member[] groupName = ps.GetObjectsByRelation(dbSession, new VSOID[] { group }, (byte) 1, LockMode.LM_NO_LOCK)[0];

			ps.BeginTransaction(dbSession);
			ps.DeleteObjects(dbSession, new VSOID[] { modelName[0].getT_OID(), model, groupName[0].getT_OID(), group });
			ps.CommitTransaction(dbSession);
			assertEquals(0, ps.GetObjectsByRelation(dbSession, new VSOID[] { group }, (byte) 22, LockMode.LM_NO_LOCK).length);
			context.terminateDbSession(dbSession);

			admin.DeleteDb(1, new DbInfo("jobdb", "aris"), false);
			assertFalse(names(login).contains("jobdb"));
		} finally {
			AUserLayerInstance.theInstance().shutDown();
			launcher.stopService();
		}
	}

	private static List<String> names(AArisLogin login) throws Exception {
		List<String> names = new ArrayList<String>();
		for (VDatabaseInfo db : login.getArisDBList()) {
			names.add(db.m_Name);
		}
		return names;
	}

	/** A record for the persistence service: the members are the fields of its table in order. */
	private static VObjectDataWithLock create(Member... fields) {
		return new VObjectDataWithLock(fields, (byte) 0);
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

	private static Member text(String value) {
		Member m = new Member();
		m.setT_STYLEDTEXT(new VStyledText(true, value.getBytes(StandardCharsets.UTF_16), new byte[0]));
		return m;
	}
}

package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.launcher.AArisLauncher;
import com.quadetro.aris.server.tl.serveradmin.AServerAdmin;
import com.quadetro.aris.server.ul.logic.AUserLayerInstance;
import com.quadetro.dl.util.ASymCrypt;
import com.quadetro.utils.crypt.APasswordHelper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.Locale;
import java.util.Properties;

/**
 * The server behind the license check for the import and export jobs (see ServerDatabaseJobs):
 * the services before the license service, the user layer, a database per job with the system
 * user's web database session, and content made as the Express explorer makes it. Behind the license
 * (constructor flag) it starts also the services after the license service (AServerBehindLicence),
 * and the client sessions are the session manager's, as a file upload needs.
 */
public final class ServerContent implements AutoCloseable {

	public final AExplorer explorer = new AExplorer("Public");
	private AArisLauncher m_Launcher;
	private AServerBehindLicence m_Behind;
	private AArisLogin m_Login;
	private AArisLoginContext m_Context;

	public ServerContent() throws Exception {
		this(false);
	}

	public ServerContent(boolean behindLicence) throws Exception {
		AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
		ServerHome.get();
		if (behindLicence) {
			m_Behind = new AServerBehindLicence();
		} else {
			m_Launcher = new AArisLauncher("BeforeLicense.cfg");
			m_Launcher.startup();
			AUserLayerInstance.theInstance().startUp();
		}
		m_Login = new AArisLogin("Public");
	}

	/**
	 * Points the server home's lock service configuration at the PostgreSQL server named by
	 * DL_PG_URL and DL_PG_PASSWORD (see APGLauncherTest); called before the server starts.
	 */
	public static void onPostgreSQL() throws Exception {
		Properties props = new Properties();
		props.setProperty("url", System.getenv("DL_PG_URL"));
		props.setProperty("driver", "org.postgresql.Driver");
		props.setProperty("arisadm_user", "aris");
		props.setProperty("arisadm_pwd", ASymCrypt.encrypt(System.getenv("DL_PG_PASSWORD")));
		props.setProperty("arisadm_schema", "aris");
		props.setProperty("startdb", "yes");
		props.setProperty("db.bin.path", "");
		props.setProperty("db.data.path", "");
		props.setProperty("ls.mappingclass", "com.quadetro.dl.mapimpl.pg.AMapping");
		props.setProperty("dl.mappingclass", "com.quadetro.dl.mapimpl.pg.dl.AMapping");
		try (OutputStream out = new FileOutputStream(ServerHome.get().resolve("config/lockservice.cfg").toFile())) {
			props.store(out, null);
		}
	}

	/** Creates the database and returns the web database session of its system user. */
	public long open(String db) throws Exception {
		new AServerAdmin("Public").CreateDb(1, new DbInfo(db, "aris"));
		return login(db, "system", "manager");
	}

	/** The same in a client session and login of the server (e.g. AServerBehindLicence). */
	public static long open(String db, ASession session, AArisLogin login) throws Exception {
		new AServerAdmin("Public").CreateDb(1, new DbInfo(db, "aris"));
		return context(db, "system", "manager", session, login).createWebDbSession();
	}

	/** Creates a database under version control (archived) and returns the web database session of its system user. */
	public long openVersioned(String db) throws Exception {
		new AServerAdmin("Public").CreateArchivedDb(1, new DbInfo(db, "aris"));
		return login(db, "system", "manager");
	}

	/** Logs a user in to a database and returns the user's web database session. */
	public long login(String db, String user, String password) throws Exception {
		VClientInfo client = AClientInfoCreater.createClientInfo(new VCommonGUID(new byte[16]), Locale.ENGLISH, "",
				new VComponentVersion[0], "test", AOEMProfile.OEM_EXPRESS);
		ASession session = m_Behind != null ? AServerState.theInstance().getSessionManager().createSession(client) : new ASession(1, client);
		m_Context = context(db, user, password, session, m_Login);
		return m_Context.createWebDbSession();
	}

	/** Logs a user in to an existing database in a client session and login of the server; the user's web database session. */
	public static long login(String db, String user, String password, ASession session, AArisLogin login) throws Exception {
		return context(db, user, password, session, login).createWebDbSession();
	}

	/** The same in a login language of its own (a locale id, e.g. 1031 for German). */
	public static long login(String db, String user, String password, int language, ASession session, AArisLogin login) throws Exception {
		return context(db, user, password, language, session, login).createWebDbSession();
	}

	private static AArisLoginContext context(String db, String user, String password, ASession session, AArisLogin login) throws Exception {
		return context(db, user, password, 1033, session, login);
	}

	private static AArisLoginContext context(String db, String user, String password, int language, ASession session, AArisLogin login) throws Exception {
		VArisLoginInfo loginInfo = new VArisLoginInfo(db, user,
				AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID()), language, new VGUID[0],
				APasswordHelper.encryptPassword(password).getBytes(StandardCharsets.UTF_8));
		return (AArisLoginContext) login.getInternalLoginContext(new AVArisLoginDataAdapter(loginInfo), session);
	}

	/** The server behind the licence that this content runs on (constructor flag), e.g. for a client's login. */
	public AServerBehindLicence behind() {
		return m_Behind;
	}

	/** The login context of the user logged in last (e.g. for archived sessions). */
	public AArisLoginContext loginContext() {
		return m_Context;
	}

	public static IArisDbSession dbSession(long dbSession) {
		return (IArisDbSession) ADbSession.getDbSession(dbSession);
	}

	public VNodeId root(long dbSession) throws Exception {
		return explorer.getRootObject(dbSession).m_itemTree[0].m_itemData.m_nodeId;
	}

	/** Group "Sales" with the EPC "Order process" and the functions "Check order" and "Ship order". */
	public VNodeId salesGroup(long dbSession) throws Exception {
		return salesGroup(explorer, dbSession);
	}

	/** The same through an explorer of a running server (e.g. AServerBehindLicence). */
	public static VNodeId salesGroup(AExplorer explorer, long dbSession) throws Exception {
		VNodeId group = explorer.createGroup(dbSession, "Sales", explorer.getRootObject(dbSession).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
		explorer.createModel(dbSession, 13, "Order process", group,
				new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
		explorer.createObjDefs(dbSession, group, 22, 335, new String[] { "Check order", "Ship order" }, false);
		return group;
	}

	/** The children of a group by name (two of one name fail). */
	public Map<String, VNodeId> children(long dbSession, VNodeId group) throws Exception {
		return children(explorer, dbSession, group);
	}

	public static Map<String, VNodeId> children(AExplorer explorer, long dbSession, VNodeId group) throws Exception {
		VPattern all = new VPattern();
		all.m_iView = 3;
		return Arrays.stream(explorer.getChildNodes(dbSession, group, new VPattern[] { all }, 0).m_nameData)
				.collect(Collectors.toMap(name -> name.m_sName, name -> name.m_nameId));
	}

	public static IOID oid(VNodeId node) {
		return AConvertor.toAOID(node.toVSOID(), AServerRuntime.theInstance().getOIDFactory());
	}

	@Override
	public void close() throws Exception {
		if (m_Behind != null) {
			m_Behind.close();
			return;
		}
		try {
			AUserLayerInstance.theInstance().shutDown();
		} finally {
			m_Launcher.stopService();
		}
	}
}

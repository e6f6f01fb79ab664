package com.quadetro.aris.server.tools;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.arisldap.AExternalIdentityServiceFactory;
import com.quadetro.aris.server.common.externalidentityservice.ExtInvalidCredentialsException;
import com.quadetro.aris.server.common.externalidentityservice.ExtUserNotFoundException;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserHandler;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILDAPPropertiesRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.aris.server.launcher.AArisLauncher;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.crypt.APasswordHelper;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The server's command-line tools, each run by its main in a JVM of its own on the test's server
 * home. The test process runs what the tools connect to, the private name service and the lock
 * service (ToolsLauncher.cfg); the lock service serves its HSQLDB database over the network, so the
 * tools see the database "tools" that the test fills through the server's data layer.
 */
class ServerToolsTest {

	private static Path g_home;
	private static AArisLauncher g_launcher;
	private static IDLDatabase g_database;
	private static IDLDatabaseAccess g_db;
	private static InMemoryDirectoryServer g_ldap;
	private static String g_ldapUrl;

	@TempDir
	Path dir;

	@BeforeAll
	static void startLockService() throws Exception {
		g_home = ServerHome.get();
		Path cfg = g_home.resolve("config/lockservice.cfg");
		int port = ServerHome.freePort();
		Files.writeString(cfg, Files.readString(cfg).replace("mem\\:dl", "hsql\\://127.0.0.1\\:" + port + "/dl"));
		g_launcher = new AArisLauncher("/com/quadetro/aris/server/tools/ToolsLauncher.cfg");
		g_launcher.startup();
		ADataLayerAccess.theDLManager().open();
		g_database = ADataLayerAccess.theDLManager().getDatabaseCatalog().getDatabaseAdmin()
				.createNewDatabase("tools", ASchemaManager.theInstance().getSchema("aris"), DatabaseType.BASIC);
		g_db = g_database.getDatabaseAccess();
		InMemoryDirectoryServerConfig ldap = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		ldap.addAdditionalBindCredentials("cn=admin", "adminpw");
		ldap.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
		g_ldap = new InMemoryDirectoryServer(ldap);
		g_ldap.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
		g_ldap.add("dn: uid=anna,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: anna", "cn: Anna Ahrens", "sn: Ahrens", "userPassword: secret");
		g_ldap.startListening();
		g_ldapUrl = "ldap://127.0.0.1:" + g_ldap.getListenPort();
	}

	@AfterAll
	static void stop() throws Exception {
		g_ldap.shutDown(true);
		ADataLayerAccess.theDLManager().close();
		g_launcher.stopService();
		ACLManager.destroy();
	}

	@Test
	void arisPwSetsThePasswordOfTheNamedAccountOnly() throws Exception {
		IUserRec system = user("system", "old");
		IUserRec anna = user("anna", "old");
		String out = run(0, "arispw.AArisPw", "tools", "anna", "secret");
		assertTrue(out.contains("set password of user 'anna' to 'secret'"), out);
		assertEquals(AOneWayPasswordHelper.crypt("secret"), ((IUserRec) read(anna)).getPassword());
		assertEquals("old", ((IUserRec) read(system)).getPassword());
		out = run(0, "arispw.AArisPw", "tools", "nobody", "x");
		assertTrue(out.contains("user 'nobody' not found") && !out.contains("set password"), out);
	}

	@Test
	void accessRightRepairMergesTheRightsOfOneGroup() throws Exception {
		IUserRec user = user("bert", "");
		IAccessRightRec r1 = right(user, 1);
		IAccessRightRec r2 = right(user, 4);
		r2.setGroupID(r1.getGroupID());
		IAccessRightRec other = right(user, 2);
		write(r1, r2, other);
		String out = run(0, "accessrightrepair.AAccessRightRepair", "tools");
		assertTrue(out.contains("repaired accessrights: 1"), out);
		Set<IRecord> rights = query("define plan r() as (select * from AccessRight)").get(21);
		assertEquals(2, rights.size());
		Set<Integer> values = new HashSet<Integer>();
		for (IRecord r : rights) {
			values.add(((IAccessRightRec) r).getAccessRight());
		}
		assertEquals(Set.of(5, 2), values);
	}

	@Test
	void formerFreeAttrTypeNumRepairRenumbersOrDeletesPredefinedAttributes() throws Exception {
		int typeNum = AUserAttr2GuidMapping.getAttrTypeNum2TypeGuidMap().keySet().iterator().next();
		IUserRec user = user("carl", "");
		ILanguageRec language = (ILanguageRec) g_db.getRecordFactory().createNewRecord(11, (short) 0);
		// a stray number for a predefined type: renumbered
		IAttrTextDefRec stray = text(user, 999999, "a");
		stray.setTypeGUID(new AArisGUIDFactory().createGUID(AUserAttr2GuidMapping.getGuid(typeNum)));
		stray.setLanguageID(language.getID());
		write(language, stray);
		String out = run(0, "formerfreeattributetypenumrepair.AFormerFreeAttrTypeNumRepair", "tools");
		assertTrue(out.contains("into " + typeNum), out);
		assertEquals(typeNum, ((IAttrTextDefRec) read(stray)).getAttrTypeNum());
		// a second one of the same type and language: deleted, as it would double the index
		IAttrTextDefRec twin = text(user, 999999, "b");
		twin.setTypeGUID(stray.getTypeGUID());
		twin.setLanguageID(language.getID());
		write(twin);
		out = run(0, "formerfreeattributetypenumrepair.AFormerFreeAttrTypeNumRepair", "tools");
		assertTrue(out.contains("deleting from TableID: 101"), out);
		assertEquals(null, read(twin));
		assertTrue(run(0, "formerfreeattributetypenumrepair.AFormerFreeAttrTypeNumRepair", "tools").contains("no records to repair found!"));
	}

	@Test
	void oleExtractorWritesEachAttachmentUncompressed() throws Exception {
		IComObjDefRec ole = (IComObjDefRec) g_db.getRecordFactory().createNewRecord(27, (short) 0);
		byte[] content = "an OLE attachment".getBytes("UTF-8");
		ole.setData(new ABLOB(AByteArrayCompress.compress(content)));
		write(ole);
		String out = run(0, "OLEExtractor.AOLEExtractor", "tools", dir.toString());
		assertTrue(out.contains("1 Files created under"), out);
		assertArrayEquals(content, Files.readAllBytes(dir.resolve(ole.getID() + ".bin")));
	}

	@Test
	void ldapCheckBindsAndFindsTheUser() throws Exception {
		String out = run(0, "ldapcheck.ALDAPCheck", g_ldapUrl, "uid=anna,dc=example,dc=com", "secret", "simple");
		assertTrue(out.contains("found object uid=anna,dc=example,dc=com cn: Anna Ahrens"), out);
		out = run(0, "ldapcheck.ALDAPCheck", g_ldapUrl, "uid=anna,dc=example,dc=com", "wrong", "simple");
		assertTrue(out.contains("AuthenticationException") && out.contains("ExtInvalidCredentialsException"), out);
	}

	@Test
	void ldapUsersAreAuthenticatedWithTheSettingsOfTheDatabase() throws Exception {
		Map<String, String> settings = Map.of("ldapactive", "1", "url", g_ldapUrl, "serviceuser", "cn=admin",
				"serviceuserpw", APasswordHelper.encryptPassword(APasswordHelper.encryptPassword("adminpw")),
				"searchbase", "dc=example,dc=com", "userfilter", "(&(objectClass=person)(uid={0}))");
		List<IRecord> records = new ArrayList<IRecord>();
		for (Map.Entry<String, String> e : settings.entrySet()) {
			ILDAPPropertiesRec rec = (ILDAPPropertiesRec) g_db.getRecordFactory().createNewRecord(10, (short) 0);
			rec.setKey(e.getKey());
			rec.setValue(e.getValue());
			records.add(rec);
		}
		write(records.toArray(new IRecord[0]));
		IExternalIdentityServiceUserHandler users = AExternalIdentityServiceFactory.createExternalIdentityServiceAccess(g_database, null).getUserHandler();
		assertEquals("uid=anna,dc=example,dc=com", users.authenticateUser("anna", "secret"));
		assertThrows(ExtInvalidCredentialsException.class, () -> users.authenticateUser("anna", "wrong"));
		assertThrows(ExtUserNotFoundException.class, () -> users.authenticateUser("carl", "secret"));
	}

	@Test
	void scriptRunnerStopsWithoutClientLicence() throws Exception {
		Path params = dir.resolve("report.properties");
		Files.writeString(params, "scriptrunner.dbname=tools\nscriptrunner.username=system\nscriptrunner.userpassword=manager\n"
				+ "scriptrunner.guilocale=en\nscriptrunner.dblocale=en\nscriptrunner.scriptid=report\nscriptrunner.scriptinput=DB\n");
		assertTrue(run(255, "scriptrunner.AScriptRunner", params.toString()).contains("ERROR: missing client license"));
	}

	@Test
	void sysConfigRepairToolParsesTheConventionsAndTheMethodExtension() throws Exception {
		Path sysconfig = Files.createDirectories(dir.resolve("sysconfig"));
		for (String cpf : List.of("content", "language", "methodextension")) {
			Files.copy(g_home.resolve("sysconfig/" + cpf + ".cpf"), sysconfig.resolve(cpf + ".cpf"));
		}
		String tool = "sysconfigservicerepairtool.ASysConfigRepairToolApp";
		// no GUID-named files: no conventions to parse, the method extension is parsed all the same
		String plain = run(0, tool, sysconfig.toString(), dir.resolve("plain").toString());
		assertTrue(plain.contains("There is no Convention content available!") && plain.contains("Parsing Method Extension was finished"), plain);
		Map<String, String> conventions = Map.of("dd838074-ac29-11d4-85b8-00005a4053ff", "<SCSFilter version=\"3\"/>",
				"11111111-1111-11d4-85b8-00005a4053ff", "<SCSTemplate version=\"4\"/>",
				"22222222-2222-11d4-85b8-00005a4053ff", "<SCSChartDef version=\"2\"/>",
				"33333333-3333-11d4-85b8-00005a4053ff", "<SCSFont version=\"1\"/>",
				"44444444-4444-11d4-85b8-00005a4053ff", "<SCSQuery version=\"2\" type=\"12\"/>");
		for (Map.Entry<String, String> e : conventions.entrySet()) {
			Files.writeString(sysconfig.resolve(e.getKey() + ".cpf"), e.getValue());
		}
		// the shipped home's own sysconfig: four filters and two templates; no chart definition, font format nor query
		String out = run(0, tool, g_home.resolve("sysconfig").toString(), dir.resolve("shipped").toString());
		assertTrue(out.contains("Filters:4\nTemplates:2\nChartDefs:0\nFonts:0\nQueries:0\n") && out.contains("Parsing Method Extension was finished"), out);
		out = run(0, tool, sysconfig.toString(), dir.resolve("out").toString());
		assertTrue(out.contains("Filters:1\nTemplates:1\nChartDefs:1\nFonts:1\nQueries:1\n") && out.contains("Summary5")
				&& out.contains("Parsing Method Extension was finished"), out);
		Files.delete(sysconfig.resolve("methodextension.cpf"));
		assertTrue(run(0, tool, sysconfig.toString()).contains("The following Config Files are missing:\n - MethodExtension.cpf"));
	}

	/** Runs the tool's main in a JVM of its own and returns what it printed. */
	static String run(int exitCode, String tool, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(List.of(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"), "-Daris.server.home=" + g_home, "com.quadetro.aris.server.tools." + tool));
		cmd.addAll(List.of(args));
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
		assertEquals(exitCode, p.waitFor(), out);
		return out;
	}

	private static IUserRec user(String account, String password) throws Exception {
		IUserRec user = (IUserRec) g_db.getRecordFactory().createNewRecord(14, (short) 0);
		user.setPassword(password);
		write(user, text(user, 1000, account));
		return user;
	}

	private static IAttrTextDefRec text(IRecord parent, int typeNum, String value) throws Exception {
		IAttrTextDefRec text = (IAttrTextDefRec) g_db.getRecordFactory().createNewRecord(101, (short) 0);
		text.setAttrTypeNum(typeNum);
		text.setTextValue(value);
		text.setParentItemID(((IUserRec) parent).getID());
		return text;
	}

	private static IAccessRightRec right(IUserRec user, int value) throws Exception {
		IGroupRec group = (IGroupRec) g_db.getRecordFactory().createNewRecord(20, (short) 0);
		IAccessRightRec right = (IAccessRightRec) g_db.getRecordFactory().createNewRecord(21, (short) 0);
		right.setUserBaseID(user.getID());
		right.setGroupID(group.getID());
		right.setAccessRight(value);
		return right;
	}

	private static void write(IRecord... records) throws Exception {
		Map<Integer, Set<IRecord>> map = new HashMap<Integer, Set<IRecord>>();
		for (IRecord record : records) {
			map.computeIfAbsent(record.getTableID(), k -> new HashSet<IRecord>()).add(record);
		}
		ITransaction ta = g_db.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "write");
		ta.begin();
		g_db.getUpdateEngine().updateRecords(map, ta);
		ta.commit();
		ta.destroy();
	}

	private static Map<Integer, Set<IRecord>> query(String plan) throws Exception {
		ITransaction ta = g_db.getTransactionFactory().createTransaction(ATransactionType.READONLY, "read");
		ta.begin();
		Map<Integer, Set<IRecord>> result = g_db.getQueryPlanEngine().createQueryPlan(plan).prepareQueryPlan(ta).execute();
		ta.commit();
		ta.destroy();
		return result;
	}

	/** The record as stored now, null if deleted. */
	private static IRecord read(IRecord record) throws Exception {
		ITransaction ta = g_db.getTransactionFactory().createTransaction(ATransactionType.READONLY, "read");
		ta.begin();
		IAllsetIterator it = g_db.getIteratorFactory().getAllsetIterator(record.getTableID(), ta);
		IRecord stored = null;
		while (it.hasNext()) {
			IRecord next = it.next();
			if (next.getDLOID().getLVal() == record.getDLOID().getLVal()) {
				stored = next;
			}
		}
		it.close();
		ta.commit();
		ta.destroy();
		return stored;
	}
}

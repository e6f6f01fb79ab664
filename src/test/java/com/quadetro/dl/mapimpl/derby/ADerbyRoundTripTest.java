package com.quadetro.dl.mapimpl.derby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.dl.ADLManager;
import com.quadetro.dl.ADLSystem;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAdmin;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.ls.core.logic.ALockServiceFactoryInternal;
import com.quadetro.dl.mapimpl.ShopRoundTrip;
import com.quadetro.dl.mapimpl.derby.derbylauncher.ADerbyLauncher;
import com.quadetro.dl.util.ASymCrypt;
import com.quadetro.dl.vschema.ASchemaManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The data layer on embedded Derby: a lock service and data layer site with the Derby mappings,
 * a database created by the database admin, records written, queried in the query plan
 * language, changed, deleted, and the database dropped.
 */
class ADerbyRoundTripTest {

	@TempDir
	Path dir;

	@Test
	void createWriteQueryUpdateDeleteDrop() throws Exception {
		File dbs = dir.resolve("dbs").toFile();
		ShopRoundTrip.run(dir, "shopsite", "derby", lockServiceProps(dbs), new ShopRoundTrip.IDatabaseObjects() {
			public void assertCreated(int nDBID) {
				assertTrue(new File(dbs, nDBID + "/aris.db").isDirectory());
			}

			public void assertDropped(int nDBID) {
				assertFalse(new File(dbs, nDBID + "/aris.db").exists());
			}
		});
	}

	@Test
	void renameChangesOnlyTheCase() throws Exception {
		ADLSystem system = new ADLSystem();
		ASchemaManager.theInstance().addSchemaInfo(getClass().getResource("/com/quadetro/dl/shop-omd.xml"));
		system.getSchemaMappingManager().addSchemaMappingInfo("derby", getClass().getResource("/com/quadetro/dl/shop-derby-mmd.xml"));
		File propsFile = dir.resolve("renamesite.properties").toFile();
		try (OutputStream out = new FileOutputStream(propsFile)) {
			lockServiceProps(dir.resolve("dbs").toFile()).store(out, null);
		}
		ILSLockService lockService = ALockServiceFactoryInternal.createLockService(system, "renamesite", propsFile.getAbsolutePath());
		ADLManager dl = new ADLManager("renamesite", system, new Properties());
		dl.open();
		try {
			IDLDatabaseAdmin admin = dl.getDatabaseCatalog().getDatabaseAdmin();
			IDLDatabase db = admin.createNewDatabase("testdb", ASchemaManager.theInstance().getSchema("shop"), DatabaseType.BASIC);
			admin.renameDatabase(db, "TestDB", false);
			assertEquals("TestDB", dl.getDatabaseCatalog().listDatabases()[0].getName());
		} finally {
			dl.close();
			lockService.close();
		}
	}

	@Test
	void aPlainFileWithADigitNameInTheDataDirectoryIsNoDatabase() throws Exception {
		File dbs = dir.resolve("dbs").toFile();
		assertTrue(dbs.mkdirs() && new File(dbs, "7").createNewFile());
		File propsFile = dir.resolve("filesite.properties").toFile();
		try (OutputStream out = new FileOutputStream(propsFile)) {
			lockServiceProps(dbs).store(out, null);
		}
		ADLSystem system = new ADLSystem();
		ILSLockService lockService = ALockServiceFactoryInternal.createLockService(system, "filesite", propsFile.getAbsolutePath());
		ADLManager dl = new ADLManager("filesite", system, new Properties());
		dl.open();
		try {
			assertEquals(0, dl.getDatabaseCatalog().listDatabases().length);
		} finally {
			dl.close();
			lockService.close();
		}
	}

	@Test
	void theLaunchedServerHasNoPasswordInItsCommandLineAndStopsWithIt() throws Exception {
		Properties props = new Properties();
		props.setProperty("db.data.path", dir.toString());
		props.setProperty("db.class.path", Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
				.filter(entry -> entry.contains("derby")).collect(Collectors.joining(File.pathSeparator)));
		try (ServerSocket free = new ServerSocket(0)) {
			props.setProperty("db.port", Integer.toString(free.getLocalPort()));
		}
		props.setProperty("arisadm_pwd", "launch \"secret\"");
		ADerbyLauncher launcher = new ADerbyLauncher(props);
		launcher.startup();
		ProcessHandle server = ProcessHandle.current().children().findFirst().get();
		try {
			// the process list, which every user of the machine can read
			assertFalse(server.info().commandLine().get().contains("secret"), server.info().commandLine().get());
			// startup returns at the server's first line of output, which may come before it listens
			for (long end = System.currentTimeMillis() + 60000; ; Thread.sleep(200)) {
				try (Socket listening = new Socket("localhost", Integer.parseInt(props.getProperty("db.port")))) {
					break;
				} catch (IOException notYet) {
					assertTrue(System.currentTimeMillis() < end, "the server does not listen");
				}
			}
			// the shutdown logs in with the password that the start set
			launcher.stopDatabaseEngine();
			server.onExit().get(60, TimeUnit.SECONDS);
		} finally {
			server.destroy();
		}
	}

	private static Properties lockServiceProps(File dbs) throws Exception {
		Properties props = new Properties();
		props.setProperty("ls.mappingclass", "com.quadetro.dl.mapimpl.derby.AMapping");
		props.setProperty("dl.mappingclass", "com.quadetro.dl.mapimpl.derby.dl.AMapping");
		props.setProperty("driver", "org.apache.derby.jdbc.EmbeddedDriver");
		props.setProperty("url", "jdbc:derby:" + dbs.getAbsolutePath().replace('\\', '/'));
		props.setProperty("db.data.path", dbs.getAbsolutePath());
		props.setProperty("arisadm_user", "aris");
		props.setProperty("arisadm_pwd", ASymCrypt.encrypt("aris-secret"));
		return props;
	}
}

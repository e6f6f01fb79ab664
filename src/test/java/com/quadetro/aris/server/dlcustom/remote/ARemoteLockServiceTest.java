package com.quadetro.aris.server.dlcustom.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.dlcustom.remote.client.ALSFactory;
import com.quadetro.aris.server.launcher.AArisLauncher;
import com.quadetro.dl.ADLOID;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.shared.ALSLockException;
import com.quadetro.dl.shared.ALSRecord;
import com.quadetro.dl.shared.ILSService;
import com.quadetro.dl.shared.ILSTransaction;
import com.quadetro.dl.vschema.ASchemaManager;

import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The lock service as the launcher runs it (the services before the license service), reached as
 * the data layer reaches it (ALSFactory on the private name service): a transaction of one session
 * locks an object, a transaction of a second session is refused while the lock is held and gets
 * it once it is released.
 */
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

	private static Properties appServer(String name) {
		Properties p = new Properties();
		p.setProperty("appserver.name", name);
		return p;
	}
}

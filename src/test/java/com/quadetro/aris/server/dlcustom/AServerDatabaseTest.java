package com.quadetro.aris.server.dlcustom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.dl.ADLManager;
import com.quadetro.dl.ADLTimerCreator;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLDatabaseAdmin;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.ls.core.ALockServiceFactory;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.vschema.ASchemaManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The server's data layer (ADLSystemConfig) on the shipped lock service configuration (in-process
 * HSQLDB): the server's schema creates a database, takes a main group only together with the database root,
 * and stores an object definition with a text attribute that a query plan reads back.
 */
class AServerDatabaseTest {

	@Test
	void databaseOfTheServerSchemaIsCreatedFilledAndQueried() throws Exception {
		String cfg = ServerHome.get().resolve("config/lockservice.cfg").toString();
		new AServerRuntimeRegistrar().init();
		ADLTimerCreator.getInstance().setTimerFactory(new AARISTimerFactory());
		ILSLockService lockService = ALockServiceFactory.createLockService(ADLSystemConfig.getInstance().getSystem(), "ArisServer", cfg);
		IDLManager dl = new ADLManager("ArisServer", ADLSystemConfig.getInstance().getSystem(), new Properties());
		dl.open();
		try {
			IDLDatabaseAdmin admin = dl.getDatabaseCatalog().getDatabaseAdmin();
			IDLDatabase db = admin.createNewDatabase("servertest", ASchemaManager.theInstance().getSchema("aris"), DatabaseType.BASIC);
			IDLDatabaseAccess access = db.getDatabaseAccess();

			IRecord group = access.getRecordFactory().createNewRecord(20, (short) 0);
			// a main group (no parent group) comes only with the database root
			assertThrows(DLException.class, () -> write(access, group));

			IRecord root = access.getRecordFactory().createNewRecord(22, (short) 0);
			root.setDLOID(5, group.getDLOID());
			IRecord objDef = access.getRecordFactory().createNewRecord(25, (short) 0);
			objDef.setInt(3, 31);
			objDef.setDLOID(4, group.getDLOID());
			IRecord name = access.getRecordFactory().createNewRecord(101, (short) 0);
			name.setInt(2, 1);
			name.setDLOID(3, objDef.getDLOID());
			write(access, root, group, objDef, name);

			ITransaction ta = access.getTransactionFactory().createTransaction(ATransactionType.READONLY, "read");
			ta.begin();
			IQueryResult result = access.getQueryPlanEngine()
					.createQueryPlan("define plan defs() as (select * from ObjDefTbl where TypeNum = 31"
							+ " (select * from AttrTextDefTbl reached by ParentItemID))")
					.prepareQueryPlan(ta).execute2();
			ta.commit();
			ta.destroy();
			assertEquals(1, result.getRecords(25).length);
			assertEquals(objDef.getDLOID().getLVal(), result.getRecords(25)[0].getDLOID().getLVal());
			assertEquals(1, result.getRecords(101).length);

			admin.deleteDatabase(db, false);
			assertTrue(!dl.getDatabaseCatalog().existsDatabase("servertest", "aris"));
		} finally {
			dl.close();
			lockService.close();
		}
	}

	private static void write(IDLDatabaseAccess access, IRecord... records) throws DLException {
		Map<Integer, Set<IRecord>> map = new HashMap<Integer, Set<IRecord>>();
		for (IRecord record : records) {
			map.computeIfAbsent(record.getTableID(), k -> new HashSet<IRecord>()).add(record);
		}
		ITransaction ta = access.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "write");
		ta.begin();
		try {
			access.getUpdateEngine().updateRecords(map, ta);
			ta.commit();
		} catch (DLException e) {
			ta.rollback();
			throw e;
		} finally {
			ta.destroy();
		}
	}
}

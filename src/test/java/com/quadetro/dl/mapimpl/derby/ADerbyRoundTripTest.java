package com.quadetro.dl.mapimpl.derby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.dl.ADLManager;
import com.quadetro.dl.ADLSystem;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLDatabaseAdmin;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.ls.core.logic.ALockServiceFactoryInternal;
import com.quadetro.dl.testrec.ACustomerRec;
import com.quadetro.dl.testrec.APurchaseRec;
import com.quadetro.dl.util.ASymCrypt;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ISchema;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The data layer on embedded Derby: a lock service and data layer site with the Derby mappings,
 * a database created by the database admin, records written, queried in the query plan
 * language, changed, deleted, and the database dropped.
 */
class ADerbyRoundTripTest {

	private static final String PLAN =
			"define plan byName(String :name) as (select * from Customer where Name = :name"
			+ " (select * from Purchase reached by CustomerID where Price > 2))";

	@TempDir
	Path dir;

	@Test
	void createWriteQueryUpdateDeleteDrop() throws Exception {
		ADLSystem system = new ADLSystem();
		ASchemaManager.theInstance().addSchemaInfo(getClass().getResource("/com/quadetro/dl/shop-omd.xml"));
		system.getSchemaMappingManager().addSchemaMappingInfo("derby", getClass().getResource("/com/quadetro/dl/shop-derby-mmd.xml"));
		ISchema schema = ASchemaManager.theInstance().getSchema("shop");

		File dbs = dir.resolve("dbs").toFile();
		Properties props = new Properties();
		props.setProperty("ls.mappingclass", "com.quadetro.dl.mapimpl.derby.AMapping");
		props.setProperty("dl.mappingclass", "com.quadetro.dl.mapimpl.derby.dl.AMapping");
		props.setProperty("driver", "org.apache.derby.jdbc.EmbeddedDriver");
		props.setProperty("url", "jdbc:derby:" + dbs.getAbsolutePath().replace('\\', '/'));
		props.setProperty("db.data.path", dbs.getAbsolutePath());
		props.setProperty("arisadm_user", "aris");
		props.setProperty("arisadm_pwd", ASymCrypt.encrypt("aris-secret"));
		File propsFile = dir.resolve("ls.properties").toFile();
		try (OutputStream out = new FileOutputStream(propsFile)) {
			props.store(out, null);
		}

		ILSLockService lockService = ALockServiceFactoryInternal.createLockService(system, "shopsite", propsFile.getAbsolutePath());
		ADLManager dl = new ADLManager("shopsite", system, new Properties());
		dl.open();
		try {
			IDLDatabaseAdmin admin = dl.getDatabaseCatalog().getDatabaseAdmin();
			IDLDatabase db = admin.createNewDatabase("testdb", schema, DatabaseType.BASIC);
			assertTrue(new File(dbs, db.getDBID() + "/aris.db").isDirectory());
			IDLDatabaseAccess access = db.getDatabaseAccess();

			// write
			ITransaction ta = access.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "write");
			ta.begin();
			ACustomerRec ann = (ACustomerRec) access.getRecordFactory().createNewRecord(10, (short) 0);
			ann.setString(2, "Ann");
			ann.setInt(3, 40);
			ACustomerRec bob = (ACustomerRec) access.getRecordFactory().createNewRecord(10, (short) 0);
			bob.setString(2, "Bob");
			APurchaseRec book = (APurchaseRec) access.getRecordFactory().createNewRecord(11, (short) 0);
			book.setDLOID(2, ann.getDLOID());
			book.setString(3, "book");
			book.setDouble(4, 12.5);
			APurchaseRec pen = (APurchaseRec) access.getRecordFactory().createNewRecord(11, (short) 0);
			pen.setDLOID(2, ann.getDLOID());
			pen.setString(3, "pen");
			pen.setDouble(4, 1.0);
			access.getUpdateEngine().updateRecords(records(ann, bob, book, pen), ta);
			ta.commit();
			ta.destroy();

			// read back by query
			IQueryResult result = query(access, "Ann");
			assertEquals(1, result.getRecords(10).length);
			ACustomerRec annRead = (ACustomerRec) result.getRecords(10)[0];
			assertEquals(ann.getDLOID().getLVal(), annRead.getDLOID().getLVal());
			assertEquals(40, annRead.m_Age);
			assertEquals(1, result.getRecords(11).length, "the pen costs too little");
			assertEquals("book", ((APurchaseRec) result.getRecords(11)[0]).m_Title);

			// update
			ta = access.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "update");
			ta.begin();
			annRead.setInt(3, 41);
			access.getUpdateEngine().updateRecords(records(annRead), ta);
			ta.commit();
			ta.destroy();
			assertEquals(41, ((ACustomerRec) query(access, "Ann").getRecords(10)[0]).m_Age);

			// delete: the purchases go with their customer (on delete cascade)
			ta = access.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "delete");
			ta.begin();
			ACustomerRec annToDelete = (ACustomerRec) query(access, "Ann").getRecords(10)[0];
			annToDelete.delete();
			access.getUpdateEngine().updateRecords(records(annToDelete), ta);
			ta.commit();
			ta.destroy();
			assertEquals(0, query(access, "Ann").getRecords(10).length);
			assertEquals(1, query(access, "Bob").getRecords(10).length);

			// drop
			admin.deleteDatabase(db, false);
			assertFalse(dl.getDatabaseCatalog().existsDatabase("testdb", "shop"));
			assertFalse(new File(dbs, db.getDBID() + "/aris.db").exists());
		} finally {
			dl.close();
			lockService.close();
		}
	}

	private static IQueryResult query(IDLDatabaseAccess access, String name) throws Exception {
		ITransaction ta = access.getTransactionFactory().createTransaction(ATransactionType.READONLY, "read");
		ta.begin();
		try {
			IPreparedQueryPlan plan = access.getQueryPlanEngine().createQueryPlan(PLAN).prepareQueryPlan(ta);
			plan.setString(1, name);
			return plan.execute2();
		} finally {
			ta.commit();
			ta.destroy();
		}
	}

	private static Map<Integer, Set<IRecord>> records(IRecord... records) {
		Map<Integer, Set<IRecord>> map = new HashMap<Integer, Set<IRecord>>();
		for (IRecord record : records) {
			map.computeIfAbsent(record.getTableID(), k -> new HashSet<IRecord>()).add(record);
		}
		return Collections.unmodifiableMap(map);
	}
}

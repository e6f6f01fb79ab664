package com.quadetro.dl.mapimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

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

/**
 * The data layer round trip on the test schema "shop" for one mapping: a lock service and a data
 * layer site started from the given lock service properties, a database created by the database
 * admin, records written, queried in the query plan language, changed, deleted, and the database
 * dropped. The caller checks the database's own objects after the creation and after the drop.
 */
public final class ShopRoundTrip {

	public interface IDatabaseObjects {
		void assertCreated(int nDBID) throws Exception;

		void assertDropped(int nDBID) throws Exception;
	}

	private static final String PLAN =
			"define plan byName(String :name) as (select * from Customer where Name = :name"
			+ " (select * from Purchase reached by CustomerID where Price > 2))";

	private ShopRoundTrip() {
	}

	public static void run(Path dir, String sSite, String sMappingKey, Properties lsProps, IDatabaseObjects objects) throws Exception {
		ADLSystem system = new ADLSystem();
		ASchemaManager.theInstance().addSchemaInfo(ShopRoundTrip.class.getResource("/com/quadetro/dl/shop-omd.xml"));
		system.getSchemaMappingManager().addSchemaMappingInfo(sMappingKey, ShopRoundTrip.class.getResource("/com/quadetro/dl/shop-derby-mmd.xml"));
		ISchema schema = ASchemaManager.theInstance().getSchema("shop");

		File propsFile = dir.resolve(sSite + ".properties").toFile();
		try (OutputStream out = new FileOutputStream(propsFile)) {
			lsProps.store(out, null);
		}
		ILSLockService lockService = ALockServiceFactoryInternal.createLockService(system, sSite, propsFile.getAbsolutePath());
		ADLManager dl = new ADLManager(sSite, system, new Properties());
		dl.open();
		try {
			IDLDatabaseAdmin admin = dl.getDatabaseCatalog().getDatabaseAdmin();
			IDLDatabase db = admin.createNewDatabase("testdb", schema, DatabaseType.BASIC);
			objects.assertCreated(db.getDBID());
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
			assertEquals(0, execute(access, "define plan purchases() as (select * from Purchase)", null).getRecords(11).length);

			// drop
			admin.deleteDatabase(db, false);
			assertFalse(dl.getDatabaseCatalog().existsDatabase("testdb", "shop"));
			objects.assertDropped(db.getDBID());
		} finally {
			dl.close();
			lockService.close();
		}
	}

	private static IQueryResult query(IDLDatabaseAccess access, String name) throws Exception {
		return execute(access, PLAN, name);
	}

	private static IQueryResult execute(IDLDatabaseAccess access, String sPlan, String name) throws Exception {
		ITransaction ta = access.getTransactionFactory().createTransaction(ATransactionType.READONLY, "read");
		ta.begin();
		try {
			IPreparedQueryPlan plan = access.getQueryPlanEngine().createQueryPlan(sPlan).prepareQueryPlan(ta);
			if (name != null) {
				plan.setString(1, name);
			}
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

/*
 * Writes record changes to a JDBC database for one mapping context. The public updateRecords
 * overloads all end in the partition form. That form checks the transaction and the partition
 * constraints, switches the transaction to write mode, then runs deletions, insertions and
 * changes. Each pass groups records by sorted metadata keys, orders a group along self-referencing
 * foreign keys when needed, and runs one prepared, possibly batched query per group. Records that
 * carry a lock type are locked afterwards; archived records take a separate path that inserts each
 * key group with the archive query, without locking or constraint checks.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.AUpdateRecordPartition;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IArchivedRecordInfo;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.IUpdateEngine;
import com.quadetro.dl.IUpdateRecordPartition;
import com.quadetro.dl.IUpdateRecordPartitionConstraint;
import com.quadetro.dl.logic.ARecord;
import com.quadetro.dl.logic.IUpdateEngineInternal;
import com.quadetro.dl.logic.base.ta.ITransactionExt;
import com.quadetro.dl.logic.ta.ATransaction;
import com.quadetro.dl.util.AMemory;
import com.quadetro.dl.util.ARecordBag;
import com.quadetro.dl.util.ASchemaDependentRecordBag;
import com.quadetro.dl.util.ASpecializedObjectMetadataKey;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AUpdateEngine implements IUpdateEngine, IUpdateEngineInternal {

	/**
	 * Zero-length array passed to toArray only so that the result is typed IRecord[].
	 */
	private static IRecord[] g_arDummyRecord = new IRecord[0];
	
	private IDLSystem	m_dlSystem;
	private ISchema 	m_vSchema;
	private IMappingContext	m_MappingContext;
	private AUpdateQueryFactory m_UpdateQueryFactory;
	
	/**
	 * Derives the system, schema and query factory from the mapping context, and throws
	 * UnsupportedOperationException for a context that does not leave both delete cascade and
	 * delete set-null to the database.
	 */
	public AUpdateEngine(IMappingContext mappingContext)
	{
		m_MappingContext = mappingContext;
		m_dlSystem = mappingContext.getDatabase().getInternalServer().getDLManager().getSystem();
		m_vSchema = mappingContext.getSchemaMap().getSchema();
		m_UpdateQueryFactory = new AUpdateQueryFactory(m_MappingContext);
		
		// Deletion constraints have to be handled by the database itself
		// (CASCADE and SET NULL); no workaround is implemented here.
		if (!m_MappingContext.useDatabaseDeleteCascadeConstraint() || 
			! m_MappingContext.useDatabaseDeleteSetNullConstraint()) {
			throw new UnsupportedOperationException(
				"delete constraint handler workaround not implemented");
		}
	}

	
	/**
	 * Rebuilds the same derived state as the constructor from the new context, but without the
	 * delete-constraint check, so a context lacking those constraints is accepted here.
	 */
	public void setMappingContext(IMappingContext mappingContext)
	{
		m_MappingContext = mappingContext;
		m_dlSystem = mappingContext.getDatabase().getInternalServer().getDLManager().getSystem();
		m_vSchema = mappingContext.getSchemaMap().getSchema();
		m_UpdateQueryFactory = new AUpdateQueryFactory(m_MappingContext);
	}

	
	/**
	 * Answers IUpdateEngineInternal with this engine itself; every other adapter type is resolved
	 * by the global adapter manager.
	 */
	public Object getAdapter(Class<?> adapter) {
		if(adapter == IUpdateEngineInternal.class) {
			return this;
		} else {
			return ADLAdapterManager.theAdapterManager().getAdapter(this, adapter);
		}
	}
	

	/**
	 * Writes the given records to the database. The records are handled
	 * in the following order:
	 * <ol>
	 * <li>deletions</li>
	 * <li>insertions</li>
	 * <li>changes</li>
	 * </ol>
	 * Before writing, the update record partition constraints of the
	 * system are checked against the records.
	 *  
	 * @param recordInfo the records to write
	 */
	public void updateRecords(Map<Integer, Set<IRecord>> recordInfo, ITransaction ta)
		throws DLException
	{
		// Locking is on by default, so deletions are DX-locked and changes are checked against
		// changed parents.
		updateRecords(recordInfo, ta, true);
	}

	public void updateRecords(Map<Integer, Set<IRecord>> recordInfo, ITransaction ta, boolean needLocking)
		throws DLException
	{	
		// The map is first reduced to a partition that holds only records whose state is neither 0
		// nor 1.
		updateRecords(partitionizeRecords(recordInfo), ta, needLocking);
	}


	public void updateRecords(IUpdateRecordPartition updateRecordPartition, ITransaction ta)
		throws DLException
	{
		updateRecords(updateRecordPartition, ta, true);
	}


	public void updateRecords(IUpdateRecordPartition updateRecordPartition, ITransaction ta, boolean needLocking)
		throws DLException	
	{
		// Both checks run before write mode is set, so a read-only transaction or a violated
		// partition constraint fails before the database is touched.
		checkTransaction(ta);
		checkRecordPartitionConstraints(ta, updateRecordPartition);
		((ATransaction)ta).setWriteMode();
		try 
		{
			// A failed memory check is rethrown as DLException code 30 before any SQL runs.
			AMemory.checkIfEnoughMemoryLeft(5);
		} 
		catch (AMemory.ANotEnoughMemoryException eOOM) 
		{
			throw new DLException(30, 
								  "cannot write to database: " + eOOM.getMessage(), eOOM);
		}

		ATransaction at = (ATransaction) ta;
		
		// Deletions go first, then insertions, then changes; the third argument is the record
		// state that selects the update query and the locking rules.
		updateRecords(updateRecordPartition.getUpdateMap4DELETED(), at, 4, needLocking);
		updateRecords(updateRecordPartition.getUpdateMap4NEW(),     at, 3, needLocking);
		updateRecords(updateRecordPartition.getUpdateMap4CHANGED(), at, 2, needLocking);
		
		// Locks requested by the records themselves are applied only after all three passes
		// succeeded, and regardless of needLocking; if no record carries a lock type, the
		// transaction is not asked to lock.
		ARecordBag recordsToLock = new ARecordBag();
		extractRecordsWithLock(recordsToLock, updateRecordPartition.getUpdateMap4DELETED());
		extractRecordsWithLock(recordsToLock, updateRecordPartition.getUpdateMap4NEW());
		extractRecordsWithLock(recordsToLock, updateRecordPartition.getUpdateMap4CHANGED());
		if (recordsToLock.size() > 0) {
			((ATransaction)ta).lock(recordsToLock.getUpdateMap());
		}
	}
	
	
	/**
	 * Adds each record whose lock type is nonzero to the bag; the map values must be sets of
	 * records, and each record must be an ARecord or the cast fails.
	 */
	private void extractRecordsWithLock(ARecordBag recordsToLock, 
										Map recordsToUpdate)
	{
		Iterator itSameRecordTypeMatches = recordsToUpdate.values().iterator();
		while (itSameRecordTypeMatches.hasNext()) {
			Set updateRecords = (Set) itSameRecordTypeMatches.next();
			Iterator itPartition = updateRecords.iterator();
			while (itPartition.hasNext()) {
				IRecord updateRecord = (IRecord) itPartition.next();
				if (((ARecord) updateRecord).getLockType() != 0) {
					recordsToLock.addRecord(updateRecord);
				}
			}
		}
	}


	/**
	 * if the transaction type has no write access, throw an DLException  
	 */
	private void checkTransaction(ITransaction ta) throws DLException
	{
		if(ta.getTransactionType().isReadOnly())
			throw new DLException(9, "You cannot use a transaction type " + ta.getTransactionType());
	}

	
	/**
	 * collects all records with a state other than 0 and 1 into a partition
	 */
	private final AUpdateRecordPartition partitionizeRecords(Map recordInfo)
	{
		// The partition is sized by the number of map entries, not by the number of records.
		AUpdateRecordPartition updateRecordPartition = 
				new AUpdateRecordPartition(m_dlSystem, m_vSchema, recordInfo.size());
		Iterator itRecordsToUpdate = recordInfo.values().iterator();
		while(itRecordsToUpdate.hasNext()){
			
			Set updateRecordsWithEqualID = (Set)itRecordsToUpdate.next();
			Iterator itUpdateRecord = updateRecordsWithEqualID.iterator();
			while(itUpdateRecord.hasNext()){

				IRecord updateRecord = (IRecord)itUpdateRecord.next();

				// States 0 and 1 are skipped; every other state, for example 2, 3 or 4, goes into
				// the partition.
				if(updateRecord.getState() != 1 
				   && updateRecord.getState() != 0) {
					updateRecordPartition.addRecord(updateRecord);
				}
			}
		}
		return updateRecordPartition;
	}

	
	/**
	 * Runs one pass for one record state: keys are grouped and ordered by sortKeys, and each
	 * group's records are merged, ordered along self-references if needed, and written with one
	 * update query. An empty map returns before the connection is even fetched.
	 */
	private void updateRecords(Map updateRecords, ATransaction at, int state, boolean needLocking)
		throws DLException
	{
		if (updateRecords.size() < 1) {
			return;
		}
			
		Connection conn = at.getConnection();
		int updateQueryNo = toUpdateQueryNum(state);
		ASpecializedObjectMetadataKey[][] sortedKeys = 
			ASpecializedObjectMetadataKey.sortKeys(m_MappingContext.getSchemaMap(), updateRecords.keySet());
		for (int i=0; i < sortedKeys.length; i++)
		{
			ASpecializedObjectMetadataKey[] keyList = sortedKeys[i];
			// The first key stands for its whole group, both for the self-reference metadata and
			// for choosing the query.
			ASpecializedObjectMetadataKey currentKey = keyList[0]; 
			Collection updateRecordSet = collectRecords(updateRecords, keyList);
			IFieldMetadata[] selfRefs = currentKey.getMainObjectMetadata().getRecursiveForeignKeyFieldMetadata();
			if (mustSort(selfRefs, updateRecordSet))
			{
				// The sorter gets isCreation true for query numbers 1 and 2, and false only for
				// query 3, the deletion pass from state 4.
				boolean isCreation = (updateQueryNo != 3);
				int[] selfRefsID = new int[selfRefs.length];
				for (int j=0; j < selfRefs.length; j++) {
					selfRefsID[j] = selfRefs[j].getFieldID();	
				}
				ARecursiveRecordsSorter sorter = 
					new ARecursiveRecordsSorter(updateRecordSet, selfRefsID, isCreation);
				updateRecordSet = sorter.sort();
			
			}			
			AUpdateQuery updateQuery = m_UpdateQueryFactory.getUpdateQuery(updateQueryNo, currentKey);
			
			//dx locks are released after the query, also in case of an error
			IRecord[] lockedRecords = lockRecords(at, updateRecordSet, needLocking, state);
			// For the change pass with locking on, the transaction checks the records before the
			// query runs; no DX locks exist in this pass, so an exception from the check leaves
			// nothing to release.
			if ((needLocking) && (state == 2)) {
				IRecord[] records = (IRecord[]) (updateRecordSet.toArray(g_arDummyRecord));
				at.checkUpdateForChangedParents(records);
			}
			try {
				executeUpdateQuery(conn, updateQuery, updateRecordSet);	
			}
			finally 
			{
				// The DX locks are released by OID through unlockUnboundLocks whether the query
				// succeeded or threw.
				if ((lockedRecords != null) && (lockedRecords.length > 0)) {
					IDLOID[] oidsToUnlock = new IDLOID[lockedRecords.length];
					for (int j=0; j < lockedRecords.length; j++) {
						oidsToUnlock[j] = lockedRecords[j].getDLOID();
					}
					at.unlockUnboundLocks(ALockType.DX, oidsToUnlock);
				}
			}
		}
	}


	/**
	 * Translates a record state into the factory's query number: 2 gives 1, 3 gives 2 and 4 gives
	 * 3; any other state yields 0.
	 */
	private int toUpdateQueryNum(int state) 
	{
		int updateQueryNo = 0;
		switch (state)
		{
			case 2:
				updateQueryNo = 1;
				break;
			case 3:
				updateQueryNo = 2;
				break;
			case 4:
				updateQueryNo = 3;
				break;
		}	
		return updateQueryNo;
	}


	/**
	 * Returns the records that were actually DX-locked, so the caller can release exactly those;
	 * with locking off, or for any state other than 4, nothing is locked and an empty array is
	 * returned.
	 */
	private IRecord[] lockRecords(ATransaction ta, 
									Collection updateRecordSet,
									boolean needLocking, 
									int state) throws DLException
	{
		if (needLocking == false) {
			return new IRecord[0];
		}
		// only records to be deleted must be locked
		if (state != 4) {
			return new IRecord[0];
		}
		IRecord[] recordsToUpdate = (IRecord[]) (updateRecordSet.toArray(g_arDummyRecord));
		ta.lockRecords(recordsToUpdate, ALockType.DX, true);
		return recordsToUpdate;
	}
	


	/**
	 * Merges a key group: the records of the second and later keys are added into the collection
	 * the map returns for the first key, and that same collection is returned, so the first key's
	 * entry also holds them afterwards.
	 */
	private Collection collectRecords(Map recordInfo, ASpecializedObjectMetadataKey[] keyList)
	{
		Collection updateRecordSet = (Collection)recordInfo.get(keyList[0]);
		for (int i=1; i < keyList.length; i++)
		{
			Iterator itRecord = ((Set)recordInfo.get(keyList[i])).iterator();
			while (itRecord.hasNext()) {
				updateRecordSet.add(itRecord.next());
			}

		}
		return updateRecordSet;
	}


	/**
	 * Sorting is needed only when the table has self-referencing foreign key fields, the group has
	 * at least two records, and at least one record has a non-null OID in one of those fields; a
	 * single record, or a set whose parent references are all null, is written unsorted.
	 */
	private boolean mustSort(IFieldMetadata[] selfRefs, Collection updateRecordSet)
		throws DLException
	{
		boolean hasNoSelfReference = (selfRefs.length == 0);
		boolean containsNoBunch = (updateRecordSet.size() < 2);
		if (hasNoSelfReference || containsNoBunch) { return false; }
		
		for (Iterator it = updateRecordSet.iterator(); it.hasNext();) {
			IRecord updateRecord = (IRecord) it.next();
			for (int i=0; i < selfRefs.length; i++) {
				IDLOID foreignId = 	updateRecord.getDLOID(selfRefs[i].getFieldID());
				if (foreignId != null) { return true; }
			}
		}
		return false;
	}


	private void executeUpdateQuery(Connection conn, AUpdateQuery updateQuery, Collection updateRecords)
		throws DLException
	{
		// A null or empty collection returns before a statement is created or either hook runs.
		if ((null == updateRecords) || (updateRecords.size() == 0)) { return; }
		// The first record alone decides batch mode for the whole collection.
		IRecord irec = (IRecord) updateRecords.iterator().next();
		boolean runNonBatchMode = shouldRunInNonBatchMode(conn, irec);
		APreparedUpdateQuery preparedUpdateQuery = 
			updateQuery.createPreparedUpdateQuery(conn, runNonBatchMode, updateRecords.size());
		
		// beforeExecute runs outside the try, so if it throws, afterExecute is not called.
		beforeExecute(conn);	
		
		try
		{
			try	{
				Iterator itRecords = updateRecords.iterator(); 
				while(itRecords.hasNext()) {
					preparedUpdateQuery.addRecord((IRecord)itRecords.next());
				}
				preparedUpdateQuery.execute();
			}
			catch(DLException e){
				throw e;
			}
			catch (Exception e) {
				throw new DLException(0, e.getMessage(), e);
			}
			finally
			{
				// The prepared query is closed on success and on failure, before afterExecute
				// runs.
				preparedUpdateQuery.close();	
			}
		}
		finally
		{
			afterExecute(conn);
		}
		
	}
	

	/**
	 * Checks, if batch mode should not be used: batch updates are forbidden
	 * by the mapping context, not supported by the connection, or the table
	 * contains field datatypes making trouble on batch updates.
	 */
	private boolean shouldRunInNonBatchMode(
			Connection conn, IRecord irec) throws DLException
	{
		// Checks go from cheapest to most expensive: context flags, then driver support, then
		// field datatypes; an SQLException while reading driver metadata counts as no batch
		// support.
		if (m_MappingContext.forbidBatchUpdate() 
			|| m_MappingContext.forbidBatchUpdate(irec.getState())) { return true; }
		try {
			if (! conn.getMetaData().supportsBatchUpdates()) { return true; }
		} catch (SQLException eSup) {
			return true;
		}

		// When binary types are not a concern, batch mode is used without inspecting fields.
		if (! m_MappingContext.forbidBatchUpdateForBinaryTypes()) { return false; }
		
		try
		{
			IFieldMetadata[] aFileds = 
				m_vSchema.getObjectMetadata(irec.getTableID()).getFieldMetadata();
			// Returns true at the first field whose datatype is in the system's troubled set; for
			// a table with an int field followed by a troubled type, non-batch mode is chosen at
			// the second field.
			for (int i = 0; i < aFileds.length; i++)
			{
				Set troubledTypes = m_dlSystem.getFieldDatatypesMakingTroubleOnBatchUpdate();
				if (troubledTypes.contains(aFileds[i].getDatatype())) { return true; }
			}
			return false;
			
		}
		catch (AObjectMetadataNotFoundException eOMNF)
		{
			// A table ID unknown to the schema becomes DLException code 0.
			throw new DLException(0, eOMNF.getMessage(), eOMNF);
		}
		
	}
	

	

	/**
	 * Requires every record to share the first record's table ID, then orders the records in a
	 * schema-dependent bag and writes them group by group; an empty list returns at once.
	 */
	public void insertRecordsIntoArchive(List<IRecord> archivedRecords, ITransaction ta) 
		throws DLException
	{
		
		if (archivedRecords.isEmpty()) { return; }
		int objectType = (archivedRecords.get(0)).getTableID();
		Iterator itSameTypeCheck = archivedRecords.iterator();
		while (itSameTypeCheck.hasNext()) {
			IRecord nextRec = (IRecord) itSameTypeCheck.next();
			if (nextRec.getTableID() != objectType) {
				throw new DLException(0, 
						"records of different table id in the same record list.");
			}
		}
		Comparator recordComparator = new Comparator(){

			// Orders by the OID's LVal, then HVal, then table ID, and only for equal OIDs by the
			// ASN from IArchivedRecordInfo; two versions of one OID with ASN 3 and 5 compare as
			// -1. Records with equal OIDs must adapt to IArchivedRecordInfo.
			public int compare(Object o1, Object o2) {
				if (o1 == o2) { return 0; }
				IDLOID oid1 = ((IRecord) o1).getDLOID();
				IDLOID oid2 = ((IRecord) o2).getDLOID();
				if (oid1.getLVal() < oid2.getLVal()) { return -1; }
				if (oid1.getLVal() > oid2.getLVal()) { return 1; }
				if (oid1.getHVal() < oid2.getHVal()) { return -1; }
				if (oid1.getHVal() > oid2.getHVal()) { return 1; }
				if (oid1.getTableID() < oid2.getTableID()) { return -1; }
				if (oid1.getTableID() > oid2.getTableID()) { return 1; }
				IArchivedRecordInfo archInfo1 = 
					(IArchivedRecordInfo) ((IRecord)o1).getAdapter(IArchivedRecordInfo.class);
				IArchivedRecordInfo archInfo2 = 
					(IArchivedRecordInfo) ((IRecord)o2).getAdapter(IArchivedRecordInfo.class);
				if (archInfo1.getASN() < archInfo2.getASN()) { return -1; }
				if (archInfo1.getASN() > archInfo2.getASN()) { return 1; }
				return 0;
			}
		};
		ASchemaDependentRecordBag recordBag = 
			new ASchemaDependentRecordBag(m_dlSystem, m_vSchema, recordComparator, archivedRecords.size());
		Iterator itRecords = archivedRecords.iterator();
		while (itRecords.hasNext()) {
			IRecord recToWrite = (IRecord) itRecords.next();
			recordBag.addRecord(recToWrite);
		}
		insertRecordsIntoArchive(recordBag.getUpdateMap(), (ATransaction) ta);
	}
	
	/**
	 * Inserts archived records key group by key group. Unlike updateRecords,
	 * the records are not sorted by recursive foreign keys.
	 *
	 * @param updateRecords the records grouped by an AS specific key
	 * @param at the transaction providing the connection
	 * 
	 * @throws DLException
	 */
	private void insertRecordsIntoArchive(
			Map updateRecords, ATransaction at) throws DLException 
	{
		// No transaction check, partition constraint or lock is applied; each key group goes
		// straight to query number 4.
		if (updateRecords.size() < 1) { return; }
		Connection conn = at.getConnection();
		ASpecializedObjectMetadataKey[][] sortedKeys = 
			ASpecializedObjectMetadataKey.sortKeys(
					m_MappingContext.getSchemaMap(), updateRecords.keySet());
		for (int i=0; i < sortedKeys.length; i++)
		{
			ASpecializedObjectMetadataKey[] keyList = sortedKeys[i];
			ASpecializedObjectMetadataKey currentKey = keyList[0]; 
			
			Collection updateRecordSet = collectRecords(updateRecords, keyList);
			AUpdateQuery updateQuery = m_UpdateQueryFactory.getUpdateQuery(
			                              4, 
			                              currentKey);
			executeUpdateQuery(conn, updateQuery, updateRecordSet);
		}
	}

	
	private void checkRecordPartitionConstraints(ITransaction ta, 
											     IUpdateRecordPartition recordPartition) 
		throws DLException
	{
		// Constraints are skipped when the transaction offers no ITransactionExt adapter or asks
		// to ignore them.
		ITransactionExt taExt = (ITransactionExt) ta.getAdapter(ITransactionExt.class);
		if ((null == taExt) || (taExt.isIgnoreUpdateRecordPartitionConstraints())) {
			return;
		}
		List updateRecordPartitionConstraints = m_dlSystem.getUpdateRecordPartitionConstraints();
		Iterator itConstraints = updateRecordPartitionConstraints.iterator();
		while (itConstraints.hasNext()) {
			IUpdateRecordPartitionConstraint partitionConstraint = 
				(IUpdateRecordPartitionConstraint) itConstraints.next();
			// A constraint applies only if it accepts this engine's schema; a throwing check
			// aborts the update before any write.
			if (partitionConstraint.acceptsSchema(m_vSchema)) {
				partitionConstraint.check(recordPartition);
			}
		}
	}
	
	/**
	 * before batch execution hook. 
	 * Default implementation does nothing.
	 */
	protected void beforeExecute(Connection conn) {}
	
	/**
	 * after batch execution hook. 
	 * Default implementation does nothing.
	 */	
	protected void afterExecute(Connection conn) {}
}

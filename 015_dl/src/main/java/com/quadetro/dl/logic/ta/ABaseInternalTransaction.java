/*
 * Wraps a lock-service transaction for the data layer, holding its id and an active flag, and
 * turns data-layer records into lock-service records for lock requests and parent-change checks.
 * Each locking call first checks the active flag, then converts records through
 * toLockServiceRecords, which reads per-table cascade foreign-key field ids from a static cache
 * built lazily per schema and shared by all instances. Lock-service exceptions are rethrown as
 * DLException, with code 11 for an inactive transaction and 0 otherwise, or as
 * DLRecordLockedException for lock conflicts. The schema comes from getArisDatabase, which this
 * class does not define; the protected helpers at the end commit, roll back or destroy the wrapped
 * transaction.
 */
package com.quadetro.dl.logic.ta;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLArchivingAlreadyRunningException;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLRecordLockedException;
import com.quadetro.dl.DLTimeoutException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.ARecord;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSLockException;
import com.quadetro.dl.shared.ALSRecord;
import com.quadetro.dl.shared.ALSTransactionNotActiveException;
import com.quadetro.dl.shared.ILSTransaction;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

abstract class ABaseInternalTransaction implements IInternalTransaction
{
  /**
   * Cache from schema to a map from object type id to the ids of fields that reference another
   * object type and cascade on delete; those fields name a record's parents.
   */
  private static HashMap<ISchema, Map<Integer, int[]>> g_mapSchema2TableId2ForeignKeyFieldIds = new HashMap<ISchema, Map<Integer, int[]>>();

  /**
   * Adds an entry for every non-abstract object type of the schema, holding the cache's monitor
   * while it builds and stores. If the schema already has a map, that map is reused and its table
   * entries are overwritten. Example: a type with five fields, of which fields 3 and 7 are
   * cascading references, fills a five-slot scratch array with 3 and 7, which is then trimmed to
   * {3, 7}.
   */
  private static void insertSchema2TableId2ForeignKeyFieldIds(ISchema schemaRef) // synchronized
  {
    synchronized (g_mapSchema2TableId2ForeignKeyFieldIds)
    {
      // new schema -> create metadata from schema
      Map<Integer, int[]> mapTableId2ForeignKeyFieldIds = g_mapSchema2TableId2ForeignKeyFieldIds.get(schemaRef);
      if (mapTableId2ForeignKeyFieldIds == null)
        mapTableId2ForeignKeyFieldIds = new HashMap<Integer, int[]>(61);
      IObjectMetadata[] arOM = schemaRef.getObjectMetadata();
      for (int idxOM=0; idxOM<arOM.length; idxOM++)
      {
        IObjectMetadata objectMetadataRef = arOM[idxOM];
        if (!objectMetadataRef.isAbstract())
        {
          IFieldMetadata[] arFieldMetadata = objectMetadataRef.getFieldMetadata();
          int[] aForeignKeyFieldId = new int[arFieldMetadata.length];
          int cFieldForeign = 0;
          for (int i=0; i<arFieldMetadata.length; i++)
          {
            IFieldMetadata fieldMetadataRef = arFieldMetadata[i];
            // A field counts as a parent link only if it both references an object type and
            // cascades on delete.
            if (fieldMetadataRef.getReferencedObjectType() != null && fieldMetadataRef.isOnDeleteCascade())
              aForeignKeyFieldId[cFieldForeign++] = fieldMetadataRef.getFieldID();
          }
          
          int[] arTmp = new int[cFieldForeign];
          System.arraycopy(aForeignKeyFieldId, 0, arTmp, 0, cFieldForeign);
          mapTableId2ForeignKeyFieldIds.put(new Integer(objectMetadataRef.getOTID()), arTmp);
        }
      }
    
      g_mapSchema2TableId2ForeignKeyFieldIds.put(schemaRef, mapTableId2ForeignKeyFieldIds);
    }
  }


  private final long  m_id;

  protected ILSTransaction m_LockServiceTA;
  
  private boolean  m_bActive;

  /**
   * The id is read from the lock-service transaction once, here; if that fails, construction fails
   * with a DLException of code 0.
   */
  public ABaseInternalTransaction(ILSTransaction lockServiceTA) throws DLException
  {
    m_LockServiceTA = lockServiceTA;
    m_bActive = true;
    try
    {
      m_id = m_LockServiceTA.getTransactionID();
    }
    catch (ALSInternalErrorException ex)
    {
      throw new DLException(0, "cannot get transaction id", ex);
    }
  }


  public long getId()
  {
    return m_id;
  }
    
  public boolean isActive()
  {
    return m_bActive;
  }


  public void setActive(boolean bActive)
  {
    m_bActive = bActive;
  }

  public ILSTransaction getLockServiceTransaction()
  {
    return m_LockServiceTA;
  }


  /**
   * Only clears the flag, so later lock calls fail with code 11; the lock-service transaction
   * itself is released separately by destroyLockServiceTransaction.
   */
  public void destroy() throws DLException
  {
    m_bActive = false;
  }

  /**
   * Turns the lock requests stored in each record's status into lock-service locks, with records
   * grouped by object type id.
   */
  @Override
  public void lock(Map<Integer, Set<IRecord>> mapOTID2SetRecordsToLock) throws DLException
  {
    if (!m_bActive)
      throw new DLException(11, "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction");

    LinkedList<IRecord> listRecordsToLockUX = new LinkedList<IRecord>();
    LinkedList<IRecord> listRecordsToLockPD = new LinkedList<IRecord>();
    LinkedList<IRecord> listRecordsToLockDX = new LinkedList<IRecord>();
    // Copying the keys into a TreeSet makes records be collected in ascending object type id
    // order, whatever order the incoming map keeps.
    TreeSet<Integer> setOTIDsSeenBefore = new TreeSet<Integer>(mapOTID2SetRecordsToLock.keySet());
    for (Iterator<Integer> itOTIDsSorted = setOTIDsSeenBefore.iterator(); itOTIDsSorted.hasNext();)
    {
      Integer otid = itOTIDsSorted.next();
      Set<IRecord> setRecordsToLock = mapOTID2SetRecordsToLock.get(otid);
      // An id mapped to null is skipped, not treated as an error.
      if (setRecordsToLock == null)
        continue;
      for (Iterator<IRecord> itRecord = setRecordsToLock.iterator(); itRecord.hasNext();)
      {
        // Every record must be an ARecord; any other IRecord fails here with a ClassCastException.
        ARecord record = (ARecord)itRecord.next();
        // get lock type and duration from record status
        int nLockType = record.getLockType();
        int nLockDuration = record.getLockDuration();
        // reset the lock in the record status
        record.lock(0, 0);
        // A duration of 0 means no lock was requested, so the record is dropped.
        if (nLockDuration == 0)
          continue;
        // The lock type is a bit mask, so one record can land in several lists; a type of 5 (1 and
        // 4) puts it in the first and third list.
        if (0 != (nLockType & 1))
        {
          listRecordsToLockUX.add(record);
        }
        if (0 != (nLockType & 2))
        {
          listRecordsToLockPD.add(record);
        }
        if (0 != (nLockType & 4))
        {
          listRecordsToLockDX.add(record);
        }
      }
    }

    if (listRecordsToLockUX.size() > 0)
    {
      IRecord[] arRecordsToLock = listRecordsToLockUX.toArray(new IRecord[listRecordsToLockUX.size()]);
      lockRecords(arRecordsToLock, ALockType.PD, true);
    }
    if (listRecordsToLockPD.size() > 0)
    {
      IRecord[] arRecordsToLock = listRecordsToLockPD.toArray(new IRecord[listRecordsToLockPD.size()]);
      lockRecords(arRecordsToLock, ALockType.UX, true);
    }
    if (listRecordsToLockDX.size() > 0)
    {
      IRecord[] arRecordsToLock = listRecordsToLockDX.toArray(new IRecord[listRecordsToLockDX.size()]);
      lockRecords(arRecordsToLock, ALockType.DX, true);
    }
  }


  /**
   * When bLockUntilEndOfTransaction is true the records go to lockUnbound, otherwise to lock; each
   * record is first given its parent OIDs from the cascade foreign-key fields.
   */
  @Override
  public void lockRecords(IRecord[] arRecord,
                                       ALockType lockType,
                                       boolean bLockUntilEndOfTransaction) throws DLException
  {
    if (!m_bActive)
      throw new DLException(11, "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction");

    ISchema schemaRef   = getArisDatabase().getSchema();

    ALSRecord[] arLockServiceRecord = toLockServiceRecords(schemaRef, arRecord);
    
    try
    {
      if (bLockUntilEndOfTransaction)
        m_LockServiceTA.lockUnbound(lockType, arLockServiceRecord);
      else
        m_LockServiceTA.lock(lockType, arLockServiceRecord);
    }
    catch (ALSLockException ex)
    {
      // A conflict reports the holding user, the application server machine, the OID and the
      // parent table ids from the lock service.
      throw new DLRecordLockedException(ex.getUser(), ex.getAppServerMachine(), ex.getOID(), ex.getParentTableIds(), ex);
    }
    catch (ALSTransactionNotActiveException ex)
    {
      throw new DLException(11, "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction", ex);
    }
    catch (ALSInternalErrorException ex)
    {
      throw new DLException(0, ex.getMessage(), ex);
    }
    catch (Exception ex)
    {
      throw new DLException(0, ex.getMessage(), ex);
    }
  }

  /**
   * The active check runs before the NONE check, so even a NONE request fails on an inactive
   * transaction.
   */
  @Override
  public void unlockUnboundLocks(ALockType lockType, IDLOID[] arDLOID) throws DLException
  {
    if (!m_bActive)
      throw new DLException(11, "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction");

    if (lockType == ALockType.NONE)
      return;
    
    try
    {
      m_LockServiceTA.unlockUnbound(lockType, arDLOID);
    }
    catch (ALSLockException ex)
    {
      ex.printStackTrace();
    }
    catch (ALSTransactionNotActiveException ex)
    {
      throw new DLException(11, "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction", ex);
    }
    catch (ALSInternalErrorException ex)
    {
      throw new DLException(0, ex.getMessage(), ex);
    }
  }

  /**
   * Releases every unbound lock of this transaction in one lock-service call, instead of releasing
   * the locks per OID.
   */
  public void unlockUnboundLocks() throws DLException
  {
    if (!m_bActive)
      throw new DLException(11, "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction");

    try
    {
      m_LockServiceTA.unlockUnboundAll();
    }
    catch (ALSLockException ex)
    {
      ex.printStackTrace();
    }
    catch (ALSTransactionNotActiveException ex)
    {
      throw new DLException(11, "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction", ex);
    }
    catch (ALSInternalErrorException ex)
    {
      throw new DLException(0, ex.getMessage(), ex);
    }
  }
  
  /**
   * The output has the same length and order as the input, and every element must be an ARecord.
   */
  private static ALSRecord[] toLockServiceRecords(ISchema schemaRef, IRecord[] arRecord) throws DLException
  {
    ALSRecord[] arLockServiceRecord = new ALSRecord[arRecord.length];
    for (int i=0; i<arRecord.length; i++)
    {
      arLockServiceRecord[i] = toLockServiceRecord(schemaRef, (ARecord)arRecord[i]);
    }
    return arLockServiceRecord;
  }

  
  /**
   * Parent OIDs are read from the cascade foreign-key fields of the record's table, and null
   * references are skipped. Example: fields {3, 7} with field 7 unset give one parent, the OID in
   * field 3.
   */
  private static ALSRecord toLockServiceRecord(ISchema schemaRef, ARecord record) throws DLException
  {
    int tableId = record.getTableID();
    int[] arForeignKeyFieldId = getForeignKeyFieldIds(schemaRef, tableId);
    LinkedList<IDLOID> parentDLOIDs = new LinkedList<IDLOID>();
    
    for (int i=0; i<arForeignKeyFieldId.length; i++)
    {
      int foreignKeyFieldId = arForeignKeyFieldId[i];
      IDLOID foreignKeyDLOID = record.getDLOID(foreignKeyFieldId);
      if (foreignKeyDLOID != null)
        parentDLOIDs.add(foreignKeyDLOID);
    }
    
    ALSRecord lockServiceRecord = new ALSRecord(record.getDLOID(), parentDLOIDs.toArray(new IDLOID[parentDLOIDs.size()]));
    return lockServiceRecord;
  }
  
  
  /**
   * The first lookup for a schema builds its cache entry; later lookups read the map directly.
   */
  private static int[] getForeignKeyFieldIds(ISchema schemaRef, int tableId)
  {
    Map<Integer, int[]> mapTableId2ForeignKeyFieldIds = g_mapSchema2TableId2ForeignKeyFieldIds.get(schemaRef);
    if (mapTableId2ForeignKeyFieldIds == null)
    {
      insertSchema2TableId2ForeignKeyFieldIds(schemaRef);
      mapTableId2ForeignKeyFieldIds = g_mapSchema2TableId2ForeignKeyFieldIds.get(schemaRef);
    }
    int[] res = mapTableId2ForeignKeyFieldIds.get(new Integer(tableId));
    // A table id with no entry, such as that of an abstract type, yields an empty array, so the
    // record is locked without parents.
    if (res == null)
    {
      res = new int[0];
      Thread.dumpStack();
    }
    return res;
  }
  

  /**
   * With no lock-service transaction this and the two helpers below do nothing; otherwise
   * exceptions are mapped as in lockRecords.
   */
  protected void commitLockServiceTransaction() throws DLException
  {
    if (m_LockServiceTA != null)
    {
      try
      {
        m_LockServiceTA.commit();
      }
      catch (ALSTransactionNotActiveException ex)
      {
        throw new DLException(11, "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction", ex);
      }
      catch (ALSInternalErrorException ex)
      {
        throw new DLException(0, ex.getMessage(), ex);
      }
    }
  }


  protected void rollbackLockServiceTransaction() throws DLException
  {
    if (m_LockServiceTA != null)
    {
      try
      {
        m_LockServiceTA.rollback();
      }
      catch (ALSTransactionNotActiveException ex)
      {
        throw new DLException(11, "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction", ex);
      }
      catch (ALSInternalErrorException ex)
      {
        throw new DLException(0, ex.getMessage(), ex);
      }
    }
  }


  protected void destroyLockServiceTransaction() throws DLException
  {
    if (m_LockServiceTA != null)
    {
      try
      {
        m_LockServiceTA.destroy();
      }
      catch (ALSTransactionNotActiveException ex)
      {
        throw new DLException(11, "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction", ex);
      }
      catch (ALSInternalErrorException ex)
      {
        throw new DLException(0, ex.getMessage(), ex);
      }
    }
  }


  /**
   * Uses the same conversion and exception mapping as lockRecords, but asks the lock service to
   * check the records against their changed parents instead of locking them.
   */
  public void checkUpdateForChangedParents(IRecord[] iRecArr) throws DLException
  {
    if (!m_bActive)
      throw new DLException(11, "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction");

    ISchema schemaRef   = getArisDatabase().getSchema();

    ALSRecord[] arLockServiceRecord = toLockServiceRecords(schemaRef, iRecArr);
    
    try
    {
        m_LockServiceTA.checkUpdateForChangedParents(arLockServiceRecord);
    }
    catch (ALSLockException ex)
    {
      throw new DLRecordLockedException(ex.getUser(), ex.getAppServerMachine(), ex.getOID(), ex.getParentTableIds(), ex);
    }
    catch (ALSTransactionNotActiveException ex)
    {
      throw new DLException(11, "The transaction is not active. May be you have forgotten to commit or rollback a nested child transaction", ex);
    }
    catch (ALSInternalErrorException ex)
    {
      throw new DLException(0, ex.getMessage(), ex);
    }
    catch (Exception ex)
    {
      throw new DLException(0, ex.getMessage(), ex);
    }
  }
  
  
  /**
   * This and the three methods below pass straight through to the lock service without checking
   * the active flag.
   */
  public void suspendUpdatesFromOthers(long lTimeoutMs) throws DLTimeoutException
  {
    m_LockServiceTA.suspendUpdatesFromOthers(lTimeoutMs);
  }

  public void resumeUpdatesFromOthers() throws DLException
  {
    m_LockServiceTA.resumeUpdatesFromOthers();
  }
  
  public void beginArchiving() throws DLArchivingAlreadyRunningException
  {
    m_LockServiceTA.beginArchiving();
  }
  
  public void endArchiving() throws DLException
  {
    m_LockServiceTA.endArchiving();
  }
}

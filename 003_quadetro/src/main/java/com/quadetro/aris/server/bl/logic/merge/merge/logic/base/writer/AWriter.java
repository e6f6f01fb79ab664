package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.IMergeErrors;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AServerExceptionLogger;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IStateInformation;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.versioning.AASNHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADLOIDExtensionHelper;
import com.quadetro.aris.server.dlutils.ADLHelper;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRecordFactory;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.IUpdateEngine;
import com.quadetro.dl.logic.ARecord;

import java.util.Collection;
import java.util.HashSet;

/**
 *
 * the writer is responsible for writing the source content to the target
 * database
 *
 */
public abstract class AWriter implements IMergeErrors
{
  /**
   * Read once when the class is loaded, not once per writer.
   */
  protected static boolean SAP_INTEGRATION =  AArisServerCfgReader.theInstance().isSapIntegration();

  /**
   * the import state
   */
  private final IState m_state;
  private IDatabaseAccessManager m_databaseAccessManager;
  private IRecordFactory m_recordFactory;
  private IUpdateEngine m_updateEngine;

  /**
   * creates the abstract writer.
   * 
   * @param importState the import state
   * @param databaseAccessManager 
   * @throws AException 
   */
  public AWriter(final IState importState, final IDatabaseAccessManager databaseAccessManager) throws AException
  {
    m_state = importState;
    m_databaseAccessManager = databaseAccessManager;
    // The database is opened once per writer, and the record factory and update engine are kept
    // for its lifetime. DLException is wrapped with its error code kept.
    IDLDatabaseAccess dlDBA = m_databaseAccessManager.openDatabase();
    
    try
    {
      m_recordFactory = dlDBA.getRecordFactory();
      m_updateEngine = dlDBA.getUpdateEngine();
    }
    catch (DLException ex)
    {
      throw new AException(ex.getErrorCode(), ex.getMessage(),ex);
    }
  }

  /**
   * update the given contents
   * 
   * @param updateContents the to be updated contents
   * @throws AException 
   */
  public final void update(final Collection<AUpdateContent> updateContents) throws AException
  {
    final AWriterRecordMap recordMap = new AWriterRecordMap();
    Collection<IOID> updateOIDs = new HashSet<IOID>();

    for (AUpdateContent updateContent : updateContents)
    {
      try
      {
        // Each content is written into its own map and merged into the batch only on success, so a
        // failing content leaves no partial records behind.
        final AWriterRecordMap currentRecordMap = new AWriterRecordMap();

        update(updateContent, currentRecordMap);

        recordMap.addAll(currentRecordMap);
        // Keyed by the source OID, because statistics and failure reporting work on source OIDs.
        updateOIDs.add(updateContent.getSourceContent().getOID());
      }
      catch (Exception e)
      {
        m_state.getLogfile().writeError("ID_UNHANDLED_ERROR.STR");
        AServerExceptionLogger.log(e);
        setFailed(updateContent.getSourceContent().getOID());
      }
    }

    
    // If every content failed, or the input was empty, nothing is written and no statistic is
    // recorded.
    if (!recordMap.getMap().isEmpty())
    {
      // The whole batch is written in one transaction. If it fails, every OID in the batch is
      // marked failed, not only the one that caused it.
      updateDatabase(recordMap, updateOIDs, false, ALockType.NONE);

      // Reached only when updateDatabase did not throw. In preview mode this includes batches that
      // were never written.
      updateUpdateStatistic(updateOIDs);
    }
  }

  /**
   * insert the given contents
   * 
   * @param contents the to be inserted contents
   * @throws AException 
   */
  public final void insert(final Collection<AContent> contents) throws AException
  {
    final AWriterRecordMap recordMap = new AWriterRecordMap();
    Collection<IOID> insertOIDs = new HashSet<IOID>();

    // Subclasses may reorder inserts, for example so that referenced items come first. The default
    // keeps the given order.
    for (AContent content : sortInsertContent(contents))
    {
      try
      {
        final AWriterRecordMap currentRecordMap = new AWriterRecordMap();

        insert(content, currentRecordMap);

        recordMap.addAll(currentRecordMap);
        insertOIDs.add(content.getOID());
      }
      catch (Exception e)
      {
        m_state.getLogfile().writeError("ID_UNHANDLED_ERROR.STR");
        AServerExceptionLogger.log(e);
        setFailed(content.getOID());
      }
    }

    if (!recordMap.getMap().isEmpty())
    {
      updateDatabase(recordMap, insertOIDs, false, ALockType.NONE);

      updateInsertStatistic(insertOIDs);
    }
  }

  /**
   * delete the given contents
   * 
   * @param contents the to be deleted contents
   * @throws AException 
   */
  public final void delete(final Collection<AContent> contents) throws AException
  {
    final AWriterRecordMap recordMap = new AWriterRecordMap();
    Collection<IOID> deleteOIDs = new HashSet<IOID>();

    for (AContent content : contents)
    {
      try
      {
        final AWriterRecordMap currentRecordMap = new AWriterRecordMap();

        delete(content, currentRecordMap);

        recordMap.addAll(currentRecordMap);
        deleteOIDs.add(content.getOID());
      }
      catch (Exception e)
      {
        m_state.getLogfile().writeError("ID_UNHANDLED_ERROR.STR");
        AServerExceptionLogger.log(e);
        setFailed(content.getOID());
      }
    }

    // Deletions lock their records with DX before writing, and they add no entry to the insert or
    // update statistic.
    if (!recordMap.getMap().isEmpty())
      updateDatabase(recordMap, deleteOIDs, true, ALockType.DX);
  }

  /**
   * refresh the given contents
   * 
   * @param contents the to be refreshed contents
   * @throws AException 
   */
  public final void modify(final Collection<AContent> contents) throws AException
  {
    final AWriterRecordMap recordMap = new AWriterRecordMap();
    Collection<IOID> modifiedOIDs = new HashSet<IOID>();

    for (final AContent content : contents)
    {
      try
      {
        // Modify writes the content records exactly as given, with no per-type writer logic, under
        // a UX lock.
        recordMap.addRecord(content.getRecord());
        modifiedOIDs.add(content.getOID());
      }
      catch (Exception e)
      {
        m_state.getLogfile().writeError("ID_UNHANDLED_ERROR.STR");
        AServerExceptionLogger.log(e);
        setFailed(content.getOID());
      }
    }

    if (!recordMap.getMap().isEmpty())
      updateDatabase(recordMap, modifiedOIDs, false, ALockType.UX);
  }

  /**
   * delete the given content record.
   * 
   * @param content the content
   * @param recordMap the record map where add the deleted record
   */
  private void delete(final AContent content, final AWriterRecordMap recordMap)
  {
    IRecord record = content.getRecord();

    // The database is changed only later by updateDatabase, so the deleted record must still be
    // added to the map.
    record.delete();

    recordMap.addRecord(record);
  }

  /**
   * Hook for subclasses. The default returns the same collection unchanged.
   */
  protected Collection<AContent> sortInsertContent(final Collection<AContent> contents)
  {
    return contents;
  }

  /**
   * creates a new record with the given table id and identifier.
   * 
   * @param tableID the table id
   * @param swcv the identifier
   * @param recordMap the record map where adds the newly created record
   * 
   * @return the new record
   * @throws AException 
   */
  public final IRecord createRecord(final int tableID, final short swcv, final AWriterRecordMap recordMap) throws AException
  {
    try
    {
      IRecord record = m_recordFactory.createNewRecord(tableID, swcv);
      recordMap.addRecord(record);
      return record;
    }
    catch (DLException ex)
    {
      throw new AException(ex.getErrorCode(), ex.getMessage(), ex);
    }
  }
  
  /**
   * creates a new record with the given table id and h- and l-value.
   * 
   * @param id contains the table id, swcv, h- and l-value
   * @param recordMap the record map where adds the newly created record
   * 
   * @return the new record
   * @throws AException 
   */
  public final IRecord createRecord(final IDLOID id, final AWriterRecordMap recordMap) throws AException
  {
    try
    {
      IRecord record = m_recordFactory.createRecord(id);
      recordMap.addRecord(record);
      return record;
    }
    catch (DLException ex)
    {
      throw new AException(ex.getErrorCode(), ex.getMessage(), ex);
    }
  }
    
  /**
   * If a subclass reports an existing target OID, the record reuses that id with the content's
   * swcv. Otherwise it gets a new id in the source record's table.
   */
  public IRecord createRecord(final AContent content, final AWriterRecordMap recordMap) throws Exception
  {
    IDLOID existingOID = this.getExistingOID(content);
    
    if (existingOID == null)
    {
      IRecord record = m_recordFactory.createNewRecord(content.getRecord().getTableID(), this.getSwcv(content));
      recordMap.addRecord(record);
      return record;
    }
    else
    {
      IRecord record = this.createRecord(AWriter.createDLOID(existingOID, this.getSwcv(content)), recordMap);
      // mark the record as already existing in the target
      ((ARecord) record).setState(3);
      return record;
    }
  }
  
  /**
   * By default no target id exists, so every insert gets a new one.
   */
  protected IDLOID getExistingOID(AContent content) throws AException
  {
    return null;
  }
  
  protected short getSwcv(AContent content) throws AException
  {
    return content.getOID().getSwcv();
  }

  /**
   * getter for the according statistics.
   * 
   * @return the statistics.
   */
  protected abstract IStatistic getStatistic();

  /**
   * abstract method for the update of a content.
   * 
   * @param updateContent the to be updated content
   * @param recordMap the record map is the container where the record
   * has to be updated in
   * @throws AException 
   */
  protected abstract void update(final AUpdateContent updateContent, final AWriterRecordMap recordMap) throws AException;

  /**
   * abstract method for the insert of a content.
   * 
   * @param content the to be inserted content
   * @param recordMap the record map is where new records has to be added in
   * @throws AException 
   */
  protected abstract void insert(final AContent content, final AWriterRecordMap recordMap) throws AException, Exception;

  /**
   * sets additional target settings.
   * 
   * @param source the source attribute record
   * @param target the target attribute record
   */
  protected abstract void setTargetData(IRecord source, IRecord target);
  
  final IOID getOID(final IRecord record)
  {
    return AArisDatatypeExtension.getArisRecord(record).getID();
  }

  /**
   * getter for the exception factory.
   * 
   * @return the exception factory
   */
  protected final AExceptionFactory getExceptionFactory()
  {
    return getState().getExceptionFactory();
  }

  /**
   * getter for the oid manager.
   * 
   * @return the oid manager.
   */
  protected final IOIDManager getOIDManager()
  {
    return getState().getOIDManager();
  }

  /**
   * getter for the settings.
   * 
   * @return the settings.
   */
  protected final IOptions getOptions()
  {
    return getState().getOptions();
  }

  /**
   * getter for the state.
   * 
   * @return the state.
   */
  public final IState getState()
  {
    return m_state;
  }

  /**
   * updates the database with the given records.
   * 
   * @param recordMap the record map
   * @param oids the changed items
   * @param deleteException <code>true</code> when the records are deletions
   * @param lockType contains the lock type. if lock type is 'none' no locking
   * will be done.
   *
   * @throws AException 
   */
  private void updateDatabase(final AWriterRecordMap recordMap, final Collection<IOID> oids, final boolean deleteException, final ALockType lockType) throws AException
  {
    // Writes are refused unless the target is a working area. This check runs before the preview
    // check, so even a preview fails on any other area.
    if (!AASNHelper.isWorkingArea(m_databaseAccessManager.getASInfo().getASN()))
    {
      throw getExceptionFactory().createWriteException(40711, null, oids);
    }
    
    ITransaction transaction = null;
    try
    {
      // In preview mode no transaction is opened and nothing is written.
      if (!getState().getOptions().isPreviewOnly())
      {
        transaction = m_databaseAccessManager.createTransaction();
        // Only delete and modify request locks. Insert and update pass NONE.
        if (lockType != ALockType.NONE)
        {
          Collection<IRecord> recordList = ADLHelper.getRecordList(recordMap.getMap());
          transaction.lockRecords(recordList.toArray(new IRecord[recordList.size()]), lockType, false);
        }
        m_updateEngine.updateRecords(recordMap.getMap(), transaction);

        transaction.commit();
      }
    }
    catch (Exception ex)
    {
      // Any failure in locking, writing or committing ends up here.
      handleException(ex, oids);
    }
    finally
    {
      if (transaction != null)
      {
        // Freed whether or not the commit succeeded.
        m_databaseAccessManager.freeTransaction(transaction);
      }
    }
  }

  /**
   * Marks every OID of the batch failed and logs it by name, then always throws, so a failed write
   * fails the whole batch.
   */
  private void handleException(final Exception ex, final Collection<IOID> oids) throws AException
  {
    for (IOID oid : oids)
    {
      setFailed(oid);
      m_state.getLogfile().writeError("ID_LOG_ITEM_ERROR.ERR", m_state.getNameManager().getName(oid));
    }

    throw getExceptionFactory().createWriteException(40711, ex, oids);
  }

  /**
   * adds the given insert items to the statistic.
   * 
   * @param oids the insert items
   */
  private void updateInsertStatistic(Collection<IOID> oids)
  {
    for (final IOID oid : oids)
      getStatistic().addInsert(oid);
  }

  /**
   * adds the given update items to the statistic.
   * @param oids the update items
   */
  private void updateUpdateStatistic(Collection<IOID> oids)
  {
    for (final IOID oid : oids)
      getStatistic().addUpdate(oid);
  }

  /**
   * sets the given item to failed.
   * 
   * @param oid the oid of the item which should set to failed
   */
  private void setFailed(final IOID oid)
  {
    // A failure is also counted as skipped in this writer's statistic.
    getOIDManager().setFailed(oid);
    getStatistic().addSkipped(oid);
  }
  
  /**
   * Copies the l-value, h-value and table id but replaces the swcv. For example, an id in swcv 1
   * passed with swcv 2 keeps its l-value, h-value and table and moves to swcv 2.
   */
  public static IDLOID createDLOID(IDLOID id, short swcv)
  {
    return ADLOIDExtensionHelper.createDLOID(id.getLVal(), id.getHVal(), id.getTableID(), swcv);
  }

  /**
   * The mapping and the state are always set, and the state is passed through even when null. Each
   * GUID is stored only when non-null, keyed by its own OID.
   */
  protected void updateState(final IOID source, final IOID target, final IStateInformation state, final IGUID guid1, final IGUID guid2)
  {
    getOIDManager().setTargetOID(source, target);
    getOIDManager().getState(source).setState(state);
    
    if (guid1 != null)
      getState().getGUIDStateManager().putOID2GUID(source, guid1);
    if (guid2 != null)
      getState().getGUIDStateManager().putOID2GUID(target, guid2);
  }
}

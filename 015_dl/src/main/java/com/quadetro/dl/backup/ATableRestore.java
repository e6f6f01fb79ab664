package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRestoreColumnInterceptor;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.IUpdateEngine;
import com.quadetro.dl.logic.IUpdateEngineInternal;
import com.quadetro.dl.util.ARecordBag;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * restoring a vschema table from a backup file
 */
class ATableRestore
{

  private final ABasicRestore.ARestoreContext context;
  private final IObjectMetadata objType;
  private final IDLSystem system;
  private final boolean toArchive;
  private final int asn;
  private final IObjectMetadata[] concreteOwnersFilter;

  //~ Constructors -------------------------------------------------------------------------------------------------

  /**
   * create instance of TableRestore
   * 
   * @param context
   * @param objType IObjectMetadata
   * @param system IDLSystem
   * @param toArchive boolean
   * @param asn int
   * @param concreteOwnersFilter the restricted list of concrete owners, if asn is not -1
   */
  public ATableRestore(
    ABasicRestore.ARestoreContext context, IObjectMetadata objType, IDLSystem system, boolean toArchive, int asn,
    IObjectMetadata[] concreteOwnersFilter)
  {
    super();
    this.context = context;
    this.objType = objType;
    this.system = system;
    this.toArchive = toArchive;
    this.asn = asn;
    this.concreteOwnersFilter = concreteOwnersFilter;
  }

  //~ Methods ------------------------------------------------------------------------------------------------------

  /**
   * restores the table
   * 
   * @param interceptors IrestoreRecordInterceptor[]
   * @param columnInterceptors
   * @throws DLException when table data could not be restored.
   * @throws IOException when an IO error occurs while reading the backup file
   */
  void restore(IRestoreRecordInterceptor[] interceptors, IRestoreColumnInterceptor[] columnInterceptors)
    throws DLException, IOException
  {
    // Capacity is the sum of the parts' lengths; for example with toArchive and table "Foo" the
    // tag is "AR_FooTbl", nine characters.
    final String sTableTag =
      new StringBuilder(""
                        .length() + (toArchive ? "AR_" : "")
                        .length() + objType.getName()
                        .length() + "Tbl"
                        .length()).append(toArchive ? "AR_" : "").append(objType.getName()).append("Tbl")
      .toString();

    if (!context.m_File.readEntry(sTableTag))
    {
      throw new DLException(304, "Corrupt archive: table not found");
    }

    // The table header must carry the OTID of the expected object type; otherwise the restore
    // stops with code 304.
    if (context.m_File.consumeTableHeader() != objType.getOTID())
    {
      throw new DLException(304, "Corrupt archive: wrong table");
    }

    int records = 0;

    try
    {
      ARecordRestore restore =
        new ARecordRestore(context, objType, system, toArchive, asn, concreteOwnersFilter);

      IUpdateEngine ue = getUpdateEngine();
      // Records are saved and committed in batches of 1000, so a later failure leaves earlier
      // batches committed.
      RecordSaver rs = new RecordSaver(context.m_Txn, ue, toArchive, 1000);
      
      IRecord rec = restore.restore(interceptors, columnInterceptors); 
      // A null record marks the end of this table's records.
      while (rec != null)
      {
        records += rs.add(rec);
        rec = restore.restore(interceptors, columnInterceptors);
      }
      // Saves the last, partly filled batch before the table footer is consumed.
      rs.save();

      context.m_File.consumeTableFooter();
    }
    catch (DLException  e)
    {
      // DLExceptions pass through unchanged; any other exception is wrapped with code 0.
      throw e;
    }
    catch (Exception e)
    {
      throw new DLException(0, e.getMessage(), e);
    }

  }

  private IUpdateEngine getUpdateEngine() throws DLException
  {
    return context.m_Access.getUpdateEngine();
  }

  //~ Inner Classes ------------------------------------------------------------------------------------------------

  /**
   * helper to save records in batches, used to avoid generating gazillions of update maps
   */
  private static class RecordSaver
  {

    private final IUpdateEngine updateEngine;
    private final ITransaction ta;
    private final List<IRecord> listRecords;
    private final int savePoint;
    private final boolean toArchive;

    /**
     * @param ta
     * @param updateEngine
     * @param toArchive flag determining archive restore
     * @param savePoint threshold for buffered records to trigger save
     */
    private RecordSaver(ITransaction ta, IUpdateEngine updateEngine, boolean toArchive, int savePoint)
    {
      this.ta = ta;
      this.updateEngine = updateEngine;
      this.toArchive = toArchive;
      this.savePoint = savePoint;

      listRecords = new ArrayList<>(savePoint);
    }

    /**
     * adds record to the list, triggers save if needed
     * 
     * @param record the record
     * @return number of added records (always 1)
     * @throws DLException when persistance fails
     */
    private int add(IRecord record)
      throws DLException
    {
      listRecords.add(record);

      // Reaching the threshold saves and commits the whole buffer, which is then cleared.
      if (listRecords.size() >= savePoint)
      {
        save();
      }

      return 1;
    }

    /**
     * save the records
     * 
     * @throws DLException when save failed
     */
    private void save()
      throws DLException
    {
      // Archive restores bypass the update map and insert straight into the archive.
      if (toArchive)
      {
        ((IUpdateEngineInternal) updateEngine
          .getAdapter(IUpdateEngineInternal.class))
        .insertRecordsIntoArchive(listRecords, ta);
      }
      else
      {
        ARecordBag bag = new ARecordBag();

        for (IRecord record : listRecords)
          bag.addRecord(record);

        updateEngine.updateRecords(bag.getUpdateMap(), ta);
      }

      // Commits after every batch; the buffer is cleared only after a successful commit, so a
      // failed batch stays buffered.
      ta.commit();
      listRecords.clear();
    }

  }
}

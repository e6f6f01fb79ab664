/*
 * Writes a complete database backup into one output file. The file holds a `_Header` map, the
 * variables, the records of every table, optionally the dirty records and archive sequence
 * descriptions plus archive-area tables, the id lease table, the history, interceptor extras and a
 * `version.txt` properties file. Records are streamed load unit by load unit into compressed
 * temporary files, one per table. A table's temporary file is finished and copied into the main
 * file once the last load unit of the current pass that returns that table is done. The two maps
 * track this state across the helper methods. `backup` is the only entry point, and its finally
 * block closes and deletes any temporary file left open.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.IArchivingSequenceDescription;
import com.quadetro.dl.IBackupVersionTextInterceptor;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLProgress;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IDatabaseHistoryEntry;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.LoadUnitPurpose;
import com.quadetro.dl.logic.ADatabaseHistoryEntry;
import com.quadetro.dl.logic.ARecordFactory;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.util.ADLMultiProgress;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ABackupHelper {
  private final IDLProgress m_Progress;
  private final IDLSystem m_system;

  /**
   * For each table, the load units of the current pass that have not been processed yet; when a
   * table's set becomes empty, no later unit writes to it and it can be finished.
   */
  private HashMap<IObjectMetadata, Set<ILoadUnit>> m_mapTable2LoadUnit;
  /**
   * Tables whose temporary file is currently open; an entry is removed only after its file has
   * been copied into the main file and deleted.
   */
  private HashMap<IObjectMetadata, AOpenTempBackupFile> m_mapOpenTable2OutStreams;

  public ABackupHelper(IDLProgress pProgress, IDLSystem system) {
    m_Progress = pProgress;
    m_system = system;

    m_mapTable2LoadUnit = new HashMap<>();
    m_mapOpenTable2OutStreams = new HashMap<>();
  }

  /**
   * A negative `int_ASN` backs up the working area only. Zero means no ASN limit for the
   * working-area units, and a positive value limits the ASN.
   */
  public void backup(IDLDatabase p_OMOServer, String p_strFileName, DatabaseType backupDatabaseType,
      int int_ASN, IBackupRecordInterceptor[] interceptors) throws DLException {
    // Constructing the context already opens the output file.
    final ABackupContext context = new ABackupContext(
        new ABackupFileForWrite(p_strFileName), p_OMOServer);
    long backupStartTime = System.currentTimeMillis();
    try {
      final ILoadUnit[] wrkLoadUnits = getLoadUnitsForWorkingArea(p_OMOServer, int_ASN, context);
      final ILoadUnit[] archiveLoadUnits = getLoadUnitsForCompleteArchiveArea(p_OMOServer,
          backupDatabaseType, int_ASN, context);

      // One progress step per load unit, plus header, variables, id lease and history. For
      // example, 3 working units and 2 archive units give 3+2+4 = 9, plus 2 more when both
      // database and backup are archived, so 11.
      int nSteps = wrkLoadUnits.length + archiveLoadUnits.length + 4;
      if (backupDatabaseType == DatabaseType.ARCHIVED
          && p_OMOServer.getDatabaseType() == DatabaseType.ARCHIVED) {
        nSteps++; // backup dirty records
        nSteps++; // backup archiving sequence description
      }
      final ADLMultiProgress progress = new ADLMultiProgress(m_Progress, nSteps);

      backupHeader(p_OMOServer, backupDatabaseType, context, progress);
      backupVariables(p_OMOServer, context, progress);
      // An ASN of 0 is turned into `Integer.MAX_VALUE` here, so 0 loads all records while 7 loads
      // up to 7.
      backupNormalTables(wrkLoadUnits, false, interceptors, context, progress,
          int_ASN != 0 ? int_ASN : Integer.MAX_VALUE);
      if (backupDatabaseType == DatabaseType.ARCHIVED
          && p_OMOServer.getDatabaseType() == DatabaseType.ARCHIVED) {
        backupDirtyRecords(p_OMOServer, int_ASN, context, progress);
        backupArchiveSequenceDescriptions(p_OMOServer, int_ASN, context, progress);
        writeArchiveSequenceDescriptionsXML(p_OMOServer, int_ASN, context);
        // Archive tables go under `AR_` entry names, so they never collide with the same table's
        // working-area entry; here `int_ASN` is passed unchanged.
        backupNormalTables(archiveLoadUnits, true, interceptors, context, progress, int_ASN);
      }
      backupIdLease(context, progress);
      backupHistory(p_OMOServer, context, progress);

      // Interceptor extra entries are written only after every table entry is in the file.
      applyBackupAfterTableInterceptors(p_OMOServer.getSchema(), interceptors, context);

      writeVersionText(p_OMOServer, backupDatabaseType, context, backupStartTime);
      // Closed here as well, so a failure to complete the file is reported to the caller.
      context.m_File.close();

    } catch (Exception e) {
      // A `DLException` passes through as is; any other failure, including a runtime cast error,
      // is wrapped with code 301.
      if (e instanceof DLException) throw (DLException) e;
      throw new DLException(301, "Internal Error: " + e, e);
    } finally {
      // After a complete run this map is already empty, because each finished table removes
      // itself. After a failure or abort it holds the half-written temporary files, which are
      // closed quietly and deleted here.
      for (AOpenTempBackupFile atom : m_mapOpenTable2OutStreams.values()) {
        try {
          atom.m_out.close();
        } catch (IOException e) {
        }
        atom.m_file.delete();
      }
      m_mapOpenTable2OutStreams.clear();
      // `release` closes the output file a second time, ignoring errors, and then releases the
      // underlying context.
      context.release();
    }
  }

  /**
   * For each concrete table, every interceptor whose table ID equals the table's OTID gets a
   * callback. Through that callback it can add named entries to the main file, and write errors
   * become `DLException` 301.
   */
  private void applyBackupAfterTableInterceptors(final ISchema schema,
      IBackupRecordInterceptor[] interceptors, final ABackupContext p_context) throws DLException {
    if (interceptors == null || interceptors.length == 0) return;

    for (final IObjectMetadata md : schema.getObjectMetadata()) {
      if (md.isAbstract()) continue;

      for (final IBackupRecordInterceptor interceptor : interceptors)
        if (interceptor.getTableID() == md.getOTID()) {
          interceptor.afterBackupTable(new IAfterBackupTable() {
            @Override
            public void writeExtraEntry(String hintingname, Object o) throws DLException {
              try {
                p_context.m_File.writeExtraEntry(hintingname, o);
              } catch (IOException e) {
                throw new DLException(301,
                    "error when writing extra backup file entry \"" + hintingname + '\"', e);
              }
            }
          });
        }
    }
  }

  /**
   * A non-archived database, or a negative ASN, uses the plain working-area units without a limit.
   * Otherwise the archive-area units that strip the ASN are used, limited by a positive ASN or
   * unlimited for 0.
   */
  private ILoadUnit[] getLoadUnitsForWorkingArea(IDLDatabase db, int int_ASN, ABackupContext context)
      throws DLException {
    if (db.getDatabaseType() != DatabaseType.ARCHIVED || int_ASN < 0)
      return context.m_Access.getIteratorFactory()
          .getAllsetLoadUnits(context.m_Txn, LoadUnitPurpose.WORKING_AREA, -1);
    else
      // strip asn for changed records of these tables:
      return context.m_Access.getIteratorFactory().getAllsetLoadUnits(context.m_Txn,
          LoadUnitPurpose.ARCHIVE_AREA_STRIP_ASN_FOR_BASIC,
          int_ASN > 0 ? int_ASN : Integer.MAX_VALUE);
  }

  /**
   * Returns an empty array unless both the backup type and the database are ARCHIVED, so the
   * archive pass then does nothing. A positive ASN limits the archive area; 0 or a negative value
   * takes all of it.
   */
  private ILoadUnit[] getLoadUnitsForCompleteArchiveArea(IDLDatabase db, DatabaseType backupType,
      int int_ASN, ABackupContext context) throws DLException {
    if (backupType != DatabaseType.ARCHIVED || db.getDatabaseType() != DatabaseType.ARCHIVED)
      return new ILoadUnit[0];
    if (int_ASN > 0) {
      return context.m_Access.getIteratorFactory()
          .getAllsetLoadUnits(context.m_Txn, LoadUnitPurpose.ARCHIVE_AREA_LIMIT_ASN, int_ASN);
    } else {
      return context.m_Access.getIteratorFactory()
          .getAllsetLoadUnits(context.m_Txn, LoadUnitPurpose.ARCHIVE_AREA_FULL, -1);
    }
  }

  /**
   * Each of the small fixed steps below counts as one progress step and reports 100% before
   * ending.
   */
  private void backupHeader(IDLDatabase p_OMOServer, DatabaseType backupType, ABackupContext ctx,
      IDLProgress p_Progress) throws IOException {
    p_Progress.starting();
    ABackupHeader header = new ABackupHeader(p_OMOServer.getName(), ctx.getSchema().getName(),
        ctx.getSchema().getVersion(), backupType, 0);
    ctx.m_File.writeMapEntry("_Header", header.toMap());
    p_Progress.pending((byte) 100, "");
    p_Progress.ending();
  }

  private void backupVariables(IDLDatabase p_OMOServer, ABackupContext p_Access,
      IDLProgress p_Progress) throws DLException, IOException {
    p_Progress.starting();
    p_Access.m_File.writeMapEntry("_Variables", p_OMOServer.getAllVariables());
    p_Progress.pending((byte) 100, "");
    p_Progress.ending();
  }

  private void backupIdLease(ABackupContext p_Access, IDLProgress p_Progress) throws DLException,
      IOException {
    p_Progress.starting();
    // The cast to `ARecordFactory` is needed to reach the OID generator, whose saved state becomes
    // the `_IdLeaseTbl` map entry.
    ARecordFactory recfac = (ARecordFactory) p_Access.m_Access.getRecordFactory();
    p_Access.m_File.writeMapEntry("_IdLeaseTbl", recfac.getOIDGenerator().backup());
    p_Progress.pending((byte) 100, "");
    p_Progress.ending();
  }

  private void backupHistory(IDLDatabase p_OMOServer, ABackupContext p_Access,
      IDLProgress p_Progress) throws DLException, IOException {
    p_Progress.starting();
    IDatabaseHistoryEntry[] entries = p_OMOServer.getHistory().getAllEntries();
    p_Access.m_File.writeExtraEntry("_History", toBackupHistoryEntries(entries));
    p_Progress.pending((byte) 100, "");
    p_Progress.ending();
  }

  /**
   * Written last, so `backup-finished` is taken after all data has been written. System
   * interceptors may change the properties, but only those that report themselves applicable to
   * this schema.
   */
  private void writeVersionText(IDLDatabase db, DatabaseType backupDatabaseType,
      ABackupContext ctx, long backupStartTime) throws IOException {
    Properties versionProps = new Properties();
    versionProps.setProperty("database-name", db.getName());
    versionProps.setProperty("database-type", backupDatabaseType.toString());
    versionProps.setProperty("application-version", m_system.getApplicationVersionText());
    versionProps.setProperty("schema-name", ctx.getSchema().getName());
    versionProps.setProperty("schema-version", Integer.toString(ctx.getSchema().getVersion()));
    versionProps.setProperty("backup-started", new Date(backupStartTime).toString());
    versionProps.setProperty("backup-finished", new Date().toString());
    List<IBackupVersionTextInterceptor> interceptors = m_system.getBackupVersionTextInterceptors();
    for (IBackupVersionTextInterceptor interceptor : interceptors)
      if (interceptor.isApplicable(ctx.getSchema()))
        interceptor.modifyProperties(versionProps);

    ctx.m_File.writePropertyFile("version.txt", versionProps);
  }

  /**
   * Every history entry must be an `ADatabaseHistoryEntry`, or the cast fails and `backup` reports
   * it as an internal error.
   */
  private AHistoryEntry[] toBackupHistoryEntries(IDatabaseHistoryEntry[] p_entries) {
    AHistoryEntry[] result = new AHistoryEntry[p_entries.length];
    for (int i = 0; i < p_entries.length; i++) {
      ADatabaseHistoryEntry entry = (ADatabaseHistoryEntry) p_entries[i];
      result[i] = new AHistoryEntry(entry.getID(), entry.getTimestampInMillies(), entry.getLogType(),
          entry.getProperties());
    }
    return result;
  }

  /**
   * Resets both maps for this pass, so the working-area and archive-area passes track their tables
   * separately. The working pass has finished and copied all of its tables before the archive pass
   * starts.
   */
  private void backupNormalTables(ILoadUnit[] p_LoadUnits, boolean isArchive,
      IBackupRecordInterceptor[] interceptors, ABackupContext p_Access, IDLProgress p_Progress,
      int int_ASN) throws DLException, IOException {
    initTableLoadUnitMap(p_LoadUnits);
    for (int i = 0; i < p_LoadUnits.length; i++) {
      backupLoadUnit(p_LoadUnits[i], isArchive, interceptors, p_Access, p_Progress, int_ASN);
    }
  }

  /**
   * Runs the five steps for one load unit in order. Tables must be open before handlers are
   * created, and handlers must be closed before any table is finished and copied.
   */
  private void backupLoadUnit(ILoadUnit p_Unit, boolean isArchive,
      IBackupRecordInterceptor[] interceptors, ABackupContext p_Access, IDLProgress p_Progress,
      int int_ASN) throws DLException, IOException {
    int nCount = 0;
    p_Progress.starting();
    // 1. Open the File for every object type to
    // backup in this load unit:
    openTablesForLoadUnit(p_Unit, isArchive);

    // 2. Create a RecordBackup for each
    // object type where each backup appends
    // its data to the underlying ZipEntry:
    ARecordBackup[] backups = createRecordBackupHandler(p_Unit);

    // 3. Write every record of the load unit:
    int[] counts = new int[backups.length];
    // The ASN limit chosen by `backup` restricts which records this unit loads.
    IAllsetIterator iterator = p_Unit.loadRecords(p_Access.m_Txn, int_ASN);
    try {
      while (iterator.hasNext()) {
        IRecord rec = iterator.next();

        if (interceptors != null) {
          applyBackupRecordInterceptor(interceptors, rec.getTableID(), rec);
        }

        // Handlers are indexed by table ID. Every record's table ID must be one of the unit's
        // returning object types, or there is no handler in that slot.
        backups[rec.getTableID()].backup(rec);
        counts[rec.getTableID()]++;
        nCount++;
      }
    } finally {
      // The iterator is closed even if a record or an interceptor fails.
      iterator.close();
    }

    // 4. Close each RecordBackup handler:
    closeRecordHandler(backups);

    // 5. Close and copy each table no other load unit still writes to:
    IObjectMetadata[] open = p_Unit.getReturningObjectTypes();
    for (int index = 0; index < open.length; index++) {
      IObjectMetadata meta = open[index];
      AOpenTempBackupFile atom = m_mapOpenTable2OutStreams.get(meta);
      // A table can span several load units, so its record count accumulates in the open file
      // across them. The per-unit count is reset so a table listed twice in one unit is not
      // counted twice.
      atom.m_records += counts[meta.getOTID()];
      counts[meta.getOTID()] = 0;
      Set set = m_mapTable2LoadUnit.get(meta);
      set.remove(p_Unit);
      // For example, table T returned by units U1 and U2 has the set {U1, U2}. After U1 the set is
      // {U2} and T stays open. After U2 it is empty, so T gets its footer with the total count and
      // is copied and deleted.
      if (set.isEmpty()) {
        closeTable(meta, atom.m_records);
        copyToMainFile(meta, isArchive, p_Access);
        deleteTempFile(meta);
      }
    }

    // A `false` from `pending` means the user cancelled. The exception stops the backup, and
    // `backup`'s finally block removes the open temporary files.
    if (!p_Progress.pending((byte) 100, ""))
      throw new DLException(40, "operation aborted by user", null);
    p_Progress.ending();
  }

  /**
   * Builds an array sized by the highest OTID, not by the number of tables. For example, OTIDs 3
   * and 7 give length 8 with only slots 3 and 7 filled; a unit without tables gives length 1.
   */
  private ARecordBackup[] createRecordBackupHandler(ILoadUnit p_Unit) throws IOException {
    IObjectMetadata[] open = p_Unit.getReturningObjectTypes();
    // Find the table with the highest OTID:
    int nArrayIndex = 0;
    for (int i = 0; i < open.length; i++) {
      nArrayIndex = Math.max(nArrayIndex, open[i].getOTID());
    }
    ARecordBackup[] backups = new ARecordBackup[nArrayIndex + 1];

    for (int i = 0; i < open.length; i++) {
      IObjectMetadata meta = open[i];
      backups[meta.getOTID()] = // create the backup:
          new ARecordBackup(getDataOutputStream(meta), meta, m_system);
    }
    return backups;
  }

  /**
   * Requires `openTablesForLoadUnit` to have run for this table first.
   */
  private DataOutputStream getDataOutputStream(IObjectMetadata meta) {
    AOpenTempBackupFile atom = m_mapOpenTable2OutStreams.get(meta);
    if (atom == null) throw new IllegalArgumentException("table not open: " + meta.getName());
    return atom.m_out;
  }

  private void closeRecordHandler(ARecordBackup[] p_Backups) {
    for (int i = 0; i < p_Backups.length; i++) {
      // Slots for OTIDs not returned by the unit are null and skipped.
      if (p_Backups[i] != null) p_Backups[i].close();
    }
  }

  /**
   * Opens a temporary backup file for each object type of a Load Unit that is not open yet.
   * 
   * @param p_Unit
   * @param isArchive
   * @throws IOException
   */
  private void openTablesForLoadUnit(ILoadUnit p_Unit, boolean isArchive) throws IOException {
    IObjectMetadata[] open = p_Unit.getReturningObjectTypes();
    for (int index = 0; index < open.length; index++) {
      IObjectMetadata meta = open[index];
      if (!m_mapOpenTable2OutStreams.containsKey(meta)) {
        AOpenTempBackupFile atom = createOpenTempFile(meta, isArchive);
        m_mapOpenTable2OutStreams.put(meta, atom);
      }
    }
  }

  /**
   * Each temporary file is a zip with one entry, named exactly like the final entry so the copy
   * step can find it. It is compressed for speed, written through a 32000-byte buffer, and starts
   * with the table header. `deleteOnExit` is only a fallback if the explicit delete is never
   * reached.
   */
  private AOpenTempBackupFile createOpenTempFile(IObjectMetadata meta, boolean isArchive)
      throws IOException {
    File tempfile = File.createTempFile("wollox", ".tbl", new File(m_system.getTempDir()));
    tempfile.deleteOnExit();
    ZipOutputStream zoutstream = new ZipOutputStream(new FileOutputStream(tempfile));
    zoutstream.setMethod(ZipOutputStream.DEFLATED);
    zoutstream.setLevel(Deflater.BEST_SPEED);
    zoutstream.putNextEntry(new ZipEntry(getEntryName(meta, isArchive)));

    DataOutputStream outstream = new DataOutputStream(new BufferedOutputStream(zoutstream, 32000));
    insertTableHeader(outstream, meta.getOTID());

    AOpenTempBackupFile atom = new AOpenTempBackupFile(tempfile, zoutstream, outstream);
    return atom;
  }

  /**
   * Ends a table with a null tag and a footer holding the record count. The buffer must be flushed
   * before `closeEntry`, or buffered bytes would never reach the zip entry.
   */
  private void closeTable(IObjectMetadata meta, int records) throws IOException {
    AOpenTempBackupFile atom = m_mapOpenTable2OutStreams.get(meta);
    ABackupWriteHelper.insertNullTag(atom.m_out);
    insertTableFooter(atom.m_out, records);
    atom.m_out.flush();
    atom.m_zout.closeEntry();
    atom.m_out.close();
  }

  /**
   * Reopens the finished temporary zip, reads its single entry decompressed, and copies it into a
   * new entry of the main file. Errors while closing are only printed.
   */
  private void copyToMainFile(IObjectMetadata meta, boolean isArchive, ABackupContext p_Access)
      throws IOException {
    AOpenTempBackupFile atom = m_mapOpenTable2OutStreams.get(meta);
    ZipFile zipfile = null;
    InputStream inStream = null;
    String entryname = getEntryName(meta, isArchive);

    try {
      zipfile = new ZipFile(atom.m_file);
      inStream = zipfile.getInputStream(zipfile.getEntry(entryname));
      p_Access.m_File.writeEntryBegin(entryname);

      byte[] data = new byte[32000];
      int nRead = 0;
      // `read` returns -1 at the end of the stream, which ends the loop.
      while ((nRead = inStream.read(data)) > 0) {
        p_Access.m_File.copyBytes(data, nRead);
      }
      p_Access.m_File.writeEntryEnd();
    } finally {
      if (inStream != null) {
        try {
          inStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (zipfile != null) {
        try {
          zipfile.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * For example, a table named `Order` gives `OrderTbl` in the working pass and `AR_OrderTbl` in
   * the archive pass.
   */
  private String getEntryName(IObjectMetadata p_Meta, boolean isArchive) {
    return new StringBuilder(40).append(isArchive ? "AR_" : "").append(p_Meta.getName())
        .append("Tbl").toString();
  }

  private void deleteTempFile(IObjectMetadata meta) {
    // Removing the entry here is what keeps finished tables out of the cleanup in `backup`'s
    // finally block.
    m_mapOpenTable2OutStreams.remove(meta).m_file.delete();
  }

  private void initTableLoadUnitMap(ILoadUnit[] p_Units) {
    m_mapOpenTable2OutStreams.clear();
    m_mapTable2LoadUnit.clear();
    for (ILoadUnit unit : p_Units) {
      IObjectMetadata[] open = unit.getReturningObjectTypes();
      for (int index = 0; index < open.length; index++) {
        IObjectMetadata meta = open[index];

        Set set = m_mapTable2LoadUnit.get(meta);
        if (set == null) {
          set = new HashSet<>();
          m_mapTable2LoadUnit.put(meta, set);
        }

        set.add(unit);
      }
    }
  }

  /**
   * Five bytes: the start-of-table tag followed by the OTID written at offset 1.
   */
  private void insertTableHeader(DataOutputStream p_Buf, int OTID) throws IOException {
    byte[] data = new byte[5];
    data[0] = 2; // start of table tag
    ABackupWriteHelper.putInt(data, 1, OTID);
    ABackupWriteHelper.writeBytes(p_Buf, data);
  }

  /**
   * Five bytes: the end-of-table tag followed by the total record count of the table.
   */
  private void insertTableFooter(DataOutputStream p_Buf, int nNoOfRecords) throws IOException {
    byte[] data = new byte[5];
    data[0] = 5; // end of table tag
    ABackupWriteHelper.putInt(data, 1, nNoOfRecords);
    ABackupWriteHelper.writeBytes(p_Buf, data);
  }

  private void applyBackupRecordInterceptor(IBackupRecordInterceptor[] interceptors, int nTableID,
      IRecord record) throws DLException {
    // Every interceptor registered for this table ID is called, in array order, before the record
    // is written.
    for (int i = 0; i < interceptors.length; i++) {
      if (interceptors[i].getTableID() == nTableID) {
        interceptors[i].beforeBackupRecord(record);
      }
    }
  }

  /**
   * Takes the descriptions from ASN 1 up to the given ASN, or up to `Integer.MAX_VALUE` when the
   * ASN is 0 or negative. They are stored as the `_ArchiveSequenceDescriptions` entry.
   */
  private void backupArchiveSequenceDescriptions(IDLDatabase p_OMOServer, int int_ASN,
      ABackupContext context, IDLProgress p_Progress) throws DLException, IOException {

    p_Progress.starting();
    List sequenceDescriptions = p_OMOServer.getDatabaseAccess().getArchive()
        .getArchivingSequenceDescription(1, int_ASN > 0 ? int_ASN : Integer.MAX_VALUE);
    context.m_File.writeExtraEntry("_ArchiveSequenceDescriptions",
        toBackupArchiveSequenceDescriptionEntries(sequenceDescriptions));
    p_Progress.pending((byte) 100, "");
    p_Progress.ending();
  }

  /**
   * The list comes in raw from the archive and is treated here as a list of
   * `IArchivingSequenceDescription`.
   */
  private AArchiveSequenceDescriptionEntry[] toBackupArchiveSequenceDescriptionEntries(
      List<IArchivingSequenceDescription> descriptions) {
    AArchiveSequenceDescriptionEntry[] result = new AArchiveSequenceDescriptionEntry[descriptions
        .size()];
    int nIndex = 0;
    for (IArchivingSequenceDescription description : descriptions)
      result[nIndex++] = new AArchiveSequenceDescriptionEntry(description.getASN(), description
          .getGUID(), description.getSubmitTimestampAsGMT0(), description.getUser(), description
          .getDescription());

    return result;
  }

  private void writeArchiveSequenceDescriptionsXML(IDLDatabase p_OMOServer, int int_ASN,
      ABackupContext p_Access) throws DLException, IOException {
    // Fetches the same range as `backupArchiveSequenceDescriptions` again, so the XML file matches
    // the binary entry.
    List sequenceDescriptions = p_OMOServer.getDatabaseAccess().getArchive()
        .getArchivingSequenceDescription(1, int_ASN > 0 ? int_ASN : Integer.MAX_VALUE);
    p_Access.m_File.writeXMLDocumentFile("archiving-sequence-descriptions.xml",
        buildContentForArchiveSequenceDescriptionsXML(sequenceDescriptions));
  }

  /**
   * Produces one `archive-sequence` element per description, for example ASN 4 as
   * `<archive-sequence ASN="4" USER=… DATE-GMT0=… GUID=… DESCRIPTION=…/>` under
   * `archive-sequences`.
   */
  private Document buildContentForArchiveSequenceDescriptionsXML(
      List<IArchivingSequenceDescription> sequenceDescriptions) throws DLException {

    DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();

    DocumentBuilder docBuilder;
    try {
      docBuilder = docFactory.newDocumentBuilder();
      Document doc = docBuilder.newDocument();

      // root element <archive-sequences>
      Element eRootElement = doc.createElement("archive-sequences");
      doc.appendChild(eRootElement);

      for (IArchivingSequenceDescription sequenceDescription : sequenceDescriptions) {
        Element eASN = doc.createElement("archive-sequence");
        eASN.setAttribute("ASN", Integer.toString(sequenceDescription.getASN()));
        eASN.setAttribute("USER", sequenceDescription.getUser());
        eASN
            .setAttribute("DATE-GMT0", Long.toString(sequenceDescription.getSubmitTimestampAsGMT0()));
        eASN.setAttribute("GUID", sequenceDescription.getGUID());
        eASN.setAttribute("DESCRIPTION", sequenceDescription.getDescription());
        eRootElement.appendChild(eASN);
      }

      return doc;
    } catch (ParserConfigurationException e) {
      // A parser configuration failure is reported as `DLException` with code 0.
      throw new DLException(0, e.getMessage(), e);
    }

  }

  /**
   * Dirty records go into their own temporary zip entry `_Dirtyrecords`, without a table header or
   * footer. The stream is closed before copying so the zip is complete when it is reopened, and
   * the temporary file is deleted even if the copy fails.
   */
  private void backupDirtyRecords(IDLDatabase p_OMOServer, int int_ASN, ABackupContext p_Access,
      IDLProgress p_Progress) throws DLException, IOException {
    p_Progress.starting();

    AOpenTempBackupFile atom = createOpenTempFileForDirtyRecords();
    DirtyRecordsBackup drb = new DirtyRecordsBackup(atom.m_out, (IInternalDatabase) p_OMOServer,
        p_Access.m_Txn);
    drb.backup();
    atom.m_out.flush();
    atom.m_out.close();
    try {
      copyDirtyrecordsToMainFile(atom.m_file, p_Access);
    } finally {
      atom.m_file.delete();
    }

    p_Progress.pending((byte) 100, "");
    p_Progress.ending();
  }

  private AOpenTempBackupFile createOpenTempFileForDirtyRecords() throws IOException {
    File tempfile = File.createTempFile("wollox", ".tbl", new File(m_system.getTempDir()));
    tempfile.deleteOnExit();
    ZipOutputStream zoutstream = new ZipOutputStream(new FileOutputStream(tempfile));
    zoutstream.setMethod(ZipOutputStream.DEFLATED);
    zoutstream.setLevel(Deflater.BEST_SPEED);
    zoutstream.putNextEntry(new ZipEntry("_Dirtyrecords"));
    DataOutputStream outstream = new DataOutputStream(new BufferedOutputStream(zoutstream, 32000));
    AOpenTempBackupFile atom = new AOpenTempBackupFile(tempfile, zoutstream, outstream);
    return atom;
  }

  private void copyDirtyrecordsToMainFile(File dirtyFile, ABackupContext p_Access)
      throws IOException {
    ZipFile zipfile = null;
    InputStream inStream = null;
    String entryname = "_Dirtyrecords";

    try {
      zipfile = new ZipFile(dirtyFile);
      inStream = zipfile.getInputStream(zipfile.getEntry(entryname));
      p_Access.m_File.writeEntryBegin(entryname);

      byte[] data = new byte[32000];
      int nRead = 0;
      while ((nRead = inStream.read(data)) > 0) {
        p_Access.m_File.copyBytes(data, nRead);
      }
      p_Access.m_File.writeEntryEnd();
    } finally {
      if (inStream != null) {
        try {
          inStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (zipfile != null) {
        try {
          zipfile.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

  }

  /**
   * One open table's temporary file and the record count summed over all load units written to it
   * so far. The zip stream is kept so its entry can be closed separately from the buffered stream.
   */
  private static class AOpenTempBackupFile {

    private final File m_file;
    private final DataOutputStream m_out;
    private final ZipOutputStream m_zout;
    private int m_records;

    AOpenTempBackupFile(File file, ZipOutputStream zout, DataOutputStream out) {
      m_file = file;
      m_zout = zout;
      m_out = out;
    }

  }

  /**
   * Opens the output file as soon as it is constructed and closes it again on release, ignoring
   * close errors there.
   */
  static class ABackupContext extends AContext {
    final ABackupFileForWrite m_File;

    public ABackupContext(ABackupFileForWrite file, IDLDatabase p_OMOServer) throws DLException {
      super(p_OMOServer);
      m_File = file;
      m_File.open();
    }

    @Override
    void release() {
      try {
        m_File.close();
      } catch (IOException ex) {
      }
      super.release();
    }

  }

}

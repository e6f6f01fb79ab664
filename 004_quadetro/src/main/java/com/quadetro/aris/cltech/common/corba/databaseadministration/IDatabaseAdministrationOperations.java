/*
 * Declares the database administration operations offered over CORBA: listing, creating, deleting,
 * renaming, copying, reorganizing and maintaining databases, backing them up and restoring them,
 * and querying state, user passwords and archiving sequences. Every operation takes a session id
 * as its first argument and can fail with ServerException. Backups return an
 * IProgressResultsFileTransfer. Restores take an IFileTransfer, the type CreateFileTransfer
 * returns, and report through IProgress.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;

public interface IDatabaseAdministrationOperations {
   ExtDbInfo[] ListDbs(long sessionId) throws ServerException;

   void CreateDb(long sessionId, DbInfo dbInfo) throws ServerException;

   void CreateArchivedDb(long sessionId, DbInfo dbInfo) throws ServerException;

   void DeleteDb(long sessionId, DbInfo dbInfo, boolean flag) throws ServerException;

   void RenameDb(long sessionId, DbInfo dbInfo, String newName, boolean flag) throws ServerException;

   void CopyDb(long sessionId, DbInfo dbInfo, String newName) throws ServerException;

   /**
    * Returns VObjectInfo entries, each holding a group path and a name as byte arrays; the meaning
    * of option is not fixed by this interface.
    */
   VObjectInfo[] SemanticReorgDb(long sessionId, DbInfo dbInfo, int option) throws ServerException;

   void MaintainDb(long sessionId, DbInfo dbInfo) throws ServerException;

   /**
    * The archive and full backup variants also take an option argument; each backup returns a
    * progress object that also carries file-transfer results.
    */
   IProgressResultsFileTransfer BackupDatabase(long sessionId, DbInfo dbInfo) throws ServerException;

   IProgressResultsFileTransfer BackupDatabaseArchive(long sessionId, DbInfo dbInfo, int option) throws ServerException;

   IProgressResultsFileTransfer BackupDatabaseFull(long sessionId, DbInfo dbInfo, int option) throws ServerException;

   IFileTransfer CreateFileTransfer(long sessionId) throws ServerException;

   /**
    * Restores name the target database by a plain String rather than a DbInfo and take their input
    * as an IFileTransfer, which a caller can obtain from CreateFileTransfer on this same
    * interface.
    */
   IProgress RestoreDb(long sessionId, String dbName, IFileTransfer fileTransfer, boolean flag) throws ServerException;

   IProgress RestoreDbArchive(long sessionId, String dbName, IFileTransfer fileTransfer, boolean flag) throws ServerException;

   IProgress RestoreDbFull(long sessionId, String dbName, IFileTransfer fileTransfer, boolean flag, int option) throws ServerException;

   IProgress RestoreDbBasic(long sessionId, String dbName, IFileTransfer fileTransfer, boolean flag, int option) throws ServerException;

   IProgress RestoreDbWithUserSymbols(long sessionId, String dbName, IFileTransfer fileTransfer, ValuePairInt[] values) throws ServerException;

   /**
    * Database state comes back as key/value string pairs, the ValuePair struct that
    * ValuePairHelper marshals.
    */
   ValuePair[] getDatabaseState(long sessionId, DbInfo dbInfo) throws ServerException;

   boolean testUserPassword(long sessionId, DbInfo dbInfo, String userName, String password, boolean flag) throws ServerException;

   int getLatestArchivingSequenceNumber(long sessionId, DbInfo dbInfo) throws ServerException;

   IASNDescIterator getArchivingSequenceDescriptions(long sessionId, DbInfo dbInfo, VArchivingSequenceFilter filter) throws ServerException;
}

/*
 * Contract for managing databases on a server. Every method takes a long sid first, and most also
 * take a DbInfo naming the database by name and schema. It lists, creates, deletes, renames,
 * copies, reorganizes and maintains databases. Backups come back as IProgressResultsFileTransferBI
 * objects. Restores take an IFileTransferBI, such as one from CreateFileTransfer, and report
 * through IProgressBI. Every method may throw ServerException.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.common.cl.framework.ICLObject;

public interface  IDatabaseAdministrationBI extends java.io.Serializable, ICLObject
{
	/**
	 * This is the only listing call and needs just the sid. Each result pairs a DbInfo with its
	 * versioned flag.
	 */
	public ExtDbInfo[] ListDbs(final long sid)
		throws ServerException;
	public void CreateDb(final long sid, final DbInfo db)
		throws ServerException;
	public void CreateArchivedDb(final long sid, final DbInfo db)
		throws ServerException;
	public void DeleteDb(final long sid, final DbInfo db, final boolean overwrite)
		throws ServerException;
	public void RenameDb(final long sid, final DbInfo db, final java.lang.String newname, final boolean overwrite)
		throws ServerException;
	public void CopyDb(final long sid, final DbInfo db, final java.lang.String newname)
		throws ServerException;
	/**
	 * Returns VObjectInfo entries, each a group path and a name held as raw byte arrays.
	 */
	public VObjectInfo[] SemanticReorgDb(final long sid, final DbInfo db, final int mode)
		throws ServerException;
	public void MaintainDb(final long sid, final DbInfo db)
		throws ServerException;
	/**
	 * The three backup calls differ only in the extra int argument: none, an archive number, or
	 * backup flags.
	 */
	public IProgressResultsFileTransferBI BackupDatabase(final long sid, final DbInfo db)
		throws ServerException;
	public IProgressResultsFileTransferBI BackupDatabaseArchive(final long sid, final DbInfo db, final int archive)
		throws ServerException;
	public IProgressResultsFileTransferBI BackupDatabaseFull(final long sid, final DbInfo db, final int backupflags)
		throws ServerException;
	/**
	 * Yields an IFileTransferBI of the kind that every Restore method takes as its data source.
	 */
	public IFileTransferBI CreateFileTransfer(final long sid)
		throws ServerException;
	/**
	 * The Restore methods name the target by a dbspec string rather than a DbInfo. The Archive
	 * variant takes keepid instead of an overwrite flag, and the UserSymbols variant takes
	 * ValuePairInt entries instead of either.
	 */
	public IProgressBI RestoreDb(final long sid, final java.lang.String dbspec, final IFileTransferBI filetransfer, final boolean overwrite)
		throws ServerException;
	public IProgressBI RestoreDbArchive(final long sid, final java.lang.String dbspec, final IFileTransferBI filetransfer, final boolean keepid)
		throws ServerException;
	public IProgressBI RestoreDbFull(final long sid, final java.lang.String dbspec, final IFileTransferBI filetransfer, final boolean overwrite, final int restoreflags)
		throws ServerException;
	public IProgressBI RestoreDbBasic(final long sid, final java.lang.String dbspec, final IFileTransferBI filetransfer, final boolean overwrite, final int restoreflags)
		throws ServerException;
	public IProgressBI RestoreDbWithUserSymbols(final long sid, final java.lang.String dbspec, final IFileTransferBI filetransfer, final ValuePairInt usersymbols[])
		throws ServerException;
	/**
	 * Returns the state as a ValuePair array, the type that ValuePairList_tHolder boxes.
	 */
	public ValuePair[] getDatabaseState(final long sid, final DbInfo db)
		throws ServerException;
	public boolean testUserPassword(final long sid, final DbInfo db, final java.lang.String user, final java.lang.String password, final boolean keepconnection)
		throws ServerException;
	/**
	 * The int returned here is a sequence number. getArchivingSequenceDescriptions instead returns
	 * an iterator over descriptions, narrowed by a VArchivingSequenceFilter.
	 */
	public int getLatestArchivingSequenceNumber(final long sid, final DbInfo db)
		throws ServerException;
	public IASNDescIteratorBI getArchivingSequenceDescriptions(final long sid, final DbInfo db, final VArchivingSequenceFilter filter)
		throws ServerException;
}

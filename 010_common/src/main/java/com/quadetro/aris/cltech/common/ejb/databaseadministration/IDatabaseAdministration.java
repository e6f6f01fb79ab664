/*
 * Declares the remote administration operations for databases: listing, creating, deleting,
 * renaming, copying, reorganising, maintaining, backing up, restoring, state queries, password
 * checks and archiving sequences. Every method takes the user session string and a profile number
 * first. Every method declares both ServerException and java.rmi.RemoteException, so callers must
 * handle server-side failures as well as transport failures. Existing databases are addressed by a
 * DbInfo name and schema pair, while the restore methods take only a name string together with a
 * StubHolder input.
 */
package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.ejb.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface IDatabaseAdministration extends IBaseObject
{
	/**
	 * Returns ExtDbInfo entries, each of which adds the versioned flag to the DbInfo that the
	 * other operations accept.
	 */
	public ExtDbInfo[] ListDbs(java.lang.String sUserSession, long iProfile_in)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	/**
	 * This line also declares CreateArchivedDb, with the same parameters as CreateDb.
	 */
	public void CreateDb(java.lang.String sUserSession, long iProfile_in, DbInfo dbInfo)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;	public void CreateArchivedDb(java.lang.String sUserSession, long iProfile_in, DbInfo dbInfo)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	public void DeleteDb(java.lang.String sUserSession, long iProfile_in, DbInfo dbInfo, boolean archivingAdministration)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	/**
	 * DbInfo has no versioned field, so the flag travels as a separate argument here, as it does
	 * in testUserPassword and the restore methods. Callers can take the flag from the ExtDbInfo
	 * that ListDbs returns.
	 */
	public void RenameDb(java.lang.String sUserSession, long iProfile_in, DbInfo dbInfo, java.lang.String sNewDbName, boolean versioned)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	public void CopyDb(java.lang.String sUserSession, long iProfile_in, DbInfo sourceDbInfo, java.lang.String sNewDbName)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	public VObjectInfo[] SemanticReorgDb(java.lang.String sUserSession, long iProfile_in, DbInfo dbInfo, int iOperation)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	public void MaintainDb(java.lang.String sUserSession, long iProfile_in, DbInfo dbInfo)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	/**
	 * The backup methods return a StubHolder rather than data. The Archive and Full variants add
	 * an integer backupType.
	 */
	public StubHolder BackupDatabase(java.lang.String sUserSession, long iProfile_in, DbInfo dbInfo)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	public StubHolder BackupDatabaseArchive(java.lang.String sUserSession, long iProfile_in, DbInfo dbInfo, int backupType)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	public StubHolder BackupDatabaseFull(java.lang.String sUserSession, long iProfile_in, DbInfo dbInfo, int backupType)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	/**
	 * Takes no DbInfo and depends only on the session and the profile.
	 */
	public StubHolder CreateFileTransfer(java.lang.String sUserSession, long iProfile_in)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	/**
	 * This line also declares RestoreDbArchive, with the same parameters as RestoreDb. The other
	 * restore variants add a restore type, a script version override or a ValuePairInt symbol
	 * replacement array.
	 */
	public StubHolder RestoreDb(java.lang.String sUserSession, long iProfile_in, java.lang.String sDbName, StubHolder mediaIn_in, boolean bVersioned)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;	public StubHolder RestoreDbArchive(java.lang.String sUserSession, long iProfile_in, java.lang.String sDbName, StubHolder mediaIn_in, boolean bVersioned)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	public StubHolder RestoreDbFull(java.lang.String sUserSession, long iProfile_in, java.lang.String sDbName, StubHolder mediaIn_in, boolean bVersioned, int iRestoreType_in)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	public StubHolder RestoreDbBasic(java.lang.String sUserSession, long iProfile_in, java.lang.String sDbName, StubHolder mediaIn_in, boolean bVersioned, int iOverrideDbScriptVersion_in)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	public StubHolder RestoreDbWithUserSymbols(java.lang.String sUserSession, long iProfile_in, java.lang.String sDbName, StubHolder mediaIn_in, ValuePairInt[] replaceSymbols_in)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	/**
	 * ValuePair, like the VObjectInfo returned by SemanticReorgDb, is used without an import and
	 * so belongs to this package.
	 */
	public ValuePair[] getDatabaseState(java.lang.String sUserSession, long iProfile_in, DbInfo dbInfo)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	public boolean testUserPassword(java.lang.String sUserSession, long iProfile_in, DbInfo dbInfo, java.lang.String sLoginName, java.lang.String sPassword, boolean versioned)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	/**
	 * Returns a plain int, while getArchivingSequenceDescriptions takes a VArchivingSequenceFilter
	 * and returns a StubHolder.
	 */
	public int getLatestArchivingSequenceNumber(java.lang.String sUserSession, long iProfile_in, DbInfo dbInfo)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
	public StubHolder getArchivingSequenceDescriptions(java.lang.String sUserSession, long iProfile_in, DbInfo dbInfo, VArchivingSequenceFilter fFilter)
		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;
}

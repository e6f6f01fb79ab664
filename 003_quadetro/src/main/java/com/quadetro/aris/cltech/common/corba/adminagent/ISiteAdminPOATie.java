/*
 * Ties the ISiteAdminPOA skeleton to a separate ISiteAdminOperations implementation, so that
 * implementation need not extend the skeleton itself. Every operation method forwards its
 * arguments unchanged to the held delegate and returns its result, and any declared exception the
 * delegate throws propagates untouched. The delegate is set at construction and can be swapped
 * later through the _delegate setter; an optional POA from the second constructor overrides the
 * superclass default in _default_POA. Because no method checks delegate for null, one must be set
 * before any operation is invoked.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.VObjectInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePair;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSession;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;

import org.omg.PortableServer.POA;

/**
 * The class <code>ISiteAdminPOATie</code> delegates method calls
 * on an object of <code>com.quadetro.aris.cltech.common.corba.adminagent.ISiteAdminOperations</code>.
 * 
 */
public  class ISiteAdminPOATie extends ISiteAdminPOA {
	
	// instance variables
	private ISiteAdminOperations delegate;
	/**
	 * Null unless the two-argument constructor supplied one; _default_POA treats null as the
	 * signal to fall back to the superclass POA.
	 */
	private POA poa;
	
	/**
	 * Constructor
	 * 
	 * @param delegate the object to delegate method calls to
	 */
	public ISiteAdminPOATie(ISiteAdminOperations delegate) {
		// Leaves poa null, so _default_POA returns whatever the skeleton superclass gives by
		// default.
		this.delegate = delegate;
	}

	/**
	 * Constructor using a POA object
	 * 
	 * @param delegate the object to delegate method calls to
	 * @param poa the <code>POA</code> object
	 */
	public ISiteAdminPOATie(ISiteAdminOperations delegate, POA poa) {
		// A null poa here behaves exactly like the one-argument constructor, because _default_POA
		// tests for null.
		this.delegate = delegate;
		this.poa = poa;
	}

	/**
	 * @return	the object to delegate method calls to
	 */
	public ISiteAdminOperations _delegate() {
		// Returns the current target, which reflects any replacement made through the setter.
		return delegate;
	}

	/**
	 * @param delegate	the object to delegate method calls to
	 */
	public void _delegate(ISiteAdminOperations delegate) {
		// Replaces the target for every later call; a call already forwarded finishes on the
		// object it read. Passing null makes later operations fail with NullPointerException.
		this.delegate = delegate;
	}

	/**
	 * @return	the default POA
	 */
	public POA _default_POA() {
		// Picks the POA given at construction when present, otherwise the superclass default; for
		// example new ISiteAdminPOATie(impl) yields super._default_POA().
		if (poa != null)
			return poa;
		else
			return super._default_POA();
	}

	/**
	 * ISiteAdmin::sendEmail()
	 */
	public boolean sendEmail(VEmailInfo emailInfo) {
		// Returns the delegate's boolean unchanged; this class adds no checks or conversion of
		// emailInfo.
		return delegate.sendEmail(emailInfo);
	}

	/**
	 * ISiteAdmin::getFileInfos()
	 */
	public VFileInfo[] getFileInfos() {
		return delegate.getFileInfos();
	}

	/**
	 * ISiteAdmin::downloadSystemFile()
	 */
	public IFileTransfer downloadSystemFile(VFileInfo fileInfo) {
		return delegate.downloadSystemFile(fileInfo);
	}

	/**
	 * ISiteAdmin::getSystemState()
	 */
	public VSystemState[] getSystemState() {
		return delegate.getSystemState();
	}

	/**
	 * ISiteAdmin::getSessions()
	 */
	public VSession[] getSessions(VServiceInfo serviceInfo) throws exServerNotExists, exServiceNotExists, exWrongServiceType {
		// The three declared exceptions come from the delegate and pass through untouched.
		return delegate.getSessions(serviceInfo);
	}

	/**
	 * ISiteAdmin::killSession()
	 */
	public void killSession(VServiceInfo serviceInfo, long sessionID) throws exServerNotExists, exServiceNotExists, exWrongServiceType, exCannotKillOwnSession {
		// sessionID is forwarded as received; whether a session may be killed, including the
		// caller's own, is decided by the delegate, which may throw exCannotKillOwnSession.
		delegate.killSession(serviceInfo, sessionID);
	}

	/**
	 * ISiteAdmin::getBaseService()
	 */
	public IBaseService getBaseService(eServiceType serviceType) throws exServiceNotExists {
		// Returns the delegate's IBaseService reference as is, with no caching, so each call asks
		// the delegate again.
		return delegate.getBaseService(serviceType);
	}

	/**
	 * ISiteAdmin::getServiceState()
	 */
	public eServiceState getServiceState(VServiceInfo serviceInfo) throws exServerNotExists, exServiceNotExists {
		return delegate.getServiceState(serviceInfo);
	}

	/**
	 * ISiteAdmin::isAlive()
	 */
	public void isAlive() {
		// Has no return value; its only effect is whatever the delegate's isAlive does.
		delegate.isAlive();
	}

	/**
	 * ISiteAdmin::release()
	 */
	public void release() {
		// release is only forwarded; the tie keeps its delegate and POA fields afterwards.
		delegate.release();
	}

	/**
	 * ISiteAdmin::ListDbs()
	 */
	public ExtDbInfo[] ListDbs(long connID) throws ServerException {
		// From here on every database operation takes connID first and passes it through
		// unchanged; ServerException from the delegate propagates to the caller.
		return delegate.ListDbs(connID);
	}

	/**
	 * ISiteAdmin::CreateDb()
	 */
	public void CreateDb(long connID, DbInfo dbInfo) throws ServerException {
		delegate.CreateDb(connID, dbInfo);
	}

	/**
	 * ISiteAdmin::CreateArchivedDb()
	 */
	public void CreateArchivedDb(long connID, DbInfo dbInfo) throws ServerException {
		delegate.CreateArchivedDb(connID, dbInfo);
	}

	/**
	 * ISiteAdmin::DeleteDb()
	 */
	public void DeleteDb(long connID, DbInfo dbInfo, boolean updateSystemDb) throws ServerException {
		// updateSystemDb reaches the delegate exactly as given; this class supplies no default.
		delegate.DeleteDb(connID, dbInfo, updateSystemDb);
	}

	/**
	 * ISiteAdmin::RenameDb()
	 */
	public void RenameDb(long connID, DbInfo srcDBInfo, String tgtDBName, boolean updateSystemDb) throws ServerException {
		delegate.RenameDb(connID, srcDBInfo, tgtDBName, updateSystemDb);
	}

	/**
	 * ISiteAdmin::CopyDb()
	 */
	public void CopyDb(long connID, DbInfo srcDBInfo, String tgtDBInfo) throws ServerException {
		delegate.CopyDb(connID, srcDBInfo, tgtDBInfo);
	}

	/**
	 * ISiteAdmin::SemanticReorgDb()
	 */
	public VObjectInfo[] SemanticReorgDb(long connID, DbInfo dbInfo, int level) throws ServerException {
		// level is forwarded without a range check, so any int, including negative values, reaches
		// the delegate.
		return delegate.SemanticReorgDb(connID, dbInfo, level);
	}

	/**
	 * ISiteAdmin::MaintainDb()
	 */
	public void MaintainDb(long connID, DbInfo dbInfo) throws ServerException {
		delegate.MaintainDb(connID, dbInfo);
	}

	/**
	 * ISiteAdmin::BackupDatabase()
	 */
	public IProgressResultsFileTransfer BackupDatabase(long connID, DbInfo dbInfo) throws ServerException {
		// Returns the delegate's transfer object directly; the tie neither wraps nor tracks it.
		return delegate.BackupDatabase(connID, dbInfo);
	}

	/**
	 * ISiteAdmin::BackupDatabaseArchive()
	 */
	public IProgressResultsFileTransfer BackupDatabaseArchive(long connID, DbInfo dbInfo, int archiveSequence) throws ServerException {
		// archiveSequence is passed unchanged; any validation happens in the delegate.
		return delegate.BackupDatabaseArchive(connID, dbInfo, archiveSequence);
	}

	/**
	 * ISiteAdmin::BackupDatabaseFull()
	 */
	public IProgressResultsFileTransfer BackupDatabaseFull(long connID, DbInfo dbInfo, int archiveSequence) throws ServerException {
		return delegate.BackupDatabaseFull(connID, dbInfo, archiveSequence);
	}

	/**
	 * ISiteAdmin::CreateFileTransfer()
	 */
	public IFileTransfer CreateFileTransfer(long connID) throws ServerException {
		return delegate.CreateFileTransfer(connID);
	}

	/**
	 * ISiteAdmin::RestoreDb()
	 */
	public IProgress RestoreDb(long connID, String tgtDBName, IFileTransfer fileTransfer, boolean overwriteExisting) throws ServerException {
		// The caller-supplied IFileTransfer is handed to the delegate as is, and the IProgress it
		// returns goes back unwrapped.
		return delegate.RestoreDb(connID, tgtDBName, fileTransfer, overwriteExisting);
	}

	/**
	 * ISiteAdmin::RestoreDbArchive()
	 */
	public IProgress RestoreDbArchive(long connID, String tgtDBName, IFileTransfer fileTransfer, boolean overwriteExisting) throws ServerException {
		return delegate.RestoreDbArchive(connID, tgtDBName, fileTransfer, overwriteExisting);
	}

	/**
	 * ISiteAdmin::RestoreDbFull()
	 */
	public IProgress RestoreDbFull(long connID, String tgtDBName, IFileTransfer fileTransfer, boolean overwriteExisting, int replaceArchiveSequence) throws ServerException {
		return delegate.RestoreDbFull(connID, tgtDBName, fileTransfer, overwriteExisting, replaceArchiveSequence);
	}

	/**
	 * ISiteAdmin::RestoreDbBasic()
	 */
	public IProgress RestoreDbBasic(long connID, String tgtDBName, IFileTransfer fileTransfer, boolean overwriteExisting, int facts) throws ServerException {
		return delegate.RestoreDbBasic(connID, tgtDBName, fileTransfer, overwriteExisting, facts);
	}

	/**
	 * ISiteAdmin::RestoreDbWithUserSymbols()
	 */
	public IProgress RestoreDbWithUserSymbols(long connID, String tgtDBName, IFileTransfer fileTransfer, ValuePairInt[] users) throws ServerException {
		// The users array reference is passed on without copying, so the delegate sees the
		// caller's array; an empty or null array gets no special handling here.
		return delegate.RestoreDbWithUserSymbols(connID, tgtDBName, fileTransfer, users);
	}

	/**
	 * ISiteAdmin::getDatabaseState()
	 */
	public ValuePair[] getDatabaseState(long connID, DbInfo dbInfo) throws ServerException {
		return delegate.getDatabaseState(connID, dbInfo);
	}

	/**
	 * ISiteAdmin::testUserPassword()
	 */
	public boolean testUserPassword(long connID, DbInfo dbInfo, String username, String password, boolean doNotLock) throws ServerException {
		// The password strings and the doNotLock flag are forwarded without inspection; the
		// boolean result is the delegate's.
		return delegate.testUserPassword(connID, dbInfo, username, password, doNotLock);
	}

	/**
	 * ISiteAdmin::getLatestArchivingSequenceNumber()
	 */
	public int getLatestArchivingSequenceNumber(long connID, DbInfo dbInfo) throws ServerException {
		return delegate.getLatestArchivingSequenceNumber(connID, dbInfo);
	}

	/**
	 * ISiteAdmin::getArchivingSequenceDescriptions()
	 */
	public IASNDescIterator getArchivingSequenceDescriptions(long connID, DbInfo dbInfo, VArchivingSequenceFilter filter) throws ServerException {
		return delegate.getArchivingSequenceDescriptions(connID, dbInfo, filter);
	}

	/**
	 * ISiteAdmin::CreateConfigFileTransfer()
	 */
	public IFileTransfer CreateConfigFileTransfer(long connID) throws ServerException {
		return delegate.CreateConfigFileTransfer(connID);
	}

	/**
	 * ISiteAdmin::BackupConfig()
	 */
	public IFileTransfer BackupConfig(long connID) throws ServerException {
		return delegate.BackupConfig(connID);
	}

	/**
	 * ISiteAdmin::RestoreConfig()
	 */
	public void RestoreConfig(long connID, IFileTransfer backup) throws ServerException {
		delegate.RestoreConfig(connID, backup);
	}

	/**
	 * ISiteAdmin::RestoreMergeConfig()
	 */
	public ValuePairInt[] RestoreMergeConfig(long connID, IFileTransfer backup, int ownershipFlags) throws ServerException {
		// ownershipFlags is passed as a raw int; this class does not interpret its bits.
		return delegate.RestoreMergeConfig(connID, backup, ownershipFlags);
	}

	/**
	 * ISiteAdmin::ChangeAdminUserPassword()
	 */
	public void ChangeAdminUserPassword(long connID, String oldPassword, String newPassword) throws ServerException {
		// Both password arguments are forwarded in the order received; swapping them at a call
		// site would not be caught here.
		delegate.ChangeAdminUserPassword(connID, oldPassword, newPassword);
	}

	/**
	 * ISiteAdmin::TestAdminUserPassword()
	 */
	public boolean TestAdminUserPassword(long connID, String oldPassword, String newPassword) throws ServerException {
		// Takes the same parameters as ChangeAdminUserPassword but only returns the delegate's
		// boolean; the tie adds no logic of its own.
		return delegate.TestAdminUserPassword(connID, oldPassword, newPassword);
	}

}

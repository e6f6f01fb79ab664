/*
 * Forwards database administration calls unchanged to the target held by the ADelegate base. These
 * calls cover listing, creating, deleting, renaming, copying, reorganising and maintaining
 * databases, backups, restores, state queries, password tests and archiving-sequence queries.
 * Every operation takes an lCookie first and passes it through untouched. Data moves in two
 * directions: backups return an IProgressResultsFileTransferBI, while restores consume an
 * IFileTransferBI loader, usually obtained from CreateFileTransfer.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IDatabaseAdministrationDelegate extends ADelegate implements IDatabaseAdministrationBI {

	public IDatabaseAdministrationDelegate(String strKey, IDatabaseAdministrationBI oTarget, boolean bIsRemote) {
		super(strKey, oTarget, bIsRemote);
	}
	
	/**
	 * Returns the target's array as is; whether it may be empty or null is decided by the target.
	 */
	public ExtDbInfo[] ListDbs (long lCookie) throws ServerException {
		return _delegate().ListDbs(lCookie);
	}
	
	public void CreateDb (long lCookie, DbInfo dbInfo) throws ServerException {
		_delegate().CreateDb(lCookie, dbInfo);
	}
	
	public void CreateArchivedDb (long lCookie, DbInfo dbinfo) throws ServerException {
		_delegate().CreateArchivedDb(lCookie, dbinfo);
	}
	
	/**
	 * bDropUnused is passed through without interpretation; the same holds for RenameDb.
	 */
	public void DeleteDb (long lCookie, DbInfo dbInfo, boolean bDropUnused) throws ServerException {
		_delegate().DeleteDb(lCookie, dbInfo, bDropUnused);
	}
	
	public void RenameDb (long lCookie, DbInfo dbInfo, String target, boolean bDropUnused) throws ServerException {		
		_delegate().RenameDb(lCookie, dbInfo, target, bDropUnused);
	}
	
	public void CopyDb (long lCookie, DbInfo dbInfo, String target) throws ServerException {
		_delegate().CopyDb(lCookie, dbInfo, target);
	}
	
	/**
	 * The int argument and the returned VObjectInfo array are both passed through unchanged.
	 */
	public VObjectInfo[] SemanticReorgDb (long lCookie, DbInfo dbInfo, int i) throws ServerException {
		return _delegate().SemanticReorgDb(lCookie, dbInfo, i);
	}	
	
	public void MaintainDb (long lCookie, DbInfo dbInfo) throws ServerException {
		_delegate().MaintainDb(lCookie, dbInfo);
	}
	
	/**
	 * The three backup variants differ only in their names and in the int the archive and full
	 * forms pass on; each returns the target's progress-and-file-transfer object.
	 */
	public IProgressResultsFileTransferBI BackupDatabase (long lCookie, DbInfo dbInfo) throws ServerException {
		return _delegate().BackupDatabase(lCookie, dbInfo);
	}
	
	public IProgressResultsFileTransferBI BackupDatabaseArchive (long lCookie, DbInfo dbInfo, int i) throws ServerException {
		return _delegate().BackupDatabaseArchive(lCookie, dbInfo, i);
	}
	
	public IProgressResultsFileTransferBI BackupDatabaseFull (long lCookie, DbInfo dbInfo, int i) throws ServerException {
		return _delegate().BackupDatabaseFull(lCookie, dbInfo, i);
	}
	
	/**
	 * Creates the transfer object that the Restore methods below accept as their loader argument.
	 */
	public IFileTransferBI CreateFileTransfer (long lCookie) throws ServerException {
		return _delegate().CreateFileTransfer(lCookie);
	}
	
	/**
	 * Restore methods take a database name string rather than a DbInfo, together with the loader
	 * and a force flag, and return the target's progress object.
	 */
	public IProgressBI RestoreDb (long lCookie, String strDatabase, IFileTransferBI loader, boolean bForce) throws ServerException {
		return _delegate().RestoreDb(lCookie, strDatabase, loader, bForce);
	}
	
	public IProgressBI RestoreDbArchive (long lCookie, String strDatabase, IFileTransferBI loader, boolean bForce) throws ServerException {
		return _delegate().RestoreDbArchive(lCookie, strDatabase, loader, bForce);
	}
	
    public IProgressBI RestoreDbFull (long lCookie, String strDatabase, IFileTransferBI loader, boolean bForce, int i) throws ServerException {
		return _delegate().RestoreDbFull(lCookie, strDatabase, loader, bForce, i);
	}
    
    public IProgressBI RestoreDbBasic (long lCookie, String strDatabase, IFileTransferBI loader, boolean bForce, int i) throws ServerException {
		return _delegate().RestoreDbBasic(lCookie, strDatabase, loader, bForce, i);
	}
    
    /**
     * The ValuePairInt array goes to the target unchanged; this delegate does not copy or inspect
     * it.
     */
    public IProgressBI RestoreDbWithUserSymbols (long lCookie, String strDatabase, IFileTransferBI loader, ValuePairInt valuepair[]) throws ServerException {
		return _delegate().RestoreDbWithUserSymbols(lCookie, strDatabase, loader, valuepair);
	}
    
    public ValuePair[] getDatabaseState (long lCookie, DbInfo dbinfo) throws ServerException {
    	return _delegate().getDatabaseState(lCookie, dbinfo);
    }
  
	/**
	 * Returns the target's boolean. Both credential strings and isAuthenticateResult are forwarded
	 * exactly as given.
	 */
	public boolean testUserPassword(long lCookie, DbInfo dbinfo, String strUser, String strPassword, boolean isAuthenticateResult) throws ServerException {
		return _delegate().testUserPassword(lCookie, dbinfo, strUser, strPassword, isAuthenticateResult);
	}
  
	public int getLatestArchivingSequenceNumber(long lCookie, DbInfo dbinfo) throws ServerException {
		return _delegate().getLatestArchivingSequenceNumber(lCookie, dbinfo);
	}
	
	/**
	 * The filter object is passed straight to the target, and the iterator it returns comes back
	 * to the caller unchanged.
	 */
	public IASNDescIteratorBI getArchivingSequenceDescriptions(long lCookie, DbInfo dbinfo, VArchivingSequenceFilter vasnfilter) throws ServerException {
		return _delegate().getArchivingSequenceDescriptions(lCookie, dbinfo, vasnfilter);
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationBI";
	}
	
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationProvider";
	}
	
	public String _getJndiName() {
		return "quadetro.com/aris/databaseadministration.IDatabaseAdministrationBean";
	}
	
	/**
	 * This cast is the one path every forwarding method takes to reach the target.
	 */
	private IDatabaseAdministrationBI _delegate() {
		return (IDatabaseAdministrationBI) _getDelegate();
	}
  
}

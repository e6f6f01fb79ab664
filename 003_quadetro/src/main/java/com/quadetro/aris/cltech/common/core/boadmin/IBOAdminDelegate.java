/*
 * Forwards every IBOAdminBI call to the implementation held by ADelegate, with arguments
 * unchanged; the calls cover database creation, backup, restore, rename and delete, rule and
 * template import, password checks and file transfers. Each method re-reads the implementation
 * through _delegate(), so the base class owns it and this class keeps no state. Results, including
 * the progress and file-transfer objects, and any ServerException go back to the caller exactly as
 * the implementation gives them.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBOAdminDelegate extends ADelegate implements IBOAdminBI {
	public IBOAdminDelegate(String key, IBOAdminBI impl, boolean managed)
	{
		super(key, impl, managed);
	}

	public long createNewDb(long sessionId, String databaseName) throws ServerException {
		return _delegate().createNewDb(sessionId, databaseName);
	}
	public void closeSession(long sessionId) throws ServerException {
		_delegate().closeSession(sessionId);
	}
	/**
	 * The contentPlugNames array reference is passed on as is, with no null or empty check here.
	 */
	public void initNewDb(long sessionId, String[] contentPlugNames) throws ServerException {
		_delegate().initNewDb(sessionId, contentPlugNames);
	}
	public void changePasswd(long sessionId, String oldPasswd, String newPasswd) throws ServerException {
		_delegate().changePasswd(sessionId, oldPasswd, newPasswd);
	}
	public VBORulesFiles getRulesFiles() throws ServerException {
		return _delegate().getRulesFiles();
	}
	public boolean checkRuleKey(long aSessionId, String rulesFile) throws ServerException {
		return _delegate().checkRuleKey(aSessionId, rulesFile);
	}
	public boolean importRule(long sessionId, String rulesFile, String ruleKey, String excelName, String influenceTypeName) throws ServerException {
		return _delegate().importRule(sessionId, rulesFile, ruleKey, excelName, influenceTypeName);
	}
	public VBORulesInfo getRulesInfo(long sessionId) throws ServerException {
		return _delegate().getRulesInfo(sessionId);
	}
	public VBOTemplateFiles getTemplates(long aSessionId) throws ServerException {
		return _delegate().getTemplates(aSessionId);
	}
	public void importTemplate(long aSessionId, String templateFileName, String templateName, String description) throws ServerException {
		_delegate().importTemplate(aSessionId, templateFileName, templateName, description);
	}
	public boolean testAdminPassword(String password, String salt) throws ServerException {
		return _delegate().testAdminPassword(password, salt);
	}
	/**
	 * The IFileTransferBI returned here is the same type that restoreDb accepts as its transfer
	 * argument, so a caller can create a transfer first and then restore from it.
	 */
	public IFileTransferBI createFileTransfer(long sessionId) throws ServerException {
		return _delegate().createFileTransfer(sessionId);
	}
	/**
	 * Backup hands back a progress object typed as IProgressResultsFileTransferBI, while restore
	 * returns a plain IProgressBI.
	 */
	public IProgressResultsFileTransferBI backupDb(long sessionId, String dbName) throws ServerException {
		return _delegate().backupDb(sessionId, dbName);
	}
	public IProgressBI restoreDb(long sessionId, String dbName, IFileTransferBI transfer, boolean addDbId) throws ServerException {
		return _delegate().restoreDb(sessionId, dbName, transfer, addDbId);
	}
	/**
	 * renameDb and deleteDb take no session id, unlike createNewDb, backupDb and restoreDb.
	 */
	public void renameDb(String oldDbName, String newDbName, boolean removeLastServerState) throws ServerException {
		_delegate().renameDb(oldDbName, newDbName, removeLastServerState);
	}
	public void deleteDb(String anInstanceName, boolean drop) throws ServerException {
		_delegate().deleteDb(anInstanceName, drop);
	}
	public IArisComponentBI getArisComponent(String className) throws ServerException {
		return _delegate().getArisComponent(className);
	}
	/**
	 * Unlike the other forwarding methods here, getVersionNr declares no ServerException.
	 */
	public int getVersionNr() {
		return _delegate().getVersionNr();
	}
	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.boadmin.IBOAdminBI"; //$NON-NLS-1$
	}
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.boadmin.IBOAdminProvider"; //$NON-NLS-1$
	}

	public String _getJndiName() {
		return "quadetro.com/aris/boadmin.IBOAdminBean"; //$NON-NLS-1$
	}

	/**
	 * Casts the implementation stored by the base class back to IBOAdminBI for each forwarded
	 * call.
	 */
	private IBOAdminBI _delegate() {
		return (IBOAdminBI) _getDelegate();
	}

}

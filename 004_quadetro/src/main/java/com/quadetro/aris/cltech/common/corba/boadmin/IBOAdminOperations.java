package com.quadetro.aris.cltech.common.corba.boadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;

/**
 * Declares the administration operations on top of those inherited from
 * IArisWebComponentOperations: creating, initialising, backing up, restoring, renaming and
 * deleting databases, password handling, and importing rules and templates. Most operations take a
 * session handle as their first argument. getRulesFiles, testAdminPassword, renameDb and deleteDb
 * take none. Every operation declares ServerException.
 */
public interface IBOAdminOperations extends IArisWebComponentOperations
{

	long createNewDb(long sessionHandle, String dbName) throws ServerException;

	void closeSession(long sessionHandle) throws ServerException;

	void initNewDb(long sessionHandle, String[] values) throws ServerException;

	void changePasswd(long sessionHandle, String oldPassword, String newPassword)
			throws ServerException;

	public VBORulesFiles getRulesFiles() throws ServerException;

	public boolean checkRuleKey(long sessionHandle, String key) throws ServerException;

	/**
	 * The four string arguments have no descriptive names, so callers must pass them in the order
	 * the server expects.
	 */
	public boolean importRule(long sessionHandle, String first, String second, String third,
			String fourth) throws ServerException;

	public VBORulesInfo getRulesInfo(long sessionHandle) throws ServerException;

	public VBOTemplateFiles getTemplates(long sessionHandle) throws ServerException;

	void importTemplate(long sessionHandle, String first, String second, String third)
			throws ServerException;

	/**
	 * Takes the admin password and user directly instead of a session handle.
	 */
	public boolean testAdminPassword(String adminPass, String adminUser)
			throws ServerException;

	/**
	 * Creates a file transfer instance for the given session.
	 */
	public IFileTransfer createFileTransfer(long sessionHandle)
			throws ServerException;

	/**
	 * Backs up the specified database.
	 */
	public IProgressResultsFileTransfer backupDb(long sessionId, String name)
			throws ServerException;

	/**
	 * Restores a database from backupFile.
	 */
	public IProgress restoreDb(long sessionId, String dbName,
			IFileTransfer backupFile, boolean overwriteExisting)
			throws ServerException;

	/**
	 * Renames a database from oldName to newName.
	 */
	public void renameDb(String oldName, String newName, boolean force)
			throws ServerException;

	/**
	 * Deletes a database.
	 */
	public void deleteDb(String name, boolean force) throws ServerException;

}

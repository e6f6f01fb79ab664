package com.quadetro.aris.cltech.common.core.boadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;

/**
 * Database administration operations. Most methods take the id first, which closeSession documents
 * as the global session id. getRulesFiles, testAdminPassword, renameDb and deleteDb take no id at
 * all. Every operation reports failure as ServerException. Backup and restore return progress
 * objects instead of blocking results. restoreDb reads its data through an IFileTransferBI, which
 * createFileTransfer supplies.
 */
public interface IBOAdminBI extends IArisWebComponentBI {

	/*
	* createNewDb
	*
	* Create a new db.
	*
	* @param name name of the new db
	*/
	public long createNewDb (long id, String name)
		throws ServerException;

	/*
	* Close Session
	*
	* @param id global session id
	*/
	public void closeSession (long id)
		throws ServerException;

	/*
	* initNewDb
	*
	* init  a new db.
	*
	* @param name array of language names of the new db
	*/
	public void initNewDb (long id, String[] name)
	throws ServerException;
	
	/*
	*
	* Change the administrator password
	*
	* @ throws ServerException
	*/
	public void changePasswd(long id,String oldPasswd,String newPasswd)
	throws ServerException;

	/**
	 * Takes no session id, unlike getRulesInfo, importRule and checkRuleKey. It returns the rule
	 * and mapping file name arrays together.
	 */
	public VBORulesFiles getRulesFiles ()
		throws ServerException;

	/*
	 * checkRuleKey
	 *
	 * Check the contents of a rules key. Is the rule activated?
	 *
	 * @param rule key content of a rule key
	 * @return the status of the rule, false if rule is inactive.
	 * @throws ServerException
	 */
	public boolean checkRuleKey(final long id, final String rule)
		throws ServerException;

	/*
	* Import a rule
	*
	* @param language the language for the rule
	* @param ruleFileName the filename full qualified
	*/
	public boolean importRule(long id,String language,String ruleFileName,
		String mappingFileName,String key)
	throws ServerException;

	/**
	 * @return information about existing rules in this database.
	 * @throws ServerException
	 */
	public VBORulesInfo getRulesInfo(long id) throws ServerException;

	/*
	* Get information for Templates for this database
	*
	* @return files in array
	* @return names of the files
	*/
	public VBOTemplateFiles getTemplates (long id)
	throws ServerException;

	/*
	* importTemplate
	*
	* Import a template in this database.
	*
	* @param language identifier
	* @param name name of the file in the server space
	* @param category name of the category
	*/
	public void importTemplate(long id,String language,String name,String category)
	throws ServerException;

	/**
	 * Checks that password is right
	 */
	public boolean testAdminPassword(final String adminName, final String password)
	throws ServerException;

	/**
	 * @return A IFileTransferBI instance.
	 */
	public IFileTransferBI	createFileTransfer(long id)
	throws ServerException;

	/**
	 * backupDb
	 *
	 * Back up a db.
	 *
	 * @param name name of the db
	 *
	 */
	public IProgressResultsFileTransferBI backupDb (long id, String name)
	throws ServerException;

	/**
	 * restoreDb
	 *
	 * restore a backup.
	 *
	 * @param name name of the new db
	 * @param fileTrans File transfer object
	 * @return The progress bar
	 *
	 */
	public IProgressBI restoreDb (long id,
                                  String name,
										      IFileTransferBI fileTrans,
										      boolean overwrite)
	throws ServerException;

	/**
	 * renameDb
	 *
	 * Rename a database.
	 *
	 * @param name old name
	 * @param newname new name
	 *
	 */
	public void renameDb (String name,
			      String newname,
			      boolean overwrite)
	throws ServerException;

	/**
	 * deleteDb
	 *
	 * Delete a database
	 *
	 * @param name name of the database
	 *
	 */
	public void deleteDb (String name,
			      boolean overwrite)
	throws ServerException;
}

/*
 * Remote business interface of the admin component as seen over RMI: every method takes the
 * component key string first and may fail with either the remote ServerException or a
 * RemoteException. Most calls also take a session ID, but getRulesFiles, testAdminPassword,
 * renameDb and deleteDb work without one. IBOAdminAdapter fills in the key and converts results,
 * so callers of the core interface never see these signatures.
 */
package com.quadetro.aris.cltech.common.ejb.boadmin;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;

import java.rmi.RemoteException;

public interface IBOAdmin extends IArisWebComponent {

	public long createNewDb(String _key, long sessionID, String password) throws ServerException, RemoteException;
	public void closeSession(String _key, long sessionID) throws ServerException, RemoteException;
	public void initNewDb(String _key, long sessionID, String[] file) throws ServerException, RemoteException;
	public void changePasswd(String _key, long sessionID, String username, String newPassword) throws ServerException, RemoteException;
	public VBORulesFiles getRulesFiles(String _key) throws ServerException, RemoteException;
	public boolean checkRuleKey(String _key, long sessionID, String ruleKey) throws ServerException, RemoteException;
	public boolean importRule(String _key, long sessionID, String rulesFile, String mappingFile, String checksum, String hostname) throws ServerException, RemoteException;
	public VBORulesInfo getRulesInfo(String _key, long sessionID) throws ServerException, RemoteException;
	public VBOTemplateFiles getTemplates(String _key, long sessionID) throws ServerException, RemoteException;
	public void importTemplate(String _key, long sessionID, String templateFile, String checksum, String description) throws ServerException, RemoteException;
	public boolean testAdminPassword(String _key, String userName, String password) throws ServerException, RemoteException;
	/**
	 * Methods that hand back other remote objects return them wrapped in a StubHolder, which the
	 * adapter turns into client-side interfaces through the matching convertors.
	 */
	public StubHolder createFileTransfer(String _key, long sessionID) throws ServerException, RemoteException;
	public StubHolder backupDb(String _key, long sessionID, String password) throws ServerException, RemoteException;
	/**
	 * restoreDb takes a file-transfer object in the same StubHolder form that createFileTransfer
	 * returns, so a client can pass one on.
	 */
	public StubHolder restoreDb(String _key, long sessionID, String backupFile, StubHolder fileTransfer, boolean singleDbPassword) throws ServerException, RemoteException;
	public void renameDb(String _key, String database, String newName, boolean skipPotentiallyConvertedFiels) throws ServerException, RemoteException;
	public void deleteDb(String _key, String database, boolean recursive) throws ServerException, RemoteException;
}

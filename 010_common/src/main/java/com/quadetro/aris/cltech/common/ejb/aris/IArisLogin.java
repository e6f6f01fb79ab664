package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisLoginPackage.exUserNotFound;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;

import java.rmi.RemoteException;

/**
 * Remote login interface; each method takes the session key as its first argument. Server-side
 * failures arrive as ServerException and transport failures as RemoteException. getArisDBList is
 * inherited from ILogin, since the adapter calls it on this stub.
 */
public interface IArisLogin 
	extends ILogin
{
	/**
	 * This method checks the user name and password and 
	 * determines, if they are valid
	 */
	public boolean testUserPassword(String key, long sessionId, String userId, String password, String databaseName)
		throws ServerException, exUserNotFound, RemoteException;
	
	/**
	 * This method returns an vector of all languages, that are available on the Aris server.
	 */
	public VLanguageInfo[] getDbLanguages(String sessKey, long sessionId, String dbName)
		throws ServerException, RemoteException;
	
	/**
	 * This method returns an vector of all standard and personal filters, found on the Aris server
	 * with a specific homepage view.
	 */
	public VFilterInfo[] getFilters(String sessKey, long sessionId, String dbName, String filterType)
		throws ServerException, RemoteException;
		
	/**
	 * Single sign-on authentication; the returned VAuthResult is converted to the core type by
	 * IArisLoginAdapter.
	 */
	public VAuthResult authenticateSSO(String sessKey, long sessionId, VAuthData authData)
		throws ServerException, RemoteException;
	
	/**
	 * This method establishes a login over a given Aris server. So different objects/interfaces are returned, 
	 * rising the possibilities of a Aris session. <br>
	 * Background Info: <br>
	 * During logging in at the Aris server, a session ID (belonging to the communication 
	 * session between Aris server and Designtop client) will be set at the server side. 
	 * To identify the login of a specific client, the Aris cockpit server saves this
	 * session ID with the corresponding session key. By this, an exact assignment is
	 * guaranteed.
	 * 
	 * used loginInfo fields: 
	 * 	arisServer - mandatory
	 *  arisTransport - optional: TCP|RPC|HTTP
	 * 	clientId - mandatory
	 * 	clientVersion - mandatory
	 *  userId - mandatory
	 * 	dbName - mandatory
	 * 	language - mandatory
	 * 	password - optional: for SSO login
	 * 	timeOut - mandutory
	 * 	clientLanguageID - optional: for Messages
	 */
	public StubHolder login(String key, long sessionId, VArisLoginInfo loginInfo)
			throws ServerException, RemoteException;
			
	/**
	 * Counterpart of login for single sign-on; returns a StubHolder that the adapter turns into an
	 * ILoginContextBI.
	 */
	public StubHolder loginSSO(String sessKey, long sessionId, VArisLoginInfo loginInfo)
			throws ServerException, RemoteException;
}

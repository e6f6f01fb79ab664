/*
 * Remote interface of a conversion session, covering source and target database servers,
 * credentials, configuration import options, conversion control and log retrieval. Every method
 * takes a key string as its first argument, matching how adapters pass their stored key on each
 * remote call.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

public interface IConverterSession extends IBaseObject {

	/**
	 * The check methods return a boolean result for the given user and password.
	 */
	boolean checkSourcePassword(String key, String dbsrcUser, String dbsrcPwd)
		throws ConvCmpException, RemoteException;
	boolean checkTargetPassword(String key, String dbsrcUser, String dbTarPwd)
		throws ConvCmpException, RemoteException;
	boolean checkSourceConfigPassword(String key, String cfgdbUser, String cfgdbPwd)
		throws ConvCmpException, RemoteException;
	boolean checkTargetConfigPassword(String key, String cfgdbUser, String cfgdbPwd)
		throws ConvCmpException, RemoteException;
	String[] getTargetDatabaseServer(String key)
		throws ConvCmpException, RemoteException;
	String[] getSourceDatabases(String key, String dbsrcServer)
		throws ConvCmpException, RemoteException;
	String[] getTargetDatabases(String key, String dbTarServer)
		throws ConvCmpException, RemoteException;
	/**
	 * Returns a plain Object, so callers must know the concrete channel type to use it.
	 */
	Object getMessageEventChannel(String key)
		throws ConvCmpException, RemoteException;
	/**
	 * abortSession and releaseSession both end a session by key.
	 */
	void abortSession(String key) throws ConvCmpException, RemoteException;
	void releaseSession(String key) throws ConvCmpException, RemoteException;
	byte[] getLogFile(String key) throws ConvCmpException, RemoteException;
	void deleteTargetDatabase(String key) throws ConvCmpException, RemoteException;
	/**
	 * startConversion declares no ConvCmpException, so only RemoteException can reach the caller
	 * from this call.
	 */
	void startConversion(String key) throws RemoteException;
	void setSourceDbServer(String key, String dbsrcServer)
		throws ConvCmpException, RemoteException;
	void setSourceDb(String key, String dbsrcDB)
		throws ConvCmpException, RemoteException;
	void setSourceDBAdminPasswd(String key, String dbsrcPassword)
		throws ConvCmpException, RemoteException;
	void setSourceConfigDBAdminPasswd(String key, String cfgdbPwd)
		throws ConvCmpException, RemoteException;
	void setTargetDbServer(String key, String dbTarServer)
		throws ConvCmpException, RemoteException;
	void setTargetDb(String key, String dbTarDB)
		throws ConvCmpException, RemoteException;
	void setTargetDBAdminPasswd(String key, String dbTarPwd)
		throws ConvCmpException, RemoteException;
	void setTargetConfigDBAdminPasswd(String key, String cfgdbPwd)
		throws ConvCmpException, RemoteException;
	void setImportConfigDbFlag(String key, boolean importConfigDbFlag)
		throws ConvCmpException, RemoteException;
	void setImportConfigSettings(String key, int importConfigSettings)
		throws ConvCmpException, RemoteException;
	/**
	 * Returns a StubHolder, a key and stub pair for another remote object, which a convertor can
	 * turn into a business interface.
	 */
	StubHolder setDbACDFile(String key)
		throws ConvCmpException, RemoteException;
	StubHolder setConfigDbACDFile(String key)
		throws ConvCmpException, RemoteException;

}

package com.quadetro.dl.ls.core;

import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ILSSession;

import java.util.Properties;

/**
 * Entry point for DL systems: sessions, custom properties stored in the DBMS, the DBMS password,
 * admin access and shutdown. Sessions can be fetched again later by their numeric id.
 */
public interface ILSLockService {
	
	/**
	 * @return connection properties of DB holding LS DB Schema
	 */
	public Properties getDBHomeProperties();
	
	/**
	 * @param name key name of custom property - used as primary key, so has to be unique.
	 * @return String custom property value or null if not found
	 */
	public String getCustomProperty(String name) throws ALSInternalErrorException;
	
	/** 
	 * add property if not existig in DB - update if existing
	 * @param name property name
	 * @param value property value
	 * @throws ALSInternalErrorException
	 */
	public void setCustomProperty(String name, String value) throws ALSInternalErrorException;
	
	/**
	 * changes LS DBMS schema password
	 * @param newPwd
	 * @throws ALSInternalErrorException
	 */
	public void changeDBMSPassword(String newPwd) throws ALSInternalErrorException;
	
	/**
	 * checks LS DBMS_CONFIG password
	 * @param pwd config password
	 * @return true if password is correct, else false
	 * @throws ALSInternalErrorException
	 */
	public boolean checkDBMSPassword(String pwd) throws ALSInternalErrorException;
	
	/**
	 * @return serverName of lock service, should match the LSServerEntry in LS DBMS
	 */
	public String getServerName();
	
	/**
	 * 
	 * @return version string 
	 */
	public String getVersion();
	
	/**
	 * creates session for calling DL system
	 * @param connectionProperties connection properties of DL system  - these can be used for pooling the DBs
	 * @param destroyNotify notify when session is destroyed
	 * @return ILSSession
	 */
	public ILSSession createSession(Properties connectionProperties, IDestroySessionNotify destroyNotify);
	
	
	/**
	 * get admin interface 
	 * @return
	 * @throws ALSInternalErrorException 
	 */
	public ILSLockServiceAdmin getAdmin() throws ALSInternalErrorException;

	/**
	 * Get Database Admin
	 * @return ILSDatabaseAdmin
	 * @throws ALSInternalErrorException 
	 */
	public IDatabaseAdmin getDatabaseAdmin() throws ALSInternalErrorException;

    /**
     * close Lock Service
     * - Databases will be detached as pooled DB connections will be released. 
     */
	public void close();
	
	/**
	 * retrieves session from lock service with required id
	 * @param id session ID
	 * @return ILSSession
	 */
	public ILSSession getSession(int id);
	
	/**
	 * Sets the schema name and version that database dbId is handled with from now on.
	 */
	public void setSchemaVersion(int dbId, String schemaName, int schemaVersion );
}

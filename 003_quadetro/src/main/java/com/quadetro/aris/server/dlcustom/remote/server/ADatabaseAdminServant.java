/*
 * Exposes database administration for a lock service through the DatabaseAdminBI interface by
 * forwarding each operation to the ILSDatabaseAdmin that the lock service hands out. Every
 * operation method first obtains that admin object through getDatabaseAdmin, which asks the lock
 * service again on each call instead of caching it. It then delegates and returns the result
 * unchanged, except for listDatabases, whose records are copied into DatabaseInfo values by the
 * two toCORBA helpers. Failures come back as DatabaseAdminException in two ways: a DLException
 * keeps its error code and message, while a failure to obtain the admin object uses code 0, and
 * the original exception is attached as the cause in both cases.
 */
package com.quadetro.aris.server.dlcustom.remote.server;

import com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminBI;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminException;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfo;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus;
import com.quadetro.aris.cltech.server.core.lockservice.DbType;
import com.quadetro.aris.cltech.server.core.lockservice.Property;
import com.quadetro.aris.server.dlcustom.remote.client.ALSConversionUtil;
import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ILSDatabaseAdmin;
import com.quadetro.dl.shared.ILSDatabaseInfo;

import java.util.Iterator;
import java.util.Properties;

/**
 * Servant for DatabaseAdmin Interface
 * compliant with cltech (OMG-based)
 * remote integration
 * 
 */

public class ADatabaseAdminServant implements DatabaseAdminBI
{	
    private static final long serialVersionUID = 3898888704408659090L;

    // Current underlying lockservice
    private ILSLockService m_lockService;

    /**
     * @param lockService
     */
    public ADatabaseAdminServant(ILSLockService lockService)
    {
        // The lock service is kept for the servant's lifetime and queried for its database admin
        // on each operation; nothing here checks it for null, so a null argument only fails once
        // an operation runs.
        m_lockService = lockService;
    }

    /**
	 * Returns a list of existing databases.
     * @return list of databases.
	 */
    public DatabaseInfo[] listDatabases() throws DatabaseAdminException
    {
        try
        {
            // An empty list from the admin yields an empty array; otherwise each entry is
            // converted one to one at the same index.
            ILSDatabaseInfo[] dbs = getDatabaseAdmin().listDatabases();
            DatabaseInfo[] retval = new DatabaseInfo[dbs.length];
            for (int i = 0; i < dbs.length; i++)
            {
                retval[i] = toCORBA(dbs[i]);
            }

            return retval;
        }
        catch (DLException dle)
        {
            // initCause returns Throwable, so the cast restores the declared type; the error code
            // is cast to int to fit the constructor, and the DLException stays reachable through
            // getCause.
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

    /**
     * Builds the outgoing record from the lock-service record: ID, name, schema name and schema
     * version are copied, the type goes through ALSConversionUtil, and the extra properties go
     * through the Properties overload. Status is always NORMAL and operation state always NONE
     * here, whatever the underlying database holds, so listDatabases never reports other values.
     */
    private DatabaseInfo toCORBA(ILSDatabaseInfo info)
    {
        DatabaseInfo retval = new DatabaseInfo(info.getDBID(), info.getDbName(),
            info.getSchemaName(), info.getSchemaVersion(),
            ALSConversionUtil.toCORBADbType(info.getDatabaseType()),
            DatabaseStatus.NORMAL,
            DatabaseOperationState.NONE,
            toCORBA(info.getAdditionalProperties()));

        return retval;
    }

    private Property[] toCORBA(Properties addProps)
    {
        // The array is sized by size() and filled from keySet(), which count the same table
        // entries, so idx ends exactly at the length. Entries reachable only as defaults of the
        // Properties object are not included, and the order follows the hash table, not insertion.
        // For example, {a=1, b=2} gives two Property values in whatever order the table yields,
        // and a non-String key makes the cast throw ClassCastException.
        Property[] retval = new Property [addProps.size()];
        int idx = 0;
        for (Iterator iter = addProps.keySet().iterator(); iter.hasNext();)
        {
            String key = (String)iter.next();
            // The empty-string fallback applies only when getProperty finds no String value for
            // the key, such as a non-String value stored through put.
            String value = addProps.getProperty(key,"");
            retval[idx++] = new Property(key,value);
        }
        return retval;
    }
    
    /**
     * Creates a new database.
     * @param dbname		Database name
     * @param version		Version of the database schema
     * @param dbtype		Type of database
     * @return new database ID
     */
    public int createNewDatabase(String dbname, String version, int schemaversion,
            DbType dbtype) throws DatabaseAdminException
    {
        try
        {
            // The DbType is converted by ALSConversionUtil before delegation, and a fixed 0 is
            // passed as the final argument; the new ID is returned straight from the admin.
            return this.getDatabaseAdmin().createNewDatabase(dbname,version,schemaversion,
                ALSConversionUtil.fromCORBADbType(dbtype), 0);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

    /**
     * Deletes a database.
     * @param dbId DBID being deleted.
     */
    public void deleteDatabase(int dbId) throws DatabaseAdminException
    {
        try
        {
            getDatabaseAdmin().deleteDatabase(dbId);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }
    
    /**
     * Renames an existing database.
     * @param dbId		DBID being renamed.
     * @param name		The new name of the database.
     */
    public void renameDatabase(int dbId, String name) throws DatabaseAdminException
    {
        try
        {
            getDatabaseAdmin().renameDatabase(dbId,name);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

    
	/**
	 * Marks a database as 'registered'.
     * @param dbId		DBID being registered.
	 */
    public void registerDatabase(int dbId) throws DatabaseAdminException
    {
        try
        {
            getDatabaseAdmin().registerDatabase(dbId);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

    /**
     * Marks a database as 'unregistered'.
     * @param dbId		DBID being unregistered.
     */
    public void unregisterDatabase(int dbId) throws DatabaseAdminException
    {
        try
        {
            getDatabaseAdmin().unregisterDatabase(dbId);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

	/**
	 * gets current change number.
	 */
    public int getChangeNumber() throws DatabaseAdminException
    {
        try
        {
            return getDatabaseAdmin().getChangeNumber();
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

	/**
	 * starts database maintenance job
	 */
    public void maintainDatabase(int dbId) throws DatabaseAdminException
    {
        try
        {
            getDatabaseAdmin().maintainDatabase(dbId);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }
    
	/**
	 * sets a new schema version for the database
	 */
    public void setSchemaVersion(int dbId, String schemaName, short newVersion) throws DatabaseAdminException
    {
        try
        {
            getDatabaseAdmin().setSchemaVersion(dbId, schemaName, newVersion);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

	/**
	 * get the DBADMIN password
	 */
    public String getDBADMINPassword() throws DatabaseAdminException
    {
        try
        {
            // The DBADMIN password has no field of its own: it is the custom property named
            // dbadmin_pwd, so getCustomProperty with that name returns the same value.
            return getDatabaseAdmin().getCustomProperty("dbadmin_pwd");
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

	/**
	 * change the DBADMIN password
	 */
    public void changeDBADMINPassword(String sNewPwd) throws DatabaseAdminException
    {
        try
        {
            // Writes the same dbadmin_pwd entry that getDBADMINPassword reads, so
            // setCustomProperty with that name has the same effect.
            getDatabaseAdmin().setCustomProperty("dbadmin_pwd",sNewPwd);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

	/**
	 * get the DBMS user password
	 */
    public String getDBMSPassword() throws DatabaseAdminException
    {
        try
        {
            // Unlike the DBADMIN password, the DBMS password goes through dedicated admin methods
            // rather than the custom property store.
            return getDatabaseAdmin().getDBMSPassword();
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

	/**
	 * change DBMS user password
	 */
    public void changeDBMSPassword(String sNewPwd) throws DatabaseAdminException
    {
        try
        {
            getDatabaseAdmin().changeDBMSPassword(sNewPwd);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

    /**
     * attaches to an existing database.
     * @param dbId DBID being attached.
     */
    public void attachToDatabase(int dbId) throws DatabaseAdminException
    {
        try
        {
            getDatabaseAdmin().attachToDatabase(dbId);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

    /**
     * detaches from an existing database defined by its DBID.
     * @param dbId The DBID.
     */
    public void detachFromDatabase(int dbId) throws DatabaseAdminException
    {
        try
        {
            getDatabaseAdmin().detachFromDatabase(dbId);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

    /**
     * disables constraints for existing database
     * @param dbId The DBID
     */
    public void disableConstraints(int dbId) throws DatabaseAdminException
    {
        try
        {
            getDatabaseAdmin().disableConstraints(dbId);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

    /**
     * enables constraints for existing database
     * @param dbId The DBID
     */
    public void enableConstraints(int dbId) throws DatabaseAdminException
    {
        try
        {
            getDatabaseAdmin().enableConstraints(dbId);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }
    
    /**
     * set operation state for database
     * @param dbId The DBID
     */
    public void setOperationState(int dbId, int newState) throws DatabaseAdminException
    {
        try
        {
            // newState is forwarded as a raw int with no range check in this class.
            getDatabaseAdmin().setOperationState(dbId, newState);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }
    
	/**
	 * get a custom property for the database level
	 */
    public String getCustomProperty(String sName) throws DatabaseAdminException
    {
        try
        {
            return getDatabaseAdmin().getCustomProperty(sName);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

	/**
	 * set a custom property for the database level
	 */
    public void setCustomProperty(String sName, String sValue) throws DatabaseAdminException
    {
        try
        {
            getDatabaseAdmin().setCustomProperty(sName,sValue);
        }
        catch (DLException dle)
        {
            throw (DatabaseAdminException) new DatabaseAdminException((int) dle.getErrorCode(), dle.getMessage()).initCause(dle);  
        }
    }

    /**
     * Called at the start of every operation, so each call fetches the admin from the lock service
     * afresh rather than reusing an earlier one.
     */
    private ILSDatabaseAdmin getDatabaseAdmin() throws DatabaseAdminException
    {
        try
        {
            return m_lockService.getDatabaseAdmin();
        }
        catch (ALSInternalErrorException ise)
        {
            // An internal error while fetching the admin has no error code of its own, so it is
            // reported with code 0 and only its message.
            throw (DatabaseAdminException) new DatabaseAdminException(0, ise.getMessage()).initCause(ise);  
        }
    }

}

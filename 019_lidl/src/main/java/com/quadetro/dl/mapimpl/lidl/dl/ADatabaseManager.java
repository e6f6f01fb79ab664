/*
 * Serves the databases of one LIDL database home to the DL layer, acting at once as catalog, admin
 * and server-properties object. Listing asks the home each time and wraps every result in a fresh
 * ADatabase whose catalog is this manager; name lookups scan that list. Creating, deleting,
 * renaming, backup, restore, schema update, symbol locking, DBMS passwords, custom properties and
 * connection pooling all throw DLException. Close, maintenance, listener and property-refresh
 * calls return without effect.
 */
package com.quadetro.dl.mapimpl.lidl.dl;

import com.quadetro.dl.BackupOptions;
import com.quadetro.dl.DLActiveTransactionsExistException;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAdmin;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.IDLProgress;
import com.quadetro.dl.IDbEventListener;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.IUpdateSchemaFactory;
import com.quadetro.dl.RestoreOptions;
import com.quadetro.dl.backup.ABackupHeader;
import com.quadetro.dl.backup.ABackupWarnings;
import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLDatabase;
import com.quadetro.dl.lidl.ILIDLDatabaseHome;
import com.quadetro.dl.logic.IDLDatabaseAdminInternal;
import com.quadetro.dl.mapping.AServerProperties;
import com.quadetro.dl.mapping.common.ICxnPoolManager;
import com.quadetro.dl.shared.AServerPropertiesException;
import com.quadetro.dl.shared.ILSSession;
import com.quadetro.dl.shared.IServerProperties;
import com.quadetro.dl.vschema.ISchema;

public class ADatabaseManager implements IDLDatabaseAdminInternal, IDLDatabaseAdmin, IServerProperties
{
    /**
     * Manager this admin was created for; only handed back by getDLManager.
     */
    private final IDLManager        m_dlman;
    /**
     * Source of the LIDL databases; it is queried again on every listing and lookup, so results
     * reflect the home's current contents.
     */
    private final ILIDLDatabaseHome m_dbhome;

    public ADatabaseManager(IDLManager dlman, ILIDLDatabaseHome dbhome)
    {
        m_dlman = dlman;
        m_dbhome = dbhome;
    }

    public void lockSymbol(String symbol) throws DLException
    {
        throw new DLException("lock symbols not supported");
    }

    public void unlockSymbol(String symbol) throws DLException
    {
        throw new DLException("unlock symbols not supported");
    }

    public ILSSession getLockServiceSession()
    {
        return null;
    }

    public void close() throws DLException
    {
    }

    public IDLDatabase[] listDatabases() throws DLException
    {
        try
        {
            // Each call builds new ADatabase wrappers, so two calls return different objects for
            // the same database; an ALIDLException from the home becomes DLException code 0 with
            // the cause kept.
            return toDLDatabases(m_dbhome.listDatabases());
        }
        catch (ALIDLException e)
        {
            throw new DLException(0, "error on listing databases", e);
        }
    }

    public IDLDatabase[] listDatabasesUnfiltered() throws DLException
    {
        // Returns the same list as listDatabases, since no filtering is applied in this mapping.
        return listDatabases();
    }

    /**
     * Wraps each LIDL database in an {@link ADatabase} owned by this manager.
     */
    private IDLDatabase[] toDLDatabases(ILIDLDatabase[] databases)
    {
        // An empty input array yields an empty result array, not null.
        IDLDatabase[] result = new IDLDatabase[databases.length];
        
        for (int i = 0; i < databases.length; i++)
        {
            result[i] = new ADatabase(this, databases[i]);
        }
        
        return result;
    }

    public IDLDatabase getDatabase(String dbname, String context) throws DLException
    {
        IDLDatabase db = findDatabase(dbname);
        
        if (db == null)
        {
            // Error code 28 carries the requested name and the caller's context in its message,
            // with no cause attached.
            throw new DLException(28, "database not found: " + dbname + " (" + context + ")", null);
        }
        
        return db;
    }

    public boolean existsDatabase(String dbname, String context) throws DLException
    {
        IDLDatabase db = findDatabase(dbname);
        return db != null;
    }

    /**
     * Does a linear, case-sensitive match on getName over a fresh listing, and the first match
     * wins; for a home listing "A" then "a", findDatabase("a") returns the second wrapper and
     * findDatabase("B") returns null.
     */
    private IDLDatabase findDatabase(String dbname) throws DLException
    {
        IDLDatabase[] dbs = listDatabases();
        
        for (int i = 0; i < dbs.length; i++)
        {
            if (dbs[i].getName().equals(dbname))
            {
                return dbs[i];
            }
        }
        
        return null;
    }

    public IDLDatabaseAdmin getDatabaseAdmin() throws DLException
    {
        // This object doubles as its own admin interface, so admin calls act on this same manager.
        return this;
    }

    public IDLDatabase createNewDatabase(String name, ISchema schema, DatabaseType type) throws DLException
    {
        throw new DLException("create db not supported");
    }

    public void deleteDatabase(IDLDatabase database, boolean force) throws DLActiveTransactionsExistException,
            DLException
    {
        throw new DLException("delete not supported");
    }

    public void renameDatabase(IDLDatabase database, String newName, boolean force)
            throws DLActiveTransactionsExistException, DLException
    {
        throw new DLException("rename not supported");
    }

    public void backupDatabase(IDLProgress progress, BackupOptions options) throws DLException
    {
        throw new DLException("backup not supported");
    }

    public ABackupWarnings restoreDatabase(IDLProgress progress, RestoreOptions options) throws DLException
    {
        throw new DLException("restore not supported");
    }

    public ABackupHeader getBackupHeader(String fileName) throws DLException
    {
        throw new DLException("backup not supported");
    }

    public void maintainDatabase(IDLDatabase database) throws DLException
    {
    }

    public void updateDatabase(IDLDatabase database, ISchema schema, ITransaction ta) throws DLException
    {
        throw new DLException("update not supported");
    }

    public void refreshServerProperties() throws AServerPropertiesException
    {
    }

    public AServerProperties getServerProps()
    {
        return null;
    }

    public void registerSchemaUpdateFactory(IUpdateSchemaFactory factory)
    {
    }

    public void addDbEventListener(IDbEventListener listener)
    {
    }

    public void removeDbEventListener(IDbEventListener listener)
    {
    }

    public IDLManager getDLManager()
    {
        return m_dlman;
    }

    public String getDBMSPassword() throws DLException
    {
        throw new DLException("dbms password not supported");
    }

    public void setDBMSPassword(String password) throws DLException
    {
        throw new DLException("dbms password not supported");
    }

    public String getCustomProperty(String propName) throws DLException
    {
        throw new DLException("custom props not supported");
    }

    public void setCustomProperty(String propName, String propValue) throws DLException
    {
        throw new DLException("custom props not supported");
    }

    /**
     * Kept false to match getDBMSPassword and setDBMSPassword, which both throw.
     */
    public boolean supportsChangeDBMSPassword()
    {
        return false;
    }

    public ICxnPoolManager getCxnPoolManager() throws DLException
    {
        throw new DLException("cxn pool manager not supported");
    }

}

/*
 * Implements database administration by passing each operation to an engine-specific strategy
 * while keeping a change counter. The constructor creates the counter and hands it to the
 * strategy, so both work with one instance. Create, delete, rename, register and unregister
 * increase the counter here. Maintain, attach, detach, constraint and operation-state calls leave
 * it unchanged. Password and custom-property calls go to a properties manager that is looked up by
 * server name in a name service on every call, and each write is saved at once. Schema version
 * changes go to the strategy first and then to a lock service found the same way.
 */
package com.quadetro.dl.ls.core.logic.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.ls.core.IDatabaseAdmin;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.ls.core.logic.props.ALockServicePropertiesManager;
import com.quadetro.dl.shared.ILSDatabaseInfo;
import com.quadetro.dl.util.AJNameService;

/**
 * Database Administration logic for Lock Service.<br>
 * 
 * The database engine specific work is delegated to the {@link IDatabaseAdminStrategy} passed in.
 *
 */
public class ADatabaseAdmin
    implements IDatabaseAdmin
{
    /**
     * Engine-specific worker for every database operation; supplied by the caller and never
     * replaced afterwards.
     */
    private final IDatabaseAdminStrategy m_databaseAdminStrategy;
    /**
     * Counter created by this instance and shared with the strategy through
     * setChangeNumberManager.
     */
    private final AChangeNumberManager m_changeNumberManager;
    
    /**
     * Prefix for name service lookups; each key is this name, a slash and a fixed service suffix.
     */
    private final String m_sServerName;

    public ADatabaseAdmin( final String sServerName, final IDatabaseAdminStrategy databaseAdminStrategy )
    {
        m_sServerName = sServerName;
        m_databaseAdminStrategy = databaseAdminStrategy;
        m_changeNumberManager = new AChangeNumberManager();
        // Must run after the counter is created, so the strategy receives the same instance whose
        // value getChangeNumber reports.
        m_databaseAdminStrategy.setChangeNumberManager( m_changeNumberManager ); 
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#getChangeNumber()
     */
    public int getChangeNumber()
        throws DLException
    {
        // Reads the counter without calling the strategy; a client comparing two readings sees
        // every counted change made in between.
        return m_changeNumberManager.getChangeNumber();
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#listDatabases()
     */
    public ILSDatabaseInfo[] listDatabases() 
        throws DLException
    {
        return m_databaseAdminStrategy.listDatabases();
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#createNewDatabase(java.lang.String, java.lang.String, int, com.quadetro.dl.DatabaseType, int)
     */
    public int createNewDatabase( String sName, String sDescription, int nVersion, DatabaseType type, int nOptions )
        throws DLException
    {
        // Counted before the strategy runs, unlike the other counted operations, so the number
        // rises even when creation throws.
        m_changeNumberManager.increaseChangeNumber();
        return m_databaseAdminStrategy.createNewDatabase( sName, sDescription, nVersion, type, nOptions );
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#deleteDatabase(int)
     */
    public void deleteDatabase( int dbId )
        throws DLException
    {
        m_databaseAdminStrategy.deleteDatabase( dbId );
        // Counted only after the strategy returns; if it throws a DLException the counter stays
        // unchanged.
        m_changeNumberManager.increaseChangeNumber();
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#renameDatabase(int, java.lang.String)
     */
    public void renameDatabase(int dbId, String sName )
        throws DLException
    {
        m_databaseAdminStrategy.renameDatabase( dbId, sName );
        // Same order as deleteDatabase: the change is counted only when the strategy succeeds.
        m_changeNumberManager.increaseChangeNumber();
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#maintainDatabase(int)
     */
    public void maintainDatabase(int dbId )
        throws DLException
    {
        // Maintenance is not counted; the change number stays the same.
        m_databaseAdminStrategy.maintainDatabase( dbId );
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#registerDatabase(int)
     */
    public void registerDatabase( int dbId )
        throws DLException
    {
        m_databaseAdminStrategy.registerDatabase( dbId );
        // Counted after success, as with delete and rename.
        m_changeNumberManager.increaseChangeNumber();
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#unregisterDatabase(int)
     */
    public void unregisterDatabase( int dbId )
        throws DLException
    {
        m_databaseAdminStrategy.unregisterDatabase( dbId );
        m_changeNumberManager.increaseChangeNumber();
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#getDBMSPassword()
     */
    public String getDBMSPassword()
        throws DLException
    {
        // Reads the DBMS password from the lock service properties, not from the strategy.
        return getLockServicePropertiesManager().getProperty( "arisadm_pwd" );
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#changeDBMSPassword(java.lang.String)
     */
    public void changeDBMSPassword( String sPassword )
        throws DLException
    {
        // The engine is changed first; if that throws, the properties keep the old value, but if
        // saving fails afterwards the engine already has the new password.
        m_databaseAdminStrategy.changeDBMSPassword( sPassword );
        changePasswordInConfigFile( "arisadm_pwd", sPassword );
    }

    /**
     * changes a password in the lock service properties and saves them.
     * 
     * @param sPasswordType the property key of the password.
     * @param sNewPassword the new password.
     * @throws DLException if saving the properties fails.
     */
    private void changePasswordInConfigFile( String sPasswordType, String sNewPassword )
        throws DLException
    {
        // The manager is looked up twice in this method, once for setProperty and once for save,
        // both with the same key.
        getLockServicePropertiesManager().setProperty( sPasswordType, sNewPassword );
        try
        {
            getLockServicePropertiesManager().save();
        }
        catch ( ALockServicePropertiesManager.ALockServicePropertiesManagerException e )
        {
            // Converts the save failure into DLException and keeps the cause; setProperty has
            // already run at this point.
            throw new DLException( e.getMessage(), e );
        }
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#setSchemaVersion(int, java.lang.String, short)
     */
    public void setSchemaVersion( int dbId, String sName, short nVersion )
        throws DLException
    {
        // first update via the strategy ...
        m_databaseAdminStrategy.setSchemaVersion( dbId, sName, nVersion );

        // ... and then update the lock service
        ILSLockService lsService = ( ILSLockService )AJNameService.theInstance().get(
            m_sServerName + "/" + "dl.ls.lockservice" );
        // Reached only if the strategy call returned normally, so a strategy failure leaves the
        // lock service untouched. The cast above throws ClassCastException if the registered
        // object is not a lock service.
        lsService.setSchemaVersion( dbId, sName, nVersion );
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#attachToDatabase(int)
     */
    public void attachToDatabase( int dbId )
        throws DLException
    {
        // Attach, detach, constraint and operation-state calls are passed through unchanged and
        // are not counted.
        m_databaseAdminStrategy.attachToDatabase( dbId );
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#detachFromDatabase(int)
     */
    public void detachFromDatabase( int dbId )
        throws DLException
    {
        m_databaseAdminStrategy.detachFromDatabase( dbId );
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#disableConstraints(int)
     */
    public void disableConstraints( int dbId )
        throws DLException
    {
        m_databaseAdminStrategy.disableConstraints( dbId );
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#enableConstraints(int)
     */
    public void enableConstraints(int dbId )
        throws DLException
    {
        m_databaseAdminStrategy.enableConstraints( dbId );
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#setOperationState(int, int)
     */
    public void setOperationState( int dbId, int nState )
        throws DLException
    {
        m_databaseAdminStrategy.setOperationState( dbId, nState );
    }

    private ALockServicePropertiesManager getLockServicePropertiesManager()
    {
        // Looked up on every call and never cached. For example, server "ls1" gives the key
        // "ls1/dl.ls.propman".
        return ( ALockServicePropertiesManager )AJNameService.theInstance().get(
            m_sServerName + "/" + "dl.ls.propman" );
    }

    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#getCustomProperty(java.lang.String)
     */
    public String getCustomProperty( String sKey )
        throws DLException
    {
        // Any key can be read, including the password key that getDBMSPassword uses.
        return getLockServicePropertiesManager().getProperty( sKey );
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.dl.ls.core.IDatabaseAdmin#setCustomProperty(java.lang.String, java.lang.String)
     */
    public void setCustomProperty( String sKey, String sValue )
        throws DLException
    {
        // Same set-then-save sequence as changePasswordInConfigFile, with a save failure wrapped
        // in DLException.
        getLockServicePropertiesManager().setProperty( sKey, sValue );
        try
        {
            getLockServicePropertiesManager().save();
        }
        catch ( ALockServicePropertiesManager.ALockServicePropertiesManagerException e )
        {
            throw new DLException( e.getMessage(), e );
        }
    }
}

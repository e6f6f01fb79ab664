package com.quadetro.dl;

import com.quadetro.dl.logic.ADLLogicManager;

import java.util.Properties;

/**
 * Default implementation of IDLManager
 */
public class ADLManager implements IDLManager {
    private boolean m_bIsClosed;
    private int     m_nOpenCount = 0;

    private ADLLogicManager m_logiDLManager;

    /**
     * Constructs a DL manager with the given properties.
     *
     * @param strSiteName name of the site
     * @param dl shared system global object
     * @param aproperties properties
     */
    public ADLManager(String strSiteName, IDLSystem dl, Properties aproperties) {
        m_logiDLManager = new ADLLogicManager(strSiteName, dl, aproperties);
        // A new manager starts closed; open() must be called before the catalog can be read.
        m_bIsClosed = true;
    }

    /**
     * Opens this DL manager, initializing it for later use.
     *
     * @throws DLException if the instance is already open
     */
    @Override
    public void open() throws DLException {
        if(!m_bIsClosed) throw new DLException(0, "DL instance already open");
        m_logiDLManager.open();
        // State changes only after the logic manager has opened, so a failed open leaves this
        // instance closed and the count unchanged.
        m_bIsClosed = false;
        // Counts successful opens; getDatabaseCatalog uses it to tell a never-opened instance from
        // one closed after use.
        m_nOpenCount++;
    }

    /**
     * Closes this DL manager and its logic manager.
     *
     * @throws DLException if the instance is already closed
     */
    @Override
    public synchronized void close() throws DLException {
        if(m_bIsClosed) throw new DLException(0, "DL instance already closed", null);
        m_logiDLManager.close();
        // The logic manager reference is released; the flag is set only once its close returned
        // without an exception.
        m_logiDLManager = null;
        m_bIsClosed = true;
    }

    /**
     * Returns the catalog which describes the database.
     *
     * @throws DLException if the instance is not open
     */
    @Override
    public IDLDatabaseCatalog getDatabaseCatalog() throws DLException {
        // Zero opens means never opened; otherwise the closed flag means closed after use. Each
        // case gets its own message.
        if(m_bIsClosed && m_nOpenCount == 0) throw new DLException(0, "DL not open", null);
        else if(m_bIsClosed) throw new DLException(0, "DL instance already closed", null);
        return m_logiDLManager.getDatabaseCatalog();
    }

    /**
     * @return reference to the system global object
     */
     @Override
     public IDLSystem getSystem() {
        return m_logiDLManager.getSystem();
    }


    /**
     * @param factory factory for remote lock service clients
     */
    @Override
    public void registerRemoteLockServiceClientFactory(ILockServiceFactory factory) {
        m_logiDLManager.registerRemoteLockServiceClientFactory(factory);
    }

    /**
     * @param cUpdateSchemaExtension type the factory is registered for
     * @param factory update schema factory
     */
    @Override
    public void registerUpdateSchemaFactory(Class<?> cUpdateSchemaExtension, IUpdateSchemaFactory factory) {
        m_logiDLManager.registerUpdateSchemaFactory(cUpdateSchemaExtension, factory);
    }

    /**
     * @param listener listener to add
     */
    @Override
    public void addDbEventListener(IDbEventListener listener) {
        m_logiDLManager.addDbEventListener(listener);
    }

    /**
     * @param listener listener to remove
     */
    @Override
    public void removeDbEventListener(IDbEventListener listener) {
        m_logiDLManager.removeDbEventListener(listener);
    }

    /**
     * @return name of ADL site
     */
    @Override
    public String getSiteName() {
        return m_logiDLManager.getSiteName();
    }
}

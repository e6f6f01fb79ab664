package com.quadetro.dl.ls.core.logic.props;

/**
 * This is a trivial factory for {@link ILockServicePropertyPersistence}s.
 * It provides a default mechanism and allows to set other implementations.
 */
public class ALockServicePropertyPersistenceFactory {
    /**
     * Single process-wide instance, created when the class is loaded.
     */
    private static final ALockServicePropertyPersistenceFactory g_theInstance = new ALockServicePropertyPersistenceFactory();
    /**
     * Defaults to plain file access. A replacement set later applies only to loads and saves
     * started after the call; managers constructed earlier have already read through the previous
     * one.
     */
    private ILockServicePropertyPersistence m_LockServicePropertyPersistence = new ADefaultLockServicePropertyPersistence();

    private ALockServicePropertyPersistenceFactory() {
        // Hidden to assure that there is only singleton instance.
    }

    public ILockServicePropertyPersistence getLockServicePropertyPersistence() {
        return m_LockServicePropertyPersistence;
    }

    public void setLockServicePropertyPersistence(final ILockServicePropertyPersistence lockServicePropertyPersistence) {
        m_LockServicePropertyPersistence = lockServicePropertyPersistence;
    }

    static public ALockServicePropertyPersistenceFactory getInstance() {
        return g_theInstance;
    }
}

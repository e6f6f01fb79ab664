/*
 * Keeps one process-wide table of symbol locks, keyed by symbol name. The single instance is
 * created by the static initializer. lock fails with ASymbolLockException when the symbol is
 * already in the table, regardless of which session holds it. Otherwise it records a lock object,
 * and the lock's release removes the symbol again. Both methods synchronize on the manager, so
 * checking and inserting happen as one step.
 */
package com.quadetro.dl.ls.core.logic;

import java.util.HashMap;

class ASymbolLockManager
{

    private static ASymbolLockManager g_theInstance = null;

    static
    {
        g_theInstance = new ASymbolLockManager();
    }

    public static ASymbolLockManager theInstance()
    {
        return g_theInstance;
    }

    private HashMap<String, ASymbolLock> m_mapSymbolLock;

    private ASymbolLockManager()
    {
        m_mapSymbolLock = new HashMap<String, ASymbolLock>();
    }

    public synchronized ISymbolLock lock(String sSymbol, ASession session) throws ASymbolLockException
    {
        // Any existing entry blocks the lock, including one that is held by the same session.
        if (((ASymbolLock) m_mapSymbolLock.get(sSymbol)) != null)
            throw new ASymbolLockException();

        else
        {
            ASymbolLock lock = new ASymbolLock(sSymbol, session);
            m_mapSymbolLock.put(sSymbol, lock);
            return lock;
        }
    }

    private synchronized void removeLockFromMap(String sSymbol)
    {
        m_mapSymbolLock.remove(sSymbol);
    }

    private class ASymbolLock implements ISymbolLock
    {

        private String m_sSymbol;
        private ASession m_LockOwner;

        public ASymbolLock(String sSymbol, ASession session)
        {
            m_sSymbol = sSymbol;
            m_LockOwner = session;
        }

        @Override
        public void release()
        {
            // The entry is removed by symbol name. This is sufficient because a symbol can have
            // only one entry at a time.
            removeLockFromMap(m_sSymbol);
        }

        public ASession getLockOwner()
        {
            return m_LockOwner;
        }

    }

    public static class ASymbolLockException extends Exception
    {
        private static final long serialVersionUID = -738186245651063466L;
    }
}

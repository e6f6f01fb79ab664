/*
 * Resolves a lock service for a URI, preferring a local one published in the name service and
 * otherwise falling back to registered remote factories. If neither yields a service, a
 * DLException is thrown.
 */
package com.quadetro.dl.logic.ls;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ILockServiceFactory;
import com.quadetro.dl.logic.ls.local.ALSLocalFactory;
import com.quadetro.dl.shared.ILSService;

import java.util.ArrayList;
import java.util.List;

public class ALockServiceFactory implements ILockServiceFactory {

    private List<ILockServiceFactory>  m_listRemoteLockServiceFactory;
    
    public ALockServiceFactory() {
        m_listRemoteLockServiceFactory = new ArrayList<ILockServiceFactory>();
    }
    
    @Override
    public ILSService getLockService(String uri) throws DLException {
        // The availability check performs a full local lookup, and a second lookup then builds the
        // service that is returned.
        if (isLocalAvailable(uri)) {
            return attemptToGetLocalLockService(uri);
        }
        
        ILSService lockservice = getRemoteLockService(uri);
        if (lockservice != null) {
            return lockservice;
        }

        // Reached when no remote factory is registered or the first one returns null.
        throw new DLException(0, "no remote lockservice factory available", null);
    }

    public void registerRemoteLockServiceClientFactory(ILockServiceFactory factory) {
        // Duplicates, judged by equals, are ignored, so registering the same factory twice keeps
        // one entry.
        if (m_listRemoteLockServiceFactory.contains(factory)) return;
        m_listRemoteLockServiceFactory.add(factory);
    }
    
    public boolean isLocalAvailable(String aUri) {
        return attemptToGetLocalLockService(aUri) != null;
    }

    private ILSService attemptToGetLocalLockService(String aUri) {
        ALSLocalFactory localFactory = new ALSLocalFactory();
        return localFactory.getLockService(aUri);
    }
    
    // only the first registered remote factory is asked
    private ILSService getRemoteLockService(String aUri) throws DLException {
        for (ILockServiceFactory factory : m_listRemoteLockServiceFactory) {
            return factory.getLockService(aUri);
        }
        return null;
    }
}

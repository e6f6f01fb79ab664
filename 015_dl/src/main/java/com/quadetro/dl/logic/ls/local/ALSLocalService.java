/*
 * Exposes a lock service found in the same process through the ILSService interface. Every call
 * goes straight to the wrapped ILSLockService, and its results and exceptions pass through
 * unchanged.
 */
package com.quadetro.dl.logic.ls.local;

import com.quadetro.dl.ls.core.IDestroySessionNotify;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSLockServiceNotFoundException;
import com.quadetro.dl.shared.ALSLockServiceServerDownException;
import com.quadetro.dl.shared.ILSDatabaseAdmin;
import com.quadetro.dl.shared.ILSService;
import com.quadetro.dl.shared.ILSSession;

import java.util.Properties;

public class ALSLocalService implements ILSService {

    private ILSLockService m_lockService;

    public ALSLocalService(ILSLockService aLockService) {
        m_lockService = aLockService;
    }

    @Override
    public String getVersion() throws ALSLockServiceNotFoundException, ALSLockServiceServerDownException {
        return m_lockService.getVersion();
    }

    @Override
    public ILSSession createSession(Properties properties) throws ALSLockServiceNotFoundException, ALSLockServiceServerDownException {
        // The destroy callback has an empty body, so when a session created this way is destroyed,
        // nothing is notified on this side.
        return m_lockService.createSession(properties, new IDestroySessionNotify() {
            public void onDestroy() {
            }
        });
    }

    @Override
    public Properties getDBHomeProperties() {
        return m_lockService.getDBHomeProperties();
    }

    @Override
    public ILSDatabaseAdmin getDatabaseAdmin() throws ALSInternalErrorException {
        return m_lockService.getDatabaseAdmin();
    }
}

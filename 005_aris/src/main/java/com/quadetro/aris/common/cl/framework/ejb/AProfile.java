/*
 * Server-side profile whose waitFor returns at once and which hands out one process-wide
 * InitialContext built with the default environment.
 */
package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.core.AProfileData;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class AProfile extends com.quadetro.aris.common.cl.framework.rmi.AProfile {
    private static Context m_InitialContext = null;

    public AProfile(final String sPrefix, final int iType) {
        super(sPrefix, iType);
    }

    public AProfile(final AProfileData oProfileData) {
        super(oProfileData);
    }

    public void waitFor() {
    }

    /**
     * Lazy creation under a lock, so concurrent first callers share a single context; a failed
     * creation leaves the field null for the next call.
     */
    public synchronized static Context getInitialContext() throws NamingException {
        if (m_InitialContext == null) {
            m_InitialContext = new InitialContext();
        }
        return m_InitialContext;
    }
}

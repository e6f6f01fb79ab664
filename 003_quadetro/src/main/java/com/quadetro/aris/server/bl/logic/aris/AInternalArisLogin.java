/*
 * Performs an internal login for a session. It reuses an ARIS database session already open on
 * that session for the same login data, or else creates one through the ARIS login's internal
 * login context. The archived variant reuses a session only when both the stored archive sequence
 * number and the flags match. Every returned session has its internal-use count raised.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

class AInternalArisLogin implements IInternalArisLogin
{
    private AArisLogin m_Login; 

    AInternalArisLogin(AArisLogin arisLogin)
    {
        m_Login = arisLogin;
    }

    public IArisDbSession login(ASession session, ILoginData loginData) throws ServerException
    {
        // On a hit the existing session is returned, and no new login or database session is made.
        AArisDbSession dbSession = session.findArisDbSession(loginData);
        if(dbSession != null)
        {
            dbSession.incInternalUse();
            return dbSession;
        }

        ILoginContextBI session2 = m_Login.logininternal(loginData, session);
        long dbSessionId = session2.createWebDbSession();
        
        return getInternalDbSession(dbSessionId);
    }

    public IArisDbSession login(ASession session, ILoginData loginData, IArchiveSequenceInfo archiveSequenceInfo) throws ServerException
    {
        AArisDbSession dbSession = session.findArisDbSession(loginData);
        // Both ASN and flags must match; for example, the same ASN with different flags forces a
        // new archived session.
        if(dbSession != null && (dbSession.getArchiveSequenceInfo().getASN() == archiveSequenceInfo.getASN() && dbSession.getArchiveSequenceInfo().getASFlags() == archiveSequenceInfo.getASFlags()))
        {
            dbSession.incInternalUse();
            return dbSession;
        }

        ILoginContextBI session2 = m_Login.logininternal(loginData, session);
        long dbSessionId = session2.createArchivedWebDbSession(AASNConvertor.toVASN(archiveSequenceInfo));
        
        return getInternalDbSession(dbSessionId);
    }

    private IArisDbSession getInternalDbSession(long lDbSessionId)
    {
        // If the id is unknown even after the failover restore, getDbSession returns null and the
        // next call throws NullPointerException.
        AArisDbSession dbSession = (AArisDbSession)ADbSession.getDbSession(lDbSessionId);
        dbSession.incInternalUse();
        // This is the same counting as on the reuse paths, plus closeExternal, which only newly
        // created sessions receive.
        dbSession.closeExternal();
        return dbSession;
    }

}

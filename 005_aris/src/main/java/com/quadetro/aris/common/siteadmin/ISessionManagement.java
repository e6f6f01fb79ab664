package com.quadetro.aris.common.siteadmin;

/**
 * killSession refuses the caller's own session with exCannotKillOwnSession.
 */
public interface ISessionManagement
{
    /**
     * Return a list of current Sessions.
     * The Sessions are represented by SessionInfos.
     */
    ISessionInfo[] getSessions();

    /**
     * Kills a Session.
     */
    void killSession( ISessionInfo info ) throws exCannotKillOwnSession;
}

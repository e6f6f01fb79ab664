/*
 * Holds one session on a business server, as built by the session listing and handed back to kill
 * it. It keeps two identifiers: the session number the server itself reported, used when
 * addressing that server, and a derived ID meant to tell sessions apart across all listed servers,
 * which is the one getID returns.
 */
package com.quadetro.aris.cscommon.siteadmin;

import com.quadetro.aris.common.siteadmin.AClientInfo;
import com.quadetro.aris.common.siteadmin.ALoginDbInfo;
import com.quadetro.aris.common.siteadmin.AServerTaskInfo;
import com.quadetro.aris.common.siteadmin.IBusinessServerInfo;
import com.quadetro.aris.common.siteadmin.ISessionInfo;

class ASessionInfo implements ISessionInfo {
    private AServiceSystemInfo m_BSInfo;

    private long m_UniqueID;

    private long m_ID;

    private AClientInfo m_ClientInfo;

    private ALoginDbInfo[] m_LoggedInDatabases;

    private AServerTaskInfo[] m_RunningServerTaskInfos;

    private IBusinessServerInfo m_BSInformation;

    public ASessionInfo(AServiceSystemInfo bsInfo, long sessionID, AClientInfo oClientInfo,
            ALoginDbInfo[] loggedInDatabases, AServerTaskInfo[] runningServerTaskInfos, long uniqueID) {
        m_BSInfo = bsInfo;
        m_ID = sessionID;
        m_ClientInfo = oClientInfo;
        m_UniqueID = uniqueID;
        m_LoggedInDatabases = loggedInDatabases;
        m_RunningServerTaskInfos = runningServerTaskInfos;
        // Exposes only the host name of the server info, read through m_BSInfo on each call.
        m_BSInformation = new IBusinessServerInfo() {
            public String getHostName() {
                return m_BSInfo.getHost();
            }
        };
    }

    public AClientInfo getClientInfo() {
        return m_ClientInfo;
    }

    /**
     * Returns the derived cross-server ID, not the server's own session number; getSessionID gives
     * that one.
     */
    public long getID() {
        return m_UniqueID;
    }

    public AServiceSystemInfo getBSInfo() {
        return m_BSInfo;
    }

    public long getSessionID() {
        return m_ID;
    }

    public ALoginDbInfo[] getLoggedInDatabases() {
        return m_LoggedInDatabases;
    }

    public AServerTaskInfo[] getRunningServerTaskInfos() {
        return m_RunningServerTaskInfos;
    }

    public IBusinessServerInfo getBusinesServerInfo() {
        return m_BSInformation;
    }

}

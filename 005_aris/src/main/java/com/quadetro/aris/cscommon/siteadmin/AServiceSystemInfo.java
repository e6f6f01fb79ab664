/*
 * Immutable triple of server ID, service ID and host, one per matching service, as created by
 * AHelper.getServiceInfos.
 */
package com.quadetro.aris.cscommon.siteadmin;

class AServiceSystemInfo {
    private long m_ServerID;
    private long m_ServiceID;
    private String m_Host;
    
    public AServiceSystemInfo(long serverID, long serviceID, String host) {
        this.m_ServerID = serverID;
        this.m_ServiceID = serviceID;
        this.m_Host = host;
    }
    public long getServerID() {
        return m_ServerID;
    }
    public long getServiceID() {
        return m_ServiceID;
    }

    public String getHost() {
        return m_Host;
    }
}

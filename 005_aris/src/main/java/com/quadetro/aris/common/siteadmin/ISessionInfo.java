package com.quadetro.aris.common.siteadmin;

/**
 * The id is a 64-bit long. A session can be logged into several databases at once.
 */
public interface ISessionInfo
{
    /**
     * returns the id of a Session.
     * The id is a 64 bit number.
     */
    long getID();

    /**
     * returns the business server info of a Session.
     */
    IBusinessServerInfo getBusinesServerInfo();

    /**
     * returns a ClientInfo Instance
     */
    AClientInfo getClientInfo();

    /**
     * returns a list of included LoginDbInfos.
     */
    ALoginDbInfo[] getLoggedInDatabases();

    /**
     * returns the infos of the running server tasks.
     */
    AServerTaskInfo[] getRunningServerTaskInfos();
}

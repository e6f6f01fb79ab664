package com.quadetro.aris.server.bl.common.reportobjects;

/**
 * The interface to be implementd by the client-service
 */
public interface IReportComponent
{
    /**
     * Creates a provider for login info.
     * 
     * @param clientSessionID ID of the client session
     * @param arisSessionID ID of the ARIS session (if existing)
     *  
     * @return login info provider
     */
    public IProvideLoginInfo getLoginInfo(long clientSessionID, int arisSessionID);
}

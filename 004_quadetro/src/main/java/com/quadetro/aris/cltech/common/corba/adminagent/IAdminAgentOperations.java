package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceOperations;

/**
 * This interface defines the Java operations of the IDL interface IAdminAgent.
 */
public interface IAdminAgentOperations extends IBaseServiceOperations { 

    /**
     * Creates a new session object.
     * @param sessionInfo the options needed to create the session
     * @return the new session object
     * @throws exInvalidPassword if the password is rejected
     * @throws exInvalidLicenseKey if the license key is rejected
     */
    public ISession createSession(VSessionInfo sessionInfo)
        throws exInvalidPassword, exInvalidLicenseKey;

    /**
     * isAlive, restart, shutdown, killServer and getState, all called through the adapter, are not
     * declared here. They come from the inherited base service operations.
     */
    public VCommonGUID createNewClientID();

    public void cleanupDeadSessions();

}

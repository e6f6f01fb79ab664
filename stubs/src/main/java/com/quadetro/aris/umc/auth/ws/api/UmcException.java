/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.auth.ws.api;

import com.quadetro.aris.umc.ws.api.UmcFault;

/** A refused request of the UMC authentication service. */
public class UmcException extends Exception
{
    private final UmcFault m_fault;

    public UmcException(UmcFault fault)
    {
        super(fault.getMessage());
        m_fault = fault;
    }

    public UmcFault getFaultInfo()
    {
        return m_fault;
    }
}

/*
 * Remote interface whose two declared methods take a key, flags, a VGUID and a user name; getWSDL
 * returns bytes and getLink a string. IServerAccessAdapter fills in the key from its own state.
 */
package com.quadetro.aris.cltech.common.ejb.esr.serveraccess;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;

import java.rmi.RemoteException;

//============================================================
// Interface:
//
public interface IServerAccess extends IArisWebComponent
{

    //----------------------------------------
    // Methods
    //
	byte[] getWSDL(String key, long flags, VGUID vguid, String userName)
		throws ServerException, RemoteException;

    /**
     * Takes the same arguments as getWSDL but returns a String and can fail the same two ways.
     */
    String getLink(String key, long flags, VGUID vguid, String userName)
            throws ServerException, RemoteException;
            
            
}

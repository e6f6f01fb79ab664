/*
 * Declares two server calls that take a session ID, a VGUID and a name: getWSDL returns raw bytes,
 * getLink returns a string, and both may throw ServerException.
 */
package com.quadetro.aris.cltech.common.core.esr.serveraccess;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;

public interface IServerAccessBI extends IArisWebComponentBI {
    byte[] getWSDL(long sessionId, VGUID wsdlGUID, String wsdlName) throws ServerException;
    String getLink(long sessionId, VGUID wsdlGUID, String wsdlName) throws ServerException;
}

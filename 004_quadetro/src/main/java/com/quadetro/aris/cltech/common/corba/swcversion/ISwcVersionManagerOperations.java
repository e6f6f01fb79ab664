package com.quadetro.aris.cltech.common.corba.swcversion;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;

/**
 * All three operations are keyed by sessionID and may fail on the server with ServerException.
 */
public interface ISwcVersionManagerOperations extends IArisWebComponentOperations {

    // Versioning

    // Sets the version context of a session.
    public void setVersionContext(long sessionID, VSwcVersionInfo[] products) throws ServerException;
    // Returns context information.
    public VSwcVersionInfo[] getVersionContext(long sessionID) throws ServerException;
    // Removes context.
    public void removeVersionContext(long sessionID) throws ServerException;
}

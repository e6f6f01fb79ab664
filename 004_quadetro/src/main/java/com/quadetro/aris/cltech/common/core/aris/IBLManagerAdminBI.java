/*
 * Administrative session control: session ids or full VSession records can be listed, and a
 * session is ended by its id; every call may throw ServerException.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;
import com.quadetro.aris.common.cl.framework.ICLObject;

public interface IBLManagerAdminBI extends java.io.Serializable, ICLObject {
    long[] listSessions() throws ServerException;

    void killSession(long sessionId) throws ServerException;

    VSession[] getSessions() throws ServerException;
}

/*
 * Per-login context that exposes user info, finds or creates web, archived-web and Win database
 * sessions identified by long ids, ends one by id and logs out. Archived variants take a VASNInfo;
 * terminateDbSession, logout and getUserInfo declare no checked exceptions.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.common.cl.framework.ICLObject;

public interface ILoginContextBI extends java.io.Serializable, ICLObject {
    VUserInfo getUserInfo();

    long findWebDbSession() throws ServerException;

    long findArchivedWebDbSession(VASNInfo asnInfo) throws ServerException;

    long createWebDbSession() throws ServerException;

    long createArchivedWebDbSession(VASNInfo asnInfo) throws ServerException;

    long createWinDbSession() throws ServerException;

    void terminateDbSession(long sessionId);

    void logout();
}

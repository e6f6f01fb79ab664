/*
 * Destroyable client session that gives a login component for an ALoginType, an IArisComponentBI
 * by name string, its own id and a KeepAlive call, each declared to throw ServerException.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI;

public interface ISessionBI extends IDestroyableBI {
    ILoginBI getLoginComponent(ALoginType loginType) throws ServerException;

    IArisComponentBI getArisComponent(String componentName) throws ServerException;

    long getSessionId() throws ServerException;

    void KeepAlive() throws ServerException;
}

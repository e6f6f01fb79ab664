package com.quadetro.aris.server.bl.logic.webdesigner;

import com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges;
import com.quadetro.aris.server.plugins.core.IServerPlugin;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

/**
 * Interface to ensure that the user has the required rights to call the server functions.
 */
public interface IGetUserProperties extends IServerPlugin {

    /**
     * Builds the function privileges for the user of the given user object manager; user layer
     * failures surface as AULException.
     */
    public VFunctionPrivileges getUserPrivileges(IUserObjectManager p_userObjectManager) throws AULException;

}

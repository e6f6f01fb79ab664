/*
 * Picks the login handler implementation for a database type. getHandler covers ARIS and BO,
 * getESRHandler covers only ARIS, and each returns null for any other type.
 */
package com.quadetro.aris.client.container.login;

import com.quadetro.aris.client.container.login.aris.AARISLoginHandler;
import com.quadetro.aris.client.container.login.bo.ABOLoginHandler;
import com.quadetro.aris.client.container.login.esr.AESRLoginHandler;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;

/**
 * Creates handler objects that deal with login processes for different
 * database types.
 */
public class ALoginHandlerFactory {

    /**
     * Types are compared by identity. A null type or any type other than ARIS or BO yields null,
     * so callers must check the result.
     */
    public static ILoginHandler getHandler(IClientContainer p_container, ADatabaseType p_dbType) {
        if(p_dbType == ADatabaseType.ARIS) {
            return new AARISLoginHandler(p_container);
        } else if(p_dbType == ADatabaseType.BO) {
            return new ABOLoginHandler(p_container);
        } else {
            return null;
        }
    }

    public static ILoginHandler getESRHandler(IClientContainer p_container, ADatabaseType p_dbType) {
        if(p_dbType == ADatabaseType.ARIS) {
            return new AESRLoginHandler(p_container);
        } else {
            return null;
        }
    }
}

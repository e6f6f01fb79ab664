package com.quadetro.aris.server.bl.admin;

import com.quadetro.aris.server.bl.admin.logic.AServerAdminImpl;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.plugins.authentication.IUserAuthentication;

/**
 * Creates the server administration and hands out the user authentication that the plugin manager
 * of the server runtime holds.
 */
public final class AAdminFactory {

    private AAdminFactory() {
    }

    public static IServerAdmin createServerAdmin() {
        return new AServerAdminImpl();
    }

    public static IUserAuthentication createUserAuthentication() {
        return AServerRuntime.theInstance().getPluginManager().getPlugin(IUserAuthentication.class);
    }
}

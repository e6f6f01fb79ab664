/*
 * Server plugin that reports whether authentication uses JAAS.
 */
package com.quadetro.aris.server.bl.admin.logic;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

public interface IUserAuthenticationCheck extends IServerPlugin {
    
    public boolean usesJAAS();

}

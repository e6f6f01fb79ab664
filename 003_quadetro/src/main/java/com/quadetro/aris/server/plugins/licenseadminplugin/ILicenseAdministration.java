/*
 * Server plugin that brackets a client's license use: beginLicenseUsage may refuse it with
 * AccessDeniedException, and endLicenseUsage ends it.
 */
package com.quadetro.aris.server.plugins.licenseadminplugin;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

public interface ILicenseAdministration
    extends IServerPlugin
{
	public void beginLicenseUsage(IClientInfo clientinfo)
        throws AccessDeniedException;

    public void endLicenseUsage(IClientInfo clientinfo);
}

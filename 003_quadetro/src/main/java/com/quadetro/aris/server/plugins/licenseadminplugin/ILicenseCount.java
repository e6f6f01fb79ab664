/*
 * Server plugin that tells whether an OEM profile must consume a license.
 */
package com.quadetro.aris.server.plugins.licenseadminplugin;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

public interface ILicenseCount
    extends IServerPlugin
{

    public abstract boolean mustLicenseBeUsedForOEMProfile();
}

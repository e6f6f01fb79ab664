/*
 * Checked exception, carrying no message, that beginLicenseUsage throws to refuse access.
 */
package com.quadetro.aris.server.plugins.licenseadminplugin;

public final class AccessDeniedException
    extends Exception
{
    public AccessDeniedException()
    {

    }
}

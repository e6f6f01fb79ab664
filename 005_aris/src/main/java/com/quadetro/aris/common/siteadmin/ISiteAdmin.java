/*
 * Entry point for site administration: it reports service states, hands out the database,
 * password, session and configuration managers, and downloads system files.
 */
package com.quadetro.aris.common.siteadmin;

import java.io.File;
import java.io.IOException;

public interface ISiteAdmin
{
    public void shutdown();

    String getSiteAdminHost();

    /**
     * Returns the status of all services of this Server
     */
    public IServiceInfo[] getSystemState();

    public IDatabaseManagement getDatabaseManagement();
    public IPasswordManagement getPasswordManagement();
    public ISessionManagement getSessionManagement();
    public ISysConfigManagement getSysConfigManagement();

    /**
     * Copies the chosen system file category to the destination; any I/O failure is passed to the
     * caller as IOException.
     */
    public File downloadSystemFile( ASystemFile file, File destination ) throws IOException;
}

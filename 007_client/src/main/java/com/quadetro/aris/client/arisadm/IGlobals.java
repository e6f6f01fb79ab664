package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.ISiteAdmin;

/**
 * Shared state of the admin session: current site admin connection, schema context, interactive
 * mode, output, logging, localized texts and stored passwords.
 */
interface IGlobals {
    ISiteAdmin getCurrentSiteAdmin() throws ACmdException;

    String getSiteAdminDisplayHost();

    /**
     * Returns a connection the caller closes when done; AStatusCmd passes null as the password.
     */
    ISiteAdminConnection createSiteAdmin(AServer server, String siteAdminPw) throws ACmdException;

    /**
     * user is null when the server command was given only a host.
     */
    void setSiteAdminHost(String host, String user) throws ACmdException;

    ASchemaContext getCurrentSchemaContext();

    void setSchemaContext(ASchemaContext sc);

    IProgress getProgress();

    boolean isInteractiveMode();

    void setInteractiveMode(boolean interactive);

    void outln(String text);

    void log(String text);

    String getLocalizedText(String id);

    void outputSyntax();

    /**
     * Checks the admin password for a given database.
     *
     * @param dbName
     *            Name of the database
     * @param sa
     *            Site admin handle
     * @param pw
     *            Password given by the caller
     * @return true = ok, false = failed
     */
    boolean checkDbAdminPW(String dbName, ISiteAdmin sa, String pw);

    /**
     * Checks the admin password for a given database.
     *
     * @param dbName
     *            Name of the database
     * @param sa
     *            Site admin handle
     * @return true = ok, false = failed
     */
    boolean checkDbAdminPW(String dbName, ISiteAdmin sa);

    /**
     * Checks the admin password for configuration editing.
     *
     * @return true = ok, false = failed
     */
    boolean checkConfigAdmindPW();

    boolean checkSystemUser(ADbInfo info);

    /**
     * Called after a successful server-side change so the stored copy matches the new password.
     */
    void updateSiteAdminPassword(String pw);

    void updateConfigAdminPassword(String pw);

    void updateDbAdminPassword(String dbAdminPassword);

    String getEncoding();
}

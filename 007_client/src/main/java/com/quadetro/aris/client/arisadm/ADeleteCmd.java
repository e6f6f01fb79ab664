/*
 * Deletes the database named by argument 0, passing argument 1 "force" to the server as the force
 * flag. Through IDatabaseCmd, doDbAction and getDescription also let AForAllDatabaseCmd delete
 * each database in turn. Not-found and in-use errors become localized ACmdException.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exDatabaseInUse;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;

class ADeleteCmd extends ACmdBase implements IDatabaseCmd {

    ADeleteCmd(String name, IGlobals globals, String[] args) {
        super(name, globals, args);
    }

    @Override
    void checkCmdAuthorization() throws ACmdException {
        // When checkSystemUser accepts the target database, the base authorization check is
        // skipped; otherwise the normal check applies. doCmd looks the database up again.
        IDatabaseManagement dmgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
        ADbInfo dbinfo = getDbInfo(dmgmt, getArg(0));
        if (getGlobals().checkSystemUser(dbinfo)) {
            return;
        } else {
            super.checkCmdAuthorization();
        }
    }

    @Override
    void doCmd() throws ACmdException {
        IDatabaseManagement dmgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
        ADbInfo dbinfo = getDbInfo(dmgmt, getArg(0));
        doDbAction(dbinfo, dmgmt);
    }

    public void doDbAction(ADbInfo dbinfo, IDatabaseManagement dmgmt) throws ACmdException {
        boolean force = isArg(1, "force");
        try {
            dmgmt.deleteDatabase(dbinfo, force);
        } catch (exDatabaseNotFound ex) {
            throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"), ex);
        } catch (exDatabaseInUse ex2) {
            throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_IN_USE.ERR"), ex2);
        }
    }

    /**
     * AForAllDatabaseCmd prints this word before each database name.
     */
    public String getDescription() {
        return "deleting";
    }
}

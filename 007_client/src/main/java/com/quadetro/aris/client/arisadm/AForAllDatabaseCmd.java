/*
 * Runs one IDatabaseCmd, such as copy or delete, against every database the server lists. Each
 * database is announced as description name<schema>, checked against a fresh list, and handed to
 * doDbAction. A failure is printed and the loop carries on, with one summary error thrown at the
 * end.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;

import java.util.logging.Level;

class AForAllDatabaseCmd extends ACmdBase {

    private final IDatabaseCmd m_Cmd;

    AForAllDatabaseCmd(String name, IGlobals globals, String[] args, IDatabaseCmd cmd) {
        super(name, globals, args);
        m_Cmd = cmd;
    }

    @Override
    void doCmd() throws ACmdException {
        IDatabaseManagement dmgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
        // The list is taken once, so databases created during the loop, for example by copying,
        // are not visited.
        ADbInfo[] dbs = dmgmt.getDbList();
        ACmdException exc = null;
        // process all DBs
        for (ADbInfo db : dbs) {
            StringBuffer msg = new StringBuffer(100);
            msg.append(m_Cmd.getDescription())
                    .append(' ')
                    .append(db.getDbName())
                    .append('<')
                    .append(db.getDbSchema())
                    .append('>');
            getGlobals().outln(msg.toString());
            try {
                // A database removed since the list was taken is skipped instead of failing its
                // action.
                if (exists(db, dmgmt)) {
                    m_Cmd.doDbAction(db, dmgmt);
                }
            }catch (ACmdException ex){
                m_logger.log(Level.FINE, "error executing dbaction", ex);
                getGlobals().outln(ex.getMessage());
                getGlobals().outln("");
                exc = ex;
            }

        }

        if (exc != null){
            throw new ACmdException(
                    getGlobals().getLocalizedText("ARISADM_FOR_ALL_FAILED.ERR"));
        }
    }

    /**
     * Matches name and schema ignoring case, against a list fetched anew on every call.
     */
    private boolean exists(ADbInfo db, IDatabaseManagement dmgmt) {
        ADbInfo[] list = dmgmt.getDbList();

        for (ADbInfo info : list) {
            if (
                info.getDbName().equalsIgnoreCase(db.getDbName()) &&
                info.getDbSchema().equalsIgnoreCase(db.getDbSchema())
              )
                    {
                return true;
            }
        }
        return false;
    }
}

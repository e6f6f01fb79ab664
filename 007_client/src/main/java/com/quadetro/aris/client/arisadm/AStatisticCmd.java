/*
 * Prints the state of one database as dotted label/value lines. doCmd resolves the database named
 * by the first argument through the current site admin's database management and then calls
 * doDbAction. doDbAction fetches the state pairs and turns the creation and last-backup timestamps
 * into readable dates. Each pair is printed as a localized label, padded with dots to 40
 * characters, followed by '#' and the value. Because doDbAction is also the IDatabaseCmd entry
 * point, callers that already hold a database info can run it directly.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;

import java.util.List;

class AStatisticCmd extends ACmdBase implements IDatabaseCmd {

    AStatisticCmd(String title, IGlobals globals, String[] args) {
        super(title, globals, args);
    }

    /**
     * Shows the statistic of the database given as first argument.
     *
     * @throws ACmdException
     */
    @Override
    void doCmd() throws ACmdException {
        IDatabaseManagement dbMgt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
        ADbInfo dbInfo = getDbInfo(dbMgt, getArg(0));
        doDbAction(dbInfo, dbMgt);
    }

    @Override
    public String getDescription() {
        return "doing statistic";
    }

    @Override
    public void doDbAction(ADbInfo dbInfo, IDatabaseManagement dbMgt) throws ACmdException {
        try {
            // A database that does not exist is reported as a localized command error that wraps
            // the cause.
            APair<String, String>[] databaseState = dbMgt.getDatabaseState(dbInfo);
            for (APair<String, String> apair : databaseState) {
                String key = apair.getFirst();
                String value = apair.getSecond();
                // Only these two keys hold timestamps; all other values are printed as they are.
                if ("creation datetime".equals(key) || "lastbackup".equals(key)) {
                    value = AHelper.parseDate(value);
                }
                PrettyPring(key, value);
            }
        } catch (exDatabaseNotFound e) {
            throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"), e);
        }
    }

    private void PrettyPring(String key, String value) {
        // Forty dots, the most padding a label can need.
        final char[] lineseparator = {'.', '.', '.', '.', '.', '.', '.', '.', '.', '.',
                '.', '.', '.', '.', '.', '.', '.', '.', '.', '.',
                '.', '.', '.', '.', '.', '.', '.', '.', '.', '.',
                '.', '.', '.', '.', '.', '.', '.', '.', '.', '.',};
        String text = getGlobals().getLocalizedText(getTextId(key));
        int length = 40;
        // A label of 40 characters or more gets no dots. For example, a 12-character label gets 28
        // dots, which puts '#' at column 41.
        if (length < text.length()) {
            length = 0;
        } else {
            length = length - text.length();
        }
        String td = text + new String(lineseparator, 0, length) + "#" + value;
        getGlobals().outln(td);
    }

    /**
     * Keys must match exactly, including case. Keys not listed here reach the fallback return
     * after the chain.
     */
    private String getTextId(String key) {
        if ("database".equals(key)) {
            return "ARISADM_STATISTIC_DB.INF";
        } else if ("creation datetime".equals(key)) {
            return "ARISADM_STATISTIC_DB_CREATION.INF";
        } else if ("lastbackup".equals(key)) {
            return "ARISADM_STATISTIC_DB_LASTBACKUP.INF";
        } else if ("FontStyleSheet".equals(key)) {
            return "ARISADM_STATISTIC_FSS.INF";
        } else if ("User".equals(key)) {
            return "ARISADM_STATISTIC_USER.INF";
        } else if ("UserGroup".equals(key)) {
            return "ARISADM_STATISTIC_USERGRP.INF";
        } else if ("Language".equals(key)) {
            return "ARISADM_STATISTIC_LANG.INF";
        } else if ("Group".equals(key)) {
            return "ARISADM_STATISTIC_GRP.INF";
        } else if ("ObjDef".equals(key)) {
            return "ARISADM_STATISTIC_OBJDEF.INF";
        } else if ("CxnDef".equals(key)) {
            return "ARISADM_STATISTIC_CXNDEF.INF";
        } else if ("Model".equals(key)) {
            return "ARISADM_STATISTIC_MODEL.INF";
        } else if ("ObjOcc".equals(key)) {
            return "ARISADM_STATISTIC_OBJOCC.INF";
        } else if ("CxnOcc".equals(key)) {
            return "ARISADM_STATISTIC_CXNOCC.INF";
        } else if ("AttrDefs".equals(key)) {
            return "ARISADM_STATISTIC_ATTR.INF";
        }
        return "";
    }
}

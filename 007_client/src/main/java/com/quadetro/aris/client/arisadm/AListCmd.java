/*
 * Prints databases sorted by name, one per line as name <schema>, with <V> appended for versioned
 * ones. Without the argument "all", only databases whose schema equals the current schema context
 * name are shown.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class AListCmd extends ACmdBase {

    AListCmd(String name, IGlobals globals, String[] args) {
        super(name, globals, args);
    }

    void checkCmdAuthorization() throws ACmdException {
    }

    void doCmd() throws ACmdException {
        IDatabaseManagement dmgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();

        ADbInfo[] dbList = dmgmt.getDbList();
        if (!isArg(0, "all")) {
            List<ADbInfo> list = new ArrayList<ADbInfo>(dbList.length);
            for (ADbInfo db : dbList) {
                // This is an exact, case-sensitive comparison with the context name, while the
                // sort below ignores case.
                if (db.getDbSchema().equals(getGlobals().getCurrentSchemaContext().getName())) {
                    list.add(db);
                }
            }
            dbList = list.toArray(new ADbInfo[list.size()]);
        }
        // sort db list by db name
        Arrays.sort(dbList, new ADbListComarator());

        // A versioned database sales in schema s1 prints as: sales <s1><V>
        for (ADbInfo db : dbList) {
            StringBuffer line = new StringBuffer(100);
            line.append(db.getDbName())
                    .append(" <")
                    .append(db.getDbSchema())
                    .append('>');
            if (db.isVersioned()) {
                line.append("<V>");
            }
            getGlobals().outln(line.toString());
        }
    }

    /**
     * Orders by name ignoring case. Arrays.sort is stable for objects, so names that differ only
     * in case keep their listed order.
     */
    private static class ADbListComarator implements Comparator<ADbInfo> {

        public int compare(ADbInfo o1, ADbInfo o2) {
            return o1.getDbName().compareToIgnoreCase(o2.getDbName());
        }
    }
}

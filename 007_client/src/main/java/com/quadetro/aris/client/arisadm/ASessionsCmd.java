/*
 * Lists the sessions of the current site admin, grouped by business server host. Sessions are
 * fetched once and split per host name. Each group gets a heading, a sorted table and its own
 * total. The first argument picks the order: byuser, bypid, bydatabase, or session ID by default.
 * Every row goes to standard output in fixed-width columns and also to the log with semicolons
 * between fields. A grand total follows only when there is more than one server group.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.AClientType;
import com.quadetro.aris.common.siteadmin.ALoginDbInfo;
import com.quadetro.aris.common.siteadmin.ISessionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class ASessionsCmd extends ACmdBase {

    ASessionsCmd(String title, IGlobals globals, String[] args) {
        super(title, globals, args);
    }

    @Override
    void checkCmdAuthorization() throws ACmdException {
        // Nothing to do
    }

    @Override
    void doCmd() throws ACmdException {
        ISessionInfo[] sessionInfos = getGlobals().getCurrentSiteAdmin().getSessionManagement().getSessions();

        // With no sessions there is no business server host to read, so the heading shows the site
        // admin's display host.
        if (sessionInfos.length == 0) {
            getGlobals().outln("Sessions for ARIS Business Server: " + getGlobals().getSiteAdminDisplayHost());
            getGlobals().outln("Total: 0");
        } else {
            // Groups come in HashMap iteration order, so the order of the server blocks is not
            // sorted.
            List<ISessionInfo[]> msessionInfos = partitionSessionsByBusinessSrv(sessionInfos);
            for (ISessionInfo[] infos : msessionInfos) {
                {
                    StringBuffer msg = new StringBuffer(100);
                    // Every partition holds at least one session, so infos[0] exists and has the
                    // host shared by the whole group.
                    msg.append("Sessions for ARIS Business Server: ").append(infos[0].getBusinesServerInfo().getHostName());
                    getGlobals().outln(msg.toString());
                }

                showSessions(infos);

                {
                    StringBuffer msg = new StringBuffer(20);
                    msg.append("Total: ").append(infos.length);
                    getGlobals().outln(msg.toString());
                }
            }

            // With a single group its own total already equals the grand total.
            if (msessionInfos.size() > 1) {
                getGlobals().outln("Total sessions: " + sessionInfos.length);
            }
        }
    }

    /**
     * Sorts and prints one server group. byuser and bypid replace the default session-ID
     * comparator. bydatabase skips the comparator and builds a flattened list instead.
     */
    private void showSessions(ISessionInfo[] sessionInfos) {
        Comparator<ISessionInfo> comparator = new ASIDComparator();
        if (isArg(0, "byuser")) {
            comparator = new AUserComparator();
        }
        if (isArg(0, "bypid")) {
            comparator = new APIDComparator();
        }
        List<String> orderedDbNames = null;
        // In database order a session appears once per logged-in database, and sessions not logged
        // in to any database follow at the end.
        if (isArg(0, "bydatabase")) {
            // Both maps use the same case-insensitive key order, so their entries line up. Names
            // that differ only in case share one key.
            Map<String, List<ISessionInfo>> sessionsByDb = new TreeMap<String, List<ISessionInfo>>(new ADbNameComparator());
            Map<String, List<String>> dbNamesByDb = new TreeMap<String, List<String>>(new ADbNameComparator());
            for (ISessionInfo info : sessionInfos) {
                ALoginDbInfo[] dbs = info.getLoggedInDatabases();
                for (ALoginDbInfo db : dbs) {
                    List<ISessionInfo> infos = sessionsByDb.get(db.getDbInfo().getDbName());
                    if (infos == null) {
                        infos = new ArrayList<ISessionInfo>(5);
                        sessionsByDb.put(db.getDbInfo().getDbName(), infos);
                        dbNamesByDb.put(db.getDbInfo().getDbName(), new ArrayList<String>(5));
                    }
                    infos.add(info);
                    // Adds the name once per session, so for each key the name list is as long as
                    // the session list, and the i-th flattened name belongs to the i-th flattened
                    // session.
                    dbNamesByDb.get(db.getDbInfo().getDbName()).add(db.getDbInfo().getDbName());

                }
            }

            List<ISessionInfo> orderedList = new ArrayList<ISessionInfo>(sessionsByDb.size());
            for (Map.Entry<String, List<ISessionInfo>> entry : sessionsByDb.entrySet()) {
                orderedList.addAll(entry.getValue());
            }
            // Sessions without any database come last and have no entry in orderedDbNames.
            for (ISessionInfo info : sessionInfos) {
                if (info.getLoggedInDatabases().length == 0) {
                    orderedList.add(info);
                }
            }
            // A session logged in to two databases, for example A and B, appears once under A and
            // once under B, so this array can be longer than the input.
            sessionInfos = new ISessionInfo[orderedList.size()];
            sessionInfos = orderedList.toArray(sessionInfos);
            orderedDbNames = new ArrayList<String>(orderedList.size());
            for (Map.Entry<String, List<String>> entry : dbNamesByDb.entrySet()) {
                orderedDbNames.addAll(entry.getValue());
            }
        } else {
            // Sorts the caller's partition array in place.
            Arrays.sort(sessionInfos, comparator);
        }

        // prepare headline
        String sid_s = "SID";
        String dbname_s = "DATABASENAME";
        String user_s = "USER";
        String host_s = "HOST";
        String pid_s = "PID";
        String exe_s = "APPLICATION";
        String client_s = "CLIENT";
        String version_s = "CLIENTVERSION";

        // The heading goes through the same formatter as the data rows, so the columns line up.
        printSession(sid_s, dbname_s, user_s, host_s, pid_s, exe_s, client_s, version_s);

        // print sessions
        for (int i = 0; i < sessionInfos.length; i++) {
            ISessionInfo info = sessionInfos[i];
            String sessionID = Long.toString(info.getID());
            String dbname = "";
            String clientInfo = info.getClientInfo().getClientText();
            String user = info.getClientInfo().getUser();
            String host = info.getClientInfo().getHostName();
            // The PID and the application are read from the key=value text that ends with ';' in
            // the client info.
            String pid = getPIDStr(clientInfo);
            String exe = getExe(clientInfo);
            // Any client type other than WIN_CLIENT is shown as WEB.
            String client = info.getClientInfo().getClientType() == AClientType.WIN_CLIENT ? "WIN" : "WEB";
            String version = info.getClientInfo().getClientVersion();
            // In database order, the i-th row takes its name from orderedDbNames. Once i is past
            // its end, the remaining sessions have no databases and drop through to a single row
            // with an empty name.
            if (orderedDbNames != null && i < orderedDbNames.size()) {
                printSession(sessionID, orderedDbNames.get(i), user, host, pid, exe, client, version);
                continue;
            }
            // Otherwise a session prints one row per logged-in database, repeating its other
            // columns on each row.
            ALoginDbInfo[] dbs = info.getLoggedInDatabases();
            for (ALoginDbInfo db : dbs) {
                dbname = db.getDbInfo().getDbName();
                printSession(sessionID, dbname, user, host, pid, exe, client, version);
            }
            // not yet logged to a database.
            if (dbs.length == 0) {
                printSession(sessionID, dbname, user, host, pid, exe, client, version);
            }
        }
    }

    /**
     * Groups sessions by business server host name, keeping the fetch order within each group.
     */
    private List<ISessionInfo[]> partitionSessionsByBusinessSrv(ISessionInfo[] sessionInfos) {
        Map<String, List<ISessionInfo>> busSrv2Sess = new HashMap<String, List<ISessionInfo>>();
        for (ISessionInfo info : sessionInfos) {
            List<ISessionInfo> sList = busSrv2Sess.get(info.getBusinesServerInfo().getHostName());
            if (sList == null) {
                sList = new ArrayList<ISessionInfo>();
                busSrv2Sess.put(info.getBusinesServerInfo().getHostName(), sList);
            }
            sList.add(info);
        }

        List<ISessionInfo[]> result = new ArrayList<ISessionInfo[]>(busSrv2Sess.size());
        for (List<ISessionInfo> sList : busSrv2Sess.values()) {
            result.add(sList.toArray(new ISessionInfo[sList.size()]));
        }
        return result;
    }

    private void printSession(String sid, String dbname, String user, String host, String pid, String exe, String client, String version) {
        // Values longer than their column width are not cut off, so they push the later columns to
        // the right.
        String msg = String.format("%7s %-30s %-15s %-40s %7s %-11s %-6s %-15s", sid, dbname, user, host, pid, exe, client, version);
        System.out.println(msg);
        getGlobals().log(sid + " ; " + dbname + " ; " + user + " ; " + host + " ; " + pid + " ; " + exe + " ; " + client + " ; " + version);
    }

    /**
     * Returns the text between "pid=" and the next ';'. For example, "exe=a.exe;pid=42;" gives
     * "42". Without a following ';' the end index is -1 and substring throws
     * StringIndexOutOfBoundsException.
     */
    private static String getPIDStr(String clientInfo) {
        int startPos = clientInfo.indexOf("pid=");
        int endPos = clientInfo.indexOf(';', startPos);
        return clientInfo.substring(startPos + 4, endPos);
    }

    /**
     * Same parsing as getPIDStr, but for the "exe=" field.
     */
    private static String getExe(String clientInfo) {
        int startPos = clientInfo.indexOf("exe=");
        int endPos = clientInfo.indexOf(';', startPos);
        return clientInfo.substring(startPos + 4, endPos);
    }

    /**
     * Sorts by user name without regard to case.
     */
    private static class AUserComparator implements Comparator<ISessionInfo> {

        @Override
        public int compare(ISessionInfo o1, ISessionInfo o2) {
            return o1.getClientInfo().getUser().compareToIgnoreCase(o2.getClientInfo().getUser());
        }
    }

    private static class APIDComparator implements Comparator<ISessionInfo> {

        @Override
        public int compare(ISessionInfo o1, ISessionInfo o2) {
            int pid1 = getPID(o1.getClientInfo().getClientText());
            int pid2 = getPID(o2.getClientInfo().getClientText());
            // Each comparison parses both PIDs, so a PID that is not numeric throws
            // NumberFormatException during the sort.
            return pid1 - pid2;
        }

        private static int getPID(String clientInfo) {
            return Integer.parseInt(ASessionsCmd.getPIDStr(clientInfo));
        }
    }

    /**
     * Case-insensitive key order for both database maps in showSessions.
     */
    private static class ADbNameComparator implements Comparator<String> {

        @Override
        public int compare(String o1, String o2) {
            return o1.compareToIgnoreCase(o2);
        }

    }
}

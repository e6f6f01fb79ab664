/*
 * Prints the state of every service a site admin reports: a heading, then for each service a host,
 * name and state row followed by indented detail pairs. With an argument, a temporary connection
 * to that host is opened, where the name LOCAL maps to the loopback address. Without an argument,
 * the current site admin is used and left open.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.siteadmin.AServiceState;
import com.quadetro.aris.common.siteadmin.IServiceInfo;
import com.quadetro.aris.common.siteadmin.ISiteAdmin;

class AStatusCmd extends ACmdBase {

    AStatusCmd(String title, IGlobals globals, String[] args) {
        super(title, globals, args);
    }

    @Override
    void checkCmdAuthorization() throws ACmdException {
        // Nothing to do
    }

    @Override
    void doCmd() throws ACmdException {
        if (m_Args.length > 0) {
            // The connection is created with a null site admin password.
            ISiteAdminConnection sa = getGlobals().createSiteAdmin(AServer.createServer(getArg(0)), null);
            try {
                determineState(sa.getSiteAdmin());
            } finally {
                // The finally block closes the temporary connection even if reading the state
                // throws.
                sa.close();
            }
        } else {
            determineState(getGlobals().getCurrentSiteAdmin());
        }
    }

    private void determineState(ISiteAdmin sa) {
        IServiceInfo[] services = sa.getSystemState();

        printInfo("HOST", "SERVICE", "STATE");
        for (IServiceInfo info : services) {
            printInfo(info.getHost(), info.getName(), state2Str(info.getState()));
            APair<String, String>[] detailedInfo = info.getDetailedInfo();
            for (APair<String, String> apair : detailedInfo) {
                printDetail(apair);
            }
        }
    }

    private void printDetail(APair<String, String> apair) {
        String key = apair.getFirst();
        String value = apair.getSecond();
        // "StartTime" is matched without regard to case and turned into a readable date.
        if ("StartTime".equalsIgnoreCase(key)) {
            value = AHelper.parseDate(value);
        }
        // Details are indented by a tab, with the key padded to 20 characters.
        String msg = String.format("\t%-20s: %-20s", key, value);
        getGlobals().outln(msg);
    }

    private String state2Str(AServiceState state) {
        // Any state not matched below, including null, is shown as "unknown".
        if (state == AServiceState.ABORTED) {
            return "aborted";
        }
        if (state == AServiceState.ABORTING) {
            return "aborting";
        }
        if (state == AServiceState.STARTING) {
            return "starting";
        }
        if (state == AServiceState.STARTED) {
            return "started";
        }
        if (state == AServiceState.STOPPED) {
            return "stopped";
        }
        if (state == AServiceState.STOPPING) {
            return "stopping";
        }
        if (state == AServiceState.SUSPENDED) {
            return "suspended";
        }
        if (state == AServiceState.SUSPENDING) {
            return "suspending";
        }
        return "unknown";
    }

    private void printInfo(String host, String service, String state) {
        String msg = String.format("%-30s %-30s %-15s", host, service, state);
        getGlobals().outln(msg);
    }
}

/*
 * Ends server sessions. The argument "all" kills every listed session, while a numeric argument
 * kills the session with that ID.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ISessionInfo;
import com.quadetro.aris.common.siteadmin.ISessionManagement;
import com.quadetro.aris.common.siteadmin.exCannotKillOwnSession;

class AKillCmd extends ACmdBase {

    AKillCmd(String name, IGlobals globals, String[] args) {
        super(name, globals, args);
    }

    /**
     * This empty override means no authorization check precedes killing sessions.
     */
    void checkCmdAuthorization() throws ACmdException {
    }

    void doCmd() throws ACmdException {
        ISessionManagement smgmt = getGlobals().
                getCurrentSiteAdmin().getSessionManagement();
        if (isArg(0, "all")) {
            final ISessionInfo[] sessions = smgmt.getSessions();
            for (ISessionInfo info : sessions) {
                try {
                    smgmt.killSession(info);
                } catch (exCannotKillOwnSession ex) {
                }
            }
        } else {
            long id = -1;
            try {
                id = Long.parseLong(getArg(0));
            } catch (NumberFormatException ex) {
                // A non-numeric argument such as "abc" prints this command's help instead of
                // failing.
                printHelp();
                return;
            }
            final ISessionInfo[] sessions = smgmt.getSessions();
            ISessionInfo session = null;
            for (ISessionInfo info : sessions) {
                if (info.getID() == id) {
                    session = info;
                    break;
                }
            }
            // An ID that is not among the current sessions does nothing and reports nothing.
            if (session != null) {
                try {
                    getGlobals().getCurrentSiteAdmin().
                            getSessionManagement().
                            killSession(session);
                } catch (exCannotKillOwnSession ex) {
                    // Naming the own session by its ID is an error here, unlike with "all".
                    throw new ACmdException(getGlobals().getLocalizedText("ARISADM_CANNOT_KILL_OWN_SESSION.ERR"), ex);
                }
            }
        }
    }

}

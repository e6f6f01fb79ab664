/*
 * Points the globals at a site admin host taken from the first argument, with an optional user
 * from the second.
 */
package com.quadetro.aris.client.arisadm;

class AServerCmd extends ACmdBase {

    AServerCmd(String title, IGlobals globals, String[] args) {
        super(title, globals, args);
    }

    @Override
    void checkCmdAuthorization() throws ACmdException {
        // Nothing to do
    }

    @Override
    void doCmd() throws ACmdException {
        String host = getArg(0);

        String user = null;
        // A user is passed only when there are exactly two arguments; otherwise setSiteAdminHost
        // gets null.
        if (m_Args.length == 2) {
            user = getArg(1);
        }
        getGlobals().setSiteAdminHost(host, user);
    }
}

/*
 * Prints the client's display version. It needs no authorization and its body uses no site admin
 * connection.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;

class AVersionCmd extends ACmdBase {

    AVersionCmd(String title, IGlobals globals, String[] args) {
        super(title, globals, args);
    }

    @Override
    void checkCmdAuthorization() throws ACmdException {
        // Nothing to do
    }

    @Override
    void doCmd() throws ACmdException {
        getGlobals().outln("Client version: " + ADisplayVersionInfoProvider.getDisplayVersionInfo());
    }
}

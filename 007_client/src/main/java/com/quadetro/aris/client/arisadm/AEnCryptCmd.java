/*
 * Encrypts a password with ABatchPasswordHelper and prints the result. In interactive mode the
 * password is read hidden from the console; otherwise it comes from argument 0.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.crypt.ABatchPasswordHelper;

class AEnCryptCmd extends ACmdBase {

    public AEnCryptCmd(String name, IGlobals globals, String[] args) {
        super(name, globals, args);
    }

    /**
     * This empty override lets the command run without the base authorization check.
     */
    void checkCmdAuthorization() throws ACmdException {
    }

    void doCmd() throws ACmdException {
        String unencrypted;
        if (getGlobals().isInteractiveMode()) {
            unencrypted = AHelper.inputPassword(
                    getGlobals().getLocalizedText("ARISADM_INPUT_PASSWORD.INF"),
                    getGlobals().getEncoding());
        } else {
            unencrypted = getArg(0);
        }
        String encrypted = ABatchPasswordHelper.encrypt(unencrypted);
        getGlobals().outln("encrypted password:" + encrypted);
    }

}

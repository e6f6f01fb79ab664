/*
 * Supplies APasswordCmdBase with the DBMS password prompt and with the step that changes the DBMS
 * administrator password.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.IPasswordManagement;

class ADBMSPasswordCmd extends APasswordCmdBase {

    ADBMSPasswordCmd(String name, IGlobals globals, String[] args) {
        super(name, globals, args,
                globals.getLocalizedText("ARISADM_INPUT_DBMS_PASSWORD.INF"));
    }

    @Override
    void changePassword(IPasswordManagement pmgmt, String oldPassword,
            String newPassword) throws ACmdException {
        // The old password must pass the server's test first, so a wrong one fails with
        // ACmdWrongPasswordException and nothing is changed.
        if (!pmgmt.testDBMSAdminPassword(oldPassword)) {
            throw new ACmdWrongPasswordException(getGlobals().getLocalizedText("ARISADM_WRONG_DBMS_PASSWORD.ERR"));
        }
        pmgmt.changeDBMSAdminPassword(newPassword);
    }

}

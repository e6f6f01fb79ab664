/*
 * Changes the site admin password after checking the old one, and gives the password base class a
 * localized prompt.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.IPasswordManagement;

class ASiteAdminPasswordCmd extends APasswordCmdBase {

    ASiteAdminPasswordCmd(String title, IGlobals globals, String[] args) {
        super(title, globals, args, globals.getLocalizedText("ARISADM_INPUT_SITEADMIN_PASSWORD.INF"));
    }

    @Override
    void changePassword(IPasswordManagement pwdMgt, String oldPwd, String newPwd) throws ACmdException {
        if (!pwdMgt.testSiteAdminPassword(oldPwd)) {
            throw new ACmdWrongPasswordException(getGlobals().getLocalizedText("ARISADM_WRONG_SITEADMIN_PASSWORD.ERR"));
        }
        pwdMgt.changeSiteAdminPassword(newPwd);
        // Reached only if changeSiteAdminPassword returns without throwing; it keeps the password
        // held in the globals in step with the server.
        getGlobals().updateSiteAdminPassword(newPwd);
    }

}

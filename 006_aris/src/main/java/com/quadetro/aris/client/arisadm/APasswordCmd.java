/*
 * Changes the dbadmin password: it tests the old one, changes it on the server, then records the
 * new one in the globals. A wrong old password raises the same localized error as the base
 * authorization check.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.IPasswordManagement;

class APasswordCmd extends APasswordCmdBase {

    APasswordCmd(final String cmdName, final IGlobals globals, final String[] args) {
		super(cmdName, globals, args, globals.getLocalizedText("ARISADM_INPUT_DBADMIN_PASSWORD.STR"));
	}

	void changePassword(final IPasswordManagement pwManagement, final String sOldPW, final String sNewPW) 
    	throws ACmdException {
        if(!pwManagement.testAdminPassword(sOldPW)) {
            throw new ACmdWrongPasswordException(getGlobals().getLocalizedText("ARISADM_WRONG_DBADMIN_PASSWORD.ERR"));
        }
        pwManagement.changeAdminPassword(sNewPW);
        // Reached only when changeAdminPassword returns normally.
        getGlobals().updateDbAdminPassword(sNewPW);
    }
}

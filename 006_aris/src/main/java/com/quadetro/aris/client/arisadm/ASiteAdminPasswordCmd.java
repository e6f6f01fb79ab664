/*
 * Changes the site administrator password, passing a localized prompt to the base class. The old
 * password is tested first. Only after the server accepts the change is the new one also stored in
 * the globals.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.IPasswordManagement;

class ASiteAdminPasswordCmd extends APasswordCmdBase {

  ASiteAdminPasswordCmd(String name, IGlobals globals, String[] args) {
    super(name, globals, args, globals.getLocalizedText("ARISADM_INPUT_SITEADMIN_PASSWORD.STR"));
  }

  void changePassword(IPasswordManagement maint, String oldPw, String newPw) throws ACmdException {
    if (!maint.testSiteAdminPassword(oldPw))
      throw new ACmdWrongPasswordException(getGlobals().getLocalizedText("ARISADM_WRONG_SITEADMIN_PASSWORD.ERR"));
    maint.changeSiteAdminPassword(newPw);
    getGlobals().updateSiteAdminPassword(newPw);
  }
}

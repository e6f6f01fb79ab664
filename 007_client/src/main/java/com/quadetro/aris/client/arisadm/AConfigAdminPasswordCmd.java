/*
 * Changes the configuration admin password: the base class is given the localized prompt, and
 * changePassword checks the old password, changes it on the server and then passes the new
 * password to the globals.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.IPasswordManagement;

/**
 * Command implementation for changing a configuration admin password.
 */
class AConfigAdminPasswordCmd extends APasswordCmdBase
{

  AConfigAdminPasswordCmd(String sCmd, IGlobals globals, String[] Args)
  {
    super(sCmd, globals, Args, globals.getLocalizedText("ARISADM_INPUT_CONFIGADMIN_PASSWORD.INF"));
  }

  @Override
  void changePassword(IPasswordManagement passwordmgmt, String sOldPW, String newPassword) throws ACmdException
  {
    // A wrong old password throws the wrong-password exception before anything is changed, so
    // ACmdExecutor returns -8.
    if (!passwordmgmt.testConfigAdminPassword(sOldPW))
    {
      throw new ACmdWrongPasswordException(getGlobals().getLocalizedText("ARISADM_WRONG_CONFIGADMIN_PASSWORD.ERR"));
    }

    passwordmgmt.changeConfigAdminPassword(newPassword);

    getGlobals().updateConfigAdminPassword(newPassword);
  }

}

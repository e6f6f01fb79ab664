/*
 * Prints the display version string. The empty override of checkCmdAuthorization means the base
 * class's check never runs for this command.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;

class AVersionCmd extends ACmdBase {

  AVersionCmd(String name, IGlobals globals, String[] args) {
    super(name, globals, args);
  }

  @Override
  void checkCmdAuthorization() throws ACmdException {
  }

  @Override
  void doCmd() throws ACmdException {
    getGlobals().outln("Version: " + ADisplayVersionInfoProvider.getDisplayVersionInfo());
  }

}

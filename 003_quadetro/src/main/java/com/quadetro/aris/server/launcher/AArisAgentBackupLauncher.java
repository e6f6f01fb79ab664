package com.quadetro.aris.server.launcher;

import com.quadetro.aris.server.adminagent.backup.AArisAgentBackup;
import com.quadetro.aris.server.common.properties.AServerBundle;

/**
 * Launcher class for the ARIS Server Admin Agent backup.
 */
public class AArisAgentBackupLauncher extends AArisLaunchable {

  public AArisAgentBackupLauncher() {
    super(new AArisAgentBackup());
  }

  @Override
  public String getName() {
    // The suffix keeps the backup apart from the Admin Agent in launch and warning messages.
    return AServerBundle.getARISAdminAgent() + " Backup";
  }
}

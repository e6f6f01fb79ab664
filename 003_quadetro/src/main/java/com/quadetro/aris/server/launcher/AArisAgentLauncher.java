package com.quadetro.aris.server.launcher;

import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.server.adminagent.AArisAgentServant;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.common.launch.IStopServerNotifier;
import com.quadetro.aris.server.common.properties.AServerBundle;

import java.util.Properties;

/**
 * Launcher class for the ARIS Server Admin Agent.
 */
public class AArisAgentLauncher extends AArisLaunchable {

  public AArisAgentLauncher() {
    super(new AArisAgentServant());
  }

  @Override
  public String getName() {
    return AServerBundle.getARISAdminAgent();
  }
  
  
  public static void main(String[] args) {
    new AArisAgentLauncher().run();
  }
  
  private void run() {
    try {
      AServerRuntimeRegistrar oRR = new AServerRuntimeRegistrar();
      oRR.init();
      
      // The notifier does nothing, so a stop request from the component does not end this process.
      startup("Agent", new Properties(), new IStopServerNotifier() {
        @Override
        public void stopServer() {
          // do nothing
        }});
      
      System.out.println(getName() + " (" + getVersion() + ")  started!");
      
      // we have to do that the application doesn't exit
      ACLManager.theInstance().waitFor();
    }
    catch (Exception oE) {
      AUtils.logException(oE);
      // Any failure during init, startup or waiting is logged, then the process exits with a
      // non-zero error code.
      System.exit(1);
    }
  }
}

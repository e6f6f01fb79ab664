package com.quadetro.aris.server.adminagent.common;

import com.quadetro.aris.server.common.cfg.AServerSettings;

/**
 * Server specific process context implementation
 */
public class AServerProcessContext extends AProcessContext {

  /**
   * The server context uses its own launcher config, process name and executable.
   */
  public AServerProcessContext(){
    super("ArisLauncher.cfg","ARIS Server Site","y-server.exe");
  }

  /**
   * @return Server max memory to allocate.
   */
  @Override
  String getMaxMem() {
    return AServerSettings.getInstance().getJREMaxMem();
  }
  
  /**
   * @return Server permanent space to allocate.
   */
  @Override
  String getPermSpace() {
    // Unlike the agent context, this also sets perm space, so MaxPermSize is added to the launch
    // command.
    return AServerSettings.getInstance().getJREPermSpace();
  }
}

package com.quadetro.aris.server.adminagent.common;

import com.quadetro.aris.server.common.cfg.AServerSettings;

/**
 * Agent specific process context implementation.
 *
 */
public class AAgentProcessContext extends AProcessContext {
  /**
   * The non-null launcher config makes the base class take the start timeout from settings and use
   * ARIS home as run directory.
   */
  public AAgentProcessContext() {
    super( "AdminAgentLauncher.cfg", "ARIS Admin Agent", "y-adminagent.exe" );
  }

  /**
   * @return Agent max memory to allocate.
   */
  @Override
  String getMaxMem() {
    // Becomes -J-Xmx or -Xmx in the launch command.
    return AServerSettings.getInstance().getJREAgentMaxMem();
  }
}

/*
 * Declares a server plugin that hands out an export extension built for a given export action.
 */
package com.quadetro.aris.server.plugins.bpel;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

public interface IBpelExportPlugin
  extends IServerPlugin
{
  public abstract IBpelExportExtension getExportExtension(IBpelExportAction exportAction);
}

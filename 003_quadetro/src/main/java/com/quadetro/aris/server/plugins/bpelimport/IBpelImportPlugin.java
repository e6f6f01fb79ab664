/*
 * Declares a server plugin that returns an import extension built for a given import action.
 */
package com.quadetro.aris.server.plugins.bpelimport;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

public abstract interface IBpelImportPlugin
  extends IServerPlugin
{
  public abstract IBpelImportExtension getImportExtension(IBpelImportAction importAction);
}

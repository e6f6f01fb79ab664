/*
 * Adds nothing to IPluginBase; it groups server-side plugins under one type.
 */
package com.quadetro.aris.server.plugins.core;

import com.quadetro.aris.common.pluginmgt.IPluginBase;

public abstract interface IServerPlugin
  extends IPluginBase
{
}

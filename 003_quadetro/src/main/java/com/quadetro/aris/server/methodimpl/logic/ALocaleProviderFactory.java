package com.quadetro.aris.server.methodimpl.logic;

import com.quadetro.aris.server.common.AServerRuntime;

/**
 * Factory for locale providers for server method extensions. Returns the implementation for the
 * interface <code>ILocaleProvider<code>, which is returned by the
 * <code>PluginManager<code>, which in turn is returned by the <code>AServerRuntime<code>. 
 */
public class ALocaleProviderFactory {

  /**
   * Returns the locale provider for the use in extension classes on the server. 
   * @return the locale provider loaded by the plugin manager.
   */
  public static ILocaleProvider getLocaleProvider() {
    // Nothing is cached here. Each call asks the runtime's plugin manager, so the result is
    // whatever plugin is registered there at that moment.
    return AServerRuntime.theInstance().getPluginManager().getPlugin(ILocaleProvider.class);
  }
  
}

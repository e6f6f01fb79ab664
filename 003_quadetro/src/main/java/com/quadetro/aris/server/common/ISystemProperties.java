/*
 * Plugin contract for reading and changing system properties, either as one whole Properties
 * object or one key at a time, with an optional default.
 */
package com.quadetro.aris.server.common;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

import java.util.Properties;

public interface ISystemProperties extends IServerPlugin
{
  public Properties getProperties();
  
  public void setProperties(Properties properties);
  
  public String getProperty(String key);

  public String getProperty(String key, String defValue);

  public String setProperty(String key, String value);
}

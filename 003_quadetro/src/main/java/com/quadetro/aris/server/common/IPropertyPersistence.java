package com.quadetro.aris.server.common;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Property persistence is a plugin for saving and reading program properties 
 * to some kind of persistent storage.
 */
public interface IPropertyPersistence extends IServerPlugin
{
  /**
   * Each method selects the stored property set by id and reports storage failures as IOException.
   */
  public void load(Properties defaultProperties, String id) throws IOException;
  public InputStream load(String id) throws IOException;
  public void save(Properties defaultProperties, String id) throws IOException;
}

package com.quadetro.aris.client.components.converter.plugin;

/**
 * Default implementation of IConverterScriptHandling which does not convert any elements in the
 * script directories.
 */
public class AConverterScriptHandling implements IConverterScriptHandling {

  /**
   * default constructor
   */
  public AConverterScriptHandling() {
    super();
  }

  /**
   * Script converting is not supported.
   * 
   * @see com.quadetro.aris.client.components.converter.plugin.IConverterScriptHandling#canConvertScripts()
   */
  public boolean canConvertScripts() {
    // Fixed false: with this default, DDL and stored-procedure script directories are left
    // unconverted.
    return false;
  }
}

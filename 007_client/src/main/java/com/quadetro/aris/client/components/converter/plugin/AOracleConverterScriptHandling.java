package com.quadetro.aris.client.components.converter.plugin;

/**
 * Implementation of IConverterScriptHandling which lets the script elements in the script
 * directories be converted.
 */
public class AOracleConverterScriptHandling implements IConverterScriptHandling {

  /**
   * default constructor
   */
  public AOracleConverterScriptHandling() {
    super();
  }

  /**
   * Script converting is supported.
   * 
   * @see com.quadetro.aris.client.components.converter.plugin.IConverterScriptHandling#canConvertScripts()
   */
  public boolean canConvertScripts() {
    // Fixed true: with this implementation, the script directories are converted as well.
    return true;
  }
}

package com.quadetro.aris.client.components.converter.plugin;

import com.quadetro.aris.common.pluginmgt.IPluginBase;

/**
 * Interface to unify handling of script directories(DDL- and Stored Proc dirs) in the converter.
 */
public interface IConverterScriptHandling extends IPluginBase {

  /**
   * Should we do convertion for the script dirs.
   * 
   * @return true or false
   */
  boolean canConvertScripts();

}

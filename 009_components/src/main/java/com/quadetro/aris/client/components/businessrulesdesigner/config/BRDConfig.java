package com.quadetro.aris.client.components.businessrulesdesigner.config;

import com.quadetro.aris.common.ADebug;

import org.apache.commons.configuration.XMLConfiguration;

/**
 * This class (singleton) handles all configuration items.
 */
public final class BRDConfig {
  private static final boolean USE_CONFIG_FILE = false;
  
  private static final String CONFIG_FILE_NAME = "brdesigner_config.xml";
  
  private static BRDConfig mMe;
    
  private XMLConfiguration mXmlConfig;
  
  private boolean mConfigLoadedFromFile = false;
  
  /**
   * Default constructor (private for singleton)
   */
  private BRDConfig() {
  
  }
  
  /**
   * @return singleton of BRDConfig
   */
  static BRDConfig getInstance() {
    // Created lazily on the first call; EBRDConfigItem calls this while its constants initialize.
    if(null == BRDConfig.mMe) {
      BRDConfig.mMe = new BRDConfig();
    }
    
    return BRDConfig.mMe;
  }
  
  /**
   * Method for getting value for a provided key.
   * 
   * @param argKey
   *          configuration key
   * @param argDefaultValue
   *          in case if there is no such key argDefaultValue will be returned.
   * @return Object value for a given key <br>
   * Values for the keys are initializated in EBRDConfigItem class. <br>
   * The returned Object can cases to: <br>
   *          int for Integer type<br>
   *          boolean for Boolean type <br>
   *          String for String type <br>
   */
  Object getObject(String argKey, Object argDefaultValue) throws RuntimeException {
    // While nothing has been loaded from file, the default is the result as it is, so it must be
    // non-null.
    if(!mConfigLoadedFromFile) {
      ADebug.Assert(null != argDefaultValue, "Null defult value!");
      return argDefaultValue;
    } else {
      Object value = null;
      try {
        // The runtime type of the default picks the typed getter. For example, Integer 10 calls
        // getInt(key, 10). Only Boolean, Integer and String are supported.
        if(argDefaultValue instanceof Boolean) {
          value = mXmlConfig.getBoolean(argKey, (Boolean)argDefaultValue);
        } else if(argDefaultValue instanceof Integer) {
          value = mXmlConfig.getInt(argKey, (Integer)argDefaultValue);
        } else if(argDefaultValue instanceof String) {
          value = mXmlConfig.getString(argKey, (String)argDefaultValue);
        } else {
          throw new RuntimeException("Not supported type!");
        }
      } catch(RuntimeException rte) {
        ADebug.Assert(false, "Wrong config key, or invalid type!");
      }
  
      if(null != value) {
        return value;
      } else {
        ADebug.Assert(false, "Wrong config key, or invalid type!");
        throw new RuntimeException("Wrong config key, or invalid type!"); 
      }
    } 
  }
}

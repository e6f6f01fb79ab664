/*
 * Answers preference lookups for the rules library's preferences interface, but only getInt with
 * the user-role key reads real data: the BRDESIGNER user role from ARegistry, defaulting to 1.
 * Every other call returns a fixed fallback: null, false or -1.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.config;

import com.corticon.eclipse.core.IPreferencesDelegate;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;

public class BRDesignerPreferencesDelegate implements IPreferencesDelegate {

  
  /**
   * Created eagerly when the class loads, so getInstance needs no null check and always hands back
   * this one object.
   */
  private static BRDesignerPreferencesDelegate mInstance = new BRDesignerPreferencesDelegate();
  
  private BRDesignerPreferencesDelegate() {
     
  }
  
  /**
   * @return the mInstance
   */
  public static BRDesignerPreferencesDelegate getInstance() {
    return mInstance;
  }

  public String getString(String key) {
    return null;
  }

  public boolean getBoolean(String key) {
    return false;
  }

  public int getInt(String key) {
    if("com.corticon.workspace.user.role".equals(key))
    {
      int userRole = ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, AUserPropertyType.BRDESIGNER_USER_ROLE, 1);
      return userRole;
    }
    
    return -1;
  }

  public long getLong(String key) {
    return -1;
  }

  public double getDouble(String key) {
    return -1;
  }

  public float getFloat(String key) {
    return -1;
  }

}

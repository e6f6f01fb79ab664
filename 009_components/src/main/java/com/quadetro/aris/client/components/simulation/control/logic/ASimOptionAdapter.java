/*
 * Base for all simulation option types. It supplies the registry singleton, the simulation
 * section, the property type each subclass sets in its constructor, and the changed flag shared by
 * the local/global logic. Each value type has a getter pair and a setter pair whose default bodies
 * return false, 0, null or an empty array, or do nothing. A subclass overrides only the overloads
 * of its own type, so calling another type's overload on it gets these defaults.
 */
package com.quadetro.aris.client.components.simulation.control.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;

public abstract class ASimOptionAdapter
{
  protected ARegistry mConfig = ARegistry.getInstance();
  protected AUserSectionType mUserSectionType = AUserSectionType.SIMULATION;
  protected AUserPropertyType mUserPropertyType;
  
  /**
   * Set by setLocalValue and cleared by setLocalAsGlobal or setAsDefault. While true, global
   * writes leave the local value untouched.
   */
  protected Boolean mIsLocalValueChanged = false;
  
  protected abstract void setLocalToGlobal();
  
  protected abstract void setLocalAsGlobal();
  
  /**
   * The local value itself is kept. Clearing the flag only lets the next global write overwrite it
   * again.
   */
  protected void setAsDefault()
  {
    mIsLocalValueChanged = false;
  }
  
  protected boolean getLocalValue(Integer pType)
  {
    return false;
  }

  protected int getLocalValue(Long pType)
  {
    return 0;
  }

  protected String getLocalValue(Double pType)
  {
    return null;
  }

  protected String[] getLocalValue(Float pType)
  {
    return new String[0];
  }

  protected boolean getGlobalValue(Integer pType)
  {
    return false;
  }

  protected int getGlobalValue(Long pType)
  {
    return 0;
  }

  protected String getGlobalValue(Double pType)
  {
    return null;
  }

  protected String[] getGlobalValue(Float pType)
  {
    return new String[0];
  }

  protected void setLocalValue(boolean pValue) {}

  protected void setLocalValue(int pValue) {}

  protected void setLocalValue(String pValue) {}

  protected void setLocalValue(String[] pValue) {}

  protected void setGlobalValue(boolean pValue) {}

  protected void setGlobalValue(int pValue) {}

  protected void setGlobalValue(String pValue) {}

  protected void setGlobalValue(String[] pValue) {}
}

/*
 * Keeps one int simulation option as a global value stored in the registry and a local working
 * copy, with the same local/global rules as the boolean option.
 */
package com.quadetro.aris.client.components.simulation.control.logic;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;

public class ASimIntOption extends ASimOptionAdapter
{
  private int mIntLocalValue = 0;
  private int mIntGlobalValue = 0;
  
  protected ASimIntOption(AUserPropertyType pUserPropertyType, int pDefaultIntValue)
  {
    mUserPropertyType = pUserPropertyType;
    retrieveGlobalValue(pDefaultIntValue);
    setLocalToGlobal();
  }
  
  protected void setLocalToGlobal()
  {
    mIntLocalValue = mIntGlobalValue;
  }
  
  protected void setLocalAsGlobal()
  {
    // The changed flag is still true during this call, so setGlobalValue leaves the local value
    // alone. The flag is cleared only after the registry write.
    setGlobalValue(mIntLocalValue);
    mIsLocalValueChanged = false;
  }
  
  private void retrieveGlobalValue(int pDefaultIntValue)
  {
    mIntGlobalValue = mConfig.getIntProperty(this.mUserSectionType, mUserPropertyType, pDefaultIntValue);
  }
  
  protected int getLocalValue(Long pType)
  {
    return mIntLocalValue;
  }

  protected int getGlobalValue(Long pType)
  {
    return mIntGlobalValue;
  }
  
  protected void setLocalValue(int pValue)
  {
    mIntLocalValue = pValue;
    mIsLocalValueChanged = true;
  }
  
  protected void setGlobalValue(int pValue)
  {
    mIntGlobalValue = pValue;
    // Example: global is 10 and setLocalValue(20) has been called. setGlobalValue(30) then stores
    // 30 globally and in the registry, but local stays at 20.
    if (!mIsLocalValueChanged)
    {
      mIntLocalValue = mIntGlobalValue;
    }
    mConfig.setIntProperty(this.mUserSectionType, mUserPropertyType, mIntGlobalValue);
  }
}

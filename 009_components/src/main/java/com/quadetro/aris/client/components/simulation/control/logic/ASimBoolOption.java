/*
 * Keeps one boolean simulation option as two values: a global value stored in the registry's
 * simulation section, and a local working copy. The constructor loads the global value, handing
 * the registry the given default, then copies it into the local value. Later global writes reach
 * the local copy only while it has not been set on its own.
 */
package com.quadetro.aris.client.components.simulation.control.logic;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;

public class ASimBoolOption extends ASimOptionAdapter
{
  private boolean mBooleanLocalValue = false;
  private boolean mBooleanGlobalValue = false;
  
  protected ASimBoolOption(AUserPropertyType pUserPropertyType, boolean pDefaultBooleanValue)
  {
    mUserPropertyType = pUserPropertyType;
    retrieveGlobalValue(pDefaultBooleanValue);
    setLocalToGlobal();
  }
  
  protected void setLocalToGlobal()
  {
    mBooleanLocalValue = mBooleanGlobalValue;
  }
  
  protected void setLocalAsGlobal()
  {
    // This runs while the changed flag is still set, so the global write does not copy back into
    // the local value. The flag is cleared only afterwards.
    setGlobalValue(mBooleanLocalValue);
    mIsLocalValueChanged = false;
  }
  
  private void retrieveGlobalValue(boolean pDefaultBooleanValue)
  {
    mBooleanGlobalValue = mConfig.getBooleanProperty(this.mUserSectionType, mUserPropertyType, pDefaultBooleanValue);
  }
  
  protected boolean getLocalValue(Integer pType)
  {
    return mBooleanLocalValue;
  }

  protected boolean getGlobalValue(Integer pType)
  {
    return mBooleanGlobalValue;
  }
  
  protected void setLocalValue(boolean pValue)
  {
    mBooleanLocalValue = pValue;
    mIsLocalValueChanged = true;
  }

  protected void setGlobalValue(boolean pValue)
  {
    mBooleanGlobalValue = pValue;
    if (!mIsLocalValueChanged)
    {
      mBooleanLocalValue = mBooleanGlobalValue;
    }
    mConfig.setBooleanProperty(this.mUserSectionType, mUserPropertyType, mBooleanGlobalValue);
  }
}

/*
 * Keeps one string-array simulation option as a global value stored as a registry list property
 * and a local working copy. One constructor takes the stored list as it is. The other falls back
 * to a default array when the stored list is null or empty. Whenever one value is copied into the
 * other, both refer to the same array object.
 */
package com.quadetro.aris.client.components.simulation.control.logic;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;

public class ASimStringListOption extends ASimOptionAdapter
{
  /**
   * Both fields start as empty arrays and are replaced during construction.
   */
  private String[] mStringListLocalValue = new String[0];
  private String[] mStringListGlobalValue = new String[0];
  
  /**
   * With no default, the global value is exactly what the registry list read returns.
   */
  protected ASimStringListOption(AUserPropertyType pUserPropertyType)
  {
    mUserPropertyType = pUserPropertyType;
    retrieveGlobalValue();
    setLocalToGlobal();
  }
  
  protected ASimStringListOption(AUserPropertyType pUserPropertyType, String[] pDefaultStringValue)
  {
    mUserPropertyType = pUserPropertyType;
    retrieveGlobalValue(pDefaultStringValue);
    setLocalToGlobal();
  }
  
  /**
   * Copies the reference, so afterwards local and global are the same array, and element edits
   * through one show through the other.
   */
  protected void setLocalToGlobal()
  {
    mStringListLocalValue = mStringListGlobalValue;
  }
  
  protected void setLocalAsGlobal()
  {
    setGlobalValue(mStringListLocalValue);
    mIsLocalValueChanged = false;
  }
  
  private void retrieveGlobalValue()
  {
    mStringListGlobalValue = mConfig.getListProperty(this.mUserSectionType, mUserPropertyType);
  }
  
  /**
   * Example: a stored list of length 0 leaves the global value as the default array. A stored list
   * of three entries is taken by reading the registry a second time.
   */
  private void retrieveGlobalValue(String[] pDefaultStringValue)
  {
    String[] tList = mConfig.getListProperty(this.mUserSectionType, mUserPropertyType);
    if (tList == null || tList.length == 0)
    {
      mStringListGlobalValue = pDefaultStringValue;
    }
    else
    {
      mStringListGlobalValue = mConfig.getListProperty(this.mUserSectionType, mUserPropertyType);
    }
  }
  
  protected String[] getLocalValue(Float pType)
  {
    return mStringListLocalValue;
  }
  
  protected String[] getGlobalValue(Float pType)
  {
    return mStringListGlobalValue;
  }
  
  protected void setLocalValue(String[] pValue)
  {
    mStringListLocalValue = pValue;
    mIsLocalValueChanged = true;
  }
  
  protected void setGlobalValue(String[] pValue)
  {
    // The passed array is kept by reference. If the local value has not been changed, it becomes
    // that same array too.
    mStringListGlobalValue = pValue;
    if (!mIsLocalValueChanged)
    {
      mStringListLocalValue = mStringListGlobalValue;
    }
    mConfig.setListProperty(this.mUserSectionType, mUserPropertyType, mStringListGlobalValue);
  }
}

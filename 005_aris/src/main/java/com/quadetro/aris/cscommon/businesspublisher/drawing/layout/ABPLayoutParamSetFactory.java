/*
 * Hands out layout parameter sets based on one shared default set. getLayoutParamSet clones the
 * default and then applies the caller's parameters to the clone, so the shared default itself is
 * never returned by it. resetLayoutParamSet works the other way, copying the default values back
 * into an existing set.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.layout;

import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;

public abstract class ABPLayoutParamSetFactory
{
  private static final ALayoutParamSet DEF_LAYOUT_PARAMSET = new ALayoutParamSet();

  public static ALayoutParamSet getLayoutParamSet(ALayoutParams layoutParams)
  {
    // cloneParamSet returns null when cloning fails, so the result here can be null.
    ALayoutParamSet layoutParamSet = cloneParamSet(DEF_LAYOUT_PARAMSET);
      
    if (layoutParams != null) 
    {
      // Only applied when given, so a null argument yields a plain copy of the defaults.
      layoutParamSet.setParams(layoutParams);
    }	   
    return layoutParamSet;
  }

  public static void resetLayoutParamSet(ALayoutParamSet oSet)
  {
    /*
     * copy the default params into the given set
     */
    if (oSet == DEF_LAYOUT_PARAMSET) {
      // Copying the default set onto itself would change nothing, so it returns early.
      return;
    }
    
    ALayoutParams[] oDefParams = DEF_LAYOUT_PARAMSET.getAllParams();
    ALayoutParams[] oParams = oSet.getAllParams();
    
    int size = oParams.length;
    final int SIZE = oDefParams.length;
    
    // Stops at the shorter of the two arrays, so with 5 entries in the set and 3 defaults only the
    // first 3 entries are reset.
    for(int i = 0; i < size && i < SIZE; i ++)
    {
      oParams[i].copy(oDefParams[i]);
    }
  }

  private static ALayoutParamSet cloneParamSet(ALayoutParamSet oSet)
  {
    ALayoutParamSet oParamSet = null;
    
    try {
      oParamSet = (ALayoutParamSet) oSet.clone();
    } catch(CloneNotSupportedException ce) {
      // The failure is logged and null is returned to the caller.
      ABPLoggerProvider.getLogger().printStackTraceIf(null, CommonDefaultValues.EMPTY_STRING, ce);
    }
    
    return oParamSet;
  }
}

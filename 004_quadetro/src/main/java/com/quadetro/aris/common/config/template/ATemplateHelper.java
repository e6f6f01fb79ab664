/*
 * Static helpers that read or set the symbol-effect bit in a template flag word through
 * AFlagHelper, using one fixed mask.
 */
package com.quadetro.aris.common.config.template;

import com.quadetro.utils.AFlagHelper;

/**
 * Helper class for symbol template 
 */
public final class ATemplateHelper
{
  private ATemplateHelper()
  {
  }

  public static boolean hasSymbolEffect(int nTemplFlags)
  {
    return AFlagHelper.getFlag(nTemplFlags, 131072);
  }
  
  public static int setSymbolEffect(int nTemplFlags, boolean b)
  {
    return AFlagHelper.changeFlag(nTemplFlags, 131072, b);    
  }
}

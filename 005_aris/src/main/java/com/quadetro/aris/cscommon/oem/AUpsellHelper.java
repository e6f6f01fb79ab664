/*
 * Gathers OEM upsell data for a profile by calling static methods, through reflection, on a class
 * whose package is chosen by the profile name. The results are packed into a holder with two
 * string sets and one optional string.
 */
package com.quadetro.aris.cscommon.oem;

import com.quadetro.aris.common.AOEMProfile;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class AUpsellHelper
{

  /**
   * Loads com.quadetro.aris.upsell.<profile>.AOEMUpsellSwitch through the context class loader
   * and calls its three static no-argument methods. Any failure returns null, so callers must tell
   * null apart from an empty result.
   */
  static public AUpsellInfos getOEMEnhancementForOEMVersion(AOEMProfile aOEMProfile)
  {
    AUpsellInfos upsellinfos = new AUpsellInfos();
    // For a profile named x, the class looked up is com.quadetro.aris.upsell.x.AOEMUpsellSwitch; a
    // null profile object throws here, before the try, so that exception reaches the caller.
    String strClassName = "com.quadetro.aris.upsell." + aOEMProfile.getProfile() + ".AOEMUpsellSwitch";
    try
    {
      // All three methods are resolved before any is invoked, so a class lacking any one of them
      // yields null rather than partial results.
      Class<?> upsellClass = Class.forName(strClassName,true,Thread.currentThread().getContextClassLoader());
      Method staticMethod = upsellClass.getMethod("getMethodForOEMProfile");
      Method staticGUIPatternMethod = upsellClass.getMethod("getAdditionalGUIPattern");
      Method staticLicenseKeyMethod = upsellClass.getMethod("getAdditionalLicenseKey");

      Object strResult = staticMethod.invoke(null);
      // A method returning null or another type leaves its set empty; duplicate strings collapse
      // because the targets are sets.
      if ( strResult != null && strResult instanceof String[] )
      {
        String[] strResults = (String[])strResult;
        upsellinfos.m_setMethodValues.addAll(Arrays.asList(strResults));
      }
      strResult = staticGUIPatternMethod.invoke(null);
      if ( strResult != null && strResult instanceof String[] )
      {
        String[] strResults = (String[])strResult;
        upsellinfos.m_setGUIPatterns.addAll(Arrays.asList(strResults));
      }
      strResult = staticLicenseKeyMethod.invoke(null);
      if ( strResult != null && strResult instanceof String )
      {
        upsellinfos.m_strAdditionalLicenseKey = (String)strResult;
      }
      return upsellinfos;
    }
    catch (Exception e)
    {
      return null;
    }
  }


  static public class AUpsellInfos
  {
    public Set<String> m_setMethodValues = new HashSet<String>();
    public Set<String> m_setGUIPatterns = new HashSet<String>();
    public String m_strAdditionalLicenseKey = null;
  }
}

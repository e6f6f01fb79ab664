/*
 * Gives the fallback adaptions: only the current OEM profile, no upsell, no demo expiry, no extra
 * licence key and no extra GUI patterns. A subclass in this package overrides the demo check and
 * the patterns.
 */
package com.quadetro.aris.client.container;

import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.container.controller.AConfigController;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.AOEMProfile;

import java.util.HashSet;
import java.util.Set;

public class ADefaultContainerAdaptionPlugin implements IContainerAdaptionPlugin
{
  public Set<AOEMProfile> getSupportedOEMProfiles(IClientContainer clientContainer)
  {
    final Set<AOEMProfile> set = new HashSet<AOEMProfile>();
    set.add(AOEMProfile.getCurrentProfile());
    return set;
  }

  public Set<String> getAdditionalMethodMarkers()
  {
    // This returns null, not an empty set, unlike the pattern getter, so callers must handle null.
    return null;
  }

  public Set<String> getAdditionalGUIPatterns()
  {
    return new HashSet<String>();
  }

  public boolean isUpsellClient()
  {
    return false;
  }

  public boolean isDemoVersionDurationOver(AARISClientContainer clientContainer)
  {
    return false;
  }

  public Set<String> getAdditionalGUIPatterns(AGuiPattern currentGuiPattern)
  {
    // The pattern argument is ignored. Because the call delegates to the no-argument overload, a
    // subclass that overrides that overload also changes this one.
    return getAdditionalGUIPatterns();
  }

  public boolean isUpsellClientPossibleByInstallation()
  {
    // This is always false here, because it mirrors isUpsellClient().
    return isUpsellClient();
  }

  // No licence key beyond the client's own.
  public String getAdditionalLicenseKey(AGuiPattern currentGuiPattern)
  {
    return null;
  }

  public String getProductKeyTagForArisClientCFG()
  {
    return AConfigController.PRODUCTKEY_TAG;
  }

  public boolean showOEMDebugInfo()
  {
    return false;
  }
}

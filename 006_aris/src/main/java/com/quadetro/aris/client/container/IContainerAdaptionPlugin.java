/*
 * Defines how the client container adapts to an installation. It covers the supported OEM
 * profiles, extra method markers and GUI patterns, the upsell status, and the demo expiry check.
 */
package com.quadetro.aris.client.container;

import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

import java.util.Set;

public interface IContainerAdaptionPlugin extends IPluginBase
{
  /**
   * Returns the supported OEM profiles
   * @return set of supported OEM profiles
   */
  public Set<AOEMProfile> getSupportedOEMProfiles(IClientContainer container);

  /**
   * The default implementation returns null here, so callers must handle null.
   */
  public Set<String> getAdditionalMethodMarkers();

  public Set<String> getAdditionalGUIPatterns();

  public boolean isUpsellClient();

  public boolean isDemoVersionDurationOver(AARISClientContainer clientContainer);
}

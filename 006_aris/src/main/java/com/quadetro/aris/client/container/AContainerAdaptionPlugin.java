/*
 * Works out which OEM profiles the client supports: the current profile, plus profiles named by
 * "OEM_IDENTIFIER." keys in the user home properties. Alongside that, it gathers extra method
 * markers and GUI patterns into static state. getSupportedOEMProfiles is the only method that
 * fills the static sets and the upsell flag. The other getters only read them, so they report
 * empty sets or false until it has run. Nothing in this class removes entries, so repeated calls
 * only add to what is collected.
 */
package com.quadetro.aris.client.container;

import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.aris.client.container.controller.AConfigController;
import com.quadetro.aris.client.arisloader.AArisLoader;
import com.quadetro.aris.client.common.oem.AOEMHelper;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.cscommon.oem.AUpsellHelper;

import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.PropertyResourceBundle;
import java.util.Set;

public class AContainerAdaptionPlugin implements IContainerAdaptionPlugin
{
  /**
   * Static, so the collected values are shared by every instance of the plugin.
   */
  private static Set<String> s_setAdditionalMethod = new HashSet<String>();
  private static Set<String> s_setAdditionalGUIPatterns = new HashSet<String>();
  private static boolean s_bIsUpsell = false;
  
  public Set<AOEMProfile> getSupportedOEMProfiles(IClientContainer clientContainer)
  {
    final Set<AOEMProfile> set = new HashSet<AOEMProfile>();
    
    set.add(AOEMProfile.getCurrentProfile());
    
    final String sKey  = clientContainer.getLicenseController().getLicenseKey();
    
    // When the user home properties are absent, only the current profile is returned and the
    // static state stays untouched.
    final PropertyResourceBundle userhome = AArisLoader.getUserhomeProperty();
    if(userhome == null) 
    {
      ADebug.print("ERROR: user home property does not exist!!!");
    }
    else
    {
      final Enumeration keys = userhome.getKeys();
        
      final String sMarkerPrefix = "OEM_IDENTIFIER.";
        
      while(keys.hasMoreElements())
      {
        final String sKeys = (String)keys.nextElement(); 
        // For a key such as "OEM_IDENTIFIER.X", the profile is created from the suffix "X", and
        // the key's value is the text searched for in the license key.
        if(sKeys.startsWith(sMarkerPrefix)) 
        {
          final String sIDs = userhome.getString(sKeys);
           
          final AOEMProfile oemProfile = AOEMProfile.createProfile(sKeys.substring(sMarkerPrefix.length()));
          
          // A null license key skips this match, but the upsell check below still runs for the
          // profile.
          if (sKey != null && sKey.contains(sIDs))
          {
            set.add(oemProfile);
            s_bIsUpsell = true;
          }
          // This check is independent of the license match, so a profile can be added by either
          // path; adding it twice to the set is harmless.
          final AUpsellHelper.AUpsellInfos pair = AUpsellHelper.getOEMEnhancementForOEMVersion(oemProfile);
          if (pair != null)
          {
            set.add(oemProfile);
            s_bIsUpsell = true;
            s_setAdditionalMethod.addAll(pair.m_setMethodValues);
            // only add patterns for architect
            if (AContainerHelper.isBusinessArchitect(clientContainer))
            {
              s_setAdditionalGUIPatterns.addAll(pair.m_setGUIPatterns);
            }
          }
        }
      }  
    }
    return set;
  }

  public Set<String> getAdditionalMethodMarkers()
  {
    // A copy is returned, so callers cannot alter the shared static set.
    return new HashSet<String>(s_setAdditionalMethod);
  }

  public Set<String> getAdditionalGUIPatterns()
  {
    // Collected patterns are withheld unless the upsell client has been activated.
    if (!AOEMHelper.isUpsellClientActivated())
    {
      return new HashSet<String>();
    }
    return new HashSet<String>(s_setAdditionalGUIPatterns);
  }

  public boolean isUpsellClient()
  {
    return s_bIsUpsell;
  }

  public boolean isDemoVersionDurationOver(AARISClientContainer clientContainer)
  {
    return false;
  }

  public Set<String> getAdditionalGUIPatterns(AGuiPattern currentGuiPattern)
  {
    return getAdditionalGUIPatterns();
  }

  public boolean isUpsellClientPossibleByInstallation()
  {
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

  /** The OEM profiles found are reported while an upsell client is possible. */
  public boolean showOEMDebugInfo()
  {
    // The debug information is tied to the upsell flag, so it stays off until a profile has set
    // that flag.
    return isUpsellClient();
  }
}

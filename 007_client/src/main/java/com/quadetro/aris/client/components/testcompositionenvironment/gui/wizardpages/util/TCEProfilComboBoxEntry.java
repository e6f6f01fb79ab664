/*
 * Pairs a profile id with its display name for a combo box: toString returns the name, so the box
 * shows it, and getProfileId gives back the id.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.util;

import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;

public class TCEProfilComboBoxEntry
{
   private TCE_PROFILEID m_profileId;
   private String m_profilName;
   
   
   public TCEProfilComboBoxEntry(TCE_PROFILEID profileId, String profilName)
   {
      m_profilName = profilName;
      m_profileId = profileId;
   }
   
   public String toString()
   {
      return m_profilName;
   }
   
   public TCE_PROFILEID getProfileId()
   {
      return m_profileId;
   }
}

/*
 * Holds the settings an AParticipantSelectionPanel reads when it is built: locale, the participant
 * types offered in its combo, the server access, and flags. The locale, types and access are fixed
 * at construction. The flags default to false and are set afterwards, before the config is passed
 * to the panel.
 */
package com.quadetro.aris.client.components.agebase.common.umc;

import com.quadetro.age.um.ParticipantType;

import java.util.List;
import java.util.Locale;

public class AParticipantSelectionPanelConfig
{
  private final IUMCServerAccess m_umcAccess;
  private final Locale m_locale;
  /**
   * The order of this list becomes the order of entries in the panel's type combo.
   */
  private final List<ParticipantType> m_participantTypes;
  private boolean m_showCompletionPolicy;
  
  public AParticipantSelectionPanelConfig(Locale p_locale, List<ParticipantType> p_participantTypes, IUMCServerAccess p_umcAccess)
  {
    this.m_locale = p_locale;
    this.m_participantTypes = p_participantTypes;
    this.m_umcAccess = p_umcAccess;
  }
  
  public Locale getLocale()
  {
    return this.m_locale;
  }
  
  public List<ParticipantType> getParticipantTypes()
  {
    return this.m_participantTypes;
  }
  
  public IUMCServerAccess getUmcAccess()
  {
    return this.m_umcAccess;
  }
  
  /**
   * When true, the panel drops inactive users from USER lists it loads.
   */
  private boolean m_showOnlyActiveParticipants = false;
  private boolean m_showResourcePolicy;
  /**
   * When true, the panel fills its list during construction instead of waiting for user input.
   */
  private boolean m_updateAutomatically;
  
  public boolean isShowCompletionPolicy()
  {
    return this.m_showCompletionPolicy;
  }
  
  public boolean isShowOnlyActiveParticipants()
  {
    return this.m_showOnlyActiveParticipants;
  }
  
  public boolean isUpdateAutomatically()
  {
    return this.m_updateAutomatically;
  }
  
  public boolean isShowResourcePolicy()
  {
    return this.m_showResourcePolicy;
  }
  
  public void setShowResourcePolicy(boolean m_showResourcePolicy)
  {
    this.m_showResourcePolicy = m_showResourcePolicy;
  }
  
  public void setShowCompletionPolicy(boolean m_showCompletionPolicy)
  {
    this.m_showCompletionPolicy = m_showCompletionPolicy;
  }
  
  public void setShowOnlyActiveParticipants(boolean m_showOnlyActiveProcessParticipants)
  {
    this.m_showOnlyActiveParticipants = m_showOnlyActiveProcessParticipants;
  }
  

  public void setUpdateAutomatically(boolean p_updateAutomatically)
  {
    this.m_updateAutomatically = p_updateAutomatically;
  }
}

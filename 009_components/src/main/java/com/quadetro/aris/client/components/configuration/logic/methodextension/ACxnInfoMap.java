/*
 * Holds the active and passive information maps of a connection type together in one
 * AInformationMap. A connection can then be edited through the single-map model, while saving
 * still writes each side separately.
 */
package com.quadetro.aris.client.components.configuration.logic.methodextension;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;

public class ACxnInfoMap extends AInformationMap
{
  private AInformationMap m_ActiveInfoMap;
  private AInformationMap m_PassiveInfoMap;

  ACxnInfoMap( AInformationMap ActiveInfoMap, AInformationMap PassiveInfoMap )
  {
    // Uses the null GUID and takes its locale list from the active map only, so the passive map's
    // locales do not affect the combined list.
    super( AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), ActiveInfoMap.getLocales() );
    m_ActiveInfoMap  = ActiveInfoMap;
    m_PassiveInfoMap = PassiveInfoMap;
  }

  public AInformationMap getActiveInfoMap( )
  {
    return m_ActiveInfoMap;
  }

  public AInformationMap getPassiveInfoMap( )
  {
    return m_PassiveInfoMap;
  }

}

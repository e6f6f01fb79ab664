/*
 * Holds the information map that the query definitions in this package receive through their
 * constructors; the map is stored as given, with no null check.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.query;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;

/**
 * Base class for all query config objects.
 */
public class ABaseQuery
{
  private AInformationMap m_InformationMap;

  public ABaseQuery(AInformationMap infoMap)
  {
    m_InformationMap = infoMap;
  }

  public AInformationMap getInformationMap()
  {
    return m_InformationMap;
  }
}

/*
 * Combines two existing queries by their IDs. Both IDs are required and kept as given, and
 * toString prints them after the base text using their extended string form.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.query;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Nested query definition object.
 */
public class ANestedQuery extends ABaseQuery
{
  private IGUID m_FirstQueryID;
  private IGUID m_SecondQueryID;

  public ANestedQuery(AInformationMap map, IGUID firstQuery, IGUID secondQuery)
  {
    super(map);
    // Rejecting nulls here means toString can call toExtendedString on both IDs without a null
    // check.
    if ((firstQuery == null) || (secondQuery == null))
    {
      throw new IllegalArgumentException();
    }
    m_FirstQueryID = firstQuery;
    m_SecondQueryID = secondQuery;
  }

  public IGUID getFirstQueryID()
  {
    return m_FirstQueryID;
  }

  public IGUID getSecondQueryID()
  {
    return m_SecondQueryID;
  }

  public String toString()
  {
    // super.toString resolves to Object's default form here, because ABaseQuery does not override
    // it.
    return super.toString()
        + "\n1st Query ID: " + m_FirstQueryID.toExtendedString()
        + "\n2nd Query ID: " + m_SecondQueryID.toExtendedString();
  }
}

/*
 * Search request for a container and item kinds that adds a destination kind and a name, with an
 * empty name widened to the wildcard "*".
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.aris.client.framework.identification.INodeId;

public class ASimpleSearchInfo extends ASearchInfo
{

  private int m_iDestKind;
  private String m_sName;

  public ASimpleSearchInfo(INodeId container, int[] searchItemKinds, int destKind, String name)
  {
    super(container, searchItemKinds);
    m_iDestKind = destKind;
    m_sName = name;

    // A null name fails here with NullPointerException; an empty one becomes "*".
    if (m_sName.length() == 0)
    {
      m_sName = "*";
    }
  }

  public int getDestinationKind()
  {
    return m_iDestKind;
  }

  public String getName()
  {
    return m_sName;
  }

  public String toString()
  {
    StringBuffer result = new StringBuffer(super.toString());
    result.append("Destination kind: " + m_iDestKind);
    result.append("\nName: " + m_sName);
    return result.toString();
  }
}

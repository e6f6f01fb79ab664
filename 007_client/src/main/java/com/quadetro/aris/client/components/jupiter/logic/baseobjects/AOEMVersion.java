package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IOEMVersion;

/**
 * An OEM version row of the Jupiter database.
 */
public class AOEMVersion extends AJupiterObject implements IOEMVersion
{
  private String m_shortName;

  AOEMVersion(int id, String shortName, String name)
  {
    super(id, name);
    m_shortName = shortName;
  }

  public String getShortName()
  {
    return m_shortName;
  }

  public void setShortName(String shortName)
  {
    m_shortName = shortName;
  }
}

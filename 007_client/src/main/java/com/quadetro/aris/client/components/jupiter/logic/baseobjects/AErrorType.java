package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IErrorType;

/**
 * An error type row of the Jupiter database.
 */
public class AErrorType extends AJupiterObject implements IErrorType
{
  private final String m_shortName;

  AErrorType(int id, String shortName, String name)
  {
    super(id, name);
    m_shortName = shortName;
  }

  public String getShortName()
  {
    return m_shortName;
  }
}

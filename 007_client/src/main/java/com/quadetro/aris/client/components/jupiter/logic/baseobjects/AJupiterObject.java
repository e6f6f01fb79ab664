package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IJupiterObject;

/**
 * Base of every object read from the Jupiter database: its row ID and its name. Objects sort by
 * name, then by ID.
 */
public class AJupiterObject implements IJupiterObject
{
  private final int m_id;
  private String m_name;

  AJupiterObject(int id)
  {
    this(id, null);
  }

  AJupiterObject(int id, String name)
  {
    m_id = id;
    m_name = name;
  }

  public int getID()
  {
    return m_id;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  /**
   * The name, as lists and the navigation tree show the object.
   */
  public String toString()
  {
    return m_name;
  }

  /**
   * Equal to an object of the same class with the same ID.
   */
  public boolean equals(AJupiterObject object)
  {
    return object != null && object.getClass() == getClass() && object.getID() == getID();
  }

  public int compareTo(IJupiterObject other)
  {
    String otherName = other.getName();
    if (m_name != null && otherName != null)
    {
      int result = m_name.compareToIgnoreCase(otherName);
      if (result != 0)
      {
        return result;
      }
    }
    else if (m_name != otherName)
    {
      return (m_name == null) ? -1 : 1;
    }
    return Integer.compare(m_id, other.getID());
  }
}

/*
 * Fixed array of groups with length, indexed access and toArray, which returns the held array
 * itself rather than a copy.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

public class ABOGroupList
{
  private ABOGroup[] m_objects;

  public ABOGroupList(ABOGroup[] objects)
  {
    m_objects = objects;
  }

  public int length()
  {
    return m_objects.length;
  }

  public ABOGroup get(int index)
  {
    return m_objects[index];
  }

  public ABOReportObject[] toArray()
  {
    return m_objects;
  }
}

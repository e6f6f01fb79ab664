/*
 * Fixed array of KPI groups with length, indexed access and toArray, which hands out the held
 * array itself, not a copy.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

public class ABOKPIGroupList
{
  private ABOKPIGroup[] m_objects;

  public ABOKPIGroupList(ABOKPIGroup[] objects)
  {
    m_objects = objects;
  }

  public int length()
  {
    return m_objects.length;
  }

  public ABOKPIGroup get(int index)
  {
    return m_objects[index];
  }

  public ABOReportObject[] toArray()
  {
    return m_objects;
  }
}

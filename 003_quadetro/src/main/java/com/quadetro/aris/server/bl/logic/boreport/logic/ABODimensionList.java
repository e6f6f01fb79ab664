/*
 * Indexes a fixed array of dimensions; toArray hands out the held array itself, so changes to it
 * show through the list.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

public class ABODimensionList
{
  private ABODimension[] m_objects;

  public ABODimensionList(ABODimension[] objects)
  {
    m_objects = objects;
  }

  public int length()
  {
    return m_objects.length;
  }

  public ABODimension get(int index)
  {
    return m_objects[index];
  }

  public ABOReportObject[] toArray()
  {
    return m_objects;
  }
}

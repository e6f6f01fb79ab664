/*
 * Describes one simulation statistic table: an id and a name, the column headers, a column count
 * and the positions of two special columns (the OID column and the resource-not-in-use column). It
 * travels as a serializable ICLObject tagged with a fixed CLID.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStatisticInfo implements Serializable, ICLObject
{
  static final long serialVersionUID = 5315263004889140581L;
  public int m_Id;
  public String m_Name;
  public String[] m_Head;
  public int m_ColumnCount;
  public int m_OIDColumnPosition;
  public int m_ResourceCurrentlyNotInUseColumnPosition;

  public String _getCLID()
  {
    return "IDL:simulation/VSimStatisticInfo:1.0";
  }

  public VSimStatisticInfo()
  {
  }

  /**
   * Stores every argument as given and does not check that columnCount matches head.length or that
   * either position lies inside the columns.
   */
  public VSimStatisticInfo(int id, String name, String[] head, int columnCount, int oidColumnPosition, int resourceCurrentlyNotInUseColumnPosition)
  {
    m_Id = id;
    m_Name = name;
    m_Head = head;
    m_ColumnCount = columnCount;
    m_OIDColumnPosition = oidColumnPosition;
    m_ResourceCurrentlyNotInUseColumnPosition = resourceCurrentlyNotInUseColumnPosition;
  }
}

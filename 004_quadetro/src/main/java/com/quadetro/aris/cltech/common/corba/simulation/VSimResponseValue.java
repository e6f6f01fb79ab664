/*
 * Data carrier for one response value: an object id, a stat id, a column id, a type, a response
 * name and a StatValue, all held in public fields.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.IDLEntity;

public final class VSimResponseValue
  implements IDLEntity
{
  /**
   * Repository id, the same string that VSimResponseValueHelper.id() returns.
   */
  private static final String _ob_id = "IDL:simulation/VSimResponseValue:1.0";
  public String m_objectId;
  public int m_statId;
  public int m_columnId;
  public int m_type;
  public String m_responseName;
  public StatValue m_value;

  public VSimResponseValue()
  {
  }

  public VSimResponseValue(String m_objectId, int m_statId, int m_columnId, int m_type, String m_responseName, StatValue m_value)
  {
    this.m_objectId = m_objectId;
    this.m_statId = m_statId;
    this.m_columnId = m_columnId;
    this.m_type = m_type;
    this.m_responseName = m_responseName;
    this.m_value = m_value;
  }
}

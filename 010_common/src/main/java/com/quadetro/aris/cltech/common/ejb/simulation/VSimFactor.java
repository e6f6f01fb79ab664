/*
 * Serializable carrier for one factor: an object id string, an int attribute type number and a
 * string value, held in public fields that VSimFactorConvertor copies one by one.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSimFactor implements Serializable, ITLObject
{
  /**
   * Fixed serialization id; changing it makes previously serialized factors unreadable.
   */
  static final long serialVersionUID = -6233125393930931770L;

  public String m_objectId;
  public int m_attrTypeNum;
  public String m_StringValue;

  public VSimFactor()
  {
  }

  public VSimFactor(String m_objectId, int m_attrTypeNum, String m_StringValue)
  {
    this.m_objectId = m_objectId;
    this.m_attrTypeNum = m_attrTypeNum;
    this.m_StringValue = m_StringValue;
  }

}

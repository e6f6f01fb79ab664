/*
 * Serializable value object pairing an integer stats ID with an array of strings, both held in
 * public fields that VSimCumulStatMetaDataConvertor copies field by field.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VSimCumulStatMetaData
    implements java.io.Serializable, ITLObject
{
  //--- Constructors -----------------------------------------------------------
  public VSimCumulStatMetaData() {
  }

  public VSimCumulStatMetaData(int
      p_StatsID, String[]
      p_CumulStatMetaData) {
    m_StatsID = p_StatsID;
    // Keeps the caller's array reference, so later changes to that array show through this object.
    m_CumulStatMetaData = p_CumulStatMetaData;
  }

  //--- Attributes -------------------------------------------------------------
  public int m_StatsID;
  public String[] m_CumulStatMetaData;

  //--- Serialization ----------------------------------------------------------
  static final long serialVersionUID = 270473968990148889L;

}

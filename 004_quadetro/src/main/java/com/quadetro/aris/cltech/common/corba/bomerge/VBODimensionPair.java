/*
 * Plain data structure that pairs two VNodeId dimension references; VBODimensionPairHelper
 * marshals it field by field, and the pair holders carry it.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class VBODimensionPair
  implements IDLEntity
{
  private static final String _ob_id = "IDL:bomerge/VBODimensionPair:1.0";
  public VNodeId m_Dimensio1;
  public VNodeId m_Dimensio2;
  
  public VBODimensionPair() {}
  
  public VBODimensionPair(VNodeId aM_Dimensio1, VNodeId aM_Dimensio2)
  {
    this.m_Dimensio1 = aM_Dimensio1;
    this.m_Dimensio2 = aM_Dimensio2;
  }
}

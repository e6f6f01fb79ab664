/*
 * Plain data structure that holds two arrays of VBODimension, one per side; VBODimensionsConvertor
 * copies it to and from the core bomerge type.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.portable.IDLEntity;

public final class VBODimensions
  implements IDLEntity
{
  private static final String _ob_id = "IDL:bomerge/VBODimensions:1.0";
  public VBODimension[] m_Dimension1;
  public VBODimension[] m_Dimension2;
  
  public VBODimensions() {}
  
  public VBODimensions(VBODimension[] aM_Dimension1, VBODimension[] aM_Dimension2)
  {
    this.m_Dimension1 = aM_Dimension1;
    this.m_Dimension2 = aM_Dimension2;
  }
}

/*
 * Holds the initial values that both model-creation calls take alongside their options, as a
 * serializable record of public fields identified by its CL identifier.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelInitialValues
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -7713860154310102642L;
  public int m_iFlags;
  public short m_shScale;
  public short m_shPrintScale;
  public short m_shGridSize;
  public int m_iBackGroundColor;
  /**
   * Declared short like the three fields above it, not int.
   */
  public short m_iAttrHandling;
  public int m_iArcRadius;
  public int m_iCurveRadius;
  public boolean m_setTemplate;
  public VGUID m_templateGUID;
  
  /**
   * Leaves all numbers zero, m_setTemplate false and m_templateGUID null.
   */
  public VModelInitialValues() {}
  
  /**
   * Assigns parameters positionally. Four shorts and four ints share types, so a misordered
   * argument compiles silently. The GUID is kept by reference.
   */
  public VModelInitialValues(int p_iFlags, short p_shScale, short p_shPrintScale, short p_shGridSize, int p_iBackGroundColor, short p_iAttrHandling, int p_iArcRadius, int p_iCurveRadius, boolean p_setTemplate, VGUID p_templateGUID)
  {
    this.m_iFlags = p_iFlags;
    this.m_shScale = p_shScale;
    this.m_shPrintScale = p_shPrintScale;
    this.m_shGridSize = p_shGridSize;
    this.m_iBackGroundColor = p_iBackGroundColor;
    this.m_iAttrHandling = p_iAttrHandling;
    this.m_iArcRadius = p_iArcRadius;
    this.m_iCurveRadius = p_iCurveRadius;
    this.m_setTemplate = p_setTemplate;
    this.m_templateGUID = p_templateGUID;
  }
  
  public String _getCLID()
  {
    return "IDL:modelgeneration/VModelInitialValues:1.0";
  }
}

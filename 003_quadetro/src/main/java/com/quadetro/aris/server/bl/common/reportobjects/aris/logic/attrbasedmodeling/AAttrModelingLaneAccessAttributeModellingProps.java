/*
 * Holds a lane's attribute-based modelling settings as plain mutable values: start and end values,
 * the modelling space per attribute value, minor and major intervals, a labelling style code, the
 * position and dimension attribute type numbers, and a per-symbol table of attribute dependencies.
 * Each getter and setter reads or writes one field directly, with no validation and no derived
 * state.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic.attrbasedmodeling;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILaneAttributeModellingProperties;

import java.util.HashMap;

public class AAttrModelingLaneAccessAttributeModellingProps implements ILaneAttributeModellingProperties
{
  private long m_startValue;
  private long m_endValue;
  private float m_modelingSpace;
  private float m_minorInterval;
  private float m_majorInterval;
  private int m_labelingStyle;
  private int m_postionATN;
  private int m_dimensionATN;
  /**
   * Maps a symbol number to a two-element array: index 0 says whether the symbol depends on the
   * position attribute, index 1 whether it depends on the dimension attribute.
   */
  private HashMap<Integer, boolean[]> m_attributeDependantSymbols = new HashMap();
  
  public long getStartValue()
  {
    return this.m_startValue;
  }
  
  public void setStartValue(long startValue)
  {
    this.m_startValue = startValue;
  }
  
  public long getEndValue()
  {
    return this.m_endValue;
  }
  
  public void setEndValue(long endValue)
  {
    this.m_endValue = endValue;
  }
  
  public float getModelingSpacePerAttributeValue()
  {
    return this.m_modelingSpace;
  }
  
  public void setModelingSpacePerAttributeValue(float modelingSpace)
  {
    this.m_modelingSpace = modelingSpace;
  }
  
  public float getMinorInterval()
  {
    return this.m_minorInterval;
  }
  
  public void setMinorInterval(float minorInterval)
  {
    this.m_minorInterval = minorInterval;
  }
  
  public float getMajorInterval()
  {
    return this.m_majorInterval;
  }
  
  public void setMajorInterval(float majorInterval)
  {
    this.m_majorInterval = majorInterval;
  }
  
  public int getLabelStyle()
  {
    return this.m_labelingStyle;
  }
  
  public void setLabelingStyle(int labelingStyle)
  {
    this.m_labelingStyle = labelingStyle;
  }
  
  public int getPositionATN()
  {
    return this.m_postionATN;
  }
  
  public void setPositionATN(int positionATN)
  {
    this.m_postionATN = positionATN;
  }
  
  public int getDimensionATN()
  {
    return this.m_dimensionATN;
  }
  
  public void setDimensionATN(int dimensionATN)
  {
    this.m_dimensionATN = dimensionATN;
  }

  /**
   * Returns the live map, so changes made through it affect this object.
   */
  public HashMap<Integer, boolean[]> getAttributeDependentSymbols()
  {
    return this.m_attributeDependantSymbols;
  }

  public void clearAttributeDependentSymbols()
  {
    this.m_attributeDependantSymbols.clear();
  }
  
  /**
   * Adding a symbol number that is already present replaces its earlier flags.
   */
  public void addAttributeDependentSymbols(int symbolNumber, boolean isPositionDependent, boolean isDimensionDependent)
  {
    this.m_attributeDependantSymbols.put(Integer.valueOf(symbolNumber), new boolean[] {isPositionDependent, isDimensionDependent});
  }
}

/*
 * Keeps a lane's display settings for attribute-based modeling as plain fields with getters and
 * setters: the labeling style, a converter from logical units to pixels, the scale per attribute
 * value, start and end beam positions, minor and major intervals, and flags for objects hidden
 * below or above the lane. No setter checks or derives anything, so each value stays as last
 * stored.
 */
package com.quadetro.aris.common.designerbase.attributemodeler;

import com.quadetro.aris.common.basedesigner.lanes.implementation.DefaultLanePropertiesData;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;

public class ALanePropertiesData extends DefaultLanePropertiesData {
  private ALabelingStyle m_labelingStyle;
  private AAttributeBasedModelingHelper.LogunitToPixelConverter m_logunitToPixelConverter;
  /**
   * Stays 0 until setLogUnitsPerAttributeValue is called, so any reader that divides by it must
   * run after that setter.
   */
  private float m_logUnitsPerAttributeValue;
  /**
   * Scaling is not drawn unless setDrawScaling(true) is called.
   */
  private boolean m_drawScaling = false;
  /**
   * These four fields have package access, so classes in this package can read and write them
   * without the accessors; each is null until it is set.
   */
  AAbstractBeamPosition m_startValue;
  AAbstractBeamPosition m_endValue;
  Float m_minorInterval;
  Float m_majorInterval;
  /**
   * Both flags start false and change only through their setters.
   */
  private boolean m_invisibleObjectsBelow;
  private boolean m_invisibleObjectsAbove;

  public void setLabelingStyle(ALabelingStyle labelstyle) {
    m_labelingStyle = labelstyle;
  }

  public void setLogUnitsPerAttributeValue(float logUnitsPerAttributeValue) {
    m_logUnitsPerAttributeValue = logUnitsPerAttributeValue;
  }

  public boolean isDrawScaling() {
    return m_drawScaling;
  }

  public AAbstractBeamPosition getStartValue() {
    return m_startValue;
  }

  public void setStartValue(AAbstractBeamPosition startValue) {
    m_startValue = startValue;
  }

  public AAbstractBeamPosition getEndValue() {
    return m_endValue;
  }

  public void setEndValue(AAbstractBeamPosition endValue) {
    m_endValue = endValue;
  }

  public Float getMajorInterval() {
    return m_majorInterval;
  }

  public void setMajorInterval(Float majorInterval) {
    m_majorInterval = majorInterval;
  }

  public Float getMinorInterval() {
    return m_minorInterval;
  }

  public void setMinorInterval(Float minorInterval) {
    m_minorInterval = minorInterval;
  }

  public void setDrawScaling(boolean drawScaling) {
    m_drawScaling = drawScaling;
  }

  public float getLogUnitsPerAttributeValue() {
    return m_logUnitsPerAttributeValue;
  }

  public ALabelingStyle getLabelingStyle() {
    return m_labelingStyle;
  }

  public void setLogunitToPixelConverter(AAttributeBasedModelingHelper.LogunitToPixelConverter logunitToPixelConverter) {
    m_logunitToPixelConverter = logunitToPixelConverter;
  }

  public AAttributeBasedModelingHelper.LogunitToPixelConverter getLogUnitToPixelConverter() {
    return m_logunitToPixelConverter;
  }

  public void setHasInvisibleObjectsBelow(boolean invisibleObjectsBelow) {
    m_invisibleObjectsBelow = invisibleObjectsBelow;
  }

  public boolean hasInvisibleObjectsBelow() {
    return m_invisibleObjectsBelow;
  }

  public void setHasInvisibleObjectsAbove(boolean invisibleObjectsAbove) {
    m_invisibleObjectsAbove = invisibleObjectsAbove;
  }

  public boolean hasInvisibleObjectsAbove() {
    return m_invisibleObjectsAbove;
  }
}

/*
 * Lane property holder that extends DefaultLanePropertiesData with data for attribute-based lane
 * layout: a labeling style, a scale factor in log units per attribute value, start and end beam
 * positions, minor and major intervals, a log-unit-to-pixel converter, a flag for drawing the
 * scale, and flags marking hidden objects above or below. Every member is a plain getter or setter
 * with no validation or derived state, so callers must fill in the values before readers use them.
 */
package com.quadetro.aris.common.designerbase.attributemodeler;

import com.quadetro.aris.common.basedesigner.lanes.implementation.DefaultLanePropertiesData;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;

public class ALanePropertiesData extends DefaultLanePropertiesData
{
  private ALabelingStyle m_labelingStyle;
  /**
   * Stays 0 until setLogUnitsPerAttributeValue is called.
   */
  private float m_logUnitsPerAttributeValue;

  public void setLabelingStyle(final ALabelingStyle labelingStyle)
  {
    m_labelingStyle = labelingStyle;
  }

  public void setLogUnitsPerAttributeValue(final float factor)
  {
    m_logUnitsPerAttributeValue = factor;
  }

  public boolean isDrawScaling()
  {
    return m_drawScaling;
  }

  /**
   * False by default, so no scaling is drawn unless setDrawScaling(true) is called.
   */
  private boolean m_drawScaling = false;

  /**
   * These package-private fields can also be read or written directly by other classes in this
   * package, bypassing the setters; they stay null until set.
   */
  AAbstractBeamPosition m_startValue, m_endValue;
  /**
   * The intervals are boxed Floats, so null is possible and callers unboxing them must check for
   * it first.
   */
  Float m_minorInterval, m_majorInterval;

  public AAbstractBeamPosition getStartValue()
  {
    return m_startValue;
  }

  public void setStartValue(final AAbstractBeamPosition startValue)
  {
    m_startValue = startValue;
  }

  public AAbstractBeamPosition getEndValue()
  {
    return m_endValue;
  }

  public void setEndValue(final AAbstractBeamPosition endValue)
  {
    m_endValue = endValue;
  }

  public Float getMajorInterval()
  {
    return m_majorInterval;
  }

  public void setMajorInterval(final Float majorInterval)
  {
    m_majorInterval = majorInterval;
  }

  public Float getMinorInterval()
  {
    return m_minorInterval;
  }

  public void setMinorInterval(final Float minorInterval)
  {
    m_minorInterval = minorInterval;
  }

  public void setDrawScaling(final boolean drawScaling)
  {
    m_drawScaling = drawScaling;
  }

  public float getLogUnitsPerAttributeValue()
  {
    return m_logUnitsPerAttributeValue;
  }

  public ALabelingStyle getLabelingStyle()
  {
    return m_labelingStyle;
  }

  public void setLogunitToPixelConverter(final AAttributeBasedModelingHelper.LogunitToPixelConverter logunitToPixelConverter)
  {
    m_logunitToPixelConverter = logunitToPixelConverter;
  }

  public AAttributeBasedModelingHelper.LogunitToPixelConverter getLogUnitToPixelConverter()
  {
    return m_logunitToPixelConverter;
  }

  /**
   * Null until setLogunitToPixelConverter is called.
   */
  private AAttributeBasedModelingHelper.LogunitToPixelConverter m_logunitToPixelConverter;

  /**
   * Defaults to false, as does m_invisibleObjectsAbove.
   */
  private boolean m_invisibleObjectsBelow;

  public void setHasInvisibleObjectsBelow(boolean hasInvisibleObjects)
  {
    m_invisibleObjectsBelow = hasInvisibleObjects;
  }
  /**
   * Returns true if this lane has invisible objects below.
   */
  public boolean hasInvisibleObjectsBelow()
  {
    return m_invisibleObjectsBelow;
  }

  private boolean m_invisibleObjectsAbove;

  public void setHasInvisibleObjectsAbove(boolean hasInvisibleObjects)
  {
    m_invisibleObjectsAbove = hasInvisibleObjects;
  }
  /**
   * Returns true if this lane has invisible objects above.
   */
  public boolean hasInvisibleObjectsAbove()
  {
    return m_invisibleObjectsAbove;
  }
}

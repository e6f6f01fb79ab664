/*
 * Captures an object occurrence's appearance (brush, pen, symbol, shading, symbol effect, inactive
 * flag, size and scale) as a value that can be copied and compared. The occurrence constructor
 * reads each field from the occurrence and derives the scale percentages from its current and
 * default sizes; the copy constructor duplicates another snapshot. equals and hashCode cover every
 * field except m_oldPenColor, so two snapshots that differ only in the remembered pen color are
 * equal.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;

public final class AObjProperties
{
  public AGraphicsBrush m_brush;
  public AGraphicsPen m_pen;
  public int m_symbol;
  public boolean m_shaded;
  public boolean m_symbolEffect;
  public boolean m_inactive;
  /**
   * Current size as a rounded percentage of the default size, per axis; see getScaleX and
   * getScaleY.
   */
  public int m_scaleX;
  public int m_scaleY;
  
  public java.awt.Dimension m_size;
  /**
   * Pen color at construction time; left out of equals and hashCode.
   */
  public java.awt.Color m_oldPenColor;
  
  public AObjProperties(AObjOcc objOcc)
  {
    m_brush = objOcc.getBrush();
    m_pen = objOcc.getPen();
    m_symbol = objOcc.getSymbolNum();
    m_shaded = objOcc.isShaded();
    m_symbolEffect = objOcc.hasSymbolEffect();
    m_inactive = objOcc.isInactive();
    m_size = objOcc.getSize();
    
    m_scaleX = getScaleX(objOcc);
    m_scaleY = getScaleY(objOcc);
    // Read from the pen just stored, so it records the pen color as it was when the snapshot was
    // taken.
    m_oldPenColor = m_pen.getColor();
  }
  
  public AObjProperties(AObjProperties objProperties)
  {
    // Brush and pen are shared with the source, while the size gets its own Dimension, so resizing
    // this copy does not change the source's size.
    m_brush = objProperties.m_brush;
    m_pen = objProperties.m_pen;
    m_symbol = objProperties.m_symbol;
    m_shaded = objProperties.m_shaded;
    m_symbolEffect = objProperties.m_symbolEffect;
    m_inactive = objProperties.m_inactive;
    m_size = new java.awt.Dimension(objProperties.m_size);
    m_scaleX = objProperties.m_scaleX;
    m_scaleY = objProperties.m_scaleY;
    // Taken from the source's pen color at this moment, not from the source's m_oldPenColor.
    m_oldPenColor = objProperties.m_pen.getColor();
  }

  private int getScaleX(AObjOcc objOcc)
  {
    // Width over default width times 100, rounded: a width of 150 against a default of 100 gives
    // 150, a width of 75 gives 75.
    return (int) java.lang.Math.round((objOcc.getSize().getWidth() / objOcc.getDefaultSize().getWidth()) * 100);
  }

  private int getScaleY(AObjOcc objOcc)
  {
    return (int) java.lang.Math.round((objOcc.getSize().getHeight() / objOcc.getDefaultSize().getHeight()) * 100);
  }

  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null || getClass() != obj.getClass())
      return false;
    AObjProperties that = (AObjProperties)obj;

    if (m_inactive != that.m_inactive)
      return false;
    if (m_scaleX != that.m_scaleX)
      return false;
    if (m_scaleY != that.m_scaleY)
      return false;
    if (m_shaded != that.m_shaded)
      return false;
    if (m_symbolEffect != that.m_symbolEffect)
      return false;
    if (m_symbol != that.m_symbol)
      return false;
    if (m_brush != null ? !m_brush.equals(that.m_brush) : that.m_brush != null)
      return false;
    if (m_pen != null ? !m_pen.equals(that.m_pen) : that.m_pen != null)
      return false;
    if (m_size != null ? !m_size.equals(that.m_size) : that.m_size != null)
      return false;

    return true;
  }

  public int hashCode()
  {
    int result;
    // Mixes exactly the fields equals compares, so equal snapshots get equal hash codes.
    final int multiplier = 29;

    result = (m_brush != null ? m_brush.hashCode() : 0);
    result = multiplier * result + (m_pen != null ? m_pen.hashCode() : 0);
    result = multiplier * result + m_symbol;
    result = multiplier * result + (m_shaded ? 1 : 0);
    result = multiplier * result + (m_symbolEffect ? 1 : 0);
    result = multiplier * result + (m_inactive ? 1 : 0);
    result = multiplier * result + m_scaleX;
    result = multiplier * result + m_scaleY;
    result = multiplier * result + (m_size != null ? m_size.hashCode() : 0);

    return result;
  }
}

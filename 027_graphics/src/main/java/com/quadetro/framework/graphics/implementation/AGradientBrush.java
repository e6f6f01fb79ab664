/*
 * Fills with a two-colour linear GradientPaint in one of two modes. In relative mode a direction
 * is stored and the paint is rebuilt for each bounds passed to getPaint(Rectangle). In absolute
 * mode a paint is fixed once from another gradient brush and given bounds.
 */
package com.quadetro.framework.graphics.implementation;

import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Paint;
import java.awt.Rectangle;

/**
 * Brush filling with a linear gradient between two colors.
 *
 */
public class AGradientBrush extends AGraphicsBrush {

  private final AGradientDirection m_gradient;
  private final Paint m_absolutGradientPaint;

  protected AGradientBrush(final Color parColor1, final Color parColor2, final AGradientDirection parGradientInfo) {
    super(AGradientDirection.getBrushType(parGradientInfo), parColor1, parColor2);
    m_gradient = parGradientInfo;
    m_absolutGradientPaint = null;
  }

  protected AGradientBrush(final Rectangle parBounds, final AGraphicsBrush parBrush) {
    super(parBrush.getBrushType(), parBrush.getColor(), parBrush.getColor2());
    // parBrush must be an AGradientBrush or the cast fails; if it is absolute itself, its existing
    // fixed paint is taken over.
    m_absolutGradientPaint = ((AGradientBrush) parBrush).getPaint(parBounds);
    m_gradient = null;
  }

  /**
   * Returns the Paint for drawing
   *
   * @return Paint
   */
  protected Paint getPaint(final Rectangle parBounds) {
    if (!isRelativ()) {
      return getPaint();
    }

    final AGradientDirection gradientInfo = m_gradient;

    // Direction values are fractions of the bounds. Example: bounds (10,20,100,50) with LEFT
    // (0,0.5,1,0.5) give a start of (10,45) and an end of (110,45).
    final float x1 = parBounds.x + (float) parBounds.width * (float) gradientInfo.getX1();
    final float y1 = parBounds.y + (float) parBounds.height * (float) gradientInfo.getY1();
    final float x2 = (float) (parBounds.x + parBounds.getWidth() * (float) gradientInfo.getX2());
    final float y2 = (float) (parBounds.y + parBounds.getHeight() * (float) gradientInfo.getY2());

    return new GradientPaint(x1, y1, getColor(), x2, y2, getColor2());
  }

  @Override
  public Paint getPaint() {
    if (isRelativ()) {
      return null;
    }
    return m_absolutGradientPaint;
  }
  
  @Override
  public boolean isRelativ() {
    return m_absolutGradientPaint == null;
  }   

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    if (!super.equals(obj)) {
      return false;
    }

    // Absolute brushes hold no direction, so for them only the superclass comparison decides.
    return AUtilsHelper.safeEquals(m_gradient, ((AGradientBrush) obj).m_gradient);
  }

  @Override
  public int hashCode() {
    // The hash comes only from the superclass, so brushes that differ only in direction share a
    // hash.
    return super.hashCode();
  }
  
  
}

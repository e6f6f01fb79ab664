/*
 * Holds a gradient's start and end points as fractions of a target rectangle and maps between the
 * five shared instances and ABrushType values. Equality is by coordinate value, so getBrushType
 * also recognises equal copies. An unmatched direction falls back to the diagonal top-left type
 * with a logged warning.
 */
package com.quadetro.framework.graphics.implementation;

import com.quadetro.framework.graphics.publicinterface.ABrushType;

public final class AGradientDirection {

  /**
   * Example: (0,0.5) to (1,0.5) runs from the left edge's middle to the right edge's middle.
   */
  public static AGradientDirection LEFT = new AGradientDirection(0, 0.5, 1, 0.5);
  public static AGradientDirection TOP = new AGradientDirection(0.5, 0, 0.5, 1);
  public static AGradientDirection DIAGONAL_TOP_LEFT = new AGradientDirection(0, 0, 1, 1);
  public static AGradientDirection DIAGONAL_BOTTOM_LEFT = new AGradientDirection(0, 1, 1, 0);
  /**
   * All four coordinates are −1, so this constant matches no edge or corner pattern and differs
   * from every other constant.
   */
  public static AGradientDirection SYMBOL_EFFECT = new AGradientDirection(-1, -1, -1, -1);

  private final double m_x1;
  private final double m_y1;
  private final double m_x2;
  private final double m_y2;

  protected AGradientDirection(final double parX1, final double parY1, final double parX2, final double parY2) {
    super();
    m_x1 = parX1;
    m_y1 = parY1;
    m_x2 = parX2;
    m_y2 = parY2;
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    return obj instanceof AGradientDirection && ((AGradientDirection) obj).hasSameDirection(getX1(), getY1(), getX2(), getY2());
  }

  @Override
  public int hashCode() {
    // The sum is truncated to int: the four diagonal and edge constants all hash to 2 and
    // SYMBOL_EFFECT to −4. Equal coordinates always give equal hashes.
    return (int) (m_x1 + m_x2 + m_y1 + m_y2);
  }
  
  
  public double getX1() {
    return m_x1;
  }

  public double getY1() {
    return m_y1;
  }

  public double getX2() {
    return m_x2;
  }

  public double getY2() {
    return m_y2;
  }

  private boolean hasSameDirection(final double parX1, final double parY1, final double parX2, final double parY2) {
    return m_x1 == parX1 && m_y1 == parY1 && m_x2 == parX2 && m_y2 == parY2;
  }

  public static AGradientDirection getGradientInfo(final ABrushType parBrushType) {
    // Switching on a null brush type throws NullPointerException; an unlisted type fails the
    // assertion when assertions are enabled and otherwise returns null.
    switch (parBrushType) {
      case GRADIENT_DIAGONAL_BOTTOM_LEFT: return AGradientDirection.DIAGONAL_BOTTOM_LEFT;
      case GRADIENT_DIAGONAL_TOP_LEFT: return AGradientDirection.DIAGONAL_TOP_LEFT;
      case GRADIENT_TOP: return AGradientDirection.TOP;
      case GRADIENT_LEFT: return AGradientDirection.LEFT;
      case GRADIENT_FOR_SYMBOL_EFFECT: return AGradientDirection.SYMBOL_EFFECT;
      default: assert false;
    }

    return null;
  }

  public static ABrushType getBrushType(final AGradientDirection parGradientInfo) {
    // A null argument matches none of the constants and reaches the warning and the default.
    if (AGradientDirection.TOP.equals(parGradientInfo)) {
      return ABrushType.GRADIENT_TOP;
    }

    if (AGradientDirection.LEFT.equals(parGradientInfo)) {
      return ABrushType.GRADIENT_LEFT;
    }

    if (AGradientDirection.DIAGONAL_TOP_LEFT.equals(parGradientInfo)) {
      return ABrushType.GRADIENT_DIAGONAL_TOP_LEFT;
    }

    if (AGradientDirection.DIAGONAL_BOTTOM_LEFT.equals(parGradientInfo)) {
      return ABrushType.GRADIENT_DIAGONAL_BOTTOM_LEFT;
    }

    if (AGradientDirection.SYMBOL_EFFECT.equals(parGradientInfo)) {
      return ABrushType.GRADIENT_FOR_SYMBOL_EFFECT;
    }

    IGraphicsLogger.Logger.warning("unable to detect gradient!");
    return ABrushType.GRADIENT_DIAGONAL_TOP_LEFT;
  }
  
}

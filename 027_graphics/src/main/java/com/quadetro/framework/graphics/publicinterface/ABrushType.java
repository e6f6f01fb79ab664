/*
 * Brush kinds with fixed numeric codes. getTypeFromOrdinal turns a stored code back into its
 * constant by linear search, and isGradient is true for every kind except SOLID and TRANSPARENT.
 */
package com.quadetro.framework.graphics.publicinterface;

public enum ABrushType
{
  SOLID(0),
  TRANSPARENT(1),
  GRADIENT_LEFT(2),
  GRADIENT_TOP(3),
  GRADIENT_DIAGONAL_TOP_LEFT(4),
  GRADIENT_DIAGONAL_BOTTOM_LEFT(5),
  GRADIENT_FOR_SYMBOL_EFFECT(6);

  private final int m_ordinal;

  private ABrushType(int ordinal)
  {
    m_ordinal = ordinal;
  }

  public int getOrdinal()
  {
    return m_ordinal;
  }

  public boolean isGradient()
  {
    return !(this == SOLID || this == TRANSPARENT);
  }

  public static ABrushType getTypeFromOrdinal(int ordinal)
  {
    for(ABrushType brushType: ABrushType.values())
    {
      if(brushType.getOrdinal() == ordinal)
      {
        return brushType;
      }
    }
    // Unknown codes such as 7 or -1 give null, so callers must check the result.
    return null;
  }
}

package com.quadetro.framework.graphics.publicinterface;

import java.awt.Color;

public interface IGraphicsBrush
{
  /**
   * Returns the brush color
   *
   * @return die Farbe des Brush
   */
  public Color getColor();

  /**
   * Liefert die Farbe sofern es sich um einen gradient handelt. In diesem Fall können beide Farben 
   * gegeneinander ausgetauscht werden wenn die Richtung des Gradients umgedreht werden muss.
   * Für nicht Gradient Brush Objekte ist der Rückgabewert undefiniert.
   *
   * @return die zweite Farbe 
   */
  public Color getColor2();

  /**
   * Check isGradient on the result before relying on getColor2.
   */
  public ABrushType getBrushType();

  public boolean isOpaque();
}

package com.quadetro.framework.graphics.publicinterface;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;

import java.awt.Color;

public class AGraphicsFactory
{
  /**
   * Erzeugt einen Pen
   *
   * @param style int  Der Stil, wie dieser Pen verwendet wird
   * @param width int  Gibt die Pixelbreite an
   * @param color Color Gibt die Farbe in der Pen gemalt wird an
   * @return Pen Ein AGraphicsPen
   */
  public static IGraphicsPen createGraphicsPen(int style, int width, Color color){
    // Style and width are passed through unchecked. AEnhPen.createBasicStroke turns unknown styles
    // into a solid line of width 1.
    return new AGraphicsPen(style,width,color);
  }

  /**
   * Erzeugt einen solid brush
   *
   * @param color Color Gibt die Farbe in der Brush gemalt wird an
   * @return Brush Ein Solider Brush ohne Transparenz
   */
  public static IGraphicsBrush createGraphicsBrush(Color color)
  {
    return AGraphicsBrush.createBrush(color);
  }

  /**
   * color2 has a defined meaning only for gradient types (see ABrushType.isGradient).
   */
  public static IGraphicsBrush createGraphicsBrush(ABrushType type, Color color, Color color2)
  {
    return AGraphicsBrush.createBrush(type, color, color2);
  }


  /**
   * Diese Methode erzeugt einen EnhMetafile Graphics
   *
   * @return EnhGraphics
   * @param pixelBounds boolean wird keine reservierter Größe bekanntgeben,
   * lediglich die parent-Größe wird als Grundlage für Rectangle-Berechnungen
   * benutzt
   */
  public static IEnhGraphics createEnhGraphics(boolean pixelBounds){
    // Every call returns a new, separate AEnhGraphics.
    return new AEnhGraphics(pixelBounds);
  }

  /**
   * Erzeugt einen Speziellen transparenten Brush
   *
   * @return Brush Ein Brush der nur zum loechen von bereits gemalter
   * Graphicsinformation dient
   */
  public static IGraphicsBrush createTransparentBrush()
  {

    // Unlike createGraphicsBrush, this brush is meant to erase what was already drawn, not to
    // paint a color.
    return AGraphicsBrush.createTransparentBrush();
  }



}

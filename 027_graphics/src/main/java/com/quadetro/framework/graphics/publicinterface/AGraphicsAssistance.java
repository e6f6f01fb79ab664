package com.quadetro.framework.graphics.publicinterface;

import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Diese Klasse dient dazu weitere Hilfestellungen beim Zeichnen bereitzustellen.
 */
public class AGraphicsAssistance
{
  private static final int DEFAULT_SCREEN_DPI = 96;

  /**
   * Liefert die Anzahl der Pixel, die pro Inch auf dem Bildschirm angezeigt werden können.
   *
   * @return Anzahl der Pixel pro Inch
   */
  public static int getScreenResolution()
  {
    // Falls back to 96 dpi when the toolkit throws, for example when no display is available.
    try
    {
      return Toolkit.getDefaultToolkit().getScreenResolution();
    }
    catch(Exception e)
    {
      return DEFAULT_SCREEN_DPI;
    }
  }

  /**
   * Diese darf nur für einen Enh.Metafile-Graphics eingesetzt werden!!!!
   * Erzeugt aus dem Graphics ein byte array.
   * @param graphics der Graphics
   * @param rect gewünschte Rect
   * @return byte arr
   * @throws IOException ex
   */
  public static byte[] getByteArrayFromEnhMetafile(IEnhGraphics graphics, Rectangle rect)
      throws IOException
  {
    ByteArrayOutputStream lv_bos = new ByteArrayOutputStream();
    AEnhGraphics         lv_graphics = (AEnhGraphics)graphics;
    //korrigiere die gewünschte Rect z.B. für Zooms oder Überdruck
    AffineTransform      lv_tr = lv_graphics.getTransform();
    Rectangle            lv_rect = new Rectangle();

    // All four values use the X scale and are truncated to int. A 100x50 rectangle at (10,20) with
    // scale 2 becomes 200x100 at (20,40), and scale 1.5 turns width 25 into 37.
    lv_rect.width  = (int) (rect.width  * 1.0 * lv_tr.getScaleX());
    lv_rect.height = (int) (rect.height * 1.0 * lv_tr.getScaleX());
    lv_rect.x      = (int) (rect.x      * 1.0 * lv_tr.getScaleX());
    lv_rect.y      = (int) (rect.y      * 1.0 * lv_tr.getScaleX());

    // setBounds must come before saveMetafile. Swapped, the metafile would be saved before the
    // scaled bounds are set.
    graphics.setBounds(lv_rect, 0);
    lv_graphics.saveMetafile(lv_bos);
    lv_bos.close();
    return lv_bos.toByteArray();
  }

  /**
   * @param accuracy
   * @return die Fontgröße in Bildschirmpixeln
   */
  public static int logicalToScreenPixelsFontSize(int accuracy)
  {
    return AGraphicsFont.logicalToScreenPixelsFontSize(accuracy);
  }

  /**
   * Malt das übergebene Brush in das grafische Rechteck. Die Fläche wird mit einer schwarzen Linie
   * eingerahmt.
   * @param brush Brush
   * @param graphics2D grafischer Kontext
   * @param rectangle Rechteck
   */
  public static void drawBrushPreviewWithBorder(Graphics2D graphics2D, IGraphicsBrush brush, Rectangle rectangle)
  {
    final AGraphics2D ag = new AGraphics2D(graphics2D, true);
    ag.setBrush(brush);
    // Filled first, so the black border drawn afterwards stays on top of the brush.
    ag.fill(rectangle);

    // The color is set only after the fill, so only the outline is black.
    ag.setColor(Color.BLACK);
    ag.draw(rectangle);
  }

  /**
   * Malt das übergebene Brush in das grafische Rechteck.
   * @param brush Brush
   * @param graphics2D grafischer Kontext
   * @param rectangle Rechteck
   */
  public static void drawBrushPreview(Graphics2D graphics2D, IGraphicsBrush brush, Rectangle rectangle)
  {
    final AGraphics2D ag = new AGraphics2D(graphics2D, true);
    ag.setBrush(brush);
    ag.fill(rectangle);
  }

  /**
   * Liefert true, wenn im Brush nur eine Farbe vorkommt.
   * @param brush das Brush.
   * @return true, wenn im Brush nur eine Farbe vorkommt.
   */
  public static boolean hasOnlyOneColor(IGraphicsBrush brush)
  {
    // Works only for AGraphicsBrush instances. Any other implementation causes a
    // ClassCastException.
    return ((AGraphicsBrush)brush).hasOnlyOneColor();
  }
}

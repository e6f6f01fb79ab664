package com.quadetro.framework.graphics.publicinterface;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.publicinterface.metafiles.IMetafile;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ImageObserver;
import java.util.Iterator;

/**
 * Common drawing calls for both plain and enhanced metafile graphics, so callers can draw to
 * either in the same way.
 */
public interface IGraphics
{
  /**
   * Text alignment codes 0 to 2. No method of this interface takes them directly.
   */
  public static final int ALIGN_LEFT = 0;
  public static final int ALIGN_RIGHT = 1;
  public static final int ALIGN_CENTER = 2;

  /**
   * Liefert die aktuelle Zeichenfarbe.
   *
   * @return Color
   */
  public Color getColor();

  /**
   * Setzt die aktuelle Zeichenfarbe.
   *
   * @param c Color
   */
  public void setColor(Color c);

  /**
   * Gibt eine String aus.
   *
   * @param s String
   * @param x int
   * @param y int
   */
  public void drawString(String s, int x, int y);

  /**
   * Sets a Java2D stroke directly, apart from the pen given to setPen.
   */
  public void setStroke(Stroke stroke);

  /**
   * Liefert ein Rec das die Anmessungen des Textes enthaelt.
   *
   * @param str String
   * @return Rectangle2D
   */
  public Rectangle2D getStringBounds(String str);

  /**
   * Fuellt eine eingegebenen Form
   *
   * @param shape Shape Die zu fuellende Form
   */
  public void fill(Shape shape);

  /**
   * Füllt eine eingegebene Form besonders, damit der SymbolEffekt ausgeführt werden kann.
   *
   * @param shape die Shape
   * @param fillBrush Der Brush in dem gemalt wird
   * @param borderPen der Pen in dem gemalt wird
   */
  public void fillWithSymbolEffect(Shape shape, AGraphicsBrush fillBrush, AGraphicsPen borderPen);

  /**
   *
   * @param x int X-Position, X-Koordinate des Rechteckoberen linken Punktes 
   * @param y int Y-Position, Y-Koordinate des Rechteckoberen linken Punktes
   * @param width int Breite des Rechtecks
   * @param height int Höhe des Rechtecks
   * @param g int Durchmesser horizontal zum Runden der Ecken
   * @param h int Durchmesser vertikal zum Runden der Ecken 
   */
  public void fillRoundRect(int x, int y, int width, int height,int g,int h );
  
  /**
   * Zeichnet ein gefuelltes Oval mit der radius breite und Hoeche
   *
   * @param x1 int Links des Quadratts um einen Kreis zu schreiben
   * @param y1 int Oben des Quadratts um einen Kreis zu schreiben
   * @param width int Breite des Kreises
   * @param height int Höhe des Kreises
   */
  public void fillOval(int x1, int y1, int width, int height);

  /**
   * Zeichnet eine eingegebene Form
   *
   * @param shape Shape
   */
  public void draw(Shape shape);

  /**
   * @param x int X-Position, X-Koordinate des Rechteckoberen linken Punktes 
   * @param y int Y-Position, Y-Koordinate des Rechteckoberen linken Punktes
   * @param width int Breite des Rechtecks
   * @param height int Höhe des Rechtecks
   * @param g int Durchmesser horizontal zum Runden der Ecken
   * @param h int Durchmesser vertikal zum Runden der Ecken
   */
  public void drawRoundRect(int x,int y,int width, int height,int g, int h);

  /**
   * Zeichnet ein Ungefuelltes Rechteck mit schattiertem Rand.
   * Die Schattierungsfarbe leitet sich von der Hintergrundfarbe ab.
   *
   * @param x1 int Das linke Oben des Rechtecks
   * @param y1 int Das links Oben des Rechtecks
   * @param width int Die Breite des Rechtecks
   * @param height int Die Hoehe des Rechtecks
   * @param raised Gibt an, ob das Rechteck erhaben ist.
   */
  public void draw3DRect(int x1, int y1, int width, int height, boolean raised);

  /**
   * Zeichnet eine Linie
   *
   * @param x1 int Der X Startpunkt der Linie
   * @param y1 int Der Y Startpunkt der Linie
   * @param x2 int Der X Endpunkt der Linie
   * @param y2 int Der Y Endpunkt der Linie
   */
  public void drawLine(int x1, int y1, int x2, int y2);

  /**
   * Setzt den Font dieses Graphics
   *
   * @param font Font
   */
  public void setFont(Font font);

  /**
   * Setzt den Pen
   *
   * @param pen IGraphicsPen
   */
  public void setPen(IGraphicsPen pen);

  /**
   * Setzt den Brush
   *
   * @param brush Brush
   */
  public void setBrush(IGraphicsBrush brush);

  /**
   * stretchy chooses whether the metafile is distorted to fill rect, as in
   * drawMetafileWithSymbolEffect.
   */
  public void drawMetafile(IMetafile mf, Rectangle rect, boolean stretchy);

  /**
   * Zeichnet ein Metafile und aktiviert dabei evtl. einen SymbolEffekt, falls das Metafile einen solchen
   * aktiviert hatte
   *  @param mf    das Metafile
   * @param rect  das Rechteck
   * @param stretchy Soll das Metafile verzerzt werden
   */
  public void drawMetafileWithSymbolEffect(IMetafile mf, Rectangle rect, boolean stretchy);

  /**
   * Parameters mirror Graphics.drawImage: the source corners (sx1,sy1)-(sx2,sy2) are scaled into
   * the destination corners (dx1,dy1)-(dx2,dy2).
   */
  public boolean drawImage(Image image,
                           int dx1,int dy1,int dx2, int dy2, int sx1, int sy1, int sx2,int sy2,
                           ImageObserver observer);

  /**
   * Draws the image scaled into the width x height box whose top left corner is (x,y), as in
   * Graphics.drawImage.
   */
  public boolean drawImage(Image image, int x, int y, int width, int height, ImageObserver observer);

  /**
   *
   * Liefert wie bei AEnh bei 1.0,1.0 Speicherung in Twips bzw. Abbildungsmaßstab.
   * Bei AGraphics macht dies keinen sinn,daher in beiden Fällen auf 1.0,1.0 setzen.
   * @param scaleX double
   * @param scaleY double
   */
  public void setStandardScale(double scaleX, double scaleY);

  /**
   * Composite for all later drawing, for example an AlphaComposite for transparency.
   */
  public void setComposite(Composite comp);

  public FontMetrics getFontMetrics();

  /**
   * Verwendung für Werte, die mit dem Graphics herausgegeben werden sollen.
   * @param key Key
   * @param value Value
   * @param <K> Key-Typ
   * @param <V> Value-Typ
   */
  public <K extends IGraphicsPropertyKey<V>, V extends IGraphicsPropertyValue> void putProperty(K key, V value);

  /**
   * The key's type parameter fixes the value type, so the result needs no cast.
   */
  public <K extends IGraphicsPropertyKey<V>, V extends IGraphicsPropertyValue> V getProperty(K key);

  // Further drawing, state and transform calls that every graphics offers.
  public boolean isBlackAndWhite();
  public boolean isPrint();
  public boolean isOverview();
  public void drawString(Iterator<String> lines, int alignment, Rectangle r, AGraphicsFont font, boolean clearBackground, boolean wrap);
  public void drawString(String text, float x, float y);
  public AffineTransform calcScale(double width, double height);
  public AffineTransform getNormalizingTransform();
  public void drawMetafile(IMetafile metafile, Rectangle area, boolean keepAspectRatio, boolean blackAndWhite);
  public void drawMetafile(IMetafile metafile, Rectangle area, boolean keepAspectRatio, boolean blackAndWhite, boolean symbolEffect);
  public void drawShade(Shape shape);
  public void drawShade(Shape shape, boolean catchTransperency, AGraphicsPen penForTransparentShade);
  public void fillRect(int x, int y, int width, int height);
  public FontMetrics getFontMetrics(Font f);
  public void setTransform(AffineTransform t);
  public void transform(AffineTransform t);
  public AffineTransform getTransform();
  public void setFont(AGraphicsFont font);
  public FontRenderContext getFontRenderContext();
  public Stroke getStroke();
  public Composite getComposite();
  public void setXORMode(Color c1);
  public void setPaintMode();
  public Rectangle getClipBounds();
  public void setClip(int x, int y, int width, int height);
  public void setClip(Shape clip);
  public void clip(Shape clip);
  public void drawPolyline(int[] Xpoints, int[] Ypoints, int nPoints);
  public void drawOval(int x, int y, int width, int height);
  public Shape getClip();
  public void translate(int x, int y);
  public void translate(double x, double y);
  public void rotate(double theta);
  public void scale(double scaleX, double scaleY);
  public RenderingHints getRenderingHints();
  public void setRenderingHints(RenderingHints hints);
  public void setRenderingHint(RenderingHints.Key key, Object value);
}

/*
 * Abstract base for Java2D-style drawing devices: it keeps the caller's logical colour, the
 * current pen and brush, and the overview, print and black-and-white flags, and leaves the actual
 * drawing, transforms and clipping to subclasses through abstract methods such as
 * setColorInternal, setPenInternal, setBrushImpl, drawStringInternal, fill and draw. Multi-line
 * text goes through getAdaptedLines for optional wrapping, then each line is aligned, given an
 * optional white background, drawn, and underlined or struck through. When text is drawn at
 * absolute width, the transform is swapped for the identity and its scale and translation are
 * applied by hand, then the old transform is put back. Shadows are either a flat translucent copy
 * of the shape or a blurred image made with ShadowFactory. Metafile overloads turn the boolean
 * aspect flag into an int and pass on to abstract subclass variants.
 */
package com.quadetro.framework.graphics.implementation;

import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.publicinterface.AGraphicsAssistance;
import com.quadetro.framework.graphics.publicinterface.IGraphics;
import com.quadetro.framework.graphics.publicinterface.IGraphicsBrush;
import com.quadetro.framework.graphics.publicinterface.IGraphicsPen;
import com.quadetro.framework.graphics.publicinterface.IGraphicsPropertyKey;
import com.quadetro.framework.graphics.publicinterface.IGraphicsPropertyValue;
import com.quadetro.framework.graphics.publicinterface.metafiles.IMetafile;
import com.quadetro.utils.iterators.Iterators;
import com.jidesoft.swing.ShadowFactory;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Implementation of a graphics device based on the java graphics2D.
 */
public abstract class AGraphics implements IGraphics {

  protected static final boolean USE_DIFFUSE_SHADOW_AS_STANDARD = true;
  /**
   * Colour exactly as the caller passed it, before any grayscale conversion, so getColor followed
   * by setColor restores the caller's colour even in black-and-white mode.
   */
  private Color m_originalColor = Color.black;
  private final boolean m_isOverview;
  private final boolean m_isPrint;
  private final boolean m_isBlackAndWhite;
  private final boolean m_useDiffuseShadow;

  /**
   * Stays null until setPen is called; while it is null, getPenColor returns null and getPenWidth
   * returns -1.
   */
  private AGraphicsPen m_currentPen = null;
  /**
   * Replaced by a solid brush on every setColor and by setBrush; getBrush falls back to a brush of
   * the current colour while it is null.
   */
  private AGraphicsBrush m_currentBrush;

  /**
   * Identity transform installed for a short time so text is measured and placed in device units
   * rather than through the current scaling.
   */
  protected static final AffineTransform DEFAULT_TRANSFORM = new AffineTransform();
  private static final Color DIFFUSE_SHADOW_COLOR = new Color(120, 120, 120);
  /**
   * 50% SRC_OVER composite used for flat shadows on screen; its alpha also sets the opacity of the
   * blurred shadow.
   */
  private static final AlphaComposite shadeComposite = makeComposite(0.5F);
  /**
   * Numerator of the diffuse shadow offset: with kernel 15 the offset is round(50 / 15) = 3.
   */
  private static double SHADOW_CONST = 50.;
  /**
   * Upper limit in pixels for the diffuse shadow offset, reached when the scale makes the kernel
   * small.
   */
  private static int MAX_SHADOW_OFFSET = 10;
  /**
   * Blur kernel size at scale 1; it is multiplied by the current x scale.
   */
  private static int SHADOW_KERNEL_SIZE = 15;
  private static int SHADOW_DIFFUSE_PEN_WIDTH = 10;

  /**
   * Holds the values given to putProperty; each typed key fixes the value class that getProperty
   * returns for it.
   */
  private Map<IGraphicsPropertyKey, IGraphicsPropertyValue> m_propertyMap = new HashMap<IGraphicsPropertyKey, IGraphicsPropertyValue>();

  /**
   * Diffuse shadows are enabled by default.
   */
  public AGraphics(boolean isOverview, boolean isPrint, boolean isBlackAndWhite) {
    this(isOverview, isPrint, isBlackAndWhite, true);
  }

  public AGraphics(boolean isOverview, boolean isPrint, boolean isBlackAndWhite, boolean useDiffuseShadow) {
    m_isOverview = isOverview;
    m_isPrint = isPrint;
    m_isBlackAndWhite = isBlackAndWhite;
    m_useDiffuseShadow = useDiffuseShadow;
  
  }

  @Override
  public boolean isBlackAndWhite() {
    return m_isBlackAndWhite;
  }

  @Override
  public boolean isPrint() {
    return m_isPrint;
  }

  @Override
  public boolean isOverview() {
    return m_isOverview;
  }

  /**
   * Fills with a light bluish gray and then outlines in a darker gray; the current colour and
   * brush are left at that gray afterwards.
   */
  public void drawGrayedRectangle(Rectangle rectangle) {
    final Color gray = new Color(150, 150, 150);
    setColor(new Color(200, 200, 220));
    fill(rectangle);
    setColor(gray);
    draw(rectangle);
  }

  public void drawString(String[] lines, int alignment, Rectangle rectangle, AGraphicsFont font, boolean clearBackground) {
    // Array lines are drawn without wrapping, and absolute width is used unless the transform
    // rotates.
    drawString(createArrayIterator(lines), alignment, rectangle, font, clearBackground, false);
  }

  /**
   * True when the transform type has either rotation bit set, quadrant or general.
   */
  private boolean hasRotationTransform() {
    return (getTransform().getType() & (AffineTransform.TYPE_QUADRANT_ROTATION |
                                        AffineTransform.TYPE_GENERAL_ROTATION)) != 0;
  }

  /**
   * Only the scale and translation of the transform are reapplied by hand in absolute-width mode,
   * so a rotated transform is kept as it is and absolute width is turned off.
   */
  @Override
  public void drawString(Iterator<String> lines, int alignment, Rectangle r, AGraphicsFont font,
                         boolean clearBackground, boolean wrap) {
    // Keine Transformation deiaktivieren, wenn gedreht wird, da Schrift dann nicht richtig dargestellt
    drawString(lines, alignment, r, font, clearBackground, wrap, !hasRotationTransform());
  }

  /**
   * drawString( <Text>, <align>, <Zielrechteck>, <Font>, <Hintergrundloeschen>, <Mit passender Umbruch>, <Physikalische Weite verwenden>)
   */
  public void drawString(Iterator<String> lines, int alignment, Rectangle r, AGraphicsFont font,
                         boolean clearBackground, boolean wrap, boolean useAbsoluteWidth) {
    // Font and colour are set first so that getFontMetrics and the line fitting below measure with
    // this font.
    setFont(font);
    setColor(font.getColor());

    // Captured before any reset; its scale and translation are reused by hand and it is put back
    // at the end.
    final AffineTransform transform = getTransform();

    if (useAbsoluteWidth) {
      setTransform(DEFAULT_TRANSFORM);
    }

    final ArrayList<String> cutLines = getAdaptedLines(lines, r, wrap);
    final FontRenderContext context = getFontRenderContext();
    // All factors stay 1 without absolute width, so metrics and bounds are used unchanged; dx and
    // dy are only read in the absolute-width branch.
    double scaleX = 1, scaleY = 1, dx = 1, dy = 1;
    Rectangle2D transformedBounds = new Rectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    if (useAbsoluteWidth) {
      scaleX = transform.getScaleX();
      scaleY = transform.getScaleY();
      dx = transform.getTranslateX();
      dy = transform.getTranslateY();
    }
    // Metrics are taken before the scaled font is installed, so they describe the unscaled font
    // and are multiplied by scaleY here and by scaleX per line.
    final FontMetrics metrics = getFontMetrics();

    // Example: metrics height 12 with scaleY 2 gives 24 device pixels between baselines.
    final double lineHeight = metrics.getHeight() * scaleY;
    final double ascent = metrics.getAscent() * scaleY;
    final double descent = metrics.getDescent() * scaleY;

    if (useAbsoluteWidth) {
      final Font scaledFont = font.deriveScaledFont(scaleX, scaleY);
      setFont(scaledFont);
      // Maps the target rectangle into device space as x*scaleX + translateX; r.x 10 with scale 2
      // and translation 5 gives 25.
      transformedBounds.setRect(r.x * scaleX + dx, r.y * scaleY + dy, transformedBounds.getWidth() * scaleX,
                                transformedBounds.getHeight() * scaleY);
    }

    // The first baseline sits one ascent below the top edge.
    double lineStart = transformedBounds.getY() + ascent;

    for (int i = 0; i < cutLines.size(); i++) {
      String line = cutLines.get(i);
      double stringWidth = metrics.stringWidth(line) * scaleX;
      // Left edge by default, so alignment values other than 1 and 2 draw left-aligned.
      double startx = transformedBounds.getX();

      // 0 = left, 1 = right, 2 = center
      switch (alignment) {

        case 0:
          startx = transformedBounds.getX();
          break;

        case 1:
          // Right-aligned: bounds width 100 and string width 40 start at x + 60.
          startx = transformedBounds.getX() + (transformedBounds.getWidth() - stringWidth);
          break;

        case 2:
          // Centred: the same numbers start at x + 30.
          startx = transformedBounds.getX() + (transformedBounds.getWidth() - stringWidth) / 2.0;
          break;
      }

      if (clearBackground) {
        setColor(Color.white);
        // Covers from the top of the line (baseline minus ascent) for one line height, with
        // coordinates truncated to int, then restores the font colour for the text.
        fillRect((int) startx, (int) (lineStart - ascent), (int) stringWidth, (int) lineHeight);
        setColor(font.getColor());
      }

      drawStringInternal(line, font, context, startx, lineStart, scaleX);

      if (font.isUnderline() || font.isStrikeOut()) {
        // The stroke is left at the font's line width after the loop.
        setStroke(new BasicStroke(font.getLineWidthForJavaHeight()));
        
        if (font.isUnderline()) {
          // Underline sits half a descent below the baseline.
          drawLine((int) startx, (int) (lineStart + descent/2), (int) (startx + stringWidth),
             (int) (lineStart + descent/2));
        }
        
        if (font.isStrikeOut()) {
          // Strike-out sits a third of the ascent above the baseline; an ascent of 12 puts it 4
          // pixels up.
          drawLine((int) startx, (int) (lineStart - ascent/3), (int) (startx + stringWidth),
                (int) (lineStart - ascent/3));
        }
      }

      // Moves the baseline down one scaled line height for the next line.
      lineStart += lineHeight;
    }

    if (useAbsoluteWidth) {
      // Brings back the caller's transform that was replaced at the start of absolute-width mode.
      setTransform(transform);
    }

  }

  /**
   * Returns a List of all String lines adapted to the object which is drawn on
   * @param lines the Textlines
   * @param r the drawing-space
   * @param wrap if the string should be wrapped
   * @return a list with all Text/Strings that fits in the drawingspace
   */
  private ArrayList<String> getAdaptedLines(Iterator<String> lines, Rectangle r, boolean wrap) {
    ArrayList<String> cutLines = new ArrayList<String>();
    if (wrap) {
      // Becomes true once height fitting has changed a line, and stays true, so every later line
      // also goes through height fitting.
      boolean oversizeCut = false;
      int i = 0;
      while (lines.hasNext()) {
        final String line = lines.next();
        String next;

        // Each line is first shortened to the rectangle width.
        final String cutLine = AGraphicsHelper.fitStringToWidth(this, line, r.width);

        next = cutLine;

        // One-based count of lines processed so far, given to the height fit as the line position.
        i++;

        // The last line skips height fitting unless an earlier line was already cut.
        if (lines.hasNext() || oversizeCut) {
          next = AGraphicsHelper.fitStringToHeight(this, cutLine, r, i, oversizeCut);
        }
        // Lines that fitting reduced to empty are dropped rather than drawn as blank rows.
        if (!next.equals("")) {
          cutLines.add(next);
        }

        if (!next.equals(cutLine)) {
          oversizeCut = true;
        }
      }

    } else {
      // Without wrapping every line is kept unchanged, even when it overflows the rectangle.
      while (lines.hasNext()) {
        cutLines.add(lines.next());
      }
    }

    return cutLines;
  }

  @Override
  public void drawString(String text, float x, float y) {
    // Coordinates are truncated toward zero by the int cast.
    this.drawString(text, (int) x, (int) y);
  }

  @Override
  public Color getColor() {
    return m_originalColor;
  }

  @Override
  public final void setColor(Color color) {
    // The unconverted colour is stored first; only the colour passed on to the brush and the
    // subclass is turned to grayscale.
    m_originalColor = color;
    if (isBlackAndWhite()) {
      color = AGraphicsHelper.convertToGrayScale(color);
    }

    // Any brush set earlier through setBrush is replaced by a solid brush of this colour.
    m_currentBrush = AGraphicsBrush.createBrush(color);

    setColorInternal(color);
  }

  @Override
  public AffineTransform calcScale(double width, double height) {
    // Combines the subclass's normalizing transform with the magic scale for the given size.
    return AGraphicsHelper.calcScale(getNormalizingTransform(), height, width, getMagicScale());
  }

  public static double getDefaultMagicScale() {
    // Screen resolution relative to 96 dpi times the font correction; at 120 dpi that is 1.25
    // times the correction.
    return AGraphicsAssistance.getScreenResolution() / 96d * AGraphicsFont.getMagicScaleCorrection();
  }

  protected double getMagicScale() {
    // Printing uses no resolution correction.
    return isPrint() ? 1 : getDefaultMagicScale();
  }

  @Override
  public void setStandardScale(double width, double height) {
    final AffineTransform transform = calcScale(width, height);
    // Only the scale parts of the computed transform are applied; any translation in it is
    // ignored.
    scale(transform.getScaleX(), transform.getScaleY());
  }

  @Override
  public abstract AffineTransform getNormalizingTransform();

  @Override
  public void drawMetafile(IMetafile metafile, Rectangle area, boolean keepAspectRatio) {
    drawMetafile(metafile, area, keepAspectRatio, isBlackAndWhite());
  }

  @Override
  public void drawMetafileWithSymbolEffect(IMetafile metafile, Rectangle area, boolean keepAspectRatio) {
    drawMetafile(metafile, area, keepAspectRatio, isBlackAndWhite(), true);
  }

  @Override
  public void drawMetafile(IMetafile metafile, Rectangle area, boolean keepAspectRatio, boolean blackAndWhite) {
    // The casts throw ClassCastException for metafiles that are not AMetafile; no symbol brush or
    // pen and an effect scale of 0 are passed on.
    drawMetafile((AMetafile) metafile, area, keepAspectRatio, blackAndWhite, (AGraphicsBrush)null, (AGraphicsPen)null, 0);
  }

  @Override
  public void drawMetafile(IMetafile metafile, Rectangle area, boolean keepAspectRatio, boolean blackAndWhite, boolean symbolEffect) {
    drawMetafile((AMetafile) metafile, area, keepAspectRatio, blackAndWhite, (AGraphicsBrush)null, (AGraphicsPen)null, 0, symbolEffect);
  }

  public abstract void drawMetafile(AMetafile metafile, Rectangle area, int keepAspectRatio, boolean blackAndWhite, AGraphicsBrush symbolBrush, AGraphicsPen symbolPen, double symbolEffectScale);

  public abstract void drawMetafile(AMetafile metafile, Rectangle area, int keepAspectRatio, boolean blackAndWhite, AGraphicsBrush symbolBrush, AGraphicsPen symbolPen, double symbolEffectScale, boolean symbolEffect);

  public abstract void drawMetafile(AMetafile metafile, Rectangle area, int keepAspectRatio, boolean blackWhite, AGraphicsBrush symbolBrush, AGraphicsPen symbolPen, double symbolEffectScale, boolean symbolEffect, boolean expandToBounds, AffineTransform transform, double xOrigin, double yOrigin);

  public void drawMetafile(AMetafile metafile, Rectangle area, boolean keepAspectRatio, boolean blackAndWhite, AGraphicsBrush symbolBrush, AGraphicsPen symbolPen, double symbolEffectScale) {
    // 15 expands in all four directions, 0 is the default
    drawMetafile(metafile, area, keepAspectRatio ? 15 : 0,
        blackAndWhite, symbolBrush, symbolPen, symbolEffectScale);
  }

  public void drawMetafile(AMetafile metafile, Rectangle area, boolean keepAspectRatio, boolean blackAndWhite, AGraphicsBrush symbolBrush, AGraphicsPen symbolPen, double symbolEffectScale, boolean symbolEffect) {
    drawMetafile(metafile, area, keepAspectRatio ? 15 : 0,
        blackAndWhite, symbolBrush, symbolPen, symbolEffectScale, symbolEffect);
  }

  @Override
  public final void setPen(IGraphicsPen pen) {
    // Stored before being forwarded so getPenColor and getPenWidth report it.
    m_currentPen = (AGraphicsPen) pen;
    setPenInternal(m_currentPen);
  }

  /**
   * Get the current used pen color. If no pen is set, null will be returned.
   * @return the pen color or null
   */
  public Color getPenColor() {
    // In black-and-white mode this is black whatever colour the pen has.
    return m_currentPen == null ? null : getPenColor(m_currentPen);
  }

  /**
   * Get the current size of the pen.
   * @return -1 if no pen was set up
   */
  public int getPenWidth() {
    return m_currentPen == null ? -1 : m_currentPen.getWidth();
  }

  protected abstract void setPenInternal(AGraphicsPen pen);

  @Override
  public void setBrush(IGraphicsBrush brush) {
    m_currentBrush = (AGraphicsBrush) brush;
    setBrushImpl(m_currentBrush);
  }

  protected abstract void setBrushImpl(AGraphicsBrush brush);

  public Rectangle2D getStringBounds(String text) {
    // Bounds are measured under the identity so they are in plain font units; the caller's
    // transform is restored afterwards.
    final AffineTransform transform = getTransform();
    setTransform(DEFAULT_TRANSFORM);

    final Rectangle2D bounds = getFontMetrics().getStringBounds(text, getContext());

    setTransform(transform);

    return bounds;
  }

  protected abstract Graphics getContext();

  protected Color getPenColor(AGraphicsPen pen) {
    return isBlackAndWhite() ? Color.black : pen.getColor();
  }

  protected Paint getBrushColor(AGraphicsBrush brush) {
    // Black-and-white mode fills with white instead of the brush paint.
    return isBlackAndWhite() ? Color.white : brush.getPaint();
  }

  protected Color getShadeColor() {
    // Print skips the alpha composite, so it uses a lighter opaque gray in place of translucent
    // dark gray.
    return !isPrint() ? Color.darkGray : new Color(159, 159, 159);
  }

  protected Color getDiffuseShadeColor() {
    return DIFFUSE_SHADOW_COLOR;
  }

  @Override
  public void drawShade(Shape shape) {
    drawShade(shape, true, null);
  }

  @Override
  public void drawShade(Shape shape, boolean catchTransperency, AGraphicsPen penForTransparentShade) {
    // Default shadow offset is 15.
    drawShade(shape, 15, catchTransperency, penForTransparentShade);
  }

  public void drawShade(Shape shape, int offset) {
    drawShade(shape, offset, true, null);
  }

  public void drawShade(Shape shape, int offset, boolean catchTransperency, AGraphicsPen penForTransparentShade) {
    // Blurred shadow only when the instance flag, the toolkit 3D flag and catchTransperency are
    // all true; otherwise a flat offset fill.
    if (m_useDiffuseShadow && AToolkit.IS_3D_EFFECT_ENABLED && catchTransperency) {
      drawDiffuseShadow(shape, offset, penForTransparentShade);
    } else {
      final Color oldColor = getColor();
      final Composite oldComposite = getComposite();

      // Restoring through setColor later also resets the brush to a solid brush of the old colour.
      setColor(getShadeColor());
      this.translate(offset, offset);
      setShadeComposite();
      this.fill(shape);
      this.translate(-offset, -offset);
      setColor(oldColor);
      this.setComposite(oldComposite);
    }
  }

  /**
   * Draws a blurred shadow of the shape.
   *
   * @param shape
   * @param shadeOffset Where the shape in fact should be drawed
   * @param penForTransparentShade penForTransparentShade. If not null, drawing of the pure wireframe without fill
   */
  protected void drawDiffuseShadow(Shape shape, int shadeOffset, final AGraphicsPen penForTransparentShade) {
    final ShadowFactory shadowFactory = computeShadowFactory();
    // Offset: at scale 1 the kernel is 15 and round(50/(15*15)*15) = 3; at scale 0.2 the kernel is
    // 3, giving 17, capped to 10; an offset of 0 makes the quotient NaN, which rounds to 0.
    translate(computeDiffuseShadowOffset(shadeOffset, (float) getTransform().getScaleX()),
            computeDiffuseShadowOffset(shadeOffset, (float) getTransform().getScaleY()));
    try {
      ABufferedImageHelper.drawAsImage(this, ABufferedImageHelper.computeImageBoundsIncShadow(this, shape.getBounds(), computeShadowPen(penForTransparentShade)),
          new ABufferedImageHelper.AEffectDrawable() {

            @Override
            public void draw(AGraphics g) {
              // With a pen only the outline is drawn, using the gray shadow pen; otherwise the
              // filled shape is moved in by the margin so the blur has room.
              if (penForTransparentShade != null) {
                g.setPen(computeShadowPen(penForTransparentShade));
                g.draw(shape);
              } else {
                g.translate(getOffset(), getOffset());
                g.fill(shape);
                g.translate(-getOffset(), -getOffset());
              }
            }

            @Override
            public BufferedImage applyEffect(BufferedImage image) {
              // Blurs the drawn image into a shadow using the factory's colour, opacity and
              // kernel.
              return shadowFactory.createShadow(image);
            }

            @Override
            public int getOffset() {
              // Margin in pixels around the shape inside the image.
              return 22;
            }
          });

    } finally {
      // Undone in finally; translation does not change the scale, so the same offsets come out.
      translate(-computeDiffuseShadowOffset(shadeOffset, (float) getTransform().getScaleX()),
              -computeDiffuseShadowOffset(shadeOffset, (float) getTransform().getScaleY()));
    }
  }

  private AGraphicsPen computeShadowPen(final AGraphicsPen penForTransparentShade) {
    // Keeps the caller's pen style but uses the fixed shadow width and gray.
    return penForTransparentShade == null ? null : new AGraphicsPen(penForTransparentShade.getStyle(), getPenWidthForDiffuseShadow(), getDiffuseShadeColor());
  }

  private ShadowFactory computeShadowFactory() {
    final ShadowFactory shadowFactory = new ShadowFactory();
    shadowFactory.setRenderingHint("blur_quality", "fast");
    shadowFactory.setColor(getDiffuseShadeColor());
    // Uses the 0.5 alpha of the shared composite.
    shadowFactory.setOpacity(shadeComposite.getAlpha());
    shadowFactory.setSize(createShadowKernelSize((float) getTransform().getScaleX()));
    return shadowFactory;
  }

  private int computeDiffuseShadowOffset(int shadeOffset, float scale) {
    return Math.min(MAX_SHADOW_OFFSET,
            (int) Math.round((SHADOW_CONST / (createShadowKernelSize(scale) * shadeOffset)) * shadeOffset));
  }

  public static int createShadowKernelSize(float scale) {
    // Scale 2 gives 30; scale 0.05 gives 0.75, raised to 1 so the kernel is never zero.
    return (int) Math.max(1, SHADOW_KERNEL_SIZE * scale);
  }

  protected int getPenWidthForDiffuseShadow() {
    return SHADOW_DIFFUSE_PEN_WIDTH;
  }

  protected void setShadeComposite() {
    // Print output gets no transparency, so print shadows are opaque.
    if (!isPrint()) {
      setComposite(shadeComposite);
    }
  }

  private static AlphaComposite makeComposite(float alpha) {
    int type = AlphaComposite.SRC_OVER;
    return (AlphaComposite.getInstance(type, alpha));
  }

  protected abstract void setColorInternal(Color color);

  public abstract void drawStringInternal(String string, AGraphicsFont font, FontRenderContext context,
                                          double startx, double lineStart, double scale);

  @Override
  public abstract void fill(Shape clip);

  @Override
  public void fillWithSymbolEffect(Shape clip, AGraphicsBrush symbolBrush, AGraphicsPen symbolPen) {
    // The special effect drawing is left to AGraphicsEffectHelper.
    AGraphicsEffectHelper.drawSpecialEffect(this, clip, symbolBrush, symbolPen);
  }

  @Override
  public final void fillRect(int x, int y, int width, int height) {
    // Fill-based, so rectangles, ovals and round rectangles all use the subclass fill with the
    // current brush and composite.
    fill(new Rectangle(x, y, width, height));
  }

  @Override
  public final void fillOval(int x, int y, int width, int height) {
    fill(new Ellipse2D.Double(x, y, width, height));
  }

  @Override
  public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    fill(new RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight));
  }

  @Override
  public abstract void draw(Shape s);

  @Override
  public abstract FontMetrics getFontMetrics(Font f);

  @Override
  public abstract void setTransform(AffineTransform t);

  @Override
  public abstract void transform(AffineTransform t);

  @Override
  public abstract AffineTransform getTransform();

  @Override
  public void setFont(AGraphicsFont font) {
    // Passes on the font's canvas form to the abstract setFont.
    setFont(font.getCanvasFont());
  }

  @Override
  public abstract void setFont(Font font);

  @Override
  public abstract FontRenderContext getFontRenderContext();

  @Override
  public abstract FontMetrics getFontMetrics();

  @Override
  public abstract void drawLine(int x1, int y1, int x2, int y2);

  @Override
  public abstract void setStroke(Stroke stroke);

  @Override
  public abstract Stroke getStroke();

  @Override
  public abstract Composite getComposite();

  @Override
  public abstract void setComposite(Composite aComp);

  @Override
  public abstract boolean drawImage(Image img, int x, int y, int width, int height, ImageObserver observer);

  @Override
  public abstract boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1,
                                    int sx2, int sy2, ImageObserver observer);

  @Override
  public abstract void setXORMode(Color c1);

  @Override
  public abstract void setPaintMode();

  @Override
  public abstract Rectangle getClipBounds();

  @Override
  public abstract void setClip(int x, int y, int width, int height);

  @Override
  public abstract void setClip(Shape clip);

  @Override
  public abstract void clip(Shape clip);

  @Override
  public abstract void drawPolyline(int[] Xpoints, int[] Ypoints, int nPoints);

  @Override
  public abstract void drawOval(int x, int y, int width, int height);

  @Override
  public abstract void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight);

  @Override
  public abstract void draw3DRect(int x, int y, int width, int height, boolean raised);

  @Override
  public abstract void drawString(String s, int x, int y);

  @Override
  public abstract Shape getClip();

  @Override
  public abstract void translate(int x, int y);

  @Override
  public abstract void translate(double x, double y);

  @Override
  public abstract void rotate(double theta);

  @Override
  public abstract void scale(double scaleX, double scaleY);

  @Override
  public abstract RenderingHints getRenderingHints();

  @Override
  public abstract void setRenderingHints(RenderingHints hints);

  @Override
  public abstract void setRenderingHint(RenderingHints.Key key, Object value);

  static <T> Iterator<T> createArrayIterator(T[] array) {
    return Iterators.createArrayIterator(array);
  }

  public AGraphicsBrush getBrush() {
    // The fallback brush is made new on each call and not stored.
    return m_currentBrush == null ? AGraphicsBrush.createBrush(getColor()) : m_currentBrush;
  }

  /**
   * Set a property e.g. a color. The keys are restricted and the matching value instances of those key classes.
   * @param key key enumeration
   * @param value value
   */
  public <K extends IGraphicsPropertyKey<V>, V extends IGraphicsPropertyValue> void putProperty(K key, V value) {
    // The key's type parameter ties the value class, which getProperty relies on when casting.
    m_propertyMap.put(key, value);
  }

  /**
   * Get a property value for the given key.
   * @param key value key
   * @return value
   */
  public <K extends IGraphicsPropertyKey<V>, V extends IGraphicsPropertyValue> V getProperty(K key) {
    // Unchecked cast matched to the key's type; HashMap returns null for a key never put.
    return (V)m_propertyMap.get(key);
  }
}

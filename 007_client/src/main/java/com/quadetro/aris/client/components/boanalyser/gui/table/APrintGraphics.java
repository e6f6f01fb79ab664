package com.quadetro.aris.client.components.boanalyser.gui.table;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.Map;

/**
 * The Java graphics that the table and chart panes of an analysis are printed with: a copy of the
 * graphics of the page's AGraphics2D, so that Swing components can print themselves onto the page.
 * Translations and clips made here stay local to this copy; dispose releases it.
 */
public class APrintGraphics extends Graphics2D
{
  private final Graphics2D m_g;

  public APrintGraphics(AGraphics graphics)
  {
    this((Graphics2D) ((AGraphics2D) graphics).getGraphics().create());
  }

  private APrintGraphics(Graphics2D g)
  {
    m_g = g;
  }

  public Graphics create()
  {
    return new APrintGraphics((Graphics2D) m_g.create());
  }

  public void dispose()
  {
    m_g.dispose();
  }

  public void draw(Shape s) { m_g.draw(s); }

  public boolean drawImage(Image img, AffineTransform xform, ImageObserver obs) { return m_g.drawImage(img, xform, obs); }

  public void drawImage(BufferedImage img, BufferedImageOp op, int x, int y) { m_g.drawImage(img, op, x, y); }

  public void drawRenderedImage(RenderedImage img, AffineTransform xform) { m_g.drawRenderedImage(img, xform); }

  public void drawRenderableImage(RenderableImage img, AffineTransform xform) { m_g.drawRenderableImage(img, xform); }

  public void drawString(String str, int x, int y) { m_g.drawString(str, x, y); }

  public void drawString(String str, float x, float y) { m_g.drawString(str, x, y); }

  public void drawString(AttributedCharacterIterator iterator, int x, int y) { m_g.drawString(iterator, x, y); }

  public void drawString(AttributedCharacterIterator iterator, float x, float y) { m_g.drawString(iterator, x, y); }

  public void drawGlyphVector(GlyphVector g, float x, float y) { m_g.drawGlyphVector(g, x, y); }

  public void fill(Shape s) { m_g.fill(s); }

  public boolean hit(Rectangle rect, Shape s, boolean onStroke) { return m_g.hit(rect, s, onStroke); }

  public GraphicsConfiguration getDeviceConfiguration() { return m_g.getDeviceConfiguration(); }

  public void setComposite(Composite comp) { m_g.setComposite(comp); }

  public void setPaint(Paint paint) { m_g.setPaint(paint); }

  public void setStroke(Stroke s) { m_g.setStroke(s); }

  public void setRenderingHint(RenderingHints.Key hintKey, Object hintValue) { m_g.setRenderingHint(hintKey, hintValue); }

  public Object getRenderingHint(RenderingHints.Key hintKey) { return m_g.getRenderingHint(hintKey); }

  public void setRenderingHints(Map<?, ?> hints) { m_g.setRenderingHints(hints); }

  public void addRenderingHints(Map<?, ?> hints) { m_g.addRenderingHints(hints); }

  public RenderingHints getRenderingHints() { return m_g.getRenderingHints(); }

  public void translate(int x, int y) { m_g.translate(x, y); }

  public void translate(double tx, double ty) { m_g.translate(tx, ty); }

  public void rotate(double theta) { m_g.rotate(theta); }

  public void rotate(double theta, double x, double y) { m_g.rotate(theta, x, y); }

  public void scale(double sx, double sy) { m_g.scale(sx, sy); }

  public void shear(double shx, double shy) { m_g.shear(shx, shy); }

  public void transform(AffineTransform tx) { m_g.transform(tx); }

  public void setTransform(AffineTransform tx) { m_g.setTransform(tx); }

  public AffineTransform getTransform() { return m_g.getTransform(); }

  public Paint getPaint() { return m_g.getPaint(); }

  public Composite getComposite() { return m_g.getComposite(); }

  public void setBackground(Color color) { m_g.setBackground(color); }

  public Color getBackground() { return m_g.getBackground(); }

  public Stroke getStroke() { return m_g.getStroke(); }

  public void clip(Shape s) { m_g.clip(s); }

  public FontRenderContext getFontRenderContext() { return m_g.getFontRenderContext(); }

  public Color getColor() { return m_g.getColor(); }

  public void setColor(Color c) { m_g.setColor(c); }

  public void setPaintMode() { m_g.setPaintMode(); }

  public void setXORMode(Color c1) { m_g.setXORMode(c1); }

  public Font getFont() { return m_g.getFont(); }

  public void setFont(Font font) { m_g.setFont(font); }

  public FontMetrics getFontMetrics(Font f) { return m_g.getFontMetrics(f); }

  public Rectangle getClipBounds() { return m_g.getClipBounds(); }

  public void clipRect(int x, int y, int width, int height) { m_g.clipRect(x, y, width, height); }

  public void setClip(int x, int y, int width, int height) { m_g.setClip(x, y, width, height); }

  public Shape getClip() { return m_g.getClip(); }

  public void setClip(Shape clip) { m_g.setClip(clip); }

  public void copyArea(int x, int y, int width, int height, int dx, int dy) { m_g.copyArea(x, y, width, height, dx, dy); }

  public void drawLine(int x1, int y1, int x2, int y2) { m_g.drawLine(x1, y1, x2, y2); }

  public void fillRect(int x, int y, int width, int height) { m_g.fillRect(x, y, width, height); }

  public void clearRect(int x, int y, int width, int height) { m_g.clearRect(x, y, width, height); }

  public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) { m_g.drawRoundRect(x, y, width, height, arcWidth, arcHeight); }

  public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) { m_g.fillRoundRect(x, y, width, height, arcWidth, arcHeight); }

  public void drawOval(int x, int y, int width, int height) { m_g.drawOval(x, y, width, height); }

  public void fillOval(int x, int y, int width, int height) { m_g.fillOval(x, y, width, height); }

  public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) { m_g.drawArc(x, y, width, height, startAngle, arcAngle); }

  public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) { m_g.fillArc(x, y, width, height, startAngle, arcAngle); }

  public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) { m_g.drawPolyline(xPoints, yPoints, nPoints); }

  public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) { m_g.drawPolygon(xPoints, yPoints, nPoints); }

  public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) { m_g.fillPolygon(xPoints, yPoints, nPoints); }

  public boolean drawImage(Image img, int x, int y, ImageObserver observer) { return m_g.drawImage(img, x, y, observer); }

  public boolean drawImage(Image img, int x, int y, int width, int height, ImageObserver observer) { return m_g.drawImage(img, x, y, width, height, observer); }

  public boolean drawImage(Image img, int x, int y, Color bgcolor, ImageObserver observer) { return m_g.drawImage(img, x, y, bgcolor, observer); }

  public boolean drawImage(Image img, int x, int y, int width, int height, Color bgcolor, ImageObserver observer) { return m_g.drawImage(img, x, y, width, height, bgcolor, observer); }

  public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, ImageObserver observer) { return m_g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer); }

  public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, Color bgcolor, ImageObserver observer) { return m_g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer); }
}

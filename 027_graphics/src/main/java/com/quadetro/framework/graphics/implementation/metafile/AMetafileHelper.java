/*
 * Finds the outline of what a metafile draws by replaying it into a Graphics2D that records shapes
 * instead of pixels, and provides small geometry helpers for connection arrows, dash styles and
 * angles. AParserGraphics adds every drawn or filled shape to one Area, mapped through the
 * transform in effect at that moment. Images count as their rectangles, text is ignored, and
 * transform, clip, stroke, font and hints are kept in a 1x1 bitmap graphics. getOutline creates
 * such a graphics, calls the metafile's Graphics2D drawTo on it and returns the collected Area.
 * The other static methods place an arrow's bounds at a port point, classify a dash array and
 * compute the direction between two points in degrees.
 */
package com.quadetro.framework.graphics.implementation.metafile;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.Map;

public class AMetafileHelper
{
    public static final double MAGIC_EMF_SCALE = 1.336;

    /**
     * Graphics that collects the outline of everything drawn into an area instead of painting it.
     */
    private static class AParserGraphics extends Graphics2D
    {
        /**
         * The union of everything recorded. create() hands this same Area object to child
         * graphics, so their drawing lands here too.
         */
        private Area m_outline = new Area();
        /**
         * Holds the state the parser keeps (transform, clip, stroke, paint, font and hints) and
         * answers the matching getters.
         */
        private Graphics2D m_screenContext = createGraphics();

        private Shape getOutline()
        {
            // Returns the live Area, not a copy, so it reflects everything recorded so far.
            return m_outline;
        }

        // a 1x1 bitmap serves as the context for state like transform, clip and font
        private static Graphics2D createGraphics()
        {
            final BufferedImage img = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_BINARY);
            return img.createGraphics();
        }

        public void drawLine(int x1, int y1, int x2, int y2)
        {
            draw(new Line2D.Double(x1, y1, x2, y2));
        }

        public void drawRect(int x, int y, int width, int height)
        {
            draw(new Rectangle(x, y, width, height));
        }

        public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints)
        {
            // nPoints - 1 segments join consecutive points, so three points give two lines and 0
            // or 1 points add nothing.
            for (int i = 0; i < nPoints - 1; i++)
            {
                drawLine(xPoints[i], yPoints[i], xPoints[i + 1], yPoints[i + 1]);
            }
        }

        public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
        {
            draw(new RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight));
        }

        public void drawOval(int x, int y, int width, int height)
        {
            draw(new Ellipse2D.Double(x, y, width, height));
        }

        public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle)
        {
            // An Area treats the open arc as closed, so the recorded region is bounded by the arc
            // and its chord.
            draw(new Arc2D.Double(x, y, width, height, startAngle, arcAngle, Arc2D.OPEN));
        }

        public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints)
        {
            draw(new Polygon(xPoints, yPoints, nPoints));
        }

        /**
         * The stroke is not applied; the shape's own geometry is added. Drawing and filling a
         * shape therefore record the same region.
         */
        public void draw(Shape shape)
        {
            appendToPath(shape);
        }

        /**
         * Text never adds anything to the outline.
         */
        public void drawString(String string, int x, int y)
        {
            //Ignore
        }

        public void drawString(String string, float x, float y)
        {
            //Ignore
        }

        public void drawString(AttributedCharacterIterator iterator, int x, int y)
        {
            //Ignore
        }

        public void drawString(AttributedCharacterIterator iterator, float x, float y)
        {
            //Ignore
        }

        public void drawGlyphVector(GlyphVector g, float x, float y)
        {
            //Ignore
        }

        public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, ImageObserver observer)
        {
            // Only the destination rectangle is recorded. E.g. corners (10,10) and (50,30) add a
            // 40x20 rectangle, whatever the source coordinates or image content.
            drawRect(dx1, dy1, dx2 - dx1, dy2 - dy1);
            return true;
        }

        public boolean drawImage(Image img, int x, int y, int width, int height, ImageObserver observer)
        {
            drawRect(x, y, width, height);
            return true;
        }

        public boolean drawImage(Image img, AffineTransform xform, ImageObserver obs)
        {
            // The image's own size is mapped through xform here and then through the current
            // transform in appendToPath, so both transforms apply.
            draw(xform.createTransformedShape(new Rectangle(0, 0, img.getWidth(obs), img.getHeight(obs))));
            return false;
        }

        public void drawImage(BufferedImage img, BufferedImageOp op, int x, int y)
        {
            // The filter is ignored, and the image is recorded at its own size through
            // drawImage(img, x, y, observer).
            drawImage(img, x, y, null);
        }

        public void drawRenderedImage(RenderedImage img, AffineTransform xform)
        {
            draw(xform.createTransformedShape(new Rectangle(0, 0, img.getWidth(), img.getHeight())));
        }

        public void drawRenderableImage(RenderableImage img, AffineTransform xform)
        {
            // The renderable image's float width and height are truncated to int before the
            // rectangle is built.
            draw(xform.createTransformedShape(new Rectangle(0, 0, (int)img.getWidth(), (int)img.getHeight())));
        }

        public boolean drawImage(Image img, int x, int y, ImageObserver observer)
        {
            drawRect(x, y, img.getWidth(observer), img.getHeight(observer));
            return false;
        }

        public boolean drawImage(Image img, int x, int y, int width, int height, Color bgcolor, ImageObserver observer)
        {
            drawRect(x, y, width, height);
            return false;
        }

        public boolean drawImage(Image img, int x, int y, Color bgcolor, ImageObserver observer)
        {
            drawRect(x, y, img.getWidth(observer), img.getHeight(observer));
            return false;
        }

        public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, Color bgcolor, ImageObserver observer)
        {
            drawRect(dx1, dy1, dx2 - dx1, dy2 - dy1);
            return false;
        }

        public void drawMetafile(final AMetafile metafile,
                                 final Rectangle r,
                                 final boolean bKeepAspect,
                                 final boolean bCentered,
                                 final AGraphicsBrush aBrushToReplaceAllBrushesWith,
                                 final AGraphicsPen aPenToReplaceAllPensWith,
                                 final double arrowRotationDegree)
        {
            // A nested metafile is replayed into this same graphics so its shapes join the
            // outline. Aspect and centering are off, and the replacement brush, pen and rotation
            // are not passed on.
            metafile.drawTo(this, r, false, false);
        }

        /**
         * Each fill delegates to the matching draw method, which records the same shape.
         */
        public void fillRect(int x, int y, int width, int height)
        {
            drawRect(x, y, width, height);
        }

        public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
        {
            drawRoundRect(x, y, width, height, arcWidth, arcHeight);
        }

        public void fillOval(int x, int y, int width, int height)
        {
            drawOval(x, y, width, height);
        }

        public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle)
        {
            drawArc(x, y, width, height, startAngle, arcAngle);
        }

        public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints)
        {
            drawPolygon(xPoints, yPoints, nPoints);
        }

        public void fill(Shape s)
        {
            draw(s);
        }

        private void appendToPath(Shape shape)
        {
            // Uses the transform in effect now, so later transform changes don't move shapes
            // already recorded. The clip is not applied.
            m_outline.add(getScaledShape(shape));
        }

        private Area getScaledShape(Shape shape)
        {
            return new Area(getTransform().createTransformedShape(shape));
        }

        public Graphics create()
        {
            // The child adds to the same outline and starts from a copy of this state.
            final AParserGraphics child = new AParserGraphics();
            // Sharing the Area makes the child's drawing part of this outline. The child's own
            // fresh context is disposed and replaced by a copy of this one, so it starts with this
            // state while its later changes stay in the child.
            child.m_outline = m_outline;
            child.m_screenContext.dispose();
            child.m_screenContext = (Graphics2D)m_screenContext.create();
            return child;
        }

        public void dispose()
        {
            // Only the state context is released. The recorded Area stays readable through
            // getOutline.
            m_screenContext.dispose();
        }

        public GraphicsConfiguration getDeviceConfiguration()
        {
            return m_screenContext.getDeviceConfiguration();
        }

        /**
         * @supported
         */
        public boolean hit(Rectangle rect, Shape s, boolean onStroke)
        {
            return m_screenContext.hit(rect, s, onStroke);
        }

        public void copyArea(int x, int y, int width, int height, int dx, int dy)
        {
            // Records the destination of the copy, which is the source rectangle shifted by dx and
            // dy.
            drawRect(x + dx, y + dy, width, height);
        }

        /**
         * Nimmt das Rechteck, identifiziert durch x, y, width und height, in den Umriss auf.
         *
         * @see java.awt.Graphics#clearRect(int, int, int, int)
         */
        public void clearRect(int x, int y, int width, int height)
        {
            drawRect(x, y, width, height);
        }

        /**
         * Liefert die aktuelle Clip Area.
         *
         * @see java.awt.Graphics#getClip()
         * @supported
         */
        public Shape getClip()
        {
            return m_screenContext.getClip();
        }

        /**
         * @see java.awt.Graphics#getClipBounds()
         * @supported
         */
        public Rectangle getClipBounds()
        {
            // When the context has no clip, this returns a fixed 10000 by 10000 rectangle at the
            // origin instead of null.
            Shape clip = getClip();
            if (clip != null)
            {
                return clip.getBounds();
            }
            return new Rectangle(0, 0, 10000, 10000);
        }

        /**
         * @see java.awt.Graphics#setClip(int, int, int, int)
         * @supported
         */
        public void setClip(int x, int y, int width, int height)
        {
            setClip(new Rectangle(x, y, width, height));
        }

        /**
         * Setzt die aktuelle Clip Area.
         *
         * @see java.awt.Graphics#setClip(java.awt.Shape)
         * @supported
         */
        public void setClip(Shape clip)
        {
            // The clip is kept only as state answered by getClip and getClipBounds; recorded
            // shapes are not intersected with it.
            m_screenContext.setClip(clip);
        }

        /**
         * Kombiniert die angegebene Shape mit der aktuellen Clip Shape
         * durch Bildung des Durchschnitts beider Shapes.
         *
         * @see java.awt.Graphics2D#clip(java.awt.Shape)
         * @supported
         */
        public void clip(Shape clip)
        {
            m_screenContext.clip(clip);
        }

        /**
         * Beschneidet die aktuelle Graphics Shape auf das Rechteck, das
         * definiert ist durch x, y, width und height. Dies ist äquivalent zur
         * Nutzung von clip(new Rectangle(x, y, width, height)).
         *
         * @see java.awt.Graphics#clipRect(int, int, int, int)
         * @supported
         */
        public void clipRect(int x, int y, int width, int height)
        {
            clip(new Rectangle(x, y, width, height));
        }

        /**
         * Liefert die aktuelle Transformation.
         *
         * @see java.awt.Graphics2D#getTransform()
         * @supported
         */
        public AffineTransform getTransform()
        {
            return m_screenContext.getTransform();
        }

        /**
         * Ersetzt die aktuelle Transformation.
         *
         * @see java.awt.Graphics2D#setTransform(java.awt.geom.AffineTransform)
         * @supported
         */
        public void setTransform(AffineTransform Tx)
        {
            m_screenContext.setTransform(Tx);
        }

        /**
         * Verknüpft die aktuelle Transformation mit Tx.
         *
         * @see java.awt.Graphics2D#transform(java.awt.geom.AffineTransform)
         * @supported
         */
        public void transform(AffineTransform tx)
        {
            m_screenContext.transform(tx);
        }

        public void translate(double tx, double ty)
        {
            // Translate, scale, rotate and shear all compose through transform(), so they change
            // the context transform that later draws are mapped through.
            transform(AffineTransform.getTranslateInstance(tx, ty));
        }

        public void translate(int tx, int ty)
        {
            transform(AffineTransform.getTranslateInstance((double)tx, (double)ty));
        }

        public void scale(double sx, double sy)
        {
            transform(AffineTransform.getScaleInstance(sx, sy));
        }

        public void rotate(double theta)
        {
            transform(AffineTransform.getRotateInstance(theta));
        }

        public void rotate(double theta, double x, double y)
        {
            transform(AffineTransform.getRotateInstance(theta, x, y));
        }

        public void shear(double shx, double shy)
        {
            transform(AffineTransform.getShearInstance(shx, shy));
        }

        /**
         * @see java.awt.Graphics2D#getStroke()
         * @supported
         */
        public Stroke getStroke()
        {
            return m_screenContext.getStroke();
        }

        /**
         * Setzt einen Strich mit der Breite des Stiftes.
         *
         * @param pen der zu verwendende AGraphicsPen
         * @see AGraphicsPen
         */
        public void setPen(AGraphicsPen pen)
        {
            // Only the pen's width is taken. draw ignores the stroke, so this does not change the
            // recorded outline.
            setStroke(new BasicStroke(pen.getWidth()));
        }

        /**
         * @see java.awt.Graphics2D#setStroke(java.awt.Stroke)
         * @supported
         */
        public void setStroke(Stroke s)
        {
            m_screenContext.setStroke(s);
        }

        /**
         * Brush, composite, paint mode and XOR mode are dropped, because none of them affects
         * which region gets recorded.
         */
        public void setBrush(AGraphicsBrush brush)
        {
            //Ignore
        }

        public FontRenderContext getFontRenderContext()
        {
            return m_screenContext.getFontRenderContext();
        }

        /**
         * @see java.awt.Graphics#getFontMetrics(java.awt.Font)
         * @supported
         */
        public FontMetrics getFontMetrics(Font f)
        {
            return m_screenContext.getFontMetrics(f);
        }

        /**
         * Setzt das Font Objekt für Textoperationen
         *
         * @see Font
         */
        public void setFont(Font f)
        {
            m_screenContext.setFont(f);
        }

        /**
         * Liefert das Aktuelle Font Objekt.
         *
         * @see java.awt.Graphics#getFont()
         * @supported
         */
        public Font getFont()
        {
            return m_screenContext.getFont();
        }

        /**
         * @see java.awt.Graphics2D#getComposite()
         * @supported
         */
        public Composite getComposite()
        {
            return m_screenContext.getComposite();
        }

        /**
         * @see java.awt.Graphics2D#setComposite(java.awt.Composite)
         * @supported
         */
        public void setComposite(Composite comp)
        {
            //Ignore
        }

        public void setPaintMode()
        {
            //Ignore
        }

        public void setXORMode(Color c1)
        {
            //Ignore
        }

        /**
         * Setzt die Farbe für Zeichenoperationen
         *
         * @see java.awt.Paint
         * @supported
         */
        public void setPaint(Paint color)
        {
            // Forwarded to the context, while setColor below is dropped.
            m_screenContext.setPaint(color);
        }

        public Paint getPaint()
        {
            return m_screenContext.getPaint();
        }

        public Color getColor()
        {
            return m_screenContext.getColor();
        }

        public void setColor(Color color)
        {
            //Ignore
        }

        public void setBackground(Color color)
        {
            //Ignore
        }

        public Color getBackground()
        {
            return m_screenContext.getBackground();
        }

        public RenderingHints getRenderingHints()
        {
            return m_screenContext.getRenderingHints();
        }

        public Object getRenderingHint(RenderingHints.Key hintKey)
        {
            return m_screenContext.getRenderingHint(hintKey);
        }

        public void setRenderingHints(Map hints)
        {
            m_screenContext.setRenderingHints(hints);
        }

        public void addRenderingHints(Map hints)
        {
            m_screenContext.addRenderingHints(hints);
        }

        public void setRenderingHint(RenderingHints.Key hintKey, Object hintValue)
        {
            m_screenContext.setRenderingHint(hintKey, hintValue);
        }
    }

    public static Shape getOutline(AMetafile metaFile, Rectangle size)
    {
        final AParserGraphics g = new AParserGraphics();
        // This Graphics2D overload wraps the parser in an AGraphics2D before the subclass draws
        // into it, with keep-aspect and centering both false.
        metaFile.drawTo(g, size, false, false);
        return g.getOutline();
    }

    /**
     * Calculate the drawing area for an arrow (connection)
     */
    public static Rectangle getCnxArrowDrawingBox(AMetafile metaFile, Point portPoint)
    {
        // The rotation point, if there is one, decides how the metafile's bounds are placed
        // vertically against the port point.
        return calcRect(metaFile.getBounds(), portPoint, getCnxArrowRotationPoint(metaFile));
    }

    public static Point getCnxArrowRotationPoint(AMetafile cnxArrow)
    {
        // Only an AArisMetafile supplies an explicit rotation point; every other type yields null.
        return cnxArrow instanceof AArisMetafile ? (((AArisMetafile)cnxArrow).getExplizitRotationPoint()) : null;
    }

    private static Rectangle calcRect(Rectangle metaFileBounds, Point portPoint, Point rotationPoint)
    {
        // The box's left edge goes to the port x. Without a rotation point the box is centered
        // vertically on the port, so bounds 40x20 at port (100,50) give (100,40,40,20). With
        // rotation point (0,5), y becomes 45. The given rectangle is changed in place and
        // returned.
        if (rotationPoint == null)
        {
            metaFileBounds.x = portPoint.x;
            metaFileBounds.y = portPoint.y - metaFileBounds.height / 2;
        }
        else
        {
            metaFileBounds.x = portPoint.x;
            metaFileBounds.y = portPoint.y - rotationPoint.y;
        }
        return metaFileBounds;
    }

    /**
     *
     * @param dashes see info on java.awt.BasicStroke
     * @return 0 without dashes, 1 if the dashes are longer than the gaps, otherwise 2
     */
    public static int calculateArisStrokeStyle(float[] dashes)
    {
        if (dashes == null)
        {
            return 0;
        }

        float dotStipple = 0.0f;
        float dashStipple = 0.0f;

        // Even indexes hold dash lengths and odd indexes hold gaps. The first loop stops at length
        // - 1, so a final unpaired dash is left out: {4,2,6} still compares 4 with 2.
        for (int i = 0; i < dashes.length - 1; i += 2)
        {
            dotStipple += dashes[i];
        }
        for (int i = 1; i < dashes.length; i += 2)
        {
            dashStipple += dashes[i];
        }


        // E.g. {4,2} returns 1 and {1,3} returns 2. Equal sums, an empty array and a
        // single-element array also return 2.
        if (dotStipple > dashStipple)
        {
            return 1;
        }
        return 2;
    }

    public static double getAngle(Point p1, Point p2)
    {
        double dAngle = 0;

        // Horizontal and vertical pairs skip asin and start from 0 and 90, but the quadrant steps
        // below still apply to them.
        if (p1.y == p2.y)
        {
            dAngle = 0;
        }
        else if (p1.x == p2.x)
        {
            dAngle = 90;
        }
        else
        {
            // The distance is kept as a double. E.g. (0,0) to (4,3) gives 5 and asin(3/5) of about
            // 36.87, then 216.87 after the quadrant step.
            double dDist = Math.sqrt((p2.y - p1.y) * (p2.y - p1.y) + // Pythagoras
                                     (p2.x - p1.x) * (p2.x - p1.x));

            dAngle = Math.toDegrees(Math.asin((double)Math.abs(p2.y - p1.y) / dDist));
        }

        // Traced: (0,0) to (4,-3) gives 180 - 36.87 = 143.13, (0,0) to (-4,3) gives -36.87, (4,3)
        // to (0,0) stays 36.87, (0,0) to (10,0) gives 180, (10,0) to (0,0) gives -0.0, (0,0) to
        // (0,10) gives 270, (0,10) to (0,0) stays 90, and equal points give 0.
        if (p1.y >= p2.y && p1.x < p2.x)
        {
            dAngle = 180  - dAngle;
        }
        if (p1.y < p2.y && p1.x <= p2.x)
        {
            dAngle = 180 + dAngle;
        }
        if (p1.y <= p2.y && p1.x > p2.x)
        {
            dAngle = - dAngle;
        }

        return dAngle;
    }
}

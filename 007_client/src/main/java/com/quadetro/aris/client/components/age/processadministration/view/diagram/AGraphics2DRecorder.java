/*
 * Records Graphics2D calls as a list of operations that can be replayed later, so a diagram
 * painted once can be drawn again, possibly on another device. Each drawing call wraps its
 * arguments in an anonymous GfxExecutor and appends it to a GfxExecutionList. Most state-setting
 * calls also apply the change to a small offscreen Graphics2D, so getters such as getColor,
 * getTransform or getFontMetrics answer as if drawing were real. playbackExecutionList applies the
 * list's scale and then replays the executors in recording order on a target device. During
 * replay, setTransform executors combine the list's scale and translation with the recorded
 * transform.
 */
package com.quadetro.aris.client.components.age.processadministration.view.diagram;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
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
import java.util.LinkedList;
import java.util.Map;

import org.apache.commons.lang.NotImplementedException;

/**
 * Facade to record {@link GfxExecutor}s. The executors are stored in a list and can be played back later, for example
 * on a different graphics device.
 */
public class AGraphics2DRecorder extends Graphics2D
{
    /**
     * Recorded operations in call order. Operations are only appended, never cleared here, and
     * getExecutionList returns this same instance, so anything recorded after the getter call
     * still shows up in it.
     */
    private final GfxExecutionList  m_executionList = new GfxExecutionList();
    /**
     * Receives the clip, color, font, paint, stroke, hint, composite, background and transform
     * changes made through this recorder so the getters below can answer. Recorded drawing is
     * never sent to it.
     */
    private final Graphics2D        m_delegate;

    /**
     * Default constructor.
     */
    public AGraphics2DRecorder() {m_delegate = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();}

    /**
     * {@inheritDoc}
     */
    @Override
    public void addRenderingHints(final Map<?, ?> hints)
    {
        // Applied to the delegate first so getRenderingHint(s) reflect it, then recorded. The
        // executor holds the same map reference, so later changes to that map also change what
        // playback applies.
        m_delegate.addRenderingHints(hints);
        // The executors ignore their list argument; only the setTransform executor reads it.
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.addRenderingHints(hints);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearRect(final int x, final int y, final int width, final int height)
    {
        // Drawing calls like this one are only recorded, not applied to the delegate, because they
        // do not change any state the getters report.
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.clearRect(x, y, width, height);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clip(final Shape shape)
    {
        // Intersected into the delegate's clip so getClip, getClipBounds and hit see the narrowed
        // area. On playback the same shape is intersected with whatever clip the target has at
        // that point in the sequence.
        m_delegate.clip(shape);
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.clip(shape);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clipRect(final int x, final int y, final int width, final int height)
    {
        // Works like clip(Shape): the delegate's clip narrows now, and playback intersects the
        // rectangle with the target's clip at that point.
        m_delegate.clipRect(x, y, width, height);
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.clipRect(x, y, width, height);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyArea(final int x, final int y, final int width, final int height, final int dx, final int dy)
    {
        // Recorded only. On playback it copies pixels that earlier executors have already drawn on
        // the target, so its effect depends on its position in the list.
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.copyArea(x, y, width, height, dx, dy);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Graphics create()
    {
        throw new NotImplementedException();//ignore at the moment...
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dispose()
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void draw(final Shape s)
    {
        // The Shape is kept by reference, not copied, so a mutable shape changed after this call
        // is drawn in its changed form on playback.
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.draw(s);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawArc(final int x, final int y, final int width, final int height, final int startAngle,
                        final int arcAngle)
    {
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawArc(x, y, width, height, startAngle, arcAngle);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawGlyphVector(final GlyphVector g, final float x, final float y)
    {
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawGlyphVector(g, x, y);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawImage(final BufferedImage img, final BufferedImageOp op, final int x, final int y)
    {
        // The BufferedImageOp runs at playback time, on the image's pixels as they are then, since
        // neither the image nor the op is copied.
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawImage(img, op, x, y);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean drawImage(final Image img, final int dx1, final int dy1, final int dx2, final int dy2, final int sx1,
                             final int sy1, final int sx2, final int sy2, final ImageObserver observer)
    {
        //ignore the return value....
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
            }
        };
        m_executionList.add(o);
        // Reports completion at record time because nothing has been drawn yet. The boolean from
        // the playback drawImage is discarded, so an ImageObserver callback is the only signal of
        // incomplete loading then.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean drawImage(final Image img, final int dx1, final int dy1, final int dx2, final int dy2, final int sx1,
                             final int sy1, final int sx2, final int sy2, final Color bgcolor,
                             final ImageObserver observer)
    {
        //ignore the return value....
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
            }
        };
        m_executionList.add(o);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean drawImage(final Image img, final int x, final int y, final Color bgcolor, final ImageObserver observer)
    {
        //ignore the return value....
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawImage(img, x, y, bgcolor, observer);
            }
        };
        m_executionList.add(o);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean drawImage(final Image img, final int x, final int y, final ImageObserver observer)
    {
        //ignore the return value....
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawImage(img, x, y, observer);
            }
        };
        m_executionList.add(o);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean drawImage(final Image img, final int x, final int y, final int width, final int height, final Color bgcolor,
                             final ImageObserver observer)
    {
        //ignore the return value....
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawImage(img, x, y, width, height, bgcolor, observer);
            }
        };
        m_executionList.add(o);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean drawImage(final Image img, final int x, final int y, final int width, final int height, final ImageObserver observer)
    {
        //ignore the return value....
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawImage(img, x, y, width, height, observer);
            }
        };
        m_executionList.add(o);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean drawImage(final Image img, final AffineTransform transform, final ImageObserver obs)
    {
        //ignore the return value....
        final AffineTransform cxform = (AffineTransform)transform.clone();
        // The executor uses the clone taken just before, because AffineTransform is mutable.
        // Replaying the caller's own object would draw with whatever values it holds at playback
        // time.
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawImage(img, cxform, obs);
            }
        };
        m_executionList.add(o);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawLine(final int x1, final int y1, final int x2, final int y2)
    {
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawLine(x1, y1, x2, y2);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawOval(final int x, final int y, final int width, final int height)
    {
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawOval(x, y, width, height);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawPolygon(final int[] xPoints, final int[] yPoints, final int nPoints)
    {
        // The copies keep later changes to the caller's arrays out of the recording. Because of
        // the copy, a null array fails here at record time with a NullPointerException, while
        // nPoints is passed on unchecked.
        final int xP[] = xPoints.clone();
        final int yP[] = yPoints.clone();
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawPolygon(xP, yP, nPoints);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawPolyline(final int[] xPoints, final int[] yPoints, final int nPoints)
    {
        // Copied for the same reason as in drawPolygon.
        final int xP[] = xPoints.clone();
        final int yP[] = yPoints.clone();
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawPolyline(xP, yP, nPoints);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawRenderableImage(final RenderableImage img, final AffineTransform xform)
    {
        // Both the image and xform are kept as references and are read only at playback.
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawRenderableImage(img, xform);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawRenderedImage(final RenderedImage img, final AffineTransform xform)
    {
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawRenderedImage(img, xform);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawRoundRect(final int x, final int y, final int width, final int height, final int arcWidth,
                              final int arcHeight)
    {
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawString(AttributedCharacterIterator iterator, float x, float y)
    {
        try {
            // Cloning gives the executor its own iterator state, so moving the caller's iterator
            // after this call does not change what playback draws. The copy starts at the
            // original's current position.
            final AttributedCharacterIterator acit = (AttributedCharacterIterator)iterator.clone();
            GfxExecutor o = new GfxExecutor()
            {
                public void executeGfx(Graphics2D d, GfxExecutionList list)
                {
                    d.drawString(acit, x, y);
                }
            };
            m_executionList.add(o);
        }
        catch (Throwable t) {
            throw t;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawString(AttributedCharacterIterator iterator, int x, int y)
    {
        try {
            // Cloned for the same reason as in the float variant above.
            final AttributedCharacterIterator acit = (AttributedCharacterIterator)iterator.clone();
            GfxExecutor o = new GfxExecutor()
            {

                public void executeGfx(Graphics2D d, GfxExecutionList list)
                {
                    d.drawString(acit, x, y);
                }
            };
            m_executionList.add(o);
        }
        catch (Throwable t) {
            throw t;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawString(final String str, final float x, final float y)
    {
        // Strings are immutable, so no copy is needed. The font used on playback is whichever
        // setFont executor ran last before this one.
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawString(str, x, y);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawString(final String str, final int x, final int y)
    {
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.drawString(str, x, y);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void fill(final Shape s)
    {
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.fill(s);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void fillArc(final int x, final int y, final int width, final int height, final int startAngle,
                        final int arcAngle)
    {
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.fillArc(x, y, width, height, startAngle, arcAngle);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void fillOval(final int x, final int y, final int width, final int height)
    {
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.fillOval(x, y, width, height);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void fillPolygon(final int[] xPoints, final int[] yPoints, final int nPoints)
    {
        final int xP[] = xPoints.clone();
        final int yP[] = yPoints.clone();
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.fillPolygon(xP, yP, nPoints);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void fillRect(final int x, final int y, final int width, final int height)
    {
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.fillRect(x, y, width, height);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void fillRoundRect(final int x, final int y, final int width, final int height, final int arcWidth,
                              final int arcHeight)
    {
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Color getBackground()
    {
        // The getters answer from the delegate, so they reflect setters called on this recorder,
        // not the state of any playback device.
        return m_delegate.getBackground();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Shape getClip()
    {
        return m_delegate.getClip();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Rectangle getClipBounds()
    {
        return m_delegate.getClipBounds();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Color getColor()
    {
        return m_delegate.getColor();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Composite getComposite()
    {
        return m_delegate.getComposite();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GraphicsConfiguration getDeviceConfiguration()
    {
        // Describes the offscreen 1x1 RGB image behind the delegate, not the device the list is
        // later played on.
        return m_delegate.getDeviceConfiguration();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Font getFont()
    {
        return m_delegate.getFont();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FontMetrics getFontMetrics(final Font font)
    {
        // Metrics use the delegate's own rendering setup, which belongs to the offscreen image,
        // not to the playback device.
        return m_delegate.getFontMetrics(font);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FontRenderContext getFontRenderContext()
    {
        return m_delegate.getFontRenderContext();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Paint getPaint()
    {
        return m_delegate.getPaint();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getRenderingHint(final RenderingHints.Key hintKey)
    {
        return m_delegate.getRenderingHint(hintKey);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RenderingHints getRenderingHints()
    {
        return m_delegate.getRenderingHints();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Stroke getStroke()
    {
        return m_delegate.getStroke();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AffineTransform getTransform()
    {
        // Includes every translate, transform, setTransform and scale made on this recorder, but
        // not the scale that playbackExecutionList adds.
        return m_delegate.getTransform();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hit(final Rectangle rectangle, final Shape shape, final boolean onStroke)
    {
        // Tested against the delegate's transform, stroke and clip as set through this recorder.
        return m_delegate.hit(rectangle, shape, onStroke);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void rotate(final double theta)
    {
        throw new NotImplementedException();//don't support this yet
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void rotate(final double theta, final double x, final double y)
    {
        throw new NotImplementedException();//don't support this yet
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void scale(final double sx, final double sy)
    {
        m_delegate.scale(sx, sy); //todo: probably need to adabt 
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBackground(final Color color)
    {
        // The background only shows on playback through clearRect executors recorded after this
        // one.
        m_delegate.setBackground(color);
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.setBackground(color);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setClip(final Shape clip)
    {
        // Replaces rather than intersects the clip. A null shape removes clipping, both on the
        // delegate and on playback.
        m_delegate.setClip(clip);
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.setClip(clip);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setClip(final int x, final int y, final int width, final int height)
    {
        m_delegate.setClip(x, y, width, height);
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.setClip(x, y, width, height);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setColor(final Color c)
    {
        // Mirrored so getColor and getPaint report it. On playback it overrides any earlier
        // recorded setPaint, since a Color is also the current paint.
        m_delegate.setColor(c);
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.setColor(c);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setComposite(final Composite comp)
    {
        m_delegate.setComposite(comp);
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.setComposite(comp);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFont(final Font font)
    {
        m_delegate.setFont(font);
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.setFont(font);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPaint(final Paint paint)
    {
        m_delegate.setPaint(paint);
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.setPaint(paint);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPaintMode()
    {
        // Recorded only: the delegate's mode is not changed, so no getter here sees it.
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.setPaintMode();
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRenderingHint(final RenderingHints.Key hintKey, final Object hintValue)
    {
        m_delegate.setRenderingHint(hintKey, hintValue);
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.setRenderingHint(hintKey, hintValue);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRenderingHints(final Map<?, ?> hints)
    {
        // This call replaces all hints, whereas addRenderingHints merges them; both behave that
        // way on the delegate and on playback.
        m_delegate.setRenderingHints(hints);
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.setRenderingHints(hints);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setStroke(final Stroke s)
    {
        m_delegate.setStroke(s);
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.setStroke(s);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTransform(final AffineTransform transform)
    {
        m_delegate.setTransform(transform); //todo: probably need to adabt
        // Cloned so later changes to the caller's object do not alter the recorded transform.
        final AffineTransform myTx = (AffineTransform) transform.clone();
        GfxExecutor o = new GfxExecutor()
        {

            // Replaces the target's whole transform, including the initial scaling done by
            // playbackExecutionList, with Scale(s) · Translate(transX/s, transY/s) · the recorded
            // transform. The recorded transform is thus read in list coordinates and then shifted
            // by transX/transY in device pixels.
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                double myScale = list.getScale();
                
                // Both axes take the single list scale, so this scaling is uniform.
                double myXScl  = list.getScale();
                double myYScl  = list.getScale();
                double myTrnslX = list.getTransX();
                double myTrnslY = list.getTransY();

                AffineTransform scaleTrnsfrm = AffineTransform.getScaleInstance(myXScl,myYScl);
                // Dividing by the scale makes the offset come out in device units. With s = 2,
                // transX = 10 and transY = 20, the translate is (5, 10), and after scaling a point
                // p lands at 2p + (10, 20). A scale of 0 makes these divisions infinite or NaN.
                AffineTransform transTrnsfrm = AffineTransform.getTranslateInstance(myTrnslX/myScale,myTrnslY/myScale);

                // Order matters: concatenate post-multiplies, so the recorded transform acts on
                // coordinates first, then the translation, then the scale.
                scaleTrnsfrm.concatenate(transTrnsfrm);
                scaleTrnsfrm.concatenate(myTx);//apply the affine transformation specified by the user to the 
                                               //already "scaled" and "translated" graphics device...
                
                d.setTransform(scaleTrnsfrm);
            } 
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setXORMode(final Color c)
    {
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.setXORMode(c);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void shear(final double shx, final double shy)
    {
        throw new NotImplementedException("shear");//we don't support that for the moment.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void transform(final AffineTransform Tx)
    {
        // Unlike setTransform, this composes with whatever transform the target has at that point
        // on playback, including the initial scale. No list scale or offset is added.
        m_delegate.transform(Tx);
        final AffineTransform myTx = (AffineTransform) Tx.clone();
        GfxExecutor o = new GfxExecutor()
        {
            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.transform(myTx);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void translate(final double tx, final double ty)
    {
        // Composes with the current transform on both the delegate and the target. On playback the
        // offset is therefore multiplied by whatever scale is in effect at that point.
        m_delegate.translate(tx, ty);
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.translate(tx, ty);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void translate(final int x, final int y)
    {
        m_delegate.translate(x, y);
        GfxExecutor o = new GfxExecutor()
        {

            public void executeGfx(Graphics2D d, GfxExecutionList list)
            {
                d.translate(x, y);
            }
        };
        m_executionList.add(o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Rectangle getClipBounds(final Rectangle rectangle)
    {
        return m_delegate.getClipBounds(rectangle);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FontMetrics getFontMetrics()
    {
        // Uses the delegate's current font, which is the last font set on this recorder.
        return m_delegate.getFontMetrics();
    }

    /**
     * @return the execution list operations
     */
    public GfxExecutionList getExecutionList() {return m_executionList;}

    /**
     * plays back an execution list
     *
     * @param d      the gfx device to play back on
     * @param list   the excution list to play back
     */
    public static void playbackExecutionList(Graphics2D d, GfxExecutionList list)
    {
        // A null device or list makes playback a silent no-op.
        if (d == null || list == null) return;
        // Scales the target once before replaying: scale 0.5 with origInitScaleX 2 and
        // origInitScaleY 3 gives factors 1.0 and 1.5. This composes with the target's existing
        // transform and remains on the target after playback returns.
        d.scale(list.getScale()*list.getOrigInitScaleX(), list.getScale()*list.getOrigInitScaleY());
        // Iterates the LinkedList in insertion order, so state changes replay before the drawing
        // that followed them during recording.
        for(GfxExecutor executor : list) {
            // An executor's Exception is printed and skipped so the remaining operations still
            // run, with whatever state was reached so far. Errors are not caught.
            try { executor.executeGfx(d,list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Generic template to apply an operation to a graphics device.
     */
    protected abstract class GfxExecutor
    {
        /**
         * executes the relevant operation on the specified graphics device
         *
         * @param d      the graphics device to run this operation on
         * @param list   the exec list that calls this method (in case anything is needed)
         */
        public abstract void executeGfx(Graphics2D d, GfxExecutionList list);
    }
    /**
     * Static nested, so a list can be held and played without its recorder. As a LinkedList it
     * keeps executors in recording order and allows duplicates. Each executor is an inner-class
     * instance, so it keeps its recorder reachable for as long as the list holds it.
     */
    protected static class GfxExecutionList extends LinkedList<GfxExecutor>
    {
        /**
         * Carried with the list for callers; playbackExecutionList and the executors here do not
         * read it.
         */
        private Dimension m_dimension = null;
        /**
         * Uniform scale: multiplied into playback's initial scale and reapplied by each
         * setTransform executor. The default 1.0 leaves sizes unchanged.
         */
        private double    m_scale  = 1.0;
        /**
         * Device-pixel offsets used only by setTransform executors, where they are divided by
         * m_scale before being scaled back.
         */
        private double    m_transx = 0.0;
        private double    m_transy = 0.0;
        /**
         * Per-axis factors used only in the initial scale of playbackExecutionList, multiplied
         * with m_scale.
         */
        private double    m_origInitScaleX = 1.0;
        private double    m_origInitScaleY = 1.0;


        public void setDimension(Dimension dim)
        {
            m_dimension = dim;
        }
        public Dimension getDimension()
        {
            return m_dimension;
        }

        public double getScale() {
            return m_scale;
        }

        /**
         * Read at playback time, not at recording time, so one recording can be replayed at
         * different scales by changing this value between playbacks.
         */
        public void setScale(double m_scale) {
            this.m_scale = m_scale;
        }

        public double getTransX() {
            return m_transx;
        }

        public void setTransX(double m_transx) {
            this.m_transx = m_transx;
        }

        public double getTransY() {
            return m_transy;
        }

        public void setTransY(double m_transy) {
            this.m_transy = m_transy;
        }

        public double getOrigInitScaleX() {
            return m_origInitScaleX;
        }

        public void setOrigInitScaleX(double m_origInitScaleX) {
            this.m_origInitScaleX = m_origInitScaleX;
        }

        public double getOrigInitScaleY() {
            return m_origInitScaleY;
        }

        public void setOrigInitScaleY(double m_origInitScaleY) {
            this.m_origInitScaleY = m_origInitScaleY;
        }
    }
}

/*
 * Draws a hotspot menu bar in one of two modes, chosen by its alpha. Above 0.9 the live content
 * component is shown and painted with a shade. At or below 0.9 the content is hidden and a cached
 * snapshot image of shade plus content is drawn translucently. showHotspotBar stores the bounds
 * calculator, rebuilds the snapshot and shows the bar, but only when canShowHotspotBar() is true;
 * setAlpha then switches modes and repaints on change. m_imageIsValid guards the snapshot, and
 * bounds come from the calculator widened by the shadow margin.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.hotspots;

import com.quadetro.framework.graphics.implementation.ABufferedImageHelper;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AToolkit;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.RepaintManager;

public class DefaultHotspotBar extends BaseHotspotBar implements IHotspotBar {

    /**
     * Shadow margin in pixels, added to the snapshot size and to the computed bounds and passed as
     * the shade width.
     */
    private final int SHADOW = 5;

    private final int SHADOW_OFFSET_FOR_3D_EFFECT = 8;

    private final int SHADOW_OFFSET = 0;

    BufferedImage m_contentImg;

    /**
     * True while m_contentImg matches the content; the inactive paint path draws only when it is
     * set.
     */
    boolean m_imageIsValid = false;

    /**
     * Supplies the bar rectangle for calcBounds; it stays null until showHotspotBar runs, and a
     * fixed 300x100 rectangle is used meanwhile.
     */
    ICalcOfHotspotBarBounds m_calc;

    /**
     * Inset subtracted from the shaded rectangle: 8 with the toolkit's 3D effect, otherwise 0.
     */
    private int getShadowOffset() {
        return AToolkit.IS_3D_EFFECT_ENABLED
                ? SHADOW_OFFSET_FOR_3D_EFFECT
                : SHADOW_OFFSET;
    }

    /**
     * Erzeugt eine neue Hotspotleiste mit dem Inhalt des Hotspot-Men&uuml;s.
     *
     * @param content
     *            der Inhalt des Hotspot-Men&uuml;s.
     */
    public DefaultHotspotBar(JComponent content)
    {
        super(content);

        this.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        this.setBounds(content.getBounds());
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        setOpaque(false);
        // Starts hidden; showHotspotBar makes it visible.
        setVisible(false);
        add(m_content);
    }

    @Override
    public void showHotspotBar(float alpha, ICalcOfHotspotBarBounds calc)
    {
        if (canShowHotspotBar()) {
            m_calc = calc;
            // Clearing the cache and its flag makes reinitInternalContentImage redraw the snapshot
            // from the current content.
            m_contentImg = null;
            this.m_imageIsValid = false;
            this.m_alpha = alpha;

            reinitInternalContentImage();
            m_imageIsValid = true;

            setVisible(true);

            repaint();
        }
    }

    @Override
    public void refresh()
    {
        // Only invalidates the snapshot, which is redrawn the next time setAlpha goes to 0.9 or
        // below.
        this.m_imageIsValid = false;
        Dimension size = m_content.getPreferredSize();
        m_content.setBounds(new Rectangle(size));
    }

    public void setAlpha(float alpha)
    {
        boolean wasReinited = false;
        // 0.9 is the same threshold paint uses between snapshot and live-content modes.
        if (alpha <= 0.9f) {
            wasReinited = reinitInternalContentImage();
            m_content.setVisible(false);
        } else {
            m_content.setVisible(true);
            m_content.setEnabled(true);
        }

        // Repaints only if the snapshot was rebuilt or alpha moved by more than 0.01; going from
        // 0.50 to 0.505 triggers nothing.
        if (wasReinited || allphaDifferent(m_alpha, alpha)) {
            m_alpha = alpha;
            repaint();
        }
    }

    @Override
    public void repaint()
    {
        // Marks the calculated bar region, shadow included, dirty on the topmost JComponent
        // ancestor, so the area is repainted there as well as in this panel.
        RepaintManager currentManager
            = RepaintManager.currentManager(this);
        JComponent jComponent = getRootJComponent(this);
        Rectangle bounds = calcBounds();

        currentManager.addDirtyRegion(jComponent,
                                      bounds.x,
                                      bounds.y,
                                      bounds.width,
                                      bounds.height);

        super.repaint();
    }

    /**
     * Recurses upward and stops at the last JComponent whose parent is not a JComponent or is
     * absent.
     */
    private JComponent getRootJComponent(JComponent comp)
    {
        Container parent = comp.getParent();

        if (parent instanceof JComponent) {
            return getRootJComponent((JComponent) parent);
        } else {
            return comp;
        }
    }

    private static boolean allphaDifferent(float oldAlpha, float alpha)
    {
        return Math.abs(oldAlpha - alpha) > 0.01f;
    }

    /**
     * Renders shade and content into an image enlarged by SHADOW, so a preferred size of 100x40
     * gives 105x45; returns true only when it actually redrew.
     */
    private boolean reinitInternalContentImage()
    {
        boolean wasReinited = false;

        if (!m_imageIsValid) {

            m_contentImg = ABufferedImageHelper
                .drawAsImage(new Rectangle(0,
                                           0,
                                           m_content.getPreferredSize().width
                                               + SHADOW,
                                           m_content.getPreferredSize().height
                                               + SHADOW),
                             new ABufferedImageHelper.IDrawable() {

                                 public void draw(Graphics2D graphics)
                                 {
                                     drawShade(graphics);

                                     m_content.paint(graphics);
                                 }
                             });

            wasReinited = true;
        }

        m_imageIsValid = true;

        return wasReinited;
    }

    public void hideHotspotBar()
    {
        this.setVisible(false);
        m_contentImg = null;
    }

    public java.awt.Dimension getHotspotBarContentPreferredSize()
    {
        Dimension sz = m_content.getPreferredSize();
        return new Dimension((int) sz.getWidth(), (int) sz.getHeight());
    }

    public JComponent getContent()
    {
        return m_content;
    }

    @Override
    public Rectangle getBounds(Rectangle rv)
    {
        if (rv == null) {
            return calcBounds();
        } else {
            rv.setBounds(calcBounds());
            return rv;
        }
    }

    /**
     * With a calculator, this also resets the component's own bounds to the widened rectangle.
     */
    public Rectangle calcBounds()
    {
        if (m_calc != null) {
            Rectangle calcBounds = m_calc.reinitHotspotBarBounds();

            Rectangle ret = new Rectangle(calcBounds.x,
                                          calcBounds.y,
                                          calcBounds.width + SHADOW,
                                          calcBounds.height + SHADOW);
            setBounds(ret);

            return ret;
        } else {
            return new Rectangle(300, 100);
        }
    }

    @Override
    public void paint(Graphics graphics)
    {
        // Inactive mode: without a valid snapshot nothing is drawn; otherwise the snapshot is
        // composited at m_alpha and the previous composite is restored.
        if (m_alpha <= 0.9f) { // not active
            if (m_imageIsValid) {
                m_content.setVisible(false);

                super.paint(graphics);

                Graphics2D g2d = (Graphics2D) graphics;

                AlphaComposite ac = AlphaComposite.getInstance(
                        AlphaComposite.SRC_OVER, m_alpha);
                Composite composite = ((Graphics2D) graphics).getComposite();
                g2d.setComposite(ac);
                g2d.drawImage(m_contentImg, 0, 0, null);
                g2d.setComposite(composite);
            }
        } else { // is active
            drawShade(graphics);

            m_content.setVisible(true);
            super.paint(graphics);

        }
    }

    /**
     * Shades a rectangle of the content's preferred size minus the shadow offset; 100x40 with the
     * 3D effect gives 92x32.
     */
    private void drawShade(Graphics graphics)
    {
        Graphics2D g2d = (Graphics2D) graphics;

        AGraphics2D ag2d = new AGraphics2D(g2d, false);

        ag2d.drawShade(new Rectangle(0, 0, m_content.getPreferredSize().width
                                                   - getShadowOffset(), m_content
                .getPreferredSize().height - getShadowOffset()), SHADOW, true, null);
    }

}

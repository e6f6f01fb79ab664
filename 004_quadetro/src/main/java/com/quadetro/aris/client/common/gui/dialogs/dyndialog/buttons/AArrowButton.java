/*
 * Draws a small square button with a solid four-pixel triangle pointing north, east, south or
 * west, as given by a SwingConstants value. The triangle is painted after the inherited button
 * painting and is centred inside the border rectangle. Colours come from UIManager keys, and the
 * background hooks fill the area inside a one-pixel outline with a repeating diagonal gradient.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.buttons;

import com.quadetro.framework.gui.AButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * <code>AArrowButton</code> is a button with an arrow in one of the four possible directions.
 */
public class AArrowButton extends AButton {

    protected final int m_buttonWidth;
    protected int m_direction;

    public AArrowButton(int direction) {
        // Width 15 is the default edge length of the square button.
        this(direction, 15);
    }

    public AArrowButton(int direction, int buttonWidth) {
        setRequestFocusEnabled(false);
        setDirection(direction);
        setOpaque(false);
        // The final width must be set here; getPreferredSize reads it for both dimensions.
        m_buttonWidth = buttonWidth;
        m_direction = direction;
    }

    /**
     * The preferred size is always square and ignores text or icon size.
     */
    public Dimension getPreferredSize() {
        return new Dimension(m_buttonWidth, m_buttonWidth);
    }

    public void paint(Graphics g) {
        super.paint(g);
        // Drawing the triangle after super.paint keeps it on top of the background and border.
        paintTriangle(g);
    }
    
    private void paintTriangle(Graphics g) {
        Rectangle borderBounds = getBorderBounds();
        // Centring example: a 15-pixel-wide button gives border width 14, so w is 15 and the
        // triangle starts at (15 - 4) / 2 = 5 pixels from the left.
        int w = borderBounds.width + 1;
        int h = borderBounds.height + 1;
        int size = 4;
        paintTriangle(g, borderBounds.x + (w - size) / 2, borderBounds.y + (h - size) / 2, size, m_direction, isEnabled());
    }

    /**
     * Draws one line per row or column, each longer by two pixels. With size 4 (mid 2) pointing
     * NORTH, row 0 is the single pixel x=2 and row 3 spans x=-1..5, so the apex is on top. EAST
     * and SOUTH shorten the lines as they go, so the point faces right or down. A direction
     * outside the four cases draws nothing.
     */
    public void paintTriangle(Graphics g, int x, int y, int size, int direction, boolean isEnabled) {
        Color oldColor = g.getColor();
        g.setColor(isEnabled ? MetalLookAndFeel.getControlDarkShadow() : UIManager.getColor("A_ARROWBUTTON_BORDER_DISABLED_COLOR"));
        // Translating lets the loops use coordinates relative to the triangle's corner; the
        // translate back and the colour reset leave the caller's Graphics as it was.
        g.translate(x, y);

        int mid, i, j;

        j = 0;
        mid = (size / 2);

        switch (direction) {
            case SwingConstants.NORTH :
                for (j = 0; j < size; j++) {
                    g.drawLine(mid - j, j, mid + j, j);
                }
                break;
            case SwingConstants.EAST :
                i = 0;
                for (j = size - 1; j >= 0; j--) {
                    g.drawLine(i, mid - j, i, mid + j);
                    i++;
                }
                break;
            case SwingConstants.SOUTH :
                i = 0;
                for (j = size - 1; j >= 0; j--) {
                    g.drawLine(mid - j, i, mid + j, i);
                    i++;
                }
                break;
            case SwingConstants.WEST :
                for (j = 0; j < size; j++) {
                    g.drawLine(j, mid - j, j, mid + j);
                }
                break;
        }
        g.translate(-x, -y);
        g.setColor(oldColor);
    }

    private boolean isPressed() {
        // True only while the mouse is held down over the button, so both armed and pressed are
        // required.
        return getModel().isArmed() && getModel().isPressed();
    }

    protected void paintBackground(Graphics2D graphics2D) {
        graphics2D.setColor(getBorderColor());
        // The outline is drawn before the inset fill, which leaves a one-pixel frame visible
        // around the gradient.
        graphics2D.draw(getBorderBounds());
        // The previous paint is restored afterwards so later drawing on this Graphics2D does not
        // pick up the gradient.
        Paint oldPaint = graphics2D.getPaint();
        graphics2D.setPaint(createGradient(UIManager.getColor("A_ARROWBUTTON_BACKGROUND_FIRST_COLOR"), UIManager.getColor("A_ARROWBUTTON_BACKGROUND_LAST_COLOR")));
        graphics2D.fill(getBackgroundBounds());
        graphics2D.setPaint(oldPaint);
    }

    protected void paintDisabledBackground(Graphics2D graphics2D) {
        graphics2D.setColor(UIManager.getColor("A_ARROWBUTTON_BORDER_DISABLED_COLOR"));
        graphics2D.draw(getBorderBounds());
        Paint oldPaint = graphics2D.getPaint();
        graphics2D.setPaint(createGradient(UIManager.getColor("A_ARROWBUTTON_BACKGROUND_FIRST_COLOR"), UIManager.getColor("A_ARROWBUTTON_BACKGROUND_LAST_COLOR")));
        graphics2D.fill(getBackgroundBounds());
        graphics2D.setPaint(oldPaint);
    }

    private void paintButtonPressed(Graphics g) {
        Graphics2D graphics2D = (Graphics2D) g;
        // The pressed look fills the whole border rectangle with one gradient, then the inset area
        // with a second gradient, instead of drawing an outline.
        graphics2D.setPaint(createGradient(UIManager.getColor("A_ARROWBUTTON_BORDER_PRESSED_FIRST_COLOR"), UIManager.getColor("A_ARROWBUTTON_BORDER_PRESSED_LAST_COLOR")));
        graphics2D.fill(getBorderBounds());
        graphics2D.setPaint(createGradient(UIManager.getColor("A_ARROWBUTTON_PRESSED_FIRST_COLOR"), UIManager.getColor("A_ARROWBUTTON_PRESSED_LAST_COLOR")));
        graphics2D.fill(getBackgroundBounds());
    }

    private GradientPaint createGradient(Color first, Color last) {
        // The gradient runs from (2,2) to two pixels short of the opposite corner; cyclic true
        // makes it repeat past those endpoints.
        return new GradientPaint(2, 2, first, getWidth() - 4, getHeight() - 4, last, true);
    }

    protected Rectangle getBorderBounds() {
        // Width and height are one less than the component because draw strokes the right and
        // bottom edges at x + width and y + height, which would otherwise fall outside the
        // component.
        return new Rectangle(0, 0, getWidth() - 1, getHeight() - 1);
    }

    protected Color getBorderColor() {
        return UIManager.getColor("A_ARROWBUTTON_BORDER_COLOR");
    }

    protected Rectangle getBackgroundBounds() {
        // Inset by one pixel on every side, so the fill stays inside the outline drawn over
        // getBorderBounds.
        return new Rectangle(1, 1, getWidth() - 2, getHeight() - 2);
    }

    public int getDirection() {
        return m_direction;
    }
    public void setDirection(int direction) {
        m_direction = direction;
    }

}

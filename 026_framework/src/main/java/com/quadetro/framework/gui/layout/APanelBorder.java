/*
 * Border that reserves its insets like an EmptyBorder and draws one-pixel lines in a single fixed
 * color along each enabled edge. paintBorder sets the color once and then calls one edge painter
 * per enabled flag; subclasses can override these painters. Only the bottom flag can change after
 * construction.
 */
package com.quadetro.framework.gui.layout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.EmptyBorder;

public class APanelBorder extends EmptyBorder
{

    private boolean m_left;
    private boolean m_top;
    private boolean m_bottom;
    private boolean m_right;
    private final Color m_color;

    /**
     * The flags come in the order left, top, right, bottom, not the top, left, bottom, right order
     * of Insets.
     */
    public APanelBorder(boolean left, boolean top, boolean right, boolean bottom, Color color)
    {
        // With zero insets no space is reserved, so the lines cover the component's outermost
        // pixels.
        this(new Insets(0, 0, 0, 0), left, top, right, bottom, color);
    }

    /**
     * Empty one-pixel line border of color color.
     */
    public APanelBorder(Insets borderInsets, boolean left, boolean top, boolean right, boolean bottom, Color color)
    {
        super(borderInsets);
        m_left = left;
        m_top = top;
        m_bottom = bottom;
        m_right = right;
        m_color = color;
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
    {
        g.setColor(m_color);

        if (m_left)
            paintLeftEdge(g, x, y, height);

        if (m_top)
            paintTopEdge(g, x, y, width);

        if (m_right)
            paintRightEdge(g, x, y, width, height);

        if (m_bottom)
            paintBottomEdge(g, x, y, width, height);
    }

    protected void paintTopEdge(Graphics g, int x, int y, int width)
    {
        g.drawLine(x, y, x + width - 1, y);
    }

    protected void paintLeftEdge(Graphics g, int x, int y, int height)
    {
        g.drawLine(x, y, x, y + height - 1);
    }

    protected void paintRightEdge(Graphics g, int x, int y, int width, int height)
    {
        // The - 1 keeps the line inside the area: for x 0 and width 10 it is drawn at x 9.
        g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
    }

    protected void paintBottomEdge(Graphics g, int x, int y, int width, int height)
    {
        g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
    }

    public void setBottom(boolean bottom)
    {
        m_bottom = bottom;
    }
}

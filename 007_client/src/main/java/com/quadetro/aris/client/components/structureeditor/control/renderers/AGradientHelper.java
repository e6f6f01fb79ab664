package com.quadetro.aris.client.components.structureeditor.control.renderers;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

/**
 * Paints the colour code of a structure element: a horizontal gradient from its colour at the left
 * to white at the right.
 */
public class AGradientHelper
{
    private AGradientHelper()
    {
    }

    public static void paintGradient(Graphics g, Rectangle r, Color startColor)
    {
        Graphics2D g2 = (Graphics2D) g;
        Paint oldPaint = g2.getPaint();
        g2.setPaint(new GradientPaint(r.x, r.y, startColor, r.x + r.width, r.y, Color.white));
        g2.fill(r);
        g2.setPaint(oldPaint);
    }
}

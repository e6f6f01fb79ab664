/*
 * Builds the preview shape drawn while a rectangle is being created. It is either the plain
 * rectangle or a rounded one whose corner arcs scale with its size.
 */
package com.quadetro.aris.client.components.ariswebdesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.DefaultCreateRectangleInteraction;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

/**
 * The interaction that is used while rectangles are drawn.
 */
public class ACreateRectangleInteraction
        extends DefaultCreateRectangleInteraction
{
    public ACreateRectangleInteraction()
    {
        super(0);
    }

    @Override
    protected Shape getDrawShape(Rectangle rect)
    {
        if (!this.isRounded())
        {
            return rect;
        }
        else
        {
            // The round radius works as a percentage of each side. For example, a radius of 20 on
            // a 150 by 50 rectangle gives arcs of 30 and 10. Integer division drops any fraction.
            int iXBend = this.getRoundRadius() * rect.width / 100;
            int iYBend = this.getRoundRadius() * rect.height / 100;
            return new RoundRectangle2D.Double( rect.getX(), rect.getY(), rect.getWidth(),
                    rect.getHeight(), (double) iXBend, (double) iYBend);
        }
    }
}

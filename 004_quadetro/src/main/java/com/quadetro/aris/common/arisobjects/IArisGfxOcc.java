/*
 * Graphic element in a model, defined by a bounding rectangle together with a replaceable pen and
 * brush for drawing.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;

public interface IArisGfxOcc extends IArisModelElement
{
    public Rectangle getBounds();

     public void setBounds(Rectangle theRectangle);

   public AGraphicsPen getPen();

   public void setPen(AGraphicsPen pen);

   public AGraphicsBrush getBrush();

   public void setBrush(AGraphicsBrush brush);
}

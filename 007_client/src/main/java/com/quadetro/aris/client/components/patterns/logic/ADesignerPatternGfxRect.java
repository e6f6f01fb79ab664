/*
 * Pattern element for a rectangle or ellipse graphic, holding roundness, shading, an ellipse flag,
 * a position and a size. initialize copies position and size out of the occurrence's VPosition
 * values into AWT types. Drawing, shape and the temporary occurrence used for meta info are all
 * built from getBounds. Templates do not affect this element, and translating moves only the
 * position, never the size.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHasUnionMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxRectOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class ADesignerPatternGfxRect extends ADesignerPatternGfx
{
   private int m_roundness;
   private boolean m_shaded;
   private boolean m_isEllipse;
   private Point m_position;
   private Dimension m_size;

   @Override
   protected void applyTemplate(AModel model)
   {
      //do nothing
   }

   @Override
   protected void draw(AGraphics graphics, AModel model, boolean applyTemplate)
   {
      // Draws through drawOval, which receives the ellipse flag and roundness along with the
      // bounds.
      AArisObjectDrawer.drawOval(graphics, getBounds(), isEllipse(), getRoundness(),
         getBrush(), getPen(), isShaded(), hasSymbolEffect());
   }

   @Override
   protected void translate(int deltaX, int deltaY)
   {
      // The position is moved in place; for example (30,40) shifted by (-30,-40) becomes (0,0),
      // and the size stays as it was.
      getPosition().translate(deltaX, deltaY);
   }

   @Override
   public AAbstractDesignerPatternElement clone(ADesignerPattern targetPattern)
   {
      ADesignerPatternGfxRect clone = new ADesignerPatternGfxRect();
      copyProperties(clone, targetPattern);
      return clone;
   }

   @Override
   protected void initialize(AHasUnion occ)
   {
      super.initialize(occ);
      AGfxRectOcc rectOcc = (AGfxRectOcc) occ;
      setRoundness(rectOcc.getRoundness());
      setShaded(rectOcc.getIsShaded());
      setEllipse(rectOcc.isEllipse());
      // The m_lX and m_lY fields of VPosition supply x and y for the position, and width and
      // height for the size.
      setPosition(new Point(rectOcc.getPosition().m_lX, rectOcc.getPosition().m_lY));
      setSize(new Dimension(rectOcc.getSize().m_lX, rectOcc.getSize().m_lY));
   }

   @Override
   protected void copyProperties(AAbstractDesignerPatternElement target, ADesignerPattern targetPattern)
   {
      super.copyProperties(target, targetPattern);
      ADesignerPatternGfxRect rect = (ADesignerPatternGfxRect)target;
      rect.setRoundness(getRoundness());
      rect.setShaded(isShaded());
      rect.setEllipse(isEllipse());
      // The clone gets a new Point, so translating it leaves the source alone, but it shares the
      // same Dimension object as the source.
      rect.setPosition(new Point(getPosition()));
      rect.setSize(getSize());
   }

   public Rectangle getBounds()
   {
      // The bounds take their values from position and size; for example position (5,10) and size
      // (100,50) give x=5, y=10, width=100, height=50.
      return new Rectangle(getPosition(), getSize());
   }

   @Override
   public IPresentationMetaInfo getMetaInfo(AModel model)
   {
      Rectangle bounds = getBounds();
      // The temporary occurrence is built in the given model from the bounds, then given shading,
      // roundness, brush, pen and symbol effect.
      AGfxRectOcc tmp = new AGfxRectOcc(new VPosition(bounds.x, bounds.y), new VPosition(bounds.width, bounds.height)
         , 0, model);
      tmp.setShaded(isShaded());
      tmp.setRoundness(getRoundness());
      tmp.setBrush(getBrush());
      tmp.setPen(getPen());
      tmp.setSymbolEffect(hasSymbolEffect());
      return new AHasUnionMetaInfo(tmp);
   }

   @Override
   public Shape getShape(AModel model)
   {
      // The shape depends only on bounds, ellipse flag and roundness; the model argument is not
      // used.
      return AArisObjectDrawer.getShape(getBounds(), isEllipse(), getRoundness());
   }

   public int getRoundness()
   {
      return m_roundness;
   }

   public void setRoundness(int m_roundness)
   {
      this.m_roundness = m_roundness;
   }

   public boolean isShaded()
   {
      return m_shaded;
   }

   public void setShaded(boolean m_shaded)
   {
      this.m_shaded = m_shaded;
   }

   public boolean isEllipse()
   {
      return m_isEllipse;
   }

   public void setEllipse(boolean m_isEllipse)
   {
      this.m_isEllipse = m_isEllipse;
   }

   public Point getPosition()
   {
      return m_position;
   }

   public void setPosition(Point m_position)
   {
      this.m_position = m_position;
   }

   public Dimension getSize()
   {
      return m_size;
   }

   public void setSize(Dimension m_size)
   {
      this.m_size = m_size;
   }
}

/*
 * Pattern element for a polygon graphic: a fill flag plus its own list of points. initialize and
 * copyProperties both copy each Point, so moving one element's points never moves the occurrence's
 * or another clone's. Drawing, shape and meta info are all rebuilt from the current point list
 * each time. Templates do not affect this element.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHasUnionMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxPolyOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

public class ADesignerPatternGfxPolygon extends ADesignerPatternGfx
{
   private boolean m_isFilled;
   private List<Point> m_points = new ArrayList<Point>();

   @Override
   protected void applyTemplate(AModel model)
   {
      //do nothing
   }

   @Override
   protected void draw(AGraphics graphics, AModel model, boolean applyTemplate)
   {
      AArisObjectDrawer.drawPolygon(graphics, getBrush(), getPen(), GeometryHelper.toPointArray(getPoints())
            , isFilled(), hasSymbolEffect());
   }

   @Override
   protected void translate(int deltaX, int deltaY)
   {
      // Points are moved in place; for example (10,20) shifted by (-10,-5) becomes (0,15).
      for(Point point: m_points)
         point.translate(deltaX, deltaY);
   }

   @Override
   public AAbstractDesignerPatternElement clone(ADesignerPattern targetPattern)
   {
      ADesignerPatternGfxPolygon clone = new ADesignerPatternGfxPolygon();
      copyProperties(clone, targetPattern);
      return clone;
   }

   @Override
   protected void initialize(AHasUnion occ)
   {
      super.initialize(occ);
      AGfxPolyOcc polyOcc = (AGfxPolyOcc) occ;
      setFilled(polyOcc.isFilled());

      // Points are appended, so initialize expects the element's list to still be empty.
      for(Point point: polyOcc.getPoints())
         m_points.add(new Point(point));
   }

   @Override
   protected void copyProperties(AAbstractDesignerPatternElement target, ADesignerPattern targetPattern)
   {
      super.copyProperties(target, targetPattern);
      ADesignerPatternGfxPolygon polygon = (ADesignerPatternGfxPolygon)target;
      polygon.setFilled(isFilled());
      // The target's old points are cleared first, so the clone ends up with exactly the source's
      // points, each a new Point.
      polygon.m_points.clear();
      for(Point point: getPoints())
         polygon.m_points.add(new Point(point));
   }

   @Override
   public Shape getShape(AModel model)
   {
      return AGfxPolyOcc.getShape(m_points.toArray(new Point[m_points.size()]), isFilled());
   }

   public Rectangle getBounds()
   {
      // Bounds are computed from the current points by the list overload of getBounds.
      return getBounds(getPoints());
   }

   @Override
   public IPresentationMetaInfo getMetaInfo(AModel model)
   {
      // The temporary occurrence gets a new list, but that list holds this element's own Point
      // objects, together with fill, brush and pen.
      AGfxPolyOcc tmp = new AGfxPolyOcc(new ArrayList<Point>(getPoints()), model);
      tmp.setFilled(isFilled());
      tmp.setBrush(getBrush());
      tmp.setPen(getPen());
      return new AHasUnionMetaInfo(tmp);
   }

   public List<Point> getPoints()
   {
      // This is the live list, so a caller that changes it changes this element.
      return m_points;
   }

   public boolean isFilled()
   {
      return m_isFilled;
   }

   public void setFilled(boolean m_isFilled)
   {
      this.m_isFilled = m_isFilled;
   }

   public void setPoints(List<Point> points)
   {
      // The list is copied but its Point objects are not, so a later translate also moves the
      // caller's Points.
      m_points = new ArrayList<Point>(points);
   }
}

/*
 * Holds a layout copy of one connection, bound to the copied source and target nodes rather than
 * the original ones. Its geometry and the edge attributes the layout reads are taken from the
 * original edge once, at construction. The layout can replace the points through
 * changeEdgeForLayout, which also recomputes the bounding box, and draw renders the current points
 * as a polyline.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.layout.ILayGraphEdge;
import com.quadetro.aris.common.designerbase.layout.ILayGraphNode;
import com.quadetro.aris.common.designerbase.layout.ILayUnion;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import com.quadetro.graphlayout.adapted.override.EdgeMethodOverride;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

public class ALayoutCxn extends ALayoutOcc implements ILayGraphEdge {
   private int m_TypeNum;
   private boolean m_visible;
   private Rectangle m_boundingBox;
   private Point[] m_inflexionPoints;
   private boolean m_SAPKeyFieldSet;
   private long m_PPMEdgeWeight;
   /**
    * Null until the graph copy calls setLayUnion, which it does for connections that are members
    * of a union.
    */
   private ILayUnion m_layUnion;
   private ILayGraphNode m_laySource;
   private ILayGraphNode m_layTarget;
   private boolean m_layLocked;
   private EdgeMethodOverride m_methodOverride;

   /**
    * The graph copy passes its own copies of the endpoints here; every other value is read once
    * from the original edge.
    */
   public ALayoutCxn(ILayGraphEdge edge, ILayGraphNode laySource, ILayGraphNode layTarget) {
      this.m_boundingBox = edge.getBoundingBox();
      this.m_inflexionPoints = edge.getPoints();
      this.m_layLocked = edge.isLayLocked();
      this.m_SAPKeyFieldSet = edge.isSAPKeyFieldSet();
      this.m_PPMEdgeWeight = edge.getPPMEdgeWeight();
      this.m_TypeNum = edge.getTypeNum();
      this.m_visible = edge.isVisible();
      this.m_laySource = laySource;
      this.m_layTarget = layTarget;
      this.m_methodOverride = edge.getMethodOverride();
   }

   /**
    * Stores the new points and rebuilds the bounding box as the union of zero-size rectangles at
    * each point, e.g. (10,20) and (40,5) give x 10, y 5, width 30, height 15. An empty array is
    * logged and gives an empty rectangle at the origin.
    */
   public void changeEdgeForLayout(Point[] inflexionPoints) {
      this.m_inflexionPoints = inflexionPoints;
      Rectangle rectangle;

      if (this.m_inflexionPoints.length == 0) {
         ADebug.println("p_cxnPts.length == 0 in ALayoutCxn.changeEdgeForLayout!");
         rectangle = new Rectangle();
      } else {
         rectangle = new Rectangle(this.m_inflexionPoints[0].x, this.m_inflexionPoints[0].y, 0, 0);
      }

      for (int i = 1; i < this.m_inflexionPoints.length; ++i) {
         Rectangle pointRectangle = new Rectangle(this.m_inflexionPoints[i].x, this.m_inflexionPoints[i].y, 0, 0);
         rectangle = rectangle.union(pointRectangle);
      }

      this.m_boundingBox = rectangle;
   }

   public boolean isSAPKeyFieldSet() {
      return this.m_SAPKeyFieldSet;
   }

   public long getPPMEdgeWeight() {
      return this.m_PPMEdgeWeight;
   }

   public ILayGraphNode getLaySource() {
      return this.m_laySource;
   }

   public ILayGraphNode getLayTarget() {
      return this.m_layTarget;
   }

   public Point[] getPoints() {
      return this.m_inflexionPoints;
   }

   public int getTypeNum() {
      return this.m_TypeNum;
   }

   public boolean isVisible() {
      return this.m_visible;
   }

   public Rectangle getBoundingBox() {
      return this.m_boundingBox;
   }

   /**
    * Same rectangle as getBoundingBox; this copy keeps no wider box.
    */
   public Rectangle getFullBoundingBox() {
      return this.m_boundingBox;
   }

   public ILayUnion getLayUnion() {
      return this.m_layUnion;
   }

   public void setLayUnion(ILayUnion layUnion) {
      this.m_layUnion = layUnion;
   }

   public boolean isLayLocked() {
      return this.m_layLocked;
   }

   /**
    * A black pen is set even for invisible edges; segments join consecutive points, so fewer than
    * two points draw nothing.
    */
   public void draw(AGraphics graphics) {
      graphics.setPen(new AGraphicsPen(0, 1, Color.black));
      if (this.isVisible()) {
         for (int i = 0; i < this.m_inflexionPoints.length - 1; ++i) {
            graphics.drawLine(this.m_inflexionPoints[i].x, this.m_inflexionPoints[i].y, this.m_inflexionPoints[i + 1].x, this.m_inflexionPoints[i + 1].y);
         }
      }

   }

   public EdgeMethodOverride getMethodOverride() {
      return this.m_methodOverride;
   }
}

/*
 * Copy of a graphic element's bounding box and lock flag for layout; changeForLayout replaces the
 * box, the union link is set later by the graph copy, and draw shows the current box as a grayed
 * rectangle.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.common.designerbase.layout.ILayGfx;
import com.quadetro.aris.common.designerbase.layout.ILayUnion;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public class ALayoutGfx extends ALayoutOcc implements ILayGfx {
   private Rectangle m_boundingBox;
   private ILayUnion m_layUnion;
   private boolean m_isLayLocked;

   public ALayoutGfx(ILayGfx gfx) {
      this.m_boundingBox = gfx.getBoundingBox();
      this.m_isLayLocked = gfx.isLayLocked();
   }

   public void draw(AGraphics graphics) {
      graphics.drawGrayedRectangle(this.getBoundingBox());
   }

   public Rectangle getBoundingBox() {
      return this.m_boundingBox;
   }

   /**
    * Same rectangle as getBoundingBox; this copy keeps no wider box.
    */
   public Rectangle getFullBoundingBox() {
      return this.getBoundingBox();
   }

   /**
    * Stays null unless the graph copy finds this graphic among a union's members.
    */
   public ILayUnion getLayUnion() {
      return this.m_layUnion;
   }

   public void setLayUnion(ILayUnion layUnion) {
      this.m_layUnion = layUnion;
   }

   public boolean isLayLocked() {
      return this.m_isLayLocked;
   }

   public void changeForLayout(Rectangle boundingBox) {
      this.m_boundingBox = boundingBox;
   }
}

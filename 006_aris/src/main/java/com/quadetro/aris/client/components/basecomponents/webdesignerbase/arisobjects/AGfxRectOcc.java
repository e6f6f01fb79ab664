/*
 * Models a drawn rectangle, rounded rectangle or ellipse shape whose corner roundness and shading
 * live in an ARoundedRectangle, held apart from the position and size kept by the base occurrence.
 * A new shape picks its roundness from the requested type, and a shape rebuilt from an action
 * object restores that rectangle from the object's byte data. The getters and setters that follow
 * delegate to that rectangle, while geometry, copying and moving go through the inherited position
 * and size. Bounding box and outline come from AArisObjectDrawer.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOval;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.arisobjects.IArisGfxRectOcc;
import com.quadetro.aris.common.datatypes.AGfxObject;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ARoundedRectangle;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class AGfxRectOcc extends AGfxOcc implements IConstants, IDesignerOval, IArisGfxRectOcc {
   /**
    * These type codes match the constructor's switch cases: 0 means no rounding, 1 means the
    * default roundness, and 2 means roundness 100, which isEllipse treats as an ellipse.
    */
   public static final int GFX_RECT = 0;
   public static final int GFX_ROUND_RECT = 1;
   public static final int GFX_ELLIPSE = 2;
   private ARoundedRectangle m_GfxPersist;

   public AGfxRectOcc(VPosition p, VPosition s, int iGfxType, AModel Model) {
      super(p, s, 0, Model);
      // initGfxPersist creates the rectangle only if it is still null, so the setShaded and
      // setRoundness calls below always have an object to write to.
      this.initGfxPersist();
      this.m_GfxPersist.setShaded(this.getDefaultShaded());
      switch (iGfxType) {
         case 0:
            this.setRoundness(0);
            break;
         case 1:
            this.setRoundness(this.getDefaultRoundness());
            break;
         case 2:
            this.setRoundness(100);
            break;
         default:
            // An unknown type reaches only this assert and leaves the rectangle's roundness
            // untouched.
            ADebug.Assert(false, "unknown gfx type");
      }

   }

   public AGfxRectOcc(VGfxOccActionObject MethodElement, ADesignerContext ctx) {
      super(MethodElement, ctx);
      // The rectangle is rebuilt from the persisted bytes, not created fresh, so roundness and
      // shading survive a reload.
      this.m_GfxPersist = ARoundedRectangle.fromByteArray(MethodElement.m_Data);
   }

   public int getRoundness() {
      // Only the X radius is reported, so a shape with unequal radii set through setRoundness2
      // reads back as its X value here.
      return this.m_GfxPersist.getRoundness().getX();
   }

   public Dimension getRoundness2() {
      APosition pos = this.m_GfxPersist.getRoundness();
      return new Dimension(pos.getX(), pos.getY());
   }

   public void setRoundness(int i) {
      this.prepareChange();
      // A single value becomes equal X and Y radii, so setRoundness(100) makes an ellipse in the
      // isEllipse sense.
      this.m_GfxPersist.setRoundness(new APosition(i, i));
   }

   public void setRoundness2(Dimension dim) {
      this.prepareChange();
      this.m_GfxPersist.setRoundness(new APosition(dim.width, dim.height));
   }

   /**
    * The test uses the whole bounding rectangle, not the outline from getShape, so a point in the
    * corner area outside an ellipse's curve still counts as a hit.
    */
   public boolean hitTest(Point pos) {
      Rectangle bb = this.getBoundingBox();
      return bb.contains(pos);
   }

   public boolean isShaded() {
      return this.m_GfxPersist.isShaded();
   }

   public void setShaded(boolean bShaded) {
      this.prepareChange();
      this.m_GfxPersist.setShaded(bShaded);
   }

   private void initGfxPersist() {
      if (this.m_GfxPersist == null) {
         this.m_GfxPersist = new ARoundedRectangle();
      }

   }

   /**
    * Guards against a null rectangle before it is handed out, in case this is called before either
    * constructor has filled the field.
    */
   protected AGfxObject getGfxPersist() {
      this.initGfxPersist();
      return this.m_GfxPersist;
   }

   public Rectangle getBoundingBox() {
      return AArisObjectDrawer.getBoundingBox(this);
   }

   public Shape getShape() {
      return AArisObjectDrawer.getShape(this);
   }

   public void setBoundingBox(Rectangle rect) {
      // Position is set before size, and both come straight from the rectangle, e.g. (10,20,30,40)
      // gives position (10,20) and size (30,40).
      this.setPosition(new VPosition(rect.x, rect.y));
      this.setSize(new VPosition(rect.width, rect.height));
   }

   public AHasUnion copy(AModel model, APasteMode pm) {
      // The type number only seeds the constructor's roundness; setRoundness2 below overwrites it
      // with both stored radii, so the copy keeps the exact roundness.
      AGfxRectOcc newOcc = new AGfxRectOcc(this.getPosition(), this.getSize(), this.getTypeNum(), model);
      newOcc.setSize(this.getSize());
      newOcc.setBrush(this.getBrush());
      newOcc.setPen(this.getPen());
      newOcc.setRoundness2(this.getRoundness2());
      newOcc.setShaded(this.isShaded());
      return newOcc;
   }

   public void move(int iX, int iY) {
      this.prepareChange();
      // Adds the offsets to the current position, e.g. (10,20) moved by (5,-3) becomes (15,17).
      this.setPosition(new VPosition(this.getPosition().m_lX + iX, this.getPosition().m_lY + iY));
   }

   public int getPositionX() {
      return this.getPosition().m_lX;
   }

   public int getPositionY() {
      return this.getPosition().m_lY;
   }

   public int getSizeX() {
      return this.getSize().m_lX;
   }

   public int getSizeY() {
      return this.getSize().m_lY;
   }

   public IDesignerModel getDesignerModel() {
      return this.getModel();
   }

   public boolean isEllipse() {
      // Compares only the X radius with 100, so a Y radius that differs does not stop the shape
      // counting as an ellipse.
      return this.getRoundness() == 100;
   }

   public boolean getIsShaded() {
      return this.isShaded();
   }

   public void setIsShaded(boolean bShaded) {
      this.setShaded(bShaded);
   }

   public void changeForLayout(Rectangle rect) {
      this.getModel().changeElementForLayout(this, rect);
   }

   public int getRoundnessXForMacroOnly() {
      // Unlike getGfxPersist, these macro accessors read the field directly, without the null
      // guard.
      return this.m_GfxPersist.getRoundness().getX();
   }

   public int getRoundnessYForMacroOnly() {
      return this.m_GfxPersist.getRoundness().getY();
   }

   public void setRoundnessForMacroOnly(int x, int y) {
      this.prepareChange();
      this.m_GfxPersist.setRoundness(new APosition(x, y));
   }
}

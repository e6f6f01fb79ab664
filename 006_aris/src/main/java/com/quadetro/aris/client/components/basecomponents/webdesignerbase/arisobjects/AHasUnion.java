/*
 * Base for model elements that can sit inside a union, i.e. a group, and that can be embedded in
 * an object occurrence. The owning model, the parent union and the hidden flag are kept in fields,
 * and the parent union's id and the z-order are stored in the backing VHasUnionActionObject.
 * initFromActionObject turns the stored id into a union object, and updateIDs and setUnion write
 * the id back so the two stay in step. setParent moves an element between parent occurrences
 * through AEmbedding unions: it creates an embedding when a parent first gets a child and
 * dissolves it when only the parent is left. Geometry, copying and pasting are left to subclasses.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelElement;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.common.designerbase.layout.ILayUnion;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;

public abstract class AHasUnion extends AArisObject implements IDesignerHasUnion, IArisModelElement {
   private AModel m_model = null;
   private AAbstractUnion m_Union = null;
   /**
    * Marked transient, so Java serialization skips the tip text; the tip color is not transient
    * and is kept.
    */
   private transient String m_infoTip;
   private Color m_infoTipColor;

   public AHasUnion(VActionObject ao, ADesignerContext ctx) {
      // This constructor leaves m_model null until initFromActionObject sets it.
      super(ao, ctx);
   }

   public AHasUnion(VActionObject ao, AModel ArisModel) {
      super(ao, ArisModel);
      this.m_model = ArisModel;
      // The z-order comes from the action object, which must already hold a non-negative value.
      ADebug.Assert(this.getZOrder() >= 0);
   }

   protected void initFromActionObject(AModel model) {
      this.m_model = model;
      VActionObjectId parentUnionId = this.getHasUnionAO().m_ParentUnionId;
      if (parentUnionId != null) {
         // The stored id is resolved to a union, created if needed; a null result leaves the
         // element without a union.
         this.m_Union = (AAbstractUnion)this.getAndPostCreate(parentUnionId, model);
         if (this.m_Union != null) {
            // Joining this way keeps the z-order read from the action object, not one assigned by
            // the union.
            this.m_Union.addOccToUnionWithoutChangeOfZOrder(this);
         }
      }

   }

   public void updateIDs() {
      if (this.m_Union != null) {
         // Copies the union's current id into the action object; when there is no union, the
         // stored id is left as it is.
         this.getHasUnionAO().m_ParentUnionId = this.m_Union.getID();
      }

   }

   private VHasUnionActionObject getHasUnionAO() {
      return (VHasUnionActionObject)this.getActionObject();
   }

   public AModel getModel() {
      return this.m_model;
   }

   public boolean isSelectable() {
      return true;
   }

   public boolean mustNotOverlapLaneCell() {
      return false;
   }

   public boolean isAllowedInModel(AModel model) {
      return true;
   }

   public boolean isAllowedInLaneCell(ALaneCell laneCell) {
      return true;
   }

   public boolean isOptimisableByBeautifier() {
      return false;
   }

   public boolean memberOfUnion() {
      return this.getUnion() != null;
   }

   public int getZOrder() {
      return this.getHasUnionAO().m_iZOrder;
   }

   public void setZOrder(int iZOrder) {
      this.prepareChange();
      this.getHasUnionAO().m_iZOrder = iZOrder;
   }

   public boolean allowResize(ResizeOperationCause cause) {
      return true;
   }

   public abstract void move(int dx, int dy);

   public abstract AHasUnion copy(AModel model, APasteMode pasteMode);

   public abstract void paste(Point point);

   public abstract boolean hitTest(Point point);

   public abstract Rectangle getBoundingBox();

   public abstract void setBoundingBox(Rectangle rect);

   /**
    * By default the outline is the plain bounding rectangle; subclasses with curved shapes
    * override it.
    */
   public Shape getShape() {
      return this.getBoundingBox();
   }

   public Shape getScaledShape(Rectangle aRect) {
      return AGraphicsHelper.pressShapeIntoRect(this.getShape(), aRect);
   }

   public Rectangle getFullBoundingBox() {
      return this.getBoundingBox();
   }

   public Point getCenter() {
      return AObjOccHelper.getCenter(this.getBoundingBox());
   }

   private Rectangle getBoundsAlignedToGrid(AModel m) {
      Rectangle thisBounds = this.getBoundingBox();
      Object containmentRect = null;
      Rectangle containmentRect2;
      // Elements that must stay inside a lane cell are aligned within the cell holding their
      // top-left corner; all other elements are aligned within the whole canvas.
      if (this.mustNotOverlapLaneCell()) {
         containmentRect2 = m.findLaneCell(new Point(thisBounds.x, thisBounds.y)).getBoundingBox();
      } else {
         containmentRect2 = AModel.getCanvasBounds();
      }

      Rectangle rectResult = AObjOccHelper.getBoundsAlignedToGridWithinRect(thisBounds, containmentRect2, this.getModel().getActiveGrid(), true);
      // When the helper returns null, the current bounds are used unchanged.
      return rectResult == null ? thisBounds : rectResult;
   }

   public void addForAlignToGrid(AModel m, ArrayList<AHasUnion> occs, ArrayList<Rectangle> bounds) {
      // The element and its aligned bounds are appended together, so the two lists stay in step by
      // index.
      occs.add(this);
      bounds.add(this.getBoundsAlignedToGrid(m));
   }

   public AAbstractUnion getUnion() {
      return this.m_Union;
   }

   public IArisUnion getIArisUnion() {
      return this.getUnion();
   }

   public void setUnion(AAbstractUnion union) {
      this.prepareChange();
      this.m_Union = union;
      // The persisted parent id follows the field, and it is cleared when the union is set to
      // null.
      this.getHasUnionAO().m_ParentUnionId = this.m_Union == null ? null : this.m_Union.getID();
   }

   public IDesignerUnion getOutermostUnion() {
      return AUnionDrawer.getOutermostUnion(this);
   }

   public IDesignerModel getDesignerModel() {
      return this.getModel();
   }

   public IDesignerUnion getDesignerUnion() {
      return this.getUnion();
   }

   public final boolean isHidden() {
      return this.m_isHidden;
   }

   public final void setHidden(boolean isHidden) {
      this.m_isHidden = isHidden;
   }

   /**
    * Starts as not hidden; isInvisibleOrHidden uses the flag only in navigation mode.
    */
   private boolean m_isHidden = false;

   public boolean assignmentSymbolHit(Point aPoint) {
      return false;
   }

   public boolean hasAccess() {
      return true;
   }

   public void draw(AGraphics aGraphics) {
      if (this.isInvisibleOrHidden()) {
         return;
      }
      AArisObjectDrawer.draw(this, aGraphics);
   }

   public IArisModel getIArisModel() {
      return this.m_model;
   }

   public ILayUnion getLayUnion() {
      return this.getUnion();
   }

   public boolean isLayLocked() {
      return false;
   }

   public AGraphicsPen getPen() {
      // The base class has no pen or brush; these four methods throw unless a subclass overrides
      // them.
      throw new UnsupportedOperationException();
   }

   public void setPen(AGraphicsPen pen) {
      throw new UnsupportedOperationException();
   }

   public AGraphicsBrush getBrush() {
      throw new UnsupportedOperationException();
   }

   public void setBrush(AGraphicsBrush brush) {
      throw new UnsupportedOperationException();
   }

   public boolean isInvisibleOrHidden() {
      // In navigation mode the element is invisible if it is hidden or lacks access. Otherwise the
      // hidden flag is ignored, and the element is invisible only when it lacks access and the
      // option to hide non-configured items is on.
      if (this.getModel().getNavigationMode()) {
         return this.isHidden() || !this.hasAccess();
      } else {
         return !this.hasAccess() && this.getDesignerComponent().getOptions().getHideNonConfigured();
      }
   }

   public void setParent(AObjOcc o) {
      IDesignerObjOcc oldParent = AUnionDrawer.getParent(this);
      // Setting the same parent again, including null when there is none, changes nothing.
      if (AUtilsHelper.safeEquals(o, oldParent)) {
         return;
      }
      if (oldParent != null) {
         AAbstractUnion oldUnion = this.getUnion();
         IDesignerUnion union = AUnionDrawer.getEmbedding(oldParent);
         // If this element sits in a nested union that is not the embedding itself, that union is
         // removed as a whole; otherwise the element is removed alone.
         deleteEmbeddingMember((AEmbedding)union, oldUnion != null && !oldUnion.equals(union) ? oldUnion : this);
      }
      // A null parent only detaches the element from its old parent.
      if (o == null) {
         return;
      }
      // A parent that is not yet a container is wrapped: a new embedding takes its place in its
      // old union, becomes its union, and the parent is marked as an embedding container.
      if (!AUnionDrawer.isContainer(o)) {
         AAbstractUnion oldUnion = o.getUnion();
         AEmbedding newEmbedding = this.createEmbedding(o);
         replaceUnionMember(oldUnion, o, newEmbedding);
         o.setUnion(newEmbedding);
         o.getModel().occGrouped(o);
         o.setEmbeddingContainer(true);
      }
      // An element that already belongs to a union is embedded through that union, so the whole
      // group moves under the new parent.
      AHasUnion newOcc = this.getUnion() == null ? this : this.getUnion();
      AUnionDrawer.getEmbedding(o).addOccToUnion(newOcc);
      this.getModel().occGrouped(newOcc);
   }

   private static void deleteEmbeddingMember(AEmbedding union, AHasUnion occ) {
      AModel model = union.getModel();
      removeOccFromEmbedding(union, occ);
      AHasUnion[] occs = union.getOccs();
      // The parent occurrence stays in the embedding, so one member left means no child remains.
      // For example, if the embedding holds parent P and child C and C is removed, it holds only
      // P, so P is taken out, collapsed, unmarked as a container and put back where the embedding
      // was, and the embedding is deleted.
      if (occs.length == 1) {
         AHasUnion child = occs[0];
         removeOccFromEmbedding(union, child);
         if (child instanceof AObjOcc) {
            ((AObjOcc)child).setExpanded(false);
            ((AObjOcc)child).setEmbeddingContainer(false);
         }

         replaceUnionMember(union.getUnion(), union, child);
         model.deletePresentation(union);
      }

   }

   private static void replaceUnionMember(AAbstractUnion union, AHasUnion oldOcc, AHasUnion newOcc) {
      // A null union or an element replaced by itself makes this a no-op.
      if (union != null && !oldOcc.equals(newOcc)) {
         removeOccFromEmbedding(union, oldOcc);
         union.addOccToUnion(newOcc);
         union.getModel().occGrouped(newOcc);
      }

   }

   private AEmbedding createEmbedding(AObjOcc o) {
      AEmbedding newEmbedding = new AEmbedding(o, false);
      this.getModel().addOcc(newEmbedding, false, false, false, false);
      this.getModel().occGrouped(o);
      // The embedding copies the parent's z-order, so it keeps the parent's place in the stacking
      // order.
      newEmbedding.setZOrder(o.getZOrder());
      return newEmbedding;
   }

   private static void removeOccFromEmbedding(AAbstractUnion union, AHasUnion occ) {
      union.removeOccFromUnion(occ);
      // Each removal is reported to the model as ungrouped, just as each addition elsewhere is
      // reported as grouped.
      union.getModel().occUngrouped(occ);
   }

   public void setInfoTip(String infoTip) {
      this.m_infoTip = infoTip;
   }

   public String getInfoTip() {
      return this.m_infoTip;
   }

   public void setInfoTipColor(Color color) {
      this.m_infoTipColor = color;
   }

   public Color getInfoTipColor() {
      return this.m_infoTipColor;
   }
}

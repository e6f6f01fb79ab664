/*
 * Models a swimlane: a band of a model that runs either vertically or horizontally and is bounded
 * by inclusive start and end coordinates along one axis. Borders, orientation, type, model id, pen
 * and brush are stored in the backing VLaneActionObject, while the pen and brush are also cached
 * as graphics objects and kept in step by the setters. Defaults and limits such as default width,
 * caption, minimum lane count and maximum object count come from the model's lane method entry for
 * the model type, lane type and orientation. A lane rebuilt from an action object resolves its
 * model, builds its pen and brush, and then registers itself with that model.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisobjects.IArisLane;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingBridge;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.aris.cscommon.webactionobject.VLaneActionObjectImpl;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Dimension;
import java.awt.Rectangle;

public class ALane extends AAttrDefObject implements IArisLane, IDesignerLane {
   private AModel m_model;
   private AGraphicsPen m_pen;
   private AGraphicsBrush m_brush;
   private IAttributeBasedModellingAccess m_attributeBasedBridge;

   public ALane(VLaneActionObject lao, ADesignerContext ctx) {
      super(lao, ctx);
   }

   public ALane(AModel Model, AllowedModelLaneKey allowedKey, boolean isVertical, int iStartBorder) {
      // The end border is inclusive, so start 100 with a default width of 50 gives end 149;
      // orientation code 0 means vertical and 1 means horizontal, matching isVertical and
      // isHorizontal.
      super(new VLaneActionObjectImpl(null, Model.getID(), allowedKey.LaneTypeNum, iStartBorder, iStartBorder + allowedKey.LaneDefaultWidth - 1, isVertical ? (short)0 : (short)1, null, null), Model);
      this.m_model = Model;
      AModelHelper.setDefaultBrushAndPen(this, allowedKey);

      try {
         String laneCaption = Model.getLaneMethod().getLaneTypeTblEntry(allowedKey.LaneTypeNum).LaneDefaultText;
         this.rename(new AStyledDocument(laneCaption), Model.getAArisLanguage());
      } catch (Exception e) {
         ADebug.printStackTrace(e);
      }

   }

   private VLaneActionObject getLaneAO() {
      return (VLaneActionObject)this.getActionObject();
   }

   public IAttributeBasedModellingAccess getAttributeBasedModelingAccess() {
      // The bridge is created on first use and reused afterwards.
      if (this.m_attributeBasedBridge == null) {
         this.m_attributeBasedBridge = AAttributeBasedModelingBridge.createBridge(this);
      }

      return this.m_attributeBasedBridge;
   }

   protected void initFromActionObject(AModel model) {
      super.initFromActionObject(model);
      // The model must be resolved before the pen and brush are built and before the lane
      // registers itself, since addLane is called on this field.
      this.m_model = (AModel)this.getAndPostCreate(this.getLaneAO().m_ModelId, model);
      this.initBrushAndPen();
      this.m_model.addLane(this);
   }

   public String getNameForPropertiesDialog(AArisLanguage arisLanguage) {
      return this.getNiceName(arisLanguage);
   }

   public void updateIDs() {
      this.getLaneAO().m_ModelId = this.m_model.getID();
   }

   private void initBrushAndPen() {
      this.m_brush = AGraphicsConvertor.toAGraphicsBrush(this.getLaneAO().m_Brush);
      this.m_pen = AGraphicsConvertor.toAGraphicsPen(this.getLaneAO().m_Pen);
   }

   public AModel getModel() {
      return this.m_model;
   }

   public AGraphicsPen getPen() {
      return this.m_pen;
   }

   public AGraphicsBrush getBrush() {
      return this.m_brush;
   }

   public int getStartBorder() {
      return this.getLaneAO().m_iStartBorder;
   }

   public int getEndBorder() {
      return this.getLaneAO().m_iEndBorder;
   }

   public int getTypeNum() {
      return this.getLaneAO().m_iTypeNum;
   }

   public boolean isHorizontal() {
      return this.getLaneAO().m_shOrientation == 1;
   }

   public boolean isVertical() {
      return this.getLaneAO().m_shOrientation == 0;
   }

   public int getWidth() {
      // Both borders are inclusive, so borders 100 to 149 give a width of 50.
      return this.getEndBorder() - this.getStartBorder() + 1;
   }

   public void setWidth(int iWidth) {
      // Keeps the start border and moves the end border, e.g. start 100 with width 20 gives end
      // 119.
      this.setEndBorder(this.getStartBorder() + iWidth - 1);
   }

   public void shift(int iDistance) {
      this.setStartBorder(this.getStartBorder() + iDistance);
      this.setEndBorder(this.getEndBorder() + iDistance);
   }

   public void setPen(AGraphicsPen Pen) {
      this.prepareChange();
      // The persisted form and the cached graphics object are both updated, so getPen matches what
      // is saved.
      this.getLaneAO().m_Pen = AGraphicsConvertor.toVPen(Pen);
      this.m_pen = Pen;
   }

   public void setBrush(AGraphicsBrush Brush) {
      this.prepareChange();
      this.getLaneAO().m_Brush = AGraphicsConvertor.toVBrush(Brush);
      this.m_brush = Brush;
   }

   public AGraphicsPen getDefaultPen() {
      return AModelHelper.getDefaultPen(this.getAllowedModelLaneKeyEntry());
   }

   public int getMinLanes() {
      return this.getAllowedModelLaneKeyEntry().Min;
   }

   public int getMaxObj() {
      return this.getAllowedModelLaneKeyEntry().MaxObj;
   }

   public void setStartBorder(int iStart) {
      this.prepareChange();
      this.getLaneAO().m_iStartBorder = iStart;
   }

   public void setEndBorder(int iEnd) {
      this.prepareChange();
      this.getLaneAO().m_iEndBorder = iEnd;
   }

   public boolean contains(AHasUnion Occ) {
      Rectangle occBB = Occ.getBoundingBox();
      if (this.isVertical()) {
         // Vertical lanes compare the x extent and horizontal lanes the y extent. getMaxX is x
         // plus width, so in a lane from 100 to 149 a box at x 100 fits with width 49 (max 149)
         // but not with width 50 (max 150).
         return this.getStartBorder() <= occBB.x && occBB.getMaxX() <= this.getEndBorder();
      } else {
         return this.getStartBorder() <= occBB.y && occBB.getMaxY() <= this.getEndBorder();
      }
   }

   private AllowedModelLaneKey getAllowedModelLaneKeyEntry() {
      try {
         // The entry is looked up by model type, lane type and orientation; a failed lookup is
         // printed and gives null.
         return this.getModel().getMethod().getLaneMethod().getAllowedModelLaneKeyEntry(this.getModel().getTypeNum(), this.getTypeNum(), this.isVertical());
      } catch (Exception e) {
         ADebug.printStackTrace(e);
         return null;
      }
   }

   public int compareTo(Object o) {
      // An object of another class always sorts before this lane; lanes of the same class are
      // ordered by end border.
      if (this.getClass() != o.getClass()) {
         return -1;
      } else {
         int thisPos = this.getEndBorder();
         int otherPos = ((ALane)o).getEndBorder();
         return thisPos < otherPos ? -1 : (thisPos == otherPos ? 0 : 1);
      }
   }

   public Dimension getMinMaxLaneSize() {
      return this.getModel().getMinMaxLaneSize(this);
   }

   public String getText(IDesignerLanguage dl) {
      return this.getNiceName((AArisLanguage)dl);
   }

   public void setBounds(int start, int width) {
      // The start must be set first, because setWidth computes the end border from the current
      // start.
      this.setStartBorder(start);
      this.setWidth(width);
   }

   public int getLaneType() {
      return this.getTypeNum();
   }

   public void changeLaneForLayout(int start, int end) {
      this.getModel().changeLaneForLayout(this, start, end);
   }

   public boolean isGeoLocked() {
      return AAttributeBasedModelingHelper.isGeoLocked(this);
   }
}

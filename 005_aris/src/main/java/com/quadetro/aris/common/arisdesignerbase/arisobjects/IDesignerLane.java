package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.layout.ILayLane;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

/**
 * Lane of a lane model. Its orientation is given by isHorizontal and isVertical. The start and end
 * borders are drawing coordinates, and IDesignerModel.createLane takes the same two values.
 * getBrush may return null, so check before filling. getText resolves the lane name per language.
 */
public interface IDesignerLane extends IDesignerAttrDefObject, ILayLane {
  /** Returns the brush or null if neither filled nor bounded. */
  public abstract AGraphicsBrush getBrush();

  /** Returns the pen. */
  public abstract AGraphicsPen getPen();

  /** true if it is possible to place activities vertically */
  public boolean isHorizontal();

  /** coordinate of the border between lane start and lane end - vertical axis */
  public abstract int getStartBorder();

  /** coordinate of the border between lane start and lane end - vertical axis */
  public abstract int getEndBorder();

  /** sets coordinate of the border between lane start and lane end - vertical axis */
  public abstract void setStartBorder(int startPos);

  /** sets coordinate of the border between lane start and lane end - vertical axis */
  public abstract void setEndBorder(int endPos);

  /** Returns text depending on the locale. */
  public abstract String getText(IDesignerLanguage language);

  /** Returns type num. */
  public abstract int getTypeNum();

  /** Possible to place activities horizontally */
  public boolean isVertical();

  /** Sets pen. */
  public abstract void setPen(AGraphicsPen newPen);

  /** Sets brush. */
  public abstract void setBrush(AGraphicsBrush newBrush);

  /** Returns the designer model. */
  public abstract IDesignerModel getModel();

  /** Returns the attribute based modeling access. */
  public abstract IAttributeBasedModellingAccess getAttributeBasedModelingAccess();
}

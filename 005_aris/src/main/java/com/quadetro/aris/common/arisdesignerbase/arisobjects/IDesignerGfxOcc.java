package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.designerbase.layout.ILayGfx;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

/**
 * Graphic occurrence, either a line or a filled shape. A null brush marks a line, so check for
 * null before filling.
 */
public interface IDesignerGfxOcc extends IDesignerHasUnion, ILayGfx  {
  /** Returns the brush or null if this is a line */
  public abstract AGraphicsBrush getBrush();

  /** Returns the pen */
  public abstract AGraphicsPen getPen();

  /** Sets new brush or null if this is a line */
  public abstract void setBrush(AGraphicsBrush brush);

  /** Sets new pen */
  public abstract void setPen(AGraphicsPen newPen);
}

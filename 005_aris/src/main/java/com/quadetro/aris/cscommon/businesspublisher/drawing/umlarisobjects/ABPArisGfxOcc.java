/*
 * Base for copied graphic occurrences. init first runs the superclass init, then copies bounds,
 * brush and pen from the source item. Brush and pen are stored as ABPBrush and ABPPen and are
 * converted back to AGraphicsBrush and AGraphicsPen on each get; the setters convert incoming
 * values the same way. ABPArisGfxRectOcc extends this init with its own fields.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisGfxOcc;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPBrush;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPPen;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;

/**
 * @see IArisGfxOcc
 */
public abstract class ABPArisGfxOcc extends ABPArisModelElement implements IArisGfxOcc {
  private Rectangle m_bounds;
  private ABPBrush m_brush;
  private ABPPen m_pen;

  
  protected void init(IArisItem item, ABPArisItemFactory factory) {
    super.init(item, factory);
    IArisGfxOcc real = (IArisGfxOcc)item;

    // The Rectangle reference is stored and returned as is, so a caller that changes the returned
    // rectangle changes this copy's bounds.
    m_bounds = real.getBounds();
    m_brush = ABPBrush.toBrush(real.getBrush());
    m_pen = ABPPen.toPen(real.getPen());
  }



  public Rectangle getBounds() {
  	return m_bounds;
  }

  public AGraphicsBrush getBrush() {
  	return ABPBrush.toGraphicsBrush(m_brush);
  }

  public AGraphicsPen getPen() {
  	return ABPPen.toGraphicsPen(m_pen);
  }

  public void setBounds(Rectangle bounds) {
  	m_bounds = bounds;
  }

  public void setBrush(AGraphicsBrush brush) {
  	m_brush = ABPBrush.toBrush(brush);
  }

  public void setPen(AGraphicsPen pen) {
  	m_pen = ABPPen.toPen(pen);
  }
}

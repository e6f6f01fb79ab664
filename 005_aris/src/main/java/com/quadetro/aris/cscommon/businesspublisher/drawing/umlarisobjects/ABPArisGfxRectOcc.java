/*
 * Adds shading and corner roundness to a copied graphic occurrence, reading both from the source
 * after the base init. The roundness Dimension is copied on init, on get and on set, so no caller
 * shares it with this object.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisGfxRectOcc;
import com.quadetro.aris.common.arisobjects.IArisItem;

import java.awt.Dimension;

/**
 * @see IArisGfxRectOcc
 */
public class ABPArisGfxRectOcc extends ABPArisGfxOcc implements IArisGfxRectOcc {
  private static final long serialVersionUID = 3368214348523680670L;

  private boolean m_shaded;
  private Dimension m_roundness;

  protected void init(IArisItem item, ABPArisItemFactory factory) {
    super.init(item , factory);
    IArisGfxRectOcc real = (IArisGfxRectOcc)item;
    m_shaded  = real.getIsShaded();
    m_roundness = new Dimension(real.getRoundness2());
  }
  

  public boolean getIsShaded() {
    return m_shaded;
  }

  public Dimension getRoundness2() {
    return new Dimension(m_roundness);
  }

  public void setIsShaded(boolean isShaded) {
    m_shaded = isShaded;
  }

  public void setRoundness2(Dimension roundness) {
    m_roundness = new Dimension(roundness);
  }

  /**
   * Symbol effects are not kept: this reports false whatever setSymbolEffect was given.
   */
  public boolean hasSymbolEffect() {
    return false;
  }

  public void setSymbolEffect(boolean value) {
    // empty
  }
}

package com.quadetro.aris.common.layout;

import java.awt.Rectangle;

/**
 * ARIS platform layout API (misc part)
 */
public interface ILayoutGfx
   extends ILayoutGraphElement {
  /**
   * Receives the bounds the layout assigns to this graphic element.
   */
  void changeForLayout(Rectangle bounds);
}

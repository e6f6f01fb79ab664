/*
 * Implements the style provider interface with no styling: both the brush getter and the pen
 * getter return null.
 */
package com.quadetro.aris.client.components.configuration.gui;

import com.quadetro.aris.client.common.gui.images.IMFStyleProvider;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

public class AConfigStyleProvider implements IMFStyleProvider
{

  public AGraphicsBrush getBrush() {
    return null;
  }

  public AGraphicsPen getPen() {
    return null;
  }

}

/*
 * Callbacks used by ALayoutWizard: doPreviewLayout on each delayed preview run, getBoundingRect
 * and drawPreview while painting the canvas, and doLayout followed by an optional saveParams after
 * a confirmed dialog.
 */
package com.quadetro.aris.client.components.ariswebdesigner.layoutgui;

import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public abstract interface ILayoutWizardDataProvider
{
  public abstract void doLayout(ALayoutParamSet paramSet);
  
  public abstract void doPreviewLayout(ALayoutParamSet paramSet);
  
  public abstract Rectangle getBoundingRect();
  
  public abstract void drawPreview(AGraphics graphics, Rectangle boundingRect);
  
  public abstract void saveParams(ALayoutParamSet paramSet);
}

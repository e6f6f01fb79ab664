/*
 * Cacheable model drawer with an ID that draws a designer model onto graphics using the given
 * options. Its print method takes separate flags for scaling the drawing and scaling the
 * positions.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.basedesigner.core.ICacheable;
import com.quadetro.framework.graphics.implementation.AGraphics;

public interface IBPModelDrawer extends IBPDrawer, ICacheable {

  public String getDrawerID();

  public void draw(IDesignerModel model, AGraphics graphics, IBPModelDrawOptions options);

  public void print(IDesignerModel model, AGraphics graphics, boolean useScaleForDrawing, boolean useScaleForPositions, IBPModelDrawOptions drawOptions);
}

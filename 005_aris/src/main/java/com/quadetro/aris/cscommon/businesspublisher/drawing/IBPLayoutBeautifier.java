/*
 * Hooks around a layout run. The before hook gets the model, its elements and the IBPLayouter, and
 * the after hook gets only the model and the layouter.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;

public interface IBPLayoutBeautifier {
  
  public void beforeLayout(IDesignerModel model, IDesignerHasUnion[] elements,
    final IBPLayouter beautifier);

  public void afterLayout(IDesignerModel model, final IBPLayouter beautifier);
  
}

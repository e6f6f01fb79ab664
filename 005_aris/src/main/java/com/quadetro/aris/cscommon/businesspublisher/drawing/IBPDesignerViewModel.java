/*
 * Publisher model that can also be laid out and beautified, and that lays out a given array of
 * layout graph elements.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;

public interface IBPDesignerViewModel<T> extends IBPDesignerModel<T>, IBPModelDrawable, IBPLayoutable, IBPLayoutBeautifier {

  void doLayout(ILayGraphElement[] elements);
  
}

/*
 * Layoutable, beautifiable designer model that runs layout over a given array of graph elements.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;

public interface IBPDesignerViewModel extends IBPDesignerModel, IBPModelDrawable, IBPLayoutable, IBPLayoutBeautifier {

    void doLayout(ILayGraphElement[] layGraphElements);
}

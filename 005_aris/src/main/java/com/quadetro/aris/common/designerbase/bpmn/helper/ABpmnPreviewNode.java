package com.quadetro.aris.common.designerbase.bpmn.helper;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.APair;

import java.awt.Frame;
import java.awt.Rectangle;
import java.util.List;

/**
 * ABpmnNode that does not contain an object occurrence. Instead, only a symbol number
 * and a target rectangle are given. Used for previews.
 *
 */
class ABpmnPreviewNode extends ABpmnNode {
    public ABpmnPreviewNode(
            int symbolNum, Rectangle targetRect, List<IDesignerObjOcc> overlappings,
            IDesignerModel model, APair<IDesignerObjOcc, IDesignerObjOcc> parent,
            ABPMNHelper bpmnHelper, Frame parentFrame, boolean arisAlignModel) {
        // Null for the right mouse button, so isRightMouseButtonPressed returns null for previews.
        super(symbolNum, targetRect, model, overlappings, parent, bpmnHelper, parentFrame, null, arisAlignModel);
    }

    @Override
    public Rectangle getBoundingBox() {
        return getTargetRect();
    }

    @Override
    public IDesignerObjOcc getObjOcc() {
        // Always null; callers must check before using the occurrence.
        return null;
    }
}

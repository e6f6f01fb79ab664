/*
 * Node that carries an object occurrence next to the symbol number and target rectangle that its
 * base class keeps.
 */
package com.quadetro.aris.common.designerbase.bpmn.helper;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.APair;

import java.awt.Frame;
import java.awt.Rectangle;
import java.util.List;

/**
 * Implementation of ABpmnNode that is based on a regular IDesignerObjOcc. The target rectangle is
 * used as the bounding box.
 *
 */
class ABpmnObjOccNode extends ABpmnNode {
    private final IDesignerObjOcc m_objOcc;

    /**
     * The symbol number is passed in separately and is not read from objOcc.
     * rightMouseButtonPressed is a boxed Boolean and may be null, which is what the preview node
     * passes.
     */
    public ABpmnObjOccNode(IDesignerObjOcc objOcc, Rectangle targetRect, List<IDesignerObjOcc> overlappings,
        IDesignerModel model, APair<IDesignerObjOcc, IDesignerObjOcc> parent, ABPMNHelper bpmnHelper,
        Frame parentFrame, Boolean rightMouseButtonPressed, boolean arisAlignModel, int symbolNum) {
        super(symbolNum, targetRect, model, overlappings, parent, bpmnHelper, parentFrame, rightMouseButtonPressed,
            arisAlignModel);
        this.m_objOcc = objOcc;
    }

    @Override
    public Rectangle getBoundingBox() {
        return getTargetRect();
    }

    @Override
    public IDesignerObjOcc getObjOcc() {
        // Never reassigned after construction.
        return m_objOcc;
    }

}

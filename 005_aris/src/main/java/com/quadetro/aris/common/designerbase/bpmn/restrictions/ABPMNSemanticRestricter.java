/*
 * Decides whether a BPMN node may be placed at the cursor. The static factory picks an
 * implementation by model version. Each instance is bound to one node and resolves the helper for
 * that node's model once, at construction. isPlaceCursorAllowed is the single query, and the BPMN
 * 2 subclass calls it first before adding its own rules.
 */
package com.quadetro.aris.common.designerbase.bpmn.restrictions;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABpmnNode;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;

public class ABPMNSemanticRestricter {
    protected final ABPMNHelper m_bpmnHelper;
    protected final ABpmnNode m_bpmnNode;

    /**
     * Fallback for models that are neither BPMN 1 nor BPMN 2: it allows every placement and skips
     * even the pool rule.
     */
    private static class ADummyRestricter extends ABPMNSemanticRestricter {
        public ADummyRestricter(ABpmnNode bpmnNode) {
            super(bpmnNode);
        }

        @Override
        public boolean isPlaceCursorAllowed() {
            return true;
        }

    }

    protected ABPMNSemanticRestricter(ABpmnNode bpmnNode) {
        m_bpmnNode = bpmnNode;
        m_bpmnHelper = ABPMNHelper.getBPMNHelper(m_bpmnNode.getModel());
    }

    /**
     * A pool may sit at top level (no parent) or inside a flow object, and a pool under any other
     * parent is refused; symbols that are not pools always pass this base check.
     */
    public boolean isPlaceCursorAllowed() {
        if (getBPMNMethod().isPool(getSymbolNum())) {
            if (getParentOcc() != null) {
                if (!getBPMNMethod().isFlowObject(getParentOcc().getSymbolNum())) {
                    return false;
                }
            }
        }
        return true;
    }

    public static ABPMNSemanticRestricter getSemanticRestricter(ABpmnNode bpmnNode) {
        // BPMN 1 is tested first, so a model that matches both checks gets the base restricter.
        if (ABPMNHelper.isBPMN1Model(bpmnNode.getModel())) {
            return new ABPMNSemanticRestricter(bpmnNode);
        }
        if (ABPMNHelper.isBPMN2Model(bpmnNode.getModel())) {
            return new ABPMN2PlaceRestricter(bpmnNode);
        }
        return new ADummyRestricter(bpmnNode); // neither a BPMN 1 nor a BPMN 2 model
    }

    protected boolean isPool() {
        return getBPMNMethod().isPool(getSymbolNum());
    }

    protected ABPMNMethod getBPMNMethod() {
        return getBPMNHelper().getBpmnMethod();
    }

    protected ABPMNHelper getBPMNHelper() {
        return m_bpmnHelper;
    }

    public IDesignerObjOcc getParentOcc() {
        return m_bpmnNode.getParent();
    }

    public int getSymbolNum() {
        return m_bpmnNode.getSymbolNum();
    }

    public IDesignerModel getModel() {
        return m_bpmnNode.getModel();
    }
}

/*
 * Placement rule for BPMN 2 models, returned by the restricter factory: it keeps the base pool
 * check and adds checks on whether any candidate symbol is still active and on what kind of
 * subprocess container the parent is.
 */
package com.quadetro.aris.common.designerbase.bpmn.restrictions;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABpmnNode;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.designerbase.bpmn.symbols.ABPMNSymbolFinder;

final class ABPMN2PlaceRestricter extends ABPMNSemanticRestricter {

    protected ABPMN2PlaceRestricter(ABpmnNode bpmnNode) {
        super(bpmnNode);
    }

    @Override
    public boolean isPlaceCursorAllowed() {
        if (!super.isPlaceCursorAllowed())
            return false;
        if (!isCurrentOrAnySymbolAllowed())
            return false;
        if (getParentOcc() == null)
            return true;
        ABPMNHelper bpmnHelper = ABPMNHelper.getBPMNHelper(getParentOcc());
        // Inside an expanded subprocess container that has a model assigned, placement is allowed
        // only when the parent occurrence is the node's own occurrence (same reference), so no
        // other node can be dropped into it.
        if (bpmnHelper.isExpandedSubProcessContainerWithAssignedModel(getParentOcc())) {
            IDesignerObjOcc child = m_bpmnNode.getObjOcc();
            return child != null && getParentOcc() == child;
        }
        // A collapsed subprocess container accepts only intermediate events, and any other symbol
        // is refused.
        if (bpmnHelper.getBpmnMethod().isSubProcessContainerCollapsed(getParentOcc().getSymbolNum()))
            if (!bpmnHelper.getBpmnMethod().isIntermediateEvent(m_bpmnNode.getSymbolNum()))
                return false;
        return true;
    }

    /**
     * True when at least one symbol from the all-allowed finder for this node is still active.
     */
    private boolean isCurrentOrAnySymbolAllowed() {
        ABPMNSymbolFinder finder = ABPMNSymbolFinder.createABPMNSymbolFinderForAllAllowed(m_bpmnNode);
        return ASymbol.containsActiveSymbol(finder.getSymbols());
    }
}

/*
 * Extends the symbol-number connection check with rules that need the actual object occurrences:
 * their placement on activity boundaries, their belongs-to targets and their embedding in expanded
 * sub-process containers. The constructor derives both symbol numbers from the occurrences and
 * takes the model from the source. isCxnAllowed applies three occurrence-based rejections first
 * and only then falls back to the base class chain.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.restrictions;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.symbols.ABPMNSymbolFinder;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.Collections;

public class ABPMNClientConnectionSemanticRestricterExtended extends ABPMNClientConnectionSemanticRestricter {

    private final AObjOcc m_sourceObjOcc;

    private final AObjOcc m_targetObjOcc;

    /**
     * Both occurrences must be non-null, since they are dereferenced in the super call.
     */
    public ABPMNClientConnectionSemanticRestricterExtended(AObjOcc sourceObjOcc, AObjOcc targetObjOcc, int cxnBaseTypeNum) {
        super(sourceObjOcc.getSymbolNum(), targetObjOcc.getSymbolNum(), cxnBaseTypeNum, sourceObjOcc.getModel());
        m_sourceObjOcc = sourceObjOcc;
        m_targetObjOcc = targetObjOcc;
    }

    @Override
    public boolean isCxnAllowed() {

        // A sequence flow into an intermediate event that sits on the boundary of any activity is
        // rejected.
        if (isTargetIntermediateEvent() && isPlacedOnBoundaryOfAnyActivity() && isSequenceFlow())
            return false;

        // For any type other than the belongs-to connection, ends with differing belongs-to
        // targets are rejected when either end is embedded in an expanded sub-process container,
        // e.g. a source inside such a container and a target outside it.
        if (getBpmn2Method().getBelongsToCxn() != getCxnBaseTypeNum() && !sourceAndTargetHaveSameParent() && (isTargetChildOfSubProcess() || isSourceChildOfSubProcess()))
            return false;

        // A belongs-to connection is allowed only when the target symbol is a container.
        if (getBpmn2Method().getBelongsToCxn() == getCxnBaseTypeNum() && !getBpmn2Method().isContainer(getTargetSymbolNum()))
            return false;

        return super.isCxnAllowed();

    }

    private boolean isTargetChildOfSubProcess() {
        return isObjOccEmbeddedChildOfSubprocessContainerExpanded(getTargetObjOcc());
    }

    private boolean sourceAndTargetHaveSameParent() {
        return AUtilsHelper.safeEquals(getBpmnHelper().getBelongsToTarget(getSourceObjOcc()),
                getBpmnHelper().getBelongsToTarget(getTargetObjOcc()));
    }

    /**
     * Builds a node for the target from its bounding rectangle, with the target as the only
     * occurrence in the collection and the source's model, then asks an all-allowed symbol finder
     * about boundary placement.
     */
    private boolean isPlacedOnBoundaryOfAnyActivity() {
        return ABPMNSymbolFinder.createABPMNSymbolFinderForAllAllowed(
                getBpmnHelper().createBpmnNode(getTargetObjOcc(), getTargetObjOcc().getBoundingRect(), true, Collections.singleton(getTargetObjOcc()), getSourceObjOcc().getModel(), null))
                .isPlacedOnBoundaryOfAnyActivity();
    }

    public AObjOcc getSourceObjOcc() {
        return m_sourceObjOcc;
    }

    private AObjOcc getTargetObjOcc() {
        return m_targetObjOcc;
    }

    private boolean isSourceChildOfSubProcess() {
        return isObjOccEmbeddedChildOfSubprocessContainerExpanded(getSourceObjOcc());
    }

    private boolean isTargetIntermediateEvent() {
        return getBpmn2Method().isIntermediateEvent(getTargetSymbolNum());
    }

    /**
     * A parent-less occurrence gives false before the other calls run; attached intermediate
     * events never count as embedded children.
     */
    protected boolean isObjOccEmbeddedChildOfSubprocessContainerExpanded(AObjOcc occ) {
        return occ.getParent() != null
                && getBpmn2Method().isSubProcessContainerExpanded(occ.getParent().getSymbolNum())
                && !getBpmnHelper().isAttachedIntermediateEvent(occ);
    }
}

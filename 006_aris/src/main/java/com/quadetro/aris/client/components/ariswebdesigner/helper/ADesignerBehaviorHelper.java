/*
 * Answers model-specific questions for the designer about connections and node bounds, with BPMN
 * models taking their own branch in most methods. The embedding and overlap checks all derive from
 * the connection embedding mode of a source/target pair, their connection symbol, the model type
 * number and the method. Client events drive post-creation and post-deletion tasks on connection
 * occurrences, and bounds changes pass through addModelSpecificConstraints, which separates the
 * fitted bounds of the requested nodes from extra changes to other nodes. Every member is static
 * and no state is kept between calls.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsInsertSpaceMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.ACxnEmbeddingType;
import com.quadetro.aris.common.designerbase.bpmn.ADesignerConnectionHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class ADesignerBehaviorHelper {
    /**
     * Returns true only for the two contained-from modes, in either direction; intersection, both,
     * the invisible-but-not-embedded modes and any other mode give false. The type number and
     * method are read from the model.
     */
    public static boolean mustBeEmbedded(IDesignerObjOcc src, IDesignerObjOcc trg, int connSymbolNum, AModel model) {
        ACxnEmbeddingType cxnType = ADesignerConnectionHelper.getConnectionEmbeddingMode(src, trg, model.getTypeNum(), connSymbolNum, model.getIMethod());

        switch (cxnType) {
            case ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC:
            case ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG:
                return true;
            case ONLY_EMBEDDED_INTERSECTION:
            case ONLY_EMBEDDED_BOTH:
            case INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC:
            case INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG:
            default:
                return false;
        }
    }

    /**
     * Takes the type number and method directly instead of an AModel; true only when the mode is
     * ONLY_EMBEDDED_INTERSECTION.
     */
    public static boolean mustBeOverlapped(
            IDesignerObjOcc src, IDesignerObjOcc trg, int connSymbolNum, int bmlTypeNum, IMethod meth) {
        ACxnEmbeddingType cxnType = ADesignerConnectionHelper.getConnectionEmbeddingMode(src, trg, bmlTypeNum,connSymbolNum, meth);

        switch (cxnType) {
            case ONLY_EMBEDDED_INTERSECTION:
                return true;
            default:
                return false;
        }
    }

    /**
     * Non-BPMN models are left as they are; for BPMN the source and target properties are adapted
     * with the flag false.
     */
    public static void performPostCxnOccCreationTasks(ACxnOcc createdCxnOcc) {
        AModel model = createdCxnOcc.getModel();
        if(ABPMNHelper.isBPMNModel(model)) {
            ABPMNClientHelper.adaptSourceAndTargetProperties(createdCxnOcc, false);
        }
    }

    /**
     * Mirrors the creation task but passes true to the same adaptation.
     */
    public static void performPostCxnOccDeletionTasks(ACxnOcc deletedCxnOcc) {
        AModel model = deletedCxnOcc.getModel();
        if(ABPMNHelper.isBPMNModel(model)) {
            ABPMNClientHelper.adaptSourceAndTargetProperties(deletedCxnOcc, true); 
        }
    }

    /**
     * For each selected node id of the event, skips ids that are not connection occurrences, that
     * the component does not resolve to an ACxnOcc, or whose model is not BPMN or not changeable.
     * Event ids other than the two handled ones do nothing.
     */
    public static void performAdditionalCreationAndDeletionTasks(IClientEvent arisEvent, ADesignerComponent component) {

        for(INodeId nId : arisEvent.getSelectedNodes()) {
            if(nId.getKind() != ANodeKind.CXNOCC) continue;

            AArisObject arisObject = component.getArisObject(nId);
            if(! (arisObject instanceof ACxnOcc)) continue;

            ACxnOcc cxnOcc = (ACxnOcc)arisObject;
            AModel model = cxnOcc.getModel();
            if(!ABPMNHelper.isBPMNModel(model)) continue;
            if(!model.isChangeable()) continue;

            // event ids: 2028 for creation, 3026 for deletion
            switch(arisEvent.getID()) {
                case 2028:
                    performPostCxnOccCreationTasks(cxnOcc);
                    break;
                case 3026:
                    performPostCxnOccDeletionTasks(cxnOcc);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * For BPMN models the embedding-only connections that are no longer embedded are deleted
     * before checkAllowedCxns runs, so the check sees the model after those deletions. Other
     * models always pass.
     */
    public static boolean checkConnectionsRestrictions(BoundingRectParameter[] usersIntention,
                                                       ObjectsInObjectsHelper objectsInObjectsHelper, AModel model) {
        if (ABPMNHelper.isBPMNModel(model)) {
            ABPMNClientHelper.deleteUnembeddedEmbeddingOnlyConnections(objectsInObjectsHelper, model);
            return ABPMNClientHelper.checkAllowedCxns(objectsInObjectsHelper, usersIntention, model);
        }
        return true;
    }

    /**
     * A null second collection counts as changed; otherwise both are compared set-wise, so order
     * does not matter. Example: {A, B} against {B, A} is unchanged, {A} against null is changed.
     * The first collection is read without a null check.
     */
    static boolean hasContainerChanged(Collection<NodePresentation> containers1, Collection<NodePresentation> containers2) {
        return containers2 == null ||
                !ACollectionHelper.setWiseEquals(
                        containers1.toArray(new NodePresentation[containers1.size()]),
                        containers2.toArray(new NodePresentation[containers2.size()])
                );
    }

    /**
     * The presentation is deleted through the document's command handler first; if no definition
     * is found, the method returns after that deletion without marking anything for deletion on
     * save.
     */
    static void deleteEdge(EdgePresentation edge) {
        edge.getDesignerDocument().getCommandHandler().deletePresentations(new Presentation[] { edge });
        AConnectableDef connXOccDef = getConnectableDef(edge);
        if(connXOccDef == null)
            return;
        connXOccDef.setDeleteOnSave(true);
    }

    /**
     * A missing occurrence raises a soft assertion and yields null, which deleteEdge handles by
     * returning early.
     */
    static AConnectableDef getConnectableDef(EdgePresentation edge) {
        AConnectableOcc connXOcc = (AConnectableOcc)APresentationFactory.presentationToOcc(edge);

        if(connXOcc != null) {
            return (AConnectableDef)connXOcc.getDef();
        } else {
            ADebug.SoftAssert(false);
            return null;
        }
    }

    /**
     * Returns false only if the connection requires overlapping objects and their bounding boxes do not intersect.
     */
    static boolean checkOverLappingRestriction(AModel model, IDesignerObjOcc srcObjOcc, IDesignerObjOcc trgObjOcc, int nConnSymbolNum) {
        // Connections that do not require overlap pass whatever the object positions are.
        if(!mustBeOverlapped(srcObjOcc, trgObjOcc, nConnSymbolNum,  model.getTypeNum(), model.getIMethod()))
            return true;

        return ADesignerConnectionHelper.intersects(srcObjOcc.getBoundingBox(), trgObjOcc.getBoundingBox());
    }

    /**
     * Checks whether the connection can still be embedded or invisible but not embedded after the containers changed.
     */
    static boolean checkEmbeddingRestriction(Collection<NodePresentation> oldSrcContainers,
                                             Collection<NodePresentation> oldTrgContainers,
                                             AModel model,
                                             IDesignerObjOcc srcObjOcc, IDesignerObjOcc trgObjOcc,
                                             NodePresentation currentSrcContainer, NodePresentation currentTrgContainer,
                                             int nConnSymbolNum, Rectangle srcBounds, Rectangle trgBounds,
                                             boolean checkEmbedding) {
        // The old source and old target container sets are compared with each other; when they
        // hold the same members the restriction holds without further checks.
        if(!hasContainerChanged(oldSrcContainers, oldTrgContainers))
            return true;

        // With checkEmbedding set, only connections that must be embedded are checked further;
        // without it every connection reaching this point is checked.
        if(checkEmbedding && !mustBeEmbedded(srcObjOcc, trgObjOcc, nConnSymbolNum, model))
            return true;

        IMethod meth = model.getIMethod();
        int typeNum = model.getTypeNum();
        
        //check invisible but not embedded connection 
        Collection<Rectangle> bpmnContainerEmbeddingsSrc = getBoundsOfBpmnContainerEmbeddings(currentSrcContainer, currentTrgContainer, meth, typeNum);
        Collection<Rectangle> bpmnContainerEmbeddingsDest = getBoundsOfBpmnContainerEmbeddings(currentTrgContainer, currentSrcContainer, meth, typeNum);

        boolean canBeEmbedded = ADesignerConnectionHelper.canBeEmbedded(bpmnContainerEmbeddingsSrc, bpmnContainerEmbeddingsDest, srcObjOcc, trgObjOcc, srcBounds, trgBounds, nConnSymbolNum, model.getTypeNum(), model.getIMethod());
        boolean canBeInvisibleButNotEmbedded = ADesignerConnectionHelper.canBeInvisibleButNotEmbedded(bpmnContainerEmbeddingsSrc, bpmnContainerEmbeddingsDest, srcObjOcc, trgObjOcc, srcBounds, trgBounds, nConnSymbolNum, model.getTypeNum(), model.getIMethod());

        // The connection passes if either an embedded or an invisible-but-not-embedded placement
        // is possible.
        return canBeEmbedded || canBeInvisibleButNotEmbedded;
    }

    /**
     * Keeps the bounds of filtered embedded node presentations whose occurrence symbol is a valid
     * BPMN container for the type number and method. Each such node's occurrence is cast to
     * AObjOcc to read its symbol number. A null containerToExclude skips nothing; the result may
     * be empty.
     */
    public static Collection<Rectangle> getBoundsOfBpmnContainerEmbeddings(NodePresentation nodePres, NodePresentation containerToExclude, IMethod meth, int bpmnTypeNum) {
        Presentation[] embeddings = getFilteredEmbeddedNodePresentations(nodePres);
        Collection<Rectangle> bounds = new ArrayList<Rectangle>(embeddings.length);
        for (Presentation embedding : embeddings) {
            if ((embedding instanceof NodePresentation)) {
                NodePresentation embeddedNodePres = (NodePresentation) embedding;
                int symbolNum = ((AObjOcc) APresentationFactory.presentationToOcc(embeddedNodePres)).getSymbolNum();
                if (ADesignerConnectionHelper.isValidBpmnContainer(symbolNum, bpmnTypeNum, meth)) {
                    // skip the excluded container
                    if (containerToExclude == null || !embeddedNodePres.equals(containerToExclude)) {
                        bounds.add(embeddedNodePres.getBoundingRect());
                    }
                }
            }
        }
        return bounds;
    }

    /**
     * Applies the object-in-object presentation filter to the node's embedded presentations.
     */
    public static Presentation[] getFilteredEmbeddedNodePresentations(NodePresentation nodePresentation) {
       ABPMNClientHelper.ObjObjPresentationFilter presFilter = new ABPMNClientHelper.ObjObjPresentationFilter();
       return PresentationHelper.filterPresentations(nodePresentation.getEmbeddedPresentations(true), presFilter, null);
    }

    /**
     * For BPMN, each restriction flag is true unless its mode equals
     * IGNORE_CONNECTION_RESTRICTION, and both flags steer the BPMN validity check. For other
     * models both objects are cast to IDesignerObjOcc for the general allowed-visible check.
     */
    public static boolean canCreateVisibleConnection(AHasUnion srcArisObj, AHasUnion trgArisObj, IDesignerModel model, int cxnSymbolNum) {
        if(ABPMNHelper.isBPMNModel(model)) {
            boolean noUserRestriction =
                        ABPMNClientHelper.getEnforceInvisibleBelongsToConnectionsMode(model) != ABPMNClientHelper.IGNORE_CONNECTION_RESTRICTION;
            boolean enforceMessageAndSeqFlow =
                        ABPMNClientHelper.getEnforceMessageAndSequenceFlowConstrainsMode(model) != ABPMNClientHelper.IGNORE_CONNECTION_RESTRICTION;
            
            return ABPMNClientHelper.isValidVisibleBPMNConnection(srcArisObj, trgArisObj, cxnSymbolNum, model.getTypeNum(), noUserRestriction, enforceMessageAndSeqFlow);
        } else {
            return ADesignerConnectionHelper.isAllowedVisible((IDesignerObjOcc)srcArisObj, (IDesignerObjOcc)trgArisObj, cxnSymbolNum, model.getTypeNum(), model.getIMethod());
        }
    }

    /**
     * Both maps start with every input node mapped to its parameter; for duplicate nodes the later
     * entry wins. Fitting runs only when the first node has an occurrence, its model is BPMN and
     * the first cause is not the insert-space move, and it may change entries in notRestricted and
     * add other nodes to it. The array must not be empty, since element zero is read.
     */
    public static BoundingRectPair addModelSpecificConstraints(BoundingRectParameter[] newBoundsArray, boolean detectFit) {
        HashMap<NodePresentation, BoundingRectParameter> restricted =
            new HashMap<NodePresentation, BoundingRectParameter>();
        HashMap<NodePresentation, BoundingRectParameter> notRestricted =
                new HashMap<NodePresentation, BoundingRectParameter>();

        for(BoundingRectParameter aBoundingRectParameter : newBoundsArray) {
            restricted.put(aBoundingRectParameter.getNodePresentation(), aBoundingRectParameter);
        }
        notRestricted.putAll(restricted);

        IDesignerArisPresentation arisPres = APresentationFactory.presentationToOcc(newBoundsArray[0].getNodePresentation(), true);
        if (arisPres != null && ABPMNHelper.isBPMNModel(arisPres.getDesignerModel()) && SetBoundsInsertSpaceMoveCause.theInstance != newBoundsArray[0].getCause()) {
            ABPMNClientHelper.fitBounds(newBoundsArray, notRestricted, detectFit);
        }

        // take over the fitted bounds of the input nodes; the remaining entries are additional changes
        for(BoundingRectParameter aBoundingRectParameter : newBoundsArray) {
            // Example: inputs A and B, fitting changes A to A' and adds C; afterwards restricted
            // holds A' and B, and notRestricted holds only C.
            restricted.put(aBoundingRectParameter.getNodePresentation(), notRestricted.get(aBoundingRectParameter.getNodePresentation()));
            notRestricted.remove(aBoundingRectParameter.getNodePresentation());
        }

        // additionalChanges stays null when fitting added no other nodes.
        BoundingRectPair result = new BoundingRectPair();
        Collection<BoundingRectParameter> foundAddChanges = new ArrayList<BoundingRectParameter>(notRestricted.values());
        // with additional changes, also record the input nodes with their current bounds
        if(foundAddChanges.size() > 0) {
            for(BoundingRectParameter aBoundingRectParameter : newBoundsArray) {
                NodePresentation nPres = aBoundingRectParameter.getNodePresentation();
                // The copy keeps the cause, parent detection flag, parent and lane-cell flag of
                // the input and only swaps in the node's current bounding rectangle.
                foundAddChanges.add(new BoundingRectParameter(nPres, nPres.getBoundingRect(), aBoundingRectParameter.getCause(), aBoundingRectParameter.detectParentChange(), aBoundingRectParameter.getParent(), aBoundingRectParameter.checkLaneCellChange()));
            }
            result.additionalChanges = foundAddChanges.toArray(new BoundingRectParameter[foundAddChanges.size()]);
        }

        // The order follows HashMap iteration, not the order of the input array.
        result.initialUserIntention = restricted.values().toArray(new BoundingRectParameter[restricted.values().size()]);
        return result;
    }

    /**
     * initialUserIntention has one entry per distinct input node, possibly with fitted bounds;
     * additionalChanges is null, or holds the extra fitted nodes followed by the input nodes at
     * their current bounds.
     */
    public static class BoundingRectPair {
        public BoundingRectParameter[] initialUserIntention;
        public BoundingRectParameter[] additionalChanges;
    }
}

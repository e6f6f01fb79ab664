/*
 * Handles drops onto the TCE tree. When every dragged node is a TCE tree node, the first one is
 * moved or copied inside the tree. Otherwise new TCE children are created under the target from
 * the dragged models, object definitions and occurrences, after they are filtered by level and
 * sorted by sequence. Subclasses fix the assignment flag and supply the name, mnemonic and
 * ordering. Every successful path refreshes the designer and explorer tree and then reloads the
 * project, all while the wait cursor is shown.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCENodeId;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEProjectDataHolder;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCESettings;
import com.quadetro.aris.client.components.testcompositionenvironment.util.AComparableObjOcc;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.serverproxy.testcompositionenvironment.ATCEProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.cscommon.solar.AModelOrientation;
import com.quadetro.aris.cscommon.solar.sequence.ASequenceAlgorithm;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEOptions;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.testframework.ActionID;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * DropAction for the Tree (Drag-It-Action)
 */
public abstract class ATCEDropAction implements IDropAction {

    protected ATCEComponent m_component;
    /**
     * Consulted only for drops inside the tree, where it picks copy over move. Drops from outside
     * always create children.
     */
    private boolean m_copy;
    /**
     * Passed to createTCEChildren for external drops and internal copies. Internal moves do not
     * use it.
     */
    private boolean m_withAssignments;

    public ATCEDropAction(final ATCEComponent comp, final boolean copy, final boolean withAssignments) {
        m_component = comp;
        m_copy = copy;
        m_withAssignments = withAssignments;
    }

    /**
     * These IDropAction members give the action no id, icon or accelerator, and isDefault makes
     * sure it is never the default drop action.
     */
    public void setActionID(final ActionID actionID) {
    }

    public ActionID getActionID() {
        return null;
    }

    public Icon getIcon() {
        return null;
    }

    public KeyStroke getAccelerator() {
        return null;
    }

    public boolean isDefault() {
        return false;
    }

    /**
     * The order of checks matters. An internal move or copy returns before the permission, level
     * and path image checks below run. An external drop is rejected if drops are not allowed, if
     * the target is already at or beyond the configured level count (with 4 levels, a target at
     * level 4 is refused and one at level 3 gets children at level 4), or if path image handling
     * returns a negative value. A proxy exception is reported, and control falls through to return
     * false after the cursor is reset.
     */
    public boolean drop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options) {
            try{
                AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);

                INodeId[] nodeIdsOfTransferSrc = sourceContext.getSourceNodes();
                ATCENodeId targetNodeId = (ATCENodeId) targetContext.getTargetNode();
                
                // check for move or copy inside TCE
                if (isInternalMove(nodeIdsOfTransferSrc))  {
                    return doInternalMoveOrCopy(nodeIdsOfTransferSrc, targetNodeId, options);
                }
                
                // check if creating of TCE Objects is Allowed.
                if (!ATCEHelper.dropActionsAllowed(sourceContext, targetContext)) {
                    ATCEHelper.showInfo(m_component, m_component.getResourceBundle().getString("TCE.DROP_ACTION_NO_MODELS_ON_NEXT_TO_LAST_LVL.ERR"));
                    return false;
                }

                // check if creating one level more is allowed.
                if (targetNodeId.getTCEObject().getLevel() >= ATCESettings.getInstance().getLevelCount()) {
                    ATCEHelper.showInfo(m_component, m_component.getResourceBundle().getString("TCE.DROP_ACTION_NO_MORE_LEVEL_ALLOWED.ERR"));
                    return false;
                }

                // Check if deleting of PathImage is allowed.
                if (ATCEHelper.handlePathImageDeleting(m_component, targetNodeId, false)
                        <= -1) {
                    return false;
                }

                // create new  TCEchildren
                StringBuffer additionalInfo = new StringBuffer();

                // The source nodes are filtered with the level the new children will have, which
                // is one below the target. The children are created at position 0 with an empty
                // name. The proxy may add text to additionalInfo, and that text is shown to the
                // user afterwards.
                m_component.getProxy(ATCEProjectDataHolder.getInstance().getDatabaseContext().getServerContext())
                        .createTCEChildren( targetNodeId, ATCEHelper.convertFromINodeIdToIOID(
                        filterSourceNodes(nodeIdsOfTransferSrc, targetNodeId.getTCEObject().getLevel() +1)),
                        targetNodeId.getTCEObject(), 0,
                        "", //$NON-NLS-1$
                        m_withAssignments, ATCESettings.getInstance().extractTCEOptions(), additionalInfo);

                if (additionalInfo.length() > 0) {
                    // some popup
                    ATCEHelper.showInfo(m_component, additionalInfo.toString());
                }

                m_component.refreshDesignerAndExplorerTree();

                // reload project data because new nodes exists
                m_component.reloadProject();
                
                return true;
            } catch (ATCEProxyException e) {
                ATCEHelper.handleATCEProxyException(e, m_component);
                // error, could not refresh project
            } finally {
                AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
        }
            return false;
    }

    /**
     * Only the first dragged node is moved or copied, even when several were dragged. The m_copy
     * flag chooses between the two operations.
     */
    private boolean doInternalMoveOrCopy(
            INodeId[] nodeIdsOfTransferSrc,
            ATCENodeId targetNodeId,
            ADragDropOptions options ) throws ATCEProxyException {
 
        
        if (nodeIdsOfTransferSrc[0] instanceof ATCENodeId) {

            ATCENodeId srcNodeId = (ATCENodeId) nodeIdsOfTransferSrc[0];


            if (!m_copy) {
                return move(nodeIdsOfTransferSrc, targetNodeId, srcNodeId, options);
            } else {
                return copy(nodeIdsOfTransferSrc, targetNodeId, srcNodeId);
            }
        }
        return false; // no internal move, couldn't be finished internal move or copy

    }

    /**
     * Unlike the external path, a level violation here is shown as an error rather than as info.
     * The copy is made by creating a child under the target's TCE object from the source object's
     * oid, at position 0 and with an empty name. It goes ahead only when path image handling
     * returns a value above -1.
     */
    private boolean copy(
            INodeId[] nodeIdsOfTransferSrc,
            ATCENodeId targetNodeId,
            ATCENodeId srcNodeId) throws ATCEProxyException {
        if (targetNodeId.getTCEObject().getLevel() >= ATCESettings.getInstance().getLevelCount()) {
            ATCEHelper.showError(m_component, m_component.getResourceBundle().getString("TCE.DROP_ACTION_NO_MORE_LEVEL_ALLOWED.ERR"));
            return false;
        }

        if (ATCEHelper.handlePathImageDeleting(m_component, targetNodeId, false) > -1) {
            m_component.getProxy(ATCEProjectDataHolder.getInstance().getDatabaseContext().getServerContext())
                    .createTCEChildren(nodeIdsOfTransferSrc[0], new IOID[]{ srcNodeId.getTCEObject().getOid()
            },
                    targetNodeId.getTCEObject(), 0,
                    "", //$NON-NLS-1$
                    m_withAssignments, ATCESettings.getInstance().extractTCEOptions());

            m_component.refreshDesignerAndExplorerTree();

            // reload project data because new nodes exists
            m_component.reloadProject();

            return true;
        }
        return false;

    }

    /**
     * By default the source becomes a child of the target at position 0. With Alt held, it is
     * inserted beside the target instead: the parent becomes the target's parent and the position
     * becomes the target's position. For example, a target at position 2 under P puts the source
     * under P at position 2. The path image check receives both the old and the new parent. A move
     * performs no level check.
     */
    private boolean move(
            INodeId[] nodeIdsOfTransferSrc,
            ATCENodeId targetNodeId,
            ATCENodeId srcNodeId,
            ADragDropOptions options) throws ATCEProxyException {
        int targetPosition = 0;

        //  do internal Move inside TestProcessRoot
        // look for Target-Parent and target-object
        ATCENodeId targetParentNode = targetNodeId;
        if (options.isAltDown()) {
            // position insert after or before target object
            //---> the new parent will be the parent from the target node
            //---> the new position will be the position from the target node
            targetParentNode = (ATCENodeId) ATCEHelper.getTCENodeParent(m_component, targetNodeId);
            targetPosition = targetNodeId.getTCEObject().getPosition();
        }

        ATCENodeId srcParentNode = (ATCENodeId) ATCEHelper.getTCENodeParent(m_component, srcNodeId);

        if (ATCEHelper.handlePathImageDeleting(m_component, targetParentNode, srcParentNode)
                <= -1) {
            return false;
        }

        // now do Move
        m_component.getProxy(ATCEProjectDataHolder.getInstance().getDatabaseContext().getServerContext())
                .moveTCETestObject(nodeIdsOfTransferSrc[0], targetParentNode.getTCEObject(), srcNodeId.getTCEObject(), targetPosition, ATCESettings.getInstance().extractTCEOptions());
        m_component.refreshDesignerAndExplorerTree();

        // reload project data because new nodes exists
        m_component.reloadProject();

        return true;
    }

    /**
     * Checks whether all dragged nodes are TCE tree nodes.
     *
     * @param nodeIds dragged node ids
     * @return true if the drop is a move or copy inside the TCE
     */
    private boolean isInternalMove(INodeId[] nodeIds) {
        for (INodeId nodeId : nodeIds) {
            if (! (nodeId instanceof ATCENodeId)) {
                return false;
            } else {

                ATCENodeId tceNodeId = (ATCENodeId) nodeId;
                if (tceNodeId.getNodeKind() != ANodeKind.TCE_TREE_NODE) {
                    return false;
                }
            }
        }
        
        return true;
    }
    
    /**
     *
     *
     * @param sourceNodes
     * @param level int
     * @return array of transfered node ids
     */
    private INodeId[] filterSourceNodes(INodeId[] sourceNodes, int level) {
        List<INodeId> objDefsAndOccs = new ArrayList<INodeId>();

        for (INodeId nodeId : sourceNodes) {
            if (nodeId.getKind() == ANodeKind.MODEL) {
                if (ATCESettings.getInstance().isModelAllowed(ANodeIdHelper.getNodeType(nodeId))) {
                    objDefsAndOccs.add(nodeId);
                }
            } else if (nodeId.getKind() == ANodeKind.OBJOCC) {
                // The symbol method comes from each node's own database context and is used to map
                // the occurrence's symbol to its object type.
                ISymbolMethod symbolMethod = nodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
                try {
                    if (ATCESettings.getInstance().isSymbolAllowed(ANodeIdHelper.getNodeType(nodeId))) {
                        SymbolTbl symbolTblEntry = symbolMethod.getSymbolTblEntry(ANodeIdHelper.getNodeType(nodeId));
                        if (ATCEHelper.isITLevel(level)) {
                            if (ATCEOptions.getAllowedSourcePFCObjDefTypes().contains(symbolTblEntry.ObjTypeNum)) {
                                objDefsAndOccs.add(nodeId);
                            }
                        } else  {
                            if (ATCEOptions.getAllowedSourceEPCObjDefTypes().contains(symbolTblEntry.ObjTypeNum)) {
                                objDefsAndOccs.add(nodeId);
                            }
                        }
                    }

                } catch (Exception e) {
                    ADebug.printStackTrace(e);
                }
            } else if (nodeId.getKind() == ANodeKind.OBJDEF) {
                if (ATCEHelper.isITLevel(level)) {
                    if (ATCEOptions.getAllowedSourcePFCObjDefTypes().contains(ANodeIdHelper.getNodeType(nodeId))) {
                        objDefsAndOccs.add(nodeId);
                    }
                } else  {
                    if (ATCEOptions.getAllowedSourceEPCObjDefTypes().contains(ANodeIdHelper.getNodeType(nodeId))) {
                        objDefsAndOccs.add(nodeId);
                    }
                }
            }
        }

        INodeId[] newTransferSorceNodeArray = objDefsAndOccs.toArray(new INodeId[objDefsAndOccs.size()]);

        sort(newTransferSorceNodeArray);
        return newTransferSorceNodeArray;
    }


    /**
     * Sorting the List of Nodes about the sequence order
     *
     * @param nodeIds node ids, sorted in place
     */
    private void sort(INodeId[] nodeIds) {
        IDesigner macroDesigner = null;

        // sort nodes by sequence order
        try {
            macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
            AComparableObjOcc[] objOccs = AComparableObjOcc.getComparableObjOccs(nodeIds, macroDesigner);

            if (objOccs != null && objOccs.length != 0) {
                ASequenceAlgorithm.sort(objOccs,
                                        AModelOrientation.getModelOrientation(
                        macroDesigner.getModel(objOccs[0].getObjOcc()).getType()));

                for (int index = 0; index < objOccs.length; index++) {
                    nodeIds[index] = objOccs[index].getNodeId();
                }
            }

        } catch (AMacroException e) {
            // sorting not possible
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }
    }
    
 }

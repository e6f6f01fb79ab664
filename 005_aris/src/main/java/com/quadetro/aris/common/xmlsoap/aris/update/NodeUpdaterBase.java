/*
 * Shared logic for updaters that bring one ARIS node in line with a BPEL element by syncing the
 * nodes assigned to it. Each helper reads the nodes reached over a given edge symbol and
 * direction, filtered by node type, keeps the ones that match the BPEL data, deletes the rest, and
 * creates and assigns whatever is missing. Every kept or created node passes through
 * useAllocationModel, which places it under this node or, by default, under this node's superior
 * node. Nested elements are refined further by an updater from UpdaterFactory, and structural
 * elements are built by a writer from WriterFactory. updateOperation combines these helpers for an
 * activity's operation, partner and port type.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.aris.writer.BpelSequenceWriter;
import com.quadetro.aris.common.xmlsoap.aris.writer.WriterBase;
import com.quadetro.aris.common.xmlsoap.aris.writer.WriterData;
import com.quadetro.aris.common.xmlsoap.aris.writer.WriterFactory;
import com.quadetro.aris.common.xmlsoap.aris.wsdl.WsdlBpelNavigation;
import com.quadetro.aris.common.xmlsoap.aris.wsdl.WsdlUmlNavigation;
import com.quadetro.aris.common.xmlsoap.model.NameFormat;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLink;
import com.quadetro.aris.common.xmlsoap.utils.BpelUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Base class for updater of nodes.
 *
 */
public abstract class NodeUpdaterBase extends UpdaterBase {

    /**
     * Creates updater.
     * @param graphNavigation the navigation of the graph containing the elements.
     * @param anArisElement the aris element to update.
     * @param aBpelElement the bpel element providing the data.
     */
    protected NodeUpdaterBase(IBpelGraphNavigation graphNavigation, IArisBpelNode anArisElement, BpelElement aBpelElement) {
        super(graphNavigation, anArisElement, aBpelElement);
    }

    /**
     * Returns the aris node to update.
     */
    protected final IArisBpelNode getArisNode() {
        // The cast assumes the element given to the constructor is an IArisBpelNode; updaters
        // built for edges must not call this.
        return (IArisBpelNode) getArisElement();
    }

    /**
     * Updates an aris node (using an updater).
     */
    private void updateAssignedNode(IArisBpelNode targetNode, BpelElement sourceElem) throws ArisBpelExcpetion, ProcessMalformedException {
        // When the factory has no updater for the pair, the node keeps only what createNewNode
        // gave it.
        UpdaterBase updater = UpdaterFactory.getUpdater(getNavigator(), targetNode, sourceElem);
        if (updater != null) {
            updater.run();
        }
    }

    /**
     * Updates an aris edge (using an updater).
     */
    protected final void updateEdge(IArisBpelEdge arisEdge, BpelElement e) throws ArisBpelExcpetion, ProcessMalformedException {
        UpdaterBase elementUpdater = UpdaterFactory.getUpdater(getNavigator(), arisEdge, e);
        if (null != elementUpdater)
            elementUpdater.run();
    }

    /**
     * Updates a bpel element which is referenced by name using a global qualified reference.
     */
    protected final void updateAssignedGlobalElement(
        int assignEdgeSymNum,
        EdgeDirection direction,
        int nodeType,
        String qualifiedName,
        NameFormat nameFormat,
        String wsdlElementDefinitionName)
        throws ArisBpelExcpetion {
        // Namespace and local name are split out of qualifiedName according to nameFormat,
        // resolved against the current BPEL element.
        String namespace = BpelUtils.extractNamespace(qualifiedName, nameFormat, getBpelElement());
        String name = BpelUtils.extractName(qualifiedName, nameFormat, getBpelElement());
        List currentNodes = ArisBpelUtils.getAssignedNodes(getArisNode(), assignEdgeSymNum, direction, nodeType);
        // No name means no reference, so every currently assigned node of this type is removed.
        if (name == null) {
            ArisBpelUtils.deleteElements(currentNodes, null);
            return;
        }
        // An assigned node with the same namespace and name is kept; deleteElements spares it and
        // removes the other nodes.
        IArisBpelNode newNode = ArisBpelUtils.findNodeByName(currentNodes, namespace, name);
        if (newNode != null) {
            useAllocationModel(newNode);
            ArisBpelUtils.deleteElements(currentNodes, newNode);
            return;
        }

        // With no match, all old nodes go first; the replacement is a new occurrence of an
        // existing environment definition if one is found, otherwise a fresh node named after the
        // reference.
        ArisBpelUtils.deleteElements(currentNodes, null);

        IArisBpelDefinition def = getArisEnvironment().findDefinition(nodeType, namespace, name, wsdlElementDefinitionName);
        if (def != null) {
            newNode = getArisBpelGraph().createNode(def);
        } else {
            newNode = createNewNode(nodeType, name);
        }
        ArisBpelUtils.assignNode(getArisNode(), newNode, getArisBpelGraph(), assignEdgeSymNum, direction);
        useAllocationModel(newNode);
    }

    /**
     * Creates a new node (and sets its name attribute).
     */
    protected final IArisBpelNode createNewNode(int type, String name) throws ArisBpelExcpetion {
        // A null name leaves the new node without its name attribute.
        IArisBpelNode node = getArisBpelGraph().createNode(type);
        if (name != null) {
            node.getDefinition().setAttribute(1, name);
        }
        return node;
    }

    /**
     * Updates an assigned aris element which is assigned using a definition.
     */
    protected final void updateAssignedNodeByDefiniton(
        int assignEdgeSymNum,
        EdgeDirection direction,
        int nodeType,
        IArisBpelDefinition arisDefinition,
        boolean useObjAsAssignedIfNoDef) throws ArisBpelExcpetion {
        List currentNodes = ArisBpelUtils.getAssignedNodes(getArisNode(), assignEdgeSymNum, direction, nodeType);
        // useObjAsAssignedIfNoDef controls every deletion in this method: when it is false,
        // existing nodes are never removed, even when the definition is null.
        if (arisDefinition == null) {
            if (useObjAsAssignedIfNoDef)
                ArisBpelUtils.deleteElements(currentNodes, null);
            return;
        }
        IArisBpelNode keepNode = ArisBpelUtils.findNodeByDefinition(currentNodes, arisDefinition);
        if (keepNode != null) {
            useAllocationModel(keepNode);
            if (useObjAsAssignedIfNoDef)
                ArisBpelUtils.deleteElements(currentNodes, keepNode);
            return;
        }

        // When the flag is false, the new node is added next to the old ones instead of replacing
        // them.
        if (useObjAsAssignedIfNoDef)
            ArisBpelUtils.deleteElements(currentNodes, null);

        keepNode = getArisBpelGraph().createNode(arisDefinition);
        ArisBpelUtils.assignNode(getArisNode(), keepNode, getArisBpelGraph(), assignEdgeSymNum, direction);
        useAllocationModel(keepNode);
    }

    protected final void updateAssignedBpelElements(
        List elems,
        int assignEdgeSymNum,
        EdgeDirection direction,
        int nodeType)
        throws ArisBpelExcpetion, ProcessMalformedException {
        // oldNodeSet starts with every currently assigned node of this type; matched nodes are
        // taken out, and whatever is left is deleted at the end. Example: assigned nodes A and B,
        // elements named A and C: A is kept and updated, C is created, B is deleted.
        List assignedNodes = ArisBpelUtils.getAssignedNodes(getArisNode(), assignEdgeSymNum, direction, nodeType);
        HashSet oldNodeSet = new HashSet(assignedNodes);
        Iterator bpelElements = elems.iterator();
        while (bpelElements.hasNext()) {
            BpelElement bpelElem = (BpelElement) bpelElements.next();
            // Structural elements are rebuilt through a writer and do not remove anything from
            // oldNodeSet; only non-structural elements are matched by name.
            if (BpelUtils.isStructuralElement(bpelElem))
                updateAssignedStruturalElement(bpelElem, assignEdgeSymNum, direction);
            else
                updateAssignedNonStructrualElement(
                    bpelElem,
                    assignEdgeSymNum,
                    direction,
                    nodeType,
                    oldNodeSet);
        }
        ArisBpelUtils.deleteElements(oldNodeSet, null);
    }

    /**
     * Updates assigned elements which are not structural elements.
     */
    private void updateAssignedNonStructrualElement(
        BpelElement sourceElem,
        int assignEdgeSymNum,
        EdgeDirection direction,
        int nodeType,
        HashSet oldNodeSet) throws ArisBpelExcpetion, ProcessMalformedException {
        String name = BpelUtils.getName(sourceElem);
        // Removing the match from the set keeps it from the final deletion; a second element with
        // the same name no longer finds it and gets a new node.
        IArisBpelNode node = ArisBpelUtils.findNodeByName(oldNodeSet, name);
        if (node != null) {
            oldNodeSet.remove(node);
            useAllocationModel(node);
            updateAssignedNode(node, sourceElem);
            return;
        }
        // No match by name: a new node of nodeType is created, assigned and then filled by its own
        // updater.
        node = createNewNode(nodeType, name);
        ArisBpelUtils.assignNode(getArisNode(), node, getArisBpelGraph(), assignEdgeSymNum, direction);
        useAllocationModel(node);
        updateAssignedNode(node, sourceElem);
    }

    /**
     * Updates assigned elements which are structural elements.
     */
    private void updateAssignedStruturalElement(BpelElement sourceElem, int edgeSymNum, EdgeDirection direction)
        throws ArisBpelExcpetion, ProcessMalformedException {
        // A fresh WriterData collects every node the writer creates so they can be placed
        // afterwards.
        WriterData writerData = new WriterData();
        WriterBase writerBase = WriterFactory.getWriter(getNavigator(), writerData, sourceElem);
        // No writer exists for this element, so nothing is assigned for it.
        if (writerBase == null)
            return;
        if (writerBase instanceof BpelSequenceWriter)
            ((BpelSequenceWriter) writerBase).setSequenceKind(true);
        writerBase.write();
        // Only the first node the writer produced is connected to this node by the assign edge.
        IArisBpelNode firstNode = writerBase.getFirstNode();
        ArisBpelUtils.assignNode(getArisNode(), firstNode, getArisBpelGraph(), edgeSymNum, direction);
        Collection nodes = writerData.getAllCreatedNodes();
        Iterator iter = nodes.iterator();
        while (iter.hasNext()) {
            IArisBpelNode element = (IArisBpelNode) iter.next();
            // Created nodes that already have a superior node are skipped, so only top-level ones
            // go through useAllocationModel.
            if (element.getSuperiorNode() == null)
                useAllocationModel(element);
        }
    }

    /**
     * Updates an assigned aris element which is assigned to a BPEL-element.
     */
    protected final void updateAssignedBpelElement(int assignEdgeSymNum, EdgeDirection direction, int nodeType, String elemName,
            boolean isPartnercall) throws ArisBpelExcpetion, ProcessMalformedException {
        // A null name or a name that resolves to no BPEL element node both clear every assigned
        // node of this type.
        List currentNodes = ArisBpelUtils.getAssignedNodes(getArisNode(), assignEdgeSymNum, direction, nodeType);
        if (elemName == null) {
            ArisBpelUtils.deleteElements(currentNodes, null);
            return;
        }

        IArisBpelNode partnerLinkObjDef = findBpelElementDefinitionByName(elemName, nodeType, isPartnercall);
        if (partnerLinkObjDef == null) {
            ArisBpelUtils.deleteElements(currentNodes, null);
            return;
        }

        IArisBpelDefinition partnerLinkDef = partnerLinkObjDef.getDefinition();

        // An assigned node sharing the found element's definition is kept and the others removed;
        // otherwise all are removed and a new occurrence of that definition is assigned.
        IArisBpelNode newNode = ArisBpelUtils.findNodeByDefinition(currentNodes, partnerLinkDef);
        if (newNode != null) {
            useAllocationModel(newNode);
            ArisBpelUtils.deleteElements(currentNodes, newNode);
            return;
        }

        ArisBpelUtils.deleteElements(currentNodes, null);
        newNode = getArisBpelGraph().createNode(partnerLinkDef);
        ArisBpelUtils.assignNode(getArisNode(), newNode, getArisBpelGraph(), assignEdgeSymNum, direction);
        useAllocationModel(newNode);
    }

    /**
    * Updates assigned aris elements which are assigned to BPEL-elements.
    */
    protected final void updateAssignedBpelElements(
            int assignEdgeSymNum,
            EdgeDirection direction,
            int nodeType,
            List bpelNames,
            boolean isPartnercall)
            throws ArisBpelExcpetion, ProcessMalformedException {

        // keptNodes gathers the node for each resolved name; assigned nodes are re-read on every
        // pass, so a node created for an earlier name is reused when the same name appears again.
        HashSet keptNodes = new HashSet();
        for (Iterator iter = bpelNames.iterator(); iter.hasNext();) {
            String element = (String) iter.next();
            // Null names and names that resolve to no element are skipped without creating
            // anything.
            IArisBpelNode objDef = element == null ? null : findBpelElementDefinitionByName(element, nodeType, isPartnercall);
            if (objDef == null)
                continue;
            List currentNodes = ArisBpelUtils.getAssignedNodes(getArisNode(), assignEdgeSymNum, direction, nodeType);
            IArisBpelNode node = ArisBpelUtils.findNodeByDefinition(currentNodes, objDef.getDefinition());
            if (node == null) {
                node = getArisBpelGraph().createNode(objDef.getDefinition());
                ArisBpelUtils.assignNode(getArisNode(), node, getArisBpelGraph(), assignEdgeSymNum, direction);
            }
            keptNodes.add(node);
            useAllocationModel(node);
        }
        // An empty name list deletes nothing, so existing nodes stay. A non-empty list whose names
        // all fail to resolve deletes every assigned node of this type.
        if (!bpelNames.isEmpty()) {
            List oldNodes = new ArrayList(ArisBpelUtils.getAssignedNodes(getArisNode(), assignEdgeSymNum, direction, nodeType));
            oldNodes.removeAll(keptNodes);
            ArisBpelUtils.deleteElements(oldNodes, null);
        }
    }

    /**
     * Updates the assigned aris objects of type nodeType to the given bpel element and deletes the others
     * (all of them if elem is null).
     */
    protected final void updateAssignedBpelElement(
        BpelElement elem,
        int assignEdgeSymNum,
        EdgeDirection direction,
        int nodeType)
        throws ArisBpelExcpetion, ProcessMalformedException {
        // A null element gives an empty list, which makes the list variant delete every assigned
        // node of this type.
        List singleElemList = new ArrayList();
        if (null != elem)
            singleElemList.add(elem);
        updateAssignedBpelElements(singleElemList, assignEdgeSymNum, direction, nodeType);
    }

    /**
     * Searches the port type using the portTypeName and its corresponding operation using the opName,
     * and updates the assigned operation and partner nodes.
     */
    protected final void updateOperation(String partnerLinkName, String portTypeName, String opName, EdgeDirection direction)
        throws ArisBpelExcpetion, ProcessMalformedException {
        // The port type definition is null when portTypeName is null or unknown, and the operation
        // definition is then null as well.
        IArisBpelDefinition arisPortTypeDef = findPortTypeDefinition(portTypeName);
        IArisBpelDefinition arisOperationDef = findOperationDefinition(arisPortTypeDef, opName);

        // With the flag set, a null operation definition removes the assigned operation nodes.
        updateAssignedNodeByDefiniton(
            598,
            direction,
            1052,
            arisOperationDef,
            true);

        IArisBpelNode partnerObj =
            ArisBpelUtils.getAssignedNode(
                getArisNode(),
                598,
                direction,
                1039);
        // The partner link is looked up twice: as an ARIS node by name here, and as a
        // BpelPartnerLink in the runtime environment below; each LinkedPortTypeUpdater needs both.
        IArisBpelNode partnerLinkObj = findBpelElementDefinitionByName(partnerLinkName, 1039, true);
        IArisBpelNode arisPortTypeObj = null;

        BpelPartnerLink partnerLink =
            (BpelPartnerLink) getBpelElement().__getRuntimeEnvironment().getElementByName(partnerLinkName, "BpelPartnerLink");
        if (partnerLinkObj != null && partnerLink != null)
            new LinkedPortTypeUpdater(getNavigator(), partnerLinkObj, partnerLink, arisPortTypeDef).run();

        // The port type node is read from the partner node only after its port type update; with
        // no partner it stays null, and OperationUpdater then gets null.
        if (partnerObj != null && partnerLink != null) {
            new LinkedPortTypeUpdater(getNavigator(), partnerObj, partnerLink, arisPortTypeDef).run();
            arisPortTypeObj =
                ArisBpelUtils.getAssignedNode(
                    partnerObj,
                    609,
                    EdgeDirection.OUTGOING,
                    1049);
        }

        // The operation node is read again after updateAssignedNodeByDefiniton so that a node
        // created there is found.
        IArisBpelNode opObj =
            ArisBpelUtils.getAssignedNode(
                getArisNode(),
                598,
                direction,
                1052);
        if (opObj != null)
            new OperationUpdater(getNavigator(), opObj, arisPortTypeObj).run();

    }

    private IArisBpelDefinition findPortTypeDefinition(String portTypeName) throws ArisBpelExcpetion {
        if (portTypeName == null)
            return null;
        // Port type names are always parsed as QName.
        String portTypeNamespace = BpelUtils.extractNamespace(portTypeName, NameFormat.QName, getBpelElement());
        String portTypeNameOnly = BpelUtils.extractName(portTypeName, NameFormat.QName, getBpelElement());
        return getArisEnvironment().findDefinition(
            1049,
            portTypeNamespace,
            portTypeNameOnly,
            "wsdlPortType");
    }

    private IArisBpelDefinition findOperationDefinition(IArisBpelDefinition arisPortTypeDef, String opName)
        throws ArisBpelExcpetion {
        if (arisPortTypeDef == null || opName == null)
            return null;

        // The operation definition is found through the UML model: the port type interface, then
        // its operation with the given name, then that operation loaded as an ARIS definition.
        IUmlInterface portType = WsdlBpelNavigation.getWsdlPortType(arisPortTypeDef);
        if (portType == null)
            return null;
        IUmlModelElement umlOperation = WsdlUmlNavigation.getElementByName(WsdlUmlNavigation.getOperations(portType), opName);
        if (umlOperation == null)
            return null;
        return getArisEnvironment().loadBpelDefinition(
            umlOperation,
            1052);
    }

    /**
     * With useAllocationModel() true the node is assigned to this node; otherwise to this node's
     * superior node, and to nothing when there is none.
     */
    private void useAllocationModel(IArisBpelNode node) {
        IArisBpelNode parent = getArisNode();
        if (useAllocationModel())
            parent.addAssignedNode(node);
        else{
            IArisBpelNode superiorNode = parent.getSuperiorNode();
            if(superiorNode !=null)
                superiorNode.addAssignedNode(node);
        }
    }

    /**
     * Returns true if the default allocation model should be used.
     */
    protected boolean useAllocationModel() {
        // Subclasses override this to assign nodes directly to the updated node.
        return false;
    }

}

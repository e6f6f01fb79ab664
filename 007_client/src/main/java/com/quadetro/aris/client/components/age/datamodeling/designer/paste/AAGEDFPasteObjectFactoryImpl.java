/*
 * Builds paste objects for the dataflow modeler from a clipboard transfer context, choosing how to
 * build them by the transfer's source component id. Id 1 goes through a single
 * ControlFlowModelSourceContextWrapper that this factory stores until clearSourceContextWrapper
 * releases it. Dataflow sources become internal node and edge paste objects, and the variable and
 * constant views yield definition paste objects limited to the same database. For dataflow
 * sources, nodes are gathered first, and an edge is kept only when each of its ends, or an
 * ancestor of that end, was gathered. Warning texts travel back together with the paste objects in
 * MyPasteObjectsWithMessage.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.designer.AAGEDFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.dnd.ADFDropMode;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteConstantDef;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteVariableObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.intern.ADFPasteInternalEdgeObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.intern.ADFPasteInternalNodeObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.utils.ADMNodeId;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.IDFlowModelClientAccess;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithParent;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

public class AAGEDFPasteObjectFactoryImpl extends ADFPasteObjectFactory {
    /**
     * At most one wrapper is held at a time: creation fails while this is non-null, and only
     * clearSourceContextWrapper resets it.
     */
    private ControlFlowModelSourceContextWrapper m_sourceContextWrapper = null;

    /**
     * Created once in the constructor and used by createControlFlowPasteObject to build paste
     * objects for control-flow objects.
     */
    ADFPasteFlowObjectFactory m_flowObjectFactory;

    public AAGEDFPasteObjectFactoryImpl(AAGEDFlowModeler flowModeler) {
        super(flowModeler);
        m_flowObjectFactory = new ADFPasteFlowObjectFactory();
    }

    /**
     * Precondition: no wrapper is currently stored, otherwise IllegalStateException. The new
     * wrapper is stored before it is returned, so a second call without clearSourceContextWrapper
     * in between fails.
     */
    public ControlFlowModelSourceContextWrapper createControlFlowSourceContextWrapper(ITransferSourceContext sourceContext) {
        if (getSourceContextWrapper() != null)
            throw new IllegalStateException("wrapper exists already - needs to be destroyed before a new one can be created");
        setSourceContextWrapper(new ControlFlowModelSourceContextWrapper(sourceContext, getFlowModeler()));
        return getSourceContextWrapper();
    }

    // shorthand to avoid the need of casting all modeler instances
    @Override
    public AAGEDFlowModeler getFlowModeler() {
        return (AAGEDFlowModeler) m_adFlowModeler;
    }

    /**
     * Releases the stored wrapper so that createControlFlowSourceContextWrapper can succeed again.
     */
    void clearSourceContextWrapper() {
        setSourceContextWrapper(null);
    }

    public ControlFlowModelSourceContextWrapper getSourceContextWrapper() {
        return m_sourceContextWrapper;
    }

    private void setSourceContextWrapper(ControlFlowModelSourceContextWrapper sourceContextWrapper) {
        m_sourceContextWrapper = sourceContextWrapper;
    }

    @Override
    protected ADFPasteObjectFactory.MyPasteObjectsWithMessage createPasteObjectsFromAllSourcesImpl(ITransferSourceContext clipboard, ADFDropMode dropMode) {

        // The base class result is the fallback, returned when the source id matches none of the
        // branches below or when loading from a dataflow model throws.
        ADFPasteObjectFactory.MyPasteObjectsWithMessage ret = super.createPasteObjectsFromAllSourcesImpl(clipboard, dropMode);
        int sourceCompId = clipboard.getSourceCompId();
        // Id 1 takes the control-flow path, which creates the wrapper and therefore throws if an
        // earlier wrapper was never cleared.
        if (sourceCompId == 1) {
            ret = createPasteObjectsFromControlFlowModel(clipboard, dropMode);
        } else if (m_adFlowModeler.isDataFlowComponent(sourceCompId)) {
            // An AMacroException is printed and not rethrown, which leaves ret as the base class
            // result.
            try {
                ret = createPasteObjectsFromDataflowModel(clipboard);
            } catch (AMacroException e) {
                e.printStackTrace();
            }
        } else if (sourceCompId == 222) {
            // The variable and constant views differ only in the type of paste object built for
            // each definition.
            ret = new MyPasteObjectsWithMessage(createPasteObjectsFromVariableView(clipboard.getSourceNodes()));
        } else if (sourceCompId == 224) {
            ret = new MyPasteObjectsWithMessage(createPasteObjectsFromConstantView(clipboard.getSourceNodes()));
        }

        return ret;
    }

    private ADFPasteObjectFactory.MyPasteObjectsWithMessage createPasteObjectsFromControlFlowModel(ITransferSourceContext clipboard, ADFDropMode dropMode) {
        ControlFlowModelSourceContextWrapper objectChecker = createControlFlowSourceContextWrapper(clipboard);
        return objectChecker.loadAndGetPasteObjectsAndDestroy(dropMode);
    }

    /**
     * Only object definitions from the same database as this modeler become constant paste
     * objects; other objects are skipped without notice, so the array can be empty.
     */
    private IPasteObject[] createPasteObjectsFromConstantView(INodeId[] sourceNodes) {
        List<IPasteObject> pasteObjects = new ArrayList<IPasteObject>();
        for (IBaseObject obj : AMacroObjectFactory.createObjects(sourceNodes)) {
            if (!(obj instanceof IObjDef))
                continue;
            if (!m_adFlowModeler.sameDatabase(AObjectAccessor.getNodeId(obj)))
                continue;
            pasteObjects.add(new ADFPasteConstantDef((IObjDef) obj));
        }

        return pasteObjects.toArray(new IPasteObject[pasteObjects.size()]);
    }

    /**
     * Uses the same filter as the constant view: non-definitions and definitions from another
     * database are skipped.
     */
    private IPasteObject[] createPasteObjectsFromVariableView(INodeId[] sourceNodes) {
        List<IPasteObject> pasteObjects = new ArrayList<IPasteObject>();

        for (IBaseObject obj : AMacroObjectFactory.createObjects(sourceNodes)) {
            if (!(obj instanceof IObjDef))
                continue;
            if (!m_adFlowModeler.sameDatabase(AObjectAccessor.getNodeId(obj)))
                continue;
            IObjDef objDef = (IObjDef) obj;
            pasteObjects.add(new ADFPasteVariableObject(objDef));
        }

        return pasteObjects.toArray(new IPasteObject[pasteObjects.size()]);
    }

    /**
     * Looks up the assignment mapping for the given model. If there is one, the flow object
     * factory builds the paste objects and receives this factory as an argument; if there is none,
     * the result carries the AGE_NoDataFlow.INF warning text instead.
     */
    MyPasteObjectsWithMessage createControlFlowPasteObject(ADFDropMode dropMode, ADFClientSideDataflowDiagram pastedDiaClone, IObjOcc model, AMacroDesigner macroDesigner, IDFlowModelClientAccess clientAccess) {
        IModel mappingDiagram = AMappingGeneratorHelper.getAssignmentMapping(macroDesigner, model);
        if (mappingDiagram != null)
            return new MyPasteObjectsWithMessage(m_flowObjectFactory.createPasteObjectForFlowObjects(dropMode, pastedDiaClone, model, macroDesigner, clientAccess, this, mappingDiagram));
        else {
            String warningMsg = getFlowModeler().getBundle().getString("AGE_NoDataFlow.INF");
            return new MyPasteObjectsWithMessage(warningMsg);
        }
    }

    /**
     * Keeps only ADMNodeId entries, in clipboard order, and unwraps each to its element; ids of
     * any other type are ignored.
     */
    private ADFElement[] getElementsFromNodes(INodeId[] sourceNodes) {
        List<ADFElement> elements = new ArrayList<ADFElement>();
        for (INodeId nodeId : sourceNodes) {
            if (nodeId instanceof ADMNodeId) {
                elements.add(((ADMNodeId) nodeId).getElement());
            }
        }
        return elements.toArray(new ADFElement[elements.size()]);
    }

    // the modeler of the first dataflow node id, if any
    private AAGEDFlowModeler getSourceModeler(INodeId[] sourceNodes) {
        for (INodeId nodeId : sourceNodes) {
            if (nodeId instanceof ADMNodeId) {
                return (AAGEDFlowModeler) ((ADMNodeId) nodeId).getModeler();
            }
        }
        return null;
    }

    // ////////////////////////////////////////////////////////////
    // Copy objects in clipboard

    private ADFPasteObjectFactory.MyPasteObjectsWithMessage createPasteObjectsFromDataflowModel(ITransferSourceContext clipboard) throws AMacroException {
        List<IPasteObject> pasteObjects = new ArrayList<IPasteObject>();
        INodeId[] sourceNodes = clipboard.getSourceNodes();

        ADFElement[] elements = getElementsFromNodes(sourceNodes);
        AAGEDFlowModeler sourcePluginModeler = getSourceModeler(sourceNodes);

        // 1. Copy all nodes to the buffer
        ADFClientSideDataflowDiagram dataModel = sourcePluginModeler.getDataModel();
        // A destroyed source modeler stops the paste: a warning dialog is shown over this
        // modeler's parent frame and an empty result is returned.
        if (sourcePluginModeler.isDestroyed()) {
            IResourceBundle bundle = m_adFlowModeler.getBundle();

            String message = bundle.getString("AGE_PasteNotPossibleForObjectsOfClosedModels.DBT");
            String title = bundle.getString("AGE_PasteNotPossibleForObjectsOfClosedModels.ERR");
            AMessageDialog.showWarning(m_adFlowModeler.getDataflowModelerComponent().getParentFrame(), title, message);
            return new MyPasteObjectsWithMessage();
        }

        // Only writable source diagrams are pushed to the ARIS layer; this happens after the
        // destroyed check and before any paste object is built.
        if (!dataModel.isReadOnly()) {
            dataModel.pushDatamodelToArisLayer();
        }
        ArrayList<ADFNode> visibleNodesInBuffer = new ArrayList<ADFNode>();
        // Nodes that map to this modeler's own owner object are left out of both the paste list
        // and the buffer, so edges touching them are dropped unless an ancestor of that end is
        // buffered.
        for (ADFElement element : elements) {
            if (element instanceof ADFNode && !isObjectOurOwnTargetObject(dataModel, element)) {
                ADFNode node = (ADFNode) element;
                visibleNodesInBuffer.add(node);
                pasteObjects.add(new ADFPasteInternalNodeObject(sourcePluginModeler, node));
            }
        }

        // 2. Copy all passed edges to the clipboard who belong to the
        // clipboard
        for (ADFElement element : elements) {
            if (element instanceof ADFlowEdge) {
                ADFlowEdge edge = (ADFlowEdge) element;
                if (isCopyEdgeToClipboardPossible(visibleNodesInBuffer, edge)) {
                    pasteObjects.add(new ADFPasteInternalEdgeObject(sourcePluginModeler, edge));
                }
            }
        }

        return new MyPasteObjectsWithMessage(pasteObjects);
    }

    /**
     * An edge can only be copied to the clipboard, if its source and target
     * node is also added to the clipboard.
     */
    private boolean isCopyEdgeToClipboardPossible(ArrayList<ADFNode> nodesAndGroups, ADFlowEdge edge) {
        // Each end counts as present if it or any ancestor is buffered. For example, an edge from
        // node A inside a copied group G to a copied node B is kept even though A itself was not
        // copied.
        boolean copySourceNode = isNodeOrParentOfNodeInBuffer(nodesAndGroups, edge.getSource());
        boolean copyTargetNode = isNodeOrParentOfNodeInBuffer(nodesAndGroups, edge.getTarget());
        return copySourceNode && copyTargetNode;
    }

    // Do not allow the paste of nodes that are actually the own Dataflow
    // target object (Component or Function)
    private boolean isObjectOurOwnTargetObject(ADFClientSideDataflowDiagram dataModel, ADFElement element) {
        // Only control-flow nodes can match. The owner object's external GUID in this modeler's
        // diagram is compared with the element's GUID in its source diagram, and a null source
        // GUID never matches.
        boolean isTargetObject = false;
        if (element instanceof ADFControlFlowNode) {
            ADFElement execNode = getOwnerDataflowObject();
            String id = getFlowModeler().getDataModel().getExternalGUID(execNode);
            String id2 = dataModel.getExternalGUID(element);

            isTargetObject = (id2 != null && id2.equals(id));
        }
        return isTargetObject;
    }

    private boolean isNodeOrParentOfNodeInBuffer(ArrayList<ADFNode> nodesAndGroups, ADFNode node) {
        boolean isContained = false;
        ADFNode curNode = node;
        // Walks up the parent chain until a buffered node is found, or until a node that is not an
        // INodeWithParent or a null parent ends the walk. A null starting node yields false.
        while (curNode != null && !isContained) {
            if (nodesAndGroups.contains(curNode)) {
                isContained = true;
            } else {
                if (curNode instanceof INodeWithParent) {
                    curNode = ((INodeWithParent) curNode).getParent();
                } else {
                    curNode = null;
                }
            }
        }
        return isContained;
    }

    private ADFElement getOwnerDataflowObject() {
        // Resolves the owner occurrence of this dataflow model to its mapped dataflow element,
        // which is the element compared in isObjectOurOwnTargetObject.
        return getFlowModeler().getDataModel()
                .getDataMappingForArisObject(getFlowModeler().getDataModel().getOwnerOccInDataflowModel());
    }

    public Frame getParentFrame() {
        // The frame comes from this modeler's container, not from the source modeler's.
        return getFlowModeler().getContainer().getParentFrame();
    }

}

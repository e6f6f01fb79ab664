package com.quadetro.aris.server.bl.logic.bpel.bpelgraph;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.ArisObjectsUtils;
import com.quadetro.aris.server.bl.logic.bpel.aris.ArisUtils;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory graph of a BPEL process model: one node per object occurrence of the model, the
 * assigned nodes of each node from its allocation model (model type 189), the connections between
 * them as edges and the embeddings of the occurrences. BpelGraphFactory.storeBpelGraph writes it
 * back.
 */
final class ArisBpelGraph extends ArisBpelElement implements IArisBpelGraph
{
    private static final int ALLOCATION_MODEL_TYPE = 189;

    /**
     * Connection flag of an embedding connection (see ArisObjectsUtils.setEmbeddingFlags).
     */
    private static final int EMBEDDING_CXN_FLAG = 18;

    private final IModel arisBpelProcessModel;

    private final List<ArisBpelGraphElement> graphElements = new ArrayList<ArisBpelGraphElement>();

    /**
     * @param bPositionsOnly set by the layouter, which only moves the elements; the whole graph is
     *        loaded either way, as storing it writes every element back
     */
    ArisBpelGraph(IModel arisBpelProcessModel, BPELContext context, boolean bPositionsOnly)
    {
        super(context);
        this.arisBpelProcessModel = arisBpelProcessModel;
        load();
    }

    final IModel getArisBpelProcessModel()
    {
        return arisBpelProcessModel;
    }

    final void addElement(ArisBpelGraphElement element)
    {
        element.setGraph(this);
        graphElements.add(element);
    }

    final void removeElement(ArisBpelGraphElement element)
    {
        graphElements.remove(element);
    }

    private void load()
    {
        Map<IObjOcc, ArisBpelNode> nodes = new HashMap<IObjOcc, ArisBpelNode>();
        List<ArisBpelNode> processNodes = new ArrayList<ArisBpelNode>();
        for (IObjOcc occ : arisBpelProcessModel.getObjOccs())
        {
            processNodes.add(loadNode(occ, nodes));
        }
        for (ArisBpelNode node : processNodes)
        {
            loadAllocationModel(node, nodes);
        }
        loadEdges(arisBpelProcessModel, nodes);
        for (ArisBpelNode node : new ArrayList<ArisBpelNode>(nodes.values()))
        {
            loadEmbedding(node, nodes);
        }
    }

    private ArisBpelNode loadNode(IObjOcc occ, Map<IObjOcc, ArisBpelNode> nodes)
    {
        ArisBpelDefinition definition = new ArisBpelDefinition(getArisContext(), (IObjDef) occ.getDefinition(), occ.getSymbolNum());
        ArisBpelNode node = new ArisBpelNode(definition, occ, getArisContext());
        addElement(node);
        nodes.put(occ, node);
        return node;
    }

    /**
     * The occurrence of the node's own definition in its allocation model is the node's model
     * occurrence; every other occurrence there becomes an assigned node.
     */
    private void loadAllocationModel(ArisBpelNode node, Map<IObjOcc, ArisBpelNode> nodes)
    {
        IObjDef objDef = (IObjDef) node.getArisBpelDefinition().getArisDefinition();
        for (IModel model : objDef.getAssignedModels())
        {
            if (model.getTypeNum() != ALLOCATION_MODEL_TYPE)
            {
                continue;
            }
            IObjOcc modelOcc = null;
            for (IObjOcc occ : model.getObjOccs())
            {
                if (modelOcc == null && objDef.equals(occ.getDefinition()))
                {
                    modelOcc = occ;
                    node.setAssignedModelOcc(occ);
                    nodes.put(occ, node);
                }
                else
                {
                    node.addAssignedNode(loadNode(occ, nodes));
                }
            }
            loadEdges(model, nodes);
            return;
        }
    }

    private void loadEdges(IModel model, Map<IObjOcc, ArisBpelNode> nodes)
    {
        for (ICxnOcc cxnOcc : model.getCxnOccs())
        {
            if (AFlagHelper.getFlag(cxnOcc.getFlags(), EMBEDDING_CXN_FLAG))
            {
                continue;
            }
            ArisBpelNode source = nodes.get(cxnOcc.getSource());
            ArisBpelNode target = nodes.get(cxnOcc.getTarget());
            if (source != null && target != null)
            {
                ArisBpelEdge edge = new ArisBpelEdge(cxnOcc, source, target, getArisContext());
                List<java.awt.Point> points = new ArrayList<java.awt.Point>();
                for (com.quadetro.aris.common.datatypes.APosition point : cxnOcc.getPoints())
                {
                    points.add(new java.awt.Point(point.getX(), point.getY()));
                }
                edge.setEdgePoints(points);
                addElement(edge);
            }
        }
    }

    /**
     * The parent is the occurrence's embedding container; type and direction come from the
     * embedding connection between the two.
     */
    private void loadEmbedding(ArisBpelNode node, Map<IObjOcc, ArisBpelNode> nodes)
    {
        IObjOcc occ = node.getArisObjOcc();
        IObjOcc parentOcc = ArisObjectsUtils.getParent(occ);
        ArisBpelNode parent = parentOcc == null ? null : nodes.get(parentOcc);
        if (parent == null)
        {
            return;
        }
        int type = 0;
        boolean bFromParent = false;
        for (ICxnOcc cxnOcc : parentOcc.getOutgoingCxns())
        {
            if (occ.equals(cxnOcc.getTarget()) && AFlagHelper.getFlag(cxnOcc.getFlags(), EMBEDDING_CXN_FLAG))
            {
                type = cxnOcc.getDefinition().getTypeNum();
                bFromParent = true;
            }
        }
        for (ICxnOcc cxnOcc : parentOcc.getIncomingCxns())
        {
            if (type == 0 && occ.equals(cxnOcc.getSource()) && AFlagHelper.getFlag(cxnOcc.getFlags(), EMBEDDING_CXN_FLAG))
            {
                type = cxnOcc.getDefinition().getTypeNum();
            }
        }
        node.setParent(parent, type, bFromParent);
    }

    /**
     * Returns a copy, so elements can be deleted while iterating it.
     */
    public List<ArisBpelGraphElement> getGraphElements()
    {
        return new ArrayList<ArisBpelGraphElement>(graphElements);
    }

    /*
     * IArisBpelGraph methods
     */

    public IArisBpelDefinition getDefinition()
    {
        return new ArisBpelDefinition(getArisContext(), arisBpelProcessModel);
    }

    /**
     * Creates a definition of the symbol's object type in the process model's group and a node for
     * it.
     */
    public IArisBpelNode createNode(int symbolType) throws ArisBpelExcpetion
    {
        try
        {
            int objType = getArisContext().getMethod().getISymbolMethod().getSymbolTblEntry(symbolType).ObjTypeNum;
            IObjDef objDef = arisBpelProcessModel.getGroup().createObjDef(objType);
            objDef.setDefaultSymbolNum(symbolType);
            return createNode(new ArisBpelDefinition(getArisContext(), objDef, symbolType));
        }
        catch (AAOMException e)
        {
            throw new ArisBpelExcpetion(ArisUtils.getErrorMessage(getArisContext(), e), e);
        }
        catch (Exception e)
        {
            throw new ArisBpelExcpetion(getResourceBundle().getString("ARIS_METHOD_ERROR.ERR"), e);
        }
    }

    public IArisBpelNode createNode(IArisBpelDefinition definitionType) throws ArisBpelExcpetion
    {
        ArisBpelNode node = new ArisBpelNode((ArisBpelDefinition) definitionType, null, getArisContext());
        addElement(node);
        return node;
    }

    public IArisBpelEdge createEdge(int typeNo, IArisBpelNode source, IArisBpelNode target) throws ArisBpelExcpetion
    {
        ArisBpelNode sourceNode = (ArisBpelNode) source;
        ArisBpelNode targetNode = (ArisBpelNode) target;
        try
        {
            ICxnDef cxnDef = ArisObjectsUtils.getOrCreateDef((IObjDef) sourceNode.getArisBpelDefinition().getArisDefinition(),
                (IObjDef) targetNode.getArisBpelDefinition().getArisDefinition(), typeNo);
            ArisBpelEdge edge = new ArisBpelEdge(new ArisBpelDefinition(getArisContext(), cxnDef), sourceNode, targetNode, getArisContext());
            addElement(edge);
            return edge;
        }
        catch (AAOMException e)
        {
            throw new ArisBpelExcpetion(ArisUtils.getErrorMessage(getArisContext(), e), e);
        }
    }

    /**
     * Embeds the second node into the first; the embedding is stored with a connection of the
     * given type, from the parent when the flag is set.
     */
    public void embedNode(IArisBpelNode node, IArisBpelNode superiorNode, int countOfSubNodesInOneRow,
        boolean additionalImportGraphicalSettings) throws ArisBpelExcpetion
    {
        ((ArisBpelNode) superiorNode).setParent((ArisBpelNode) node, countOfSubNodesInOneRow, additionalImportGraphicalSettings);
    }
}

/*
 * Builds an ordered copy of an existing layered layout graph's layering and handles nested
 * (compound) nodes one level at a time. The constructor first mirrors the original's empty
 * inner-layer tree into a fresh layering. It then sorts recursively from the top level down. For
 * each parent it builds a local subgraph of the parent's children and attaches left/right degree
 * data and virtual edges. It places the copies in the original layer numbers, has
 * ALocalMixedLayerSequencer order them, and writes that order back into the fresh layering.
 * Horizontal layer numbers are copied over last. Degrees at a level read the parent's position in
 * the fresh layering, so each parent must be ordered before its children.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.AVerticalLane;
import com.quadetro.graphlayout.uml.layout.IVerticalLane;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * All ordering work runs in the constructor, so getOrderedLayering only returns the finished
 * result.
 */
class AMixedLayerSequencer implements ILayerSequencer {
    /**
     * Source of the input layering and layout graph; this class only reads its layering and never
     * reorders it.
     */
    private final ALayeredLayoutGraph m_layeredGraph;
    /**
     * Filled during construction and returned as the result; positions already written here drive
     * the degree computation of deeper levels.
     */
    private final ILayering m_bestlayering;

    AMixedLayerSequencer(ALayeredLayoutGraph layeredGraph) {
        m_layeredGraph = layeredGraph;
        m_bestlayering = new ALayering(layeredGraph.getLayoutGraph());

        // The inner-layer tree must exist before sort assigns compound layer IDs into it, and lane
        // numbers are copied only onto the populated structure.
        copyEmptyLayerStructureFromOrigLayering();
        sort();
        copyHorizontalLaneNumsFromOrigLayering();
    }

    @Override
    public ILayering getOrderedLayering() {
        return m_bestlayering;
    }

    private void sort() {
        sortRec(null);
    }

    private void copyEmptyLayerStructureFromOrigLayering() {
        ILayering origLayering = m_layeredGraph.getLayering();
        int layercnt = origLayering.getCountLayers();

        // Top-level layers are paired by the same index i in the original and the fresh layering.
        for (int i = 0; i < layercnt; i++)
            copyEmptyLayerStructureFromOrigLayering(origLayering.getTopLevelLayer(i), m_bestlayering.getTopLevelLayer(i));
    }

    private void copyEmptyLayerStructureFromOrigLayering(ILayer origLayer, ILayer bestLayer) {
        ILayer[] innerLayers = origLayer.getInnerLayers();
        for (int i = 0; i < innerLayers.length; i++)
            copyEmptyLayerStructureFromOrigLayering(innerLayers[i], bestLayer.getInnerLayer(i, true));
    }

    private void copyHorizontalLaneNumsFromOrigLayering() {
        ILayering origLayering = m_layeredGraph.getLayering();
        int layercnt = origLayering.getCountLayers();

        for (int i = 0; i < layercnt; i++)
            copyHorizontalLaneNumsFromOrigLayering(origLayering.getTopLevelLayer(i), m_bestlayering.getTopLevelLayer(i));
    }

    private void copyHorizontalLaneNumsFromOrigLayering(ILayer origLayer, ILayer bestLayer) {
        for (Iterator<INode> it = origLayer.getNodes(); it.hasNext();) {
            INode n = it.next();

            // The two inner-layer arrays are read in parallel by index, which relies on the
            // structure mirrored in the constructor.
            ILayer[] origInnerLayers=origLayer.getInnerLayers();
            ILayer[] bestInnerLayers=bestLayer.getInnerLayers();
            for (int i=0; i<origInnerLayers.length; i++){
                ILayer origLayer2=origInnerLayers[i];
                ILayer bestLayer2=bestInnerLayers[i];

                int horizontalLayerNum=origLayer2.getHorizontalLayerNum(n);

                // A negative number counts as unset and leaves the fresh layer untouched.
                if (horizontalLayerNum>=0) {
                    bestLayer2.setHorizontalLayerNum(n, horizontalLayerNum);
                }

                copyHorizontalLaneNumsFromOrigLayering(origLayer2, bestLayer2);
            }
        }
    }

    private void sortRec(INode parentnode) {
        // The current level is ordered first because the loop below visits children in that new
        // order, and each child's degree calculation reads the parent's position from
        // m_bestlayering.
        ALayeredLayoutGraph localLayeredGraph = sortLocal(parentnode);

        if (!hasInnerNodes(parentnode)) {
            return; // no inner nodes, sorting not necessary
        }

        // Only children that themselves contain inner nodes get a level of their own.
        for (INode n : getSortedOrigNodes((ALocalSubgraph)localLayeredGraph.getLayoutGraph(), localLayeredGraph.getLayering())) {
            if (n.hasInnerNodes()) {
                sortRec(n);
            }
        }
    }

    /**
     * Maps local copies back to original nodes, layer by layer and in each layer's iteration
     * order, which after setLayering is the order chosen by the local sequencer.
     */
    private List<INode> getSortedOrigNodes(ALocalSubgraph lsg, ILayering loclayering) {
        List<INode> result = new ArrayList<INode>();
        int layercnt = loclayering.getCountLayers();

        for (int i = 0; i < layercnt; i++) {
            ILayer l = loclayering.getTopLevelLayer(i);

            for (Iterator<INode> it = l.getNodes(); it.hasNext();) {
                INode on = lsg.getOriginalNode(it.next());
                result.add(on);
            }
        }

        return result;
    }

    private boolean hasInnerNodes(INode n) {
        if (n == null) {
            // null stands for the top level, whose contents are always sorted.
            return true; // toplevel
        }
        return n.hasInnerNodes();
    }

    private ALayeredLayoutGraph sortLocal(INode parentnode) {
        // -- create localized subgraph
        ALocalSubgraph locSub = createLocalSubgraph(parentnode);

        // -- create layered graph
        ALayeredLayoutGraph localLayeredGraph = new ALayeredLayoutGraph(locSub, createLocalLayering(locSub, parentnode));

        // -- order local layering with ALocalMixedLayerSequencer
        ILayering loclayering = new ALocalMixedLayerSequencer(localLayeredGraph).getOrderedLayering();
        // The ordered layering replaces the one built by createLocalLayering so that sortRec
        // traverses children in the new order.
        localLayeredGraph.setLayering(loclayering);

        // -- transfer ordering from local into original objects (copy)
        transferOrderingFromLocalToOriginal(locSub, loclayering);

        return localLayeredGraph;
    }

    private ALocalSubgraph createLocalSubgraph(INode parentnode) {
        ALocalSubgraph loctSub = new ALocalSubgraph(m_layeredGraph.getLayoutGraph(), parentnode);

        // -- assign degree to nodes
        assignLRDegree(loctSub, parentnode);

        // -- introduce virtual edges to model level lock
        introduceVirtualEdges(loctSub);
        return loctSub;
    }

    private void assignLRDegree(ALocalSubgraph loctSub, INode parentnode) {
        // A leaf parent gets no degree provider at all; the top level, passed as null, continues.
        if ((parentnode!=null) && (!parentnode.hasInnerNodes())){
             return;
        }
        // -- compute left/right degree of the child nodes
        Map<INode, Integer> degreeDataMap=assignLRDegree(parentnode);

        // -- register degree as data
        ADefaultIntDataProvider localLRDataProvider =new ADefaultIntDataProvider();
        // Local nodes whose original has no computed degree get no explicit value from this loop.
        loctSub.registerDataProvider("ALocalMixedLayerSequencer#LRDegree", localLRDataProvider);
        for (Iterator<INode> it=(Iterator) loctSub.nodeIterator();it.hasNext();){
            INode localNode=it.next();
            INode origNode=loctSub.getOriginalNode(localNode);
            Integer degree=degreeDataMap.get(origNode);
            if (degree!=null){
                localLRDataProvider.setInt(localNode, degree);
            }
        }
    }

    // lane dummy nodes get their lane index as degree
    private Map<INode, Integer> assignLRDegreeForTopLevel() {
        Map<INode, Integer> result = new HashMap<INode, Integer>();
        IVerticalLane[] lanes = m_layeredGraph.getLayoutGraph().getLanes();
        // With zero or one lane the map stays empty and no node gets a degree; with three lanes,
        // for example, their dummy nodes get 0, 1 and 2.
        if (lanes.length <= 1) return result;

        for (int i = 0; i < lanes.length; i++) {
            result.put(((AVerticalLane)lanes[i]).getDummyNode(), new Integer(i));
        }
        return result;
    }

    private Map<INode, Integer> assignLRDegree(INode parentnode){
        if (parentnode==null){
            return assignLRDegreeForTopLevel();
        }

        // Each direct child of parentnode receives the net sum of -1, 0 or +1 per edge touching it
        // or its descendants. For example, a child with edges to two nodes left of the parent and
        // one to its right ends with -1 -1 +1 = -1.
        HashMap<INode, Integer> result=new HashMap<INode, Integer>();

        // getInnerEdges lists edges per descendant, so an edge between two descendants is counted
        // once from each end.
        for (IEdge e:getInnerEdges(parentnode)){
            INode source=findDirectChildNode(parentnode, e.Source());
            // If the source is not nested in parentnode, the child containing the target is used
            // instead.
            if (source==null) source=findDirectChildNode(parentnode, e.Target());

            // nodes of the edge ends that lie in the layer of the parent node
            INode outerOppositeNode=findNodeInSameLayer(
                    m_bestlayering.getLayer(parentnode).getLayerID(), e.Source());
            INode outerOppositeNode2=findNodeInSameLayer(
                    m_bestlayering.getLayer(parentnode).getLayerID(), e.Target());
            // When the source side resolves to parentnode, the target side is taken instead, so
            // the node compared is the outside end lifted into the parent's layer. If both sides
            // give parentnode, the positions are equal and the edge adds 0.
            INode outerOppositeNode3=(outerOppositeNode==parentnode)? outerOppositeNode2 : outerOppositeNode;

            ILayer layer = m_bestlayering.getLayer(parentnode);

            // calc value -1 / 0 / 1 depending on if opposite nodes is layer level left, on or right
            int degreeValue=0;

            // edge is left to node ?
            if (layer.getPosition(outerOppositeNode3) < layer.getPosition(parentnode)){
                degreeValue--;
            }

            // edge is right to node ?
            if (layer.getPosition(outerOppositeNode3) > layer.getPosition(parentnode)){
                degreeValue++;
            }

            // Contributions accumulate per child, so the order of the edges does not change the
            // final value.
            Integer currentDegree=result.get(source);
            if (currentDegree!=null){
               degreeValue+=currentDegree;
            }
            result.put(source, new Integer(degreeValue));
        }
        return result;
    }

    // get direct child of parent node (from opposite node)
    private INode findDirectChildNode(INode parentnode, INode oppositenode){
        // find (outer) node in same layer / sublevel
        for (INode ininode=oppositenode; ininode!=null; ininode=ininode.getOuterNode()){
            // The walk stops at the node whose outer node is parentnode, i.e. the direct child; if
            // oppositenode is not nested in parentnode, it runs off the outermost node and null is
            // returned.
            if (ininode.getOuterNode()==parentnode) {
                return ininode;
            }
        }

        return null;
    }

    // walk outwards from the given node until one lies in the layer with the given id
    private INode findNodeInSameLayer(ICompoundLayerID sampleId, INode oppositenode) {

        // find node in same layer / sublevel
        for (INode n=oppositenode; (n!=null); n=n.getOuterNode()){
            ILayer layerOfN=m_bestlayering.getLayer(n);

            // Nodes without a layer in m_bestlayering are skipped, and the walk keeps moving
            // outward.
            if (layerOfN==null) continue;

            ICompoundLayerID nodeID=layerOfN.getLayerID();
            if ((nodeID!=null) && (nodeID.equals(sampleId))) return n;
        }
        return null;
    }

    private void introduceVirtualEdges(ALocalSubgraph loctSub) {
        for (Iterator<INode> it = (Iterator) loctSub.nodeIterator(); it.hasNext();) {
            introduceVirtualEdges(loctSub, loctSub.getOriginalNode(it.next()));
        }
    }

    // for each inner edge of the parent node, connect the predecessors of the
    // parent's local copy with the local nodes containing the edge's source and target

    private void introduceVirtualEdges(ALocalSubgraph loctSub, INode parentnode) {
        // parentnode here is the original of a local node; leaves and nodes with an original
        // in-degree of 0 add nothing.
        if (!parentnode.hasInnerNodes()) return; // no virtual edges in leaf node
        // no predecessors, nothing to connect
        if (parentnode.getInDegree() == 0) return;

        for (IEdge e:getInnerEdges(parentnode)) {
            // An end nested deeper than this local level is lifted outward to the first node that
            // has a local copy; an end inside parentnode itself resolves to parentnode's copy.
            INode sourceNode=findOuterNodeInLocalSubgraph(loctSub, e.Source());

            INode targetNode =findOuterNodeInLocalSubgraph(loctSub, e.Target());

            // Every source of an in-edge of the parent's local copy gets connected to both local
            // end nodes of each inner edge.
            addEdgesFromSourceNodes(loctSub, loctSub.getCopyNode(parentnode), new INode[]{sourceNode, targetNode});
        }
    }

    private void addEdgesFromSourceNodes(ALocalSubgraph loctSub,
            INode parentLastCopyNode, INode[] virtualEdgeEnds) {

        for (Iterator<IEdge>it=(Iterator) parentLastCopyNode.getInEdges(); it.hasNext();){
            IEdge e=it.next();
            INode sourceNode=e.Source();

            for (int i=0; i<virtualEdgeEnds.length;i++){
                INode end=virtualEdgeEnds[i];

                // The check prevents parallel duplicates when several inner edges lead to the same
                // local node; only the source-to-end direction is looked at.
                if (!existsEdge(sourceNode, end)){
                    loctSub.newEdge(sourceNode, end, true );
                }
            }
        }

    }

    private boolean existsEdge(INode sourceNode, INode targetNode) {
        for (Iterator<IEdge>it = (Iterator) sourceNode.getOutEdges(); it.hasNext();) {
            IEdge sourceEdge=it.next();
            if (targetNode.equals(sourceEdge.Target()))
                return true;
        }
        return false;
    }

    private INode findOuterNodeInLocalSubgraph(ALocalSubgraph loctSub, INode node) {
        // Lifts the node outward until some enclosing node has a copy; if no node on the whole
        // outer chain has one, IllegalArgumentException is thrown.
        INode result = loctSub.getCopyNode(node);
        if (result != null) { return result; }
        if (!node.hasOuterNode()) throw new IllegalArgumentException("no corresponding local node available");
        return findOuterNodeInLocalSubgraph(loctSub, node.getOuterNode());
    }

    private List<IEdge> getInnerEdges(INode parentnode) {
        ArrayList<IEdge> result = new ArrayList<IEdge>();

        // Collects the edges of every descendant at all depths, not only of direct children.
        for (Iterator<INode> it=parentnode.getInnerNodes(); it.hasNext();) {
            addInnerEdges(it.next(), result);
        }
        return result;
    }

    private void addInnerEdges(INode n, List<IEdge> result) {

        for (Iterator<IEdge> it=(Iterator) n.getEdges(); it.hasNext();) {
            result.add(it.next());
        }
        for (Iterator<INode> it=n.getInnerNodes();it.hasNext();) {
            addInnerEdges(it.next(), result);
        }
    }

    private void transferOrderingFromLocalToOriginal(ALocalSubgraph loctSub, ILayering localayering) {
        for (int i = 0; i < localayering.getCountLayers(); i++) {
            transferOrderingFromLocalToOriginal(loctSub, localayering.getTopLevelLayer(i));
        }
    }

    private void transferOrderingFromLocalToOriginal(ALocalSubgraph loctSub, ILayer loclayer) {
        // Empty local layers are skipped because the target layer ID is taken from the first node.
        if (loclayer.getCount() == 0) return; // no nodes --> nothing to do

        // The compound layer ID comes from the original layering via the first node's original,
        // and every node of this local layer is assigned that same ID.
        ICompoundLayerID layerid = m_layeredGraph.getLayering().getLayer(loctSub.getOriginalNode(loclayer.getNode(0))).getLayerID();

        // -- transfer ordering from localayer to new layer
        for (Iterator<INode> it = loclayer.getNodes(); it.hasNext();) {
            // Nodes are assigned in the local layer's iteration order, which is the order produced
            // by the local sequencer.
            INode n = it.next();

            // -- get original node
            INode copiedNode = loctSub.getOriginalNode(n);

            // -- assign to corresponding new layer
            m_bestlayering.setCompoundLayerID(copiedNode, layerid);
        }
    }

    private ILayering createLocalLayering(ALocalSubgraph loctSub, INode parentnode) {
        if (parentnode == null) {
            // -- populate top-level
            return createTopLevelLocalLayering(loctSub);
        } else {
            // -- populate sub sublayer
            return createSubLevelLocalLayering(loctSub, parentnode);
        }
    }

    private ILayering createTopLevelLocalLayering(ALocalSubgraph loctSub) {
        ILayering origLayering = m_layeredGraph.getLayering();
        ALayering localLayering = new ALayering(loctSub);
        int origLayercnt = origLayering.getCountLayers();
        for (int i = 0; i < origLayercnt; i++) {
            // The top level copies every original top-level layer, keeping its layer number.
            copyLayerToLocalLayering(origLayering.getTopLevelLayer(i), localLayering, loctSub);
        }
        return localLayering;
    }

    private ILayering createSubLevelLocalLayering(ALocalSubgraph loctSub, INode parentnode) {
        ILayering origLayering = m_layeredGraph.getLayering();
        ALayering localLayering = new ALayering(loctSub);

        ILayer origLayer = origLayering.getLayer(parentnode);
        // A sub-level copies only the parent's inner layers, so the local layer numbers are those
        // of the inner layers.
        int origLayercnt = origLayer.getInnerLayerCount();
        for (int i = 0; i < origLayercnt; i++) {
            copyLayerToLocalLayering(origLayer.getInnerLayer(i), localLayering, loctSub);
        }
        return localLayering;
    }

    private void copyLayerToLocalLayering(ILayer origLayer, ALayering localLayering,
            ALocalSubgraph loctSub) {

        for (Iterator<INode> it = origLayer.getNodes(); it.hasNext();) {
            INode origNode = it.next();
            INode copiedNode = loctSub.getCopyNode(origNode);
            // Original nodes outside the local subgraph have no copy and are skipped; each copy
            // keeps its original layer number.
            if (copiedNode != null) {
                // -- assign copied node to same local layer
                localLayering.assignLayer(copiedNode, origLayer.getLayerNum());
            }
        }
    }

}

package com.quadetro.graphlayout.uml.layout;

import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.uml.graph.base.APoint;
import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.Iterator;

/**
 * {@link ALayoutGraph} that backups the layout data of another
 * graph and if necessary can transfer it back to the other graph.
 */
public class ACopiedLayoutGraph extends ALayoutGraph {

    private IGraphLayout m_originalLayoutGraph;
    /**
     * Keyed by original elements, and a filtered-out element has no entry, so lookups return null.
     * m_copy2OriginalMap holds the inverse, and every setter here updates both.
     */
    private AGraphMap m_original2CopyMap;
    private AGraphMap m_copy2OriginalMap;
    /**
     * Applied on every pass over the original graph, including the transfer back, so the same
     * elements are skipped each time.
     */
    private IGraphCopyFilter m_filter;

    /**
     * Creates a layout graph copy of a given {@link IGraphLayout}.
     * All nodes and edges will be copied; the copies can be obtained using
     * {@link #getCopyNode} and {@link #getCopyEdge}.
     * All layout data will be copied, too. The inner node relation will be copied, too.
     * Copied {@link IVerticalLane}s will also be set. Data providers of the original
     * layout graph will be wrapped by {@link ACopiedDataProvider copied data providers}
     * that will always access the original objects for getting and setting of data.
     *
     * @param originalLayoutGraph the original layout graph
     */
    public ACopiedLayoutGraph(IGraphLayout originalLayoutGraph) {
        this(originalLayoutGraph, new AGraphCopyFilterNothing());
    }

    /**
     * Creates a layout graph copy of a given {@link IGraphLayout}.
     * All nodes and edges will be copied; the copies can be obtained using
     * {@link #getCopyNode} and {@link #getCopyEdge}.
     * The node and edges will only be copied if the given filter <code>filter</code>
     * allows the copying.
     * All layout data will be copied, too. The inner node relation will be copied, too.
     * Copied {@link IVerticalLane}s will also be set. Data providers of the original
     * layout graph will be wrapped by {@link ACopiedDataProvider copied data providers}
     * that will always access the original objects for getting and setting of data.
     *
     * @param originalLayoutGraph the original layout graph
     * @param filter specifies which nodes and edges can be ignored by the copy procedure
     */
    public ACopiedLayoutGraph(IGraphLayout originalLayoutGraph, IGraphCopyFilter filter) {
        super();
        m_originalLayoutGraph = originalLayoutGraph;
        m_original2CopyMap = new AGraphMap();
        m_copy2OriginalMap = new AGraphMap();
        m_filter = filter;
        // The order of these steps matters. Edges look up copied endpoints, and layouts and inner
        // node relations look up copied elements. Lanes look up the copy of each lane's dummy
        // node. So nodes must be copied first and lanes last.
        copyNodes();
        copyEdges();
        copyNodeLayouts();
        copyEdgeLayouts();
        // No values are copied here. The wrappers resolve elements through the maps on every call,
        // so mappings added later with setAsCopyOf are seen as well.
        copyDataProvider();
        copyInnerNodeRelation();
        copyVerticalLanes();
    }

    /**
     * Returns the copy for a node of the original layout graph.
     * The copies were generated when the
     * {@link #ACopiedLayoutGraph(IGraphLayout,IGraphCopyFilter) ACopiedLayoutGraph}
     * was constructed.
     *
     * @param node a node of the original layout graph
     * @return the node copy
     */
    public INode getCopyNode(INode node) {
        // Null for a node that the filter rejected or that is not in the original graph.
        return m_original2CopyMap.getNode(node);
    }

    /**
     * Returns the original node for a copied node.
     * The copies were generated when the
     * {@link #ACopiedLayoutGraph(IGraphLayout,IGraphCopyFilter) ACopiedLayoutGraph}
     * was constructed.
     *
     * @param node a copied node
     * @return the original node
     */
    public INode getOriginalNode(INode node) {
        // Null for a node created directly in this graph without setAsCopyOf.
        return m_copy2OriginalMap.getNode(node);
    }

    /**
     * Returns the original edge for a copied edge.
     * The copies were generated when the
     * {@link #ACopiedLayoutGraph(IGraphLayout,IGraphCopyFilter) ACopiedLayoutGraph}
     * was constructed.
     *
     * @param edge a copied edge
     * @return the original edge
     */
    public IEdge getOriginalEdge(IEdge edge) {
        return m_copy2OriginalMap.getEdge(edge);
    }

    /**
     * Returns the copy for an edge of the original layout graph.
     * The copies were generated when the
     * {@link #ACopiedLayoutGraph(IGraphLayout,IGraphCopyFilter) ACopiedLayoutGraph}
     * was constructed.
     *
     * @param edge an edge of the original layout graph
     * @return the edge copy
     */
    public IEdge getCopyEdge(IEdge edge) {
        return m_original2CopyMap.getEdge(edge);
    }

    /**
     * Checks whether a copy of the node exists.
     *
     * @param node a node
     * @return true if a copy of the node exists, false otherwise
     */
    public boolean containsCopyOf(INode node) {
        // A missing mapping means no copy. This is also the case for nodes rejected by the filter
        // or removed with deleteNode.
        return m_original2CopyMap.getNode(node) != null;
    }

    /**
     * Sets a node as backup of given original node.
     * It must be called for new nodes, if any node data providers shall be
     * called for these nodes.
     *
     * @param copyNode the copy of the original node
     * @param originalNode an original node
     */
    public void setAsCopyOf(INode copyNode, INode originalNode) {
        // Both directions must be set. The data provider wrappers use only the copy-to-original
        // direction, while getCopyNode and getCopyEdge use the other.
        m_original2CopyMap.setNode(originalNode, copyNode);
        m_copy2OriginalMap.setNode(copyNode, originalNode);
    }

    /**
     * Sets an edge as backup of given original edge.
     * It must be called for new edges, if any edge data providers shall be
     * called for these edges.
     *
     * @param copyEdge the copy of the original edge
     * @param originalEdge an original edge
     */
    public void setAsCopyOf(IEdge copyEdge, IEdge originalEdge) {
        m_original2CopyMap.setEdge(originalEdge, copyEdge);
        m_copy2OriginalMap.setEdge(copyEdge, originalEdge);
    }

    /**
     * Calls superclass and removes the node copy/original node relation.
     *
     * @param node a node
     */
    public void deleteNode(INode node) {
        // The original must be looked up before this entry is removed, because it is the only key
        // into the other map. For a node without an original it is null, and HashMap accepts
        // removal by a null key.
        INode originalNode = m_copy2OriginalMap.getNode(node);
        m_copy2OriginalMap.removeNode(node);
        m_original2CopyMap.removeNode(originalNode);
        super.deleteNode(node);
    }


    /**
     * Copies all nodes of the original layout graph.
     */
    private void copyNodes() {
        Iterator iterator = m_originalLayoutGraph.nodeIterator();
        while (iterator.hasNext()) {
            INode originalNode = (INode) iterator.next();
            // Rejected nodes get no copy and no map entry. Every later pass applies the same test,
            // so it never looks up a missing copy.
            if (m_filter.shouldBeCopied(originalNode)) {
                copyNode(originalNode);
            }
        }
    }

    /**
     * Copies a node of the original layout graph.
     *
     * @param originalNode a node of the original layout graph
     */
    private void copyNode(INode originalNode) {
        // newNode adds the node to this graph. Its layout is created on demand by getNodeLayout
        // during copyNodeLayouts.
        INode copyNode = newNode();
        m_original2CopyMap.setNode(originalNode, copyNode);
        m_copy2OriginalMap.setNode(copyNode, originalNode);
    }


    /**
     * Copies all edges of the original layout graph.
     */
    private void copyEdges() {
        Iterator iterator = m_originalLayoutGraph.edgeIterator();
        while (iterator.hasNext()) {
            IEdge originalEdge = (IEdge) iterator.next();
            // Uses the combined test, so an edge is skipped when either endpoint was filtered out.
            if (shouldBeCopied(originalEdge)) {
                copyEdge(originalEdge);
            }
        }
    }

    /**
     * Copies an edge of the original layout graph.
     *
     * @param originalEdge an edge of the original layout graph
     */
    private void copyEdge(IEdge originalEdge) {
        // Both endpoint lookups are non-null because shouldBeCopied(IEdge) required that both
        // endpoints were copied. The direction flag is carried over unchanged.
        IEdge copyEdge = newEdge(m_original2CopyMap.getNode(originalEdge.Source()),
                                 m_original2CopyMap.getNode(originalEdge.Target()), originalEdge.isDirected());
        m_original2CopyMap.setEdge(originalEdge, copyEdge);
        m_copy2OriginalMap.setEdge(copyEdge, originalEdge);
    }


    /**
     * Copies all node layouts of the original layout graph.
     */
    private void copyNodeLayouts() {
        Iterator iterator = m_originalLayoutGraph.nodeIterator();
        while (iterator.hasNext()) {
            INode node = (INode) iterator.next();
            if (m_filter.shouldBeCopied(node)) {
                copyNodeLayout(node);
            }
        }
    }

    /**
     * Copies the node layout of a node of the original layout graph.
     *
     * @param originalNode a node of the original layout graph
     */
    private void copyNodeLayout(INode originalNode) {
        INodeLayout originalNodeLayout = m_originalLayoutGraph.getNodeLayout(originalNode);
        // getNodeLayout creates an empty layout for the fresh copy, which is then filled from the
        // original.
        INodeLayout copiedNodeLayout = getNodeLayout(m_original2CopyMap.getNode(originalNode));
        copiedNodeLayout.setCenter(originalNodeLayout.getCenterX(), originalNodeLayout.getCenterY());
        copiedNodeLayout.setSize(originalNodeLayout.getWidth(), originalNodeLayout.getHeight());
        // Insets and horizontal lane number are copied here, but transferNodeData writes back only
        // center and size.
        copiedNodeLayout.setInsets(originalNodeLayout.getInsets());
        copiedNodeLayout.setHorizontalLaneNum(originalNodeLayout.getHorizontalLaneNum());
    }


    /**
     * Copies all edge layouts of the original layout graph.
     */
    private void copyEdgeLayouts() {
        Iterator iterator = m_originalLayoutGraph.edgeIterator();
        while (iterator.hasNext()) {
            IEdge edge = (IEdge) iterator.next();
            if (shouldBeCopied(edge)) {
                copyEdgeLayout(edge);
            }
        }
    }

    /**
     * Copies the edge layout of an edge of the original layout graph.
     *
     * @param originalEdge an edge of the original layout graph
     */
    private void copyEdgeLayout(IEdge originalEdge) {
        IEdgeLayout originalEdgeLayout = m_originalLayoutGraph.getEdgeLayout(originalEdge);
        // The copied edge was just created, so its layout starts without bend points and the loop
        // reproduces the original's sequence in order.
        IEdgeLayout copiedEdgeLayout = getEdgeLayout(m_original2CopyMap.getEdge(originalEdge));
        copiedEdgeLayout.setSourcePoint(originalEdgeLayout.getSourcePoint());
        copiedEdgeLayout.setTargetPoint(originalEdgeLayout.getTargetPoint());
        for (int i = 0, n = originalEdgeLayout.getBendPointCount(); i < n; i++) {
            APoint p = originalEdgeLayout.getBendPoint(i);
            copiedEdgeLayout.addBendPoint(p.x, p.y);
        }
        copiedEdgeLayout.setSourceAdornment(originalEdgeLayout.getSourceAdornment());
        copiedEdgeLayout.setTargetAdornment(originalEdgeLayout.getTargetAdornment());
        copiedEdgeLayout.setEdgeType(originalEdgeLayout.getEdgeType());
    }


    /**
     * Copies all data providers of the original layout graph.
     * The data providers will be wrapped by {@link ACopiedDataProvider copied data providers}.
     */
    private void copyDataProvider() {
        // Keys are reused as they are, so the copy answers getDataProvider with the same keys as
        // the original.
        Object[] keys = m_originalLayoutGraph.getDataProviderKeys();
        for (int i = 0; i < keys.length; i++) {
            copyDataProvider(keys[i], m_originalLayoutGraph.getDataProvider(keys[i]));
        }
    }

    /**
     * Registers a copy of a {@link IDataProvider data provider} of the original layout graph.
     * The copy will be {@link ACopiedDataProvider wrapped} to access only the
     * corresponding objects/nodes in the original layout graph.
     * User created objects will not be copied!
     *
     * @param key the key under which the data provider is registered
     * @param originalDataProvider a data provider of the original layout graph whose copy shall be registered
     */
    private void copyDataProvider(Object key, IDataProvider originalDataProvider) {
        // The wrapper forwards every get and set to the original element, so writes through the
        // copy change the original graph's data at once.
        registerDataProvider(key, new ACopiedDataProvider(originalDataProvider));
    }


    /**
     * Copies the inner node relation of the original layout graph.
     */
    private void copyInnerNodeRelation() {
        Iterator iterator = m_originalLayoutGraph.nodeIterator();
        while (iterator.hasNext()) {
            INode node = (INode) iterator.next();
            if (m_filter.shouldBeCopied(node)) {
                copyInnerNodeRelation(node);
            }
        }
    }

    /**
     * Copies the inner nodes of an outer node of the original layout graph.
     *
     * @param originalOuterNode the outer node of the original layout graph whose inner nodes shall be copied
     */
    private void copyInnerNodeRelation(INode originalOuterNode) {
        // The outer node passed the filter, so its copy exists.
        INode copyOuterNode = m_original2CopyMap.getNode(originalOuterNode);
        for (Iterator iterator = originalOuterNode.getInnerNodes(); iterator.hasNext(); ) {
            INode originalInnerNode = (INode) iterator.next();
            // Inner nodes rejected by the filter are left out of the copy's relation rather than
            // mapped to null.
            if (m_filter.shouldBeCopied(originalInnerNode)) {
                copyOuterNode.addInnerNode(m_original2CopyMap.getNode(originalInnerNode));
            }
        }
    }


    /**
     * Copies the layout data of the copied layout graph back into the original layout graph.
     */
    public void transferLayoutDataToOriginalGraph() {
        // Iteration runs over the original graph, so elements added only to the copy are never
        // written back.
        transferNodeData();
        transferEdgeData();
    }

    /**
     * Copies all node layout data of the copied layout graph back into the original layout graph.
     */
    private void transferNodeData() {
        Iterator iterator = m_originalLayoutGraph.nodeIterator();
        while (iterator.hasNext()) {
            INode originalNode = (INode) iterator.next();
            if (m_filter.shouldBeCopied(originalNode)) {
                transferNodeData(originalNode);
            }
        }
    }

    /**
     * Copies the layout data of the copied node of the original node
     * back into the original layout graph.
     *
     * @param originalNode the original node whose node layout data
     *   shall be copied back into the original layout graph
     */
    private void transferNodeData(INode originalNode) {
        INodeLayout originalNodeLayout = m_originalLayoutGraph.getNodeLayout(originalNode);
        INodeLayout copiedNodeLayout = getNodeLayout(m_original2CopyMap.getNode(originalNode));
        // Only center and size flow back. The original's insets and horizontal lane number stay as
        // they are.
        originalNodeLayout.setCenter(copiedNodeLayout.getCenterX(), copiedNodeLayout.getCenterY());
        originalNodeLayout.setSize(copiedNodeLayout.getWidth(), copiedNodeLayout.getHeight());
    }


    /**
     * Copies all edge layout data of the copied layout graph back into the original layout graph.
     */
    private void transferEdgeData() {
        Iterator iterator = m_originalLayoutGraph.edgeIterator();
        while (iterator.hasNext()) {
            IEdge originalEdge = (IEdge) iterator.next();
            if (shouldBeCopied(originalEdge)) {
                transferEdgeData(originalEdge);
            }
        }
    }

    /**
     * Copies the layout data of the copied edge of the original edge
     * back into the original layout graph.
     *
     * @param originalEdge the original edge whose edge layout data
     *   shall be copied back into the original layout graph
     */
    private void transferEdgeData(IEdge originalEdge) {
        IEdgeLayout originalEdgeLayout = m_originalLayoutGraph.getEdgeLayout(originalEdge);
        IEdgeLayout copiedEdgeLayout = getEdgeLayout(m_original2CopyMap.getEdge(originalEdge));
        originalEdgeLayout.setSourcePoint(copiedEdgeLayout.getSourcePoint());
        originalEdgeLayout.setTargetPoint(copiedEdgeLayout.getTargetPoint());
        originalEdgeLayout.clearBendPoints();
        for (int i = 0, n = copiedEdgeLayout.getBendPointCount(); i < n; i++) {
            APoint p = copiedEdgeLayout.getBendPoint(i);
            originalEdgeLayout.addBendPoint(p.x, p.y);
        }
        originalEdgeLayout.setSourceAdornment(copiedEdgeLayout.getSourceAdornment());
        originalEdgeLayout.setTargetAdornment(copiedEdgeLayout.getTargetAdornment());
        originalEdgeLayout.setEdgeType(copiedEdgeLayout.getEdgeType());
    }


    /**
     * Returns whether an edge shall be copied, i.e. the filter accepts
     * the edge and both of its connected nodes.
     *
     * @param originalEdge an edge of the original layout graph
     */
    private boolean shouldBeCopied(IEdge originalEdge) {
        // The edge's own test comes first. The endpoint tests keep out edges to filtered nodes,
        // since such an edge would have no copied endpoint to connect.
        if (!m_filter.shouldBeCopied(originalEdge)) {
            return false;
        }
        return m_filter.shouldBeCopied(originalEdge.Source()) && m_filter.shouldBeCopied(originalEdge.Target());
    }


    /**
     * Lanes are recreated in the original order, so each copied lane gets its original's index,
     * because createLane numbers lanes by list size. The cast holds for lanes created by
     * ALayoutGraph.
     */
    private void copyVerticalLanes() {
        IVerticalLane[] lanes = m_originalLayoutGraph.getLanes();
        for (int i = 0; i < lanes.length; i++) {
            createLane(getCopyNode(((AVerticalLane) lanes[i]).getDummyNode()));
        }
    }


    public String toString() {
        String original = super.toString();
        // The capacity is only a size hint, and the buffer grows if the node list is longer.
        StringBuffer buffer = new StringBuffer(2 * original.length()).append(original);
        buffer.append('\n').append("copy of: ");

        boolean commaNeeded = false;
        for (Iterator iterator = nodeIterator(); iterator.hasNext(); ) {
            INode copiedNode = (INode) iterator.next();
            // A node added to the copy without setAsCopyOf has no original and prints as (null).
            INode originalNode = m_copy2OriginalMap.getNode(copiedNode);
            if (commaNeeded) {
                buffer.append(", ");
            } else {
                commaNeeded = true;
            }
            buffer.append(copiedNode).append('(').append(originalNode).append(')');
        }

        return buffer.toString();
    }


    /**
     * Wraps a data provider of the original graph to gain access to only
     * the associated objects/nodes in the original layout graph.
     */
    private class ACopiedDataProvider implements IDataProvider {

        /**
         * As a non-static inner class, the wrapper resolves elements through the enclosing graph's
         * maps at call time.
         */
        final IDataProvider m_originalDataProvider;

        private ACopiedDataProvider(IDataProvider originalDataProvider) {
            m_originalDataProvider = originalDataProvider;
        }

        public double getDouble(ILayoutElement node) {
            // Elements without an original read as 0.0. getInt and getObject return 0 and null in
            // the same way.
            node = getOriginalGraphElement(node);
            if (node == null) {
                return 0.0;
            } else {
                return m_originalDataProvider.getDouble(node);
            }
        }

        public int getInt(ILayoutElement node) {
            node = getOriginalGraphElement(node);
            if (node == null) {
                return 0;
            } else {
                return m_originalDataProvider.getInt(node);
            }
        }

        public Object getObject(ILayoutElement node) {
            node = getOriginalGraphElement(node);
            if (node == null) {
                return null;
            } else {
                return m_originalDataProvider.getObject(node);
            }
        }

        public void setInt(ILayoutElement node, int value) {
            node = getOriginalGraphElement(node);
            // Writes for elements without an original are dropped, so the original provider never
            // sees them.
            if (node == null) {
                return;
            }
            m_originalDataProvider.setInt(node, value);
        }

        public void setDouble(ILayoutElement node, double value) {
            node = getOriginalGraphElement(node);
            if (node == null) {
                return;
            }
            m_originalDataProvider.setDouble(node, value);
        }

        public void setObject(ILayoutElement node, Object value) {
            node = getOriginalGraphElement(node);
            if (node == null) {
                return;
            }
            m_originalDataProvider.setObject(node, value);
        }

        /**
         * Returns the original node or edge of the original graph that is
         * associated with given ILayoutElement.
         *
         * @param graphElement a copied node or edge
         *
         * @return the associated original node or edge, null if no association exists
         */
        private ILayoutElement getOriginalGraphElement(ILayoutElement graphElement) {
            // Only INode and IEdge can be mapped. Any other element type yields null and is
            // treated like an unmapped element.
            if (graphElement instanceof INode) {
                return getOriginalNode((INode) graphElement);
            } else if (graphElement instanceof IEdge) {
                return getOriginalEdge((IEdge) graphElement);
            } else {
                return null;
            }
        }

    }


}

/*
 * Lays out a graph component by component: it builds the prio-order meta graph, sorts the meta
 * nodes with PrioOrderXYComparator, runs the inherited layout on each component and shifts each
 * past the previous one, along y when isEPKhorizontal holds and along x otherwise. oldLayout takes
 * another path: it groups meta nodes by prio order, puts a dummy for each component into every
 * connected lower-ordered component, lays all out, then moves each component onto its dummy. Both
 * paths share state through the external links of meta nodes and edges.
 */
package com.quadetro.graphlayout.classic.logic.layout;

import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.ZBoundingBox;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;

import y.base.NodeCursor;
import y.base.NodeList;
import y.base.YCursor;
import y.base.YList;

public abstract class PrioOrderSubGraphsLayout extends ZBaseLayout
{
	protected PrioOrderSubGraphsLayout(ILayParams laypars)
	{
		super(laypars);
	}

    @Override
	public void Layout(LayGraphInterface lgi)
	{
        LayGraphInterface metaGraph = new PrioOrderMetaGraphBuilder().buildMetaGraph(lgi);
        // Sortiere Knoten vom MetaGraph mit PrioOrderXYComparator
        NodeList nodeList = new NodeList(metaGraph.nodes());
        // The sorted order is the order in which components are placed along the line.
        nodeList.sort(new ZHelper.PrioOrderXYComparator());

        arrangeInLine(nodeList);
    }

    /**
     * Symbol number that marks dummy nodes, letting putBackConnectedSubGraphs tell the dummy end
     * of an edge from the real one.
     */
    private static final int DUMMY_SYMBOL_NUM = -1;

    /**
     * The running offset grows by each component's size plus spacing along one axis; e.g. with
     * isEPKhorizontal, heights 100 and 80 and y spacing 20, three components are shifted by 0, 120
     * and 220. A component with no nodes has no box, so it is not shifted and does not advance the
     * offset.
     */
    private void arrangeInLine(NodeList nodeList) {
        int xshift = 0, yshift = 0;
        for (NodeCursor nodeCursor = nodeList.nodes(); nodeCursor.ok(); nodeCursor.next()) {
            LayNodeInterface node = (LayNodeInterface) nodeCursor.node();
            LayGraphInterface subGraph = (LayGraphInterface)node.getInformation().getPrNodeInfo().getExternal();
            // super.Layout runs the inherited layout on the component alone, not this override, so
            // no meta graph is built again.
            super.Layout(subGraph);
            Rectangle bb = determineBB(subGraph);
            if(bb != null) {
                subGraph.translate(xshift, yshift);
                if(m_Layparam.isEPKhorizontal())
                    yshift += bb.height + m_Layparam.getLayYSpacing();
                else
                    xshift += bb.width + m_Layparam.getLayXSpacing();
            }
        }
    }

    /**
     * Unions node bounding boxes only, not edge routes; the first box is copied into a new
     * Rectangle so growing the union leaves the node's own box untouched. Returns null for a
     * component with no nodes.
     */
    private Rectangle determineBB(LayGraphInterface subGraph) {
        Rectangle ret = null;
        for (NodeCursor nodeCursor = subGraph.nodes(); nodeCursor.ok(); nodeCursor.next()) {
            if(ret == null) {
                ret = new Rectangle(((LayNodeInterface) nodeCursor.node()).getInformation().getBoundingBox());
            } else {
                ret.add(((LayNodeInterface) nodeCursor.node()).getInformation().getBoundingBox());
            }
        }
        return ret;
    }

    private void oldLayout(LayGraphInterface lgi)
    {
        LayGraphInterface metaGraph = new PrioOrderMetaGraphBuilder().buildMetaGraph(lgi);
        // Sortiere Knoten vom MetaGraph mit PrioOrderXYComparator
        NodeList nodeList = new NodeList(metaGraph.nodes());
        nodeList.sort(new ZHelper.PrioOrderXYComparator());

        YList prioSubGraphs = combineSubGraphsPerPrioOrder(nodeList);

        // Layoute die Teilgraphen
        // Durchlaufe die Teilgraphen
        // Fuege fuer jede Kante, die auf einen Knoten mit niedrigerer PrioOrder zeigt einen Dummy Knoten hinzu
        YCursor subGraphCursor = prioSubGraphs.cursor();
        // Walking back to front lays out later groups, which start at higher prio orders, before
        // earlier ones, so their dummies already sit in lower-ordered hosts of earlier groups when
        // those hosts are laid out.
        for (subGraphCursor.toLast(); subGraphCursor.ok(); subGraphCursor.prev()) {
            NodeList subGraph = (NodeList) subGraphCursor.current();
            for (NodeCursor nodeCursor = subGraph.nodes(); nodeCursor.ok(); nodeCursor.next()) {
                LayNodeInterface node = (LayNodeInterface) nodeCursor.node();
                // Layout sub graph
                super.Layout((LayGraphInterface) node.getInformation().getPrNodeInfo().getExternal());
                embedIntoConnectedSubGraphs(node);
            }
        }

        // Fuer jede Kante, die auf einen Knoten mit niedrigerer PrioOrder zeigt,
        // die Bounding Box des eingebetteten Graphs auf die Position des im verbundenen
        // Graphen erzeugten Dummy Knoten verschieben.
        // Hole die Position des erzeugten Dummy Knoten.
        // Verschiebe Bounding Box mit den dazugehoerigen Kanten.
        for (subGraphCursor.toFirst(); subGraphCursor.ok(); subGraphCursor.next()) {
            NodeList subGraph = (NodeList) subGraphCursor.current();
            for (NodeCursor nodeCursor = subGraph.nodes(); nodeCursor.ok(); nodeCursor.next()) {
                LayNodeInterface node = (LayNodeInterface) nodeCursor.node();
                putBackConnectedSubGraphs(node);
            }
        }
    }

    /**
     * A new group starts whenever the prio order exceeds the order that started the current group,
     * otherwise the node joins the last group; e.g. orders 1,1,2,0,3 give {1,1}, {2,0}, {3}. The
     * empty-list branch is reached only when the first order is Integer.MIN_VALUE.
     */
    private YList combineSubGraphsPerPrioOrder(NodeList nodeList) {
        int lastPrio = Integer.MIN_VALUE;
        YList prioSubGraphs = new YList();
        for (NodeCursor nodeCursor = nodeList.nodes(); nodeCursor.ok(); nodeCursor.next()) {
            LayNodeInterface node = (LayNodeInterface) nodeCursor.node();
            int curPrio = node.getInformation().GetPrioOrder();
            if (curPrio > lastPrio) {
                NodeList g = new NodeList();
                lastPrio = curPrio;
                g.add(node);
                prioSubGraphs.add(g);
            } else if (prioSubGraphs.size() == 0) {
                NodeList g = new NodeList();
                prioSubGraphs.add(g);
                g.add(node);
            } else {
                ((NodeList)prioSubGraphs.last()).add(node);
            }
        }
        return prioSubGraphs;
    }

    /**
     * Follows two external links, meta edge to original edge to the edge
     * embedIntoConnectedSubGraphs created, copies that edge's points onto the original edge, then
     * translates the higher-ordered component so the top-left of its box with edges lands on the
     * dummy's top-left; e.g. dummy at (300, 50) and box at (10, 0) give translate(290, 50).
     */
    private void putBackConnectedSubGraphs(LayNodeInterface node) {
        for (Iterator edgeIterator = node.getEdges(); edgeIterator.hasNext();) {
            LayEdgeInterface edge = (LayEdgeInterface) edgeIterator.next();
            LayNodeInterface target = edge.Opposite(node);
            if (target.getInformation().GetPrioOrder() > node.getInformation().GetPrioOrder()) {
                // Verschiebe Subgraph
                LayGraphInterface subgraph = (LayGraphInterface) target.getInformation().getPrNodeInfo().getExternal();
                LayEdgeInterface externalEdge = (LayEdgeInterface) edge.getInformation().getPrEdgeInfo().GetExternal();
                LayEdgeInterface subGraphEdge = (LayEdgeInterface) externalEdge.getInformation().getPrEdgeInfo().GetExternal();
                externalEdge.getInformation().SetEdgePtsAsList(subGraphEdge.getInformation().GetEdgePtsAsList());
                // If the source is not marked as a dummy, the target is taken to be the dummy.
                LayNodeInterface subDummy = subGraphEdge.Source().getInformation().GetSymbolNum() == DUMMY_SYMBOL_NUM ? subGraphEdge.Source() :subGraphEdge.Target();
                Point subDummyLoc = subDummy.getInformation().getBoundingBox().getLocation();
                ZBoundingBox subgraphBB = subgraph.getBoundingBoxWithEdges();
                subgraph.translate(subDummyLoc.x - subgraphBB.x, subDummyLoc.y - subgraphBB.y);
            }
        }
    }

    /**
     * For each meta edge to a lower-ordered component, adds to that component a dummy node sized
     * like this whole component with edges, plus an edge that replaces the original crossing edge
     * with this component's end moved onto the dummy.
     */
    private void embedIntoConnectedSubGraphs(LayNodeInterface node) {
        ZBoundingBox nodeBB = ((LayGraphInterface) node.getInformation().getPrNodeInfo().getExternal()).getBoundingBoxWithEdges();
        for (Iterator edges = node.getEdges(); edges.hasNext();) {
            LayEdgeInterface edge = (LayEdgeInterface) edges.next();
            LayNodeInterface connectedNode = edge.Opposite(node);
            if (connectedNode.getInformation().GetPrioOrder() < node.getInformation().GetPrioOrder()) {
                // Ersetze Subgraph durch Dummy Knoten
                LayGraphInterface destGraph = (LayGraphInterface) connectedNode.getInformation().getPrNodeInfo().getExternal();
                // Erzeuge Dummy Knoten
                String nodeName = "<r>";
                // The dummy is named after the first node this component's iterator yields plus
                // "<r>", e.g. "A<r>"; an empty component leaves the name "<r>".
                for (Iterator nodeIterator = ((LayGraphInterface) node.getInformation().getPrNodeInfo().getExternal()).nodeIterator(); nodeIterator.hasNext();) {
                    ILayoutNode n = (ILayoutNode) nodeIterator.next();
                    nodeName = n.getName() + nodeName;
                    break;
                }
                LayNodeInterface dummyNode = (LayNodeInterface) destGraph.createNode(nodeName);
                LayEdgeInterface externalEdge = (LayEdgeInterface) edge.getInformation().getPrEdgeInfo().GetExternal();
                // dest becomes the new edge's source and src its target: when this node is the
                // meta edge's source the edge runs from the dummy to the node linked from the
                // original target, otherwise from the node linked from the original source to the
                // dummy.
                LayNodeInterface dest = edge.Source().equals(node) ? dummyNode : (LayNodeInterface) externalEdge.Source().getInformation().getPrNodeInfo().getExternal();
                LayNodeInterface src = edge.Target().equals(connectedNode) ? (LayNodeInterface) externalEdge.Target().getInformation().getPrNodeInfo().getExternal() : dummyNode; 
                // Ports and the reduce-ports flag come from the original edge's endpoint at this
                // node's end of the meta edge.
                ILayNodeInfo nodeInfo = edge.Source().equals(node) ? externalEdge.Source().getInformation() : externalEdge.Target().getInformation();
                
                dummyNode.getInformation().SetSymbolNum(DUMMY_SYMBOL_NUM);
                dummyNode.getInformation().SetPrioOrder(0);
                dummyNode.getInformation().SetPriority(1);
                // Positioned at the meta node's box, which the builder set to the component root's
                // box, but sized to the whole component, so the room the host gives the dummy
                // matches what putBackConnectedSubGraphs later moves there.
                dummyNode.getInformation().setBoundingBox(node.getInformation().getBoundingBox().x, node.getInformation().getBoundingBox().y, nodeBB.width, nodeBB.height);
                dummyNode.getInformation().setPortList(nodeInfo.getPortList());
                dummyNode.getInformation().setReducePorts(nodeInfo.isReducePorts());
                LayEdgeInterface newNodeEdge = (LayEdgeInterface) destGraph.createEdge(dest, src);
                // Repointing the original edge's external link to the new edge is how
                // putBackConnectedSubGraphs later finds the dummy and its routed points; the link
                // held before is overwritten.
                externalEdge.getInformation().getPrEdgeInfo().SetExternal(newNodeEdge);
                // Type, priority, prio order, layout rule and implicit flag are copied so the host
                // layout handles the substitute edge like the original.
                newNodeEdge.getInformation().setTypeNum(externalEdge.getInformation().getTypeNum());
                newNodeEdge.getInformation().SetPriority(externalEdge.getInformation().GetPriority());
                newNodeEdge.getInformation().SetPrioOrder(externalEdge.getInformation().GetPrioOrder());
                newNodeEdge.getInformation().SetLayoutRule(externalEdge.getInformation().GetLayoutRule());
                newNodeEdge.getInformation().SetImplicit(externalEdge.getInformation().IsImplicit());
            }
        }
    }

}

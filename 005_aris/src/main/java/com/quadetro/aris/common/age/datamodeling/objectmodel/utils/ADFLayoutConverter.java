/*
 * Converts the data flow layout wrappers into the graph model of the layout library, runs the
 * library's layout, and reads the new node boxes and edge points back. convert copies the node and
 * edge lists into a layer, builds the graph from that layer while filling maps between wrappers
 * and graph objects, registers a left and a right port for the nodes' symbol number, and adds
 * lanes. After the layout has changed the graph in place, convertBack walks the reverse maps to
 * build a LayoutResults. doLayoutImpl runs these steps in that order. The maps and layer lists
 * belong to the instance and are never cleared.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.utils;

import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConnectableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithParent;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.EdgeDataMethod;
import com.quadetro.graphlayout.adapted.graph.extradata.GraphDataLanes;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataMethod;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.layouter.ModelTypeToLayoutStrategy;
import com.quadetro.graphlayout.adapted.method.PortIDStructure;
import com.quadetro.graphlayout.adapted.method.PortMapper;
import com.quadetro.graphlayout.adapted.method.SinglePort;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * class and interface to expose the Layoutmanager without
 * adapted specific classes
 */
public class ADFLayoutConverter {

    //==========================
    //Members
    //==========================

    /**
     * one list per layer
     */
    private LinkedList<LinkedList<ADMLayNode>> m_nodelists;


    /**
     * one list per layer
     */
    private LinkedList<LinkedList<ADMLayEdge>> m_edgelists;

    /**
     * mapping ADMLayNode -> Node
     */
    private HashMap<ADMLayNode, Node> m_nodeModelToGraph;

    /**
     * reverse mapping Node -> ADMLayNode
     */
    private HashMap<Node, ADMLayNode> m_nodeGraphToModel;

    /**
     * reverse mapping Edge -> ADMLayEdge
     */
    private HashMap<Edge, ADMLayEdge> m_edgeGraphToModel;

    /**
     * Graph layer; 0 is the topmost layer
     */
    private Graph m_graph;


    //================================
    //Accessors
    //================================

    public Graph getGraph() {
        // Null until convert has run.
        return m_graph;
    }

    //================================
    //Constructor
    //================================

    public ADFLayoutConverter() {
        m_nodelists = new LinkedList<LinkedList<ADMLayNode>>();
        m_edgelists = new LinkedList<LinkedList<ADMLayEdge>>();
        m_nodeModelToGraph = new HashMap<ADMLayNode, Node>();
        m_nodeGraphToModel = new HashMap<Node, ADMLayNode>();
        m_edgeGraphToModel = new HashMap<Edge, ADMLayEdge>();
    }

    //===================================================
    //Client Operations
    //===================================================

    /**
     * assumes that all nodes are in the same level
     */
    public void convert(PortMapper pPortMapper, ArrayList<ADMLayNode> pNodeList, ArrayList<ADMLayEdge> pEdgeList) {
        // Ports are mapped after the graph exists, because mapPorts reads the symbol numbers of
        // its nodes, and lanes are attached to the graph that generateGraph has just set.
        extractModelInfo(pNodeList, pEdgeList);
        generateGraph();
        mapPorts(pPortMapper);
        convertLanes();
    }

    public LayoutResults convertBack() {
        // Runs before the connection points are read below, so the points returned are those after
        // applyRealEnds on every laid-out edge.
        applyRealEdgeEnds();  //from and to points

        ArrayList<ADFNode> nodes = new ArrayList<ADFNode>();
        ArrayList<Rectangle> bounds = new ArrayList<Rectangle>();

        // The node and bounds lists are filled together, so index i of one matches index i of the
        // other; their order follows the map's iteration order, not the input order.
        for (Iterator<Node> iterator = m_nodeGraphToModel.keySet().iterator(); iterator.hasNext();) {
            Node node = iterator.next();
            ADMLayNode ln = m_nodeGraphToModel.get(node);
            Rectangle bbox = node.geometry().getBoundingBox();
            nodes.add(ln.getNode());
            bounds.add(bbox);
        }

        ArrayList<ADMLayEdge> edges = new ArrayList<ADMLayEdge>();
        ArrayList<Point[]> points = new ArrayList<Point[]>();

        // Only edges that passed isVisibleForLayout while the graph was built are in this map, so
        // only those are returned.
        for (Iterator<Edge> iterator = m_edgeGraphToModel.keySet().iterator(); iterator.hasNext();) {
            Edge edge = iterator.next();
            ADMLayEdge se = m_edgeGraphToModel.get(edge);
            Point[] cnxPoints = edge.geometry().getCnxPoints();
            edges.add(se);
            points.add(cnxPoints);
        }

        return new LayoutResults(nodes, bounds, edges, points);
    }

    //================================
    //Convenience methods
    //================================

    /**
     * translate nodes and edges in an adapted specific form
     */
    private void extractModelInfo(ArrayList<ADMLayNode> pNodeList, ArrayList<ADMLayEdge> pEdgeList) {
        LinkedList<ADMLayNode> nodeList = new LinkedList<ADMLayNode>();
        LinkedList<ADMLayEdge> edgeList = new LinkedList<ADMLayEdge>();

        List<ADMLayNode> nodeSource = pNodeList;
        List<ADMLayEdge> edgeSource = pEdgeList;

        // The caller's lists are copied into new lists, so later changes to those lists do not
        // alter the stored layer; the wrapper objects themselves are shared.
        nodeList.addAll(nodeSource);
        edgeList.addAll(edgeSource);

        // The copies are appended as a new layer; after the first convert they form layer 0.
        m_nodelists.add(nodeList);
        m_edgelists.add(edgeList);
    }

    /**
     * generates the Graph for the top layer
     */
    private void generateGraph() {
        m_graph = generateGraphLayer(0, 0);
    }

    /**
     * add nodes and edges on this layer
     */
    private Graph generateGraphLayer(int pLayerNumber, int pParentNumber) {
        Graph childGraph = new Graph();

        childGraph.setNestingLevel(pParentNumber);
        childGraph.setID(pLayerNumber);
        childGraph.setIsNoLayout(false);

        // Each wrapper becomes a graph node with its rectangle and display name, and both maps are
        // filled so the layout result can be traced back to the wrapper.
        for (int n = 0; n < (m_nodelists.get(pLayerNumber)).size(); n++) {
            ADMLayNode lastModelNode = m_nodelists.get(pLayerNumber).get(n);
            Node graphNode = new Node(lastModelNode.getBoundingRect(), lastModelNode.getName());
            transferMethodInfoToNode(graphNode);
            childGraph.addNode(graphNode);
            graphNode.topology().setParentGraph(childGraph);
            m_nodeModelToGraph.put(lastModelNode, graphNode);
            m_nodeGraphToModel.put(graphNode, lastModelNode);
        }

        // Endpoints are looked up through m_nodeModelToGraph, so they must be among this layer's
        // nodes. Because ADMLayNode equality follows the wrapped ADFNode, a different wrapper
        // around the same ADFNode also finds the graph node.
        for (ADMLayEdge lastModelEdge : m_edgelists.get(pLayerNumber)) {
            if (lastModelEdge.isVisibleForLayout()) {
                ADMLayNode sourceNode = lastModelEdge.getSourceForLayout();
                ADMLayNode targetNode = lastModelEdge.getTargetForLayout();
                Node graphSourceNode = m_nodeModelToGraph.get(sourceNode);
                Node graphTargetNode = m_nodeModelToGraph.get(targetNode);
                Edge edge = new Edge(graphSourceNode, graphTargetNode, true);
                transferMethodInfoToEdge(edge, lastModelEdge);
                childGraph.addEdge(edge);
                edge.geometry().calcAbsolutePorts();
                m_edgeGraphToModel.put(edge, lastModelEdge);
            }
        }
        return childGraph;
    }

    /**
     * this function is not the public interface
     * only some basic transfers are done
     */
    private void transferMethodInfoToNode(Node pNode) {
        NodeDataMethod methodData = pNode.method();
        // Every node gets symbol number 1, so all nodes refer to the same port structure when
        // ports are mapped.
        methodData.setTypeNumber(1);
        methodData.setSymbolNumber(1);
        methodData.setIsPrimary(true);
        methodData.setPrioOrder(0);
        methodData.setRootOrder(0);
    }

    /**
     * this function is not the public interface
     * only some basic transfers are done
     */
    private void transferMethodInfoToEdge(Edge pEdge, ADMLayEdge pLayerEdge) {
        EdgeDataMethod methodData = pEdge.method();
        methodData.setTypeNumber(1);
        methodData.setIsVisible(true);
        methodData.setIsPrimary(true);
        methodData.setPrioOrder(0);
        methodData.setLayoutRule(0);
        // The edge's current points are handed to the layout as its initial connection points; the
        // array is passed as it is, not copied.
        pEdge.geometry().setCnxPoints(pLayerEdge.getPoints());
    }

    /**
     * real edge ends
     */
    private void applyRealEdgeEnds() {
        for (Edge edge : m_edgeGraphToModel.keySet()) {
            edge.geometry().applyRealEnds();
        }
    }

    /**
     * add lanes to the graph
     */
    private void convertLanes() {
        GraphDataLanes lanes = new GraphDataLanes(m_graph, false);
        lanes.addHorizontalLane(0, 50000, false);   //x,y position
        lanes.addVerticalLane(0, 50000, false);
        m_graph.setGraphDataLanes(lanes);
    }

    /**
     * retrospective look for nodes and set ports
     */
    private void mapPorts(PortMapper pPortMapper) {
        recurseGraph(m_graph, pPortMapper);
    }

    /**
     * foreach node if structure not exists
     */
    private void recurseGraph(Graph pCurrent, PortMapper pPortMapper) {
        // Sub-graphs are handled before the nodes of this graph.
        for (int n = 0; n < pCurrent.subGraphCount(); n++) {
            Graph child = pCurrent.getSubGraph(n);
            recurseGraph(child, pPortMapper);
        }
        //do for each node in this layer
        for (int n = 0; n < pCurrent.nodeCount(); n++) {
            // A port structure is built only for a symbol number the mapper does not yet know;
            // with every node on symbol number 1, all nodes ask about the same structure.
            if (pPortMapper.portIDStructureExists(pCurrent.getNode(n).method().getSymbolNumber()) == false) {
                transferPortList(pCurrent.getNode(n).method().getSymbolNumber(), pPortMapper);
            }
        }
    }

    /**
     * always create port 0 and port 1
     */
    private void transferPortList(int pSymbolNumber, PortMapper pPortMapper) {

        // The structure always lists port IDs 0 and 1, whether or not the single ports below had
        // to be created.
        PortIDStructure singlePortIDStructure = new PortIDStructure(pSymbolNumber);

        //1st port left
        singlePortIDStructure.addSinglePortID(0);

        // Single ports are kept in the mapper by ID, so an existing port 0 is reused and not
        // replaced. Its from and to points are the same and its interval size is 0.
        if (pPortMapper.singlePortExists(0) == false) {
            SinglePort port = new SinglePort(0);
            port.setCxnTypeID(0);
            port.setFromPointX(0);
            port.setFromPointY(50);
            port.setIntervalSize(0);
            port.setPortType(0);
            port.setToPointX(0);
            port.setToPointY(50);
            pPortMapper.addSinglePort(port);
        }

        //2nd port right
        singlePortIDStructure.addSinglePortID(1);

        // Port 1 mirrors port 0 at the same y value, with an x value of 100 instead of 0.
        if (pPortMapper.singlePortExists(1) == false) {
            SinglePort port = new SinglePort(1);
            port.setCxnTypeID(0);
            port.setFromPointX(100);
            port.setFromPointY(50);
            port.setIntervalSize(0);
            port.setPortType(0);
            port.setToPointX(100);
            port.setToPointY(50);
            pPortMapper.addSinglePort(port);
        }
        // Registered only after both IDs have been added.
        pPortMapper.addPortIDStructure(singlePortIDStructure);
    }

    public static ADFNode topLevel(final ADFConnectableNode pNode) {
        ADFNode topLevel = pNode;
        // Climbs parent links until it reaches a node that has no parent link; a node that is not
        // nested is returned as it is, and a getParent result of null ends the loop and is
        // returned.
        while (topLevel instanceof INodeWithParent) {
            final INodeWithParent parent = (INodeWithParent) topLevel;
            topLevel = parent.getParent();
        }
        return topLevel;
    }

    public LayoutResults doLayoutImpl(Parameters parameters, ArrayList<ADMLayNode> pNodes, ArrayList<ADMLayEdge> pEdges) {
        // A new port mapper per call, but the converter is this instance, so its maps and layers
        // keep whatever earlier calls stored.
        PortMapper portMapper = new PortMapper();

        final ADFLayoutConverter layoutConverter = this;
        layoutConverter.convert(portMapper, pNodes, pEdges);

        Graph graph = layoutConverter.getGraph();
        // The layout changes the graph in place; convertBack then reads the changed geometry.
        ModelTypeToLayoutStrategy.layoutNewWorldGraph(graph, parameters, portMapper);

        LayoutResults layoutResults = layoutConverter.convertBack();
        return layoutResults;
    }
}

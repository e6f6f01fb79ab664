/*
 * Turns a layout model into the layouter's nested Graph and, after layout, writes the new geometry
 * back into the model. convert must run first, in four steps: it splits the model's elements into
 * breadth-first layers of nodes, edges and unions, builds one Graph per layer recursively,
 * registers port definitions per symbol number, and copies the lanes. The lookup maps filled while
 * building are the state shared with convertBack. convertBack walks those maps to scale the
 * geometry into the range bounded by 32700, repair lane borders, and copy lane borders, node boxes
 * and edge points into the model.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.graphlayout.adapted.comparators.NodeXComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeYComparator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IPointManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.PointXManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.PointYManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleXDimensionManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleYDimensionManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.EdgeDataMethod;
import com.quadetro.graphlayout.adapted.graph.extradata.GraphDataLanes;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataMethod;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Lane;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.method.PortIDStructure;
import com.quadetro.graphlayout.adapted.method.PortMapper;
import com.quadetro.graphlayout.adapted.method.SinglePort;
import com.quadetro.utils.container.AMultiIntKey;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * Layer lists and lookup maps are filled by convert and never cleared, so one instance serves one
 * convert/convertBack cycle.
 */
public class ConverterNew {
  private ILayGraph m_model;
  /**
   * Null when the constructor got a null array; then no node is lay-locked and no edge is marked
   * as already laid out.
   */
  private HashSet<ILayGraphElement> m_elementstolayout;
  private IMethod m_method;
  private Parameters m_parameters;

  // cached data from model (lists create recursive)
  private LinkedList<LinkedList<ILayGraphNode>> m_nodelists = new LinkedList<LinkedList<ILayGraphNode>>();
  /**
   * The three layer lists are parallel: index i of each holds the nodes, edges and non-graphical
   * unions of layer i, and every union's layer id is an index into them.
   */
  private LinkedList<LinkedList<ILayGraphEdge>> m_edgelists = new LinkedList<LinkedList<ILayGraphEdge>>();
  private LinkedList<LinkedList<ILayUnion>> m_unionlists = new LinkedList<LinkedList<ILayUnion>>();
  /**
   * Holds the index of the layer that lists the union, as opposed to m_unionIDMap, which holds the
   * layer built from the union's own contents.
   */
  private HashMap<ILayUnion, Integer> m_unionParentMap = new HashMap<ILayUnion, Integer>(); // Union --> parent layer id
  private HashMap<ILayUnion, Integer> m_unionIDMap = new HashMap<ILayUnion, Integer>(); // Union --> layer id

  // lookup-tables
  private HashMap<ILayGraphNode, Node> m_nodeModelToGraph = new HashMap<ILayGraphNode, Node>();
  private HashMap<ILayGraphEdge, Edge> m_edgeModelToGraph = new HashMap<ILayGraphEdge, Edge>();
  private HashMap<ILayUnion, Node> m_unionModelToGraph = new HashMap<ILayUnion, Node>();
  /**
   * The key sets of these reverse maps drive zooming and the write-back, so only nodes and edges
   * registered here are scaled and changed in the model.
   */
  private HashMap<Node, ILayGraphNode> m_nodeGraphToModel = new HashMap<Node, ILayGraphNode>();
  private HashMap<Edge, ILayGraphEdge> m_edgeGraphToModel = new HashMap<Edge, ILayGraphEdge>();
  private HashMap<Node, ILayUnion> m_unionGraphToModel = new HashMap<Node, ILayUnion>();
  /**
   * Filled for grouping unions only: each node of the union's layer points to the single node that
   * stands for the whole union in the parent graph.
   */
  private HashMap<ILayGraphNode, Node> m_unionMemberToUnion = new HashMap<ILayGraphNode, Node>();

  private Graph m_graph;

  /**
   * Only non-null rows are stored, so a lookup that fails or yields null is repeated on every call
   * with the same key.
   */
  private HashMap<AMultiIntKey, ModelPrioCxnTypeSymbolTbl> methodEdgeInfoCache = new HashMap<AMultiIntKey, ModelPrioCxnTypeSymbolTbl>();

  /**
   * Only stores its inputs; the model is not read until convert runs.
   */
  public ConverterNew(ILayGraph _model, ILayGraphElement[] _elementstolayout,
      IMethod _method, Parameters _parameters) {
    m_model = _model;

    if (_elementstolayout != null) {
      m_elementstolayout = new HashSet<ILayGraphElement>(Arrays.asList(_elementstolayout));
    }

    m_method = _method;
    m_parameters = _parameters;
  }

  /**
   * Null until convert has run.
   */
  public Graph getGraph() {
    return m_graph;
  }

  /**
   * extractModelInfo must come first because generateGraph reads its layer lists; mapPorts reads
   * the symbol numbers set while building, and convertLanes needs m_graph to exist.
   */
  public void convert(PortMapper mapper) {
    extractModelInfo();
    generateGraph();
    mapPorts(mapper);
    convertLanes();
  }

  /**
   * Needs a prior convert, since every step reads m_graph or the lookup maps it filled.
   */
  public void convertBack() {
    applyRealEdgeEnds();
    
    zoomDownToDesignerArea(); //use before checkLastLane() !
    checkLastLane();
    convertBackLanes();
    convertBackNodes();
    convertBackEdges();
  }
  
  /**
   * Example: last vertical lane ends at 65400 and last horizontal lane at 32700, giving zoomX 0.5
   * and zoomY 1.0; symmetric mode scales both axes by 0.5, asymmetric mode scales only X. Factors
   * are never above 1, so the layout is only ever shrunk.
   */
  private void zoomDownToDesignerArea() {
    double zoomX = calcZoomfactorX();
    double zoomY = calcZoomfactorY();
    
    //apply the smaller zoom factor to both axes in symmetric mode
    if (m_parameters.isSymmetricZoom()) {
      double s = Math.min(zoomX, zoomY);
      if (s < 1.0) {
        applyZoomX(s);
        applyZoomY(s);
      }
    //apply zoom in asymmetric mode    
    } else {
      if (zoomX < 1.0)
        applyZoomX(zoomX);
      if (zoomY < 1.0)
        applyZoomY(zoomY);
    }
  }
  

  
  /**
   * Runs after zooming, so the last lanes end at or below 32700 at that point; in non-lane models
   * they are stretched to reach exactly that limit.
   */
  private void checkLastLane() {
    GraphDataLanes lanes = m_graph.getGraphDataLanes();
    //nothing to do for lane models
    if (lanes.isLaneModel())
      return;

    //check the last horizontal lane's end-coordinate 
    Lane hLaneLast = lanes.getHorizontalLane(lanes.getHorizontalLaneCount()-1);
    
    //if < 32700, extend it up to 32700
    if (hLaneLast.getEndCoordinate() < 32700)
      hLaneLast.setEndCoordinate(32700);
    
    
    //check the last vertical lane
    Lane vLaneLast = lanes.getVerticalLane(lanes.getVerticalLaneCount()-1);
    if (vLaneLast.getEndCoordinate() < 32700)
      vLaneLast.setEndCoordinate(32700);
    
  }
  
  /**
   * Vertical lanes split the X axis, so the end of the last vertical lane is the horizontal
   * extent; an end of 40000 gives 32700 / 40000 = 0.8175.
   */
  private double calcZoomfactorX() {
    GraphDataLanes lanes = m_graph.getGraphDataLanes();
    Lane vLaneLast = lanes.getVerticalLane(lanes.getVerticalLaneCount()-1);
    int x = vLaneLast.getEndCoordinate();
    
    double ret = 1.0;
    if (x > 32700)
      ret = 32700.0 / x;
    return ret;
  }

  private double calcZoomfactorY() {
    GraphDataLanes lanes = m_graph.getGraphDataLanes();
    Lane hLaneLast = lanes.getHorizontalLane(lanes.getHorizontalLaneCount()-1);
    int y =  hLaneLast.getEndCoordinate();
    
    double ret = 1.0;
    if (y > 32700)
      ret = 32700.0 / y;
    return ret;
  }

  
  
  /**
   * Scales every mapped node and edge and all lanes by the same factor, then separates lanes whose
   * borders coincided after scaling.
   */
  private void applyZoomX(double factor) {
    //nodes
    for (Iterator<Node> i = m_nodeGraphToModel.keySet().iterator(); i.hasNext(); ) {
      Node node = i.next();
      node.geometry().applyZoomX(factor);
    }

    //edges
    for (Iterator<Edge> i = m_edgeGraphToModel.keySet().iterator(); i.hasNext(); ) {
      Edge edge = i.next();
      edge.geometry().applyZoomX(factor);
    }

    //lanes
    m_graph.getGraphDataLanes().applyZoomX(factor);

    // avoid nodes placed on lane borders and correct affected edge endings
    repairModelDataX();
  }

  private void applyZoomY(double factor) {
    //nodes
    for (Iterator<Node> i = m_nodeGraphToModel.keySet().iterator(); i.hasNext(); ) {
      Node node = i.next();
      node.geometry().applyZoomY(factor);
    }

    //edges
    for (Iterator<Edge> i = m_edgeGraphToModel.keySet().iterator(); i.hasNext(); ) {
      Edge edge = i.next();
      edge.geometry().applyZoomY(factor);
    }

    //lanes
    m_graph.getGraphDataLanes().applyZoomY(factor);

    // avoid nodes placed on lane borders and correct affected edge endings
    repairModelDataY();
  }

  /**
   * Vertical lanes are paired with the X comparator and manipulators because they border along X.
   */
  private void repairModelDataX() {
    repairModelData(
        new ArrayList<Node>(m_nodeGraphToModel.keySet()),
        m_graph.getGraphDataLanes().getVerticalLanes(),
        new NodeXComparator(),
        new RectangleXDimensionManipulator(),
        new PointXManipulator());
  }

  private void repairModelDataY() {
    repairModelData(
        new ArrayList<Node>(m_nodeGraphToModel.keySet()),
        m_graph.getGraphDataLanes().getHorizontalLanes(),
        new NodeYComparator(),
        new RectangleYDimensionManipulator(),
        new PointYManipulator());
  }

  // if a lane starts at the end coordinate of the previous lane, its start
  // is moved to the next coordinate; nodes placed on that border are moved
  // and shrunk by one and their attached edge endings are fixed accordingly
  private void repairModelData(
      ArrayList<Node> nodes,
      ArrayList<Lane> lanes,
      Comparator<Node> nodeComparator,
      IRectangleManipulator rectManipulator,
      IPointManipulator pointManipulator) {
    // The binary search below needs the nodes ordered by the same coordinate the manipulators
    // read.
    Collections.sort(nodes, nodeComparator);

    for (int i = 1; i < lanes.size(); i++) {
      Lane lane1 = (Lane) lanes.get(i - 1);
      Lane lane2 = (Lane) lanes.get(i);

      int x = lane2.getStartCoordinate();
      // Example: lane1 ends at 400 and lane2 starts at 400; lane2 now starts at 401, and a node at
      // 400 with size 100 becomes 401 with size 99, so its far side stays at 500.
      if (lane1.getEndCoordinate() == x) {
        lane2.setStartCoordinate(x + 1);

        // repair nodes
        int index = binarySearch(x, nodes, rectManipulator);
        // Several nodes may share coordinate x and the search finds any one of them, so the scan
        // runs outward in both directions from the found index.
        if (index != -1) {
          // check right
          for (int j = index; j < nodes.size() && rectManipulator.getCoordinate(nodes.get(j).geometry().getBoundingBox()) == x; j++)
            fixNode((Node) nodes.get(j), rectManipulator, pointManipulator);
          // check left
          for (int j = index - 1; j >= 0 && rectManipulator.getCoordinate(nodes.get(j).geometry().getBoundingBox()) == x; j--)
            fixNode((Node) nodes.get(j), rectManipulator, pointManipulator);
        }
      }
    }
  }

  // binary search on the sorted nodes for a node whose coordinate equals x;
  // returns its index or -1 if there is none
  private int binarySearch(int x, ArrayList<Node> list, IRectangleManipulator rectManipulator) {
    return binarySearch(x, list, 0, list.size() - 1, rectManipulator);
  }

  /**
   * Classic halving search; e.g. coordinates [10, 400, 400, 900] searched for 400 check index 1
   * first and return it at once.
   */
  private int binarySearch(int x, ArrayList<Node> list, int start, int end, IRectangleManipulator rectManipulator) {
    if (end < start)
      return -1;

    int index = (start + end) / 2;
    int xvalue = rectManipulator.getCoordinate(list.get(index).geometry().getBoundingBox());

    if (x > xvalue)
      return binarySearch(x, list, index + 1, end, rectManipulator);
    else if (x < xvalue)
      return binarySearch(x, list, start, index - 1, rectManipulator);
    else
      return index;
  }

  /**
   * Edges are fixed before the node is moved, because fixEdge compares each edge end with the
   * node's current start coordinate.
   */
  private void fixNode(Node node, IRectangleManipulator rectManipulator, IPointManipulator pointManipulator) {
    // correct attached edges
    for (int i = 0; i < node.parentCount(); i++)
      fixEdge(node.getParentEdge(i), node, pointManipulator);
    for (int i = 0; i < node.childCount(); i++)
      fixEdge(node.getChildEdge(i), node, pointManipulator);
    for (int i = 0; i < node.satelliteCount(); i++)
      fixEdge(node.getSatelliteEdge(i), node, pointManipulator);

    // correct node itself
    Rectangle rect = node.geometry().getBoundingBox();
    rectManipulator.setCoordinate(rect, rectManipulator.getCoordinate(rect) + 1);
    rectManipulator.setDimension(rect, rectManipulator.getDimension(rect) - 1);
  }

  /**
   * The source end of an edge is its first bend point and the target end its last; only an end
   * lying exactly on the node's old start coordinate is shifted by one.
   */
  private void fixEdge(Edge edge, Node node, IPointManipulator pointManipulator) {
    Point point = new Point();
    if (edge.source() == node)
      point = (Point) edge.geometry().getBendList().getFirst();
    else
      point = (Point) edge.geometry().getBendList().getLast();

    if (pointManipulator.getCoordinate(point) == pointManipulator.getCoordinate(node.geometry().getBoundingBox().getLocation())) {
      pointManipulator.setCoordinate(point, pointManipulator.getCoordinate(point) + 1);
    }
  }

  /**
   * Layers are processed first in, first out, so a union's layer id is the index its contents will
   * get in m_nodelists. Example: layer 0 holds unions U1 and U2; after adding layer 0, U1 gets 1 +
   * 0 = 1 and U2 gets 1 + 1 = 2, both with parent 0.
   */
  private void extractModelInfo() {
    // extract nodes, edges and unions on each level
    // ordering of lists determines ordering of layer_id's
    LinkedList<LinkedList<ILayGraphElement>> inputList = new LinkedList<LinkedList<ILayGraphElement>>();

    ILayGraphElement[] contents = m_model.getSortedLayGraphElements();
    inputList.add(new LinkedList<ILayGraphElement>(Arrays.asList(contents)));

    while (inputList.size() > 0) {
      LinkedList<ILayGraphNode> nodes = new LinkedList<ILayGraphNode>();
      LinkedList<ILayGraphEdge> edges = new LinkedList<ILayGraphEdge>();
      LinkedList<ILayUnion> unions = new LinkedList<ILayUnion>();

      sortLayerByType(inputList.remove(), nodes, edges, unions);

      m_nodelists.add(nodes);
      m_edgelists.add(edges);
      m_unionlists.add(unions);

      // remember mapping of union id to its embedded children or its members
      for (int i = 0; i < unions.size(); i++) {
        // The id must be computed before the union's list is queued, otherwise inputList.size()
        // would already count it.
        m_unionIDMap.put(unions.get(i), new Integer(m_nodelists.size() + inputList.size()));
        if (((ILayUnion) unions.get(i)).isEmbedding())
          inputList.add(ALayoutHelper.getChildren(unions.get(i)));
        else
          inputList.add(((ILayUnion) unions.get(i)).getLayMembers());
        // The layer just added is the one that lists this union, so its index is size minus one.
        m_unionParentMap.put(unions.get(i), new Integer(m_nodelists.size() - 1));
      }
    }
  }

  /**
   * Debug printout of the whole layer tree to standard output, depth first from layer 0; needs
   * convert to have run.
   */
  public void outputModelInfo() {
    outputLayer(0);
  }

  private void outputLayer(int id) {
    System.out.println("Union " + id + " has:");
    System.out.println("nodecount: " + m_nodelists.get(id).size());
    for (ILayGraphNode node : m_nodelists.get(id))
      outputNode(node);

    System.out.println("edgecount: " + m_edgelists.get(id).size());
    System.out.println("unioncount: " + m_unionlists.get(id).size());
    for (int i = 0; i < m_unionlists.get(id).size(); i++) {
      System.out.print("- subunion " + m_unionIDMap.get(m_unionlists.get(id).get(i)));
      System.out.print(" <parent: " + m_unionParentMap.get(m_unionlists.get(id).get(i)) + ">");
      if (m_unionlists.get(id).get(i).isEmbedding())
        System.out.println(" (embedding)");
      else
        System.out.println(" (grouping)");
      outputLayer(((Integer) m_unionIDMap.get(m_unionlists.get(id).get(i))).intValue());
    }
  }

  private void outputNode(ILayGraphNode node) {
    Rectangle rect = node.getBoundingBox();
    System.out.println(node.getNameForLayout() + " : (" + rect.x + "," + rect.y + ") - [" + rect.width + ","
        + rect.height + "]");
  }

  /**
   * Elements that are neither nodes, edges nor unions are dropped, as are unions holding only
   * graphical members.
   */
  private void sortLayerByType(LinkedList<ILayGraphElement> input,
      LinkedList<ILayGraphNode> nodes,
      LinkedList<ILayGraphEdge> edges,
      LinkedList<ILayUnion> unions) {
    ILayGraphElement element;
    for (int i = 0; i < input.size(); i++) {
      element = (ILayGraphElement) input.get(i);
      if (element instanceof ILayGraphNode)
        nodes.add((ILayGraphNode) element);
      else if (element instanceof ILayGraphEdge)
        edges.add((ILayGraphEdge) element);
      else if (element instanceof ILayUnion && !isPureGfxUnion((ILayUnion) element))
        unions.add((ILayUnion) element);
    }
  }

  private void generateGraph() {
    // The root layer has id 0, depth 0, no parent node and takes part in layout.
    m_graph = generateGraphLayer(0, 0, null, false);
  }

  /**
   * A union with no members also counts as purely graphical, so such unions never reach the
   * grouping branch that reads the first member.
   */
  private boolean isPureGfxUnion(ILayUnion union) {
    Iterator<ILayGraphElement> it = union.getLayMembers().iterator();
    while (it.hasNext()) {
      if (!(it.next() instanceof ILayGfx))
        return false;
    }
    return true;
  }

  /**
   * Builds the graph for layer id and recurses into every union's layer before handling this
   * layer's edges, so nodes of inner layers and the union member mapping exist when edges refer to
   * them.
   */
  private Graph generateGraphLayer(int id, int depth, Node parent, boolean noLayout) {
    Graph graph = new Graph();
    graph.setLayerIndex(depth);
    graph.setID(id);
    graph.setIsNoLayout(noLayout);

    // Nodes
    for (int i = 0; i < m_nodelists.get(id).size(); i++) {
      ILayGraphNode modelNode = (ILayGraphNode) m_nodelists.get(id).get(i);
      Node node = new Node(modelNode.getBoundingBox(), modelNode.getNameForLayout());
      transferMethodInfoToNode(node, modelNode);
      graph.addNode(node);
      node.topology().setParentGraph(graph);
      m_nodeModelToGraph.put(modelNode, node);
      m_nodeGraphToModel.put(node, modelNode);
    }

    for (ILayUnion aUnion : m_unionlists.get(id)) {

      // An embedding union is represented by its container node, which gets the union's layer as a
      // laid-out subgraph registered with this graph.
      if (aUnion.isEmbedding()) {
        ILayGraphNode container = ALayoutHelper.getContainer(aUnion);

        Node node = new Node(container.getBoundingBox(), container.getNameForLayout() + " [E" + m_unionIDMap.get(aUnion) + "]");
        transferMethodInfoToNode(node, container);
        graph.addNode(node);
        node.topology().setParentGraph(graph);
        m_nodeModelToGraph.put(container, node);
        m_nodeGraphToModel.put(node, container);
        node.setSubgraph(generateGraphLayer(m_unionIDMap.get(aUnion), depth + 1, node, false));
        node.getSubgraph().setParent(node);

        graph.addSubGraph(node.getSubgraph());
      } else {
        // A grouping union gets a node with the union's bounding box, taking method data from its
        // first member; its layer is built as a no-layout subgraph.
        ILayGraphNode firstMember = (ILayGraphNode) aUnion.getLayMembers().getFirst();

        Node node = new Node(aUnion.getBoundingBox(), "Grouping [G" + m_unionIDMap.get(aUnion) + "] : "
            + firstMember.getNameForLayout());
        transferMethodInfoToNode(node, firstMember);
        graph.addNode(node);

        node.topology().setParentGraph(graph);
        m_unionModelToGraph.put(aUnion, node);
        m_unionGraphToModel.put(node, aUnion);

        node.setSubgraph(generateGraphLayer(m_unionIDMap.get(aUnion), depth + 1, node, true));
        node.getSubgraph().setParent(node);

        // Runs after the member layer was built and before this layer's edges, so edges to members
        // can be redirected to this node.
        addUnionMemberNodes(m_unionIDMap.get(aUnion), node);
      }
    }

    // Edges
    for (int i = 0; i < m_edgelists.get(id).size(); i++) {
      ILayGraphEdge modelEdge = m_edgelists.get(id).get(i);
      // Checked before the visibility test, so edges of this type mark their target even when they
      // are invisible; the target must already have a graph node.
      if (modelEdge.getTypeNum() == 697) {
        // mark the target node as lying on the boundary of its container
        m_nodeModelToGraph.get(modelEdge.getLayTarget()).geometry().setLiesOnBoundaryOfContainer(true);
      }

      // Invisible edges get no graph edge and no mapping, so convertBack never changes them.
      if (!modelEdge.isVisible())
        continue;

      ILayGraphNode source = modelEdge.getLaySource();
      ILayGraphNode target = modelEdge.getLayTarget();

      Edge edge = new Edge(m_nodeModelToGraph.get(source), m_nodeModelToGraph.get(target), true);
      transferMethodInfoToEdge(edge, modelEdge);
      // An edge touching the node that owns this subgraph links a child with its parent.
      if (parent != null && (edge.source() == parent || edge.target() == parent)) {
        edge.topology().setIsParentChildEdge();
      }

      // check for union edges
      if (m_unionMemberToUnion.containsKey(source) || m_unionMemberToUnion.containsKey(target)) {
        edge.topology().setIsUnionEdge();

        // A member end is replaced by its union node, any other end keeps its own node; e.g.
        // member A to outside node B yields a substitute edge from A's union node to B, while an
        // edge between two members of one union would become a loop and is skipped.
        Node s = (Node) m_unionMemberToUnion.get(modelEdge.getLaySource());
        Node t = (Node) m_unionMemberToUnion.get(modelEdge.getLayTarget());

        if (s == null)
          s = m_nodeModelToGraph.get(source);
        if (t == null)
          t = m_nodeModelToGraph.get(target);

        if (s != t) {
          Edge e = new Edge(s, t, true);
          transferMethodInfoToEdge(e, modelEdge);
          graph.addEdge(e);
        }

      }


      // special edges (parent/child and union edges) are added without assignment
      if (edge.topology().isSpecialEdge())
        graph.addEdgeNoAssign(edge);
      else
        graph.addEdge(edge);

      // save mapping
      m_edgeModelToGraph.put(modelEdge, edge);
      m_edgeGraphToModel.put(edge, modelEdge);
    }

    return graph;
  }

  // map every node of the given layer to the node representing its union
  private void addUnionMemberNodes(int id, Node memberNode) {
    // Only nodes listed directly in that layer are mapped; members of deeper unions keep the
    // mapping to their own inner union node.
    for (ILayGraphNode graphNode : m_nodelists.get(id)) {
      m_unionMemberToUnion.put(graphNode, memberNode);
    }
  }

  /**
   * A node is lay-locked only when a set of elements to lay out was given and the node is not in
   * it.
   */
  private void transferMethodInfoToNode(Node node, ILayGraphNode graphNode) {
    NodeDataMethod nodeData = node.method();

    nodeData.setTypeNumber(graphNode.getTypeNum());
    nodeData.setSymbolNumber(graphNode.getSymbolNum());
    nodeData.setIsLayLocked((m_elementstolayout == null) ? false : !m_elementstolayout.contains(graphNode));

    ALayoutInfoNode layoutInfo = graphNode.getLayoutInfo();
    if (layoutInfo != null) {
      // Priority 0 marks a primary node; layout info stored on the node takes precedence over the
      // method table.
      nodeData.setIsPrimary(layoutInfo.m_Priority == 0);
      nodeData.setPrioOrder(layoutInfo.m_PrioOrder);
      nodeData.setRootOrder(layoutInfo.m_RootOrder);
    } else {
      // On a failed lookup the node keeps whatever defaults its method data already has.
      try {
        ModelPrioSymTbl prioSymEntry = getModelPrioSymTblEntry(m_model.getTypeNum(), graphNode.getSymbolNum());
        nodeData.setIsPrimary(prioSymEntry.Priority == 0);
        nodeData.setPrioOrder(prioSymEntry.PrioOrder);
        nodeData.setRootOrder(prioSymEntry.RootOrder);

      } catch (AMethodException e) {
        // nothing to do
      }
    }

    // Each locked geometric property is copied as a fixed flag so the layouter leaves that value
    // unchanged.
    node.geometry().setFixedXCoordinate(graphNode.isGeoLocked(AGeometricProperties.X_COORDINATE));
    node.geometry().setFixedYCoordinate(graphNode.isGeoLocked(AGeometricProperties.Y_COORDINATE));
    node.geometry().setFixedWidth(graphNode.isGeoLocked(AGeometricProperties.WIDTH));
    node.geometry().setFixedHeight(graphNode.isGeoLocked(AGeometricProperties.HEIGHT));

  }

  private ModelPrioSymTbl getModelPrioSymTblEntry(int modelTypeNum, int symbolNum) throws AMethodException {
    return m_method.getModelPrioSymTblEntry(modelTypeNum, symbolNum);
  }

  private void transferMethodInfoToEdge(Edge edge, ILayGraphEdge modelEdge) {
    EdgeDataMethod edgeData = edge.method();

    // dummy edges (negative type number) get fixed method-data
    if (modelEdge.getTypeNum() < 0) {
      dummyEdgeMethodOverride(edge, modelEdge);
      return;
    }

    // Method data for real edges comes from the edge's own layout info first, otherwise from the
    // cached method table row for its source symbol, target symbol and type.
    edgeData.setTypeNumber(modelEdge.getTypeNum());
    edgeData.setIsVisible(modelEdge.isVisible());

    ALayoutInfoEdge layoutInfo = modelEdge.getLayoutInfo();
    if (layoutInfo != null) {
      edgeData.setIsPrimary(layoutInfo.m_Priority == 0);
      edgeData.setPrioOrder(layoutInfo.m_PrioOrder);
      edgeData.setLayoutRule(layoutInfo.m_LayoutRule);
    } else {
      ModelPrioCxnTypeSymbolTbl symbolPrio = getModelPrioCxnTypeSymbolTblEntry(modelEdge.getLaySource().getSymbolNum(),
          modelEdge.getLayTarget().getSymbolNum(),
          modelEdge.getTypeNum());
      if (symbolPrio != null) {
        edgeData.setIsPrimary(symbolPrio.Priority == 0);
        edgeData.setPrioOrder(symbolPrio.PrioOrder);
        edgeData.setLayoutRule(symbolPrio.LayoutRule);
      }
    }

    // An edge between two primary nodes is made primary even if its own priority says otherwise,
    // with layout rule -1.
    if (!edgeData.isPrimary() && (edge.source().method().isPrimary() && edge.target().method().isPrimary())) {
      edgeData.setIsPrimary(true);
      edgeData.setLayoutRule(-1);
    }

    // Edges outside the given set of elements to lay out keep their route and are marked as
    // already laid out.
    if (m_elementstolayout == null ? false : !m_elementstolayout.contains(modelEdge))
      edge.geometry().setLayouted();

    edge.geometry().setCnxPoints(modelEdge.getPoints());
  }

  /**
   * Negative type numbers get fixed data: visible, primary, order 0 and rule 0, ignoring the model
   * edge's own visibility.
   */
  private void dummyEdgeMethodOverride(Edge edge, ILayGraphEdge modelEdge) {
    EdgeDataMethod edgeData = edge.method();

    edgeData.setTypeNumber(modelEdge.getTypeNum());
    edgeData.setIsVisible(true);
    edgeData.setIsPrimary(true);
    edgeData.setPrioOrder(0);
    edgeData.setLayoutRule(0);
  }

  /**
   * Returns null when the method table has no row or the lookup throws; callers then leave the
   * edge's defaults.
   */
  private ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry(int sourceSymNum, int targetSymNum, int cxnBaseTypeNum) {
    ModelPrioCxnTypeSymbolTbl row = null;
    int modelTypeNum = m_model.getTypeNum();

    AMultiIntKey key = new AMultiIntKey(modelTypeNum, sourceSymNum, targetSymNum, cxnBaseTypeNum);
    if (methodEdgeInfoCache.containsKey(key))
      row = methodEdgeInfoCache.get(key);
    else {
      try {
        row = m_method.getModelPrioCxnTypeSymbolTblEntry(modelTypeNum, sourceSymNum, targetSymNum, cxnBaseTypeNum);
      } catch (AMethodException e) {
      }

      if (row != null)
        methodEdgeInfoCache.put(key, row);
    }
    return row;
  }

  /**
   * Keeps each node's symbol number and writes only the laid-out bounding box back.
   */
  private void convertBackNodes() {
    Iterator<Node> i = m_nodeGraphToModel.keySet().iterator();
    while (i.hasNext()) {
      Node node = (Node) i.next();
      ((ILayGraphNode) m_nodeGraphToModel.get(node)).changeNodeForLayout(
          ((ILayGraphNode) m_nodeGraphToModel.get(node)).getSymbolNum(),
          node.geometry().getBoundingBox());
    }
  }

  /**
   * Runs first in convertBack, so zooming and repairs act on the real edge ends.
   */
  private void applyRealEdgeEnds() {
    for (Edge edge : m_edgeGraphToModel.keySet()) {
      edge.geometry().applyRealEnds();
    }
  }

  /**
   * Writes the connection points of every mapped edge; substitute edges between union nodes are
   * not mapped and are not written back.
   */
  private void convertBackEdges() {
    Iterator<Edge> i = m_edgeGraphToModel.keySet().iterator();
    while (i.hasNext()) {
      Edge edge = i.next();
      m_edgeGraphToModel.get(edge).changeEdgeForLayout(edge.geometry().getCnxPoints());
    }
  }

  /**
   * Lanes are added in the model's sorted order, which convertBackLanes relies on to pair them up
   * again.
   */
  private void convertLanes() {
    GraphDataLanes gLanes = new GraphDataLanes(m_graph);

    for (ILayLane aLane : m_model.getSortedLayHorizontalLanes())
      gLanes.addHorizontalLane(aLane.getStartBorder(), aLane.getEndBorder(), aLane.isGeoLocked());

    for (ILayLane aLane : m_model.getSortedLayVerticalLanes())
      gLanes.addVerticalLane(aLane.getStartBorder(), aLane.getEndBorder(), aLane.isGeoLocked());

    m_graph.setGraphDataLanes(gLanes);
  }

  private void convertBackLanes() {
    GraphDataLanes lanes = m_graph.getGraphDataLanes();

    // graph lanes and model lanes are in the same order
    Iterator<ILayLane> renewedModelHLanes = new LinkedList<ILayLane>(Arrays.asList(m_model.getSortedLayHorizontalLanes())).iterator();
    // Pairs graph and model lanes by position, so the model must return at least as many lanes, in
    // the same order, as convertLanes added.
    ArrayList<Lane> graphHLanes = lanes.getHorizontalLanes();

    for (Iterator<Lane> ii = graphHLanes.iterator(); ii.hasNext();) {
      Lane graphHLane = ii.next();
      ILayLane modelHLane = renewedModelHLanes.next();

      modelHLane.changeLaneForLayout(graphHLane.getStartCoordinate(),
                                     graphHLane.getEndCoordinate());
    }

    Iterator<ILayLane> renewedModelVLanes = new LinkedList<ILayLane>(Arrays.asList(m_model.getSortedLayVerticalLanes())).iterator();
    ArrayList<Lane> graphVLanes = lanes.getVerticalLanes();

    for (Iterator<Lane> ii = graphVLanes.iterator(); ii.hasNext();) {
      Lane graphVLane = ii.next();
      ILayLane modelVLane = renewedModelVLanes.next();

      modelVLane.changeLaneForLayout(graphVLane.getStartCoordinate(),
                                     graphVLane.getEndCoordinate());
    }
  }

  /**
   * Walks the root graph and every graph reachable through subGraphCount, subgraphs first.
   */
  private void mapPorts(PortMapper portMapper) {
    recurseGraph(m_graph, portMapper);
  }

  private void recurseGraph(Graph graph, PortMapper portMapper) {
    for (int i = 0; i < graph.subGraphCount(); i++)
      recurseGraph(graph.getSubGraph(i), portMapper);

    for (int i = 0; i < graph.nodeCount(); i++) {
      // A port structure is built once per symbol number, however many nodes share that symbol.
      if (!portMapper.portIDStructureExists(graph.getNode(i).method().getSymbolNumber()))
        transferPortList(graph.getNode(i).method().getSymbolNumber(), m_method, portMapper);
    }
  }

  /**
   * Every available port id is added to the symbol's structure, but a SinglePort object is created
   * only the first time its number is seen across all symbols.
   */
  private void transferPortList(int symbolNumber, IMethod method, PortMapper mapper) {
    PortTbl[] portList = getPortTbl(getAllowedSinglePorts(symbolNumber, method), method);
    PortIDStructure idStructure = new PortIDStructure(symbolNumber);
    for (int i = 0; i < portList.length; i++) {
      if (portList[i] == null)
        continue;
      idStructure.addSinglePortID(portList[i].SinglePortNum);
      if (!mapper.singlePortExists(portList[i].SinglePortNum)) {
        SinglePort port = new SinglePort(portList[i].SinglePortNum);
        port.setCxnTypeID(portList[i].CxnBaseTypeNum);
        port.setFromPointX(portList[i].FromPointX);
        port.setFromPointY(portList[i].FromPointY);
        port.setIntervalSize(portList[i].Intervall);
        port.setPortType(portList[i].SourceTargetPort);
        port.setToPointX(portList[i].ToPointX);
        port.setToPointY(portList[i].ToPointY);

        mapper.addSinglePort(port);
      }
    }

    mapper.addPortIDStructure(idStructure);
  }

  /**
   * Any exception yields an empty set, so the symbol still gets a structure with no ports and is
   * not queried again.
   */
  private Set<Integer> getAllowedSinglePorts(int symbolNum, IMethod method) {
    Set<Integer> portIDSet = null;

    try {
      portIDSet = method.getAllowedSinglePorts(symbolNum);
    } catch (Exception e) {
      portIDSet = new HashSet<Integer>();
    }

    return portIDSet;
  }

  /**
   * The array has one slot per port id; a slot whose lookup throws is left null and skipped by
   * transferPortList.
   */
  private PortTbl[] getPortTbl(Set<Integer> portIDSet, IMethod method) {
    PortTbl[] result = new PortTbl[portIDSet.size()];
    Iterator<Integer> i = portIDSet.iterator();
    int loopCounter = 0;
    while (i.hasNext()) {
      try {
        result[loopCounter] = method.getPortTblEntry(((Integer) i.next()).intValue());
      } catch (Exception e) {
        ADebug.printStackTrace(e);
        result[loopCounter] = null;
      }

      loopCounter++;
    }

    return result;
  }
}

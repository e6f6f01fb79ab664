package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.graphlayout.ILayoutConverter;
import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.graphlayout.classic.ILayEdgeInfo;
import com.quadetro.graphlayout.classic.ILayElementInfo;
import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.LayUnionInterface;
import com.quadetro.graphlayout.classic.logic.base.PortStruct;
import com.quadetro.utils.container.AMultiIntKey;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts between node-oriented model presentation and graph-oriented layout
 * presentation. The following data conversion takes place:
 * <ol>
 * <li>Symbol data/Node data and <br>
 * <li>Connection data/Edge data.
 * </ol>
 * To do these conversions the program has to access:
 * <ol>
 * <li>It needs symbol dimension and symbol position for conversion.
 * <li>It needs the connection information (source and target).
 * </ol>
 * During the size and position changes using symbol type transformation, caused by layout options, the converter updates the symbol size and position information in
 * the model and in the representative node of the corresponding model object.
 * <p>
 * There are differences in the data model between layout objects and model objects
 * <ul>
 * <li>Nodes of a union are summarized as group (building blocks) with one representative node,
 * <li>For some connection types the direction of the edge is reversed in the layout model.
 * </ul>
 * Main methods:
 * <dl>
 * <dt><em>convert( </em></dt>
 * <dd>
 * Converts from model-oriented data to layout data
 * </dd>
 * <dt><em>convertBack( </em></dt>
 * <dd>
 * Converts from layout data to model-oriented data
 * </dd>
 * </dl>
 */
public class Converter implements ILayoutConverter {
  /**
   * Process-wide counter that hands out occurrence numbers 0, 1, 2, ... Each Converter constructor
   * resets it, so numbering starts at 0 for every new converter.
   */
  private static class OccurrencesCounter {

    private int m_counter = 0;
    private static OccurrencesCounter m_instance = null;

    public static synchronized OccurrencesCounter getInstance() {
      if (m_instance == null) {
        m_instance = new OccurrencesCounter();
      }
      return m_instance;
    }

    public synchronized Integer getNextCount() {
      Integer n = new Integer(m_counter);
      m_counter++;
      return n;
    }

    public synchronized void reset() {
      m_counter = 0;
    }
  }

  /**
   * Maps model elements to their layout elements. A lookup scans every key with equals, so each
   * call is linear in the number of registered elements.
   */
  private static class MapBetweenWorldAndLayoutKernel {
    private Map elements = new HashMap();

    public void addElement(ILayGraphElement worldElement, ILayoutElement _layoutElement) {
      elements.put(worldElement, _layoutElement);
    }

    /**
     * Returns null when the element was never registered.
     */
    public ILayoutElement getLayoutElementByWorldElement(ILayGraphElement _worldElement) {
      ILayoutElement _e = null;
      Set key_set = elements.keySet();
      Iterator it = key_set.iterator();
      while (it.hasNext()) {
        ILayGraphElement actWorldElement = (ILayGraphElement) it.next();
        if (actWorldElement.equals(_worldElement)) {
          _e = (ILayoutElement) elements.get(actWorldElement);
          break;
        }
      }
      return _e;
    }
  }

  private IMethod m_method;
  private HashMap modelPrioCxnTable = new HashMap();
  private LayGraphInterface m_graph;
  private ILayGraph m_model;
  private List m_nodesWorld, m_edgesWorld, m_unionsWorld;
  /**
   * Upper bound for any coordinate written back to the model; larger layouts are scaled down by
   * calculateZoom.
   */
  private static final int MAXCOORDINATE = 32700;
  private ILayoutParams m_params;
  private ILayGraphElement[] m_ElementsToLayout;
  private MapBetweenWorldAndLayoutKernel m_occMap;

  /**
   * The constructor gets a node model (<code>ILayGraph</code>) and adds operations
   * to convert model-oriented data to layout data
   * @param _objectsToLayout
   * @param _ElementsToLayout
   * @param _method
   * @param _params
   */
  public Converter(
    ILayGraph _objectsToLayout,
    ILayGraphElement[] _ElementsToLayout,
    IMethod _method,
    ILayoutParams _params) {

    super();
    m_method = _method;
    m_ElementsToLayout = _ElementsToLayout;
    m_model = _objectsToLayout;
    m_params = _params;
    // Occurrence numbers restart at 0 for this conversion.
    OccurrencesCounter.getInstance().reset();
    modelPrioCxnTable.clear();

    m_nodesWorld = new LinkedList();
    m_edgesWorld = new LinkedList();
    m_unionsWorld = new LinkedList();
  }

  /**
  * Converts from model-oriented data to layout data.
  * Method description:
  * To handle nodes, edges and unions together the layout graph is constructed
  * in one pass. Therefore the graph objects are sorted first: the edges, grouped by their
  * source object and ordered by the x-coordinate of their target, are followed by the
  * nodes and unions, ordered by their own x-coordinate.
  * Finally the graph is created using the methods
  * <dl>
  * <dt><em>transformSymbols(...)</em></dt><dd>to change the symbol type number if a symbol
  * type was set via layout options,</dd>
  * <dt><em> transformAll(...)</em></dt><dd>
  * creates the layout graph. It differs between node, edge and union.</dd>
  * </dl>
  * @param   object   The graph which has to be converted first.
  */
  public void convert(ILayoutGraph object) {
    m_graph = (LayGraphInterface) object;

    ArrayList probMyObjects = new ArrayList(Arrays.asList(m_model.getSortedLayGraphElements()));
    Collection sortedComponents = sortByXCoordinate((Collection) probMyObjects);
    // Preprocessing changes symbol types and builds the layout elements, so it must see the sorted
    // collection before the canvas receives the graph.
    m_occMap = doPreProcessing(m_model, sortedComponents, (ILayParams) m_params, m_method);

    if (m_model.isLaneModel()) {
      transformLanes();
    }

    // A grid size of 1 is used when the model does not use a grid.
    m_graph.getCanvas().setGridSize(m_model.getUseGrid() ? (int) m_model.getGridSize() : 1);

    m_graph.getCanvas().addGraphElements(m_graph);
  }

  private void transformLanes() {
    m_graph.getCanvas().setVLanes(convertLanes(m_model.getSortedLayVerticalLanes()));
    m_graph.getCanvas().setHLanes(convertLanes(m_model.getSortedLayHorizontalLanes()));
  }

  /**
   * Each row holds {start border, end border} of one lane, in the sorted order given. No lanes
   * give an empty array.
   */
  private int[][] convertLanes(ILayLane[] lanes) {
    int[][] buf = new int[lanes.length][2];
    ILayLane lane = null;
    for (int i = 0; i < lanes.length; i++) {
      lane = lanes[i];
      buf[i][0] = lane.getStartBorder();
      buf[i][1] = lane.getEndBorder();
    }
    return buf;
  }

  /**
   * Converts from layout data to model-oriented data.
   * Handles edges, nodes and unions. Connection points and symbol positions and sizes are converted.
   * Method description:
   * First the zoom value is calculated by <code>calculateZoom()</code>. The Zoom values is  a scaling factor
   * ( zoom <= 1.0 ) that converts from layout space coordinates to model space coordinates. The zoom value
   * is <code>1.0</code> if all layout coordinate values are not greater than <code>MAXCOORDINATE</code>, otherwise it is
   * smaller than <code>1.0</code>. The layout coordinates are transformed by
   * <dl>
   * <dt><em> transformBackLanes(...) </em></dt><dd> converts the layout coordinates of the lanes to model space coordinates.</dd>
   * <dt><em> transformBackCxns(...) </em></dt><dd> converts the layout coordinates of the edges to model space coordinates.</dd>
   * <dt><em> transformBackObjs(...) </em></dt><dd> converts the layout coordinates of the nodes to model space coordinates.</dd>
   * <dt><em> transformBackUnions(...) </em></dt><dd> converts the layout coordinates of the unions to model space coordinates.</dd>
   * </dl>
   * @param   object   The graph which has to be converted first.
   */
  public void convertBack(ILayoutGraph object) {
    // One zoom factor is used for lanes, edges, nodes and unions alike, so all of them keep their
    // relative positions when written back.
    double zoom = calculateZoom();
    transformBackLanes(m_model, zoom);
    transformBackCxns(zoom, m_occMap);
    transformBackObjs(zoom, m_occMap);
    transformBackUnions(zoom, m_occMap);
  }

  /**
   * Returns a factor of at most 1.0 that keeps every coordinate written back at or below
   * MAXCOORDINATE. The same factor applies to both axes so the aspect ratio is kept. Example: xMax
   * 65400 and yMax 20000 give zoomX 32700 / 65400 = 0.5 and zoomY 1.0, so the zoom is 0.5.
   */
  private double calculateZoom() {
    // adjust the model space to the new size
    int xMaxInLayoutSpace = (int) m_graph.getBoundingBoxWithEdges().getMaxX();
    int yMaxInLayoutSpace = (int) m_graph.getBoundingBoxWithEdges().getMaxY();

    double zoomX = (double) 1;
    if (xMaxInLayoutSpace > MAXCOORDINATE) {
      zoomX = (double) MAXCOORDINATE / (double) xMaxInLayoutSpace;
    }

    double zoomY = (double) 1;
    if (yMaxInLayoutSpace > MAXCOORDINATE) {
      zoomY = (double) MAXCOORDINATE / (double) yMaxInLayoutSpace;
    }

    return Math.min(zoomX, zoomY);
  }

  private void transformBackLanes(ILayGraph modelInModelSpace, double zoom) {
    if (modelInModelSpace.isLaneModel()) {
      int[][] lanesInLayoutSpace = m_graph.getCanvas().getHLanesAsArray();
      transformBackLanes(lanesInLayoutSpace, Arrays.asList(modelInModelSpace.getSortedLayHorizontalLanes()), zoom);

      lanesInLayoutSpace = m_graph.getCanvas().getVLanesAsArray();
      transformBackLanes(lanesInLayoutSpace, Arrays.asList(modelInModelSpace.getSortedLayVerticalLanes()), zoom);
    }
  }

  /**
   * Layout lanes and model lanes are paired by position, so both must come in the same sorted
   * order and count.
   */
  private void transformBackLanes(int[][] lanesInLayoutSpace, Collection lanesInModel, double zoom) {
    ILayLane lane;
    ADebug.Assert(lanesInLayoutSpace.length == lanesInModel.size());
    Iterator iterModel = lanesInModel.iterator();

    int[] dim;
    for (int i = 0; i < lanesInLayoutSpace.length; i++) {
      dim = lanesInLayoutSpace[i];
      lane = (ILayLane) iterModel.next();
      // Casting truncates toward zero. Example: a border at 40000 with zoom 0.8 becomes 32000.
      lane.changeLaneForLayout((int) (dim[0] * zoom), (int) (dim[1] * zoom));
    }
  }

  private void transformBackCxns(double zoom, MapBetweenWorldAndLayoutKernel occMap) {
    ILayGraphEdge edge;
    for (Iterator iter = m_edgesWorld.iterator(); iter.hasNext();) {
      edge = (ILayGraphEdge) iter.next();
      transformBackCxn(edge, occMap, zoom);
    }
  }

  /**
   * For type numbers 76, 184 and 356 the layout edge was built from target to source with reversed
   * points, so the points are reversed once more here to restore model order.
   */
  private void transformBackCxn(ILayGraphEdge edge, MapBetweenWorldAndLayoutKernel occMap, double zoom) {
    ILayoutEdge layoutInfoEdge = (ILayoutEdge) occMap.getLayoutElementByWorldElement(edge);

    Point[] pts = getCxnPts(layoutInfoEdge, zoom);

    // edges reversed during conversion get their points back in model order
    if (isSAP_SERMSubTypeEdge(edge)) {
      List list = Arrays.asList(pts);
      Collections.reverse(list);
      pts = (Point[]) list.toArray(new Point[list.size()]);
    }
    edge.changeEdgeForLayout(pts);
  }

  /**
   * Member nodes get a scaled position but keep their model size. Graphic objects and nested
   * unions are only moved by the union's representative offset and are not scaled. Member edges
   * are converted here, because m_edgesWorld holds only top-level edges.
   */
  private void transformBackUnions(double zoom, MapBetweenWorldAndLayoutKernel occMap) {
    Point actualOffsetOfUnion;
    ILayUnion union;
    for (Iterator iter = m_unionsWorld.iterator(); iter.hasNext();) {
      union = (ILayUnion) iter.next();
      ILayGraphElement[] unionChildren = union.getLayMembersRecursive();

      for (int i = 0; i < unionChildren.length; i++) {
        ILayGraphElement graphElement = unionChildren[i];

        if (graphElement instanceof ILayGraphEdge) {
          transformBackCxn((ILayGraphEdge) graphElement, occMap, zoom);
        } else if (graphElement instanceof ILayGraphNode) {
          // this handles the member nodes of the union
          ILayoutElement layoutElement = occMap.getLayoutElementByWorldElement(graphElement);
          transformBackUnionMember((ILayGraphNode) graphElement, layoutElement, zoom);
        } else if (graphElement instanceof ILayGfx) {
          // this handles graphical object like text etc.
          actualOffsetOfUnion = ((LayUnionInterface) occMap.getLayoutElementByWorldElement(union)).getRepresentativeOffset();
          // The box is shifted by the representative offset but not multiplied by zoom.
          Rectangle bb = ((ILayGfx) graphElement).getBoundingBox();
          bb.translate(actualOffsetOfUnion.x, actualOffsetOfUnion.y);
          ((ILayGfx) graphElement).changeForLayout(bb);
        } else if (graphElement instanceof ILayUnion) {
          // this handles embedded building block symbol
          actualOffsetOfUnion = ((LayUnionInterface) occMap.getLayoutElementByWorldElement(union)).getRepresentativeOffset();
          ((ILayUnion) graphElement).getBoundingBox().translate(actualOffsetOfUnion.x, actualOffsetOfUnion.y);
        }
      }
    }
  }

  /**
   * Only the location is scaled; width and height are taken unchanged from the model node.
   */
  private void transformBackUnionMember(ILayGraphNode modelPortNode, ILayoutElement layoutChild, double zoom) {
    Point pNew =
      new Point(
        (int) (((ILayNodeInfo) layoutChild.getInfo()).getBoundingBox().getLocation().x * zoom),
        (int) (((ILayNodeInfo) layoutChild.getInfo()).getBoundingBox().getLocation().y * zoom));

    Rectangle newBounds =
      new Rectangle(pNew.x, pNew.y, (int) modelPortNode.getBoundingBox().getWidth(), (int) modelPortNode.getBoundingBox().getHeight());

    modelPortNode.changeNodeForLayout(((ILayNodeInfo) layoutChild.getInfo()).GetSymbolNum(), newBounds);
  }

  /**
   * A null selection means every element is laid out. An empty array means nothing is selected, so
   * every element is locked.
   */
  private MapBetweenWorldAndLayoutKernel doPreProcessing(
    ILayGraph _model,
    Collection _probMyObjects,
    ILayParams _paramsMLB,
    IMethod _method) {

    // Special handling only selected object elements.
    // Construct Set of objects from array of objects (faster access).
    Set selectedObjects = new HashSet();
    if (m_ElementsToLayout != null) {
      for (int i = 0; i < m_ElementsToLayout.length; i++) {
        selectedObjects.add(m_ElementsToLayout[i]);
      }
    } else {
      // no selection: all elements are laid out
      for (Iterator iter = _probMyObjects.iterator(); iter.hasNext();) {
        selectedObjects.add(iter.next());
      }
    }

    // According to the chosen layout algorithm the symbol types
    // of the selected nodes are changed.
    transformSymbols(_probMyObjects, selectedObjects, _paramsMLB);

    // These loops go over all the model elements (nodes, edges and
    // unions) and transform them to layout elements.
    MapBetweenWorldAndLayoutKernel result = transformAll(_probMyObjects, selectedObjects, _model, _method);
    // Port reduction is set only for top-level nodes; union members are not in m_nodesWorld.
    for (Iterator iter = m_nodesWorld.iterator(); iter.hasNext();) {
      ILayNodeInfo layoutInfoNode = (ILayNodeInfo) result.getLayoutElementByWorldElement((ILayGraphNode) iter.next()).getInfo();
      layoutInfoNode.setReducePorts(_paramsMLB.isReducePorts());
    }

    return result;
  }

  /**
   * Result order: for each node or union, taken in input order, its outgoing edges sorted by
   * target x; then all nodes and unions sorted by their own x. An edge whose source representative
   * is neither a collected node nor a collected union does not appear in the result and is
   * therefore never converted.
   */
  private Collection sortByXCoordinate(Collection collection) {
    Object currGraphElement;
    ILayGraphElement actGraphNode;

    List back = new ArrayList(collection.size());
    List nodes = new ArrayList();
    List edges = new ArrayList();

    // collect all the nodes and unions
    for (Iterator iter = collection.iterator(); iter.hasNext();) {
      currGraphElement = iter.next();
      if (currGraphElement instanceof ILayGraphNode || currGraphElement instanceof ILayUnion) {
        nodes.add(currGraphElement);
        edges.add(new ArrayList());
      }
    }

    // collect all the edges grouped by their source object
    for (Iterator iter = collection.iterator(); iter.hasNext();) {
      currGraphElement = iter.next();
      if (currGraphElement instanceof ILayGraphEdge) {
        ILayGraphEdge edge = (ILayGraphEdge) currGraphElement;
        // Edges leaving a union member are grouped under the outermost union that contains it.
        actGraphNode = getObjOccRepresentative(edge.getLaySource());
        ADebug.Assert(actGraphNode != null);
        for (int i = 0; i < nodes.size(); i++) {
          if (((ILayGraphElement) nodes.get(i)).equals(actGraphNode)) {
            ((List) edges.get(i)).add(edge);
          }
        }
      }
    }

    // first sort the edges of each object by the target's x-coordinate...
    List currEdgeList;
    for (Iterator iter = edges.iterator(); iter.hasNext();) {
      currEdgeList = (List) iter.next();
      // Collections.sort is stable, so edges with equal target x keep their input order.
      Collections.sort(currEdgeList, new ConnectionTargetXCoordinateComparator());
      back.addAll(currEdgeList);
    }

    // then sort objects by own x-coordinate
    Collections.sort(nodes, new XCoordinateComparator());
    back.addAll(nodes);

    return back;
  }

  /**
   * Only algorithm numbers 19 and 21 change symbols, and only for selected nodes. With 19, type 23
   * gets symbol 63 and type 89 gets symbol 150. With 21, type 23 gets symbol 11 unless it already
   * has 11 or 275. This runs before transformAll because setNodeInfo reads the symbol number to
   * look up ports and priorities.
   */
  private void transformSymbols(Collection probMyObjects, Set selectedObjects, ILayParams _params) {
    int layAlgoNr = _params.getLayoutAlgoNr();
    boolean bSwimlane = (layAlgoNr == 19);
    boolean bMatrices = (layAlgoNr == 21);

    // Symbol types will be changed only for these layout algorithms
    if (bSwimlane == true || bMatrices == true) {

      for (Iterator iter = probMyObjects.iterator(); iter.hasNext();) {
        ILayGraphElement nextObj = (ILayGraphElement) iter.next();

        if (nextObj instanceof ILayGraphNode && haveToLayout(nextObj, selectedObjects) == true) {
          ILayGraphNode node = (ILayGraphNode) nextObj;
          int curSymbolNum = node.getSymbolNum();
          int curTypeNum = node.getTypeNum();
          int ntmpTypeNum = curSymbolNum;

          if (bSwimlane == true && ((curTypeNum == 23 && curSymbolNum != 63) || (curTypeNum == 89 && curSymbolNum != 150))) //Swimlane
            {
            if (curTypeNum == 23) {
              ntmpTypeNum = 63;
            } else {
              ntmpTypeNum = 150;
            }
          } else if (bMatrices == true && (curTypeNum == 23 && curSymbolNum != 11 && curSymbolNum != 275)) //Matrices
            {
            ntmpTypeNum = 11;
          }
          // change symbol type only if it differs
          if (ntmpTypeNum != node.getSymbolNum()) {
            node.changeNodeSymbolForLayout(ntmpTypeNum);
          }
        }
      }
    }
  }

  /**
   * Builds the layout graph in two passes: every node and union first, then every edge, so both
   * ends of each edge already have a layout element in the map when the edge is created. Only
   * outermost unions are handled here; nested unions and their members are created inside
   * addUnion.
   */
  private MapBetweenWorldAndLayoutKernel transformAll(
    Collection probMyObjects,
    Set selectedObjects,
    ILayGraph objectsToLayout,
    IMethod method) {

    MapBetweenWorldAndLayoutKernel myOccMap = new MapBetweenWorldAndLayoutKernel();

    for (Iterator iter = probMyObjects.iterator(); iter.hasNext();) {
      ILayGraphElement nextObj = (ILayGraphElement) iter.next();
      // Unions nested in another union are skipped here; they are reached through the outermost
      // union's recursive members.
      if (nextObj instanceof ILayUnion && isMemberOfUnion(nextObj) == false) {
        ILayUnion newUnion = (ILayUnion) nextObj;
        ILayGraphNode rep = findRepresentative(objectsToLayout, newUnion, method);
        // A union without any node member gets no layout element and is not converted back.
        if (rep != null) { // ignore unions without elements ...
          m_unionsWorld.add(newUnion);
          ILayoutNode ilayoutNode = addUnion(m_graph, objectsToLayout, rep, newUnion, method, myOccMap);
          ILayElementInfo info = (ILayElementInfo) ilayoutNode.getInfo();
          // A union stays movable only when the union itself is selected.
          info.SetLock(!haveToLayout(newUnion, selectedObjects));
        }
      } else if (nextObj instanceof ILayGraphNode) {
        // Top-level nodes are never union members; members are created in addUnion.
        ADebug.Assert(!isMemberOfUnion(nextObj));
        ILayGraphNode node = (ILayGraphNode) nextObj;
        ILayoutNode ilayoutNode = addNode(node, objectsToLayout, method, myOccMap);
        ILayElementInfo info = (ILayElementInfo) ilayoutNode.getInfo();
        info.SetLock(haveToLayout(nextObj, selectedObjects) == false);
        m_nodesWorld.add(node);
      }
    }

    for (Iterator iter = probMyObjects.iterator(); iter.hasNext();) {
      ILayGraphElement act = (ILayGraphElement) iter.next();
      if (act instanceof ILayGraphEdge) {
        ADebug.Assert(!isMemberOfUnion(act));

        ILayGraphEdge edge = (ILayGraphEdge) act;

        // edges and their connected elements
        ILayGraphNode laySourceWorld = edge.getLaySource();
        ILayGraphNode layTargetWorld = edge.getLayTarget();

        // topmost elements in graph hierarchie
        LayUnionInterface unionSource = getNodeUnion(laySourceWorld, myOccMap);
        // An end inside a union attaches to the layout node of its outermost union, otherwise to
        // the node's own layout node.
        ILayoutNode sourceNode = getNodeRepresentative(unionSource, myOccMap, laySourceWorld);

        LayUnionInterface unionTarget = getNodeUnion(layTargetWorld, myOccMap);
        ILayoutNode targetNode = getNodeRepresentative(unionTarget, myOccMap, layTargetWorld);

        ILayoutEdge edgeRep = null;

        // connection types 76, 184 and 356 have a direction on the edge which is mirrored.
        if (isSAP_SERMSubTypeEdge(edge)) {
          // swaps the source and target representatives to reverse the direction.
          edgeRep = m_graph.createEdge(targetNode, sourceNode);

          // addEdge copies the model points in model order, so reverseEdgePts has to follow it;
          // called the other way round, the copied points would overwrite the reversed ones.
          addEdge(objectsToLayout, edge, method, myOccMap, edgeRep);

          // reverse edge points
          ILayEdgeInfo layoutEdgeInfo = (ILayEdgeInfo) edgeRep.getInfo();
          layoutEdgeInfo.reverseEdgePts();
        } else {
          edgeRep = m_graph.createEdge(sourceNode, targetNode);
          addEdge(objectsToLayout, edge, method, myOccMap, edgeRep);
        }

        // edges connected to unions
        addToWorldCxn(unionSource, edgeRep, myOccMap, laySourceWorld);
        // Each end that lies inside a union, like the source end above, is registered with that
        // union together with the member node it really touches.
        addToWorldCxn(unionTarget, edgeRep, myOccMap, layTargetWorld);

        m_edgesWorld.add(edge);

        ILayElementInfo info = (ILayElementInfo) edgeRep.getInfo();
        // Unselected edges are locked so the layout keeps them as they are.
        info.SetLock(haveToLayout(edge, selectedObjects) == false);
      }
    }

    return myOccMap;
  }

  /**
   * Type numbers 76, 184 and 356 mark edges whose direction is mirrored in the layout graph.
   */
  private static boolean isSAP_SERMSubTypeEdge(ILayGraphEdge edge) {
    return
      (edge.getTypeNum() == 76)
        || (edge.getTypeNum() == 184)
        || (edge.getTypeNum() == 356);
  }

  private ILayoutNode addNode(
    ILayGraphNode modelNode,
    ILayGraph model,
    IMethod method,
    MapBetweenWorldAndLayoutKernel occMap) {

    ILayoutNode _nn = m_graph.createNode();

    setNodeInfo(_nn, modelNode, modelNode.getBoundingBox(), model, method);

    putInGlobalSpace(_nn, modelNode, occMap);

    return _nn;
  }

  private void addToWorldCxn(
    LayNodeInterface unionSource,
    ILayoutEdge _e,
    MapBetweenWorldAndLayoutKernel occMap,
    ILayGraphNode actObj) {
    if (unionSource != null) {
      ((LayUnionInterface) unionSource).addCxnToWorld(
        (ILayoutNode) occMap.getLayoutElementByWorldElement(actObj),
        _e);
    }
  }

  /**
   * When the node lies in a union, the union's layout node stands in for it.
   */
  private ILayoutNode getNodeRepresentative(LayNodeInterface union, MapBetweenWorldAndLayoutKernel occMap, ILayGraphNode actObj) {
    ILayoutNode snode = null;

    if (union != null) // is node a representative?
      {
      snode = (ILayoutNode) union;
    } else // no, map to layout element
      {
      snode = (ILayoutNode) occMap.getLayoutElementByWorldElement(actObj);
    }
    ADebug.Assert(snode != null);

    return snode;
  }

  private LayUnionInterface getNodeUnion(ILayGraphNode lsGraph, MapBetweenWorldAndLayoutKernel occMap) {
    LayUnionInterface union = null;
    ILayUnion modelElem = getOutermostLayUnion(lsGraph);
    if (modelElem != null) {
      union = (LayUnionInterface) occMap.getLayoutElementByWorldElement(modelElem);
    }
    return union;
  }

  private ILayGraphElement getObjOccRepresentative(ILayGraphNode actObj) {
    ILayGraphElement modelOcc = actObj;

    ILayUnion modelElem = getOutermostLayUnion(actObj);
    if (modelElem != null) {
      modelOcc = modelElem;
    }
    return modelOcc;
  }

  /**
   * Returns the topmost union that contains the element, or null when it is in no union.
   */
  private ILayUnion getOutermostLayUnion(ILayGraphElement lsGraph) {
    ILayUnion modelElem = lsGraph.getLayUnion();

    if (modelElem != null) {
      while (modelElem.getLayUnion() != null) {
        modelElem = (ILayUnion) modelElem.getLayUnion();
      }
    }
    return modelElem;
  }

  /**
   * Member nodes are created first so that member edges can find both ends in the map. Member
   * edges connect the member layout nodes directly. All members are hidden before the union is
   * created from them.
   */
  private LayUnionInterface addUnion(
    LayGraphInterface graph,
    ILayGraph objectsToLayout,
    ILayGraphNode model,
    ILayUnion unionModel,
    IMethod _method,
    MapBetweenWorldAndLayoutKernel occMap) {

    ILayGraphElement[] recursiveChildren = unionModel.getLayMembersRecursive();

    List dependenciesForUnionCreation = new ArrayList();

    ILayoutElement n;
    //first: create ILayoutNodes
    for (int i = 0; i < recursiveChildren.length; i++) {
      if (recursiveChildren[i] instanceof ILayGraphNode) {
        ILayGraphNode _node = (ILayGraphNode) recursiveChildren[i];
        n = addNode(_node, objectsToLayout, _method, occMap);
        dependenciesForUnionCreation.add(n);
      }
    }

    //second: create ILayoutEdges
    for (int i = 0; i < recursiveChildren.length; i++) {
      if (recursiveChildren[i] instanceof ILayGraphEdge) {
        ILayGraphEdge _edge = (ILayGraphEdge) recursiveChildren[i];
        ILayoutNode source =
          (ILayoutNode) occMap.getLayoutElementByWorldElement(_edge.getLaySource());
        ILayoutNode target =
          (ILayoutNode) occMap.getLayoutElementByWorldElement(_edge.getLayTarget());
        ILayoutEdge e = m_graph.createEdge(source, target);
        //init e
        addEdge(objectsToLayout, _edge, _method, occMap, e);
        dependenciesForUnionCreation.add(e);
      }
    }

    // hide the members from the canvas
    Iterator actMembers = dependenciesForUnionCreation.iterator();
    while (actMembers.hasNext()) {
      ILayoutElement act = (ILayoutElement) actMembers.next();
      // hide EDGES
      if (act instanceof ILayoutEdge) {
        m_graph.hide(act);
      }
    }
    actMembers = dependenciesForUnionCreation.iterator();
    while (actMembers.hasNext()) {
      ILayoutElement act = (ILayoutElement) actMembers.next();
      // hide NODES
      if (act instanceof ILayoutNode) {
        m_graph.hide(act);
      }
    }

    ILayoutElement[] arr = new ILayoutElement[dependenciesForUnionCreation.size()];
    //actual union creation
    LayUnionInterface union = graph.createUnion((ILayoutElement[]) dependenciesForUnionCreation.toArray(arr));

    // The union takes its box from the union model but its type, symbol, ports and priorities from
    // the representative node.
    setNodeInfo(union, model, unionModel.getBoundingBox(), objectsToLayout, _method);

    // The offset is the union's starting location; transformBackUnions shifts graphic members by
    // it.
    union.setRepresentativeOffset(((ILayNodeInfo) union.getInfo()).getBoundingBox().getLocation());

    putInGlobalSpace(union, unionModel, occMap);

    return union;
  }

  private void addEdge(
    ILayGraph m,
    ILayGraphEdge actModelObj,
    IMethod _method,
    MapBetweenWorldAndLayoutKernel occMap,
    ILayoutEdge ae) {

    setEdgeInfo(ae, actModelObj, m, _method);

    putInGlobalSpace(ae, actModelObj, occMap);
  }

  /**
   * Layout info stored on the model connection takes precedence. Otherwise rule and priorities
   * come from the method table, and when no entry exists they are left as they were.
   */
  private void setEdgeInfo(ILayoutEdge e, ILayGraphEdge _actModelObj, ILayGraph _model, IMethod _m) {
    ILayEdgeInfo newInfoActObj = (ILayEdgeInfo) e.getInfo();

    newInfoActObj.setTypeNum(_actModelObj.getTypeNum());
    newInfoActObj.SetEdgePtsAsList(Arrays.asList(_actModelObj.getPoints()));

    ALayoutInfoEdge modelCxnInfo = _actModelObj.getLayoutInfo();
    if (modelCxnInfo == null) {
      // look up the layout rule and priorities in the method

      int sourceType = _actModelObj.getLaySource().getSymbolNum();
      int targetType = _actModelObj.getLayTarget().getSymbolNum();

      ModelPrioCxnTypeSymbolTbl modelRivalsEntry =
        getModelPrioCxnTypeSymbolTblEntry(
          _model,
          sourceType,
          targetType,
          _actModelObj.getTypeNum(),
          _m);

      if (modelRivalsEntry != null) {
        newInfoActObj.SetLayoutRule(modelRivalsEntry.LayoutRule);
        newInfoActObj.SetPrioOrder(modelRivalsEntry.PrioOrder);
        newInfoActObj.SetPriority(modelRivalsEntry.Priority);
      }
    } else {
      newInfoActObj.SetLayoutRule(modelCxnInfo.m_LayoutRule);
      newInfoActObj.SetPrioOrder(modelCxnInfo.m_PrioOrder);
      newInfoActObj.SetPriority(modelCxnInfo.m_Priority);
    }

    // Invisible connections are passed on as implicit edges.
    newInfoActObj.SetImplicit(_actModelObj.isVisible() == false);

    e.setInfo(newInfoActObj);
  }

  private boolean isMemberOfUnion(ILayGraphElement actObj) {
    return (actObj.getLayUnion() != null);
  }

  /**
   * Every registered element uses up one occurrence number, in creation order.
   */
  private void putInGlobalSpace(
    ILayoutElement element,
    ILayGraphElement w_element,
    MapBetweenWorldAndLayoutKernel occMap) {

    occMap.addElement(w_element, element);

    ILayElementInfo info = (ILayElementInfo) element.getInfo();
    info.setOccNum(OccurrencesCounter.getInstance().getNextCount());
  }

  /**
   * Priorities come from the node's own layout info if present, otherwise from the method table
   * keyed by model type and symbol number.
   */
  private void setNodeInfo(
    ILayoutNode _n,
    ILayGraphNode _node,
    Rectangle bb,
    ILayGraph _model,
    IMethod _method) {

    ILayNodeInfo newInfoActObj = (ILayNodeInfo) _n.getInfo();

    newInfoActObj.setBoundingBox(bb.x, bb.y, bb.width, bb.height);
    newInfoActObj.setTypeNum(_node.getTypeNum());
    newInfoActObj.SetSymbolNum(_node.getSymbolNum());

    PortStruct[] portList = getPortList(_node.getSymbolNum(), _method);

    newInfoActObj.setPortList(portList);

    ALayoutInfoNode modelObjectInfo = _node.getLayoutInfo();
    if (modelObjectInfo == null) {
      // we have to compute the prioOrder informations
      try {
        ModelPrioSymTbl entry =
          getModelPrioSymTblEntry(_model.getTypeNum(), _node.getSymbolNum(), _method);

        // When the method has no entry, the exception is swallowed and the priorities stay unset.
        newInfoActObj.SetPrioOrder(entry.PrioOrder);
        newInfoActObj.SetPriority(entry.Priority);
        newInfoActObj.SetRootOrder(entry.RootOrder);

      } catch (AMethodException x) {
        // ignore
      }
    } else {
      newInfoActObj.SetPrioOrder(modelObjectInfo.m_PrioOrder);
      newInfoActObj.SetPriority(modelObjectInfo.m_Priority);
      newInfoActObj.SetRootOrder(modelObjectInfo.m_RootOrder);

    }
    _n.setInfo(newInfoActObj);
  }

  /**
   * Starts from the outermost union. The first node member is the default representative; any
   * member whose method entry has priority 0 replaces it, and the last such member wins. Returns
   * null when no member is a node.
   */
  private ILayGraphNode findRepresentative(ILayGraph _model, ILayUnion modelElem, IMethod _method) {
    ILayGraphNode occ = null;

    ILayUnion ol = getOutermostLayUnion(modelElem);
    if (ol != null) {
      modelElem = ol;
    }

    ILayGraphElement[] recursiveMembers = modelElem.getLayMembersRecursive();

    for (int i = 0; i < recursiveMembers.length; i++) {
      if (recursiveMembers[i] instanceof ILayGraphNode) {
        ILayGraphNode actOcc = (ILayGraphNode) recursiveMembers[i];
        occ = (occ == null) ? actOcc : occ;
        try {
          ModelPrioSymTbl modelEntry =
            getModelPrioSymTblEntry(_model.getTypeNum(), actOcc.getSymbolNum(), _method);
          if (modelEntry.Priority == 0) {
            occ = actOcc;
          }
        } catch (AMethodException e) {
          // ignore since there may be no entry
        }
      }
    }
    return occ;
  }

  /**
   * Results are cached per (model type, source symbol, target symbol, connection type). A failed
   * lookup is cached as null, so it is not repeated.
   */
  private ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry(
    ILayGraph _model,
    int _sourceType,
    int _targetType,
    int cxnTyp,
    IMethod _m) {

    ModelPrioCxnTypeSymbolTbl e = null;
    int modelType = _model.getTypeNum();
    AMultiIntKey tableKey =
      new AMultiIntKey(modelType, _sourceType, _targetType, cxnTyp);
    if (modelPrioCxnTable.containsKey(tableKey)) {
      e = (ModelPrioCxnTypeSymbolTbl) modelPrioCxnTable.get(tableKey);
    } else {
      try {
        e =
          getModelPrioCxnTypeSymbolTblEntry(
            modelType,
            _sourceType,
            _targetType,
            cxnTyp,
            _m);
      } catch (AMethodException x) {
        // ignore
      }
      modelPrioCxnTable.put(tableKey, e);
    }

    return e;
  }

  private boolean haveToLayout(ILayGraphElement modelObj, Set selectedObjects) {
    return selectedObjects.contains(modelObj);
  }

  /**
   * Both position and size are scaled. Example: a box (1000, 2000, 200, 100) at zoom 0.5 becomes
   * (500, 1000, 100, 50).
   */
  private void transformBackObjs(double zoom, MapBetweenWorldAndLayoutKernel occMap) {
    Iterator it = m_nodesWorld.iterator();

    ILayGraphNode moNode;
    while (it.hasNext()) {
      moNode = (ILayGraphNode) it.next();

      ILayoutNode layOutNode = (ILayoutNode) (occMap.getLayoutElementByWorldElement(moNode));

      Point pNew =
        new Point(
          (int) (((ILayNodeInfo) layOutNode.getInfo()).getBoundingBox().getLocation().x * zoom),
          (int) (((ILayNodeInfo) layOutNode.getInfo()).getBoundingBox().getLocation().y * zoom));

      Dimension DNew =
        new Dimension(
          (int) (((ILayNodeInfo) layOutNode.getInfo()).getBoundingBox().GetWidth() * zoom),
          (int) (((ILayNodeInfo) layOutNode.getInfo()).getBoundingBox().GetHeight() * zoom));
      Rectangle newBounds = new Rectangle(pNew.x, pNew.y, DNew.width, DNew.height);

      moNode.changeNodeForLayout(((ILayNodeInfo) layOutNode.getInfo()).GetSymbolNum(), newBounds);
    }
  }

  /**
   * One port entry per allowed single port of the symbol type. When the lookup fails, the list is
   * empty.
   */
  private PortStruct[] getPortList(int _typeNumber, IMethod _method) {

    PortStruct[] back = null;
    Set portRivalsTblEntries = getAllowedSinglePorts(_typeNumber, _method);
    PortTbl[] portTbl = getPortTbl(portRivalsTblEntries, _method);

    back = new PortStruct[portTbl.length];
    PortStruct curPort = null;
    for (int i = 0; i < portTbl.length; i++) {
      curPort = new PortStruct();
      curPort.setCxnTypeNum(portTbl[i].CxnBaseTypeNum);
      curPort.setFromPointX(portTbl[i].FromPointX);
      curPort.setFromPointY(portTbl[i].FromPointY);
      curPort.setIntervall(portTbl[i].Intervall);
      curPort.setSinglePortNum(portTbl[i].SinglePortNum);
      curPort.setSourceTargetPort(portTbl[i].SourceTargetPort);
      curPort.setToPointX(portTbl[i].ToPointX);
      curPort.setToPointY(portTbl[i].ToPointY);
      back[i] = curPort;
    }
    return back;
  }

  /**
   * Each point is scaled and truncated. Example: (101, 33) at zoom 0.5 becomes (50, 16).
   */
  private Point[] getCxnPts(ILayoutEdge layoutInfoEdge, double zoom) {
    List edgeList = ((ILayEdgeInfo) layoutInfoEdge.getInfo()).GetEdgePtsAsList();

    // convert layout coordinates to model space
    Point[] back = new Point[edgeList.size()];

    int i = 0;
    for (Iterator iter = edgeList.iterator(); iter.hasNext();) {
      Point p = (Point) iter.next();
      back[i] = new Point((int) (p.x * zoom), (int) (p.y * zoom));
      i++;
    }

    return back;
  }

  private ModelPrioSymTbl getModelPrioSymTblEntry(int modelTypeNum, int symbolTypeNum, IMethod _m)
    throws AMethodException {

    return _m.getModelPrioSymTblEntry(modelTypeNum, symbolTypeNum);
  }

  private ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry(
    int modelType,
    int sourceType,
    int targetType,
    int cxnTyp,
    IMethod _m)
    throws AMethodException {

    return _m.getModelPrioCxnTypeSymbolTblEntry(modelType, sourceType, targetType, cxnTyp);
  }

  /**
   * Any failure of the method lookup yields an empty set, so the symbol gets no ports.
   */
  private Set getAllowedSinglePorts(int modelElementsType, IMethod _m) {
    Set schnittmenge = null;
    try {
      schnittmenge = _m.getAllowedSinglePorts(modelElementsType);
    } catch (Exception e) {
      // ignore
      schnittmenge = new HashSet();
    }
    return schnittmenge;
  }

  private PortTbl[] getPortTbl(Set portRivalsTblEntries, IMethod _m) {
    PortTbl[] back = new PortTbl[portRivalsTblEntries.size()];

    int i = 0;
    PortTbl curElem;
    // Entries follow the set's iteration order; a failed entry lookup is skipped.
    for (Iterator iter = portRivalsTblEntries.iterator(); iter.hasNext();) {
      try {
        curElem = _m.getPortTblEntry((Integer) iter.next());
      } catch (Exception x) {
        ADebug.printStackTrace(x);
        continue;
      }
      if (curElem != null) {
        back[i++] = curElem;
      }
    }

    PortTbl[] result = new PortTbl[i];
    System.arraycopy(back, 0, result, 0, i);
    return result;
  }

  /**
   * Orders edges by ascending x of their target's box.
   */
  private static class ConnectionTargetXCoordinateComparator implements Comparator {
    /**
       @see <code>Comparator</code>
    */
    public int compare(Object o1, Object o2) {
      ILayGraphEdge c1 = (ILayGraphEdge) o1;
      ILayGraphEdge c2 = (ILayGraphEdge) o2;

      return
        c1.getLayTarget().getBoundingBox().x
          - c2.getLayTarget().getBoundingBox().x;
    }
  }

  /**
   * Orders elements by ascending x of their box.
   */
  private static class XCoordinateComparator implements Comparator {
    /**
       @see <code>Comparator</code>
    */
    public int compare(Object o1, Object o2) {
      ILayGraphElement c1 = (ILayGraphElement) o1;
      ILayGraphElement c2 = (ILayGraphElement) o2;

      return c1.getBoundingBox().x - c2.getBoundingBox().x;
    }
  }
}

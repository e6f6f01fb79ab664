/*
 * Keeps a designer document's node and edge presentations in step with subjects taken from
 * designer caches, and lays them out. Subjects with a box become node presentations through the
 * factory; edges are drawn only between nodes already on display, and boxless subjects become
 * edges between their linked nodes. Three maps index what was created and must change together on
 * every add or removal. Creating any presentation sets a dirty flag, and layout() only runs the
 * graph layout while that flag is set, then redraws each non-orthogonal edge as one straight
 * segment between chosen anchors. Cube change events trigger a relayout or a full rebuild.
 */
package com.quadetro.aris.client.components.bodesigner.layout;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IVisibilityController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.bodesigner.designer.ADesignerFrame;
import com.quadetro.aris.client.components.bodesigner.presentations.AEdgeDrawHandler;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationFactory;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHandler;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeChangeListener;
import com.quadetro.aris.client.serverproxy.bodesigner.cache.ADesignerCache;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.aris.client.serverproxy.bodesigner.structure.ASubject;
import com.quadetro.aris.common.basedesigner.core.IShapeOperations;
import com.quadetro.graphlayout.ALayoutParams;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Each instance is tied to one designer frame, whose document, factory and caches it uses; it
 * listens to cube changes to keep the display current.
 */
public class ALayoutController implements IBOCubeChangeListener {

  /**
   * Shared empty result of getNodePresentations when no node has been indexed yet.
   */
  private final static NodePresentation[] EMPTY_NODE_PRESENTATIONS = new NodePresentation[0];

  /**
   * Shared result of getAsIDArray for a null or empty list, so callers can loop without a null
   * check.
   */
  private final static INodeId[] EMPTY_NODE_IDS = new INodeId[0];

  private final DesignerDocument m_document;

  private final APresentationFactory m_factory;

  /**
   * Parameters handed to ALayoutDriver on every layout run.
   */
  private final ALayoutParams m_params = new ALayoutParams(20);

  /**
   * Dirty flag: set whenever a presentation is created, by setToUpdate, or when
   * resetPresentationBounds reports a moved shape; cleared only after doLayout has run.
   */
  private boolean m_bNeedUpdate = false;

  /**
   * INodeId to NodePresentation; lets addNodePresentations reuse a node instead of creating a
   * second one for the same subject.
   */
  private final HashMap m_NodePresentations = new HashMap();

  /**
   * NodePresentation to an ArrayList of the edges touching it; each edge is entered under both its
   * source and its target.
   */
  private final HashMap m_EdgePresentations = new HashMap();

  /**
   * INodeId of a boxless subject to the edge drawn for it; only hierarchy edges are entered, plain
   * linked edges are not.
   */
  private final HashMap m_EdgeMap = new HashMap();

  /**
   * Database context to the frame's cache for it; an entry means the listener was already ensured
   * for that context.
   */
  private final HashMap m_Caches = new HashMap();

  private ADesignerFrame m_frame = null;

  /**
   * Document and factory come from the frame, and the controller then registers with the cube of
   * the frame's current cache, if there is one.
   */
  public ALayoutController(ADesignerFrame frame) {
    m_frame = frame;
    m_document = m_frame.getDesignerDocument();
    m_factory = new APresentationFactory(m_frame);
    addAsCubeChangeListener();
  }

  /**
   * Does nothing when the frame has no cache; refresh and ensureCubeChangeListenerActiv call this
   * again later.
   */
  private void addAsCubeChangeListener() {
    ADesignerCache cache = m_frame.getCache();
    if (cache != null) {
      cache.getCube().addCubeChangeListener(this);
    }
  }

  /**
   * Only the first call for a context registers and stores the cache; later calls find the entry
   * and return. The listener is added through the frame's current cache, while the stored value is
   * the cache for the given context.
   */
  private void ensureCubeChangeListenerActiv(IDatabaseContext context) {
    if (m_Caches.get(context) == null) {
      addAsCubeChangeListener();
      m_Caches.put(context, m_frame.getCache(context));
    }
  }
  
  /**
   * Forgets the context so the next setStartPresentation for it registers again; the cube listener
   * itself is not removed here.
   */
  public void logoutoutfromDatabase(IDatabaseContext context) {
    m_Caches.remove(context);
  }
  /**
   * Unlike addPresentations, the start presentations are not locked, so
   * removeUnlockedPresentations can remove them again.
   */
  public void setStartPresentation(ADesignerCache cache, ASubject subject) {
    ensureCubeChangeListenerActiv(subject.getNodeId().getDatabaseContext());
    addPresentationsAndSetVisibility(getStartPresentations(cache, subject));
    // layout changes the location of this presentations
    // add the first presentations to free place
    // and ensure that the first shape is visible
    layout();
  }

  /**
   * A node symbol shows just the subject; any other symbol shows it together with its linked
   * subjects so an edge has endpoints to attach to.
   */
  private ASubject[] getStartPresentations(ADesignerCache cache, ASubject subject) {
    if (getSymbol(subject).isNode()) {
      return new ASubject[]{ subject };
    } else {
      return getStartPresentationsForEdge(subject, cache);
    }
  }

  /**
   * The subject comes first, then the linked subjects in cache order; an edge with two linked
   * subjects gives [edge, a, b]. Node presentations for a and b are built before the edge is
   * handled, since nodes are added before edges.
   */
  private static ASubject[] getStartPresentationsForEdge(ASubject subject, ADesignerCache cache) {
    ASubject[] relatedSubjects = cache.getSubjects(subject.getLinkedSubjects());
    ASubject[] result = new ASubject[1 + relatedSubjects.length];
    result[0] = subject;
    System.arraycopy(relatedSubjects, 0, result, 1, relatedSubjects.length);
    return result;
  }

  /**
   * Locked presentations survive removeUnlockedPresentations and are rebuilt as locked by refresh.
   * No layout is run here, so the caller must call layout() to place new shapes.
   */
  public NodePresentation[] addPresentations(ASubject[] subjects) {
    NodePresentation[] presentations = addPresentationsAndSetVisibility(subjects);
    lock(presentations);
    return presentations;
  }

  private static void lock(NodePresentation[] presentations) {
    for (int i = 0; i < presentations.length; i++) {
      APresentationHelper.getHandler(presentations[i]).setLocked(true);
    }
  }

  /**
   * Nodes are added before edges so that edge subjects in the same batch find their endpoints in
   * m_NodePresentations. Only enabled node presentations are returned and made visible; attached
   * edge-symbol nodes are made visible too by setVisible.
   */
  private NodePresentation[] addPresentationsAndSetVisibility(ASubject[] subjects) {
    ArrayList list = new ArrayList();
    addNodePresentations(subjects, list);
    addEdgePresentations(subjects);
    NodePresentation[] asArray = getAsArray(list);
    setVisible(asArray, true);
    return asArray;
  }

  /**
   * Subjects without a symbol or without a box are skipped here and left to addEdgePresentations.
   */
  private void addNodePresentations(ASubject[] subjects, ArrayList list) {
    for (int i = 0; i < subjects.length; i++) {
      ASubject subject = subjects[i];
      ASymbol symbol = getFactory().getSymbol(subject);
      if ((symbol != null) && (symbol.hasBox())) {
        NodePresentation presentation = getPresentation(subject);
        // A new node is connected at once to any linked subjects already on display; an existing
        // node is reused without new edges.
        if (presentation == null) {
          presentation = createPresentation(subject);
          createLinkedEdges(subject, presentation);
        }
        // Disabled subjects keep their presentation but are not returned, so they are neither
        // shown nor locked by the callers.
        if ((presentation != null) && (subject.isEnabled())) {
          list.add(presentation);
        }
      }
    }
  }

  /**
   * Boxless symbols become hierarchy edges between their linked node presentations; boxed subjects
   * were already handled by addNodePresentations.
   */
  private void addEdgePresentations(ASubject[] subjects) {
    for (int i = 0; i < subjects.length; i++) {
      ASubject subject = subjects[i];
      ASymbol symbol = getFactory().getSymbol(subject);
      if (symbol == null) {
        continue; // subject has no visible symbol
      }
      if (symbol.hasBox() == false) {
        createHierarchyEdges(subject, symbol);
      }
    }
  }

  /**
   * Each presentation whose handler reports unlocked is taken out of the maps first and then
   * removed from the factory in one call; presentations without a handler stay.
   */
  public void removeUnlockedPresentations() {
    ArrayList list = new ArrayList();
    Presentation[] allPresentations = getFactory().getAllPresentations();
    for (int i = 0; i < allPresentations.length; i++) {
      APresentationHandler handler = APresentationHelper.getHandler(allPresentations[i]);
      if ((handler != null)
        && (!handler.isLocked())) {
        removeNodeFromCache(allPresentations[i]);
        list.add(allPresentations[i]);
      }
    }
    getFactory().removePresentations(getAsArray(list));
  }

  /**
   * Collects the ids to rebuild after refresh: for every edge its non-null native data, whatever
   * its lock state, and for unlocked nodes their subject id. The native data ends up in an INodeId
   * array in getAsIDArray.
   */
  private ArrayList getUnlockedPresentations() {
    ArrayList list = new ArrayList();
    Presentation[] allPresentations = getFactory().getAllPresentations();
    for (int i = 0; i < allPresentations.length; i++) {
      if (allPresentations[i] instanceof EdgePresentation) {
        Object nativeData = allPresentations[i].getNativeDataHandler().getNativeData();
        if (nativeData != null) {
          list.add(nativeData);
        }
      }
      else if (allPresentations[i] instanceof NodePresentation) {
        APresentationHandler handler = APresentationHelper.getHandler(allPresentations[i]);
        if ((handler !=null) && (!handler.isLocked())) {
          list.add(handler.getSubject().getNodeId());
        }
      }
    }
    return list;
  }

  /**
   * Ids of every presentation whose handler reports locked, so refresh can lock them again.
   */
  private ArrayList getLockedPresentations() {
    ArrayList list = new ArrayList();
    Presentation[] allPresentations = getFactory().getAllPresentations();
    for (int i = 0; i < allPresentations.length; i++) {
      APresentationHandler handler = APresentationHelper.getHandler(allPresentations[i]);
      if ((handler != null)
        && (handler.isLocked())) {
        list.add(handler.getSubject().getNodeId());
      }
    }
    return list;
  }

  /**
   * Factory and all three maps are cleared together, so no map keeps presentations the factory has
   * dropped.
   */
  public void removeAllPresentations() {
    getFactory().clear();
    m_NodePresentations.clear();
    m_EdgePresentations.clear();
    m_EdgeMap.clear();
  }

  public void refresh() {
    // Ids are read before removeAllPresentations, because afterwards no handler is left to read
    // them from.
    INodeId[] lockedIds = getAsIDArray(getLockedPresentations());
    INodeId[] unlockedIds = getAsIDArray(getUnlockedPresentations());
    removeAllPresentations();
    // Each cache is handled on its own: ids are split by database context, locked ones are rebuilt
    // and locked, unlocked ones are rebuilt, and layout runs once per cache.
    ADesignerCache[] allCaches = getFactory().getAllCaches();
    addAsCubeChangeListener();
    for (int i = 0; i < allCaches.length; i++) {
      if (allCaches[i] != null)
      {
        getFactory().ensureCacheCreated(allCaches[i].getDatabaseContext());
        ArrayList lockedList = new ArrayList();
        ArrayList unlockedList = new ArrayList();
        //Separate the ids from this databaseContext allCaches[i]
        for ( int j = 0; j< lockedIds.length; j++) {
          // Contexts are compared by reference, so an id only goes to a cache holding the same
          // context object.
          if (lockedIds[j].getDatabaseContext() == allCaches[i].getDatabaseContext()) { 
            lockedList.add(lockedIds[j]);
          }
        }
        for ( int j = 0; j< unlockedIds.length; j++) {
          if (unlockedIds[j].getDatabaseContext() == allCaches[i].getDatabaseContext()) { 
            unlockedList.add(unlockedIds[j]);
          }
        }
        INodeId[] lockedIdArray = (INodeId[]) lockedList.toArray(new INodeId[lockedList.size()]);
        INodeId[] unlockedIdArray = (INodeId[]) unlockedList.toArray(new INodeId[unlockedList.size()]);
        //refresh for this cache
        if (allCaches[i] != null) {
          if (lockedIdArray.length > 0) {
            lock(addPresentationsAndSetVisibility(allCaches[i].getSubjects(lockedIdArray)));
          }
          if (unlockedIdArray.length > 0) {
            addPresentationsAndSetVisibility(allCaches[i].getSubjects(unlockedIdArray));
          }
          layout();
        }
      }
    }
  }

  /**
   * A null or empty list gives the shared empty array; otherwise every element must be an INodeId
   * or toArray throws.
   */
  private static INodeId[] getAsIDArray(ArrayList list) {
    return ((list != null) && (list.size() != 0))?
            (INodeId[]) list.toArray(
                      new INodeId[list.size()])
      : EMPTY_NODE_IDS;
  }

  /**
   * Two calls in a row without changes run the layout once: the first clears the flag and the
   * second returns.
   */
  public void layout() {
    if (!m_bNeedUpdate) {
      return;
    }
    doLayout();
    m_bNeedUpdate = false;
  }

  /**
   * The driver moves the visible presentations; the list is fetched again afterwards, every
   * non-orthogonal edge gets a straight segment between its nodes' anchors, and the document is
   * told it changed.
   */
  private void doLayout() {
    ALayoutDriver.layout(m_params, getFactory().getVisiblePresentations());
    Presentation[] visiblePresentations = getFactory().getVisiblePresentations();
    for (int i = 0; i < visiblePresentations.length; i++) {
      if (visiblePresentations[i] instanceof EdgePresentation) {
        removePointsfromEdge((EdgePresentation) visiblePresentations[i]);
      }
    }
    m_document.notifyDocumentChanged(true);
  }

  private void removePointsfromEdge(EdgePresentation presentation) {
    if (!presentation.getEdgeHandler().isOrthogonal()) {
      // The source and target are cast to NodePresentation because edges created here always
      // connect node presentations.
      Point[] shortestEdge = getShortestEdge(getPossibleAnchors((NodePresentation) presentation.getSource()),
                                             getPossibleAnchors((NodePresentation) presentation.getTarget()));
      presentation.getEdgeHandler().setEdgePoints(shortestEdge);
    }
  }

  // anchor positions: 0 west, 1 south, 2 east, 3 north
  private static Point[] getPossibleAnchors(NodePresentation presentation) {
    // Example: a bounding rect at x 10, y 20, width 40, height 30 gives west (10,35), south
    // (30,50), east (50,35) and north (30,20).
    Point[] points = new Point[4];
    Rectangle boundingRect = presentation.getBoundingRect();
    points[0] = new Point((int) boundingRect.getMinX(),
                          (int) boundingRect.getCenterY());
    points[1] = new Point((int) boundingRect.getCenterX(),
                          (int) boundingRect.getMaxY());
    points[2] = new Point((int) boundingRect.getMaxX(),
                          (int) boundingRect.getCenterY());
    points[3] = new Point((int) boundingRect.getCenterX(),
                          (int) boundingRect.getMinY());
    return points;
  }

  /**
   * Picks among the allowed anchor pairs by three criteria in order: fewest node rectangles
   * crossed, then the smallest compareDirection value, then the shortest straight distance. If no
   * pair passes checkPossibility, both result points stay at (0,0).
   */
  private Point[] getShortestEdge(Point[] startPoints, Point[] endPoints) {
    Point[] result = new Point[2];
    result[0] = new Point();
    result[1] = new Point();
    double distance = 0.0D;
    double numberOfCrossingShape = 0.0D;
    double lineDirectionToAnchors = 0.0D;
    boolean bDistance = false;
    boolean bNumberOfCrossingShape = false;
    boolean bLineDirectionToAnchors = false;
    Presentation[] visiblePresentations = getFactory().getVisiblePresentations();
    for (int start = 0; start < startPoints.length; start++) {
      for (int end = 0; end < endPoints.length; end++) {
        if (checkPossibility(startPoints[start], endPoints[end], start, end)) {
          int countedShapes = countIntersections(startPoints[start], endPoints[end], visiblePresentations);
          // A pair with as many or fewer crossings than the best so far goes on; a strictly lower
          // count resets direction and distance, so a pair crossing 0 shapes beats one crossing 1
          // regardless of length.
          if ((!bNumberOfCrossingShape) || (numberOfCrossingShape >= countedShapes)) {
            if (numberOfCrossingShape > countedShapes) {
              bLineDirectionToAnchors = false;
              bDistance = false;
              lineDirectionToAnchors = 0.0D;
              distance = 0.0D;
            }
            bNumberOfCrossingShape = true;
            numberOfCrossingShape = countedShapes;
            double direction = compareDirection(startPoints[start],
                                                endPoints[end], start, end);
            // Same rule one level down: an equal or smaller direction value goes on, and a
            // strictly smaller one resets the distance so the next check accepts it.
            if ((!bLineDirectionToAnchors) || (lineDirectionToAnchors >= direction)) {
              if (lineDirectionToAnchors > direction) {
                bDistance = false;
                distance = 0.0D;
              }
              bLineDirectionToAnchors = true;
              lineDirectionToAnchors = direction;
              double foundDistance = startPoints[start].distance(endPoints[end].getX(), endPoints[end].getY());
              if ((!bDistance) || (distance > foundDistance)) {
                bDistance = true;
                distance = foundDistance;
                result[0] = startPoints[start];
                result[1] = endPoints[end];
              }
            }
          }
        }
      }
    }
    return result;
  }

  // positive direction is from start to end
  private static boolean checkPossibility(Point start, Point end, int startPosition, int endPosition) {
    if ((start.x >= end.x)
      && ((startPosition == 2) || (endPosition == 0))) {
      return false;
    }
    else
      if ((start.x <= end.x)
        && ((startPosition == 0) || (endPosition == 2))) {
        return false;
      }
    if ((start.y <= end.y)
      && ((startPosition == 3) || (endPosition == 1))) {
      return false;
    }
    else
      if ((start.y >= end.y)
        && ((startPosition == 1) || (endPosition == 3))) {
        return false;
      }
    return true;
  }

  /**
   * Only node presentations are tested, each through its bounding rect against the straight
   * segment; edges never count.
   */
  private static int countIntersections(Point start, Point end, Presentation[] presentations) {
    int count = 0;
    for (int i = 0; i < presentations.length; i++) {
      if (presentations[i] instanceof NodePresentation) {
        Rectangle nodeRect = ( (IShapeOperations) presentations[i]).getBoundingRect();
        if (nodeRect.intersectsLine(start.x, start.y, end.x, end.y)) {
          count++;
        }
      }
    }
    return count;
  }

  /**
   * Two horizontal anchors give the vertical offset and two vertical anchors the horizontal
   * offset; a mixed pair gives half the Manhattan distance in integer arithmetic. Example: start
   * (0,0) east, end (30,11) north gives (30 + 11) / 2 = 20.
   */
  private static double compareDirection(Point start, Point end, int startPosition, int endPosition) {
    double result;
    if (((startPosition == 2) || (startPosition == 0))
      && ((endPosition == 2) || (endPosition == 0))) {
      result = Math.abs(start.y - end.y);
    }
    else
      if (((startPosition == 3) || (startPosition == 1))
        && ((endPosition == 3) || (endPosition == 1))) {
        result = Math.abs(start.x - end.x);
      }
      else {
        result = ((Math.abs(start.x - end.x) + Math.abs(start.y - end.y)) / 2);
      }
    return result;
  }

  private APresentationFactory getFactory() {
    return m_factory;
  }

  /**
   * Every new node is indexed by its subject id and marks the layout dirty.
   */
  private NodePresentation createPresentation(ASubject subject) {
    NodePresentation presentation = getFactory().createNodePresentation(subject);
    cacheNode(presentation, subject);
    setToUpdate();
    return presentation;
  }

  /**
   * One edge is made for each incoming and each outgoing linked node on display: 2 incoming and 3
   * outgoing give 6 edges, all for the same subject id, and m_EdgeMap keeps the last one stored
   * for that id.
   */
  private void createHierarchyEdges(ASubject subject, ASymbol symbol) {
    ArrayList incomingPresentations = getLinkedPresentations(subject, true);
    for (int i = 0; i < incomingPresentations.size(); i++) {
      ArrayList outgoingPresentations = getLinkedPresentations(subject, false);
      for (int j = 0; j < outgoingPresentations.size(); j++) {
        createEdgePresentation(symbol, (NodePresentation) incomingPresentations.get(i),
                               (NodePresentation) outgoingPresentations.get(j), subject.getNodeId());
      }
    }
  }

  /**
   * Incoming linked nodes become sources and outgoing ones targets; these edges get no symbol and
   * no id.
   */
  private void createLinkedEdges(ASubject subject, NodePresentation presentation) {
    ArrayList incomingPresentations = getLinkedPresentations(subject, true);
    for (int i = 0; i < incomingPresentations.size(); i++) {
      createEdgePresentation((NodePresentation) incomingPresentations.get(i), presentation);
    }
    ArrayList outgoingPresentations = getLinkedPresentations(subject, false);
    for (int i = 0; i < outgoingPresentations.size(); i++) {
      createEdgePresentation(presentation, (NodePresentation) outgoingPresentations.get(i));
    }
  }

  /**
   * An edge from target to source does not count here, so each direction can get its own edge.
   */
  private void createEdgePresentation(NodePresentation source, NodePresentation target) {
    if (!isEdgeExits(source, target)) {

      cache(getFactory().createEdgePresentation(source, target, null), source, target);
      setToUpdate();
    }
  }

  private void createEdgePresentation(ASymbol symbol, NodePresentation source, NodePresentation target, INodeId id) {
    if (!isEdgeExits(source, target)) {
      EdgePresentation presentation = getFactory().createEdgePresentation(symbol, source, target, id);

      cache(presentation, source, target);
      m_EdgeMap.put(id, presentation);
      setToUpdate();
    }
  }

  /**
   * Only the source's edge list is searched, matching targets with equals; a node without edges
   * has no list and gives false.
   */
  private boolean isEdgeExits(NodePresentation source, NodePresentation target) {
    ArrayList edgePresentations = getEdgePresentations(source);
    if (edgePresentations == null) {
      return false;
    }
    for (int i = 0; i < edgePresentations.size(); i++) {
      EdgePresentation edge = (EdgePresentation) edgePresentations.get(i);
      if (edge.getTarget().equals(target)) {
        return true;
      }
    }
    return false;
  }

  private ASymbol getSymbol(ASubject subject) {
    return getFactory().getSymbolHandler().getSymbol(subject.getUserTypeId());
  }

  private NodePresentation getPresentation(ASubject subject) {
    return getNodePresentation(subject.getNodeId());
  }

  public NodePresentation getNodePresentation(INodeId oid) {
    return (NodePresentation) m_NodePresentations.get(oid);
  }

  public EdgePresentation getEdgePresentation(INodeId oid) {
    return (EdgePresentation) m_EdgeMap.get(oid);
  }

  /**
   * Returns null until the first edge is cached for the node.
   */
  private ArrayList getEdgePresentations(NodePresentation node) {
    return(ArrayList) m_EdgePresentations.get(node);
  }
  private void cacheNode(NodePresentation presentation, ASubject subject) {
    m_NodePresentations.put(subject.getNodeId(), presentation);
  }

  private void cache(EdgePresentation edge, NodePresentation source, NodePresentation target) {
    cacheEdge(edge, source);
    cacheEdge(edge, target);
  }

  /**
   * The list is created on first use; an edge whose source and target are the same node is added
   * to that list twice.
   */
  private void cacheEdge(EdgePresentation edge, NodePresentation node) {
    ArrayList edgePresentations = getEdgePresentations(node);
    if (edgePresentations == null) {
      edgePresentations = new ArrayList(1);
      m_EdgePresentations.put(node, edgePresentations);
    }
    edgePresentations.add(edge);
  }
  
  /**
   * Removes the node from the id map and drops its edge list, then removes each of its edges from
   * the edge-id map and from the other endpoint's list, so no map keeps an edge touching the
   * removed node.
   */
  private void removeNodeFromCache(Presentation presentation) {
    APresentationHandler handler = APresentationHelper.getHandler(presentation);
    m_NodePresentations.remove(handler.getSubject().getNodeId());
    ArrayList edgePresentations = getEdgePresentations((NodePresentation) presentation);
    if (edgePresentations != null ) {
      m_EdgePresentations.remove(presentation);
      for (int i = 0; i < edgePresentations.size(); i++) {
        EdgePresentation edge = (EdgePresentation) edgePresentations.get(i);
        m_EdgeMap.values().remove(edge);
        NodePresentation source = (NodePresentation) edge.getSource();
        if (source != presentation) {
          getEdgePresentations(source).remove(edge);
        }
        NodePresentation target = (NodePresentation) edge.getTarget();
        if (target != presentation) {
          getEdgePresentations(target).remove(edge);
        }
      }
    }
  }

  /**
   * Linked ids with no node on display are dropped, so edges only connect subjects already shown.
   */
  private ArrayList getLinkedPresentations(ASubject subject, boolean incoming) {
    INodeId[] linkedSubjects = subject.getLinkedSubjects(incoming);
    ArrayList list = new ArrayList();
    for (int i = 0; i < linkedSubjects.length; i++) {
      NodePresentation nodePresentation = getNodePresentation(linkedSubjects[i]);
      if (nodePresentation != null) {
        list.add(nodePresentation);
      }
    }
    return list;
  }

  /**
   * Ids without a node are skipped. The subject's enabled state goes to its edges, marked as the
   * target side on incoming edges and the source side on outgoing ones, and the layout is then
   * brought up to date.
   */
  public void updateObjectStatus(INodeId[] objectOIDs) {
    for (int i = 0; i < objectOIDs.length; i++) {
      NodePresentation nodePresentation = getNodePresentation(objectOIDs[i]);
      if (nodePresentation != null) {
        boolean enabled = APresentationHelper.getSubject(nodePresentation).isEnabled();

        updateEdgesStatus(nodePresentation.getIncomingEdges(), enabled, false);
        updateEdgesStatus(nodePresentation.getOutgoingEdges(), enabled, true);
      }
    }
    updateLayout();
  }

  private static void updateEdgesStatus(EdgePresentation[] edges, boolean enabled, boolean source) {
    for (int i = 0; i < edges.length; i++) {
      getEdgeHandler(edges[i]).setEnabled(enabled, source);
    }
  }

  private static AEdgeDrawHandler getEdgeHandler(EdgePresentation presentation) {
    return (AEdgeDrawHandler) presentation.getEdgeDrawHandler();
  }

  /**
   * Layout runs here only if a shape moved or something was already marked dirty.
   */
  public void updateLayout() {
    resetPresentationBounds();
    layout();
  }

  /**
   * Each handler's location is set from its shape bounds; a true result from setLocation is ORed
   * into the flag, so a single moved shape triggers the layout.
   */
  private void resetPresentationBounds() {
    Presentation[] visiblePresentations = getFactory().getVisiblePresentations();
    for (int i = 0; i < visiblePresentations.length; i++) {
      APresentationHandler handler = APresentationHelper.getHandler(visiblePresentations[i]);
      if (handler != null) {
        Rectangle bounds = handler.getShape().getBounds();
        m_bNeedUpdate |= handler.setLocation(bounds.x, bounds.y);
      }
    }
  }

  private void setToUpdate() {
    m_bNeedUpdate = true;
  }

  /**
   * Change type 2 forces a relayout, type 1 rebuilds everything through refresh, and any other
   * value is ignored; the cube and ids are not used.
   */
  public void cubeChanged(IBOClientCube cube, INodeId[] ids, int changeType) {
    if (isValuesChanged(changeType)) {
      setToUpdate();
      updateLayout();

    }
    else
      if (isSheetChanged(changeType)) {
        refresh();
      }
  }

  private static boolean isValuesChanged(int changeType) {
    return changeType == 2;
  }

  private static boolean isSheetChanged(int changeType) {
    return changeType == 1;
  }

  /**
   * Ids without a node give null entries, which getPresentationsWithEdgeNodes skips.
   */
  public void setInvisible(INodeId[] objectOIDs) {
    NodePresentation[] presentations = getPresentationsWithEdgeNodes(getNodePresentations(objectOIDs));
    setVisible(presentations, false);
  }

  /**
   * Hides every indexed node whose subject's user type id is in the set.
   */
  public void setTypesInvisible(HashSet typeIds) {
    setVisible(getPresentationsForTypes(typeIds), false);
  }

  private NodePresentation[] getPresentationsForTypes(HashSet typeIds) {
    ArrayList list = new ArrayList();
    Iterator it = m_NodePresentations.values().iterator();
    while (it.hasNext()) {
      NodePresentation current = (NodePresentation) it.next();
      if (typeIds.contains(APresentationHelper.getHandler(current).getSubject().getUserTypeId())) {
        list.add(current);
      }
    }
    return getAsArray(list);
  }

  /**
   * InvisibilityCause.NOT_SET is passed for both showing and hiding.
   */
  private void setVisible(NodePresentation[] presentations, boolean visible) {
    // set also edge nodes visible
    // so the edges are not connected with invisible nodes
    getVisibilityController().setVisible(getPresentationsWithEdgeNodes(presentations),
                                         InvisibilityCause.NOT_SET, visible);

  }

  /**
   * Gives one entry per id, null where the id is not shown; an empty map gives the empty array
   * whatever the input.
   */
  private NodePresentation[] getNodePresentations(INodeId[] objectOIDs) {
    if (m_NodePresentations.isEmpty()) {
      return EMPTY_NODE_PRESENTATIONS;
    }
    else {
      NodePresentation[] presentations = new NodePresentation[objectOIDs.length];
      for (int i = 0; i < objectOIDs.length; i++) {
        presentations[i] = getNodePresentation(objectOIDs[i]);
      }
      return presentations;
    }
  }

  /**
   * Keeps each non-null input node and adds neighbours across its incoming and outgoing edges
   * whose symbol is an edge symbol; duplicates are not removed. Example: node N with an incoming
   * edge from edge-symbol node E gives [N, E].
   */
  private static NodePresentation[] getPresentationsWithEdgeNodes(NodePresentation[] presentations) {
    ArrayList list = new ArrayList();
    for (int i = 0; i < presentations.length; i++) {
      if (presentations[i] == null) {
        continue;
      }
      list.add(presentations[i]);
      EdgePresentation[] incomingEdges = presentations[i].getIncomingEdges();
      for (int e = 0; e < incomingEdges.length; e++) {
        NodePresentation source = (NodePresentation) incomingEdges[e].getSource();
        ASymbol symbol = APresentationHelper.getHandler(source).getSymbol();
        if (symbol.isEdge()) {
          list.add(source);
        }
      }
      EdgePresentation[] outongingEdges = presentations[i].getOutgoingEdges();
      for (int e = 0; e < outongingEdges.length; e++) {
        NodePresentation target = (NodePresentation) outongingEdges[e].getTarget();
        ASymbol symbol = APresentationHelper.getHandler(target).getSymbol();
        if (symbol.isEdge()) {
          list.add(target);
        }
      }
    }
    return getAsArray(list);
  }

  private IVisibilityController getVisibilityController() {
    return getDocument().getVisibilityController();
  }

  private DesignerDocument getDocument() {
    return m_document;
  }

  /**
   * Every element must be a NodePresentation, or toArray throws ArrayStoreException.
   */
  private static NodePresentation[] getAsArray(ArrayList list) {
    return (NodePresentation[]) list.toArray(new NodePresentation[list.size()]);
  }
}

/*
 * Arranges a graph's nodes at fixed positions, choosing one of three layouts by how many nodes own
 * a subgraph. With none, one node is the root at the origin and the rest form a sorted column
 * below and to the right of it. With one, the subgraph's nodes are stacked inside the owner's box,
 * and the first plain node goes to its left, centred vertically. With two or more, one embedding
 * becomes the source, nodes are split into source, middle and target columns, and each connected
 * group is placed in a band below the previous one. Node marks are shared state, cleared before
 * each phase that uses them as visited or placed flags, and each path moves the graph to the
 * configured minimum distances.
 */
package com.quadetro.graphlayout.adapted.layouter.SAPBW;

import com.quadetro.graphlayout.adapted.comparators.NodeEdgeMethodKeyFieldComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeNameComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeXComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeYComparator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataGeometry;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.preprocessors.component.PrimaryEdgeReverser;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

public class TransformationLayouter {
  /**
   * Supplies the minimum horizontal and vertical gaps used for every spacing, margin and final
   * graph offset below.
   */
  private final Parameters m_parameters;

  public TransformationLayouter(Parameters parameters) {
    m_parameters = parameters;
  }

  /**
   * Each node goes into exactly one of the two lists, and the three size tests exclude each other,
   * so exactly one layouter runs.
   */
  public void layout(Graph graph) {
    LinkedList<Node> embeddedNodes = new LinkedList<>();
    LinkedList<Node> plainNodes = new LinkedList<>();
    for (Node node : graph.getNodeList()) {
      if (node.hasSubgraph()) {
        embeddedNodes.add(node);
      } else {
        plainNodes.add(node);
      }
    }

    if (embeddedNodes.size() == 0) {
      treeLayouter(graph);
    }
    if (embeddedNodes.size() == 1) {
      singleEmbeddingLayouter(graph, embeddedNodes, plainNodes);
    }
    if (embeddedNodes.size() >= 2) {
      multiEmbeddingLayouter(graph, embeddedNodes, plainNodes);
    }
  }

  /**
   * The node with the most parents or the most children becomes the root; all other nodes are
   * listed in one column beside it.
   */
  private void treeLayouter(Graph graph) {
    int maxParents = -1, nodeParents = -1, maxChildren = -1, nodeChildren = -1;
    Node parentNode = null, childNode = null, rootNode;

    for (Node node : graph.getNodeList()) {
      // Strict comparison keeps the first node met on ties, so graph node order decides between
      // equally connected nodes.
      if (maxParents < (nodeParents = node.parentCount())) {
        maxParents = nodeParents;
        parentNode = node;
      }

      if (maxChildren < (nodeChildren = node.childCount())) {
        maxChildren = nodeChildren;
        childNode = node;
      }
    }

    rootNode = childNode;

    // On a tie the node with the most children stays root; the parent-heavy node wins only with
    // strictly more parents, and only then is PrimaryEdgeReverser run on the graph.
    if (maxParents > maxChildren) {
      rootNode = parentNode;
      new PrimaryEdgeReverser().preprocessComponent(graph);
    }

    ArrayList<Node> nodesList = new ArrayList<Node>(graph.getNodeList());
    nodesList.remove(rootNode);
    // Collections.sort is stable, so after the second sort nodes that compare equal under
    // NodeEdgeMethodKeyFieldComparator stay in name order.
    Collections.sort(nodesList, new NodeNameComparator());
    Collections.sort(nodesList, new NodeEdgeMethodKeyFieldComparator());

    rootNode.geometry().moveTo(0, 0);
    // The column starts one gap right of and one gap below the root: a 100x40 root with gaps 20
    // and 30 puts the first other node at (120, 70).
    int width = rootNode.geometry().getBoundingBox().width + m_parameters.getMinHorizontalDistance();
    int height = rootNode.geometry().getBoundingBox().height
            + m_parameters.getMinVerticalDistance();

    for (Node node : nodesList) {
      node.geometry().moveTo(width, height);
      // Each node sits one vertical gap below the previous one; a 50-tall node at y 70 puts the
      // next at y 150 with a gap of 30.
      height += node.geometry().getBoundingBox().height + m_parameters.getMinVerticalDistance();
    }

    graph.moveTo(m_parameters.getMinHorizontalDistance(), m_parameters.getMinVerticalDistance());
  }

  private void singleEmbeddingLayouter(Graph graph,
                                       LinkedList<Node> embeddedNodes,
                                       LinkedList<Node> plainNodes) {
    // Only this first plain node, if any, is positioned against the embedding.
    Node plainNode = plainNodes.size() > 0 ? plainNodes.get(0) : null;
    Node embeddedNode = embeddedNodes.getFirst();

    // The subgraph's nodes are stacked top to bottom at x 0 in list order, each one vertical gap
    // below the last.
    int childHeight = 0;
    for (Node node : embeddedNode.getSubgraph().getNodeList()) {
      node.geometry().moveTo(0, childHeight);
      childHeight += node.geometry().getBoundingBox().height + m_parameters.getMinVerticalDistance();
    }

    // The box grows by two gaps each way and shifts back by one gap, leaving a one-gap margin on
    // every side of the stacked nodes.
    Rectangle rect = embeddedNode.getSubgraph().geometry();
    rect.width += 2 * m_parameters.getMinHorizontalDistance();
    rect.height += 2 * m_parameters.getMinVerticalDistance();
    rect.translate(-m_parameters.getMinHorizontalDistance(),
            -m_parameters.getMinVerticalDistance());
    embeddedNode.geometry().setBoundingBox(rect);

    if (plainNode != null) {
      embeddedNode.geometry().moveTo(
              plainNode.geometry().getWidth() + m_parameters.getMinHorizontalDistance(), 0);
      // The plain node is centred against the embedding: a 200-tall embedding and a 40-tall plain
      // node give y = (200 - 40) / 2 = 80.
      plainNode.geometry()
              .moveTo(0,
                      (embeddedNode.geometry().getHeight() - plainNode.geometry().getHeight()) / 2);
    }

    graph.moveTo(m_parameters.getMinHorizontalDistance(), m_parameters.getMinVerticalDistance());
  }

  private void multiEmbeddingLayouter(Graph graph,
                                      LinkedList<Node> embeddedNodes,
                                      LinkedList<Node> plainNodes) {
    // This must run before the middle column is collected, because it removes the chosen parent
    // from plainNodes so it is not placed as a middle node.
    Node parentNode = determineParent(embeddedNodes, plainNodes);
    // This also removes the source embedding from embeddedNodes, so from here on that list holds
    // only the target embeddings.
    Node sourceEmbedding = determineSourceEmbedding(graph, embeddedNodes);
    ArrayList<Node> sourceNodes = sourceEmbedding.getSubgraph().getNodeList();
    // The second sort is stable, so source nodes end ordered by Y, with X breaking ties.
    Collections.sort(sourceNodes, new NodeXComparator());
    Collections.sort(sourceNodes, new NodeYComparator());
    ArrayList<Node> middleNodes = collectMiddleNodes(plainNodes, sourceNodes);
    ArrayList<Node> targetNodes = collectTargetNodes(embeddedNodes, middleNodes);

    // Marks are cleared because placeNodes uses them as visited flags and expects every node
    // unmarked at the start.
    for (Node node : sourceNodes) {
      node.topology().unmark();
    }
    for (Node node : middleNodes) {
      node.topology().unmark();
    }
    for (Node node : targetNodes) {
      node.topology().unmark();
    }

    // Copies are passed because placement removes nodes from its lists as it consumes them, and
    // middleNodes is still needed afterwards.
    placeNodes(embeddedNodes, new ArrayList<>(sourceNodes), new ArrayList<>(middleNodes),
            new ArrayList<>(targetNodes));

    // setEmbeddingBounds moves each subgraph's contents by one gap in each direction; the middle
    // nodes are moved by the same amount below so their alignment with source and target nodes
    // holds.
    setEmbeddingBounds(sourceEmbedding);
    for (Node node : embeddedNodes) {
      setEmbeddingBounds(node);
    }

    for (Node node : middleNodes) {
      node.geometry().moveBy(m_parameters.getMinHorizontalDistance(),
              m_parameters.getMinVerticalDistance());
    }

    if (parentNode != null) {
      positionParent(embeddedNodes, parentNode, sourceEmbedding);
    }

    // Parent edges are routed only after this final move, because their bend points are taken from
    // the nodes' final coordinates.
    graph.moveTo(m_parameters.getMinHorizontalDistance(), m_parameters.getMinVerticalDistance());

    if (parentNode != null) {
      positionParentEdges(parentNode);
    }
  }

  /**
   * A parent is returned only when every embedded node has exactly one child; the first embedded
   * node's child is taken, and it is removed from plainNodes.
   */
  private Node determineParent(LinkedList<Node> embeddedNodes, LinkedList<Node> plainNodes) {
    if (embeddedNodes.size() == 0) {
      return null;
    }
    for (Node node : embeddedNodes) {
      if (node.childCount() != 1) {
        return null;
      }
    }

    Node result = embeddedNodes.getFirst().getChild(0);
    plainNodes.remove(result);

    return result;
  }

  /**
   * Scans the edges in list order and takes the owner node of the graph holding the first edge
   * source that has one, removing that owner from embeddedNodes.
   */
  private Node determineSourceEmbedding(Graph graph, LinkedList<Node> embeddedNodes) {
    Node result = null;

    for (Edge edge : graph.getEdgeList()) {
      Node parent = edge.source().topology().getParentGraph().getParent();
      if (parent != null) {
        result = parent;
        break;
      }
    }
    if (result != null) {
      embeddedNodes.remove(result);
    }

    return result;
  }

  /**
   * Middle nodes are first the children of source nodes whose parent graph is null, in sorted
   * source order and without duplicates, followed by any plain nodes not yet included.
   */
  private ArrayList<Node> collectMiddleNodes(LinkedList<Node> plainNodes,
                                             ArrayList<Node> sourceNodes) {
    ArrayList<Node> middleNodes = new ArrayList<>();
    for (Node topNode : sourceNodes) {
      for (int i = 0; i < topNode.childCount(); i++) {
        Node child = topNode.getChild(i);
        if (child.topology().getParentGraph() == null && !middleNodes.contains(child)) {
          middleNodes.add(child);
        }
      }
    }
    for (Node node : plainNodes) {
      if (!middleNodes.contains(node)) {
        middleNodes.add(node);
      }
    }

    return middleNodes;
  }

  /**
   * Target nodes are the children of middle nodes, in middle order and without duplicates,
   * followed by every node of each target embedding's subgraph.
   */
  private ArrayList<Node> collectTargetNodes(LinkedList<Node> embeddedNodes,
                                             ArrayList<Node> middleNodes) {
    ArrayList<Node> targetNodes = new ArrayList<>();
    for (Node middleNode : middleNodes) {
      for (int i = 0; i < middleNode.childCount(); i++) {
        if (!targetNodes.contains(middleNode.getChild(i))) {
          targetNodes.add(middleNode.getChild(i));
        }
      }
    }
    for (Node node : embeddedNodes) {
      for (Node subgraphNode : node.getSubgraph().getNodeList()) {
        if (!targetNodes.contains(subgraphNode)) {
          targetNodes.add(subgraphNode);
        }
      }
    }

    return targetNodes;
  }

  private void placeNodes(LinkedList<Node> embeddedNodes,
                          ArrayList<Node> sourceNodes,
                          ArrayList<Node> middleNodes,
                          ArrayList<Node> targetNodes) {
    int sourceWidth = determineMaxWidth(sourceNodes);
    int middleWidth = determineMaxWidth(middleNodes);
    // Each target embedding gets its own x band in the target column, keyed by the embedding node.
    HashMap<Node, Integer> xOffsetMap = computeXOffsetMap(embeddedNodes);
    // Category codes: 0 is source, 1 is middle, 2 is target; markRemoveAdd reads them to move each
    // visited node into the matching group list.
    HashMap<Node, Integer> stateMap = new HashMap<>();
    for (Node node : sourceNodes) {
      stateMap.put(node, 0);
    }
    for (Node node : middleNodes) {
      stateMap.put(node, 1);
    }
    for (Node node : targetNodes) {
      stateMap.put(node, 2);
    }
    LinkedList<Node> tmpSrc = new LinkedList<>(), tmpMid = new LinkedList<>(), tmpTgt =
            new LinkedList<>();
    LinkedList<Node> todo = new LinkedList<>();
    int yOffset = 0;

    // Each call removes a whole connected group from the lists and returns the y below it, so
    // groups are stacked downwards; source-started groups come first, then groups reachable only
    // from leftover middle or target nodes.
    while (!sourceNodes.isEmpty()) {
      yOffset = processNode(embeddedNodes, sourceNodes, middleNodes, targetNodes, sourceWidth,
              middleWidth, xOffsetMap, stateMap, tmpSrc, tmpMid, tmpTgt, todo, yOffset,
              sourceNodes.get(0));
    }
    while (!middleNodes.isEmpty()) {
      yOffset = processNode(embeddedNodes, sourceNodes, middleNodes, targetNodes, sourceWidth,
              middleWidth, xOffsetMap, stateMap, tmpSrc, tmpMid, tmpTgt, todo, yOffset,
              middleNodes.get(0));
    }
    while (!targetNodes.isEmpty()) {
      yOffset = processNode(embeddedNodes, sourceNodes, middleNodes, targetNodes, sourceWidth,
              middleWidth, xOffsetMap, stateMap, tmpSrc, tmpMid, tmpTgt, todo, yOffset,
              targetNodes.get(0));
    }
  }

  /**
   * Gathers the connected group around node into the three group lists, then places that group
   * starting at yOffset and returns the next free y.
   */
  private int processNode(LinkedList<Node> embeddedNodes,
                          ArrayList<Node> sourceNodes,
                          ArrayList<Node> middleNodes,
                          ArrayList<Node> targetNodes,
                          int sourceWidth,
                          int middleWidth,
                          HashMap<Node, Integer> xOffsetMap,
                          HashMap<Node, Integer> stateMap,
                          LinkedList<Node> tmpSrc,
                          LinkedList<Node> tmpMid,
                          LinkedList<Node> tmpTgt,
                          LinkedList<Node> todo,
                          int yOffset,
                          Node node) {
    determineLists(sourceNodes, middleNodes, targetNodes, stateMap, tmpSrc, tmpMid, tmpTgt, todo,
            node);
    return componentPlacer(embeddedNodes, tmpSrc, tmpMid, tmpTgt, yOffset, sourceWidth, middleWidth,
            xOffsetMap);
  }

  private HashMap<Node, Integer> computeXOffsetMap(LinkedList<Node> embeddedNodes) {
    HashMap<Node, Integer> xOffsetMap = new HashMap<>();
    int xOffset = 0;

    for (int i = 0; i < embeddedNodes.size(); i++) {
      Node embeddedNode = embeddedNodes.get(i);
      xOffsetMap.put(embeddedNode, xOffset);

      // Each band is the widest node of that subgraph plus four horizontal gaps: widths 100 and 80
      // with a gap of 10 give offsets 0 and 140.
      int embWidth =
              determineMaxWidth(embeddedNode.getSubgraph().getNodeList()) + 4
                      * m_parameters.getMinHorizontalDistance();
      xOffset += embWidth;
    }

    return xOffsetMap;
  }

  /**
   * Places one connected group in three columns: each source node with its unplaced children in
   * the middle column and their unplaced children in the target column, then leftover middle nodes
   * with their children, then leftover target nodes.
   */
  @SuppressWarnings("AssignmentUsedAsCondition")
  private int componentPlacer(LinkedList<Node> embeddedNodes,
                              LinkedList<Node> tmpSrc,
                              LinkedList<Node> tmpMid,
                              LinkedList<Node> tmpTgt,
                              int yOffset,
                              int sourceWidth,
                              int middleWidth,
                              HashMap<Node, Integer> xOffsetMap) {
    int yComp, ySrc, yMid, yTgt, yCurr, xSrc, xMid, xTgt;

    xSrc = 0;
    // Column x values follow from the widest node of each column plus three gaps: source width
    // 120, middle width 80 and gap 10 give xMid 150 and xTgt 260.
    xMid = xSrc + sourceWidth + 3 * m_parameters.getMinHorizontalDistance();
    xTgt = xMid + middleWidth + 3 * m_parameters.getMinHorizontalDistance();

    // determineLists left the whole group marked; clearing the marks lets them mean placed within
    // this method.
    for (Node srcNode : tmpSrc) {
      srcNode.topology().unmark();
    }
    for (Node node : tmpMid) {
      node.topology().unmark();
    }
    for (Node node : tmpTgt) {
      node.topology().unmark();
    }

    LinkedList<Node> children = new LinkedList<>();
    LinkedList<Node> descendants = new LinkedList<>();

    // yComp tracks the lowest bottom plus gap reached so far in the group, and each source row
    // starts at ySrc.
    yCurr = ySrc = yOffset;
    yComp = yOffset;

    while (!tmpSrc.isEmpty()) {
      Node srcNode = tmpSrc.removeFirst();
      NodeDataGeometry srcGeom = srcNode.geometry();

      srcGeom.moveTo(xSrc, ySrc);

      yComp =
              Math.max(yComp, ySrc + srcGeom.getHeight() + m_parameters.getMinVerticalDistance());

      // Only unmarked children are taken, so a middle node already placed under an earlier source
      // is not moved again.
      children.clear();
      for (int i = 0; i < srcNode.childCount(); i++) {
        Node node = srcNode.getChild(i);
        if (!node.topology().isMarked()) {
          children.add(node);
        }
      }

      descendants.clear();
      for (int i = 0; i < children.size(); i++) {
        Node child = children.get(i);
        NodeDataGeometry cldGeom = child.geometry();
        child.topology().mark();

        // Removing a placed child from tmpMid keeps the leftover middle loop from placing it a
        // second time.
        tmpMid.remove(child);

        // The first child is centred on its source: a source at y 0 and height 40 with a 60-tall
        // child gives y = 20 - 30 = -10, and with a gap of 20 the next child starts at 70.
        if (i == 0) {
          yCurr = srcNode.geometry().getMiddleY() - cldGeom.getHeight() / 2;
        }

        cldGeom.moveTo(xMid, yCurr);

        yCurr += cldGeom.getHeight() + m_parameters.getMinVerticalDistance();

        for (int j = 0; j < child.childCount(); j++) {
          Node dsc = child.getChild(j);
          if (!dsc.topology().isMarked()) {
            descendants.add(dsc);
          }
        }
      }

      // The grandchildren start no higher than the lowest point reached by the source or its
      // children.
      yMid = Math.max(yComp, yCurr);

      for (int i = 0; i < descendants.size(); i++) {
        Node dsc = descendants.get(i);
        NodeDataGeometry geom = dsc.geometry();
        dsc.topology().mark();

        tmpTgt.remove(dsc);

        // The first grandchild is centred on the first child's middle, and later ones follow
        // downwards.
        if (i == 0) {
          yCurr = children.getFirst().geometry().getMiddleY() - geom.getHeight() / 2;
        }

        // The x offset is looked up by the embedding that owns the node's graph, which must be a
        // key of xOffsetMap.
        geom.moveTo(
                xTgt
                        + xOffsetMap.get(dsc.topology().getParentGraph().getParent())
                                .intValue(), yCurr);
        yCurr += geom.getHeight() + m_parameters.getMinVerticalDistance();
      }

      // The next source row starts below the lowest of the three columns of this row, so rows
      // never share vertical space.
      yTgt = Math.max(yMid, yCurr);

      ySrc = yComp = yTgt;
    }
    // Middle nodes not reached from any source are placed at the current row start, with their
    // unplaced children beside them in the target column.
    while (!tmpMid.isEmpty()) {
      Node midNode = tmpMid.removeFirst();
      NodeDataGeometry midGeom = midNode.geometry();
      midNode.topology().mark();

      midGeom.moveTo(xMid, ySrc);

      yComp =
              Math.max(yComp, ySrc + midGeom.getHeight() + m_parameters.getMinVerticalDistance());

      descendants.clear();
      for (int i = 0; i < midNode.childCount(); i++) {
        Node child = midNode.getChild(i);
        if (!child.topology().isMarked()) {
          descendants.add(child);
        }
      }

      // yCurr still holds the bottom reached by the previous row, so target placement starts below
      // both that and this middle node.
      yTgt = Math.max(yComp, yCurr);

      for (int i = 0; i < descendants.size(); i++) {
        Node dsc = descendants.get(i);
        NodeDataGeometry geom = dsc.geometry();
        dsc.topology().mark();

        tmpTgt.remove(dsc);

        if (i == 0)

        {
          yCurr = midNode.geometry().getMiddleY() - geom.getHeight() / 2;
        }

        geom.moveTo(
                xTgt
                        + xOffsetMap.get(dsc.topology().getParentGraph().getParent())
                                .intValue(), yCurr);
        yCurr += geom.getHeight() + m_parameters.getMinVerticalDistance();
      }

      yComp = yTgt = Math.max(yTgt, yCurr);

      ySrc = yComp;
    }
    // Target nodes left over are stacked in their embedding's band, each one a gap below the last.
    while (!tmpTgt.isEmpty()) {
      Node tgtNode = tmpTgt.removeFirst();
      NodeDataGeometry geom = tgtNode.geometry();

      geom.moveTo(xTgt
              + xOffsetMap.get(tgtNode.topology().getParentGraph().getParent()).intValue(), ySrc);

      ySrc = yComp =
              Math.max(yComp, ySrc + geom.getHeight() + m_parameters.getMinVerticalDistance());
    }

    // The returned value is the bottom of the group plus one gap, where the next group begins.
    return yComp;
  }

  /**
   * Breadth-first walk over parent and child links from node, splitting each newly reached node
   * into the source, middle or target group and removing it from its main list.
   */
  private void determineLists(ArrayList<Node> sourceNodes,
                              ArrayList<Node> middleNodes,
                              ArrayList<Node> targetNodes,
                              HashMap<Node, Integer> stateMap,
                              LinkedList<Node> tmpSrc,
                              LinkedList<Node> tmpMid,
                              LinkedList<Node> tmpTgt,
                              LinkedList<Node> tmpStg,
                              Node node) {
    tmpSrc.clear();
    tmpMid.clear();
    tmpTgt.clear();
    tmpStg.clear();
    tmpStg.add(node);

    // A node can be queued several times before it is marked; markRemoveAdd skips repeats, so each
    // node enters a group list once.
    while (!tmpStg.isEmpty()) {
      node = tmpStg.removeFirst();

      markRemoveAdd(sourceNodes, middleNodes, targetNodes, stateMap, tmpSrc, tmpMid, tmpTgt, node);
      addToTodo(tmpStg, node);
    }
  }

  /**
   * Queues all unmarked parents and children of node, then marks it.
   */
  private void addToTodo(LinkedList<Node> tmpStg, Node node) {
    Node adjacent;

    for (int i = 0, cnt = node.parentCount(); i < cnt; i++) {
      adjacent = node.getParent(i);
      if (!adjacent.topology().isMarked()) {
        tmpStg.add(adjacent);
      }
    }

    for (int i = 0, cnt = node.childCount(); i < cnt; i++) {
      adjacent = node.getChild(i);
      if (!adjacent.topology().isMarked()) {
        tmpStg.add(adjacent);
      }
    }

    node.topology().mark();
  }

  private void markRemoveAdd(ArrayList<Node> sourceNodes,
                             ArrayList<Node> middleNodes,
                             ArrayList<Node> targetNodes,
                             HashMap<Node, Integer> stateMap,
                             LinkedList<Node> tmpSrc,
                             LinkedList<Node> tmpMid,
                             LinkedList<Node> tmpTgt,
                             Node node) {
    Integer temp;

    // Marked nodes were already grouped in this walk or an earlier one, so they are skipped.
    if (node.topology().isMarked()) {
      return;
    }
    node.topology().mark();

    temp = stateMap.get(node);

    if (temp.intValue() == 0) {
      sourceNodes.remove(node);
      tmpSrc.add(node);
    }
    if (temp.intValue() == 1) {
      middleNodes.remove(node);
      tmpMid.add(node);
    }
    if (temp.intValue() == 2) {
      targetNodes.remove(node);
      tmpTgt.add(node);
    }
  }

  /**
   * Returns the widest node width in the list, or 0 for an empty list.
   */
  private int determineMaxWidth(ArrayList<Node> nodes) {
    int maxWidth = 0;
    for (Node node : nodes) {
      maxWidth = Math.max(maxWidth, node.geometry().getWidth());
    }
    return maxWidth;
  }

  /**
   * The owner's box keeps the subgraph's origin but grows by two gaps each way, and the contents
   * move by one gap, giving a one-gap margin on all sides.
   */
  private void setEmbeddingBounds(Node node) {
    Rectangle bounds = node.getSubgraph().geometry();
    bounds.width += 2 * m_parameters.getMinHorizontalDistance();
    bounds.height += 2 * m_parameters.getMinVerticalDistance();
    node.geometry().setBoundingBox(bounds);
    node.getSubgraph().moveBy(m_parameters.getMinHorizontalDistance(),
            m_parameters.getMinVerticalDistance());
  }

  /**
   * Places the parent one vertical gap above y 0, horizontally centred on half the right edge of
   * the union of all embedding boxes.
   */
  private void positionParent(LinkedList<Node> embeddedNodes,
                              Node node,
                              Node sourceEmbedding) {
    NodeDataGeometry geom = node.geometry();
    Rectangle rect = new Rectangle(sourceEmbedding.geometry().getBoundingBox());

    for (Node embeddedNode : embeddedNodes) {
      rect.add(embeddedNode.geometry().getBoundingBox());
    }

    // For a union at x 10 with width 400 and a 120-wide parent, x = 410 / 2 - 60 = 145.
    geom.moveTo((rect.x + rect.width) / 2 - geom.getWidth() / 2, -geom.getHeight()
            - m_parameters.getMinVerticalDistance());
  }

  /**
   * Routes each incoming edge of the parent with right angles: from the source's top edge up to a
   * level half a gap below the parent, across, then up to the parent's bottom middle.
   */
  private void positionParentEdges(Node node) {
    NodeDataGeometry nodeGeom = node.geometry();

    for (int i = 0; i < node.parentCount(); i++) {
      Edge inEdge = node.getParentEdge(i);
      NodeDataGeometry srcGeom = inEdge.source().geometry();
      Point p1 = new Point(nodeGeom.getMiddleX(), nodeGeom.getBottom());
      Point p2 = new Point(p1);
      p2.y += m_parameters.getMinVerticalDistance() / 2;
      Point p3 = new Point(p2);
      p3.x = srcGeom.getMiddleX();
      Point p4 = new Point(p3);
      p4.y = srcGeom.getY();

      LinkedList<Point> bends = new LinkedList<>();
      bends.add(p1);
      bends.add(p2);
      bends.add(p3);
      bends.add(p4);
      // The points are built from the parent side, so the list is reversed to run from the edge's
      // source to the parent.
      Collections.reverse(bends);

      // The edge is flagged as laid out after its bends are set.
      inEdge.geometry().setBendList(bends);
      inEdge.geometry().setLayouted();
    }
  }
}

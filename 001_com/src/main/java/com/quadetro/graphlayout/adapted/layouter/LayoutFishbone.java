package com.quadetro.graphlayout.adapted.layouter;

import com.quadetro.graphlayout.adapted.edgerouting.FishboneEdgeRouter;
import com.quadetro.graphlayout.adapted.edgerouting.helpers.PortChooser;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.math.Trigonometry;
import com.quadetro.graphlayout.adapted.preprocessors.component.NodeRanker;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.LinkedList;

/**
 * Arranges the hierarchical subgraph of the graph using the fishbone method.
 *
 *
 */
public class LayoutFishbone {
  private Parameters m_parameters;

  /**
   * Creates a new layouter for the hierarchical subgraph.
   */
  public LayoutFishbone(Parameters parameters) {
    m_parameters = parameters;
  }

  /**
   * Attempts to layout the graph using the fishbone method.
   * @param graph the graph that needs arranging.
   */
  public void layout(Graph graph) {
    // Sources are recomputed here because layout() reads only source 0 and expects exactly one;
    // its children become the top-level bones.
    graph.findSourcesAndSinks(false);
  	assert graph.sourceCount() == 1;
    NodeRanker layerer = new NodeRanker(m_parameters);
    layerer.preprocessComponent(graph);
    // Marks are cleared before arranging, so the marks set by markSubTree during arrangeBone start
    // from an unmarked graph.
    graph.resetGraphMarks();
    LinkedList<Node> children = new LinkedList<Node>();

    // collect the children of the single source node
    for (int i = 0; i < graph.getSource(0).childCount(); i++) {
      children.add(graph.getSource(0).getChild(i));
    }
    arrangeTopLevel(children, graph.getSource(0));
    FishboneEdgeRouter router = new FishboneEdgeRouter(m_parameters);
    router.routeEdges(graph);
  }

  /**
   * Places the first half of the bones, rounded up, in a row above the root and the rest in a row
   * below it, then puts the root to the right of both rows. Example: 5 bones give a split of 3, so
   * 3 go above and 2 below.
   */
  private void arrangeTopLevel(LinkedList<Node> list, Node root) {
    // The empty rectangle sits at (0,0), so Rectangle.add keeps the origin inside the union and
    // rootX and rootY are never less than it allows.
    Rectangle realBounds = new Rectangle(); // bounding box for placing the root later on
    int splitPosition = list.size() / 2; // split position for iterating (see below)
    if (list.size() % 2 == 1) {
      splitPosition++; // we want an extra node on this layer - need to increment it!
    }

    // arrange Top
    int xOffset = m_parameters.getMinHorizontalDistance();
    int offsetY = 0;
    for (int i = 0; i < splitPosition; i++) {
      // arrangeBone is called for its placing side effect. Only the tallest bone's height beyond
      // its own root box is kept, so every bone in the row reserves the same room.
      offsetY = Math.max(offsetY, calcBB(arrangeBone(list.get(i), true)).height - list.get(i).geometry().getBoundingBox().height);
    }
    // The height becomes a horizontal extent through the fishbone edge angle and is used below as
    // an x coordinate.
    offsetY = Trigonometry.calcDeltaOpposite(offsetY, m_parameters.getFishboneEdgeAngle());
    for (int i = 0; i < splitPosition; i++) {
      LinkedList<Node> actNodes = orderSubTree(list.get(i));
      Rectangle actBBox = calcBB(actNodes);
      // Stretches the bone's box to x = offsetY at its bottom edge, reserving horizontal room for
      // the slanted edge.
      actBBox.add(new Point(offsetY, actBBox.y + actBBox.height));
      int xAdjust = xOffset;
      // Bones are built around x = 0, so their boxes may start left of it. Shifting by the
      // negative x puts the left edge exactly at xOffset.
      if (actBBox.x < 0) { // we need to take horizontal safety margin into account
        xAdjust -= actBBox.x;
      }
      moveNodesBy(actNodes, new Point(xAdjust, 0));
      actBBox.translate(xAdjust, 0); // adjust bounding box to move as the nodes did
      realBounds.add(actBBox);
      // Bones follow each other left to right with the minimum horizontal gap between them.
      xOffset += actBBox.width + m_parameters.getMinHorizontalDistance();
    }
    // The root's vertical centre sits halfway into the gap between the upper and the lower row.
    int rootY = realBounds.y + realBounds.height + (m_parameters.getMinVerticalDistance() / 2);
    int belowOffsetY = realBounds.y + realBounds.height + m_parameters.getMinVerticalDistance(); // this is the offset for all trees 'below' the root node
    xOffset = m_parameters.getMinHorizontalDistance();

    // arrange Bottom
    offsetY = 0;
    for (int i = splitPosition; i < list.size(); i++) {
      offsetY = Math.max(offsetY, calcBB(arrangeBone(list.get(i), false)).height - list.get(i).geometry().getBoundingBox().height);
    }
    offsetY = Trigonometry.calcDeltaOpposite(offsetY, m_parameters.getFishboneEdgeAngle());
    for (int i = splitPosition; i < list.size(); i++) {
      LinkedList<Node> actNodes = orderSubTree(list.get(i));
      Rectangle actBBox = calcBB(actNodes);
      // For lower bones the reserved point is on the top edge, the side facing the root.
      actBBox.add(new Point(offsetY, actBBox.y));
      int xAdjust = xOffset;
      if (actBBox.x < 0) { // we need to take horizontal safety margin into account
        xAdjust -= actBBox.x;
      }
      moveNodesBy(actNodes, new Point(xAdjust, belowOffsetY));
      actBBox.translate(xAdjust, belowOffsetY); // adjust bounding box to move as the nodes did
      realBounds.add(actBBox);
      xOffset += actBBox.width + m_parameters.getMinHorizontalDistance();
    }
    // The root goes right of everything already placed, half the horizontal gap past the right
    // edge.
    int rootX = realBounds.x + realBounds.width + m_parameters.getMinHorizontalDistance() / 2;
    Rectangle rootBBox = root.geometry().getBoundingBox();
    rootBBox.x = rootX;
    rootBBox.y = rootY - (rootBBox.height / 2);
  }

  /**
   * Returns a vertical linked list of nodes for a bone of the fishbone.
   */
  private LinkedList<Node> arrangeBone(Node root, boolean above) {
    LinkedList<Node> allNodes = new LinkedList<Node>();
    int splitPosition = root.childCount() / 2; // split position for iterating (see below)
    if (root.childCount() % 2 == 1) {
      splitPosition++; // we want an extra node on this layer - need to increment it!
    }
    // top side of the fishbone
    int offsetY = 0;
    if (above) {
      // Above, the stacks start below the minimum vertical distance, the root's height and a
      // double gap, leaving room for the root placed at 143.
      offsetY = m_parameters.getMinVerticalDistance() + root.geometry().getBoundingBox().height + 2 * m_parameters.getFishboneMinYDistance();
    }
    int actOffsetY = offsetY;
    for (int i = 0; i < splitPosition; i++) {
      LinkedList<Node> actNodes = orderSubTree(root.getChild(i));
      allNodes.addAll(actNodes);
      placeNodes(actNodes, false, actOffsetY);
      // Subtrees of one side are separated by twice the minimum Y distance; nodes inside a subtree
      // by once.
      actOffsetY += calcBB(actNodes).height + 2 * m_parameters.getFishboneMinYDistance();
    }
    Rectangle actBBox = calcBB(allNodes);

    // bottom side of the fishbone
    actOffsetY = offsetY;
    for (int i = splitPosition; i < root.childCount(); i++) {
      LinkedList<Node> actNodes = orderSubTree(root.getChild(i));
      // Only subtrees on the right-hand side are marked.
      markSubTree(actNodes);
      allNodes.addAll(actNodes);
      placeNodes(actNodes, true, actOffsetY);
      actOffsetY += calcBB(actNodes).height + 2 * m_parameters.getFishboneMinYDistance();
    }
    Rectangle rootBBox = root.geometry().getBoundingBox();
    rootBBox.x = -rootBBox.width / 2; // put the root centered above the nodes
    if (above) {
      rootBBox.y = m_parameters.getMinVerticalDistance();
    }
    else {
      actBBox = calcBB(allNodes);
      // Below, the root sits one double gap under the combined height of all stacked children.
      rootBBox.y = 2 * m_parameters.getFishboneMinYDistance() + actBBox.height;
    }
    allNodes.add(root);
    alignToBone(root, above);
    return allNodes;
  }

  /**
   * Shifts each child's subtree horizontally so it lines up with the root's central port along the
   * fishbone edge angle. The port index depends on above.
   */
  private void alignToBone(Node root, boolean above) {
    Point rootCoordinate;
    if (above) {
      rootCoordinate = PortChooser.getCoordinatesOfCentralPort(root, 3);
    }
    else {
      rootCoordinate = PortChooser.getCoordinatesOfCentralPort(root, 1);
    }
    int splitPosition = root.childCount() / 2; // split position for iterating (see below)
    if (root.childCount() % 2 == 1) {
      splitPosition++; // we want an extra node on this layer - need to increment it!
    }

    for (int i = 0; i < splitPosition; i++) {
      LinkedList<Node> actNodes = orderSubTree(root.getChild(i));
      int correctOffset = calcMinXOffset(actNodes, root.getChild(i)) + m_parameters.getFishboneMinXDistance();
      int actOffset = calcActualXOffset(root.getChild(i), rootCoordinate);
      // The left side moves by the actual offset minus the minimum needed offset.
      moveNodesBy(actNodes, new Point(actOffset - correctOffset, 0));
    }
    for (int i = splitPosition; i < root.childCount(); i++) {
      LinkedList<Node> actNodes = orderSubTree(root.getChild(i));
      int actOffset = calcActualXOffset(root.getChild(i), rootCoordinate);
      int correctOffset = calcMinXOffset(actNodes, root.getChild(i)) + m_parameters.getFishboneMinXDistance() + actOffset;
      // The right side moves by the sum of both offsets.
      moveNodesBy(actNodes, new Point(correctOffset, 0));
    }
  }

  /**
   * Lists a subtree in order: the first half of the children, rounded down, then the node, then
   * the rest. Example: with 3 children the order is child 0, the node, child 1, child 2. The
   * result is never empty.
   */
  private LinkedList<Node> orderSubTree(Node root) {
    LinkedList<Node> list = new LinkedList<Node>();
    int splitPosition = root.childCount() / 2;
    for (int i = 0; i < splitPosition; i++) {
      list.addAll(orderSubTree(root.getChild(i)));
    }
    list.add(root);
    for (int i = splitPosition; i < root.childCount(); i++) {
      list.addAll(orderSubTree(root.getChild(i)));
    }
    return list;
  }

  /**
   * This places the nodes in the linked list following each other vertically at the given positions, with left or
   * right alignment.
   */
  private void placeNodes(LinkedList<Node> list, boolean leftAlign, int offsetY) {
    int actOffsetY = offsetY;
    for (Node node : list) {
      Rectangle rect = node.geometry().getBoundingBox();
      if (leftAlign) {
        rect.x = 0;
      }
      else {
        rect.x = -rect.width;
      }
      rect.y = actOffsetY;
      actOffsetY += rect.height + m_parameters.getFishboneMinYDistance();
    }
  }

  private int calcMinXOffset(LinkedList<Node> bone, Node linkedTo) {
    Point rootPoint = PortChooser.getCoordinatesOfCentralPort(linkedTo, 2);
    // Takes the first node as the topmost and the last as the bottommost, as placeNodes leaves
    // them.
    int minYDiff = bone.getFirst().geometry().getBoundingBox().y;
    int maxYDiff = bone.getLast().geometry().getBoundingBox().y + bone.getLast().geometry().getBoundingBox().height;
    int Ydiff = Math.max(Math.abs(rootPoint.y - minYDiff), Math.abs(rootPoint.y - maxYDiff));
    return Trigonometry.calcDeltaOpposite(Ydiff, m_parameters.getFishboneEdgeAngle());
  }

  private int calcActualXOffset(Node linkedTo, Point boneLocation) {
    Point rootPoint = PortChooser.getCoordinatesOfCentralPort(linkedTo, 2);
    return Trigonometry.calcDeltaOpposite(Math.abs(rootPoint.y - boneLocation.y), m_parameters.getFishboneEdgeAngle());
  }

  private Rectangle calcBB(LinkedList<Node> list) {
    if (list.size() == 0) {
      return new Rectangle();
    }

    // Copies the first box, since Rectangle.add grows its receiver and would otherwise enlarge
    // that node's own box.
    Rectangle bbox = new Rectangle(list.getFirst().geometry().getBoundingBox());
    for (int i = 1; i < list.size(); i++) {
      bbox.add(list.get(i).geometry().getBoundingBox());
    }
    return bbox;
  }

  private void moveNodesBy(LinkedList<Node> list, Point move) {
    for (Node node : list) {
      node.geometry().moveBy(move.x, move.y);
    }
  }

  /**
   * Marks all nodes of the subtree.
   */
  private void markSubTree(LinkedList<Node> list) {
    for (Node node : list) {
      node.topology().mark();
    }
  }
}

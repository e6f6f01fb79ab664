package com.quadetro.graphlayout.adapted.layouter;

import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.math.Vector2D;
import com.quadetro.graphlayout.adapted.method.MethodDummy;

import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * This class handles layout of a graph using force directed placement.
 *
 *
 */
public class LayouterForceDirected {
  private Graph             m_graph;
  private Parameters         m_parameters;

  /**
   * One vector per node, indexed like the graph's nodes; reInit must run after the node set
   * changes.
   */
  private final ArrayList<Vector2D> m_forces = new ArrayList<Vector2D>();
  /**
   * Primary-method nodes that own at least one satellite.
   */
  private final ArrayList<Node>     m_frds   = new ArrayList<Node>();

  /**
   * Creates a new instance of LayouterForceDirected.
   */
  public LayouterForceDirected(Graph graph, Parameters parameters) {
    m_graph = graph;
    m_parameters = parameters;
    initForceVectors();
    locateFRDs();
  }

  public void reInit(Graph graph) {
    m_graph = graph;
    initForceVectors();
    locateFRDs();
  }

  /**
   * Creates one force vector for each node in the graph.
   */
  private void initForceVectors() {
    m_forces.clear();
    for (int i = 0; i < m_graph.nodeCount(); i++) {
      m_forces.add(new Vector2D());
    }
  }

  /**
   * Prepares the force vectors for calculation of the next iteration.
   */
  private void resetForces() {
    for (int i = 0; i < m_forces.size(); i++) {
      m_forces.get(i).clear();
    }
  }

  /**
   * @return the length of the longest force vector.
   */
  private float calcMaxForce() {
    float maxForce = 0;
    for (int i = 0; i < m_forces.size(); i++) {
      maxForce = Math.max(m_forces.get(i).getLength(), maxForce);
    }
    return maxForce;
  }

  /**
   * Calculates the repulsive forces that the nodes act upon each other and adds them to the forces vectors.
   */
  private void calculateNodeForces() {
    // O(m_graph.nodeCount()^2): nodes have to know where the others are
    for (int i = 0; i < m_graph.nodeCount() - 1; i++) {
      for (int j = i + 1; j < m_graph.nodeCount(); j++) {
        // each pair is handled once; the force acts on both nodes in opposite directions
        Vector2D force = actingForceTarget(m_graph.getNode(i), m_graph.getNode(j));
        // Each pair is visited once. The force points from i to j and is scaled by the product of
        // the charges divided by distance squared. Example: charges 2 and 3 at distance 2 give 6 /
        // 4 = 1.5.
        m_forces.get(i).sub(force);
        m_forces.get(j).add(force);
      }
    }
  }

  /**
   * Calculates the attracative forces that each edge exerts on the nodes it connects.
   */
  private void calculateEdgeForces() {
    // O(m_graph.edgeCount()): edges have to know the length of themselves and the nodes they connect
    for (int i = 0; i < m_graph.edgeCount(); i++) {
      Edge edge = m_graph.getEdge(i);
      Vector2D force = edge.forceOnTarget();
      // Edge endpoints are mapped to force slots by their node index.
      m_forces.get(m_graph.getNodeIndex(edge.source())).sub(force);
      m_forces.get(m_graph.getNodeIndex(edge.target())).add(force);
    }
  }

  /**
   * Ensures that no force transforms into more than limit (units of length) movement.
   *
   * @param limit maximum movement caused by any force vector.
   */
  private void limitForces(float limit) {
    for (int i = 0; i < m_graph.nodeCount(); i++) {
      if (m_forces.get(i).getLength() > limit) {
        m_forces.get(i).setLength(limit);
      }
    }
  }

  /**
   * Applies the forces acting on the nodes to their current (logical) position.
   */
  private void applyForces() {
    for (int i = 0; i < m_graph.nodeCount(); i++) {
      // Forces are added straight to the location, with no velocity or acceleration.
      m_graph.getNode(i).physics().getLocation().add(m_forces.get(i));
    }
  }

  /**
   * Gently pulls the source nodes to the top of the drawing and the sink nodes to the bottom of the drawing.
   */
  private void straighten() {
    // "Top" is the largest y of any node and needs at least one node. Example: top 10 puts the
    // anchors at y = 12 and y = -12.
    float top = calcTop();
    Node topAnchor = new Node(new Rectangle());
    topAnchor.physics().getLocation().set(0, top + 2);
    Node bottomAnchor = new Node(new Rectangle());
    bottomAnchor.physics().getLocation().set(0, -top - 2);

    if (m_graph.sourceCount() != 0) {
      for (int i = 0; i < m_graph.sourceCount(); i++) {
        Edge edge = new Edge(topAnchor, m_graph.getSource(i), true);
        // The spring constant is shared among all sources, so their total pull stays the same
        // whatever their count.
        edge.physics().setSpringConstant(0.5f / m_graph.sourceCount());
        Vector2D force = edge.forceOnTarget();
        m_graph.getSource(i).physics().getLocation().add(force);
      }
    }
    if (m_graph.sinkCount() != 0) {
      for (int i = 0; i < m_graph.sinkCount(); i++) {
        Edge edge = new Edge(bottomAnchor, m_graph.getSink(i), true);
        edge.physics().setSpringConstant(0.5f / m_graph.sinkCount());
        Vector2D force = edge.forceOnTarget();
        m_graph.getSink(i).physics().getLocation().add(force);
      }
    }
  }

  private float calcTop() {
    float max = m_graph.getNode(0).physics().getLocation().getY();
    for (int i = 1; i < m_graph.nodeCount(); i++) {
      if (m_graph.getNode(i).physics().getLocation().getY() > max) {
        max = m_graph.getNode(i).physics().getLocation().getY();
      }
    }
    return max;
  }

  /**
   * Searches the graph for FRDs and stores them for later use.
   */
  private void locateFRDs() {
    m_frds.clear();
    for (int i = 0; i < m_graph.nodeCount(); i++) {
      if (m_graph.getNode(i).method().isPrimary()
            && m_graph.getNode(i).satelliteCount() != 0) {
        m_frds.add(m_graph.getNode(i));
      }
    }
  }

  /**
   * Calls dummies for all FRDs to tell the satellites on which side they should locate around the FRD.
   */
  private void sortSatellites() {
    for (int i = 0; i < m_frds.size(); i++) {
      for (int j = 0; j < m_frds.get(i).satelliteCount(); j++) {
        Vector2D direction = determineDirectionVector(MethodDummy.getDirection(m_frds.get(i)
                                                                                  .getSatellite(j)
                                                                                  .method()
                                                                                  .getType(), m_frds.get(i)
                                                                                                         .getSatellite(j)
                                                                                                         .method()
                                                                                                         .getSubType()));
        // Anchor lies 7 units from the FRD in the dummy's direction; the satellite is pulled
        // toward it and the FRD by the opposite amount.
        direction.setLength(7);
        direction.add(m_frds.get(i).physics().getLocation());
        Node anchor = new Node(new Rectangle());
        anchor.physics().getLocation().set(direction);
        Edge edge = new Edge(anchor, m_frds.get(i).getSatellite(j), true);
        edge.physics().setSpringConstant(0.075f);
        Vector2D pull = edge.forceOnTarget();
        m_frds.get(i).getSatellite(j).physics().getLocation().add(pull);
        m_frds.get(i).physics().getLocation().sub(pull);
      }
    }
  }

  /**
   * This translates an integer value returned by a method dummy for a certain satellite into a direction vector.
   */
  private Vector2D determineDirectionVector(int direction) {
    switch (direction) {
      case 0: return new Vector2D(0, 1);
      case 1: return new Vector2D(1, 1);
      case 2: return new Vector2D(1, 0);
      case 3: return new Vector2D(1, -1);
      case 4: return new Vector2D(0, -1);
      case 5: return new Vector2D(-1, -1);
      case 6: return new Vector2D(-1, 0);
      case 7: return new Vector2D(-1, 1);
      // Any other direction value yields a zero vector.
      default: return new Vector2D();
    }
  }

  /**
   * @return returns the force that each node exercies on the other, same as normal gravity or electrostatic forces, but
   *         without acceleration.
   */
  public static Vector2D actingForceTarget(Node n1, Node n2) {
    Vector2D result = Vector2D.sub(n2.physics().getLocation(), n1.physics().getLocation());
    float distance = result.getLength();
    if (distance == 0) {
      return new Vector2D();
    }
    result.normalize();
    result.mulScalar( (n1.physics().getCharge() * n2.physics().getCharge()) / distance / distance);
    return result;
  }

  /**
   * Performs one iteration of the force directed layout.
   *
   * @return the highest force active on any one of the noded in current iteration.
   */
  public float iterate() {
    // Straighten, satellite sorting and centring move locations directly, after the forces are
    // applied. They are neither limited nor counted in the returned maximum, which is at most the
    // limit when limiting is on.
    resetForces();
    calculateEdgeForces();
    calculateNodeForces();
    if (m_parameters.isForceDirectedLimitForces()) {
      limitForces(m_parameters.getForceDirectedForceLimit());
    }
    applyForces();
    if (m_parameters.isForceDirectedStraighten()) {
      straighten();
    }
    if (m_parameters.isForceDirectedSortSatellites()) {
      sortSatellites();
    }
    if (m_parameters.isForceDirectedCenterDuringLayout()) {
      translateCenterToOrigin(m_graph);
    }
    return calcMaxForce();
  }

  /**
   * Will be called by <code>iterate()</code> to center the graphs nodes around the origin if wanted.
   * @param graph the graph that holds the nodes that should be centered.
   * */
  private void translateCenterToOrigin(Graph graph) {
    float minx = Float.MAX_VALUE, maxx = -Float.MAX_VALUE, miny = Float.MAX_VALUE, maxy = -Float.MAX_VALUE;
    for (Node node : m_graph.getNodeList()) {
      Vector2D vector = node.physics().getLocation();
      maxx = Math.max(maxx, vector.getX());
      minx = Math.min(minx, vector.getX());
      maxy = Math.max(maxy, vector.getY());
      miny = Math.min(miny, vector.getY());
    }
    // Moves the centre of the extent to the origin. Example: x from 2 to 10 shifts everything by
    // -6.
    Vector2D vector = new Vector2D(-(maxx + minx)/2, -(maxy+miny)/2);
    for (Node node : m_graph.getNodeList()) {
      node.physics().getLocation().add(vector);
    }
  }

  /**
   * Transfers the physical positions of the nodes to the logical positions.
   */
  public void physicsToGeometry() {
    for (int i = 0; i < m_graph.nodeCount(); i++) {
      Node node = m_graph.getNode(i);
      // The physics location becomes the box's top-left corner until undoMidpointAssumption runs.
      node.geometry().getBoundingBox().setLocation(node.physics().getLocation().toPoint());
    }
  }

  /**
   * Treats the box location as the node's centre and moves it to the top-left corner. Run once,
   * after physicsToGeometry. Example: 40x20 at (100,50) becomes (80,40).
   */
  public void undoMidpointAssumption() {
    for (int i = 0; i < m_graph.nodeCount(); i++) {
      Rectangle rect = m_graph.getNode(i).geometry().getBoundingBox();
      rect.x -= rect.width / 2;
      rect.y -= rect.height / 2;
    }
  }
}

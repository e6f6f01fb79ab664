package y.algo;

import java.util.Comparator;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeMap;
import y.base.Graph;
import y.base.Node;
import y.base.NodeMap;

/**
* This algorithm finds a minimum spanning tree for an undirected graph.
* It implements Prim's minimum spanning tree algorithm.
*/
public class PrimMST extends Algorithm {

 interface PMSTEventConstants {
  /**
  * Information about the algorithms starting condition,
  * the start node, is contained in the Node element of the PMSTEvent
  */
  public final static int INIT = 0;
  /**
  * This value specifies the event type when an edge was marked as possible.
  * The Edge element of the PMSTEvent holds the edge that was marked as
  * possible.
  */
  public final static int MARK_POSSIBLE = 1;
  /**
  * This value specifies the event type when an edge was added to the result,
  * e.g. the minimum spanning tree.
  * The Edge element of the PMSTEvent holds the edge that was added.
  * Also, the Node element of the PMSTEvent holds the node that was newly
  * added to the minimum spanning tree.
  */
  public final static int ADD_NEW_EDGE = 2;
  /**
  * This value specifies the event type when the algorithm has finished.
  */
  public final static int FINISHED = 3;
  /**
  * This values specifies the event type when a new edge has been found
  * that is currently a candidate to be used in the minimum spanning tree.
  * The Edge element of the PMSTEvent holds the edge that has been newly marked
  * as a candidate.
  */
  public final static int NEW_POSSIBLE = 4;
  /**
  * This values specifies the event type when an edge is removed from the
  * candidates because both of its end nodes already belong to the minimum
  * spanning tree.
  */
  public final static int CLEAR_POSSIBLE = 5;
  /**
  * This values specifies the event type when the cheapest candidate edge
  * has been taken from the candidates.
  */
  public final static int EXTRACT_NOW = 6;
 }

 public class PMSTEvent implements AlgorithmEvent, PMSTEventConstants {
  /**
  * A NodeMap instance indicating nodes already added to the minimum spanning
  * tree.
  */
  public NodeMap visited = null;
  /**
  * An EdgeMap instance indicating edges already added to the minimum
  * spanning tree.
  */
  public EdgeMap tree = null;
  /**
  * Depending on the type of this event instance this may hold the edge that
  * has been marked as possible or the edge that makes a cycle.
  */
  public Edge edge = null;
  /**
  * Depending on the type of event this holds the node that has been added to
  * the result or the node that an edge has an end in.
  */
  public Node node = null;
  /**
  * The type of this event instance.
  */
  public int type;

  /**
  * {@link y.algo.PrimMST.PMSTEventConstants#INIT}
  */
  public PMSTEvent init(Node startNode) { type = INIT; node = startNode; return this; }
  /**
  * {@link y.algo.PrimMST.PMSTEventConstants#EXTRACT_NOW}
  */
  public PMSTEvent extract(Edge e) { type = EXTRACT_NOW; edge = e; return this; }
  /**
  * {@link y.algo.PrimMST.PMSTEventConstants#NEW_POSSIBLE}
  */
  public PMSTEvent newPossible(Edge e) { type = NEW_POSSIBLE; edge = e; return this; }
  /**
  * {@link y.algo.PrimMST.PMSTEventConstants#CLEAR_POSSIBLE}
  */
  public PMSTEvent clearPossible(Edge e) { type = CLEAR_POSSIBLE; edge = e; return this; }
  /**
  * {@link y.algo.PrimMST.PMSTEventConstants#MARK_POSSIBLE}
  */
  public PMSTEvent markPossible() { type = MARK_POSSIBLE; return this; }
  /**
  * {@link y.algo.PrimMST.PMSTEventConstants#ADD_NEW_EDGE}
  */
  public PMSTEvent useEdge(Edge e, Node n) { type = ADD_NEW_EDGE; edge = e; node = n; return this; }
  /**
  * {@link y.algo.PrimMST.PMSTEventConstants#FINISHED}
  */
  public PMSTEvent finish() { type = FINISHED; return this; }
 }


 /**
  * Kept in a field so the comparator can read the weights.
  */
 private EdgeMap W;
 /**
  * A single event object is reused; fields that a builder does not set keep their earlier values.
  */
 private PMSTEvent event;
 /**
  Starts Prim's algorithm.
  @param g the graph containing the subgraph to be searched
  @param start indicates the startnode
  @param weight the weighting for the edges of the graph
  */
 public EdgeMap start(Graph g, Node start, EdgeMap weight) {

  EdgeMap tree = g.createEdgeMap();
  W = weight;

  NodeMap visited = g.createNodeMap();
  event.visited = visited;
  event.tree = tree;

  // On equal weights, edges are ordered by hash code so that two distinct edges do not compare as
  // equal; the deletion at line 650 looks edges up through this order.
  AVLTree possible = new AVLTree(new Comparator() {
    public int compare(Object o1, Object o2) {
       Edge e1 = (Edge)o1, e2 = (Edge)o2;
       double d1 = W.getDouble(e1);
       double d2 = W.getDouble(e2);
       if (d1 == d2) return ( e1.hashCode() - e2.hashCode() );
       else if (d1 < d2) return -1; else return 1;
    }
  });

  // Only non-null matters; every visited check compares with null.
  visited.set(start, "true"); // node is visited -> possible candidates
  emit(event.init(start)); // so set Event with initial node
  EdgeCursor edges = start.edges();
  while (edges.ok()) { // look for all possible edges
    Edge possibleEdge = edges.edge();
    if (visited.get(possibleEdge.opposite(start)) == null) { // if opposite node is not visited
      possible.insert(possibleEdge); // put this edge to the candidates
      emit(event.newPossible(possibleEdge)); // and announce it
    }
    edges.next(); // check next edge
  }

  // Only start's component is spanned; edges outside it never become candidates.
  while (!possible.isEmpty()) { // while there are still possible edges

    Edge added = (Edge)possible.getMin(); // look for the edge with lowest cost
    emit(event.extract(added)); // and announce this

    // The loop below deletes every edge of now whose other end is visited, including added itself.
    Node now =  added.source(); // now check, which node (Source or Target) was newly found
    if (visited.get(now) != null) // and determine its opposite node to try further
      now = added.target();

    emit(event.useEdge(added, now));
    visited.set(now, "true"); // store that the newly found node is visited
    tree.set(added, "true"); // and add the edge to the tree

    EdgeCursor furtherPossibles = now.edges(); // now search for further possible edges
    while (furtherPossibles.ok()) {
      Edge possibleEdge = furtherPossibles.edge();
      if (visited.get(possibleEdge.opposite(now)) == null) { // put it into the candidates
        possible.insert(possibleEdge); // if the opposite node is not visited
        emit(event.newPossible(possibleEdge));
      }
      else { // if it was already visited
        possible.delete(possibleEdge); // remove it from the candidates
        emit(event.clearPossible(possibleEdge));
      }
      furtherPossibles.next(); // check next edge
    }
  }

  emit(event.finish());
  g.disposeNodeMap(visited); // now clean up - we don't need this information anymore
  // In the returned map, tree edges are non-null and all other edges are null; the caller disposes
  // it.
  return tree;
 }

 public PrimMST() {
  event = new PMSTEvent();
 }
}

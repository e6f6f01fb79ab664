/*
 * Runs Bellman-Ford relaxation from s, making nodeCount passes over every edge. Each step goes to
 * emit through one reused BFSPEvent. It returns a NodeMap from each node to the edge that last
 * lowered its distance, with null for nodes never lowered. The distance map is disposed before
 * returning.
 */
package y.algo;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeMap;
import y.base.Graph;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeMap;

/**
 * A modified version of a single source shortest path algorithm.
 * <b>The animation facility of this class is currently active.</b>
 * This means all events communicated to the listener are conform with
 * the structure of BFSPEventConstants.
 */
public class BellmannFordShortestPath extends Algorithm {
  /**
   * Each builder sets type and only the fields that step concerns, then returns this. Other fields
   * keep earlier values; for example nextI leaves the edge and node of the last check in place.
   */
  public class BFSPEvent implements AlgorithmEvent, BFSPEventConstants {
    public NodeMap PRED=null;
    public NodeMap D=null;
    public Edge edge=null;
    public Node node=null;
    public int type;

    public BFSPEvent init(Node node) {
      this.type=INIT;
      this.node=node;
      return this;
    }
    public BFSPEvent checkEdge(Edge e) {
      this.type=CHECK_EDGE;
      this.edge=e;
      return this;
    }
    public BFSPEvent relaxSuccess(Node node, Edge relaxingEdge) {
      this.type=RELAX_SUCCESS;
      this.edge=relaxingEdge;
      this.node=node; // node to have new distance
      return this;
    }
    public BFSPEvent relaxFail(Node node, Edge usedEdge) {
      this.type=RELAX_FAIL;
      this.edge=usedEdge;
      this.node=node;
      return this;
    }
    public BFSPEvent nextI() {
      this.type=NEXT_I;
      return this;
    }
    public BFSPEvent finish() {
      this.type=FINISH;
      return this;
    }
  }

  interface BFSPEventConstants {
    int INIT = 0;
    int CHECK_EDGE = 1;
    int RELAX_SUCCESS = 2;
    int RELAX_FAIL = 3;
    int FINISH = 4;
    int NEXT_I = 5;
  }

  /**
   * This one instance, created in the constructor, is overwritten for every emitted step.
   */
  private BFSPEvent event;
  private EdgeMap W;
 

  public NodeMap start(Graph g, Node s, EdgeMap weight) {
    W=weight;
    NodeMap PRED=g.createNodeMap();
    NodeMap D=g.createNodeMap();
    event.PRED=PRED;
    event.D=D;
    // 1. Initialisation
    for(NodeCursor nc=g.nodes(); nc.ok(); nc.next()) {
      Node v=nc.node();
      // Double.MAX_VALUE marks a node as not yet reached.
      D.setDouble(v, Double.MAX_VALUE);
      PRED.set(v, null);
    }
    D.setDouble(s, 0.0);
    emit(event.init(s));
    double w=0.0;
    Node source=null;
    // 2. Main 
    for(int i=0; i<=g.nodeCount()-1; i++) {
      emit(event.nextI());
      for(EdgeCursor ec=g.edges(); ec.ok(); ec.next()) {
	Edge e=ec.edge();
	emit(event.checkEdge(e));
	w=D.getDouble(e.target());
	// Example: D(source)=2, weight 3 and D(target)=MAX_VALUE gives 5 < MAX_VALUE, so the target
	// gets 5 and PRED records e.
	if (w>(D.getDouble(e.source())+W.getDouble(e))) {
	  // relaxation
	  D.setDouble(e.target(), (D.getDouble(e.source())+W.getDouble(e)));
	  emit(event.relaxSuccess(e.target(),e));
	  PRED.set(e.target(), e);
	} else 
	  emit(event.relaxFail(e.target(),e));
      }
    }
    emit(event.finish());
    g.disposeNodeMap(D);
    System.out.println("BellmannFord finished.");
    return PRED;
  }
  
  public BellmannFordShortestPath() {
    this.event=new BFSPEvent();
  }
 
}

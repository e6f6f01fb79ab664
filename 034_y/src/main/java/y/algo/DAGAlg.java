package y.algo;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeMap;
import y.base.Graph;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeList;
import y.base.NodeMap;

public class DAGAlg {
  /**
   * Finds the longest path from a source node to each other node 
   * in the directed graph g. 
   */
  public static void longestPath(Graph g, Node s, EdgeMap weight, NodeMap distanceMap, EdgeMap cycleEdges) {
    Node u;
    double a;
    TopologicalSort algo;
    NodeList ordered;

    algo=new TopologicalSort();
    ordered=TopologicalSort.start(g); // sorted
    
    // Nodes that are never relaxed keep -100. Their own edges are not relaxed.
    NodeMap reached=g.createNodeMap();
    for (NodeCursor ns=ordered.nodes();ns.ok();ns.next()) { // all to -100 (distance)
      distanceMap.setDouble(ns.node(), -100);
      reached.setBool(ns.node(), false);
    }
    reached.setBool(s, true);

    distanceMap.setDouble(s,0); // s to 0
    
    // Topological order makes each node's distance final before its out-edges are read. Only edges
    // marked true in cycleEdges are relaxed.
    for (NodeCursor ns=ordered.nodes(); ns.ok(); ns.next()) { 
      u=ns.node();
      if (!reached.getBool(u)) continue;
      a=distanceMap.getDouble(u);
      for (EdgeCursor es=u.outEdges(); es.ok(); es.next()) {
        Edge e=es.edge();
        if (cycleEdges.getBool(e)) // is a cycle edge
          if (a+weight.getDouble(e)>distanceMap.getDouble(e.target())) { // relax edge
            distanceMap.setDouble(e.target(), a+weight.getDouble(e)); 
            reached.setBool(e.target(), true);
          }
      }
    }
    g.disposeNodeMap(reached);
  }


  /** Checks if there is a path p of nodes from g s.t.
   * edgeFilter selects every edge of that path.
   * The path ends at node t. Note, that t must be a descendant
   * of s. If it is not the result is undefined.
   * @param g the graph that was traversed
   * @param ordered the ordered nodes, traversed until t is reached
   * @param s start node
   * @param t last node on path
   * @param edgeSelected true for every edge of the searched path
   */
  public static boolean strongPath(Graph g, NodeList ordered, Node s, Node t, EdgeMap edgeSelected) {
    // ordered must list each node before its successors, or reach flags arrive too late. t's own
    // edges are never followed. When s equals t, the result is true.
    NodeMap reached=g.createNodeMap();
    for(NodeCursor nc=g.nodes(); nc.ok(); nc.next())
      reached.setBool(nc.node(), false);
    reached.setBool(s, true);
    for(NodeCursor nc=ordered.nodes(); nc.ok(); nc.next()) {
      Node n=nc.node();
      if (n.equals(t)) break;
      if (reached.getBool(n)) {
        for(EdgeCursor ec=n.outEdges(); ec.ok(); ec.next()) 
          if (edgeSelected.getBool(ec.edge()))
            reached.setBool(ec.edge().target(), true);
      }
    }
    boolean ret=reached.getBool(t);
    g.disposeNodeMap(reached);
    return ret;
  }
}

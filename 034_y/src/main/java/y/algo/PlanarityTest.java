package y.algo;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.EdgeMap;
import y.base.Graph;
import y.base.ListCell;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeList;
import y.base.NodeMap;
import y.base.YCursor;
import y.base.YList;

/**
*
* A PlanarityTest determines if a graph is planar.
* This algorithm emits various event objects during the run,
* which represent special steps in the planarity test and give
* some insight in the order and meaning of those steps.
*
*/
public class PlanarityTest extends Algorithm
{
  /**
  * Holds information about a algorithm event that occures
  * periodically during running.
  */
  public class PTestEvent implements AlgorithmEvent,PTestEventConstants
  {
    /**
    * Returns the object that describes this event.
    * This object has different meaningings for the various event types.
    */
    public Object getData() { return data; }

    /**
    * A PTestEventConstants value
    */
    public int getType() { return type; }

    PTestEvent(int type, Object data) {
      this.type = type;
      this.data  = data;
    }

    Object data;
    int type;
  }

  interface PTestEventConstants {

    /**
    * This event (found along with some comment)
    * enhances the comprehension of the planarity test. Its type is a String.
    */
    public final static int STEP = 0;

    /**
    * Event data in this case is the current separating cycle.
    * Its type is a EdgeList.
    */
    public final static int CYCLE = 1;


    /**
    * Event data in this case is an undirected graph.
    * Its node set represents the set of current pieces.
    * Every piece got a node in the graph.
    * There is an edge between two nodes, if the according pieces interlace.
    * Its type is a Graph.
    */
    public final static int INTERLACEMENT = 2;
  }

  Graph graph;

  /**
  * Determines whether g is planar.
  * After running this algorithm, g will be settled back to its initial state.
  */
  public boolean isPlanar(Graph g) {
    // Stored for the helper methods, which all work on the currently visible part of this graph.
    this.graph = g;

    // gh restores everything hidden from here on, at the very end; it must run after em_source is
    // disposed.
    GraphHider gh = new GraphHider(g);
    gh.simplifyGraph();


    // directPath reverses edges while testing, so each original source is recorded here and
    // restored after the loop.
    EdgeMap em_source = g.createEdgeMap();
    for(EdgeCursor ec = g.edges(); ec.ok(); ec.next()) {
      em_source.set(ec.edge(),ec.edge().source());
    }

    // Each element is an EdgeList; planarity is decided one biconnected component at a time.
    YList bccs = new BCC().getBCCs(g);

    GraphHider ghs = new GraphHider(g);
    // Everything is hidden so that each component can be unhidden and tested alone.
    ghs.hideAll();
    boolean ret = true;

    // Stops at the first component that is found not planar.
    for(YCursor yc = bccs.cursor(); yc.ok() && ret; yc.next()) {
      EdgeList el = (EdgeList) yc.current();
      // A component with fewer than 9 edges is skipped, since the smallest nonplanar graph, K3,3,
      // has 9 edges.
      if (el.size() < 9) continue;
      GraphHider.unhideSubgraph(g,el.edges());
      // Euler bound for simple planar graphs, m <= 3n-6. For example, n=5 allows 9 edges, so K5
      // with 10 edges is rejected here without further search.
      if (g.edgeCount() <= 3*g.nodeCount()-6) {
        ret = isPlanar();
      } else {
        ret = false;
      }
      // Hidden again so the next component is tested in isolation.
      GraphHider.hideSubgraph(g,el.edges());
    }
    ghs.unhideAll();

    for(EdgeCursor ec = g.edges(); ec.ok(); ec.next()) {
      Edge e = ec.edge();
      if (em_source.get(e) != e.source()) g.reverseEdge(e);
    }
    g.disposeEdgeMap(em_source);


    gh.unhideAll();
    return ret;
  }

  boolean isPlanar() {
    EdgeList el = findInitialSeparatingCycle();
    // An empty list means there is no cycle, or a cycle with no pieces; either way the graph is
    // planar.
    if (el.isEmpty()) return true;
    return isPlanar(el);
  }

  /**
  * Is graph planar regarding the also given cycle el?
  * ret is true, if there are no pieces, each of which is contained in
  * one of the both paths obtained by clipping the two last edges
  * of the separating cycle.
  * The algorithmus proceeds as follows:
  * 1. Determine all pieces.
  * 2. Verify for each piece, if it is contained in one of the both
  *    paths obtained by clipping the two last edges.
  *    If not, find a separating cycle contained in the one given,
  *    and call isPlanar (recursively) with the new separating cycle.
  * 3. Determine all interlacing pieces.
  * 4. Publish the resulting interlacement graph,
  *    and made a bipartition test on it.
  *    (If there are two interlacing piece, which are assigned to the same
  *    side, the graph is not planar. )
  */
  boolean isPlanar(EdgeList el) {
    emitCycle(el);
    emitStep(">>>isPlanar");
    // Every piece is hidden so that each non-path piece can be examined alone, together with the
    // cycle.
    YList ys = findPieces(el);

    for(YCursor yc = ys.cursor(); yc.ok(); yc.next()) {
      Piece p = (Piece) yc.current();
      p.hide(graph);
    }
    boolean ret = true;
    for(YCursor yc = ys.cursor(); yc.ok(); yc.next()) {
      Piece p = (Piece)yc.current();
      if (!p.isPath()) {
        p.unhide(graph);
        emitStep("---findPath--");
        // findCycle reroutes el through the only unhidden piece, and the recursion tests that
        // smaller configuration.
        ret = isPlanar(findCycle(el));
        p.hide(graph);
        if (!ret) break;
      }
    }
    // All pieces must be visible again because doPiecesInterlace reads their edges.
    for(YCursor yc = ys.cursor(); yc.ok(); yc.next()) {
      Piece p = (Piece) yc.current();
      p.unhide(graph);
    }

    // Interlacement is tested only when every recursive check passed.
    if (ret) ret = !doPiecesInterlace(ys,el);

    emitCycle(el);
    emitStep(new StringBuffer("<<<isPlanar ").append(ret).toString());

    return ret;
  }

  /**
  * Verify each pair of pieces, if they interlace,
  * if so, collect them in a graph, which is returned fininally.
  *
  * A pair of pieces interlaces, iff pieces can not be assigned
  * both to the left (right) side.
  * A side (left/right) is a maximal connected subset of vertices
  * belonging to the cycle and not lying on an other piece.
  * The same cannot be claimed for 3 pieces, because it is possible that
  * two pieces lie on different sides, although both of them do
  * not interlace the third piece.
  *
  * So this algorithm does the following:
  * 1. Mark all vertices of the current cycle.
  * 2. For any pair of pieces mark the left vertices with 0,
  *    and mark the right vertices with 1 (in this example).
  * 3. Assign all vertices belonging to a side the same number,
  *    namely the really occuring one,or any unused, if a side
  *    is still unmarked.
  * 4. For each pair of pieces collect all numbers n and n+1,
  *    if n is even (1/0 means no valid side).
  *    If the number of remaining sides, respectively numbers, is
  *    at least three, they belong to three sides of two different pieces.
  *    That implies interlacing.
  */
  boolean doPiecesInterlace(YList ys, EdgeList el) {
    // r gets one node per piece that conflicts with another piece, and one edge per interlacing
    // pair.
    Graph r = new Graph();
    // Non-cycle nodes have no entry in nm; lines 246 and 254 rely on that to skip them.
    NodeMap nm = markCycle(el);
    EdgeMap em = graph.createEdgeMap();

    // After this loop, em gives the piece of each attached edge; line 226 relies on it.
    for(ListCell lc = ys.firstCell(); lc != null; lc = lc.succ()) {
      ((Piece)lc.getInfo()).assignThisToAttachedEdges(nm,em);
    }

    for(ListCell lc1 = ys.firstCell(); lc1 != null; lc1 = lc1.succ()) {
      Piece p = (Piece) lc1.getInfo();

      // Starts at -1, so the first attachment of p gets 0 and cycle nodes before it get -1. For
      // cycle a b c d e with attachments b and d, the numbers are a=-1 b=0 c=1 d=2 e=3, and nstart
      // ends at 1.
      int nstart = -1;
      // number the cycle nodes: attachment nodes of p get even numbers,
      // the nodes between them odd ones
      for(EdgeCursor ec = el.edges(); ec.ok(); ec.next()) {
        Node n = ec.edge().source();
        boolean found = false;
        for(EdgeCursor ec2 = n.edges(); ec2.ok(); ec2.next()) {
          if ((Piece)em.get(ec2.edge()) == p) {
            found = true;
            break;
          }
        }
        if (found) {
          nstart++;
          nm.setInt(n,2*nstart);
        } else {
          nm.setInt(n,2*nstart+1);
        }
      }

      for(ListCell lc2 = lc1.succ(); lc2 != null; lc2 = lc2.succ()) {
        Piece op = (Piece) lc2.getInfo();
        int start = -3;
        // The start values lie outside the assigned numbers, so the first attached number sets
        // both bounds.
        int end = 1+nstart*4;
        int backedges = 0;
        for(EdgeCursor ec = op.edges(); ec.ok(); ec.next()) {
          Edge e = ec.edge();
          if (nm.get(e.source()) != null) {
            int i = nm.getInt(e.source());
            // A negative number lies before the first attachment, which is cyclically the same
            // segment as the one after the last, 2*nstart+1.
            if (i < 0) i = nstart*2+1; else {
              // The number lies strictly between p's first and last attachment.
              if (i > 0 && i < nstart*2) backedges = 1;
            }
            start = Math.max(start,i);
            end = Math.min(end,i);
          }
          if (nm.get(e.target()) != null) {
            int i = nm.getInt(e.target());
            if (i < 0) i = nstart*2+1; else {
              if (i > 0 && i < nstart*2) backedges = 1;
            }
            start = Math.max(start,i);
            end = Math.min(end,i);
          }
        }
        // This counts the segments of p spanned by op. With nstart=1, start=2 and end=0 give 1, so
        // op fits between b and d; start=3 and end=1 give 2.
        int sum = ((start+1)/2-end/2);

        boolean interl = false;
        if (sum > 1) {
          // Touching only the first and last attachment and the segment after the last still fits
          // one side, unless op also reaches inside.
          if (end == 0 && start >= nstart*2) {
            if (backedges != 0) interl = true;
          } else {
            interl = true;
          }
        }
        // Conflict nodes are created on first use, so each piece has at most one node in r.
        if (interl){
          Node rn1 = p.getConflictNode();
          if (rn1 == null) {
            rn1 = r.createNode();
            p.setConflictNode(rn1);
          }
          Node rn2 = op.getConflictNode();
          if (rn2 == null) {
            rn2 = r.createNode();
            op.setConflictNode(rn2);
          }
          r.createEdge(rn1,rn2);
        }
      }
    }

    graph.disposeNodeMap(nm);
    graph.disposeEdgeMap(em);

    // The pieces can be split into two sides exactly when r is bipartite, so a non-bipartite r
    // means interlacing.
    boolean ret = !BipartitionTool.isBipartite(r);
    emitInterlacement(r);
    return ret;
  }


  /**
  * Divide the rest of graphs nodes (it's assumed, that the edges are also
  * hidden by g) into equivalence classes.
  * If a node is included in none of such classes,
  * that implies, that the edges of this node (connecting nodes belonging to
  * el from graph) must also be contained in an own Piece, which consists
  * of only one Edge. This way, a easy-to-do-abstraction is got:
  * The Piece structure is a kind of partitioning one.
  */
  YList findPieces(EdgeList el) {
    YList ret = new YList();

    NodeMap ecv = graph.createNodeMap();
    GraphHider gh = new GraphHider(graph);

    // mark the cycle nodes and hide the cycle edges
    for(EdgeCursor ec = el.edges(); ec.ok(); ec.next()) {
      Edge e = ec.edge();
      ecv.setBool(e.source(),true);
      // Cycle edges belong to no piece; gh restores them at the end.
      gh.hide(e);
    }

    // 1. every edge connecting two nodes of the cycle
    // is a piece of its own

    for(EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
      Edge e = ec.edge();
      // A chord between two cycle nodes forms a piece by itself.
      if (ecv.getBool(e.source()) && ecv.getBool(e.target())) {
        Piece p = new Piece();
        p.addEdge(e);
        // The chord is hidden so that the search below cannot reach it again.
        gh.hide(e);
        ret.push(p);
      }
    }

    // 2. find the other pieces corresponding to undirected components of g
    NodeMap nv = graph.createNodeMap();
    for(NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
      Node n = nc.node();
      // Searches start only at non-cycle nodes, and cycle nodes are never queued, so a piece holds
      // its attachment edges but not the cycle nodes themselves.
      if (ecv.getBool(n) || nv.getBool(n)) continue;
      nv.setBool(n,true);
      NodeList nl = new NodeList();
      nl.addLast(n);
      Piece p = new Piece();
      while(!nl.isEmpty()) {
        Node sn = nl.popNode();
        p.addNode(sn);
        for(EdgeCursor ec = sn.edges(); ec.ok(); ec.next()) {
          Edge e = ec.edge();
          Node tn = e.opposite(sn);
          p.addEdge(e);
          // The edge is hidden on first use, so the opposite node does not list it again and each
          // edge joins one piece once.
          gh.hide(e);
          if (!ecv.getBool(tn) && !nv.getBool(tn)) {
            nv.setBool(tn,true);
            nl.addLast(tn);
          }
        }
      }
      ret.push(p);
    }

    gh.unhideAll();
    graph.disposeNodeMap(nv);
    graph.disposeNodeMap(ecv);

    return ret;
  }

  NodeMap markCycle(EdgeList el) {
    NodeMap ret = graph.createNodeMap();
    for(EdgeCursor ec = el.edges(); ec.ok(); ec.next()) {
      // Sources are enough because el is oriented as a cycle, so each node is the source of
      // exactly one edge.
      ret.setBool(ec.edge().source(),true);
    }
    return ret;
  }

  // PUBLIC ----- PUBLIC ------ PUBLIC

  public EdgeList findInitialSeparatingCycle() {
    EdgeList el = new CycleFinder().findCycle(graph);
    if (el.isEmpty()) return el;

    // The cycle is oriented so that each node appears once as a source, which findPieces and
    // findCycle rely on.
    directPath(el);
    YList alt = findPieces(el);
    // With no pieces the graph is just the cycle; the empty list tells isPlanar() that the graph
    // is planar.
    if (alt.size() == 0) return new EdgeList();
    // A cycle with only one piece is replaced by the one findCycle builds through that piece.
    if (alt.size() == 1) return findCycle(el);
    return el;
  }

  //AUXILARY: ------------
  void directPath(EdgeList path) {
    if (path.size() > 1) {
      Edge e0,e1;
      e0 = (Edge) path.elementAt(0);
      e1 = (Edge) path.elementAt(1);
      // If e0 meets e1 at its target, the walk starts at e0's source; otherwise it starts at e0's
      // target. For e0=(v,u) and e1=(v,w), the root is u.
      if (e0.target() == e1.target() || e0.target() == e1.source()) {
        directPath(path,e0.source());
      } else {
        directPath(path,e0.target());
      }
    } else
    if (path.size() == 1) {
      Edge e = path.firstEdge();
      directPath(path,e.source());
    }
  }

  /**
   * el must be nonempty. The edges are reversed in the graph itself, so each one leaves the
   * previous edge's target.
   */
  void directPath(EdgeList el, Node root) {
    EdgeCursor ec = el.edges();
    Edge last = ec.edge();
    if (last.source() != root) graph.reverseEdge(last);
    for(ec.next();ec.ok(); ec.next()) {
      Edge current = ec.edge();
      if (current.source() != last.target()) graph.reverseEdge(current);
      last = current;
    }
  }

  /**
  * Find cycle in a graph already separated by path.
  * requires that path is directed, that means every degree-node 2 is a leaf
  * or a root.
  */
   EdgeList findCycle(EdgeList path) {
    Node i1 = null, i2 = null;
    ListCell a = null, b = null;
    for(ListCell lc = path.firstCell(); lc != null; lc = lc.succ()) {
      Edge e = (Edge) lc.getInfo();
      // a and b are the first two edges leaving a node of degree above 2, that is, the attachment
      // nodes of the visible piece. At least two such nodes are needed.
      if (e.source().degree() > 2) {
        if (a == null) a = lc;
        else
        if (b == null) b = lc;
        }
      }

    i1 = ((Edge)a.getInfo()).source();
    i2 = ((Edge)b.getInfo()).source();

    GraphHider gh = new GraphHider(graph);
    for(EdgeCursor ec = path.edges(); ec.ok(); ec.next()) {
      Edge e = ec.edge();
      // The last edge may already be hidden together with the first source node.
      if (graph.contains(e)) gh.hide(e);
      // Every cycle node except i1 and i2 is hidden, so the path found can only run through the
      // piece.
      if (a.getInfo() != e && b.getInfo() != e) gh.hide(e.source());
    }

    EdgeList ret = new PathFinder().findPath(graph,i1,i2);
    directPath(ret,i1);

    // Edges before a are pushed back in reverse, so they keep their order. The result is: cycle up
    // to i1, the new path, then the cycle from i2 on.
    for(ListCell lc = a.pred(); lc != null; lc = lc.pred()) ret.push(lc.getInfo());
    while(b != null) {
      ret.addLast(b.getInfo());
      b = b.succ();
    }
    gh.unhideAll();

    return ret;
  }

  // EVENTS: -----------

  void emitStep(String comment) {
    this.emit(new PTestEvent(PTestEventConstants.STEP, comment));
  }

  void emitCycle(EdgeList el) {
    this.emit(new PTestEvent(PTestEventConstants.CYCLE,el));
  }

  void emitInterlacement(Graph g) {
    this.emit(new PTestEvent(PTestEventConstants.INTERLACEMENT,g));
  }

}

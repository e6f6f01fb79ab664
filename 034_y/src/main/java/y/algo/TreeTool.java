package y.algo;

import y.base.Graph;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeList;
import y.base.YList;

public class TreeTool {

  /**
  * Returns the trees hanging in a graph, each as a NodeList
  * starting with its root.
  * Leaves (outdegree zero, indegree one) are pruned repeatedly towards
  * their predecessors; a node all of whose children were pruned is
  * itself part of a tree.
  * A tree is reported for
  * 1. a fully pruned node with more than one predecessor and at least
  *    one successor, together with its whole subtree, and
  * 2. a node of which only some children were pruned, together with
  *    these children and their subtrees.
  */
  public YList getTreeNodes(Graph g) {
    // This relies on node indices being below nodeCount.
    int[] downEdges = new int[g.nodeCount()];
    YList ret = new YList();

    NodeList childless = new NodeList();
    for(NodeCursor nc = g.nodes(); nc.ok(); nc.next()) {
      Node n = nc.node();
      downEdges[n.index()] = n.outDegree();
      if (n.outDegree() == 0 && n.inDegree() == 1) childless.addLast(n);
    }

    while(!childless.isEmpty()) {
      Node n = childless.popNode();
      // A pruned node has in-degree one, so this is its only parent.
      n = n.predecessors().node();
      downEdges[n.index()]--;
      // The parent becomes a leaf once all its children are pruned and it has one parent; a node
      // of in-degree 0 is never queued.
      if (n.inDegree() == 1 && downEdges[n.index()] == 0) childless.addLast(n);
    }

    NodeCursor nc = g.nodes();
    while(nc.ok()) {
      Node n = nc.node();
      int v = downEdges[n.index()];
      // A fully pruned subtree reached from several parents is reported on its own.
      if (v == 0 && (n.inDegree() > 1) && (n.outDegree() > 0)) {
        // the node and its whole subtree
        YList tree = new NodeList();
        tree.addLast(n);
        collectSubtree(n,tree);
        ret.addLast(tree);
      } else
      if (v > 0 && v < n.outDegree()) {
        // all other trees

        YList tree = new NodeList();
        tree.addLast(n);
        // collect roots of all trees
        for(NodeCursor nn = n.successors(); nn.ok(); nn.next()) {
          Node p = nn.node();
          // Only children that were fully pruned start a collected subtree.
          if (downEdges[p.index()] == 0 && p.inDegree() == 1) {
            tree.addLast(p);
            collectSubtree(p,tree);
          }
        }
        ret.addLast(tree);

      }
      nc.next();
    }

    return ret;
  }

  /**
  * Determines if a graph is an n-ary tree.
  * An n-ary tree is a directed Graph, in which
  * no node has a outDegree greater than n.
  * If no node has an outDegree greater than n (nor a inDegree greater than 1),
  * the graph is by implication no directed cycle and so it is a tree.
  *
  * @return true if g is an n-ary tree. false otherwise.
  */
  public static boolean isNaryTree(Graph g, int n) {
    if (isTree(g)) {
      for(NodeCursor nc = g.nodes(); nc.ok(); nc.next()) {
        if (nc.node().outDegree() > n) return false;
      }
      return true;
    }
    return false;
  }

  /**
  * Determines if a graph is a tree.
  * A tree is a directed Graph, in which
  * every node has exactly one incoming Edge
  * and exactly one node has no incoming edge (root).
  */
  public static boolean isTree(Graph g) {
    boolean foundRoot = false;
    for(NodeCursor nc = g.nodes(); nc.ok(); nc.next()) {
      Node n = nc.node();
      if (n.inDegree() == 0) {
        if (foundRoot) return false;
        foundRoot = true;
      } else
      if (n.inDegree() != 1) return false;
    }
    // An empty graph has no root and gives false.
    return foundRoot;
  }

  /**
  * Determines if a graph is a forest.
  * A forest is a directed Graph, in which
  * every node has only one incoming Edge.
  * Note: this returns also true, if the graph contains directed circles.
  */
  public static boolean isForest(Graph g) {
    boolean foundRoot = false;
    for(NodeCursor nc = g.nodes(); nc.ok(); nc.next()) {
      Node n = nc.node();
      if (n.inDegree() == 0) {
        foundRoot = true;
      } else
      if (n.inDegree() != 1) return false;
    }
    return foundRoot;
  }

  // AUXILARY
  private void collectSubtree(Node n, YList yl) {
    // This is called only on pruned nodes, whose descendants form trees, so the recursion ends;
    // its depth is the subtree height.
    for(NodeCursor nc = n.successors(); nc.ok(); nc.next()) {
      Node p = nc.node();
      yl.addLast(p);
      collectSubtree(p,yl);
    }
  }

}

/*
 * Keeps in cycle the DFS tree edges on the current path, appending in preTraverse and removing in
 * postTraverse. At the first edge reaching a GRAY node, the path is cut down to the part from that
 * node and the closing edge is appended. Every later callback does nothing, so cycle holds the
 * result, or stays empty if no such edge exists.
 */
package y.algo;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.Graph;
import y.base.Node;

/**
 * Finds a cycle in the graph structure.
 */
public class CycleFinder {
  boolean directedMode=false;

  /**
   * Sets directed-mode.
   */
  public void setDirectedMode(boolean directedMode) {
    this.directedMode=directedMode;
  }
  public EdgeList findCycle(Graph G) {
    final EdgeList cycle=new EdgeList();
    Dfs dfs=new Dfs() {
        boolean cycleFound=false;
        public void preTraverse(Edge e, Node src, boolean isTree) {
          if (!cycleFound) {
            if (stateMap.get(src)==Dfs.GRAY) {
              cycleFound=true;
              // get rid of the tree edges..
              int i=cycle.size();
              EdgeCursor ec=cycle.edges();
              for (ec.toLast();ec.ok();ec.prev()) {
                Edge f=ec.edge();
                if (f.source()==src || f.target()==src) break;
                i--;
              }
              if (!e.isSelfLoop()) 
                for (i--;i>0;i--) cycle.pop();
              else
                cycle.clear();
              // add back edge
              cycle.addLast(e);
            } else if (isTree) 
              cycle.addLast(e);
          }
        }
        public void postTraverse(Edge e, Node target) {
          if (!cycleFound) cycle.removeCell(cycle.lastCell());
        }
      };
    dfs.setDirectedMode(directedMode);
    dfs.start(G);
    return cycle;
  }
}

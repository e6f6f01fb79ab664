/*
 * Tries to two-color a graph with a Dfs, storing RED or BLUE per node in the given map and
 * reporting whether any edge joins two nodes of one color. isBipartite does the same using a
 * temporary map.
 */
package y.algo;

import java.awt.Color;

import y.base.Edge;
import y.base.Graph;
import y.base.Node;
import y.base.NodeMap;

public class BipartitionTool {
   public final static Object RED = Color.red;
   public final static Object BLUE = Color.blue;
   
   public static boolean isBipartite(Graph g) {
      NodeMap m = g.createNodeMap();
      boolean result = getBipartition(g,m);
      g.disposeNodeMap(m);
      return result;
   }
   
   public static boolean getBipartition(Graph g, NodeMap map) {
      InnerDfs dfs = new InnerDfs(map);
      dfs.start(g);
      return dfs.success;
   }
   
   static class InnerDfs extends Dfs {
      NodeMap map;
      boolean success = true;
      
      public void preVisit(Node v, int nodeIndex) {
         if(map.get(v) == null)
            map.set(v,RED);
      }
      
      /**
       * An uncolored v takes the color opposite to w. Equal colors on both ends of an edge set
       * success to false, and nothing sets it back.
       */
      public void preTraverse(Edge e, Node v, boolean forward) {
         Node w = e.opposite(v); 
         if(map.get(v) == null) {
            map.set(v, map.get(w) == RED ? BLUE : RED);
         } else if(map.get(v) == map.get(w)) {
            success = false;
         }
      }
      
      InnerDfs(NodeMap bipartition) {
         this.map = bipartition;
      }
   }
}

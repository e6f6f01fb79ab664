package y.algo;

import y.base.Graph;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeList;
import y.base.NodeMap;

/**
* The purpose of a topological sort is to order the nodes of a given directed graph
* such that each node occurs before all of it's successors.
*/
public class TopologicalSort {

 /** Does the actual job of getting a topological sort. */
 public static NodeList start(Graph graph) {
  final NodeList list = new NodeList();

  Dfs dfs = new Dfs() {
   protected void postVisit(Node v, int dfsNumber, int pre) {
    // Prepending on post-visit gives reverse postorder, so each node comes before every node
    // reachable from it when there is no directed cycle.
    list.addFirst(v);
   }
  };
  dfs.setDirectedMode(true);
  dfs.start(graph);

  // now, list is the result
  return list;
 }

 /**
  * This returns an ascending number for each node corresponding
  * to the nodes position in the sorting.
  */
 public static NodeMap getTopNumbers(Graph graph) {
  NodeMap topNumbers = graph.createNodeMap();
  NodeList list = start(graph);
  int i = 0;
  for (NodeCursor nc = list.nodes(); nc.ok(); nc.next()) {
   // Numbers run from 0 to nodeCount-1 in list order; the caller disposes the map.
   topNumbers.setInt(nc.node(), i++);
  }
  return topNumbers;
 }

}

/*
 * Splits a graph into biconnected components using DFS numbers, low values and a stack of
 * traversed edges. It returns each component as an EdgeList inside a YList and sets rootMap true
 * for the separating nodes it finds.
 */
package y.algo;

import y.base.Edge;
import y.base.EdgeList;
import y.base.Graph;
import y.base.Node;
import y.base.NodeMap;
import y.base.YList;

public class BCC {
  public YList getBCCs(Graph G) {
    NodeMap map=G.createNodeMap();
    YList r= getBCCs(G, map);
    G.disposeNodeMap(map);
    return r;
  }
 
  public YList getBCCs(Graph G, final NodeMap rootMap) {
    final int dfs[]= new int[G.nodeCount()];
    final int low[]= new int[G.nodeCount()];
    final EdgeList stack=new EdgeList();
    final YList result=new YList();
    new Dfs() {
	boolean hasSource=false;
	public void preVisit(Node v, int i) {
	  low[v.index()]=dfs[v.index()]=i;
	}
	public void preTraverse(Edge e, Node b, boolean forward) {
	  stack.push(e);
	  if (!forward) {
	    Node u=e.opposite(b);
	    low[u.index()]=Math.min(low[u.index()],dfs[b.index()]);
	  }
	}
	public void lookFurther(Node b) {
	  hasSource=false;
	}
	public void postTraverse(Edge e, Node b) {
	  Node u=e.opposite(b);
	  // When nothing below child b reaches above u, the edges pushed since e form one component.
	  // At a DFS root, with the stack now empty, only the second such component marks u.
	  if (low[b.index()]>=dfs[u.index()]) {
	    EdgeList component=new EdgeList();
	    do {
	      component.push(stack.pop());
	    } while (component.peek() != e);
	    result.add(component);
	    if (stack.isEmpty()) {
	      if (hasSource) rootMap.setBool(u,true);
	      else hasSource=true;
	    } else rootMap.setBool(u,true);
	  }
	  low[u.index()]=Math.min(low[u.index()],low[b.index()]);
	}
      }.start(G);
    return result;
  }
}

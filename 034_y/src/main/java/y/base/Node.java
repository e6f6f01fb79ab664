package y.base;

import java.util.Arrays;
import java.util.Comparator;

/**
 * A node keeps two adjacency lists, linked through the edges themselves: list 0 holds the edges it
 * is the source of (out edges), list 1 the edges it is the target of (in edges). An edge's link
 * arrays are indexed by its role at this node, which is the same index as the list.
 */
public class Node extends GraphObject {
  Edge[] firstAdjEdge;
  Edge[] lastAdjEdge;
  int[] adjCount;
  int index;
  Graph owner;
  /**
   * The copy is appended to newowner without map values.
   */
  public Node createCopy(Graph newowner)
  {
    return new Node(newowner);
  }
  public Graph getGraph()
  {
    return owner;
  }
  /**
   * Indices go stale after removals or moves. The first read renumbers all nodes in list order.
   */
  public int index()
  {
    if(owner.nodeIndicesDirty) owner.updateNodeIndices();
    return index;
  }
  public int degree()
  {
    return adjCount[0]+adjCount[1];
  }
  public int inDegree()
  {
    return adjCount[1];
  }
  public int outDegree()
  {
    return adjCount[0];
  }
  /**
   * Out edges first, then in edges; a self-loop is met twice.
   */
  public EdgeCursor edges()
  {
    return new AdjEdgeCursor(0,1);
  }
  public EdgeCursor inEdges()
  {
    return new AdjEdgeCursor(1,1);
  }
  public EdgeCursor outEdges()
  {
    return new AdjEdgeCursor(0,0);
  }
  /**
   * Sources of the in edges, in list order.
   */
  public NodeCursor predecessors()
  {
    return new AdjNodeCursor(inEdges());
  }
  /**
   * Targets of the out edges, in list order.
   */
  public NodeCursor successors()
  {
    return new AdjNodeCursor(outEdges());
  }
  /**
   * The opposite ends of all edges, in the order of edges().
   */
  public NodeCursor neighbors()
  {
    return new AdjNodeCursor(edges());
  }
  /**
   * The first out edge that ends at target, or null.
   */
  public Edge getEdgeTo(Node target)
  {
    for (Edge e=firstAdjEdge[0]; e!=null; e=e.succAdjEdge[0])
    {
      if (e.target()==target) return e;
    }
    return null;
  }
  /**
   * The first in edge that starts at source, or null.
   */
  public Edge getEdgeFrom(Node source)
  {
    for (Edge e=firstAdjEdge[1]; e!=null; e=e.succAdjEdge[1])
    {
      if (e.source()==source) return e;
    }
    return null;
  }
  /**
   * Reorders the out edges; equal edges keep their order.
   */
  public void sortOutEdges(Comparator c)
  {
    sortAdjEdges(0,c);
  }
  void sortAdjEdges(int list,Comparator c)
  {
    Edge[] a=new Edge[adjCount[list]];
    int i=0;
    for (Edge e=firstAdjEdge[list]; e!=null; e=e.succAdjEdge[list]) a[i++]=e;
    Arrays.sort(a,c);
    firstAdjEdge[list]=null;
    lastAdjEdge[list]=null;
    adjCount[list]=0;
    for (i=0; i<a.length; i++) insertAdjEdge(a[i],null,list,list,Graph.AFTER);
  }
  void init(Graph g,int infoSlotSize)
  {
    init(infoSlotSize);
    owner=g;
    firstAdjEdge=new Edge[2];
    lastAdjEdge=new Edge[2];
    adjCount=new int[2];
  }
  /**
   * A removed node has lost all its edges; the lists start empty again.
   */
  protected void onReinsert()
  {
    for (int i=0; i<=1; i++)
    {
      firstAdjEdge[i]=null;
      lastAdjEdge[i]=null;
      adjCount[i]=0;
    }
  }
  void setGraph(Graph g)
  {
    owner=g;
  }
  /**
   * Links e into the given list, using e's links of the given role. A null ref appends; with pos
   * BEFORE e goes before ref, otherwise after it.
   */
  void insertAdjEdge(Edge e,Edge ref,int list,int role,int pos)
  {
    if (ref==null)
    {
      e.predAdjEdge[role]=lastAdjEdge[list];
      e.succAdjEdge[role]=null;
      if (lastAdjEdge[list]!=null) setSucc(lastAdjEdge[list],list,e);
      else firstAdjEdge[list]=e;
      lastAdjEdge[list]=e;
    }
    else if (pos==Graph.BEFORE)
    {
      Edge pred=getPred(ref,list);
      e.predAdjEdge[role]=pred;
      e.succAdjEdge[role]=ref;
      if (pred!=null) setSucc(pred,list,e);
      else firstAdjEdge[list]=e;
      setPred(ref,list,e);
    }
    else
    {
      Edge succ=getSucc(ref,list);
      e.succAdjEdge[role]=succ;
      e.predAdjEdge[role]=ref;
      if (succ!=null) setPred(succ,list,e);
      else lastAdjEdge[list]=e;
      setSucc(ref,list,e);
    }
    adjCount[list]++;
  }
  /**
   * Unlinks e from the given list. e keeps its own links, so a cursor resting on it can still step
   * off it.
   */
  void removeAdjEdge(Edge e,int list,int role)
  {
    Edge pred=e.predAdjEdge[role];
    Edge succ=e.succAdjEdge[role];
    if (pred!=null) setSucc(pred,list,succ);
    else firstAdjEdge[list]=succ;
    if (succ!=null) setPred(succ,list,pred);
    else lastAdjEdge[list]=pred;
    adjCount[list]--;
  }
  // In list 0 an edge's links of role 0 are used, in list 1 those of role 1.
  private static Edge getSucc(Edge e,int list)
  {
    return e.succAdjEdge[list];
  }
  private static Edge getPred(Edge e,int list)
  {
    return e.predAdjEdge[list];
  }
  private static void setSucc(Edge e,int list,Edge succ)
  {
    e.succAdjEdge[list]=succ;
  }
  private static void setPred(Edge e,int list,Edge pred)
  {
    e.predAdjEdge[list]=pred;
  }
  /**
   * Walks list first to list last (0..1 for all edges). A live view over the edges' links.
   */
  class AdjEdgeCursor implements EdgeCursor
  {
    private final int first;
    private final int last;
    private int list;
    private Edge current;
    AdjEdgeCursor(int first,int last)
    {
      this.first=first;
      this.last=last;
      toFirst();
    }
    public boolean ok()
    {
      return current!=null;
    }
    public void next()
    {
      current=current.succAdjEdge[list];
      while (current==null && list<last)
      {
        list++;
        current=firstAdjEdge[list];
      }
    }
    public void prev()
    {
      current=current.predAdjEdge[list];
      while (current==null && list>first)
      {
        list--;
        current=lastAdjEdge[list];
      }
    }
    public void toFirst()
    {
      list=first;
      current=firstAdjEdge[list];
      while (current==null && list<last)
      {
        list++;
        current=firstAdjEdge[list];
      }
    }
    public void toLast()
    {
      list=last;
      current=lastAdjEdge[list];
      while (current==null && list>first)
      {
        list--;
        current=lastAdjEdge[list];
      }
    }
    public int size()
    {
      int n=0;
      for (int i=first; i<=last; i++) n+=adjCount[i];
      return n;
    }
    public Object current()
    {
      return current;
    }
    public Edge edge()
    {
      return current;
    }
    public void cyclicNext()
    {
      next();
      if (!ok()) toFirst();
    }
    public void cyclicPrev()
    {
      prev();
      if (!ok()) toLast();
    }
  }
  /**
   * The opposite end of each edge of an edge cursor.
   */
  class AdjNodeCursor implements NodeCursor
  {
    private final EdgeCursor ec;
    AdjNodeCursor(EdgeCursor ec)
    {
      this.ec=ec;
    }
    public boolean ok()
    {
      return ec.ok();
    }
    public void next()
    {
      ec.next();
    }
    public void prev()
    {
      ec.prev();
    }
    public void toFirst()
    {
      ec.toFirst();
    }
    public void toLast()
    {
      ec.toLast();
    }
    public int size()
    {
      return ec.size();
    }
    public Object current()
    {
      return node();
    }
    public Node node()
    {
      return ec.edge().opposite(Node.this);
    }
    public void cyclicNext()
    {
      ec.cyclicNext();
    }
    public void cyclicPrev()
    {
      ec.cyclicPrev();
    }
  }
  /**
   * Construction already adds the node to g.
   */
  protected Node(Graph g)
  {
    g.addNode(this);
  }
}

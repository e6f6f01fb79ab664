/*
 * Represents a directed edge owned by a Graph, holding its two terminal nodes and the links that
 * place it in each endpoint's adjacency list. It is built only through Graph.addEdge, which fills
 * the fields with init, gives it an index and links it into the graph.
 */
package y.base;

public class Edge extends GraphObject {
  public static final int SOURCE = 0;
  public static final int TARGET = 1;
  /**
   * Index 0 holds links in the source node's adjacency list, index 1 those in the target's,
   * matching the 0/1 arguments Graph passes to Node.insertAdjEdge.
   */
  Edge[] succAdjEdge;
  Edge[] predAdjEdge;
  Node[] term;
  /**
   * Valid only while owner.edgeIndicesDirty is false; index() refreshes it when needed.
   */
  int index;
  Graph owner;
  public Edge createCopy(Graph newowner,Node s,Node t)
  {
    // The copy gets a fresh info slot array and is linked at the default place in its endpoints'
    // lists, since no reference edges are given.
    Edge e=new Edge(newowner,s,null,t,null,0,0);
    return e;
  }
  public Graph getGraph()
  {
    return owner;
  }
  public int index()
  {
    if(owner.edgeIndicesDirty) owner.updateEdgeIndices();
    return index;
  }
  public Node source()
  {
    return term[0];
  }
  public Node target()
  {
    return term[1];
  }
  public Node opposite(Node n)
  {
    // A node that is neither endpoint yields the source.
    return (term[0]==n) ? term[1] : term[0];
  }
  public boolean isSelfLoop()
  {
    return (target()==source());
  }
  public String toString()
  {
    return source()+ " -> " +target();
  }
  void init(Graph g,Node s,Node t,int infoSlotSize)
  {
    init(infoSlotSize);
    owner=g;
    succAdjEdge=new Edge[2];
    predAdjEdge=new Edge[2];
    term=new Node[2];
    term[0]=s;
    term[1]=t;
  }
  protected void onReinsert()
  {
    // Clears the stale adjacency links so Graph.reInsertEdge can link the edge anew.
    for (int i=0; i<=1; i++)
    {
      succAdjEdge[i]=null;
      predAdjEdge[i]=null;
    }
  }
  void setGraph(Graph g)
  {
    owner=g;
  }
  boolean isSource(Node n)
  {
    return (this.term[0]==n);
  }
  boolean isTarget(Node n)
  {
    return (this.term[1]==n);
  }
  protected Edge(Graph g,Node s,Edge sa,Node t,Edge ta,int spos,int tpos)
  {
    g.addEdge(this,s,sa,t,ta,spos,tpos);
  }
}

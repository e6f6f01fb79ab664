/*
 * Holds nodes and edges in two linked lists together with per-element data slots that node and
 * edge maps share, and reports every structural change to registered listeners. Edges are linked
 * both into the graph's edge list and into their endpoints' adjacency lists; removal unlinks both
 * and reinsertion relinks them, which gives hide and unhide. Indices are refreshed lazily through
 * dirty flags after removals. Data providers are kept in a Hashtable by key.
 */
package y.base;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import y.util.D;

public class Graph implements GraphInterface
{
  public static final int BEFORE = 0;
  public static final int AFTER = 1;
  /**
   * Order of these lists is the order cursors walk and the order indices are numbered in.
   */
  GraphObjectList nodes=new GraphObjectList();
  GraphObjectList edges=new GraphObjectList();
  /**
   * Set when removal or reinsertion may leave gaps or stale numbers; cleared by updateNodeIndices
   * and updateEdgeIndices.
   */
  boolean nodeIndicesDirty=false;
  boolean edgeIndicesDirty=false;
  private MapManager nodeMapManager=new MapManager(3,5);
  private MapManager edgeMapManager=new MapManager(3,5);
  private Hashtable dataStore;
  /**
   * Null whenever no listener is registered, so the null checks below skip building events.
   */
  protected Vector listeners;
  public Graph createCopy()
  {
    return new Graph(this);
  }
  public Node createNode()
  {
    Node node=new Node(this);
    if (listeners != null)
      fireGraphEvent(GraphEvent.nodeCreation(node));
    return node;
  }
  public Edge createEdge(Node source,Node target)
  {
    return createEdge(source,null,target,null,0,0);
  }
  public Edge createEdge(Node source,Edge sourcePred,Node target,Edge targetPred,int sourceDir,int targetDir)
  {
    Edge e=new Edge(this,source,sourcePred,target,targetPred,sourceDir,targetDir);
    if (listeners != null)
      fireGraphEvent(GraphEvent.edgeCreation(e));
    return e;
  }
  public void removeNode(Node node)
	{
    // Wraps the edge removals and the node removal in one pre/post pair, so listeners see them as
    // one change.
    if (listeners != null)
      firePreEvent();
    Edge e;
		// Each removeEdge unlinks e from the node, so the loop ends once this adjacency list is
		// empty.
		while ((e=node.firstAdjEdge[0])!=null)
		{
			removeEdge(e);
		}
		while ((e=node.firstAdjEdge[1])!=null)
		{
			removeEdge(e);
		}
		nodes.remove(node);
    // A null owner marks the node as removed, which reInsertNode undoes.
    node.owner = null;
    nodeIndicesDirty=true;
    if (listeners != null)
    {
      fireGraphEvent(GraphEvent.nodeRemoval(node));
      firePostEvent();
    }
	}
  public void removeEdge(Edge e)
	{
    // Fired before unlinking, so listeners still see the edge in the graph.
    if (listeners != null)
      fireGraphEvent(GraphEvent.edgeRemoval(e));
		removeAdjEdge(e,e.source(),e.target());
    edges.remove(e);
    e.setGraph(null);
    edgeIndicesDirty=true;
	}
  public void reInsertNode(Node newnode)
	{
    if (listeners != null)
      fireGraphEvent(GraphEvent.nodeReInsertion(newnode));
    // The node is appended below, so nodes.size() is its position.
    newnode.index=nodes.size();
    newnode.setGraph(this);
    newnode.onReinsert();
    
    //check whether enlarge was triggered on node
    if (newnode.infoSlot.length<nodeMapManager.infoSize)
    {
      nodeMapManager.enlargeInfoSlot(newnode,newnode.infoSlot.length,nodeMapManager.infoSize);
    }
    if (newnode.infoSlot.length!=nodeMapManager.infoSize)
      D.fatal("reinserted node with mismatched slot size!!!\n"+newnode.infoSlot.length+" <- ! -> " + nodeMapManager.infoSize);
    nodes.append(newnode);
    nodeIndicesDirty=true;
	}
  public void reInsertEdge(Edge newedge)
	{
    // Only an edge removed by removeEdge, whose graph was set to null, can be reinserted.
    if (newedge.getGraph() != null)
      D.fatal("edge already in graph!!! "+newedge);
    if (listeners != null)
    	fireGraphEvent(GraphEvent.edgeReInsertion(newedge));

    //check whether enlarge was triggered on edge
    if (newedge.infoSlot.length<edgeMapManager.infoSize)
    {
      nodeMapManager.enlargeInfoSlot(newedge,newedge.infoSlot.length,edgeMapManager.infoSize);
    }
    if (newedge.infoSlot.length!=edgeMapManager.infoSize)
      D.fatal("reinserted edge with mismatched slot size!!!\n"+newedge.infoSlot.length+" <- ! -> " + edgeMapManager.infoSize);
    // Puts the edge back before its old list successor when that edge is still in this graph,
    // keeping the former edge order; otherwise it goes to the end.
    if (newedge.getGraphObjSucc() != null && ((Edge) newedge.getGraphObjSucc()).getGraph() == this)
      edges.insert(newedge,newedge.getGraphObjSucc(),BEFORE);
    else
      edges.append(newedge);
    newedge.setGraph(this);
    newedge.onReinsert();
    // Relinks into both adjacency lists at the default place, so its former position there is not
    // restored.
    insertAdjEdge(newedge,newedge.source(),null,newedge.target(),null,0,0);
    edgeIndicesDirty = true;
	}

  public void reverseEdge(Edge e)
	{
		Node src = e.source(),
				 tgt = e.target();
		// Listeners see removal, then reversal, then reinsertion; the edge keeps its map values
		// because the same object is reused.
		removeEdge(e);
    if (listeners != null)
   		fireGraphEvent(GraphEvent.edgeReversal(e));
		e.term[0]=tgt;
		e.term[1]=src;
    reInsertEdge(e);
	}

	public void hide( Edge e )
	{
		removeEdge(e);
	}
  public void unhide( Edge e )
  {
    reInsertEdge(e);
  }

	public void hide( Node n )
	{
    removeNode(n);
  }
  public void unhide( Node n )
  {
    reInsertNode(n);
  }

  public int nodeCount()
	{
		return nodes.size();
	}
  public int edgeCount()
	{
		return edges.size();
	}
  public boolean isEmpty()
	{
		return nodes.isEmpty();
	}
  public void clear()
	{
    // Both fire calls return at once when there are no listeners.
    firePreEvent();
		while( !nodes.isEmpty() ) removeNode((Node) nodes.getFirst());
    firePostEvent();
	}
  public boolean contains(Node n)
	{
		return (n.getGraph() == this);
	}
  public boolean contains(Edge e)
	{
		return (e.getGraph() == this);
	}
  public Node firstNode()
	{
		return (Node) nodes.getFirst();
	}
  public Edge firstEdge()
	{
		return (Edge) edges.getFirst();
	}
  public Node[] getNodeArray()
	{
		Node[] a=new Node[nodeCount()];
		for (NodeCursor nc=nodes(); nc.ok(); nc.next())
		{
			// Relies on node indices running 0 to nodeCount()-1.
			a[nc.node().index()]=nc.node();
		}
		return a;
	}
  public NodeCursor nodes()
	{
		return nodes.cursor();
	}
  public EdgeCursor edges()
	{
		return edges.cursor();
	}
  
	/**
	 * Moves the given nodes to G together with the edges among them; edges with only one end in
	 * the list are removed from this graph and returned. Events are fired only for those removals.
	 */
	public EdgeList moveSubGraph(NodeList nodeList,Graph G)
	{
		NodeCursor nc=nodeList.nodes();
		EdgeList removedEdges=new EdgeList();
		// Temporary membership marks so each opposite end is tested in constant time.
		NodeMap nm=createNodeMap();
		while(nc.ok()) { 
			nm.setBool(nc.node(),true);
		nc.next(); }
		nc.toFirst();
		for(;nc.ok();nc.next()) {
			Node node=nc.node();
			EdgeCursor ec=node.edges();
			for(;ec.ok();ec.next()) {
				if(!nm.getBool(ec.edge().opposite(node))) { //(opposite node is not member of given nodelist)
					// addFirst puts the returned list in reverse removal order.
					removedEdges.addFirst(ec.edge());
					removeEdge(ec.edge());
				}
			}
		}
		disposeNodeMap(nm);
		for(nc.toFirst();nc.ok();) {
			Node node=nc.node();
			nc.next();
			// Edges are reached through outEdges; both ends are in the moved set, since crossing
			// edges are gone by now.
			for(EdgeCursor ec=node.outEdges();ec.ok();ec.next()) {
				edges.remove( ec.edge() );
				ec.edge().setGraph(G);
				G.edges.append( ec.edge() );
			}
			nodes.remove( node );
			node.setGraph(G);
			G.nodes.append( node );
		}
		// Both graphs now have gaps or new elements in their lists, so all indices are renumbered
		// on next use.
		this.edgeIndicesDirty = true;
		this.nodeIndicesDirty = true;
		G.nodeIndicesDirty = true;
		G.edgeIndicesDirty = true;
		return removedEdges;
	}
  public Graph createGraph()
	{
		return new Graph();
	}
  public void addGraphListener(GraphListener l)
	{
		if (listeners == null)
			listeners = new Vector();
		listeners.addElement(l);
	}
  public void removeGraphListener(GraphListener l)
	{
		if (listeners != null)
			listeners.removeElement(l);
    // Resetting to null lets the listener checks skip event creation again.
    if (listeners != null && listeners.size()==0) listeners=null;
	}
  public void firePreEvent()
	{
		if (listeners != null)
			fireGraphEvent( GraphEvent.preEvent() );
	}
  public void firePostEvent()
	{
		if (listeners != null)
			fireGraphEvent( GraphEvent.postEvent() );
	}
  protected void fireGraphEvent(GraphEvent e)
	{
		if (listeners != null)
		{
			// Listeners run in registration order, each getting the same event object.
			for(int i=0;i<listeners.size();i++)
			{
				GraphListener l = (GraphListener) listeners.elementAt(i);
				l.onGraphEvent( e );
			}
		}
	}
  public NodeMap createNodeMap()
	{
		// Every map created here gets the name ANONYMOUS.
		return nodeMapManager.createNodeMap(nodes, "ANONYMOUS" );
	}
  public EdgeMap createEdgeMap()
	{
		return edgeMapManager.createEdgeMap(edges, "ANONYMOUS" );
	}
  public void disposeNodeMap( NodeMap map )
	{
    nodeMapManager.disposeNodeMap(map,nodes);
	}
  public void disposeEdgeMap( EdgeMap map )
	{
		edgeMapManager.disposeEdgeMap(map,edges);
	}
  public NodeMap[] getRegisteredNodeMaps()
	{
		return nodeMapManager.getRegisteredNodeMaps();
	}
  public EdgeMap[] getRegisteredEdgeMaps()
	{
		return edgeMapManager.getRegisteredEdgeMaps();
	}
	
	public Object getSource( Object edge )
	{
		return ((Edge)edge).source();
	}
	public Object getTarget( Object edge )
	{
		return ((Edge)edge).target();
	}
	public YCursor nodeObjects()
	{
		return nodes();
	}
	public YCursor edgeObjects()
	{
		return edges();
	}

    public DataProvider getDataProvider(Object key){
        // The cast throws if a non-provider was stored under key; a missing key gives null.
        return (DataProvider)dataStore.get(key);
    }

    public void addDataProvider(Object key,DataProvider provider){
        dataStore.put(key,provider);
    }

    public void removeDataProvider(Object key){
        dataStore.remove(key);
    }

    public Object[] getDataProviderKeys(){
        Object[] result = new Object[dataStore.size()];
        int counter = 0;
        // Keys come out in the Hashtable's enumeration order, which is not their insertion order.
        for (Enumeration e = dataStore.keys(); e.hasMoreElements();){
            result[counter++] = e.nextElement();
        }
        return result;
    }

  protected static final Edge firstOutEdge(Node n)
	{
		return n.firstAdjEdge[1];
	}
  static final Edge lastAdjEdge(Node n,int dir)
	{
		return n.lastAdjEdge[dir];
	}
  static final Edge succAdjEdge(Edge e,int dir)
	{
		return e.succAdjEdge[dir];
	}
  static final Edge predAdjEdge(Edge e,int dir)
	{
		return e.predAdjEdge[dir];
	}
  /**
   * Picks the source-side link when n is the source and the target-side link otherwise; on a
   * self-loop the source side is used.
   */
  Edge SuccAdjEdge(Edge e,Node n)
	{
		return succAdjEdge(e,( (e.isSource(n)) ? 0 : 1));
	}
  Edge PredAdjEdge(Edge e,Node n)
	{
		return predAdjEdge(e,( (e.isSource(n)) ? 0 : 1));
	}
  private void insertAdjEdge(Edge e,Node s,Edge sa,Node t,Edge ta,int spos,int tpos)
	{
		s.insertAdjEdge(e,sa,0,0,spos);
		t.insertAdjEdge(e,ta,1,1,tpos);
	}
	private void removeAdjEdge(Edge e,Node s,Node t)
	{
		s.removeAdjEdge(e,0,0);
		t.removeAdjEdge(e,1,1);
	}
  void updateNodeIndices()
	{
		int idx=0;
		for (NodeCursor nc=nodes(); nc.ok(); nc.next() )
		{
			nc.node().index=idx++;
		}
		nodeIndicesDirty = false;
	}
  void updateEdgeIndices()
	{
		int idx=0;
		for (EdgeCursor ec=edges(); ec.ok(); ec.next())
		{
			ec.edge().index=idx++;
		}
		edgeIndicesDirty = false;
	}
  void addNode(Node n)
	{
		// Sizes the slot array to the current slot count, so every map that exists now has room on
		// the node.
		n.init(this,nodeMapManager.infoSize);
		// Set before append, so it equals the node's list position, e.g. 0 for the first node.
		n.index=nodes.size();
		nodes.append(n);
	}
  void addEdge(Edge e,Node s,Edge sa,Node t,Edge ta,int spos,int tpos)
	{	
		e.init(this,s,t,edgeMapManager.infoSize);
		e.index=edges.size();
		edges.append(e);
		insertAdjEdge(e,e.source(),sa,e.target(),ta,spos,tpos);
	}


  public void printNodeSlotSize()
  {
    System.out.println("Nodes slot size: "+nodeMapManager.infoSize);
  }

  public String toString()
  {
  	StringBuffer buf=new StringBuffer(256);
  	buf.append("nodes #"+nodeCount()+"\n");
  	for (NodeCursor nc=nodes(); nc.ok(); nc.next())
  		buf.append(""+nc.node()+"\n");
  	buf.append("edges #"+edgeCount()+"\n");
  	for (EdgeCursor ec=edges(); ec.ok(); ec.next())
  		buf.append(""+ec.edge()+"\n");
  	return buf.toString();
  }

  public Graph()
	{
    dataStore = new Hashtable(11);
	}
  public Graph(Graph g)
	{
    this(g,g.nodes());
  }
	
  public Graph(Graph g,YCursor nodeCursor)
	{
    this();
    // Copying the managers before the temporary map below keeps that map's slot out of the copy.
    nodeMapManager = g.nodeMapManager.createCopy();
    edgeMapManager = g.edgeMapManager.createCopy();
    NodeMap map = g.createNodeMap();
		Node n;
    for (; nodeCursor.ok(); nodeCursor.next())
    {
      n=(Node)nodeCursor.current();
			Node source=n.createCopy(this);
			// map links each original node to its copy so edges can find their copied ends.
			map.set(n,source);
			nodeMapManager.adoptValues(n,source);
    }
		Edge e;
    for (EdgeCursor ec=g.edges(); ec.ok(); ec.next())
    {
      e=ec.edge();
			Node src=(Node)map.get(e.source());
			Node tgt=(Node)map.get(e.target());
			// Edges with an end outside nodeCursor are not copied; map.get returns null for
			// unmarked nodes.
			if ( src == null || tgt == null ) continue;
			Edge copy=e.createCopy(this,src,tgt);
			// Copies the edge's map values into the copy's slots, matching the manager copy taken
			// above.
			edgeMapManager.adoptValues(e,copy);			
		}
    g.disposeNodeMap(map);
  }
}

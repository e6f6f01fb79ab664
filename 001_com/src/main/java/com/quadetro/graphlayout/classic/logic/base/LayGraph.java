package com.quadetro.graphlayout.classic.logic.base;

import com.quadetro.graphlayout.ILayoutCanvas;
import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.classic.ILayEdgeInfo;
import com.quadetro.graphlayout.classic.ILayElementInfo;
import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.LayUnionInterface;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.Graph;
import y.base.NodeCursor;
import y.base.NodeList;

/**
 * Container class for a graph data structure.
 * The graph is built up with <code>LayNode</code> objects and directed <code>LayEdge</code> objects.<br>
 * 
 * - Enthält ein Objekt des yFiles-Graphen.
 * - Ein Verweis auf die Zeichenfläche wird der möglicherweise gelayoutet werden soll
 *   wird mitgehalten.
 * - Enthält ein flag, ob nur Teile des Graphen gelayoutet werden sollen (isPartialLayout).
 * - Enthält die Methode toString()
 */
public class LayGraph implements LayGraphInterface
{
  /**
   * Liste mit den Flächen des Grafen.
   */
  private List<LayUnion> m_unions;

  private boolean m_isPartialLayout = false;

  /**
   * Verweis auf den Grafen.
   */
  protected final Graph m_graph = new Graph();

  /**
   * Verweis auf die Zeichenfläche die dem Graph angeht und gelayoutet werden soll.
   */
  protected ILayoutCanvas m_canvas  = null;

  /**                               
   * Erzeugt einen leeren Graphen.
   */
  public LayGraph()
  {
      m_unions = new ArrayList<LayUnion>();
  }

  public LayGraphInterface createNewGraph()
  {
    return new LayGraph();
  }

  public LayNodeInterface newNode(String Name)
  {
    return (LayNodeInterface) createNode(Name);
  }
  
  /**
   * Updates der Referenz auf die Zeichenfläche der zum Grafen gehört und
   * der evtl. gelayoutet werden soll.
   */
  public void setCanvas (ILayoutCanvas canvas)
  {
    m_canvas = canvas;
  }

  /**
   * Holt den Verweis auf Canvas - kann ggf. NULL sein!
   */
  public ILayoutCanvas getCanvas ()
  {
    return m_canvas;
  }
    
  public LayNodeInterface newNode(ILayNodeInfo ninfo, String Name)
  {
    LayNodeInterface node = (LayNodeInterface) createNode(Name);
    node.setInformation(ninfo);
    return node;
  }

  public LayEdgeInterface newEdge(LayNodeInterface source, LayNodeInterface target)
  {
    return (LayEdgeInterface) createEdge(source, target);
  }

  public LayEdgeInterface newEdge(LayNodeInterface source, LayNodeInterface target, ILayEdgeInfo einfo)
  {
    LayEdgeInterface edge = (LayEdgeInterface)createEdge(source, target);
    edge.setInformation(einfo);
    return edge;
  }

  public LayUnionInterface createUnion(ILayoutElement[] children)
  {
    // Each union created here is recorded, so unions() returns it.
    LayUnion union = new LayUnion(this, m_graph, children);
    m_unions.add(union);
    return union;
  }
  
  public List<LayUnion> unions ()
  {
    // Callers get a read-only view, which also shows unions added later.
    return Collections.unmodifiableList (m_unions);
  }

  public void translate(int dx, int dy)
  {
    // Nodes and edge bends move by the same offset, so edges stay attached to their nodes.
    moveNodes(dx, dy);
    moveEdges(dx, dy);
  }

  private void moveEdges ( int dx, int dy )
  {
    for (EdgeCursor ec = this.edges(); ec.ok(); ec.next())
    {
      LayEdgeInterface edge = (LayEdgeInterface) ec.edge();
      ILayEdgeInfo info = edge.getInformation();
      info.shift(dx, dy);
    }
  }

  private void moveNodes ( int dx, int dy )
  {
    for (NodeCursor nc = this.nodes(); nc.ok(); nc.next())
    {
      LayNodeInterface node = (LayNodeInterface)nc.node();
      ILayNodeInfo info = node.getInformation();
      info.shift(dx, dy);
    }
  }

  protected void addGraph(LayGraphInterface component)
  {
    // Maps each node of component to its copy so the edges can be rebuilt between the copies.
    // Infos are copied through createCopy, so the two graphs share no info objects. Copied node
    // names get the suffix "<c>".
    Map map = new HashMap(component.nodeCount());
    for(Iterator it1 = component.nodeIterator(); it1.hasNext();)
    {
      LayNodeInterface layNode = (LayNodeInterface) it1.next();
      map.put(layNode, newNode(layNode.getInformation().createCopy(), layNode.getName() + "<c>"));
    }

    for(Iterator it2 = component.edgeIterator(); it2.hasNext();)
    {
      LayEdgeInterface layEdge = (LayEdgeInterface) it2.next();
      // Edge ends must be nodes of component. The lookup returns null for any other node.
      newEdge(
        (LayNodeInterface) map.get(layEdge.Source()),
        (LayNodeInterface) map.get(layEdge.Target()),
        layEdge.getInformation().createCopy());
    }
  }
  
  /** Berechnet die BoudingBox des Graphen. Die Ränder ergeben sich aus der maximalen Ausdehnung
   * der Koordinaten der Nodes und Edges.
   * @return die BoundingBox von Knoten und Kanten
   */
  
  public ZBoundingBox getBoundingBoxWithEdges ()
  {
    // Starts from the node box and widens it by every bend point. Example: nodes spanning (0,0) to
    // (100,50) plus a bend at (120,-10) give location (0,-10), width 120, height 60, and 60 and 30
    // as the last two arguments.
    ZBoundingBox box = getBoundingBox ();
    int maxY = box.GetBottomRight().y;
    int maxX = box.GetBottomRight().x;
    int minY = box.getLocation().y;
    int minX = box.getLocation().x;
    
    for (EdgeCursor ec = edges (); ec.ok(); ec.next() )
    {
      LayEdgeInterface edge = (LayEdgeInterface)ec.current();
      ILayEdgeInfo info = edge.getInformation();
      Iterator it = info.GetEdgePtsAsList ().iterator();
      while( it.hasNext() )
      {
        Point pt = (Point)it.next();
        minX = Math.min( pt.x, minX );
        maxX = Math.max( pt.x, maxX );
        minY = Math.min( pt.y, minY );
        maxY = Math.max( pt.y, maxY );               
      }
    }      
    
    int width = maxX - minX;
    int height = maxY - minY;
    
    return new ZBoundingBox( minX, minY, width, height, width/2, height/2);
  }
    
  /** Berechnet die BoudingBox des Graphen. Die Ränder ergeben sich aus der maximalen Ausdehnung
   * der Koordinaten der Nodes.
   * @return die BoundingBox der Knoten
   */
  public ZBoundingBox getBoundingBox ()
  {
    // With no nodes the loop does not run. Width and height are then computed from these start
    // values and wrap around to 1 in int arithmetic.
    int minX = Integer.MAX_VALUE;
    int maxX = Integer.MIN_VALUE;
    int minY = Integer.MAX_VALUE;
    int maxY = Integer.MIN_VALUE;
    
    for (NodeCursor nc = nodes (); nc.ok(); nc.next())
    {
      LayNode node = (LayNode)nc.node();
      ILayNodeInfo info = node.getInformation();
      ZBoundingBox box = info.getBoundingBox ();
      minX = Math.min( box.getLocation().x, minX );
      maxX = Math.max( box.GetBottomRight().x, maxX );
      minY = Math.min( box.getLocation().y, minY );
      maxY = Math.max( box.GetBottomRight().y, maxY );      
    }
    
    int width = maxX - minX;
    int height = maxY - minY;
    
    return new ZBoundingBox( minX, minY, width, height, width/2, height/2);
  }
  
  public void deleteEdge(LayEdgeInterface edge)
  {
    removeEdge(edge);
  }

  public void hide(ILayoutElement element)
  {
    // Elements that are neither nodes nor edges are ignored, here and in unhide.
    if (element instanceof LayNodeInterface)
      m_graph.hide((LayNode) element);
    else if (element instanceof LayEdgeInterface)
      m_graph.hide((LayEdge) element);
  }

  public void unhide(ILayoutElement element)
  {
    if (element instanceof LayNodeInterface)
      m_graph.unhide((LayNode) element);
    else if (element instanceof LayEdgeInterface)
      m_graph.unhide((LayEdge) element);
  }
  
  /**
   * Zentrale Vorgehensweise, wenn der Graph und damit alle Kinder als gelockt markiert werden müssen.
   */
  public void lockGraph (boolean isLocked)
  {
      // Sets the lock on every node and every edge. Their infos must implement ILayElementInfo.
      NodeCursor nc1 = nodes();
      while (nc1.ok())
      {
          LayNode node = ((LayNode) nc1.node());
          ((ILayElementInfo) node.getInfo()).SetLock(isLocked);
          nc1.next();
      }
      
      //Edges locken
      EdgeCursor ec1 = edges ();
      while (ec1.ok()){
          LayEdge edge = ((LayEdge)ec1.edge());
          ((ILayElementInfo) edge.getInfo()).SetLock(isLocked);
          ec1.next();
      }
  }

  public ILayoutNode createNode(String Name)
  {
    LayNodeInterface node = new LayNode(this, m_graph, new LayNodeInf());
    node.setName(Name);
    return node;
  }

  public ILayoutEdge createEdge(ILayoutNode source, ILayoutNode target)
  {
    return new LayEdge(m_graph, (LayNode) source, null, (LayNode) target, null, 0, 0, new LayEdgeInf());
  }

  public void removeNode(ILayoutNode node)
  {
    m_graph.removeNode((LayNode) node);
  }

  public void removeEdge(ILayoutEdge anEdge)
  {
    m_graph.removeEdge((LayEdge) anEdge);
  }

  public void reverseEdge(ILayoutEdge anEdge)
  {
    LayEdgeInterface edge = (LayEdgeInterface) anEdge;
    // The new edge runs from target to source and reuses the same info object, not a copy.
    // Reversing its points also toggles its turned flag. The old edge is removed only after the
    // new one holds the info.
    LayEdgeInterface newEdge = newEdge(edge.Target(), edge.Source(), edge.getInformation());
    newEdge.getInformation().reverseEdgePts();
    deleteEdge(edge);
  }

  public Iterator<ILayoutNode> nodeIterator()
  {
    // Iterates over a list filled from the cursor at call time. edgeIterator works the same way.
    return new NodeList(nodes()).iterator();
  }

  public Iterator<ILayoutEdge> edgeIterator()
  {
    return new EdgeList(edges()).iterator();
  }
  
  /**
   * Prüft, ob der Grafen gelockte Knoten enthält.
   */
  public boolean hasLockedNodes() {
      // prüfe alle Knoten auf Sperre
      NodeCursor nc = nodes();
      // Stops at the first locked node. An empty graph yields false.
      while (nc.ok()) {
          LayNode node = (LayNode) nc.node();
          if (node.getInformation().IsLocked()) {
              return true;
          }
          nc.next();
      }
      return false;
  }

  /**
   * Macht eine partielles Layouting mit diesem Graph möglich über das Setzen
   * dieser Information.
   */
  public void setPartialLayout (boolean isPartialLayout)
  {
    m_isPartialLayout = isPartialLayout;
  }
  
  public boolean isPartialLayout ()
  {
    return m_isPartialLayout;
  }

  //
  // Copy of yFiles interface:
  //

  public int nodeCount()
  {
    return m_graph.nodeCount();
  }
  
  public int edgeCount()
  {
    return m_graph.edgeCount();
  }
  
  public NodeCursor nodes()
  {
    return m_graph.nodes();
  }

  public EdgeCursor edges()
  {
    return m_graph.edges();
  }

  public String toString()
  {
    return m_graph.toString();
  }

}

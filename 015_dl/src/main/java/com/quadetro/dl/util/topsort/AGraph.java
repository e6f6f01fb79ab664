/*
 * Builds a lookup graph over directed elements so they can be walked as nodes. The constructor
 * wraps each distinct element in one node and stores it in a map keyed by the element. Each node
 * works out its successors on demand by mapping its element's successors back through that map.
 * Because successors reuse the stored node objects, a node reached along two paths is the same
 * object, so callers can track visited nodes by identity.
 */
package com.quadetro.dl.util.topsort;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

//======================================================================
class AGraph
{
  //--- INSTANCE ATTRIBUTES ------------------------------------------------------

  private HashMap m_mapElement2Node;


  //--- PUBLIC METHODS -------------------------------------------------------------

  //----------------------------------------------------------------------
  public AGraph( IDirectedElement[] _elements )
  {
    // Sized to the input length; duplicate elements only leave spare capacity.
    m_mapElement2Node = new HashMap( _elements.length );

    for( int i = 0; i < _elements.length; i++ )
      addNode( _elements[i] );
  }

  //----------------------------------------------------------------------
  public void   addNode( IDirectedElement _element )
  {
    // Equal elements, by their equals and hashCode, collapse to one node: the first one added is
    // kept and later duplicates are ignored.
    if( containsNode(_element) )
      return;

    m_mapElement2Node.put( _element, new ANode(_element) );
  }

  //----------------------------------------------------------------------
  public INode[] getAllNodes()
  {
    Collection results = m_mapElement2Node.values();
    // The order follows HashMap iteration, not the order in which the elements were given.
    return (INode[]) results.toArray( new INode[results.size()] );
  }


  //--- PRIVATE METHODS ------------------------------------------------------------

  //----------------------------------------------------------------------
  private boolean  containsNode( IDirectedElement _element )
  {
    return m_mapElement2Node.get( _element ) != null;
  }

  //----------------------------------------------------------------------
  private ANode findNode( IDirectedElement _element )
  {
    return (ANode) m_mapElement2Node.get( _element );
  }


  //--- INNER CLASSES --------------------------------------------------------------

  //======================================================================
  private class ANode implements INode
  {
    //--- INSTANCE ATTRIBUTES ------------------------------------------------------

    private IDirectedElement m_element;


    //--- PUBLIC METHODS -------------------------------------------------------------

    //----------------------------------------------------------------------
    public ANode( IDirectedElement _element )
    {
      m_element = _element;
    }

    //----------------------------------------------------------------------
    public IDirectedElement getElement()
    {
      return m_element;
    }

    //----------------------------------------------------------------------
    public INode[] getSuccessors()
    {
      return toNodes( m_element.getSuccessors() );
    }


    //--- PRIVATE METHODS ------------------------------------------------------------

    //----------------------------------------------------------------------
    private INode[] toNodes( IDirectedElement[] _elements )
    {
      LinkedList result = new LinkedList();

      for( int i = 0; i < _elements.length; i++ )
      {
        // Successors that were never added to this graph have no node and are dropped, so edges
        // leading outside the graph are ignored; e.g. an element with successors [b, x], where
        // only b was added, yields one node.
        ANode node = findNode( _elements[i] );
        if( node != null )
          result.add( node );
      }

      return (INode[]) result.toArray( new INode[ result.size() ] );
    }

  }//end of ANode

}

package com.quadetro.dl.util.topsort;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

//======================================================================
public class ATopSorter
{
  //--- CONSTRUCTOR ----------------------------------------------------------------

  //----------------------------------------------------------------------
  public ATopSorter()
  {
  }

  //--- PUBLIC METHODS -------------------------------------------------------------

  //----------------------------------------------------------------------
  public void   sort( IDirectedElement[] _elements )
  {
    // Sorts the array in place so that every element comes before its successors; zero or one
    // element is left as it is.
    if( _elements.length < 2 )
      return;


    // generate graph representation, because we have to generate individual nodes from elements
    AGraph graph = new AGraph( _elements );
    INode[] nodes = graph.getAllNodes();


    LinkedList  sorted = new LinkedList();
    HashSet     visited = new HashSet();

    // Start order follows getAllNodes, so which valid order results depends on hash order.
    for( int i = 0; i < nodes.length; i++ )
    {
      INode node = nodes[i];
      if( visited.contains(node) )
        continue;
      sort( node, visited, sorted );
    }

    // we sorted the given elements indirectly via the generated graph representation;
    // now we have to copy the elements back to the array in the given order
    nodesToElements( sorted, _elements );
  }


  //--- PRIVATE METHODS ------------------------------------------------------------

  //----------------------------------------------------------------------
  private void  nodesToElements( LinkedList _nodes, IDirectedElement[] _copyTo )
  {
    // Duplicate elements in the input make the list shorter than the array and end here.
    if( _nodes.size() != _copyTo.length )
      throw new AssertionError( "internal error in " + ATopSorter.class.getName() );

    Iterator it = _nodes.iterator();
    int      i = 0;
    while( it.hasNext() )
      _copyTo[i++] = ((INode)it.next()).getElement();
  }

  //----------------------------------------------------------------------
  private void  sort( INode _node, HashSet _visited, LinkedList _sorted )
  {
    // Marking before descending keeps cycles from recursing forever; elements on a cycle still get
    // placed, but not in an order valid for that cycle.
    _visited.add( _node );

    INode[] succ = _node.getSuccessors();
    for( int i = 0; i < succ.length; i++ )
    {
      if( _visited.contains(succ[i]) )
        continue;
      sort( succ[i], _visited, _sorted );
    }

    // Adding in front after all successors are placed gives reverse post-order: each node precedes
    // everything reachable from it. Recursion depth grows with the longest path.
    _sorted.addFirst( _node );
  }

}

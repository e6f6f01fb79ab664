package com.quadetro.aris.server.bl.logic.mtexecution.util;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 * AMatrixInformation is used to store information about the relations between matrix rows and columns.
 * It has a reference to the graph node that is the relation itself and a reference to the object graph
 * node that is connected with the relation node and either the next row element or the next column element.
 * 
 */
public class AMatrixInformation
{
  
  private IGraphNode mObjectNode;
  private IGraphNode mConnection;
  
  public AMatrixInformation()
  {
    
  }

  public AMatrixInformation(IGraphNode _mConnection, IGraphNode _mObjectNode)
  {
    mConnection = _mConnection;
    mObjectNode = _mObjectNode;
  }
  
  /**
   * Throws a NullPointerException if no object node has been set, e.g. after the no-argument
   * constructor.
   */
  public String toString()
  {
    return mObjectNode.toString();
  }
  
  public IGraphNode getConnection()
  {
    return mConnection;
  }
  
  public IGraphNode getObjectNode()
  {
    return mObjectNode;
  }
  
  
  public void setConnection(IGraphNode _mConnection)
  {
    mConnection = _mConnection;
  }
  
  public void setObjectNode(IGraphNode _mObjectNode)
  {
    mObjectNode = _mObjectNode;
  }
  
  /**
   * The object node must be an IPatternGraphNode. Otherwise the cast throws a ClassCastException.
   * The same holds for a non-null connection in isPlaceHolder.
   */
  public int getFactor()
  {        
    return ((IPatternGraphNode)mObjectNode).getFactor();
  }
  
  public boolean isPlaceHolder()
  {
    return ((IPatternGraphNode)mObjectNode).isPlaceholder() 
           || (mConnection != null && ((IPatternGraphNode)mConnection).isPlaceholder());
  }
  
  public static void createMatrix(ArrayList<IGraphNode> _mPatternNodes, ArrayList<ArrayList<AMatrixInformation>> _mColumns, ArrayList<IGraphNode> _mObjectNodes, IGraphNode _mRootNode)
  {
    createMatrix( _mPatternNodes, _mColumns, null, _mObjectNodes, _mRootNode, false );
  }  
  
  public static void createMatrix(ArrayList<IGraphNode> _mPatternNodes, ArrayList<ArrayList<AMatrixInformation>> _mColumns, ArrayList<IGraphNode> _mObjectNodes, IGraphNode _mRootNode, boolean _boolean)
  {
    createMatrix( _mPatternNodes, _mColumns, null, _mObjectNodes, _mRootNode, _boolean );
  }
  
  public static void createMatrix(ArrayList<IGraphNode> _mPatternNodes, ArrayList<ArrayList<AMatrixInformation>> _mColumns, ArrayList<ArrayList<AMatrixInformation>> _mRows, ArrayList<IGraphNode> _mObjectNodes, IGraphNode _mRootNode)
  {
    createMatrix( _mPatternNodes, _mColumns, _mRows, _mObjectNodes, _mRootNode, false ); 
  }
  
    /**
     * Fills _mObjectNodes with the pattern's object nodes and adds one empty column list (and row
     * list) per object node. Because every list starts empty and their count equals the node
     * count, index i of _mColumns belongs to _mObjectNodes.get(i) even after reordering.
     */
    public static void createMatrix(ArrayList<IGraphNode> _mPatternNodes, ArrayList<ArrayList<AMatrixInformation>> _mColumns, ArrayList<ArrayList<AMatrixInformation>> _mRows, ArrayList<IGraphNode> _mObjectNodes, IGraphNode _mRootNode, boolean _bRootAlwaysIsFirst)
  {
    int iRootCounter = 0;

    // first add all object graph node of the pattern definition. This is needed to use as index for the matrix
    for(IGraphNode oPatternNode : _mPatternNodes)
    {
      // node type 1: object node
      if(oPatternNode.getNodeType() == 1)
      {
        //If root always has to be first one.
        if(oPatternNode.equals(_mRootNode))
        {
          iRootCounter++;
          // iRootCounter counts root insertions. Nodes with factor -2 are inserted at that index,
          // i.e. right after a root already placed. E.g. pattern order A, B(-2), R(root) gives
          // [A], then [B, A], then [R, B, A].
          _mObjectNodes.add(0, oPatternNode);
        }
        //If address pattern has to be also first one.
        else if(_bRootAlwaysIsFirst == false && _mObjectNodes.size() > 0 && ((oPatternNode instanceof IPatternGraphNode) && ( ( (IPatternGraphNode)oPatternNode).getFactor() == -2 )))
          _mObjectNodes.add(iRootCounter, oPatternNode);
        else
          _mObjectNodes.add(oPatternNode);
        
        _mColumns.add(new ArrayList<AMatrixInformation>());
        
        if(_mRows != null)
          _mRows.add(new ArrayList<AMatrixInformation>());
      }
    }

    // now add all connection graph node of the pattern definition. This is needed to use within the matrixes.
    // connection graph nodes have to be placed in matrix columns as well as in matrix rows.
    for(IGraphNode oPatternNode : _mPatternNodes)
    {
      // node type 2: connection node
      if(oPatternNode.getNodeType() == 2)
      {
        // Each connection needs at least one predecessor and one successor, both object nodes of
        // this pattern. Otherwise get(0) throws, or indexOf returns -1 and the column lookup
        // throws.
        IGraphNode oSourceNode = oPatternNode.getAllPredecessorNodes().get(0);
        IGraphNode oTargetNode = oPatternNode.getAllSuccessorNodes().get(0);

        int iSourceIndex = _mObjectNodes.indexOf(oSourceNode);
        int iTargetIndex = _mObjectNodes.indexOf(oTargetNode);
        
        //Adding AMatrixInformation entry with oPatternNode (connection node) in current row.
        _mColumns.get(iSourceIndex).add(new AMatrixInformation(oPatternNode, oTargetNode));
        //Adding AMatrixInformation entry with oPatternNode (connection node) in current column.
        if(_mRows != null)
          _mRows.get(iTargetIndex).add(new AMatrixInformation(oPatternNode, oSourceNode));
      }
    }
  }
  
  public static void createMatrix(ArrayList<IGraphNode> _mPatternNodes, HashMap<IGraphNode, ArrayList<AMatrixInformation>> _mColumns, ArrayList<IGraphNode> _mObjectNodes, IGraphNode _mRootNode)
  {
    createMatrix( _mPatternNodes, _mColumns, null, _mObjectNodes, _mRootNode, false );
  }  
  
  public static void createMatrix(ArrayList<IGraphNode> _mPatternNodes, HashMap<IGraphNode, ArrayList<AMatrixInformation>> _mColumns, ArrayList<IGraphNode> _mObjectNodes, IGraphNode _mRootNode, boolean _boolean)
  {
    createMatrix( _mPatternNodes, _mColumns, null, _mObjectNodes, _mRootNode, _boolean );
  }
  
  public static void createMatrix(ArrayList<IGraphNode> _mPatternNodes, HashMap<IGraphNode, ArrayList<AMatrixInformation>> _mColumns, HashMap<IGraphNode, ArrayList<AMatrixInformation>> _mRows, ArrayList<IGraphNode> _mObjectNodes, IGraphNode _mRootNode)
  {
    createMatrix( _mPatternNodes, _mColumns, _mRows, _mObjectNodes, _mRootNode, false ); 
  }
  
    /**
     * Same ordering as the list version, but columns and rows are keyed by node, so the order of
     * _mObjectNodes does not affect lookups.
     */
    public static void createMatrix(ArrayList<IGraphNode> _mPatternNodes, HashMap<IGraphNode, ArrayList<AMatrixInformation>> _mColumns, HashMap<IGraphNode, ArrayList<AMatrixInformation>> _mRows, ArrayList<IGraphNode> _mObjectNodes, IGraphNode _mRootNode, boolean _bRootAlwaysIsFirst)
  {
    int iRootCounter = 0;

    // first add all object graph node of the pattern definition. This is needed to use as index for the matrix
    for(IGraphNode oPatternNode : _mPatternNodes)
    {
      // node type 1: object node
      if(oPatternNode.getNodeType() == 1)
      {
        //If root always has to be first one.
        if(oPatternNode.equals(_mRootNode))
        {
          iRootCounter++;
          _mObjectNodes.add(0, oPatternNode);
        }
        //If address pattern has to be also first one.
        else if(_bRootAlwaysIsFirst == false && _mObjectNodes.size() > 0 && ((oPatternNode instanceof IPatternGraphNode) && ( ( (IPatternGraphNode)oPatternNode).getFactor() == -2 )))
          _mObjectNodes.add(iRootCounter, oPatternNode);
        else
          _mObjectNodes.add(oPatternNode);
        
        _mColumns.put(oPatternNode, new ArrayList<AMatrixInformation>());
        
        if(_mRows != null)
          _mRows.put(oPatternNode, new ArrayList<AMatrixInformation>());
      }
    }

    // now add all connection graph node of the pattern definition. This is needed to use within the matrixes.
    // connection graph nodes have to be placed in matrix columns as well as in matrix rows.
    for(IGraphNode oPatternNode : _mPatternNodes)
    {
      // node type 2: connection node
      if(oPatternNode.getNodeType() == 2 && (!oPatternNode.getAllPredecessorNodes().isEmpty() && !oPatternNode.getAllSuccessorNodes().isEmpty()))
      {
        IGraphNode oSourceNode = oPatternNode.getAllPredecessorNodes().get(0);
        IGraphNode oTargetNode = oPatternNode.getAllSuccessorNodes().get(0);

        // Entries are kept only when the source node already has a column from the first loop. A
        // list made here is not put into the map. Rows need the target node to be a key.
        ArrayList<AMatrixInformation> mColumn = _mColumns.get(oSourceNode);
        
        if(mColumn == null)
          mColumn = new ArrayList<AMatrixInformation>();
        
        mColumn.add(new AMatrixInformation(oPatternNode, oTargetNode));
        
        //Adding AMatrixInformation entry with oPatternNode (connection node) in current column.
        if(_mRows != null)
          _mRows.get(oTargetNode).add(new AMatrixInformation(oPatternNode, oSourceNode));
      }
    }
  }
  
  /**
   * Predecessors come first, then successors. A node that is both appears twice.
   */
  private static ArrayList<IGraphNode> getAllNeighbours(IGraphNode _oNode)
  {
    ArrayList<IGraphNode> mAllNeighbours = new ArrayList<IGraphNode>();
    
    for(IGraphNode oPredecessor : _oNode.getAllPredecessorNodes())
    {
      mAllNeighbours.add(oPredecessor);
    }
    for(IGraphNode oSuccessor : _oNode.getAllSuccessorNodes())
    {
      mAllNeighbours.add(oSuccessor);
    }
    
    return mAllNeighbours;
  }
  
  /**
   * Adds entries for the connections next to _oNode and creates missing column lists. Entries
   * already present are skipped, so repeating the call for the same node adds nothing.
   */
  public static void addMatrix4DefLevel(HashMap<IGraphNode, ArrayList<AMatrixInformation>> _mColumns, HashMap<IGraphNode, ArrayList<AMatrixInformation>> _mRows, IGraphNode _oNode, boolean _bCreateReverseMatrixEntrys)
  {    
    for(IGraphNode oNeighbour : getAllNeighbours(_oNode))
    {
      // node type 2: connection node
      if(oNeighbour.getNodeType() == 2 && (!oNeighbour.getAllPredecessorNodes().isEmpty() && !oNeighbour.getAllSuccessorNodes().isEmpty()))
      {
        IGraphNode oSourceNode = oNeighbour.getAllPredecessorNodes().get(0);
        IGraphNode oTargetNode = oNeighbour.getAllSuccessorNodes().get(0);

        ArrayList<AMatrixInformation> mColumn = _mColumns.get(oSourceNode);
        
        if(mColumn == null)
        {
          mColumn = new ArrayList<AMatrixInformation>();
          _mColumns.put(oSourceNode, mColumn);
        }
        
        AMatrixInformation oMatrixInfo = new AMatrixInformation(oNeighbour, oTargetNode);
        
        if(!existsInRow(oMatrixInfo, mColumn))
          mColumn.add(oMatrixInfo);
        
        
        if(_mRows != null)
        {
          ArrayList<AMatrixInformation> mColums = _mRows.get(oTargetNode);
          
          if(mColums == null)
            mColums = new ArrayList<AMatrixInformation>();
          
          oMatrixInfo = new AMatrixInformation(oNeighbour, oSourceNode);
          
          if(!existsInRow(oMatrixInfo, mColums))
          {
            mColums.add(oMatrixInfo);
            // The row list is put back only when an entry was added, so a new list that stays
            // empty is not stored.
            _mRows.put(oTargetNode, mColums);
          }
        }
      }
    }
  }
  
  /**
   * Two entries match when both connection and object node are equal. The stored entries must have
   * non-null values for both.
   */
  private static boolean existsInRow(AMatrixInformation _oMatrixInfo, ArrayList<AMatrixInformation> _mRow)
  {
    for(AMatrixInformation oMatrixInfo : _mRow)
    {
      if(oMatrixInfo.getConnection().equals(_oMatrixInfo.getConnection()) && oMatrixInfo.getObjectNode().equals(_oMatrixInfo.getObjectNode()))
        return true;
    }
    return false;
  }
  
  private static boolean isSuitableNode(IGraphNode _oNode, ArrayList<AMatrixInformation> _mRow)
  {
    for(AMatrixInformation oMatrixInfo : _mRow)
    {
      if(oMatrixInfo.getObjectNode().getItemApiName().equals(_oNode.getItemApiName())
            || ((IPatternGraphNode)oMatrixInfo.getObjectNode()).getAlternativeItemApiNames().contains(_oNode.getItemApiName()))
        return true;
    }
    return false;
  }
   
  /**
   * Each successor of the root must have at least one successor itself. Its first successor
   * decides inclusion, and only nodes that exist only at definition level are included.
   */
  public static ArrayList<AMatrixInformation> createMatrixFromDefLevel(IGraphNode _oRootNode, ArrayList<AMatrixInformation> _mRow)
  {
    ArrayList<AMatrixInformation> mDefNodes = new ArrayList<AMatrixInformation>();
    
    for(IGraphNode oNeighbour : _oRootNode.getAllSuccessorNodes())
    {
      if(oNeighbour.getAllSuccessorNodes().get(0).existsOnlyAtDefinitionLevel())
        mDefNodes.add(new AMatrixInformation(oNeighbour, oNeighbour.getAllSuccessorNodes().get(0)));
    }
    
    return mDefNodes;
  }
}

package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A layer sequencer that orders the nodes of each layer primarily by their LR-degree.
 * <ul>
 * <li> The LR-degree of a node is read from the data provider {@link #LRDEGREE_KEY}.
 * <li> Initial Ordering: Sort by LR-Degree
 * <li> Weighted median sweeps sort nodes by LR-degree; nodes with same LR-Degree are sorted
 * by median.
 * <li> Crossing reduction exchanges only some nodes, if their LR-degree is equal.
 * </ul>
 *
 */
class ALocalMixedLayerSequencer implements ILayerSequencer
{
    /**
     * Graph whose layering is copied and reordered; its own layering is never modified here.
     */
    private ALayeredLayoutGraph m_layeredGraph;
    /**
    * Layering currently being improved by the crossing reduction.
    */
    private ILayering m_currentLayering;
    /**
     * Layering with the fewest crossings found so far. It may be the same object as
     * m_currentLayering, so sort() copies before mutating.
     */
    private ILayering m_bestlayering;
    private IDataProvider m_LRDegreeDataProvider;

    /**
     * If the graph has no data provider under this key, every LR-degree reads as 0.
     */
    static final String LRDEGREE_KEY = "ALocalMixedLayerSequencer#LRDegree";
        
    ALocalMixedLayerSequencer(ALayeredLayoutGraph layeredGraph)
    {
        m_layeredGraph = layeredGraph;
        m_bestlayering = null;
        m_currentLayering = null;
        
        // May be null. getLRDegree then yields 0 for all nodes, so ordering falls back to medians
        // alone.
        m_LRDegreeDataProvider = m_layeredGraph.getLayoutGraph().getDataProvider(LRDEGREE_KEY);
        // All ordering work runs here; getOrderedLayering only returns the stored result.
        sort();
    }

    /**
     * @see com.quadetro.graphlayout.uml.layout.hierarchical.ILayerSequencer#getOrderedLayering()
     */
    public ILayering getOrderedLayering()
    {
       return m_bestlayering;
    }

    /**
     * Starts from the LR-degree ordering, then alternates median sweeps and transpositions. It
     * keeps the layering with the fewest crossings and stops early on zero crossings.
     */
    private void sort() {
       m_currentLayering = getInitialLayering();
       m_bestlayering = m_currentLayering;
       int best = crossings(m_currentLayering);
       if (best == 0) {
          return;
       }
       
       long tstart = System.currentTimeMillis();
       int currentCrossings;
       long timeToUse = 0;

       // iterate for at most 24 rounds or 120s
       for (int i = 0; i < 24 && best != 0 && timeToUse < 120; ++i) {
          // After an improvement both fields point to one object. Copying here keeps the next
          // round from altering the stored best.
          if (m_bestlayering == m_currentLayering) {
             m_currentLayering = copyLayering(m_currentLayering);
          }
          // Even rounds sweep down, odd rounds sweep up, starting with a down sweep.
          sortLayersByWeightedMedian((i % 2 == 0));
          transpose();
          
          currentCrossings = crossings(m_currentLayering); 
          // Strictly fewer crossings are needed, so on a tie the earlier layering stays best.
          if (currentCrossings < best) { 
             m_bestlayering = m_currentLayering;
             best = currentCrossings; 
          }
          // Whole seconds, truncated. The limit is checked only between rounds, so the last round
          // may run past 120 s.
          timeToUse = (System.currentTimeMillis() - tstart) / 1000;
       }
    }

   private ILayering getInitialLayering() {
      // Works on a copy so the graph's own layering keeps its order.
      ILayering layering = copyLayering(m_layeredGraph.getLayering());
      initialOrderingOfLRDegree(layering);
      return layering;
   }

    private ILayering copyLayering(ILayering layering)
    {
       // Only works when the passed layering is an ALayering.
       ILayering newLayering = new ALayering(((ALayering)layering).getLayoutGraph());
       int countLayers = layering.getCountLayers();
       // Layers are numbered consecutively upward from the minimum layer number.
       int layerNumber = layering.getMinLayer().getLayerNum();
       for (int i = 0; i < countLayers; ++i, ++layerNumber) {
          Iterator nodes = layering.getTopLevelLayer(layerNumber).getNodes();
          while (nodes.hasNext()) {
             newLayering.assignLayer((INode)nodes.next(),
                        layerNumber);
          }
       }
       return newLayering;
    }
    
   /**
    * Repeats full passes until one pass makes no swap.
    */
   private void transpose() {
      while (improveUsingTransposition()) {
         ;
      }
   }
/**
 * Swaps interchangeable directly adjacent nodes in a layer in case the
 * number of crossings decreases that way.
 * @return <code>true</code>, if at least one transposition was made. 
 */
private boolean improveUsingTransposition()
{
   boolean improved = false;
   int countLayers = m_currentLayering.getCountLayers();
   int layerNumber = m_currentLayering.getMinLayer().getLayerNum();
   for (int i = 0; i < countLayers; i++)
   {
      if (improveUsingTransposition(m_currentLayering.getTopLevelLayer(layerNumber + i)))
      {
         improved = true;
      }
   }
   return improved;
}
/**
 * Swaps interchangeable directly adjacent nodes in layer
 * <code>layer</code> in case the number of crossings decreases that way.
 * @param layer
 * @return <code>true</code>, if at least one transposition was made. 
 */
private boolean improveUsingTransposition(ILayer layer)
{
   boolean improved = false;
   INode[] nodes = layer.toArray();
   for (int i = 0; i < nodes.length - 1; i++)
   {
      INode nodeV = nodes[i];
      INode nodeW = nodes[i + 1];

      if (areInterchangeable(nodeV, nodeW))
      {
         // crossingNumber(w, v) counts crossings with w left of v. Swapping only on strictly fewer
         // crossings means ties never swap.
         if (crossingNumber(nodeW, nodeV) < crossingNumber(nodeV, nodeW))
         {
            layer.changePosition(nodeV, nodeW);
            nodes[i] = nodeW;
            nodes[i + 1] = nodeV;
            improved = true;
         }
      }
   }
   return improved;
}   

// Only nodes with equal LR-degree may be swapped.
private boolean areInterchangeable(INode nodeV, INode nodeW)
{
   // Nodes with different LR-degrees never change their relative order, so LR-degree groups stay
   // intact.
   if (getLRDegree(nodeV) != getLRDegree(nodeW))
   {
      return false;
   }
   return true;
}

/**
 * Compares both nodes by their LR-degree, then by the weighted median of their neighbours'
 * positions on layer+/-1 (chosen in respect to <code>m_bDown</code>), then by the parity
 * of their degree and finally by their current position in the layer.
 */
private class AMedianComparator implements Comparator<INode> {
	/**
	 * Filled once at construction from the current adjacent layer. Reordering during the sort
	 * therefore does not shift the keys.
	 */
	private HashMap<INode,Double> m_mapNode2Median; // weighted median for each node
	private int m_nLayer; // for this layer are the nodes compared
	private boolean m_bDown; // true, if the nodes are compared in respect to incoming edges from predecessor layer, otherwise successor layer 
	AMedianComparator(int layer, boolean bDown) {
		m_nLayer = layer;
		m_bDown = bDown;
		m_mapNode2Median = computeMedian();
	}
   
	/**
	 * The comparator always compares two nodes of the same layer.
	 */
	public int compare(INode nodeX, INode nodeY) {
		if (nodeX == nodeY) {
			return 0; // reflexivity criterion.
		}
	   // compare LRDegree 
		int degreeX = getLRDegree(nodeX); 
		int degreeY = getLRDegree(nodeY);  
		if (degreeX < degreeY)
	   {
	      return -1;
	   } 
	   if (degreeX > degreeY) {
	      return 1;
	   } 
	   
		// compare weighted median 
		double xMedian = m_mapNode2Median.get(nodeX).doubleValue(); 
		double yMedian = m_mapNode2Median.get(nodeY).doubleValue();  
		if (xMedian < yMedian)
		{
		  return -1;
		} 
		else if (xMedian > yMedian) {
		  return 1;
		} 
		  
		// equal median values -> alternating order
		  // only the relative order of median values is important 
		  // for crossing minimization but not its absolute value
		if ((getDirectionDependentInDegree(nodeX)%2 > 0)
		  && (getDirectionDependentInDegree(nodeY)%2 == 0)) {
		  return -1; 
		} 
		if ((getDirectionDependentInDegree(nodeX)%2 == 0)
		  && (getDirectionDependentInDegree(nodeY)%2 > 0)) {
		  return 1; 
		} 
   
		// stabilizing
		int layerX = m_currentLayering.getLayer(nodeX).getPosition(nodeX);
		int layerY = m_currentLayering.getLayer(nodeY).getPosition(nodeY);
		if (layerX < layerY) {
		  return -1; 
		} 
		if (layerX > layerY) {
		   return 1; 
		} 
		return 0;
	}

	/**
	 * Returns a map of the weighted median positions for all nodes in layer m_nLayer.
	 * @return map of type INode->Double
	 * @see INode, Double 
	 */
	private HashMap<INode,Double> computeMedian() {
	HashMap<INode,Double> retVal = new HashMap<INode,Double>(); // to be returned
	// The adjacent layer depends on the direction: the layer above for down, the layer below for
	// up.
	HashMap<INode,Integer> aPredPos = positionOfNodes(getDirectionDependentPredLayer(m_nLayer));

	INode[] layerNodes = m_currentLayering.getTopLevelLayer(m_nLayer).toArray();
	for (int i = 0; i < layerNodes.length; i++) {
	  retVal.put(layerNodes[i], new Double(computeMedian(layerNodes[i], aPredPos)));
	  } 
	return retVal; 
	}

	private double computeMedian(INode node, HashMap<INode, Integer> positonOfPredecessors) {
		int np = getDirectionDependentInDegree(node);
		// A node without neighbours gets -1. Positions start at 0, so it sorts before same-degree
		// nodes that have neighbours.
		if (np == 0) {
		   return -1; 
		} 
		// Plain mean, e.g. neighbour positions 1 and 4 give 2.5.
		if (np == 2) {
		   return (getPosition(node, 0, positonOfPredecessors) + getPosition(node, 1, positonOfPredecessors)) / 2.0; 
		} 
		// Middle neighbour by position, e.g. positions 0, 2, 5 give index 1 and median 2.
		if (np%2 > 0) { // odd
		   return getPosition(node, np/2, positonOfPredecessors); 
		} // even
	   // For an even count of 4 or more, the median leans toward the side whose neighbours lie
	   // closer together. E.g. 0, 1, 2, 6 gives left gap 1 and right gap 4, so (1*4 + 2*1)/5 =
	   // 1.2. The cast makes the division floating point.
	   int medianIndex1 = np/2 - 1;
	   int medianIndex2 = np/2;
	   int leftGap = getPosition(node, medianIndex1, positonOfPredecessors) - getPosition(node, 0, positonOfPredecessors);
	   int rightGap = getPosition(node, np-1, positonOfPredecessors) - getPosition(node, medianIndex2, positonOfPredecessors);
	   return (double) (getPosition(node, medianIndex1, positonOfPredecessors) * rightGap
			                + getPosition(node, medianIndex2, positonOfPredecessors) * leftGap)
			              / (leftGap + rightGap); 
	}

   	// Returns the i-th smallest position among the predecessors in their layer.
   private int getPosition(INode node, int i, HashMap<INode,Integer> posPredecessors)
   {
   	// Every neighbour must lie in the layer whose positions were mapped, or the lookup yields
   	// null.
   	int np = getDirectionDependentInDegree(node);
   	int[] positions = new int[np];
   	for (int k = 0; k < np; k++) {
   		positions[k] = posPredecessors.get(getPredNode(node,k)).intValue();
   	}
   	Arrays.sort(positions);
   	return positions[i];
   }
   // Returns i-th predecessor or successor node.
   private INode getPredNode(INode node, int i)
   {
      // Linear scan from the start on each call, so the index follows the iterator's order.
      int idxPrednode = 0;
    	Iterator predecessors = getDirectionDependentPredecessors(node);
   
   	while (predecessors.hasNext())
   	{
   		INode pred = (INode)predecessors.next();
   			
   		if (idxPrednode == i)
   		{
   			return pred;
   		}
   		idxPrednode++;
   	}
   	// Reached only when i is not less than the number of neighbours.
   	throw new IllegalArgumentException("ASSERT ");
   }

   private HashMap<INode,Integer> positionOfNodes(int layer)
   {
      HashMap<INode,Integer> retVal = new HashMap<INode,Integer>();
      
      INode[] layerNodes = m_currentLayering.getTopLevelLayer(layer).toArray();
      
      for (int idxLayerNodes = 0; idxLayerNodes < layerNodes.length; idxLayerNodes++)
      {
         // A position is the index in the layer's array, starting at 0.
         retVal.put(layerNodes[idxLayerNodes], new Integer(idxLayerNodes));
      }
      return retVal;
   }
   /**
    * Returns layer of predecessors to consider during the median computation.
    * @param currentLayer layer (level) id of the layer the nodes to sort reside in  
    */
   private int getDirectionDependentPredLayer(int currentLayer) {
   	if (m_bDown) {
   		return (currentLayer - 1); // get left neighbour
   	}
   	return (currentLayer + 1); // get right neighbour
   }
   /**
    * @param node instance of INode
    * @return depending of state of member variable m_bDown return in or out degree of given node 
    */
   private int getDirectionDependentInDegree(INode node) {
   	if (m_bDown) {
   		return node.getInDegree();
   	} 
   	return node.getOutDegree();
   }
   private Iterator<ILayoutNode> getDirectionDependentPredecessors(INode node) {
   	if (m_bDown) {
   		return node.getPredecessorNodes();
   	}
   	return node.getSucessorNodes();
   }
}

private int getLRDegree(INode v)
{
   if (m_LRDegreeDataProvider == null) {
      return 0;
   }
   return m_LRDegreeDataProvider.getInt(v);
}

/**
 * Crossings between v's and w's edges with v left of w, summed over both incoming and outgoing
 * sides.
 */
private int crossingNumber(INode nodeV, INode nodeW) {
   return crossingNumber(nodeV, nodeW, false)
        + crossingNumber(nodeV, nodeW, true);
}

/**
 * Counts edge pairs whose other ends are inverted: v's neighbour right of w's neighbour. E.g. v's
 * neighbour at 3 and w's at 1 and 5 give 1. A shared neighbour adds nothing. Positions come from
 * m_currentLayering.
 */
private int crossingNumber(INode nodeV, INode nodeW, boolean reverse) {
   int crossings = 0;
   Iterator edges = getEdges(nodeV, reverse);
   while (edges.hasNext())
   {
      IEdge edge = (IEdge)edges.next();
      INode upperNode = edge.other(nodeV);
      int uIndex = m_currentLayering.getLayer(upperNode).getPosition(upperNode);
      Iterator vertices = getEdges(nodeW, reverse);
      while (vertices.hasNext())
      {
         IEdge otherEdge = (IEdge)vertices.next();
         INode lowerNode = otherEdge.other(nodeW);
         int wIndex =
            m_currentLayering.getLayer(lowerNode).getPosition(lowerNode);
         if (uIndex > wIndex)
         {
            crossings++;
         }
      }
   }
   return crossings;
}

/**
 * @param reverse in/out edges of node are returned iff false/true
 * @return reverse == true ? getOutEdges : getInEdges
 */
private Iterator<ILayoutEdge> getEdges(INode node, boolean reverse)
{
   return
      reverse
      ? node.getOutEdges()
      : node.getInEdges();
}

/**
 * Computes the number of edge crossings of the current layer ordering.
 */
private int crossings(ILayering layering)
{
   int countCrossings = 0;
   
   int countLayers = layering.getCountLayers();
   int layerNumber = layering.getMinLayer().getLayerNum();
   // Counts each adjacent pair of layers once through the incoming edges of the upper-numbered
   // layer. With c layers that makes c - 1 pairs.
   for (int i = 1; i < countLayers; i++)
   {
      countCrossings += crossings(layering, ++layerNumber);
   }
   return countCrossings;
} 

/**
 * Computes the number of edge crossings between two adjacent
 * layers during the sorting.
 * @param layerNumber - the layer whose incoming edges are counted.
 * @return number of crossings
 */
private int crossings(ILayering layering, int layerNumber)
{
   int crossings = 0;
   INode[] nodes = layering.getTopLevelLayer(layerNumber).toArray();
   for (int i = 0; i < nodes.length - 1; i++)
   {
      INode node = nodes[i];
      
      for (int j = i + 1; j < nodes.length; j++)
      {
         INode otherNode = nodes[j];
         
         // Pairs are taken with node left of otherNode, matching the left-to-right convention of
         // crossingNumber.
         crossings += crossingNumber(node, otherNode, false);
      }
   }
   return crossings;
}

/**
* Performs a horizontal (weighted median) crossing reduction - down sweep iff {@code down} or otherwise up sweep.
*/
private void sortLayersByWeightedMedian(boolean down)
{
   int countLayers = m_currentLayering.getCountLayers();
   int layerNumber = m_currentLayering.getMinLayer().getLayerNum();
   
   // The first layer stays fixed going down and the last going up. E.g. 4 layers from 0: down
   // sorts 1, 2, 3; up sorts 2, 1, 0.
   for (int i = 1; i < countLayers; i++)
   {
      sortLayer(layerNumber + (down ? i : countLayers - 1 - i), down);
   }
}

/**
* Sorts a single layer according to neighbour's positions in the adjacent layer.
*/
private void sortLayer(int layerNumber, boolean down) {
    INode[] nodes = m_currentLayering.getTopLevelLayer(layerNumber).toArray();

    // Empty or single-node layers have nothing to reorder.
    if (nodes.length <= 1) {
      return;
    }
    // The comparator reads positions from the current layer, so the layer must be cleared only
    // after sorting.
    Arrays.sort(nodes, new AMedianComparator(layerNumber, down));
    
    m_currentLayering.getTopLevelLayer(layerNumber).clear();
    for (int i = 0; i < nodes.length; i++)
    {
      m_currentLayering.assignLayer(nodes[i], layerNumber);
    }
}

// Initial layout ordering

// computes initial ordering on LR-degree
private void initialOrderingOfLRDegree(ILayering layering) {
    int countLayers = layering.getCountLayers();
    
    int layerNumber = layering.getMinLayer().getLayerNum();
    for (int i = 0; i < countLayers; ++i) {
       initialOrderingOfLRDegree(layering.getTopLevelLayer(layerNumber + i));
    }
}

private void initialOrderingOfLRDegree(ILayer layer)
{
   INode[] layerNodes = layer.toArray();
   // Arrays.sort on objects is stable, so nodes of equal LR-degree keep their existing relative
   // order.
   Arrays.sort(layerNodes, new Comparator<INode>() {
      public int compare(INode nodeX, INode nodeY) {
         if (nodeX == nodeY) {
            return 0; // reflexivity criterion.
         }
         // compare LRDegree 
    		int degreeX = getLRDegree(nodeX); 
    		int degreeY = getLRDegree(nodeY);  
    		return (degreeX < degreeY) ? -1 : ((degreeX == degreeY) ? 0 : 1);           
    	}
   });
   
   layer.clear();
   for (int i = 0; i < layerNodes.length; i++)
   {
     layer.insert(layerNodes[i], i);
   }
}
}

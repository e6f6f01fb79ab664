/*
 * Computes where an extra edge's chain should sit in each layer, from a bottom layer with a fixed
 * position up to a top layer, and how many crossings that costs. The constructor runs the whole
 * computation. A greedy pass walks by getLayerUp from the bottom layer to the layer just below the
 * top, with AFindGoodUpperLayerInsertionPosition picking each next position. The top layer is then
 * searched over the slots beside the top node. The positions and the running crossing total are
 * kept in ARoutingInfo.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.undirectededges;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayer;

import java.util.HashMap;

class ARoutingOfAdditionalEdge
{
	private ILayer                          m_topLayer;
	private ILayer                          m_bottomLayer;
                                            
	private ARoutingInfo                    m_routingInfo;
                                            
	private INode                           m_topNode;
	private AEndDummyNodeToNodeAssignment   m_endDummyNode2Node;
                                            
	private boolean                         m_bTopLeft;
                                            
	ARoutingOfAdditionalEdge(ILayer topLayer, ILayer bottomLayer, int posAtBottomLayer, INode topNode, boolean bTopLeft,
							 AEndDummyNodeToNodeAssignment endDummyNode2Node)
	{
		m_topLayer = topLayer;
		m_bottomLayer = bottomLayer;
		m_topNode = topNode;
		m_endDummyNode2Node = endDummyNode2Node;
		m_bTopLeft = bTopLeft;

		m_routingInfo = new ARoutingInfo();
		m_routingInfo.setPosition(bottomLayer, posAtBottomLayer);

		computeRouting();
	}

	int getPosition(ILayer layer)
	{
		return m_routingInfo.getPosition(layer);
	}

	int getCrossingCount()
	{
		return m_routingInfo.getCrossingCount();
	}
	
	private void computeRouting()
	{
		computeRoutingFromBottomUpToLayerBelowTop();
		computeRoutingLayerFromBelowTopToTop();
	}

	private void computeRoutingFromBottomUpToLayerBelowTop()
	{
		ILayer layer = m_bottomLayer;
		// Stops once the layer below the top has its position; if the bottom layer already is that
		// layer, no step runs.
		while (layer != m_topLayer.getLayerDown())
		{
			ILayer layerUp = layer.getLayerUp();
			AFindGoodUpperLayerInsertionPosition pos = new AFindGoodUpperLayerInsertionPosition(layerUp,
									 															 layer,
									 															 m_routingInfo.getPosition(layer));

			m_routingInfo.addCrossings(pos.getCrossingCount());
			m_routingInfo.setPosition(layerUp, pos.getGoodUpperPosition());
			
			layer = layerUp;
		}
	}

	private void computeRoutingLayerFromBelowTopToTop()
	{
		int nMinPos = getLeftmostPos();
		int nMaxPos = getRightmostPos();
		
		// Ties keep the leftmost slot.
		int nMinCrossings = Integer.MAX_VALUE;
		int nBestPos = 0;

		int nPos = nMinPos;
		while (nPos <= nMaxPos)
		{
			int nCountCrossings = ABilayerCrossingCounter.countCrossings(m_topLayer,
							  		 										m_topLayer.getLayerDown(),
							  		 										nPos, m_routingInfo.getPosition(m_topLayer.getLayerDown()));

			if (nCountCrossings < nMinCrossings)
			{
				nMinCrossings = nCountCrossings;
				nBestPos = nPos;
			}
			else if (nMaxPos - nMinPos > 10)
				break;
			
			nPos++;
		}
		
		m_routingInfo.addCrossings(nMinCrossings);
		m_routingInfo.setPosition(m_topLayer, nBestPos);
	}

	/**
	 * The range covers the slots on the chosen side of the top node and is widened past the node's
	 * adjacent end dummies. Example: top node at 4 with its dummies at 2 and 3 on the left gives
	 * slots 2 to 4; on the right with no dummies, the range is only slot 5.
	 */
	private int getLeftmostPos()
	{
		int nPos = m_topLayer.getPosition(m_topNode);
		
		if (!m_bTopLeft)
			return nPos + 1;
		
		while ((nPos > 0) && m_endDummyNode2Node.isDummyOf(m_topLayer.getNode(nPos - 1), m_topNode))
			nPos--;
		return nPos;
	}

	private int getRightmostPos()
	{
		int nPos = m_topLayer.getPosition(m_topNode);

		if (m_bTopLeft)
			return nPos;
		
		while ((nPos < m_topLayer.getCount() - 1) && m_endDummyNode2Node.isDummyOf(m_topLayer.getNode(nPos + 1), m_topNode))
			nPos++;
		return nPos + 1;
	}

	private static class ARoutingInfo
	{
		private int                     m_nCrossings = 0;
		private HashMap<ILayer,Integer> m_mapLayerToPosition = new HashMap<ILayer,Integer>();

		ARoutingInfo()
		{
		}

		int getCrossingCount()
		{
			return m_nCrossings;
		}

		/**
		 * Every layer asked for must already have a position, since the map value is unboxed.
		 */
		int getPosition(ILayer layer)
		{
			return m_mapLayerToPosition.get(layer).intValue();
		}

		private void addCrossings(int nCrossings)
		{
			m_nCrossings += nCrossings;
		}

		private void setPosition(ILayer layer, int nPos)
		{
			m_mapLayerToPosition.put(layer, new Integer(nPos));
		}
	}
}

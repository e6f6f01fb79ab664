/*
 * Builds a layout-engine Parameters object from the graph and the caller's layout params.
 * Algorithm, model type, spacing and grid are always copied, and the remaining settings only when
 * params is a LayParamImpl.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.classic.logic.base.LayParamImpl;

public class ParameterConverter{
	
	public static Parameters convert(ILayGraph graph, ILayoutParams params) {
		Parameters result = new Parameters();
		
		result.setLayoutAlgoNr(params.getLayoutAlgoNr()) ;
		result.setModelTypeNumber(graph.getTypeNum());

		result.setMinHorizontalDistance(params.getLayXSpacing());
		result.setMinVerticalDistance(params.getLayYSpacing());
		
		result.setUseGrid(graph.getUseGrid());
		result.setGridSize(graph.getGridSize());
				
		if(params instanceof LayParamImpl) {
			LayParamImpl lparam = (LayParamImpl) params;
			result.setRootPosition(lparam.getRootDown());
			result.setSatelliteLayoutStrategy(lparam.getArrangeSatellitesType());
			result.setLongestPathDeterminationStrategy(lparam.getEPKAlgo()); 
			// EPK algorithm 0 gives path strategy 0. Algorithm 1 or 2 gives the longest-path
			// position plus one, so position 0 becomes 1. Any other value leaves the strategy as
			// Parameters set it.
			if(lparam.getEPKAlgo() == 0)
				result.setLongestPathLayoutStrategy(0);
			else if (lparam.getEPKAlgo() == 1 || lparam.getEPKAlgo() == 2)
				result.setLongestPathLayoutStrategy(lparam.getLongestPathPosition() + 1);
			result.setHorizontalLayout(lparam.isEPKhorizontal());
			
			// Edge routing is set only when crossings are allowed; otherwise it keeps its default.
			if(lparam.isAllowCrossingEdges())
				result.setEdgeRoutingStrategy(1);
			
			result.setCollapsePorts(lparam.isReducePorts());
			
			//hardcoded parameters
			result.setBPMNPoolOrLaneOffsetHorizontal(150);
			result.setBPMNPoolOrLaneOffsetVertical(100);
		}
					
		return result;
	}

}

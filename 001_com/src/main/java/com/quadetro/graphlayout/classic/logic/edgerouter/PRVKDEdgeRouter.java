package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;

import java.awt.Point;

/**
 * This class is responsible for determining the edge paths for the vkd graphs.
 * Will contain special code for the positioning of the vkd edges
 */       

public class PRVKDEdgeRouter extends PREdgeRouter {

	public PRVKDEdgeRouter(ILayParams layparam,
			 LayGraphInterface graph) {
		super(layparam, graph);
	}

	@Override
  	public int[] determineGlobalRouting(LayEdgeInterface e) {
  		int[] route = super.determineGlobalRouting(e);
  		// When the base routing returns 0 for both entries, the larger distance between the
  		// bounding-box corners decides: horizontal gives -2, and vertical or equal gives 2.
  		if(route[0] == 0 && route[1] == 0) {
  			Point bb_source = e.Source().getInformation().getBoundingBox().getLocation();
  			Point bb_target = e.Target().getInformation().getBoundingBox().getLocation();

  			if (Math.abs(bb_source.x - bb_target.x) > Math.abs(bb_source.y - bb_target.y)) {
  				route[0] = -2;
  			}else {
  				route[0] = 2;
  			}
  		}
  		
  		return route;
  	}
}

/*
 * Lays out a graph by placing nodes first and then routing edges with a PREdgeRouter that is
 * handed the finished node placer before it routes.
 */
package com.quadetro.graphlayout.classic.logic.layout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.edgerouter.PREdgeRouter;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZMultiEdgeRouter;
import com.quadetro.graphlayout.classic.logic.nodeplacer.ZNodePlacer;

public class LaneLayout extends PRBaseLayout {

    public LaneLayout(ILayParams laypars) {
        super(laypars);
    }
    
        /**
         * PlaceNodes runs before init, so the router is handed the placer only after placement;
         * createEdgeRouter must return a PREdgeRouter or the cast fails.
         */
        public void Layout(LayGraphInterface lgi){
        ZNodePlacer nodePlacer = createNodePlacer(lgi);
        nodePlacer.PlaceNodes();
        PREdgeRouter roLaneEdgeRouter = (PREdgeRouter)createEdgeRouter(lgi);
        roLaneEdgeRouter.init(nodePlacer);
        routeEdges(roLaneEdgeRouter);
    }
        
    @Override
    protected void routeEdges(ZMultiEdgeRouter router, ZNodePlacer placer)
    {
        PREdgeRouter perouter = (PREdgeRouter)router;
        perouter.init(placer);

        routeEdges(perouter);
    }

}

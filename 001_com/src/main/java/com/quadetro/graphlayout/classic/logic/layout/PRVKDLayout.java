/*
 * Lays out a graph by temporarily reversing edges from priority-1 sources to priority-0 targets,
 * then running a DFS and a PRVKDTS topological sort, placing nodes and routing with a
 * PRVKDEdgeRouter. At the end the same edges are reversed back, so the caller sees the original
 * directions.
 */
package com.quadetro.graphlayout.classic.logic.layout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.edgerouter.PREdgeRouter;
import com.quadetro.graphlayout.classic.logic.edgerouter.PRVKDEdgeRouter;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZMultiEdgeRouter;
import com.quadetro.graphlayout.classic.logic.nodeplacer.ZNodePlacer;
import com.quadetro.graphlayout.classic.logic.topsort.PRVKDTS;
import com.quadetro.graphlayout.classic.logic.topsort.dfs.PRGenDFS;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PRVKDLayout extends PRBaseLayout
{
	public PRVKDLayout(ILayParams laypars)
	{
		super(laypars);
	}
	
        @Override
	protected ZMultiEdgeRouter createEdgeRouter(LayGraphInterface lgi)
	{
		return new PRVKDEdgeRouter(m_Layparam, lgi);
	}
	
	protected ITopSort createTopSort(LayGraphInterface lgi)
	{
		return new PRVKDTS(lgi, m_Layparam);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void Layout(LayGraphInterface lgi)
	{
        // Edges are reversed before the DFS, sort, placement and routing, so all of them see the
        // flipped direction; if a later step throws, unTurnEdges is not reached and the edges stay
        // reversed.
        List turnedEdges = turnEdges(lgi);
	
		PREdgeRouter erouter = (PREdgeRouter)createEdgeRouter(lgi);
		ITopSort sl = createTopSort(lgi);
		PRGenDFS dfs = new PRGenDFS(lgi);
		dfs.Start();
		sl.Start();
		ZNodePlacer nodePlacer = createNodePlacer(lgi);
		nodePlacer.PlaceNodes();
		// The router, created earlier, is initialised only after PlaceNodes.
		erouter.InitFromNodePlacer(nodePlacer);
        routeEdges(erouter);
        unTurnEdges(lgi, turnedEdges);
	}

	@SuppressWarnings("unchecked")
	private List<LayEdgeInterface> turnEdges(LayGraphInterface lgi) {
        // Edges are collected first and reversed in a second loop, so the graph is not changed
        // while its edge iterator runs; the returned list is what unTurnEdges needs to undo the
        // turn.
        List<LayEdgeInterface> ret = new ArrayList<LayEdgeInterface>();
        for (Iterator edges = lgi.edgeIterator(); edges.hasNext();) {
            LayEdgeInterface e = (LayEdgeInterface) edges.next();
            if (e.Source().getInformation().GetPriority() == 1 && e.Target().isPriority0()) {
                ret.add(e);
            }
        }
        
        for (LayEdge e : (List<LayEdge>) (List) ret) {
            lgi.reverseEdge(e);
        }
        
        return ret;
    }

    @SuppressWarnings("unchecked")
    public static void unTurnEdges(LayGraphInterface lgi, List<LayEdgeInterface> turnedEdges) {
        for (LayEdge e : (List<LayEdge>) (List) turnedEdges) {
            lgi.reverseEdge(e);
        }
    }
}

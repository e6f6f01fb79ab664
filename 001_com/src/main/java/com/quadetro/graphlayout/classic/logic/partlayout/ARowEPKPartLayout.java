/*
 * Horizontal variant of the column EPK layout. It flags horizontal EPK in the parameters,
 * transforms the graph, swaps the canvas lanes and runs the column pipeline. It then applies the
 * same transform and lane swap a second time.
 */
package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.canvas.LaneCanvas;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

/**
 * EPK Layout für horizontal organisierte Systeme
 */
public class ARowEPKPartLayout extends AColEPKPartLayout {

	public ARowEPKPartLayout(ILayParams lpm) {
		super(lpm);
	}

	public void partialLayout() {
		m_Layparam.setEPKhorizontal(true);
		// The transform must come before the inherited run, because that run reads node positions
		// to assign lane cells.
		transformDirection(m_Graph);
        super.partialLayout();
        transformDirection(m_Graph);
    }

	private static void transformDirection(LayGraphInterface workingGraph) {
		ZHelper.transform(workingGraph, 2); // EPK horizontal
		((LaneCanvas)CanvasManager.getCanvas()).swapLanes();
	}
}

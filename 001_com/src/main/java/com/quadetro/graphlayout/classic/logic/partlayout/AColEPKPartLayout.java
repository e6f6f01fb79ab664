/*
 * Lane-based partial layout that selects EPK algorithm 0 in the shared parameters and then runs
 * the inherited lane pipeline. The base pipeline builds a ColumnLaneTopSort for each prioritised
 * subgraph and a fresh LaneLayout for each unlocked component.
 */
package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.layout.LaneLayout;
import com.quadetro.graphlayout.classic.logic.layout.ZBaseLayout;
import com.quadetro.graphlayout.classic.logic.topsort.ColumnLaneTopSort;

/**
 * EPK Layout für vertikal organisierte Systeme.
 */
public class AColEPKPartLayout extends ALanePartLayout {


    public AColEPKPartLayout(ILayParams lpm) {
        super(lpm);
    }

    public void partialLayout() {
		// Set before the inherited run, so anything that reads the parameters during that run sees
		// algorithm 0.
		m_Layparam.setEPKAlgo(0);  // EPK (Algo 0)
        super.partialLayout();
    }

    public ITopSort createTopSort(LayGraphInterface original) {
        ITopSort ts = new ColumnLaneTopSort(original,m_Layparam);
        return ts;
    }

    public ZBaseLayout createFullLayoutComponent() {
        return new LaneLayout(m_Layparam);
    }
}

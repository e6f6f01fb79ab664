/*
 * General partial layout that supplies ZGGTopSort and ZGGLayout to the base pipeline. When
 * horizontal EPK is flagged in the parameters, it transforms the graph, runs the pipeline,
 * transforms it again and then moves it back to its recorded corner.
 */
package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.layout.ZBaseLayout;
import com.quadetro.graphlayout.classic.logic.layout.ZGGLayout;
import com.quadetro.graphlayout.classic.logic.topsort.ZGGTopSort;

import java.awt.Point;

public class ZGGPartLayout extends ZBasePartLayout {

	public ZGGPartLayout(ILayParams lpm) {
		super(lpm);
	}

	public ITopSort createTopSort(LayGraphInterface original) {
		return new ZGGTopSort(original,m_Layparam);
	}

	public ZBaseLayout createFullLayoutComponent() {
		return new ZGGLayout(m_Layparam);
	}

    public void partialLayout() {
		if (m_Layparam.isEPKhorizontal()) {
			// Captured before any transform. reinsertIntoWorkspace shifts only when some node has
			// a negative coordinate: with min x -40 and corner x 10, every node moves by
			// 10-(-40)=50.
			Point cornerPos = ZHelper.GetDistanceToZero(m_Graph);
			ZHelper.transform(m_Graph, 2);
	        super.partialLayout();
	        ZHelper.transform(m_Graph, 2);
	        reinsertIntoWorkspace(cornerPos);
		} else {
			super.partialLayout();
		}
    }

}

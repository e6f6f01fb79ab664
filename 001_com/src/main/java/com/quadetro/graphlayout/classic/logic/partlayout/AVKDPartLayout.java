/*
 * Lane-based partial layout that uses VKD-specific stages: a PRVKDTS sorts each prioritised
 * subgraph, and a fresh PRVKDLayout lays out each unlocked component. Lane setup and spacing come
 * from the inherited lane base.
 */
package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.layout.PRVKDLayout;
import com.quadetro.graphlayout.classic.logic.layout.ZBaseLayout;
import com.quadetro.graphlayout.classic.logic.topsort.PRVKDTS;

public class AVKDPartLayout extends ALanePartLayout {

    public AVKDPartLayout(ILayParams lpm) {
        super(lpm);
    }

    public ITopSort createTopSort(LayGraphInterface original) {
        return new PRVKDTS(original,m_Layparam);
    }

	public ZBaseLayout createFullLayoutComponent() {
		return new PRVKDLayout(m_Layparam);
	}
}

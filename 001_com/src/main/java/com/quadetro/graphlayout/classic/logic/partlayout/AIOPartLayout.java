/*
 * Lane partial layout that skips the topological-sort stage and treats the whole graph of unlocked
 * nodes as one component, which a PRInputOutputLayout lays out.
 */
package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.layout.PRInputOutputLayout;
import com.quadetro.graphlayout.classic.logic.layout.ZBaseLayout;

import y.base.YList;

public class AIOPartLayout extends ALanePartLayout {

	public AIOPartLayout(ILayParams lpm) {
		super(lpm);
	}

	@Override
	public ITopSort createTopSort(LayGraphInterface original) {
		// The base class calls this only from performTopologicalSort, which is overridden below,
		// so this null is not used by that pipeline.
		return null;
	}
	

    protected void performTopologicalSort() {
    		//Nothing to do
    }
    
    /**
     * No connected-component split: a single entry means the spacer arranges the whole unlocked
     * graph once.
     */
    protected YList buildListofUnlockedSubGraphs(LayGraphInterface original) {
        YList ylist = new YList();
        ylist.add(original);
        return ylist;
    }

	@Override
	public ZBaseLayout createFullLayoutComponent() {
		return new PRInputOutputLayout(m_Layparam);
	}

}

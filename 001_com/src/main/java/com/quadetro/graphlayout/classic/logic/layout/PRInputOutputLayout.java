/*
 * Lane layout that places nodes with AIONodePlacer instead of PRNodePlacer, keeping LaneLayout's
 * place-then-route order and PR edge routing.
 */
package com.quadetro.graphlayout.classic.logic.layout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.nodeplacer.AIONodePlacer;
import com.quadetro.graphlayout.classic.logic.nodeplacer.ZNodePlacer;

public class PRInputOutputLayout extends LaneLayout
{
	public PRInputOutputLayout(ILayParams laypars)
	{
		super(laypars);
	}
	
	protected ZNodePlacer createNodePlacer(LayGraphInterface lgi)
	{
		return new AIONodePlacer(m_Layparam, lgi);
	}
}

/*
 * Lays out a graph part with the ZGG top sort and ZGG layout, adding steps before and after the
 * inherited partial layout. Before it, the EPK horizontal flag is set,
 * ZHelper.transform(m_Graph,1) is applied and each edge's layout rule is shifted. Afterwards the
 * same transform runs again and the rules are shifted back.
 */
package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.layout.ZBaseLayout;
import com.quadetro.graphlayout.classic.logic.layout.ZGGLayout;
import com.quadetro.graphlayout.classic.logic.topsort.ZGGTopSort;

import y.base.EdgeCursor;

public class ZSapSermPartLayout extends ZBasePartLayout {

	public ZSapSermPartLayout(ILayParams pmLayparam) {
		super(pmLayparam);
	}

	/**
	 * @see ZBasePartLayout#createTopSort(LayGraphInterface)
	 */
	public ITopSort createTopSort(LayGraphInterface Graph) {
		return new ZGGTopSort(Graph,m_Layparam);
	}

	/**
	 * @see ZBasePartLayout#createFullLayoutComponent()
	 */
	public ZBaseLayout createFullLayoutComponent() {
		return new ZGGLayout(m_Layparam);
	}
	
	/**
	 * transform graph before and
	 * after layout.
	 * 
	 */
	public void partialLayout() {
		m_Layparam.setEPKhorizontal(true);
		
		ZHelper.transform(m_Graph,1);
		transformLayoutRule();
		
		super.partialLayout();
		
		ZHelper.transform(m_Graph,1);
		transformLayoutRuleBack();
		
	}

	/**
	 * Rotates the layout rule of every edge by 3000 (modulo 4000).
	 */
	private void transformLayoutRule() {
		LayEdge    actualEdge = null;
		
		EdgeCursor ec = m_Graph.edges();
		while (ec.ok()) {
			actualEdge = (LayEdge)ec.edge();
			// Adding 7000 is the same as adding 3000 modulo 4000: rule 1000 becomes 8000 % 4000 =
			// 0, and the later +1000 turns 0 back into 1000.
			actualEdge.getInformation().SetLayoutRule((actualEdge.getInformation().GetLayoutRule()+7000)%4000);
			ec.next();
		}		
	}

	/**
	 * Rotates the layout rule of every edge by 1000 (modulo 4000),
	 * restoring the rules changed by {@link #transformLayoutRule()}.
	 */
	private void transformLayoutRuleBack() {
		LayEdge    actualEdge = null;
		
		EdgeCursor ec = m_Graph.edges();
		while (ec.ok()) {
			actualEdge = (LayEdge)ec.edge();
			// Together with the earlier shift this adds 4000, so any rule from 0 to 3999 returns
			// to its value from before the layout.
			actualEdge.getInformation().SetLayoutRule(
					(actualEdge.getInformation().GetLayoutRule()+1000)%4000);
			ec.next();
		}		
	}

}

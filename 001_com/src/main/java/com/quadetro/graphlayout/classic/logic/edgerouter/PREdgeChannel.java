/*
 * Spreads sub-channel positions evenly between the channel's min and max, stepping past positions
 * near registered lane borders, or puts all at the center when gathering. getEdgePosition repeats
 * that stepping to find one edge's position, so borders from AddLaneBorder must be added before
 * either runs.
 */
package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.lane.LayLaneBorder;

import y.base.YCursor;
import y.base.YList;

public class PREdgeChannel extends ZEdgeChannel {

	private YList m_LaneBorders = new YList();

	@Override
	public void SetEdgePositions() {
		float pos = this.getMin();
		int count = this.m_SubChannels.size();
		// E.g. min 0, max 100, three sub-channels give step 25 and positions 25, 50, 75.
		float stepSize = (float) (this.getMax() - this.getMin()) / (float) (count + 1);
		ZSubChannel subChannel;
		for (YCursor c = this.m_SubChannels.cursor(); c.ok(); --count) {
			subChannel = (ZSubChannel) c.current();
			if (this.isGatherEdgesInChannel()) {
				pos = this.getMin() + (this.getMax() - this.getMin()) / 2;
			} else {
				// shift the position onwards while it lies too close to a lane border
				for (pos += stepSize; stepSize > 10.0F && ZHelper.IsPointNearLane((int) pos, this.m_LaneBorders.toVector().iterator()); pos += stepSize) {
					// Step is recomputed from the remaining span over remaining sub-channels plus
					// one; the search stops once the step reaches 10 or less.
					stepSize = (this.getMax() - pos) / (count + 1);
				}
			}
			subChannel.SetEdgePositions(pos, this.getMin(), this.getMax());
			c.next();
		}
	}

	@Override
	public int GetCoordOfEdge(LayEdgeInterface e) {
		// Implicit edges always sit at the channel midpoint.
		return e.getInformation().IsImplicit() ? (this.getMin() + this.getMax()) / 2 : super.GetCoordOfEdge(e);
	}

	@Override
	protected int getEdgePosition(float stepSize, float pos, LayEdgeInterface e) {
		// Midpoint is returned if no sub-channel holds the edge.
		int res = (this.getMin() + this.getMax()) / 2;
		int count = this.m_SubChannels.size();
		YCursor c = this.m_SubChannels.cursor();
		while (c.ok()) {
			ZSubChannel subChannel = (ZSubChannel) c.current();
			// shift the position onwards while it lies too close to a lane border
			for (pos += stepSize; stepSize > 10.0F && ZHelper.IsPointNearLane((int) pos, this.m_LaneBorders.toVector().iterator()); pos += stepSize) {
				stepSize = (this.getMax() - pos) / (count + 1);
			}
			if (subChannel.HasEdge(e)) {
				res = (int) pos;
			}
			--count;
			c.next();
		}
		return res;
	}

	public void AddLaneBorder(LayLaneBorder laneBorderLay) {
		this.m_LaneBorders.addLast(laneBorderLay);
	}
	
}

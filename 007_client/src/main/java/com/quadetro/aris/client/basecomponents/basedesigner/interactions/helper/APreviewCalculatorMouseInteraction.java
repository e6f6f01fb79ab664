package com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;

/**
 *	Berechnet das Preview bei Interaktionen, die mit der Maus ausgelöst werden
 *	(z.B. Drag&Drop, Move).
 */
public class APreviewCalculatorMouseInteraction extends APreviewCalculator {
	private MoveTracker[] m_trackers;
	private ILaneCell m_targetLaneCell;
	
	public APreviewCalculatorMouseInteraction(final ILaneCell targetLaneCell, final MoveTracker[] trackers, final LaneCellUsage laneCellUsage, 
			final DesignerDocument designerDocument, boolean snapToGrid) {
		
		super(laneCellUsage, designerDocument, snapToGrid);
		m_targetLaneCell = targetLaneCell;
		m_trackers = trackers;
	}

	/**
	 * Anzeigen, dass nur ein gemeinsames Preview-Rechteck übernommen werden soll. Sollen die Objekte innerhalb unterschiedlicher
	 * Lanes platziert werden, so sind sie alle zusammen nur dann platzierbar, wenn ihr Bounding-Rect alle Platzierungsprüfungen besteht.
	 */
	@Override
	protected boolean useUnionBoundingRectForPreview() {
		// All trackers share one target lane cell, so they are placed together or not at all.
		return true;
	}
	
	@Override
	protected ILaneCell getLaneCell(MoveTracker tracker) {
		// The tracker is ignored; every tracker gets the same target, including null when there is
		// none.
		return m_targetLaneCell;
	}
	
	@Override 
	protected boolean hasTargetLane() {
		return (m_targetLaneCell != null);
	}

	@Override
	protected MoveTracker[] getTrackers() {
		return m_trackers;
	}
}

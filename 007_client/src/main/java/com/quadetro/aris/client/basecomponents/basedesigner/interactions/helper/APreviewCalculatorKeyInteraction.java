package com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;

import java.util.Collection;
import java.util.Map;

/**
 * Berechnet das Preview über alles mögliche Lanecells hinweg.
 * 
 * Es kann sein, dass verschiedene Tracker in verschiedene Spalten eingesetzt werden müssen.
 *
 */
public class APreviewCalculatorKeyInteraction extends APreviewCalculator {

	private Map<MoveTracker, ILaneCell> m_trackersAndLanecells;

	public APreviewCalculatorKeyInteraction(final Map<MoveTracker, ILaneCell> trackersAndLanecells, final LaneCellUsage laneCellUsage, 
			final DesignerDocument designerDocument, final boolean snapToGrid) {
		
		super(laneCellUsage, designerDocument, snapToGrid);
		m_trackersAndLanecells = trackersAndLanecells;
	}

	/**
	 * Zeigt an, dass nur ein gemeinsames Preview-Rechteck übernommen werden soll, wenn alle Objekte sich 
	 * innerhalb einer Lane befinden (Broadcast-Semantik für Pools/Schwimmbahen); andernfalls soll jedes 
	 * Objekt einzeln adaptiert werden (z.B. Spaltentausch).
	 */
	@Override
	protected boolean useUnionBoundingRectForPreview() {
		return areAllTrackersInsideSameLane();
	}
	
	/**
	 * Prüft unter den Lanecells des übergebenen Trackersarrays, ob die Liste eine Besonderheit
	 * hinsichtlich der Broadcast-Semantik (für Pools/Schwimmbahnen trifft) hat.
	 * 
	 * @return	<code>true</code>, wenn alle Objekte sich in derselben Lane befinden.
	 */
	private boolean areAllTrackersInsideSameLane() {
		// The first non-null lane cell found becomes the reference, so leading trackers without a
		// lane cell are not compared. With zero or one tracker the result is true.
		ILaneCell laneCell, firstLaneCell = null;
		
		for (MoveTracker tracker : getTrackers()) {
			if (firstLaneCell == null) {
				firstLaneCell = getLaneCell(tracker);
			}
			else {
				laneCell = getLaneCell(tracker);

				// A later null lane cell is passed to areLanesEqual as it is.
				if (!firstLaneCell.areLanesEqual(laneCell)) {
					return false;
				}
			}
		}
		return true;
	}
	
	@Override
	protected ILaneCell getLaneCell(MoveTracker tracker) {
		// A tracker that is absent from the map yields null rather than an exception.
		if (tracker == null) {
			throw new IllegalArgumentException();
		}
		
		return m_trackersAndLanecells.get(tracker);
	}

	@Override
	protected boolean hasTargetLane() {
		// True as soon as one tracker has a lane cell. An empty map gives false.
		for (ILaneCell laneCell : m_trackersAndLanecells.values()) {
			if (laneCell != null) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected MoveTracker[] getTrackers() {
		final Collection<MoveTracker> trackers = m_trackersAndLanecells.keySet();
		// Array order follows the map's key iteration order.
		return trackers.toArray(new MoveTracker[m_trackersAndLanecells.size()]);
	}
}

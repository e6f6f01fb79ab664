/*
 * Reads and changes the selection state of the lanes of one designer document, using each lane's
 * selection handler. The lane lists come from the document's lane administration controller. After
 * a selection change, the header control of the opposite orientation is redrawn and a lane
 * selection event is sent for the changed orientation. If lanes of that orientation remain
 * selected, the presentation selection is also changed. Null or deleted lanes are skipped
 * throughout.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.SendEventHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;

public class DefaultLaneController implements ILaneController {

	private final DesignerDocument m_designerDocument;

	/**
	 * Threshold in pixels: after conversion through the pane, a lane narrower than this is
	 * reported as not shown.
	 */
	private static final int LANE_SHOW_MINSIZE = 6;

	/**
	 * Klassenkonstruktor.
	 * 
	 * @param designerDocument
	 *            das zugehörige Designer-Dokument
	 */
	public DefaultLaneController(DesignerDocument designerDocument) {

		ADebug.Assert(designerDocument != null,
				"Parameter \"designerDocument\" darf nicht null sein!");

		m_designerDocument = designerDocument;
	}

	@Override
	public boolean isLaneShown(ILane lane, int laneSize) {

		// The lane size is converted along the axis it spans: x for vertical lanes, y for
		// horizontal ones. For example, a conversion result of 5.5 gives false and 6.0 gives true.
		double logicalSize = LaneHelper.isLaneVertical(lane) ? getDesignerPane()
				.convertLogUnitsToPixelX(laneSize) : getDesignerPane().convertLogUnitsToPixelY(
				laneSize);

		return canHandleLane(lane) && LANE_SHOW_MINSIZE <= logicalSize;
	}

	@Override
	public ILane[] getSelectedLanes(LaneOrientation orientation) {

		if (orientation == null) {
			return DefaultValues.NO_LANES;
		}

		// The administration controller returns lanes in their list order, so the result keeps
		// that order too.
		ILane[] lanes = getLanes(orientation);

		if (lanes.length == 0) {
			return DefaultValues.NO_LANES;
		}

		ArrayList<ILane> selectedLanes = new ArrayList<ILane>(lanes.length);

		for (int i = 0, count = lanes.length; i < count; i++) {

			if (!isLaneSelected(lanes[i])) {
				continue;
			}

			selectedLanes.add(lanes[i]);
		}

		return LaneHelper.toArray(selectedLanes);
	}

	@Override
	public int getSelectedLanesCount(LaneOrientation orientation) {

		if (orientation == null) {
			return 0;
		}

		ILane[] lanes = getLanes(orientation);

		if (lanes.length == 0) {
			return 0;
		}

		int selectedLanesCount = 0;

		for (ILane lane : lanes) {
			if (isLaneSelected(lane)) {
				selectedLanesCount++;
			}
		}

		return selectedLanesCount;
	}

	@Override
	public boolean isLaneSelected(ILane lane) {
		return canHandleLane(lane) && lane.getLaneSelectionHandler().isSelected();
	}

	@Override
	public void setLaneSelection(ILane[] lanes, boolean select) {

		// All lanes must share one document and one orientation; this is what lets lanes[0] stand
		// for the whole batch when notifying.
		if (!canHandleLanes(lanes)) {
			return;
		}

		boolean didChangeSelection = false;
		ILane anyLane = null;

		for (ILane lane : lanes) {

			if (!canHandleLane(lane)) {
				continue;
			}

			// Only lanes whose state actually differs are touched, so selecting already selected
			// lanes sends no event and redraws nothing.
			if (lane.getLaneSelectionHandler().isSelected() == select) {
				continue;
			}

			lane.getLaneSelectionHandler().setSelected(select);
			didChangeSelection = true;
		}

		notifyOnChangeSelection(didChangeSelection, lanes[0]);
	}

	@Override
	public void toggleLaneSelection(ILane[] lanes) {

		if (!canHandleLanes(lanes)) {
			return;
		}

		boolean didChangeSelection = false;
		ILane anyLane = null;

		for (ILane lane : lanes) {

			if (!canHandleLane(lane)) {
				continue;
			}

			// Each lane flips on its own, so a mixed batch stays mixed but inverted; any valid
			// lane counts as a change.
			lane.getLaneSelectionHandler().setSelected(
					!lane.getLaneSelectionHandler().isSelected());
			didChangeSelection = true;
		}

		notifyOnChangeSelection(didChangeSelection, lanes[0]);
	}

	private DesignerPane getDesignerPane() {
		return m_designerDocument.getDesignerPane();
	}

	private ILane[] getLanes(LaneOrientation orientation) {
		return m_designerDocument.getLaneAdministrationController().getLanes(orientation);
	}

	private boolean canHandleLane(ILane lane) {
		return lane != null && !LaneHelper.isLaneDeleted(lane);
	}

	private boolean canHandleLanes(ILane[] lanes) {
		return lanes != null && 0 < lanes.length
				&& LaneHelper.areAllLanesInSameDocument(lanes)
				&& LaneHelper.haveAllLanesSameOrientation(lanes);
	}

	/**
	 * The notification steps run only when at least one lane changed, so repeated identical calls
	 * stay silent.
	 */
	private void notifyOnChangeSelection(boolean didChangeSelection, ILane anyLane) {

		if (didChangeSelection) {

			DesignerDocument designerDocument = anyLane.getDesignerDocument();
			LaneOrientation orientation = anyLane.getOrientation();

			// The opposite orientation's header control is redrawn, which matches how the
			// administration controller redraws after inserting lanes.
			LaneHeaderControlHelper.redrawLaneHeaderControl(designerDocument,
					orientation.invert());

			SendEventHelper.sendLaneSelectionChangedEvent(designerDocument, orientation);

			// Presentation selection is changed, by passing false to selectAllPresentations, only
			// while at least one lane of this orientation is still selected. When the last lane is
			// deselected, presentations are left as they are.
			if (0 < getSelectedLanesCount(orientation)) {
				SelectionHelper.selectAllPresentations(designerDocument, false);
			}
		}
	}
}

package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.ControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.DeleteLaneControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.ILaneListListener;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILanePositionParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.LanePositionParameter;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.RangeHelper;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Keeps the visible lanes of one designer document, vertical and horizontal, each in display
 * order. It also keeps a set of deleted lanes that stay alive so that undo can put the same
 * objects back. Inserting takes a lane out of the deleted set, and deleting moves it from its list
 * into that set.
 */
public class DefaultLaneAdministrationController implements ILaneAdministrationController {

	private final DesignerDocument m_designerDocument;

	private ArrayList<ILane> m_verticalLanes;
	private ArrayList<ILane> m_horizontalLanes;

	/**
	 * Die vom Benutzer "gelöschten" Lanes (unsichtbar). Ihre Verwendung ist möglich.
	 */
	private final HashSet<ILane> m_deletedLanes;

	

	private final ArrayList<ILaneListListener> m_listener;

	/**
	 * Klassenkonstruktor.
	 * 
	 * @param designerDocument
	 *            das zugehörige Designer-Dokument
	 */
	public DefaultLaneAdministrationController(DesignerDocument designerDocument) {
		
		ADebug.Assert(designerDocument != null,
				"Parameter \"designerDocument\" darf nicht null sein!");
		
		m_designerDocument = designerDocument;

		m_verticalLanes = new ArrayList<ILane>();
		m_horizontalLanes = new ArrayList<ILane>();
		m_deletedLanes = new HashSet<ILane>();
		m_listener = new ArrayList<ILaneListListener>();
	}

	/**
	 * Refuses a null parameter or lane, an unavailable orientation, or a lane that is already
	 * listed. It also refuses a lane whose minimum size does not fit beside the lanes already
	 * present. Example: pane width 1000 and lanes width 900 accept a minimum of 80 (980) and
	 * reject a minimum of 120 (1020).
	 */
	@Override
	public boolean canInsertLane(ILanePositionParameter parameter) {

		if (parameter == null) {
			return false;
		}

		ILane lane = parameter.getLane();

		if (lane == null) {
			return false;
		}

		if (LaneHelper.isLaneVertical(lane)) {

			if (!LaneHelper.areVerticalLanesAvailable(m_designerDocument)) {
				return false;
			}

			// Wenn die Lane bereits vorhanden ist, kann sie nicht erneut eingefügt werden
			if (m_verticalLanes.contains(lane)) {
				return false;
			}

			int lanesOverallWidth = LaneHelper.getLanesOverallWidth(m_designerDocument);

			return checkMinSize(lane, lanesOverallWidth, getPaneDimension().width);
		}

		if (!LaneHelper.areHorizontalLanesAvailable(m_designerDocument)) {
			return false;
		}

		// Wenn die Lane bereits vorhanden ist, kann sie nicht erneut eingefügt werden
		if (m_horizontalLanes.contains(lane)) {
			return false;
		}

		int lanesOverallHeight = LaneHelper.getLanesOverallHeight(m_designerDocument);

		return checkMinSize(lane, lanesOverallHeight, getPaneDimension().height);
	}

	private boolean checkMinSize(ILane lane, int lanesOverallSize, int paneDimensionSize) {
		// An exact fit counts as room, so the lanes may fill the pane completely.
		return getLaneMinSize(lane) + lanesOverallSize <= paneDimensionSize;
	}

	@Override
	public boolean insertLane(ILanePositionParameter parameter) {

		if (!canInsertLane(parameter)) {
			return false;
		}

		final ILane lane = parameter.getLane();
		// A position below zero or past the end of the list becomes an append.
		int index = adjustLanesIndex(lane, parameter.getPosition());
		// This must be read before the lane leaves the deleted set, or every lane would look new.
		boolean isNew = !isLaneDeleted(lane);

		if (!isNew) {
			m_deletedLanes.remove(lane);
		}

		// This runs before the add, so the overall size still counts only the other lanes. Because
		// canInsertLane already passed, the trimmed size is never below the lane's minimum.
		adjustLaneSizeToPaneSize(lane);

		ArrayList<ILane> laneList = getLaneList(lane.getOrientation());

		// Lane an gewünschte Position einfügen
		laneList.add(index, lane);

		// A restored lane already has its document, so only a new lane gets one.
		if (isNew) {
			// Die Lane bekommt erst hier ein DesignerDocument zugewiesen!
			lane.setDesignerDocument(m_designerDocument);
		}

		redrawHeaderControl(lane.getOrientation().invert());

		if (isNew) {
			fireLaneAdded(lane);
		} else {
			fireLaneUndeleted(lane);
		}

		// Only the lanes behind the inserted one have moved, so notification starts at index + 1.
		laneIndexChanged(lane.getOrientation(), index + 1, isNew ? LaneMoveCause.LANE_INSERTED
				: LaneMoveCause.LANE_UNDO_DELETED);

		sendNotify();

		return true;
	}

	/**
	 * Schickt jede Lane ab {@code startIndex} eine Information über ihre neue Position.
	 * <p>
	 * Diese Methode ist nötig, da beim Löschen bzw. Einfügen automatisch die Indexe der
	 * folgenden Lanes geändert werden.
	 * </p>
	 * 
	 * @param orientation die Orientiertung der zu durchlaufenen Liste
	 * @param startIndex der Startindex, ab dem die Lanes informiert werden
	 * @param laneMoveCause der Grund für die Indexänderung der Lane (Hilfsinformation)
	 */
	private void laneIndexChanged(LaneOrientation orientation, int startIndex,
			LaneMoveCause laneMoveCause) {

		ArrayList<ILane> list = getLaneList(orientation);

		for (int i = startIndex, count = list.size(); i < count; i++) {
			
			ILane lane = list.get(i);
			int laneIndex = getLaneIndex(lane);
			lane.getLaneMoveHandler().positionChanged(laneIndex, laneMoveCause);
		}
	}

	@Override
	public ILane[] getLanes(LaneOrientation orientation) {

		if (orientation == null) {
			return null;
		}

		return LaneHelper.toArray(getLaneList(orientation));
	}

	/**
	 * The position is a coordinate along the lane axis, and the lanes lie end to end from 0 with
	 * half-open ranges. Example: with sizes 100 and 50, position 99 hits the first lane, 100 hits
	 * the second, and 150 or a negative value gives null.
	 */
	@Override
	public ILane getLaneAt(LaneOrientation orientation, int position) {

		if (orientation == null) {
			return null;
		}

		ArrayList<ILane> list = getLaneList(orientation);
		int lanePosition = 0;

		for (ILane lane : list) {

			int laneSize = getLaneSize(lane);
			int laneEnd = lanePosition + laneSize;

			if (lanePosition <= position && position < laneEnd) {
				return lane;
			}

			lanePosition = laneEnd;
		}

		return null;
	}

	@Override
	public void setLaneIndex(ILane lane, int index, LaneMoveCause laneMoveCause) {

		// Deleted lanes and unlisted lanes are ignored, so only visible lanes can be reordered.
		if (lane == null || isLaneDeleted(lane)) {
			return;
		}

		ArrayList<ILane> list = getLaneList(lane.getOrientation());

		if (!list.contains(lane)) {
			return;
		}

		int currentIndex = list.indexOf(lane);
		int startIndex = index + 1;

		if (currentIndex != index) {

			list.remove(currentIndex);
			// After the remove, the list is one shorter, so an index beyond it clamps to the end.
			// Example: with 4 lanes, a target of 10 becomes 3, the last slot.
			int newIndex = RangeHelper.adjustToRange(index, 0, list.size());
			list.add(newIndex, lane);
			startIndex = Math.min(currentIndex, newIndex);
		}

		// A null cause moves the lane without telling any lane about its new position.
		if (laneMoveCause != null) {
			laneIndexChanged(lane.getOrientation(), startIndex, laneMoveCause);
		}
	}

	@Override
	public int getLaneIndex(ILane lane) {

		if (lane == null) {
			return CommonDefaultValues.INVALID_INDEX;
		}

		ArrayList<ILane> list = getLaneList(lane.getOrientation());
		int index = list.indexOf(lane);

		// Unlisted lanes, including deleted ones, give INVALID_INDEX instead of -1.
		return index == -1 ? CommonDefaultValues.INVALID_INDEX : index;
	}

	@Override
	public void clearLanes() {

		// Only the header of an orientation whose lanes were removed is redrawn. The deleted set
		// is left alone.
		if (0 < m_verticalLanes.size()) {
			clearLanes(m_verticalLanes);
			redrawHeaderControl(LaneOrientation.HORIZONTAL);
		}

		if (0 < m_horizontalLanes.size()) {
			clearLanes(m_horizontalLanes);
			redrawHeaderControl(LaneOrientation.VERTICAL);
		}
	}

	/**
	 * Disposes every lane before emptying the collection. It is used for the lane lists and for
	 * the deleted set alike.
	 */
	private void clearLanes(Collection<ILane> lanes) {

		// Parameter muss vom Typ Collection sein
		for (ILane lane : lanes) {
			lane.dispose();
		}

		lanes.clear();
	}

	@Override
	public boolean canDeleteLane(ILane lane) {

		if (lane == null) {
			return false;
		}
		
		if (!lane.getLaneDeleteHandler().canDelete()) {
			return false;
		}

		return getLaneList(lane.getOrientation()).contains(lane);
	}

	@Override
	public boolean canUndoDeleteLane(ILane lane) {

		if (lane == null) {
			return false;
		}
		
		if (!isLaneDeleted(lane)) {
			return false;
		}

		return lane.getLaneDeleteHandler().canUndoDelete();
	}

	/**
	 * Lanes that cannot be deleted are skipped silently. The result is null when nothing was
	 * deleted.
	 */
	@Override
	public IControllerUndoData deleteLanes(ILane[] lanes) {

		if (lanes == null || 0 == lanes.length) {
			return null;
		}

		ArrayList<DeleteLaneControllerUndoData> undoDataControllerList = new ArrayList<DeleteLaneControllerUndoData>();

		int lowestIndex = Integer.MAX_VALUE;
		LaneOrientation laneOrientation = null;

		// The lanes are processed from back to front, and undo replays its entries in reverse.
		// Each stored index matches the list as it was just before that lane's removal. Example:
		// with A, B and C at 0, 1 and 2, deleting [A, C] removes C (2) and then A (0). Undo
		// inserts A at 0 and then C at 2.
		for (int i = lanes.length - 1; 0 <= i; i--) {

			ILane lane = lanes[i];

			if (!canDeleteLane(lane)) {
				continue;
			}

			// The index must be taken before deleteLane removes the lane from its list.
			int laneIndex = getLaneIndex(lane);

			// Handler: Vor dem Löschen
			IHandlerUndoData undoDataBefore = lane.getLaneDeleteHandler().deleting();

			// Controller: Löschen
			deleteLane(lane);

			// Handler: Nach dem Löschen
			IHandlerUndoData undoDataAfter = lane.getLaneDeleteHandler().deleted();

			DeleteLaneControllerUndoData undoDataController = new DeleteLaneControllerUndoData(lane,
					laneIndex, undoDataBefore, undoDataAfter);
			undoDataControllerList.add(undoDataController);

			// Renumbering starts at the lowest freed index, and only in the list of that lane's
			// orientation.
			if (laneIndex < lowestIndex) {

				lowestIndex = laneIndex;
				laneOrientation = lane.getOrientation();
			}

			fireLaneDeleted(lane);
		}

		if (0 < undoDataControllerList.size()) {

			redrawHeaderControls();
			laneIndexChanged(laneOrientation, lowestIndex, LaneMoveCause.LANE_DELETED);
			
			sendNotify();

			// Der komlette Undo-Lösch-Daten Satz
			return new ControllerUndoData(DeleteLaneControllerUndoData
					.toArray(undoDataControllerList));
		}

		return null;
	}

	/**
	 * Löscht den gewünschte Bereich aus der Lane-Verwaltung.
	 * <p>
	 * Der Bereich wird in eine temporäre Liste verschoben die das Wiederherstellen ermöglicht.
	 * </p>
	 * 
	 * @param lane
	 *            Der zu löschende Bereich
	 */
	private void deleteLane(ILane lane) {
		// The lane is parked instead of disposed, so undo can reinsert the very same object.
		getLaneList(lane.getOrientation()).remove(lane);
		m_deletedLanes.add(lane);
	}

	/**
	 * Mirrors deleteLanes in reverse. undoDeleted runs before the reinsertion and undoDeleting
	 * after it, each with the matching snapshot. A lane that is no longer in the deleted set, for
	 * example after clearDeletedLanes, is skipped.
	 */
	@Override
	public void undoDeleteLanes(IControllerUndoData undoData) {

		if (undoData == null) {
			return;
		}

		ADebug.Assert(undoData.getUndoData() instanceof DeleteLaneControllerUndoData[],
				"Parameter \"undoData.getUndoData()\" muss vom Typ \"DeleteLaneControllerUndoData[]\" sein!");

		DeleteLaneControllerUndoData[] undoDataArray = (DeleteLaneControllerUndoData[]) undoData
				.getUndoData();

		if (0 == undoDataArray.length) {
			return;
		}

		boolean undoActionDone = false;

		for (int i = undoDataArray.length - 1; 0 <= i; i--) {

			DeleteLaneControllerUndoData undoLaneData = undoDataArray[i];
			ILane lane = undoLaneData.getLane();

			if (!canUndoDeleteLane(lane)) {
				continue;
			}
			
			// Handler: Nach dem Löschen
			lane.getLaneDeleteHandler().undoDeleted(undoLaneData.getUndoDataAfter());

			// Controller: Undo Löschen
			insertLane(new LanePositionParameter(lane, undoLaneData.getIndex()));

			// Handler: Vor dem Löschen
			lane.getLaneDeleteHandler().undoDeleting(undoLaneData.getUndoDataBefore());

			undoActionDone = true;
		}

		if (undoActionDone) {
			redrawHeaderControls();
			sendNotify();
		}
	}

	@Override
	public void clearDeletedLanes() {
		// Disposes the parked lanes. After this, no earlier delete can be undone for them.
		clearLanes(m_deletedLanes);
	}

	@Override
	public boolean isLaneDeleted(ILane lane) {
		return m_deletedLanes.contains(lane);
	}

	@Override
	public void addLaneListListener(ILaneListListener laneListener) {

		// Null and duplicate registrations are ignored, so each listener is called at most once
		// per event.
		if (laneListener == null || m_listener.contains(laneListener)) {
			return;
		}

		m_listener.add(laneListener);
	}

	@Override
	public void removeLaneListListener(ILaneListListener laneListener) {

		if (laneListener == null || !m_listener.contains(laneListener)) {
			return;
		}

		m_listener.remove(laneListener);
	}

	private void fireLaneAdded(final ILane lane) {
		for (ILaneListListener listener : m_listener) {
			listener.laneInserted(lane);
		}
	}

	private void fireLaneDeleted(final ILane lane) {
		for (ILaneListListener listener : m_listener) {
			listener.laneDeleted(lane);
		}
	}

	private void fireLaneUndeleted(final ILane lane) {
		for (ILaneListListener listener : m_listener) {
			listener.laneUndeleted(lane);
		}
	}

	/**
	 * Liefert die Bemaßung der Designeroberfläche.
	 * 
	 * @return die aktuelle Größe der Designeroberfläche
	 */
	private Dimension getPaneDimension() {
		return m_designerDocument.getDesignerPane().getPaneDimension();
	}

	/**
	 * Liefert die Größe der Lane.
	 * 
	 * @param lane die abzufragende Lane
	 * @return die Größe der Lane
	 */
	private int getLaneSize(ILane lane) {
		return lane.getLaneSizeHandler().getSize();
	}

	/**
	 * Setzt die Größe der Lane.
	 * 
	 * @param lane die zu setzende Lane
	 * @param laneSize die neue Größe der Lane
	 */
	private void setLaneSize(ILane lane, int laneSize) {
		lane.getLaneSizeHandler().setSize(laneSize);
	}

	/**
	 * Liefert die minimale Größe der Lane.
	 * 
	 * @param lane die abzufragende Lane
	 * @return die minimale Größe der Lane
	 */
	private int getLaneMinSize(ILane lane) {
		return lane.getLaneSizeHandler().getMinSize();
	}

	/**
	 * Aktualisiert die korrespondierenden LaneHeaderControl.
	 * 
	 * @param orientation die Orientation von der die angrenzende LaneHeaderControl
	 *            neu gezeichnet werden soll
	 */
	private void redrawHeaderControl(LaneOrientation orientation) {
		LaneHeaderControlHelper.redrawLaneHeaderControl(m_designerDocument, orientation);	
	}

	/**
	 * Aktualisiert die korrespondierenden LaneHeaderControl.
	 */
	private void redrawHeaderControls() {
		redrawHeaderControl(LaneOrientation.VERTICAL);
		redrawHeaderControl(LaneOrientation.HORIZONTAL);
	}

	/**
	 * Ermittel den korrekten Index an dem die Lane eingefügt werden soll.
	 * 
	 * @param lane die eizufügende Lane
	 * @param currentPostion die gewünschte Positionsangabe
	 * @return der ermittelte Positionsindex
	 */
	private int adjustLanesIndex(ILane lane, int currentPostion) {

		if (LaneHelper.isLaneVertical(lane)) {
			// A position equal to the size is kept and means append. Example: with 3 lanes, 3
			// stays 3, while 5 or -1 become 3.
			return currentPostion >= 0 && m_verticalLanes.size() >= currentPostion ? currentPostion
					: m_verticalLanes.size();
		}

		return currentPostion >= 0 && m_horizontalLanes.size() >= currentPostion ? currentPostion
				: m_horizontalLanes.size();
	}

	private void adjustLaneSizeToPaneSize(ILane lane) {

		boolean laneVertical = LaneHelper.isLaneVertical(lane);
		int lanesOverallSize = laneVertical ? LaneHelper
				.getLanesOverallWidth(m_designerDocument) : LaneHelper
				.getLanesOverallHeight(m_designerDocument);

		adjustLaneSizeToPaneSize(lane, laneVertical ? getPaneDimension().width
				: getPaneDimension().height, lanesOverallSize);
	}

	/**
	 * Sorgt dafür, dass die Lane eine maximale Größe von {@code paneSize - lanesOverallSize} hat.
	 * 
	 * @param lane
	 *            die zu prüfende Lane
	 * @param paneSize
	 *            die Größe des DesignerPane
	 * @param lanesOverallSize
	 *            die Summe der Größen aller bisher eingefügten Lanes
	 */
	private void adjustLaneSizeToPaneSize(ILane lane, int paneSize, int lanesOverallSize) {

		// Example: pane 1000, other lanes 700 and lane 400 give 1100, so the lane is set to 300.
		if (paneSize < lanesOverallSize + getLaneSize(lane)) {
			setLaneSize(lane, paneSize - lanesOverallSize);
		}
	}

	/**
	 * Liefert die gewünschte Vorgangsbereichsliste je nach Orientierung (horizontal,
	 * vertikal)
	 * 
	 * @param orientation Die Orientierung des Vorgangsbereichs
	 * @return Die angeforderte Liste
	 */
	protected final ArrayList<ILane> getLaneList(LaneOrientation orientation) {

		// Any value other than VERTICAL, null included, selects the horizontal list.
		if (orientation == LaneOrientation.VERTICAL) {
			return m_verticalLanes;
		}

		return m_horizontalLanes;
	}

	/**
	 * Setzt die gewünschte Vorgangsbereichsliste je nach Orientierung neu.
	 * 
	 * @param orientation Die Orientierung des Vorgangsbereichs
	 * @param lanes Die neue Liste
	 */
	protected final void setLaneList(LaneOrientation orientation, ArrayList<ILane> lanes) {

		ADebug.Assert(orientation != null, "Parameter \"orientation\" darf nicht null sein!");
		ADebug.Assert(lanes != null, "Parameter \"lanes\" darf nicht null sein!");

		if (orientation == LaneOrientation.VERTICAL) {
			m_verticalLanes = lanes;
		} else {
			m_horizontalLanes = lanes;
		}
	}

	private void sendNotify() {
		m_designerDocument.notifyDocumentChanged(false);
	}
}

/*
 * Resizes and reorders the lanes of a designer document and undoes both kinds of change. Resize
 * requests are filtered to lanes that are present, not deleted and resizable, shrunk evenly when
 * their total would exceed the pane, then applied through each lane's size handler. Moves write
 * new positions into the document's lane administration controller and then tell each lane's move
 * handler its new index. Resize undo data must go back to undoResizeLanes and move undo data to
 * undoMoveLanes, since each casts the array to its own entry type. Any change or undo that takes
 * effect redraws both lane header controls and reports the document as changed.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.ControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.MoveLaneControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.ResizeLaneControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneSizeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILanePositionParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;
import com.quadetro.aris.common.ADebug;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Standard-Implementation des <code>ILaneMoveResizeController</code>s.<br>
 * Hierbei wird die Modelleigenschaft der Lanes (Handler) behandelt und entsprechend das Undo/Redo unterstützt.<br>
 *<br>
 * Die Größenänderung der Lanes erfolgt anhand des <code>ILaneSizeHandler</code>s der jeweiligen Lanes.<br>
 * Das Verschieben der Lanes erfolgt über die Lane-Reihenfolge in dem <code>LaneAdministrationController</code>.<br>
 * Das Undo wird über den entsprechenden <code>ILaneMoveHandler</code> bzw. <code>ILaneSizeHandler</code>
 * der jeweiligen geänderten Lane durchgeführt.<br>
 *<br>
 * In methods that change the state of the model this class raises notification calls on the model.
 */
public class DefaultLaneMoveResizeController implements ILaneMoveResizeController {

	/**
	 * Supplies the pane size, the lane administration controller and the header controls that the
	 * resize, move and notify paths read or update; set once in the constructor.
	 */
	private final DesignerDocument m_designerDocument;

	public DefaultLaneMoveResizeController(DesignerDocument designerDocument) {
		ADebug.Assert(null != designerDocument, "Parameter \"designerDocument\" darf nicht null sein!");
		m_designerDocument = designerDocument;
	}

	public boolean canResizeLane(ILane lane) {
		return canHandleLane(lane) && lane.getLaneSizeHandler().canResize();
	}

	public boolean canUndoResizeLane(ILane lane) {
		return canHandleLane(lane) && lane.getLaneSizeHandler().canUndoResize();
	}

	/**
	 * Returns null when no parameters are given, no lane qualifies or no size actually changes;
	 * otherwise the undo data holds one entry per size that was set.
	 */
	public IControllerUndoData resizeLanes(ILaneSizeParameter[] laneSizeParameter) {
		if (null == laneSizeParameter || 0 >= laneSizeParameter.length)
			return null;
		HashSet laneSet = checkLanesToResize(laneSizeParameter);
		if (laneSet.isEmpty())
			return null;
		// Sind die Dimensionen nicht groß genug, muss bei allen noch veränderbaren Pools die Breite verkleinert werden!
		ArrayList undoList = new ArrayList();
		IHandlerUndoData undoData = null;
		// Computed once, so every qualifying request is reduced by the same amount.
		int sizeDifference = getDifference(laneSizeParameter, laneSet);	// Größendifferenz zum Erstellen der Daten mit berechneter Größe
		for (int i=0, max=laneSizeParameter.length; i<max; i++) {
			ILane lane = laneSizeParameter[i].getLane();
			if (laneSet.contains(lane)) {
				ILaneSizeHandler sizeHandler = lane.getLaneSizeHandler();
				// Example: pane width 1000, two vertical lanes requested at 600 and 410 and no
				// other vertical lanes gives a difference of 6, so the sizes become 594 and 404.
				int newSize = laneSizeParameter[i].getSize() - sizeDifference;
				// A size outside the handler's min and max is skipped, not clamped, so the lane
				// keeps its old size; an unchanged size is skipped and gets no undo entry.
				if (newSize != sizeHandler.getSize() &&								// Nur Größe verändern, wenn Wert anders
									newSize >= sizeHandler.getMinSize() &&			// Nur wenn Wert im Bereich der erlaubten Größen liegt, ...
									sizeHandler.getMaxSize() >= newSize) {
					undoData = sizeHandler.setSize(newSize);
					// Stores the size the handler reports after setting, with the handler's own
					// undo data that undoResizeLanes hands back.
					undoList.add(new ResizeLaneControllerUndoData(lane, sizeHandler.getSize(), undoData));
				}
			}
		}
		if (0 < undoList.size()) {
			sendNotify();
			return new ControllerUndoData(ResizeLaneControllerUndoData.toArray(undoList));
		}
		return null;
	}

	/**
	 * Duplicate lanes collapse in the set, so the divisor in getDifference counts each lane once.
	 */
	private HashSet checkLanesToResize(ILaneSizeParameter[] laneSizeParameter) {
		HashSet laneSet = new HashSet(laneSizeParameter.length);
		for (int i=0, max=laneSizeParameter.length; i<max; i++) {
			ILane lane = laneSizeParameter[i].getLane();
			if (canResizeLane(lane))
				laneSet.add(lane);
		}
		return laneSet;
	}

	/**
	 * Sums widths for vertical lanes or heights for horizontal ones over the orientation of the
	 * first request. It uses the requested size for lanes in the set and the current size for all
	 * others. It returns how much each lane in the set must shrink for the total to fit the pane,
	 * or 0 if it already fits.
	 */
	private int getDifference(ILaneSizeParameter[] laneSizeParameter, HashSet laneToResize) {
		Dimension paneDimension = m_designerDocument.getDesignerPane().getPaneDimension();
		boolean isLaneVertical = LaneHelper.isLaneVertical(laneSizeParameter[0].getLane());
		ILane[] laneOfOrientation = getLanes(isLaneVertical ? LaneOrientation.VERTICAL : LaneOrientation.HORIZONTAL);
		int size = 0;
		for (int i=0, max=laneOfOrientation.length; i<max; i++) {
			if (laneToResize.contains(laneOfOrientation[i])) {
				size += getRequestedSize(laneSizeParameter, laneOfOrientation[i]);
			} else {
				size += laneOfOrientation[i].getLaneSizeHandler().getSize();
			}
		}
		// The +1 offsets truncation of the integer division: an excess of 10 over three lanes
		// gives 10/3 + 1 = 4, a total reduction of 12. The set is never empty here because
		// resizeLanes returns earlier.
		if (isLaneVertical) {
			if (paneDimension.width < size)
				return (size - paneDimension.width) / laneToResize.size() + 1;
		} else {
			if (paneDimension.height < size)
				return (size - paneDimension.height) / laneToResize.size() + 1;
		}
		return 0;
	}

	/**
	 * Scans from the end, so when a lane is requested more than once the last request counts. The
	 * current size is the fallback for a lane with no request.
	 */
	private int getRequestedSize(ILaneSizeParameter[] laneSizeParameter, ILane lane) {
		for (int i=laneSizeParameter.length-1; 0<=i; i--) {
			if (laneSizeParameter[i].getLane() == lane)
				return laneSizeParameter[i].getSize();
		}
		return lane.getLaneSizeHandler().getSize();
	}

	/**
	 * Only recorded lanes that are present, not deleted and allow undo get their handler undo data
	 * back. Notification follows only if at least one undo ran.
	 */
	public void undoResizeLanes(IControllerUndoData undoData) {
		if (null == undoData)
			return;
		ADebug.Assert(undoData.getUndoData() instanceof ResizeLaneControllerUndoData[], "Parameter \"undoData.getUndoData()\" muss vom Typ \"LaneControllerUndoData[]\" sein!");
		ResizeLaneControllerUndoData[] __undoData = (ResizeLaneControllerUndoData[])undoData.getUndoData();
		if (0 == __undoData.length)
			return;
		boolean undoPerformed = false;
		for (int i=0, maxUndo=__undoData.length; i<maxUndo; i++) {
			ILane lane = __undoData[i].getLane();
			if (canUndoResizeLane(lane)) {
				lane.getLaneSizeHandler().undoSetSize(__undoData[i].getUndoData());
				undoPerformed = true;
			}
		}
		if (undoPerformed) {
			sendNotify();
		}
	}



	public boolean canMoveLane(ILane lane) {
		return canHandleLane(lane) && lane.getLaneMoveHandler().canMove();
	}

	public boolean canUndoMoveLane(ILane lane) {
		return canHandleLane(lane) && lane.getLaneMoveHandler().canUndoMove();
	}

	//	Annahme: Es werden nur die Pools bzw. nur die Lane der selben Laneung übermittelt!
	public IControllerUndoData moveLanes(ILanePositionParameter[] lanePositionParameter) {
		// All requests are taken to share one orientation, which is read from the first request's
		// lane.
		if (null == lanePositionParameter || 0 >= lanePositionParameter.length)
			return null;
		ILane[] laneOfOrientation = getLanes(LaneHelper.isLaneVertical(lanePositionParameter[0].getLane()) ? LaneOrientation.VERTICAL : LaneOrientation.HORIZONTAL);
		HashSet laneSet = (HashSet)LaneHelper.toLaneCollection(LaneHelper.getLanes(lanePositionParameter), new HashSet());
		boolean somethingMoved = false;

		// Indices of all lanes of the orientation are saved before any move, because setLaneIndex
		// can shift the other lanes. They serve both the comparison and the undo data.
		int[] oldIndex = new int[laneOfOrientation.length];
		for (int i=0, max=oldIndex.length; i<max; i++)
			oldIndex[i] = getIndex(laneOfOrientation[i]);

		// Requests are matched by position, not by lane. laneIndex advances only on a lane that is
		// both requested and movable, and that lane takes the request at that position. The array
		// is therefore expected in the order of the orientation's lane list.
		for (int laneCount=0, laneIndex=0, maxLane=laneOfOrientation.length; laneCount<maxLane; laneCount++) {
			ILane lane = laneOfOrientation[laneCount];
			int newPosition = oldIndex[laneCount];
			if (laneSet.contains(lane) && canMoveLane(lane)) {
				newPosition = lanePositionParameter[laneIndex].getPosition();
				if (newPosition != oldIndex[laneCount]) {
					setLaneIndex(lane, newPosition);
					somethingMoved = true;
				}
				laneIndex++;
			}
		}
		if (somethingMoved) {
			// Undo data covers every lane of the orientation, moved or not. Each entry pairs the
			// lane's index after all moves with its saved old index.
			MoveLaneControllerUndoData[] undoData = new MoveLaneControllerUndoData[laneOfOrientation.length];
			for (int i=0, max=undoData.length; i<max; i++)
				undoData[i] = getUndoData(laneOfOrientation[i], getIndex(laneOfOrientation[i]), oldIndex[i]);
			sendNotify();
			return new ControllerUndoData(undoData);
		}
		return null;
	}

	private MoveLaneControllerUndoData getUndoData(ILane lane, int currentIndex, int oldIndex) {
		// Tells the move handler its new index; the returned handler undo data is stored with the
		// old index.
		IHandlerUndoData undoData = lane.getLaneMoveHandler().moved(currentIndex);
		return new MoveLaneControllerUndoData(lane, oldIndex, undoData);
	}

	public void undoMoveLanes(IControllerUndoData undoData) {
		if (null == undoData)
			return;
		ADebug.Assert(undoData.getUndoData() instanceof MoveLaneControllerUndoData[], "Parameter \"undoData.getUndoData()\" muss vom Typ \"MoveLaneControllerUndoData[]\" sein!");
		MoveLaneControllerUndoData[] __undoData = (MoveLaneControllerUndoData[])undoData.getUndoData();
		if (0 == __undoData.length)
			return;
		ILane[] laneOfOrientation = getLanes(
				LaneHelper.isLaneVertical(__undoData[0].getLane()) ? LaneOrientation.VERTICAL : LaneOrientation.HORIZONTAL);
		HashSet laneSet = (HashSet)LaneHelper.toLaneCollection(getLanes(__undoData), new HashSet());

		boolean somethingMoved = false;
		// The undo array is indexed with the orientation's lane count, so it must hold one entry
		// per lane, as moveLanes builds it.
		for (int i=laneOfOrientation.length-1; 0<=i; i--) {
			ILane lane = __undoData[i].getLane();
			// Every entry's old index is written back, even for lanes whose handler undo is
			// skipped below.
			setLaneIndex(lane, __undoData[i].getIndex());
			if (laneSet.contains(lane) && canUndoMoveLane(lane)) {
				lane.getLaneMoveHandler().undoMoved(__undoData[i].getUndoData());
				somethingMoved = true;
			}
		}
		if (somethingMoved) {
			sendNotify();
		}
	}



	private int getIndex(ILane lane) {
		return m_designerDocument.getLaneAdministrationController().getLaneIndex(lane);
	}

	private void setLaneIndex(ILane lane, int index) {
		m_designerDocument.getLaneAdministrationController().setLaneIndex(lane, index, null);
	}

	/**
	 * Redraws the header controls of both orientations, whichever lanes changed, then reports the
	 * document change.
	 */
	private void sendNotify() {
		LaneHeaderControlHelper.redrawLaneHeaderControl(m_designerDocument, LaneOrientation.VERTICAL);
		LaneHeaderControlHelper.redrawLaneHeaderControl(m_designerDocument, LaneOrientation.HORIZONTAL);
		m_designerDocument.notifyDocumentChanged(false);
	}

	/**
	 * Shared check for all four can-methods: a null or deleted lane is never resized, moved or
	 * undone.
	 */
	private boolean canHandleLane(ILane lane) {
		return null != lane && !LaneHelper.isLaneDeleted(lane);
	}

	private ILane[] getLanes(LaneOrientation orientation) {
		return m_designerDocument.getLaneAdministrationController().getLanes(orientation);
	}

	private ILane[] getLanes(MoveLaneControllerUndoData[] undoData) {
		ILane[] lanes = new ILane[undoData.length];
		for (int i=0, max=undoData.length; i<max; i++)
			lanes[i] = undoData[i].getLane();
		return lanes;
	}

}

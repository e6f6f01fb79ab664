/*
 * Static helpers for a designer document's lane header controls. They size the controls from the
 * largest lane header size, create the row or column variant by orientation, redraw header and
 * corner controls, and map between lanes and device pixels. Lanes come from the document's lane
 * administration controller and header controls from its lane header controller; a missing header
 * or corner control is skipped. A lane's pixel position is found by summing the logical sizes of
 * the lanes before it in array order and converting those bounds to pixels, so reordering the lane
 * array moves every later lane.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.ColumnLaneHeaderControl;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.CornerControl;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.RowLaneHeaderControl;
import com.quadetro.aris.common.basedesigner.enumerations.CornerKind;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

public class LaneHeaderControlHelper {

	private LaneHeaderControlHelper() {
	}

	/**
	 * The width is taken from the header sizes of the horizontal lanes, while the height below
	 * comes from the vertical lanes.
	 */
	public static int getLaneHeaderControlMaxWidth(DesignerDocument designerDocument) {
		return getLaneHeaderControlMaxSize(designerDocument, LaneOrientation.HORIZONTAL);
	}

	public static int getLaneHeaderControlMaxHeight(DesignerDocument designerDocument) {
		return getLaneHeaderControlMaxSize(designerDocument, LaneOrientation.VERTICAL);
	}

	/**
	 * Keeps one side of the given dimension and replaces the other. For VERTICAL, 300x500 with
	 * horizontal header sizes 40 and 60 becomes 60x500; any other orientation keeps the width and
	 * takes the vertical lanes' maximum as the height.
	 */
	public static Dimension getLaneHeaderControlDimension(DesignerDocument designerDocument, LaneOrientation laneOrientation,
			Dimension dimension) {
		Dimension result = null;
		if (laneOrientation == LaneOrientation.VERTICAL) {
			result = new Dimension(getLaneHeaderControlMaxWidth(designerDocument), dimension.height);
		} else {
			result = new Dimension(dimension.width, getLaneHeaderControlMaxHeight(designerDocument));
		}
		return result;
	}

	/**
	 * Starts at 0 and takes the maximum header size over the lanes, so an empty lane array yields
	 * 0.
	 */
	private static int getLaneHeaderControlMaxSize(DesignerDocument designerDocument, LaneOrientation laneOrientation) {
		int result = 0;
		ILane[] laneList = getLanes(designerDocument, laneOrientation);
		for (ILane lane : laneList) {
			result = Math.max(result, lane.getLanePropertyHandler().getHeaderSize());
		}
		return (0 < laneList.length ? result : 0);
	}

	public static boolean isLaneHeaderControlVertical(LaneHeaderControl laneHeaderControl) {
		return laneHeaderControl.getOrientation() == LaneOrientation.VERTICAL;
	}

	public static boolean isLaneHeaderControlHorizontal(LaneHeaderControl laneHeaderControl) {
		return laneHeaderControl.getOrientation() == LaneOrientation.HORIZONTAL;
	}

	public static RowLaneHeaderControl createRowLaneHeaderControl(DesignerDocument designerDocument) {
		return new RowLaneHeaderControl(designerDocument);
	}

	public static ColumnLaneHeaderControl createColumnLaneHeaderControl(DesignerDocument designerDocument) {
		return new ColumnLaneHeaderControl(designerDocument);
	}

	/**
	 * Only VERTICAL produces a row control; any other value, null included, produces a column
	 * control.
	 */
	public static LaneHeaderControl createLaneHeaderControl(DesignerDocument designerDocument, LaneOrientation laneOrientation) {
		if (laneOrientation == LaneOrientation.VERTICAL) {
			return createRowLaneHeaderControl(designerDocument);
		} else {
			return createColumnLaneHeaderControl(designerDocument);
		}
	}

	public static void redrawLaneHeaderControl(DesignerDocument designerDocument, LaneOrientation laneOrientation) {
		// The controller may hold no control for this orientation, which is why the null check
		// follows.
		LaneHeaderControl laneHeaderControl = designerDocument.getLaneHeaderController().getHeaderControl(laneOrientation);

		if (laneHeaderControl != null) {
			laneHeaderControl.redraw();
		}
	}

	public static void redrawLaneHeaderControls(DesignerDocument document) {
		LaneHeaderControlHelper.redrawLaneHeaderControl(document, LaneOrientation.VERTICAL);
		LaneHeaderControlHelper.redrawLaneHeaderControl(document, LaneOrientation.HORIZONTAL);
	}

	public static void redrawCornerControl(DesignerDocument designerDocument, CornerKind cornerKind) {
		CornerControl cornerControl = designerDocument.getLaneHeaderController().getCornerControl(cornerKind);

		if (cornerControl != null) {
			cornerControl.redraw();
		}
	}

	private static ILane[] getLanes(DesignerDocument designerDocument, LaneOrientation laneOrientation) {
		return designerDocument.getLaneAdministrationController().getLanes(laneOrientation);
	}

	/**
	 * Hit-tests a point against the lanes on the control's lanes orientation. The lanes' logical
	 * bounds [min, max) accumulate across the array, and hidden lanes still advance them. With
	 * sizes 100 and 50 and a 1:1 unit-to-pixel scale, pos 120 misses [0,100) and hits [100,150).
	 * Returns null when the point lies past the last shown lane.
	 */
	public static ILane getLaneAt(LaneHeaderControl laneHeaderControl, Point p) {
		DesignerDocument designerDocument = laneHeaderControl.getDesignerDocument();
		DesignerPane designerPane = designerDocument.getDesignerPane();

		int pos = LaneHelper.getCoord(laneHeaderControl.getLanesOrientation(), p);
		int min = 0;
		ILane[] laneList = getLanes(designerDocument, laneHeaderControl.getLanesOrientation());
		int max = 0;
		ILaneController laneController = designerDocument.getLaneController();
		for (ILane lane : laneList) {
			int laneSize = lane.getLaneSizeHandler().getSize();
			max += laneSize;
			if (laneController.isLaneShown(lane, laneSize)) {
				// Each lane's own verticality picks the pixel axis for converting its logical
				// bounds.
				int midPosX = (LaneHelper.isLaneVertical(lane)) ? designerPane.convertLogUnitsToPixelX(min)
						: designerPane.convertLogUnitsToPixelY(min);
				int maxPosX = (LaneHelper.isLaneVertical(lane)) ? designerPane.convertLogUnitsToPixelX(max)
						: designerPane.convertLogUnitsToPixelY(max);
				// The upper bound is exclusive, so a point on a boundary belongs to the following
				// lane.
				if (midPosX <= pos && pos < maxPosX) {
					return lane;
				}
			}
			min = max;
		}
		return null;
	}

	/**
	 * Repeats the accumulation walk of getLaneAt until it reaches the given lane by identity, then
	 * builds its rectangle in the header control's pixel space. Any exception, a lane that is not
	 * found, or a hidden lane gives null.
	 */
	public static Rectangle getLaneHeaderDeviceRectangle(ILane lane) {
		try {
			LaneOrientation laneOrientation = lane.getOrientation();
			boolean isVertical = laneOrientation == LaneOrientation.VERTICAL;
			LaneHeaderControl laneHeaderControl = LaneHeaderControlHelper.getLaneHeaderControl(lane);
			DesignerDocument designerDocument = laneHeaderControl.getDesignerDocument();
			DesignerPane designerPane = designerDocument.getDesignerPane();
			Dimension size = laneHeaderControl.getPreferredSize();
			int min = 0;
			ILane[] laneList = getLanes(designerDocument, laneOrientation);
			int max = 0;
			ILaneController laneController = designerDocument.getLaneController();
			for (int i = 0; i < laneList.length; i++) {
				int laneSize = laneList[i].getLaneSizeHandler().getSize();
				max += laneSize;
				if (laneController.isLaneShown(laneList[i], laneSize)) {
					int midPosX = (LaneHelper.isLaneVertical(lane)) ? designerPane.convertLogUnitsToPixelX(min)
							: designerPane.convertLogUnitsToPixelY(min);
					int maxPosX = (LaneHelper.isLaneVertical(lane)) ? designerPane.convertLogUnitsToPixelX(max)
							: designerPane.convertLogUnitsToPixelY(max);
					if (laneList[i] == lane) {
						// Pixel extent of the lane along its stacking axis; the cross axis uses
						// the header control's full preferred size.
						int len = maxPosX - midPosX;
						// A vertical lane spans x with the full control height; a horizontal lane
						// spans y with the full control width.
						int x = (isVertical) ? midPosX : 0;
						int y = (isVertical) ? 0 : midPosX;
						int width = (isVertical) ? len : size.width;
						int height = (isVertical) ? size.height : len;
						return new Rectangle(x, y, width, height);
					}
				}
				min = max;
			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Reads the last mouse event of the header control stored under the inverted orientation.
	 * Returns null when that control or its event is absent.
	 */
	public static ILane getLaneAt(DesignerDocument designerDocument, LaneOrientation laneOrientation) {
		LaneHeaderControl laneHeaderControl = designerDocument.getLaneHeaderController()
				.getHeaderControl(laneOrientation.invert());
		if (laneHeaderControl != null) {
			MouseEvent m = laneHeaderControl.getLastMouseEvent();
			return (m != null) ? getLaneAt(laneHeaderControl, m.getPoint()) : null;
		}

		return null;
	}

	/**
	 * Header controls are looked up under the inverse of the lane's own orientation, matching the
	 * lookup in getLaneAt.
	 */
	public static LaneHeaderControl getLaneHeaderControl(ILane lane) {
		DesignerDocument designerDocument = lane.getDesignerDocument();
		LaneOrientation laneOrientation = lane.getOrientation();
		return designerDocument.getLaneHeaderController().getHeaderControl(laneOrientation.invert());
	}

	/**
	 * Computes enlarge factor × maximum header width × print area width / 100 and truncates toward
	 * zero. With a maximum width of 50 and an area of 1000, it yields the factor times 500.
	 */
	public static int getLaneHeaderWidthForPrint(DesignerDocument designerDocument, int printAreaWidth) {
		return (int) (LaneDefaultValues.LANEHEADER_PRINT_EXPORT_ENLARGE_FACTOR
				* (LaneHeaderControlHelper.getLaneHeaderControlMaxWidth(designerDocument) * printAreaWidth)
				/ 100.0);
	}

	/**
	 * The same formula as the width, using the maximum header height and the print area height.
	 */
	public static int getLaneHeaderHeightForPrint(DesignerDocument designerDocument, int printAreaHeight) {
		return (int) (LaneDefaultValues.LANEHEADER_PRINT_EXPORT_ENLARGE_FACTOR
				* (LaneHeaderControlHelper.getLaneHeaderControlMaxHeight(designerDocument) * printAreaHeight)
				/ 100.0);
	}

	/**
	 * Horizontal is cancelled before vertical; a missing control for either orientation is
	 * skipped.
	 */
	public static void cancelEventHandling(DesignerDocument designerDocument) {
		cancelEventHandling(designerDocument, LaneOrientation.HORIZONTAL);
		cancelEventHandling(designerDocument, LaneOrientation.VERTICAL);
	}

	private static void cancelEventHandling(DesignerDocument designerDocument, LaneOrientation laneOrientation) {
		LaneHeaderControl laneHeaderControl = designerDocument.getLaneHeaderController()
				.getHeaderControl(laneOrientation);
		if (laneHeaderControl != null) {
			laneHeaderControl.cancelEventHandling();
		}
	}

}

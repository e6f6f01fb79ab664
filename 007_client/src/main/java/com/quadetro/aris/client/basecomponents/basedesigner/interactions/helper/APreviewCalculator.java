package com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDragAndDropInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Verantwortlich für das Berechnen von Vorschau-Rechtecken, die von einem Interactions benutzt werden.
 * Dabei wird berücksichtigt, ob Lanecells benötigt werden oder ob das Objekt innerhalb bzw. außerhalb von Lanecells liegt.
 *
 */
public abstract class APreviewCalculator {
	private final LaneCellUsage m_laneCellUsage;
	private final DesignerDocument m_designerDocument;
	private final boolean m_useGrid;

	protected APreviewCalculator(final LaneCellUsage laneCellUsage, final DesignerDocument designerDocument, final boolean useGrid) {
		super();

		// interne Eigenschaften belegen
		m_laneCellUsage = laneCellUsage;
		m_designerDocument = designerDocument;
		m_useGrid = useGrid;
	}

	/**
	 * Berechnet neue Preview-Rechtecke innerhalb der Lanecells bzw. außerhalb aber mit Beachtung des Dokument-Rechtecks
	 * und weist diese den MoveTrackern zu.
	 */
	public void setPreviewBounds() {
		// Inside-lane adaption runs when a lane cell is required, or when adaption is wanted and a
		// target lane exists. NO_LANECELL_BUT_ADAPT without a target lane takes the outside path
		// instead, which keeps the rectangle within the no-lane-cell area.
		if (needLaneCell() || noLaneCellButAdapt()) {
			setPreviewBoundsInsideLanes();
		}
		else {
			setPreviewBoundsOutsideLanes();
		}
	}

	/**
	 * Setzt das Preview-Rechteck innerhalb von Lanecells für alle Tracker.
	 * 
	 * Entweder wird für alle Tracker ein gemeinsames Preview-Rechteck verwendet oder es
	 * wird für jedes Objekt ein individuelles berücksichtigt.
	 */
	private void setPreviewBoundsInsideLanes() {
		// In union mode one shared rectangle is applied to all trackers. Otherwise each tracker is
		// adapted from its own preview rectangle and positioned separately.
		if (useUnionBoundingRectForPreview()) {
			// ein gemeinsames Preview-Rechteck berchnen
			final Rectangle previewBoundsInLaneCell = handleAreaInsideLaneWithUnionPreviewBounds(getPreviewBoundsUnion());
			setPreviewBounds(previewBoundsInLaneCell, getTrackers());
		}
		else {
			// für jedes Objekt ein eigenes Preview-Rechteck berechnen
			for (Iterator<Entry<MoveTracker, Rectangle>> itr = handleAreaInsideLane().entrySet().iterator(); itr.hasNext();) {
				final Entry<MoveTracker, Rectangle> entry = itr.next();
				MoveTracker tracker = entry.getKey();
				final Rectangle previewBoundsInLaneCell = entry.getValue();
				// A null value means adaption failed and the tracker's original bounds were
				// already restored; setPreviewBounds skips null, so that tracker keeps them.
				setPreviewBounds(previewBoundsInLaneCell, new MoveTracker[] { tracker });
			}
		}
		
	}

	/**
	 * Berechnet ein gemeinsames neues Preview-Rechteck innerhalb einer Lanecell.
	 * 
	 * Das Ergebnis ist das für den letzten Tracker berechnete Rechteck.
	 * 
	 * @param previewBoundsUnion
	 */
	private Rectangle handleAreaInsideLaneWithUnionPreviewBounds(final Rectangle previewBoundsUnion) {
		// Every tracker is adapted against the same union, and each call also updates that
		// tracker's move state. With no trackers the result stays null and nothing is set.
		Rectangle previewBoundsInLaneCell = null;
		
		for (MoveTracker tracker : getTrackers()) {
			// calculate new preview bounds for given tracker
			previewBoundsInLaneCell = adaptBoundingRectToLaneCellAndHandleWithTracker(previewBoundsUnion, tracker);
		}
		
		return previewBoundsInLaneCell;
	}

	/**
	 * Setzt das Preview für den Objekt-Tracker in eine Lanecell ein.
	 * 
	 * @param previewBounds
	 * @param tracker
	 */
	private Rectangle adaptBoundingRectToLaneCellAndHandleWithTracker(final Rectangle previewBounds, MoveTracker tracker) {
		// The tracker is updated, either restored or given its lane cell, before the bounds are
		// returned. So even results the union loop later discards have already taken effect on
		// their tracker.
		final Rectangle bounds = adaptBoundingRectToLaneCell(previewBounds, tracker);
		handlePreviewWithTracker(bounds, tracker);
		return bounds;
	}
	
	/**
	 * Setzt das Preview für den Objekt-Tracker in eine Lanecell ein.
	 * 
	 * @param previewBounds
	 * @param tracker
	 */
	private Rectangle adaptBoundingRectToLaneCell(final Rectangle previewBounds, MoveTracker tracker) {
		return m_designerDocument.getLaneCellController().adaptBoundingRectToLaneCell(
				getLaneCell(tracker), getSnapToGridPresentation(), previewBounds, m_useGrid);
	}

	/**
	 * Positioniert das Preview eines Objektes entsprechend seines Bewegungsverhaltens in einer Lanecell.
	 * 
	 * Kommt es bei der Berechnung zu keinem Ergebnis, so kann das Objekt nicht in einer Lanecell platziert werden.
	 * 
	 * @param bounds Das berechnetet Rechteck, kann <code>null</code> sein.
	 * @param tracker Der Tracker der Preview-Rechtecke berechnet werden sollen.
	 */
	private void handlePreviewWithTracker(final Rectangle bounds, MoveTracker tracker) {
		// A null result means the rectangle could not be placed in the lane cell.
		if (bounds == null) {
			// ganz oder teilweise außerhalb der Lanecell -> ganzes Rechteck für diesen Preview außerhalb der Spalte
			tracker.restoreOriginalBounds();
		}
		else {
			// Preview-Rechteck übernehmen
			tracker.setIsMoveAllowed(getLaneCell(tracker));
		}
	}

	/**
	 * Setzt das Preview für mehrere außerhalb der Lane liegenden Tracker bestehend aus dem berechneten gemeinsamen Rechteck um weitere
	 * Transformationen zu berechnen und korrekte Positionsabhängigkeiten herzustellen bzw. beizubehalten (z.B. Pools und Schwimmbahnen).
	 */
	private void setPreviewBoundsOutsideLanes() {
		// berechnet ein gemeinsames Preview-Rechteck, das um Transformationen bereinigt wird
		final Rectangle previewBoundsUnion = getPreviewBoundsUnion();
		// The return value of the move helpers is not used, so any adjustment reaches the trackers
		// only through previewBoundsUnion itself. This call must therefore precede
		// setPreviewBounds below.
		handleAreaOutsideOfLane(previewBoundsUnion);

		// setzt das berechnete gemeinsame Preview-Rechteck für alle Tracker
		setPreviewBounds(previewBoundsUnion, getTrackers());
	}

	/**
	 * Verschiebt das Preview entsprechend der Verschiebesemantik der interagierenden potentiell komplexen Objekte.
	 * 
	 * @param previewBounds
	 */
	private void handleAreaOutsideOfLane(final Rectangle previewBounds) {
		// NO_LANECELL_BUT_ADAPT only gets here when there is no target lane. The pane is passed
		// only when m_useGrid is set, otherwise null.
		if (m_laneCellUsage == LaneCellUsage.NO_LANECELL_BUT_ADAPT) {
			final Rectangle noLaneCellRectangle = LaneCellHelper.getNoLaneCellRectangle(m_designerDocument);
			MoveResizeHelper.moveRectangleInRectangle(DefaultDragAndDropInteraction.getSnapToGridPresentation(getTrackers()), previewBounds, noLaneCellRectangle, 
					m_useGrid ? getDesignerPane() : null);
		}
		else {
			// m_laneCellUsage == NO_LANECELL
			// darf nur innerhalb des Dokumentes verschoben werden
			MoveResizeHelper.moveRectangleInPane(DefaultDragAndDropInteraction.getSnapToGridPresentation(getTrackers()), previewBounds,
				m_designerDocument.getDesignerPane());
		}
	}

	/**
	 * Setzt das Preview-Rechteck für alle Tracker; null = nicht setzen
	 */
	private void setPreviewBounds(final Rectangle bounds, final MoveTracker[] trackers) {
		// null stands for a tracker whose original bounds were restored during adaption; nothing
		// is set then.
		if (bounds == null) {
			return;
		}

		MoveTracker.setPreviewBounds(m_designerDocument, bounds, trackers);
	}

	/**
	 * Berechnet ein gemeinsames Begrenzungsrechteck mehrerer Tracker
	 */
	private Rectangle getPreviewBoundsUnion() {
		return MoveTracker.getPreviewBounds(getTrackers());
	}

	/**
	 * Bestimmt welches Preview-Rechteck für die Adaption innerhalb eine Lane benutzt werden soll.
	 * <code>true</code>: ein gemeinsames Begrenzungsrechteck mehrerer Tracker wird verwendet
	 * <code>false</code>: für alle Objekte im MoveTracker wird das jeweilige enthaltene Preview-Rechteck verwendet
	 */
	protected abstract boolean useUnionBoundingRectForPreview();

	/**
	 * Berechnet innerhalb der Lane die Preview-Rechtecke für jeden MoveTracker.
	 */
	private Map<MoveTracker, Rectangle> handleAreaInsideLane() {
		// Iteration order of a HashMap is unspecified, so trackers are positioned in no fixed
		// order.
		Map<MoveTracker, Rectangle> previewHashMap = new HashMap<MoveTracker, Rectangle>();

		for (MoveTracker tracker : getTrackers()) {
			// calculate new preview bounds for given tracker
			final Rectangle bounds = adaptBoundingRectToLaneCellAndHandleWithTracker(tracker.getPreviewBounds(), tracker);
			previewHashMap.put(tracker, bounds);
		}
		return previewHashMap;
	}
	
	/**
	 * Liefert das Objekt dessen Skalierung an mehrere Objekte ausbreitet werden soll (abhängig von den Trackern).
	 * 
	 * @return	Die NodePresentation, aus der die Skalierung entnommen werden kann oder <code>null</code>.
	 */
	private NodePresentation getSnapToGridPresentation() {
		// A presentation that may not be resized for PLACE_IN_LANECELL is dropped, so lane
		// adaption then receives null.
		NodePresentation snapToGridPresentation = DefaultDragAndDropInteraction.getSnapToGridPresentation(getTrackers());

		if ((snapToGridPresentation != null) 
				&& !MoveResizeHelper.canResize(snapToGridPresentation, ResizeOperationCause.PLACE_IN_LANECELL)) {

			snapToGridPresentation = null;
		}

		return snapToGridPresentation;
	}

	protected abstract ILaneCell getLaneCell(MoveTracker tracker);
	
	/**
	 * Liefert, ob eine Adaption gewünscht ist, obwohl keine Lanecell benötigt wird, und es eine Zielspalte gibt.
	 */
	private boolean noLaneCellButAdapt() {
		// Both conditions are needed. Without a target lane there is nothing to adapt to, and the
		// outside path applies.
		return (m_laneCellUsage == LaneCellUsage.NO_LANECELL_BUT_ADAPT) && hasTargetLane();
	}

	protected abstract boolean hasTargetLane();
	
	/**
	 * Liefert, ob eine Adaption innerhalb einer Spalte benötigt wird.
	 */
	private boolean needLaneCell() {
		return (m_laneCellUsage == LaneCellUsage.NEED_LANECELL);
	}
	
	private DesignerPane getDesignerPane() {
		return m_designerDocument.getDesignerPane();
	}
	
	/**
	 * Liefert eine Instanz mit einer einzelnen Zielspalte.
	 */
	public static APreviewCalculator createInstanceForMouseInteraction(final ILaneCell targetLaneCell, final MoveTracker[] trackers, 
			final LaneCellUsage laneCellUsage, final DesignerDocument designerDocument, final boolean snapToGrid) {
		
		// All trackers share the single target lane cell, which may be null.
		return new APreviewCalculatorMouseInteraction(targetLaneCell, trackers, laneCellUsage, designerDocument, snapToGrid);
	}																 

	/**
	 * Liefert eine Instanz mit möglicherweise verschiedenen Zielspalten.
	 */
	public static APreviewCalculator createInstanceForKeyInteraction(final Map<MoveTracker, ILaneCell> trackersAndLaneCells, 
			final LaneCellUsage laneCellUsage, final DesignerDocument designerDocument, final boolean snapToGrid) {
		
		// Each tracker carries its own target lane cell; a tracker may map to null.
		return new APreviewCalculatorKeyInteraction(trackersAndLaneCells, laneCellUsage, designerDocument, snapToGrid);
	}	

	/**
	 * Erfragt die Tracker von denen das Preview berechnet werden soll.
	 *  
	 * @return	Alle MoveTracker.
	 */
	protected abstract MoveTracker[] getTrackers();
}

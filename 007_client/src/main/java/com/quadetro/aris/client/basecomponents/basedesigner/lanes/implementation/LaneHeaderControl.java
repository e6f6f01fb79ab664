/*
 * Paints the lane headers along one edge of the designer pane and turns mouse gestures on them
 * into lane selection, resize and move commands. Painting goes from paintComponent into the
 * overridable draw, which adds up logical lane sizes into pixel boundaries, fills one shared
 * ILanePropertiesData per shown lane and hands it to the ILaneDrawer. Mouse handling is a mode
 * state machine. Moving or pressing the mouse runs setCursor, which sets SELECT or TORESIZE by hit
 * test. A press then switches to TOMOVE or records where a resize starts, a drag switches to
 * RESIZING or MOVING and draws previews, and a release sends the resize or move command through
 * the command handler. The edit state (mode, edited lane, start position, sizes and limits) is
 * shared by these handlers and cleared together by resetMoveResizeEventData.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.MoveLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.ResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.SendEventHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.lanes.OpenLaneAction;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IMoveLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.LaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.MouseHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.lanes.ILaneDrawer;
import com.quadetro.aris.common.basedesigner.lanes.ILanePropertiesData;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneOperationPreview;
import com.quadetro.aris.common.basedesigner.lanes.implementation.DefaultLaneDrawer;
import com.quadetro.aris.common.basedesigner.lanes.implementation.DefaultLanePropertiesData;
import com.quadetro.aris.common.basedesigner.lanes.implementation.LaneOperationPreviewData;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Diese Klasse ist das Basis-Control, welches die Köpfe der Lanes zur Anzeige bringt.
 * 
 * Das Aussehen der angezeigten Lanes wird über ILaneDrawer und ILanePropertiesData bestimmt. 
 */
public abstract class LaneHeaderControl extends JComponent implements MouseListener, MouseMotionListener, ChangeListener, IDisposable
{
//
// Fields
//
	private DesignerDocument		m_document;
	/**
	 * Orientation of the header control itself; the lanes it edits lie at right angles to it, see
	 * getLanesOrientation.
	 */
	private LaneOrientation			m_orientation;
	/**
	 * Most recent event stored by the mouse handlers; draw in MOVING mode and the resize preview
	 * read the pointer position from it.
	 */
	private MouseEvent				m_lastMouseEvent;

	/**
	 * Wird beim Doppelklick auf eine Lane ausgeführt.
	 */
	protected OpenLaneAction		m_action;
	/**
	 * Renders the background, every lane header and the operation previews; replaceable through
	 * setLaneDrawer.
	 */
	private ILaneDrawer				m_laneDrawer;
	/**
	 * One instance reused for all lanes: draw overwrites its fields for each shown lane before
	 * passing it to the drawer.
	 */
	private ILanePropertiesData		m_lanePropertyData;

	/**
	 * Current interaction mode, one of the static mode constants below; changed only through
	 * setMode.
	 */
	private int						m_mode;
	/**
	 * Lane grabbed at its border for resize or picked for a move; null when no interaction is
	 * running.
	 */
	private ILane					m_laneToEdit;
	/**
	 * Size of the edited lane at press time; getResizeLanesCommandData uses it to get the delta
	 * applied to the other selected lanes.
	 */
	private int						m_resizeOriginalLaneSize;
	/**
	 * Live size of the edited lane in logical units while resizing; draw, the preview and the
	 * command all use it instead of the stored size.
	 */
	private int						m_resizeLaneSize;
	/**
	 * How far the lane set may still shrink, in logical units; -1 means no limit is known and
	 * adjustToValidResizeRange leaves shrinking unclamped.
	 */
	private int						m_resizeLaneDeltaToMin;
	/**
	 * How far the lane set may still grow, in logical units; -1 means unclamped, as for the
	 * minimum.
	 */
	private int						m_resizeLaneDeltaToMax;
	/**
	 * Pixel coordinate along the lanes' axis where the press happened; resize deltas are measured
	 * from it.
	 */
	private int						m_editStartPos;

	/**
	 * Set on press so that the first drag validates the whole command lane set again and, for a
	 * resize, computes the min/max limits; cleared after that check.
	 */
	private boolean					m_checkLanes;

	/**
	 * Reused for every preview, both the move highlight and the resize separator line.
	 */
	private LaneOperationPreviewData	m_previewData;
	/**
	 * Grid flag from the last useGrid call; getResizeLanesCommandData reuses it when sizing the
	 * other lanes.
	 */
	private boolean						m_useGrid;
	/**
	 * True after the mouse re-enters during a resize; the next drag then only redraws the preview.
	 */
	private boolean						m_mouseEnteredAfterScrollToPoint;

	/** kein Modus */
	private static int				NO_MODE		= 0;
	/** Auswahlen der Lane bei linken Mausklick*/
	private static int				SELECT		= 1;
	/** Maus über dem Rand einer Lane, Resize möglich */
	private static int				TORESIZE	= 2;
	/** Wenn Resize aktiv */
	private static int				RESIZING	= 3;
	/** Lane für Verschiebung ausgewählt */
	private static int				TOMOVE		= 4;
	/** Lanes werden verschoben */
	private static int				MOVING		= 5;
	

//
// Constructors
//	

	protected LaneHeaderControl(DesignerDocument designerDocument, LaneOrientation orientation)
	{
		// Both arguments are required: nearly every method reaches the pane through the document
		// or reads the orientation.
		ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
		ADebug.Assert(orientation != null, "Parameter \"orientation\" darf nicht null sein!");

		m_document = designerDocument;
		m_orientation = orientation;
		m_lastMouseEvent = null;
		// Puts the control into NO_MODE with both resize limits at -1 before any listener is
		// attached.
		resetMoveResizeEventData();

		IResourceBundle resource = BaseDesignerResourceBundle.getBundle(ALocale.getInterfaceLocale(this)); 
		// The open action works on lanes, so it gets the lanes' orientation, not the control's.
		m_action = new OpenLaneAction(m_document, resource, getLanesOrientation());

		addMouseMotionListener(this);
		addMouseListener(this);
		// Listening to the pane keeps the preferred size in step with the pane through
		// stateChanged.
		getDesignerPane().addChangeListener(this);

		// Default drawer and property data; subclasses can swap them through the setters.
		setLaneDrawer(new DefaultLaneDrawer());
		setLanePropertyData(new DefaultLanePropertiesData());
		m_previewData = new LaneOperationPreviewData();
		m_useGrid = false;
		m_mouseEnteredAfterScrollToPoint = false;
		m_resizeLaneDeltaToMin = -1;
		m_resizeLaneDeltaToMax = -1;
		// With autoscrolls on, Swing keeps sending synthetic drag events while the pointer is held
		// outside the component, so scrollPaneTowardsPoint goes on scrolling.
		setAutoscrolls(true);
	}

//
// Methods of IDisposable
//

	public void dispose()
	{
		// Listeners are removed before m_document is cleared, because getDesignerPane goes through
		// the document and would fail once it is null.
		removeMouseListener(this);
		removeMouseMotionListener(this);
		getDesignerPane().removeChangeListener(this);

		m_document = null;
		m_action = null;
		m_orientation = null;
		m_lastMouseEvent = null;
		m_laneDrawer = null;
		setLanePropertyData(null);
		m_previewData = null;
		m_useGrid = false;

		// Clears any half-finished move or resize state so no interaction survives disposal.
		resetMoveResizeEventData();
	}

	
//
// Methods of ChangeListener
//
	
	public final void stateChanged(ChangeEvent event)
	{
		// Any change on the pane may change the lane extents, so the preferred size is computed
		// again before the repaint.
		setPreferredSize();
		// Refresh this control to update it`s size
		repaint();
	}

	
//
// Accessor and helper methods
//
	
	public final void setPreferredSize()
	{
		setPreferredSize(getControlSize());
	}

	protected final Dimension getControlSize()
	{
		// Size comes from the helper using the pane's preferred size; a zero extent is replaced by
		// the default header size so the control never collapses, e.g. width 0 and height 800
		// gives LANEHEADER_CONTROL_SIZE by 800.
		Dimension laneHeaderSize = LaneHeaderControlHelper.getLaneHeaderControlDimension(m_document, getOrientation(), 
				m_document.getDesignerPane().getPreferredSize());
		
		if (laneHeaderSize.width == 0)
		{
			laneHeaderSize.width = LaneDefaultValues.LANEHEADER_CONTROL_SIZE;
		}

		if (laneHeaderSize.height == 0)
		{
			laneHeaderSize.height = LaneDefaultValues.LANEHEADER_CONTROL_SIZE;
		}

		return laneHeaderSize;
	}

	public final ILaneDrawer getLaneDrawer()
	{
		return m_laneDrawer;
	}

	public final void setLaneDrawer(ILaneDrawer laneDrawer)
	{
		// A drawer is required because draw and every preview call it without a null check.
		ADebug.Assert(laneDrawer != null, "Parameter \"laneDrawer\" darf nicht null sein!");
		
		m_laneDrawer = laneDrawer;
	}

	public void redraw()
	{
		// revalidate lets the parent layout pick up a changed preferred size before the repaint.
		revalidate();
		repaint();
	}

	@Override
	protected final void paintComponent(Graphics graphics)
	{
		// Wraps the Swing graphics in the framework's AGraphics2D so subclasses overriding draw
		// work with the framework API.
		draw(new AGraphics2D((Graphics2D)graphics, true));
	}

//
// Template Methods for Draw
//
	
	protected void draw (AGraphics graphics)
	{
		boolean isHorizontal = LaneHeaderControlHelper.isLaneHeaderControlHorizontal(this);
		ILaneController laneController = getLaneController();
		
		// Hintergrund
		Rectangle rectangle = new Rectangle(CommonDefaultValues.ZERO_POINT, getControlSize());
		// The background covers the full computed control size, not only the clip.
		m_laneDrawer.drawHeaderBackground(true, isHorizontal, graphics, rectangle);

		// Lanes durchgehen
		ILane[] lanes = getLanes();
		// logPosition sums logical lane sizes; position is the pixel end of the current lane and
		// previousPos the pixel start of the next header.
		int logPosition = 0;
		int position = 0;
		int previousPos = 0;
		int laneSize = 0;

		int startMoveLanes = 0;
		int endMoveLanes = 0;
		// In MOVING mode the pointer's coordinate along the lanes' axis picks the lane span to
		// highlight as the drop target.
		int startMoveLanesPos = getMode() == MOVING ? getPosition(getLastMouseEventLocation()) : 0;
		
		for (ILane lane : lanes)
		{
			// Only in RESIZING mode is the edited lane drawn with m_resizeLaneSize. In every other
			// mode the stored size is used.
			laneSize = (getMode() == RESIZING) && (lane == m_laneToEdit) ? m_resizeLaneSize : getLaneSize(lane);

			ILanePropertyHandler propertyHandler = lane.getLanePropertyHandler();

			logPosition = logPosition + laneSize;
			// Vertical lanes are laid side by side, so their boundaries are x coordinates;
			// horizontal lanes use y.
			position = LaneHelper.isLaneVertical(lane) ? getDesignerPane().convertLogUnitsToPixelX(logPosition)
					: getDesignerPane().convertLogUnitsToPixelY(logPosition);

			// Hidden lanes are not drawn, but their size has already moved logPosition forward.
			if (isLaneShown(lane, laneSize))
			{
				ILanePropertiesData lanePropertiesData = getLanePropertyData();
				boolean laneSelected = laneController.isLaneSelected(lane);

				// Example at scale 1 with lanes of 100 and 200: the first header spans 0 with size
				// 100, the second starts at 101 with size 300 - 101 = 199.
				lanePropertiesData.setHeaderStart(previousPos);
				lanePropertiesData.setHeaderSize(position - previousPos);
				lanePropertiesData.setSelected(laneSelected);

				// Hook for subclasses to copy more per-lane properties into the shared data
				// object.
				updateLanePropertyData(lanePropertiesData, propertyHandler);

				m_laneDrawer.drawLaneHeader(true, isHorizontal, graphics, rectangle, lanePropertiesData);
			}

			// Records the pixel span of the lane that contains the pointer; spans do not overlap
			// because each one starts one pixel after the previous end.
			if (getMode() == MOVING && previousPos <= startMoveLanesPos && startMoveLanesPos <= position)
			{
				startMoveLanes = previousPos;
				endMoveLanes = position;
			}
			previousPos = position + 1;
		}

		if (getMode() == MOVING)
		{
			// The move preview is drawn after all headers so it lies on top of them.
			m_previewData.setPreviewOperation(LaneOperationPreview.MOVE_LANES);
			m_previewData.setCoordinates(getLastMouseEventLocation());
			m_previewData.setStartPosition(startMoveLanes);
			m_previewData.setEndPosition(endMoveLanes);

			m_laneDrawer.drawLaneOperationPreview(true, isHorizontal, graphics, m_previewData);
		}
	}
	
	/**
	 * Copies header text, font and background colour from the lane's property handler; overrides
	 * can add further properties.
	 */
	protected void updateLanePropertyData(ILanePropertiesData laneProperties, ILanePropertyHandler lanePropertyHandler)
	{
		laneProperties.setHeaderText(lanePropertyHandler.getHeaderText());
		laneProperties.setHeaderFont(lanePropertyHandler.getHeaderFont());
		laneProperties.setHeaderBackgroundColor(lanePropertyHandler.getHeaderBackgroundColor());
	}
	
//
// Methods of MouseListener
//
	
	public void mousePressed(MouseEvent event)
	{
		// The header control refuses focus (isRequestFocusEnabled), so focus goes to the designer
		// pane for keyboard handling.
		getDesignerDocument().getEnvironmentController().setFocus(getDesignerPane());

		// Stores the event and, through setCursor, sets SELECT or TORESIZE for the press point, so
		// the mode checks below match where the press happened.
		handleMouseEvent(event);

		// Double clicks are handled in mouseReleased and must not start a move or resize.
		if (MouseHelper.isDoubleClick(event)) return;

		if (showPopup(event)) return;

		// Cleared first so that a press which starts no interaction leaves no pending check for
		// the drag.
		m_checkLanes = false;
		// Laufende Direktinteraktion beenden
		cancelDirectEdit();

		// Lane für Verschiebung auswählen?
		if ((getMode() == SELECT) && MouseHelper.isButtonPressed(MouseHelper.MouseButton.LEFT, event))
		{
			// With SELECT and the left button, a lane under the pointer is selected and may become
			// the lane to move.
			ILane selectedLane = getLaneAt(event);
			if (selectedLane != null)
			{
				// With Ctrl the helper is called to deselect lanes for this control's orientation
				// value, and then only the picked lane's selection is toggled, so lanes can be
				// collected; without Ctrl all lanes are deselected and only this one selected.
				if (event.isControlDown())
				{
					LaneHelper.setAllLanesSelection(getDesignerDocument(), getOrientation(), false, false);
					getLaneController().toggleLaneSelection(new ILane[] {selectedLane});
				}	
				else
				{
					LaneHelper.unselectAllLanes(getDesignerDocument(), false);
					// andere Lanes unselektieren und diese für Verschiebung auswählen
					getLaneController().setLaneSelection(new ILane[] {selectedLane}, true);
				}

				// The header control of the other orientation is redrawn too, since its selection
				// display may have changed.
				LaneHeaderControlHelper.redrawLaneHeaderControl (getDesignerDocument(), getOrientation().invert());
				this.repaint();

				// If the command lanes cannot be moved, the new selection stays but the mode stays
				// SELECT, so dragging does nothing.
				if (!checkLanesForMove(getLanesForCommand())) return;

				setMode(TOMOVE);
				m_laneToEdit = selectedLane;
				// Pointer coordinate at press time, kept as the reference for the move.
				m_editStartPos = getPosition(event.getPoint());
				m_checkLanes = true;
				return;
			}
		}

		// wurde der Lane an seinem Rand gepickt?
		if (getMode() == TORESIZE)
		{
			// The hit test is run again so the lane whose border was grabbed is known even though
			// setCursor did not keep it.
			m_laneToEdit = resizeHitTest(event.getPoint());

			// Lanes in Ordnung?
			if (m_laneToEdit != null && checkLanesForResize(new ILane[] {m_laneToEdit}))
			{
				// The live and original sizes start equal, so a release without dragging gives a
				// zero delta.
				m_resizeLaneSize = getLaneSize(m_laneToEdit);
				m_resizeOriginalLaneSize = m_resizeLaneSize;
				m_editStartPos = getPosition(event.getPoint());
				m_checkLanes = true;
				// The mode is still TORESIZE here, so in XOR preview mode nothing is drawn;
				// without XOR both components are just repainted.
				drawPreview();
			}
		}
	}

	public void mouseDragged(MouseEvent event)
	{
		storeLastMouseEvent(event);

		// After re-entering during a resize, this drag only draws the preview again, restoring it
		// after the pane redraw from mouseEntered.
		if (m_mouseEnteredAfterScrollToPoint)
		{
			m_mouseEnteredAfterScrollToPoint = false;
			drawPreview();
			return;
		}
		
		// Lane in der Größe ändern?
		if ((getMode() == TORESIZE) || (getMode() == RESIZING))
		{
			if (m_laneToEdit == null) return;

			boolean useGrid = useGrid(event);
	
			// The first drag validates the full command lane set, which may hold more lanes than
			// the grabbed one, and fixes the shrink and grow limits once for the whole drag.
			if (m_checkLanes)
			{
				m_checkLanes = false;
				ILane[] resizeLanes = getLanesForCommand();
				// Lanes in Ordnung?
				if (!checkLanesForResize(resizeLanes))
				{
					// Resize abbrechen!
					resetMoveResizeEventData();
					return;
				}

				ILane laneWithMinimalAllowedSize = LaneHelper.getLaneWithMinimalAllowedSize(resizeLanes);
				ILane laneWithMaximalAllowedSize = LaneHelper.getLaneWithMaximalAllowedSize(resizeLanes);
				
				// Shrinking is limited by the lane closest to its minimum and growing by the lane
				// closest to its maximum, e.g. size 120 with minimum 50 allows 70 less, size 300
				// with maximum 400 allows 100 more.
				m_resizeLaneDeltaToMin = getLaneSize(laneWithMinimalAllowedSize) - laneWithMinimalAllowedSize.getLaneSizeHandler().getMinSize();
				m_resizeLaneDeltaToMax = laneWithMaximalAllowedSize.getLaneSizeHandler().getMaxSize() - getLaneSize(laneWithMaximalAllowedSize);
				if (useGrid)
				{
					DesignerPane pane = getDesignerPane();
					// With the grid on, both limits are snapped down to the grid so a clamped
					// delta stays on it.
					m_resizeLaneDeltaToMin = GridLayerHelper.snapToGridLower(pane, m_resizeLaneDeltaToMin);
					m_resizeLaneDeltaToMax = GridLayerHelper.snapToGridLower(pane, m_resizeLaneDeltaToMax);
				}
			}
	
			// Vorschau löschen
			drawPreview();
			calculateLaneSize(getPosition(event.getPoint()), useGrid);
			// The mode becomes RESIZING only now, so the drawPreview below draws the new
			// separator.
			setMode(RESIZING);
			
			// Scrolls before the repaint so the headers are painted at the new scroll position.
			scrollPaneTowardsPoint(event);
			// paintComponent() einmal aufrufen (um den Controller zu zeichnen mit der neuen Laenge!)
			repaint();
			// Vorschau zeichnen
			drawPreview();
		}
		// verschieben?
		else if ((getMode() == TOMOVE) || (getMode() == MOVING))
		{
			if (m_checkLanes)
			{
				m_checkLanes = false;
				if (!checkLanesForMove(getLanesForCommand()))
				{
					// Verschiebung abbrechen!
					resetMoveResizeEventData();
					return;
				}
			}
			// In MOVING mode drawPreview repaints and draw then renders the drop highlight at the
			// stored pointer position.
			setMode(MOVING);
			scrollPaneTowardsPoint(event);
			drawPreview();
		}
		// Cursor setzen
		else
		{
			// With no drag interaction running, only the cursor and the SELECT/TORESIZE mode
			// follow the pointer.
			setCursor(event);
		}
	}

	
	/**
	 * Scrollt das Pane mit.<br>
	 * Liegt der Mauspunkt noch im sichtbaren Bereich des Controls, wird nicht gescrollt.
	 * 
	 * @param event
	 */
	private void scrollPaneTowardsPoint (MouseEvent event)
	{
		// Scrolling only happens during a move or resize, and not while the pointer is still
		// inside the visible area.
		if (m_laneToEdit == null) return;

		Point loc = new Point(event.getPoint());
		if (getVisibleRect().contains(loc)) return;

		Rectangle rectLogVisible = getDesignerPane().getLogVisibleRect();
		loc = getDesignerPane().convertPixelsToLogUnits(loc);
		if (LaneHelper.isLaneVertical(m_laneToEdit))
		{
			// The target is pushed 50 logical units past the pointer along the lanes' axis, while
			// the other coordinate is fixed to the visible edge so the pane scrolls along one axis
			// only; e.g. a vertical lane with the pointer at logical x 900 aims at x 950 and the
			// current top y.
			loc.x = loc.x + 50;
			loc.y = rectLogVisible.y;
		}
		else
		{
			loc.x = rectLogVisible.x;
			loc.y = loc.y + 50;
		}
		getDesignerPane().scrollTowardsPoint(loc);
	}
	
	public void mouseReleased(MouseEvent event)
	{
		storeLastMouseEvent(event);
		// A popup trigger on release ends handling here; showPopup has already reset any edit
		// state.
		if (showPopup(event)) return;

		// Doppelklick außerhalb der Lanes?
		ILane laneAtPoint = getLaneAt(event);
		// A left double click in the visible area but on no lane, outside any resize or move,
		// opens the pane's own properties with no presentations.
		if ((getMode() != TORESIZE) && (getMode() != MOVING) && (getMode() != RESIZING) && (laneAtPoint == null)
				&& MouseHelper.isDoubleClick(MouseHelper.MouseButton.LEFT, event)
				&& getVisibleRect().contains(event.getPoint()))
		{
			getDesignerPane().getPanePropertyHandler().open(event, DefaultValues.NO_PRESENTATIONS);
			return;
		}
		
		// Double click on a lane runs the open-lane action; handling goes on so the reset at the
		// end still runs.
		if ((laneAtPoint != null) && MouseHelper.isDoubleClick(MouseHelper.MouseButton.LEFT, event))
		{
			m_action.actionPerformed(null);
		}

		// wenn ResizeMode aktiv?
		if (getMode() == RESIZING && (m_laneToEdit != null))
		{
			// update preview
			drawPreview();
			// calculate new size
			boolean useGrid = useGrid(event);
			calculateLaneSize(getPosition(event.getPoint()), useGrid);
			getCommandHandler().resizeLanes(new ResizeLanesCommandData(getResizeLanesCommandData()));					
		}
		
		// wenn verschoben
		if ((getMode() == MOVING) && (laneAtPoint != null))
		{
			IMoveLanesCommandData moveLanesCommandData = getMoveLanesCommandData(laneAtPoint);	
			if (moveLanesCommandData != null)
			{
				// move Lanes
				getCommandHandler().moveLanes(moveLanesCommandData);
			}
		}

		// Every release that gets here ends the interaction and erases any preview.
		resetEventHandling();
	}

	@Override
	public void mouseClicked(MouseEvent event)
	{
		// Refreshes the cursor and mode and lets a popup trigger on click open the context menu.
		handleMouseEvent(event);

		showPopup(event);
	}

	public void mouseEntered(MouseEvent event)
	{
		// Cleared first so that only a re-entry during a resize sets it again.
		m_mouseEnteredAfterScrollToPoint = false;
		
		storeLastMouseEvent(event);
		// bei Lanes Resize keinen Cursor setzen
		if (getMode() != RESIZING)
		{
			setCursor(event);
		}
		else
		{
			// Vorschau beim nächsten Ziehen neu zeichnen
			m_mouseEnteredAfterScrollToPoint = true;

			getDesignerPane().redraw();
		}
	}

	public void mouseExited(MouseEvent event)
	{
		storeLastMouseEvent(event);
		// bei Lanes Resize keinen Cursor setzen
		if ((getMode() != TORESIZE) && (getMode() != RESIZING))
		{
			setCursor(event);
		}
	}

	public void mouseMoved(MouseEvent event)
	{
		// Moving without buttons only refreshes the cursor, which also switches between SELECT and
		// TORESIZE.
		handleMouseEvent(event);
	}

//
// protected utility methods 
//
	
	/** check Lane Resize - Template-Methode */ 
	protected boolean checkLanesForResize(ILane[] lanes)
	{
		// Overridable check before any resize; by default every lane must allow resizing.
		return LaneHelper.canResizeAllLanes(lanes);
	}
	
	/** check Lane Move - Template-Methode */
	protected boolean checkLanesForMove(ILane[] lanes)
	{
		// By default lanes may only be moved together when all allow it and they form an unbroken
		// run.
		return LaneHelper.canMoveAllLanes(lanes) && LaneHelper.areLanesContinuous(lanes);
	}
	

//
// private utility methods 
//

	private void setCursor(MouseEvent e)
	{
		// Ist am DesignerPane der WaitCursor gesetzt, soll er erhalten bleiben.
		if (isDesignerPaneWaitCursorSet()) 
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			return;
		}

		// During a move both the cursor and the mode stay as they are.
		if ((getMode() == TOMOVE) || (getMode() == MOVING))
		{
			// Während einer Verschiebung bleibt der Cursor unverändert.
			return;
		}

		// Cursor-Typ und Mode passend zur Lane und Position setzen
		int cursorType = Cursor.DEFAULT_CURSOR;

		// wurde der Lane an seinem Rand gepickt?
		ILane selectedLane = resizeHitTest(e.getPoint());

		// Lane auswählbar?
		if ((selectedLane != null) && checkLanesForResize(new ILane[] {selectedLane}))
		{
			// Lane in Resize-Bereich
			cursorType = isLaneShown(selectedLane, getLaneSize(selectedLane)) ? getResizeLaneCursor() :  getResizeHiddenLaneCursor();

			setMode(TORESIZE);
		}
		// Lane auswählen
		else
		{
			setMode(SELECT);
		}

		setCursor(DesignerCursors.getCursor(cursorType));
	}

	/**
	 * Get the lane whose resize border lies at the given point.
	 * Hidden lanes can be hit at their position; behind the last border
	 * the following hidden lanes are taken into account.
	 */
	private ILane resizeHitTest(Point point)
	{
		// Walks the lanes adding up sizes as draw does; a shown lane is hit in the
		// LANE_BORDER_AREA + 1 pixels before its end, e.g. with the end at pixel 300 from 300 -
		// LANE_BORDER_AREA - 1 to 300.
		int pos = getPosition(point);
		int logPos = 0;
		int previousPos = 0;
		int position = 0;
		ILane laneAtPoint = null;

		// Lanes durchgehen
		ILane[] lanes = getLanes();
		int index = 0;
		int length = lanes.length;

		for (; index < length; ++index)
		{
			ILane lane = lanes[index];

			int laneSize = getLaneSize(lane);
			logPos = logPos + laneSize;
			position = LaneHelper.isLaneVertical(lane) ? getDesignerPane().convertLogUnitsToPixelX(logPos) : getDesignerPane().convertLogUnitsToPixelY(logPos);

			if (isLaneShown(lane, laneSize))
			{
				// Beginn des Randbereichs der Lane
				int begin = position - LaneDefaultValues.LANE_BORDER_AREA - 1;
				
				if ((begin <= pos) && (pos <= position))
				{
					laneAtPoint = lane;
					break;
				}
				// The pointer lies inside a shown lane but before its border area, so no border is
				// hit and the walk stops.
				if ((previousPos <= pos) && (pos < begin))
				{
					return null;
				}
			}
			else
			{
				// Es geht auch in versteckte Lane
				if ((position <= pos) && (pos <= position + LaneDefaultValues.LANE_BORDER_AREA))
				{
					laneAtPoint = lane;
					break;
				}
			}
			
			previousPos = position - 1;
		}
		
		// The loop breaks on a hit, so a pointer not beyond the last reached boundary gets that
		// hit or null.
		if (pos <= position)
		{
			return laneAtPoint;
		}

		// folgende versteckte Lanes berücksichtigen
		for (; index < length && !isLaneShown(lanes[index], getLaneSize(lanes[index])); ++index)
		{
			laneAtPoint = lanes[index];
		}

		return laneAtPoint;
	}

	/** bringt das Gezogene Preview zur Anzeige */
	public void drawPreview()
	{
		// In XOR mode the preview is drawn at once on the pane's graphics; otherwise both
		// components are repainted and the paint code renders it.
		if ( getDesignerPane().useXORModeForPreviews() )
		{
			AGraphics graphics = getDesignerPane().getAGraphics();
			drawPreview(graphics);
		}
		else
		{
			repaint();
			getDesignerPane().repaint();
		}
	}

	/**
	 * Only RESIZING and MOVING have a preview; other modes draw nothing.
	 */
	private void drawPreview(AGraphics graphics)
	{
		if (getMode() == RESIZING)
		{
			drawResizeLanesPreview(graphics);
		}
		else if (getMode() == MOVING)
		{
			drawMoveLanesPreview(graphics);
		}
	}

	protected void drawResizeLanesPreview(AGraphics graphics)
	{
		if (m_laneToEdit == null) return;

		// Positionsstart pro Lane, addiert auf aktuelle Size
		int size = m_resizeLaneSize;
		Rectangle visible = getDesignerPane().getLogVisibleRect();
		ILane[] lanes = getLanes();
		
		for (int index = 0, length = lanes.length; index < length; ++index)
		{
			ILane lane = lanes[index];
			if (lane == m_laneToEdit)
			{
				break;
			}
			
			size = size + getLaneSize(lane);
		}
		
		// Preview
			getDesignerPane().setPreviewMode(graphics, 1);
			// Linie zeichnen
			if (LaneHelper.isLaneVertical(m_laneToEdit))
			{
				// Vertical lanes get a line at x = size from the visible top to the bottom;
				// horizontal lanes get the arguments as left edge, y = size and right edge.
				drawResizeLanesPreviewSeparator(true, graphics, size, visible.y, visible.y + visible.height);
			}
			else
			{
				drawResizeLanesPreviewSeparator(false, graphics, visible.x, size, visible.x + visible.width);
			}
	}

	protected void drawMoveLanesPreview(AGraphics graphics)
	{
		// The move preview has no separate drawing step; the repaint lets draw render it in MOVING
		// mode.
		this.repaint();
	}
	
	private void drawResizeLanesPreviewSeparator(boolean vertical, AGraphics graphics, int startPosition, int endPosition, int length)
	{
		// Fills the shared preview data with the operation, pointer and line geometry, then hands
		// it to the drawer.
		m_previewData.setPreviewOperation(LaneOperationPreview.RESIZE_LANES);
		m_previewData.setCoordinates(getLastMouseEventLocation());
		m_previewData.setStartPosition(startPosition);
		m_previewData.setEndPosition(endPosition);
		m_previewData.setLength(length);
		m_laneDrawer.drawLaneOperationPreview(true, vertical, graphics, m_previewData);
	}

	/** 
	 * Calculates the current mouse position in physic coordinates of "this" control.
	 */
	private int getPosition(Point point)
	{
		// Reduces a point to its coordinate along the axis where the lanes follow each other.
		return LaneHelper.getCoord(getLanesOrientation(), point);
	}

	private boolean isLaneShown(ILane lane, int size)
	{
		// The size is passed in so a lane can be tested with its live resize size as well as its
		// stored one.
		return getLaneController().isLaneShown(lane, size);
	}
	
	public final MouseEvent getLastMouseEvent()
	{
		return m_lastMouseEvent;
	}

	private Point getLastMouseEventLocation()
	{
		return m_lastMouseEvent.getPoint();
	}

	private void storeLastMouseEvent(MouseEvent event)
	{
		m_lastMouseEvent = event;
	}

	private void handleMouseEvent(MouseEvent event)
	{
		// Storing comes first because setCursor and later drawing may read the last event.
		storeLastMouseEvent(event); 
		setCursor(event);
	}
	
	private boolean showPopup(MouseEvent event)
	{
		// show popup
		if (event.isPopupTrigger())
		{
			// While the pane shows a wait cursor no popup opens and false lets the caller go on as
			// usual.
			if (isDesignerPaneWaitCursorSet())
			{
				return false;
			}
			
			ILane laneAtPoint = getLaneAt(event);
		
			// A right click on empty space or on an unselected lane replaces the selection first:
			// on empty space all presentations are deselected, on a lane only that lane is
			// selected.
			if (laneAtPoint == null || !isLaneSelected(laneAtPoint))
			{
				cancelDirectEdit();
				// Unselektieren
				LaneHelper.unselectAllLanes(getDesignerDocument(), false);

				if (laneAtPoint == null)
				{
					SelectionHelper.selectAllPresentations(getDesignerDocument(), false);
				}
				else
				{
					getLaneController().setLaneSelection(new ILane[] {laneAtPoint}, true);
				}
				repaint();
			}

			// Any running move or resize is dropped before the popup event is sent; true tells
			// callers to stop.
			resetMoveResizeEventData();
			
			SendEventHelper.sendPopupEvent(getDesignerDocument(), event);
			return true;
		}
		return false;
	}
	
	/**
	 * Laufende Direktinteraktion beenden
	 */
	private void cancelDirectEdit()
	{
		// Ends any direct edit on the pane so it does not clash with the lane interaction.
		getDesignerPane().getDirectEditController().cancelDirectEdit();
	}

	private void calculateLaneSize(int pos, boolean useGrid)
	{
		// neue Breite der Lane holen
		int delta = getResizeDelta(pos);
		// Example: press at 200 px, pointer at 260 px, scale 1 gives delta 60; with 40 allowed
		// growth it becomes 40, and a lane of 120 is asked for 160 before grid and lane rules in
		// calcNewLaneSize.
		delta = adjustToValidResizeRange(delta);
		int size = getLaneHandler().calcNewLaneSize(m_laneToEdit, getLaneSize(m_laneToEdit) + delta, useGrid, LaneOperation.RESIZE_LANES);
		m_resizeLaneSize = size;   
	}

	private int getResizeDelta(int pos)
	{
		// Änderung der Breite errechnen
		if (getOrientation() == LaneOrientation.VERTICAL)
		{
			return getDesignerPane().convertPixelsToLogUnitsY(pos - m_editStartPos);
		}
		else
		{
			return getDesignerPane().convertPixelsToLogUnitsX(pos - m_editStartPos);
		}
	}
	
	/**
	 * Beschränkt die Delta-Size auf die zulässigen Wachstums/Schrumpf-Grenzen (min/maxSize) der betroffenen Lanes
	 */
	private int adjustToValidResizeRange (int delta)
	{
		// A shrink is capped at m_resizeLaneDeltaToMin and a growth at m_resizeLaneDeltaToMax,
		// each only when that limit is not -1; e.g. delta -90 with limit 70 returns -70.
		if((0 <= m_resizeLaneDeltaToMin) && (delta < 0))
		{
			return - Math.min(Math.abs(delta), m_resizeLaneDeltaToMin);
		}
		if((0 <= m_resizeLaneDeltaToMax) && ( 0 < delta))
		{
			return Math.min(delta, m_resizeLaneDeltaToMax);
		}
		return delta;
	}
	
//
// Methods of JComponent
//

	@Override
	public final JToolTip createToolTip() 
	{
	    // Tooltip creation and text come from the document's lane header controller.
	    return getLaneHeaderController().createToolTip();
	}

	@Override
    public final String getToolTipText(MouseEvent event)
    {
        return getLaneHeaderController().getToolTipText(event);
	}

//
// further utility methods 
//

	public final DesignerDocument getDesignerDocument()
	{
		return m_document;
	}

	protected final DesignerPane getDesignerPane()
	{
		return m_document.getDesignerPane();
	}

	protected final boolean  isDesignerPaneWaitCursorSet()
	{
		// Compares cursor types, so any wait cursor set on the pane counts.
		return getDesignerPane().getCursor().getType() == Cursor.WAIT_CURSOR;
	}
	
	protected final ILaneAdministrationController getLaneAdministrationController()
	{
		return getDesignerDocument().getLaneAdministrationController();
	}
	
	protected final ILaneController getLaneController()
	{
		return getDesignerDocument().getLaneController();
	}
	
	protected final ILaneHeaderController getLaneHeaderController()
	{
		return m_document.getLaneHeaderController();
	}

	protected final ILaneHandler getLaneHandler()
	{
		return getDesignerDocument().getLaneHandler();
	}

	protected final ICommandHandler getCommandHandler()
	{
		return getDesignerDocument().getCommandHandler();
	}

	protected final ILane[] getLanes()
	{
		// Returns the lanes edited here, those perpendicular to this control.
		return getLaneAdministrationController().getLanes(getLanesOrientation());
	}
	
	protected final int getLaneSize(ILane lane)
	{
		return lane.getLaneSizeHandler().getSize();
	}

	/** Ausrichtung des LaneHeaderControl*/
	public final LaneOrientation getOrientation()
	{
		return m_orientation;
	}

	/** Ausrichtung der zu bearbeitenden Lanes (um 90 Grad gedreht) */
	public final LaneOrientation getLanesOrientation()
	{
		// Headers of one orientation belong to lanes of the other, so the orientation is inverted.
		return m_orientation.invert();
	}

	public final void cancelEventHandling()
	{
		// Ends any interaction from outside and puts the default cursor back.
		resetEventHandling();
		setCursor(DesignerCursors.getCursor(Cursor.DEFAULT_CURSOR));
	}
	
	protected void resetEventHandling()
	{
		// Repaint and preview run while the mode is still set, so an XOR preview is erased before
		// the reset clears the mode.
		repaint();
		drawPreview();
		getDesignerPane().repaint();
		resetMoveResizeEventData();
	}

	protected final boolean useGrid(InputEvent e)
	{
		// The flag is also kept so the command data for the other lanes uses the same grid choice
		// as the last calculation.
		m_useGrid = GridLayerHelper.useGrid(e);
		return m_useGrid;
	}

	/** Gibt die f. eine Aktion zu nutzenden, ausgewählten Lanes zurück.*/
	protected ILane[] getLanesForCommand()
	{
		// Ist EditLane in der Selektion oder nicht?
		if ((m_laneToEdit != null) && (!isLaneSelected(m_laneToEdit)))
		{
			return new ILane[] {m_laneToEdit};
		}
		else
		{
			return getLaneController().getSelectedLanes(getLanesOrientation());
		}
	}

	private ILaneSizeParameter[] getResizeLanesCommandData()
	{
		ILane[] lanes = getLanesForCommand();
		ILaneSizeParameter[] sizeParameter = new ILaneSizeParameter[lanes.length];

		// Alle betroffenen Lanes auf die neue Laenge setzen
		int index = 0;
		int laneSize = 0;
		int newLaneSize = 0;
		// The edited lane takes the live size; every other lane changes by the same delta, e.g.
		// original 120 and live 160 make each other lane 40 bigger, passed through
		// calcNewLaneSize.
		int delta = m_resizeLaneSize - m_resizeOriginalLaneSize;

		for (int length = sizeParameter.length; index < length; ++index)
		{
			if (lanes[index] == m_laneToEdit)
			{
				sizeParameter[index] = new LaneSizeParameter(m_laneToEdit, m_resizeLaneSize);
			}
			else
			{
				laneSize = getLaneSize(lanes[index]) + delta;
				newLaneSize = getLaneHandler().calcNewLaneSize(lanes[index], laneSize, m_useGrid, LaneOperation.RESIZE_LANES);
				sizeParameter[index] = new LaneSizeParameter(lanes[index], newLaneSize);
			}
		}
		
		return sizeParameter;
	}

	private IMoveLanesCommandData getMoveLanesCommandData(ILane lastLaneAtPoint)
	{
		ILane[] lanes = getLanesForCommand();
		
		// keine Lanes oder Lane am Mauspunkt selbst betroffen?
		if ((lanes.length == 0) || LaneHelper.isLaneInArray(lastLaneAtPoint, lanes))
		{
			return null;
		}
		
		// liegen die Lanes bereits direkt hinter der Lane am Mauspunkt?
		boolean isAlreadyBehindLaneAtPoint = getLaneAdministrationController().getLaneIndex(lanes[0]) == getLaneAdministrationController().getLaneIndex(lastLaneAtPoint) + 1;
		if (!isAlreadyBehindLaneAtPoint)
		{
			return new MoveLanesCommandData(lanes, lastLaneAtPoint);
		}	
		else
		{
			return null;
		}
	}
	
	protected final ILane getLaneAt(MouseEvent event)
	{
		// Lane under the point as found by the helper for this control.
		return LaneHeaderControlHelper.getLaneAt(this, event.getPoint());
	}
	
//
// Accessor methods
//

	protected ILanePropertiesData getLanePropertyData()
	{
		// Shared data object that draw fills for each lane.
		return m_lanePropertyData;
	}

	protected void setLanePropertyData(ILanePropertiesData propertyData)
	{
		m_lanePropertyData = propertyData;
	}
	
	private void resetMoveResizeEventData()
	{
		// The resize limits go back to -1 so adjustToValidResizeRange does not clamp until they
		// are computed again.
		setMode(NO_MODE);
		m_laneToEdit = null;
		m_editStartPos = 0;
		m_checkLanes = false;
		m_resizeOriginalLaneSize = 0;
		m_resizeLaneSize = 0;
		m_resizeLaneDeltaToMin = -1;
		m_resizeLaneDeltaToMax = -1;
		this.repaint();
	}

	private boolean isLaneSelected(ILane lane)
	{
		return getLaneController().isLaneSelected(lane);
	}

//
// Methods of JComponent
//

	@Override
	public final boolean isRequestFocusEnabled()
	{
		// The header control never takes focus itself; mousePressed hands focus to the designer
		// pane.
		return false;
	}
	
//
// Template-Methods
//

	/** Spezifischer Cursor muss nur noch bereitgestellt werden */
	protected abstract int getResizeLaneCursor();
	/**
	 * Subclasses return cursor type constants that setCursor passes to DesignerCursors.getCursor.
	 */
	protected abstract int getResizeHiddenLaneCursor();

	public int getMode()
	{
		// Public so outside code can read the interaction state; the mode constants are private to
		// this class.
		return m_mode;
	}

	public void setMode(int mode)
	{
		m_mode = mode;
	}
}

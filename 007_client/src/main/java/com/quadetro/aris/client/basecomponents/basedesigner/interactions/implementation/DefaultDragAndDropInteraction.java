package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractBasedesignerDropAdapter;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragGestureEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragSourceEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.DefaultDragSourceEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragGestureEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSource;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSourceListener;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IDragAndDropInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.APreviewCalculator;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.TrackerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.GroupingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EventObject;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Default drag and drop interaction for DesignerDocument. Handles all drag and drop events and moves the
 * dragged presentations. The dragged presentations are those, which are selected in the current 
 * selection controller. Supports snap to grid, nested moves, moves between lanes and alternate cursors.
 * 
 */

public class DefaultDragAndDropInteraction extends DefaultDraggingInteraction
		implements IDragAndDropInteraction, IDragSourceListener
{
	protected boolean m_wantPreviewMode = true;

	/** Minimum Distance of the Mousepointer from the start position, wen a copy avtion is possible */
	private static final int COPY_PIXEL_MINDISTANCE = 3;

	protected MoveTracker[] m_trackers;

	/** start position */
	private Point m_startPosition;

	/** last position */
	private Point m_lastPosition;

	/** current position */
	private Point m_curPosition;

	/** is copy possible yet */
	private boolean m_copyPossible;

	/** initial Rectangle of Presentation */
	private Rectangle m_startRect;

	/** remember copy key */
	private boolean m_controlDown;

	/** remember no autosnap key */
	private boolean m_altDown;

	/** is a preview to draw? */
	private boolean m_drawPreview;

	/** do lanecells have to be used to store options for even initializing positions of multiple presentations? */
	private LaneCellUsage m_laneCellUsage;

	/** remember the original "cancel on focus lost" behaviour to set it again when the interaction is finished */
	private Boolean m_oldCancelOnFocusLost = null;

	/** standard constructor */
	public DefaultDragAndDropInteraction()
	{
		reset();
	}

	/**
	 * Determine the cursor form based on the drop position
	 * 
	 * @param position
	 *            drop position
	 * @param x_y
	 *            resize position
	 */
	@Override
    public Cursor getCursor(Point position, int x_y)
	{
		Presentation presentation = getInteractionController().getLastMouseEventPresentation(HitTestCause.DROP_PRESENTATIONS);
		if (presentation instanceof NodePresentation && canMove((NodePresentation) presentation))
		{
			INodeTracker tracker = TrackerHelper.createNodeTracker((NodePresentation) presentation);

			// direct hit?
			if (tracker.isMoveRegion(tracker.hitTestRectangle(position)))
			{
				return tracker.getMoveCursor();
			}

			// no hit on presentation, try again with editable selection
			DesignerMouseEvent event = getInteractionController().getLastMouseEvent();
			event.forceHitTestPresentationToEdit();
			Presentation editablePresentation = event.getPresentationToEdit(HitTestCause.DROP_PRESENTATIONS);
			if (editablePresentation instanceof NodePresentation)
			{
				tracker = TrackerHelper.createNodeTracker((NodePresentation) editablePresentation);

				// direct hit?
				if (tracker.isMoveRegion(tracker.hitTestRectangle(position)))
				{
					return tracker.getMoveCursor();
				}
			}
		}

		return null;
	}

	/** begin recogize of DragGesture Event */
	@Override
    public boolean dragGestureRecognized(AbstractDragGestureEvent e)
	{
		// Check whether there is a presentation to move
		Point position = getDesignerPane().convertPixelsToLogUnits(e.getDragOrigin());
		NodePresentation presentation = getPresentationToEdit(position);
		if (presentation == null)
			return false;

		// Only the selected presentation can be moved
		if (!presentation.getDesignerDocument().getSelectionController().isPresentationSelected(presentation))
			return false;

		if (canMove(presentation))
		{
			INodeTracker tracker = TrackerHelper.createNodeTracker(presentation);
			
			if(!tracker.isMoveRegion(tracker.hitTestRectangle(position)))
				return false;
			
			NodePresentation[] trackerPresentations = getPresentationsToMove();
			// The drag is refused when nothing movable is found or the presentations cannot be
			// turned into a Transferable.
			if (trackerPresentations.length == 0)
				return false;

			Transferable t = getDesignerPane().getDragAndDropHandler().asTransferable(trackerPresentations);
			if (t == null)
				return false;

			initInteraction(presentation, trackerPresentations, e, position);
			startDrag(e, t);
			return true;
		}
		return false;
	}

	/**
	 * start the Drag of a DragEvent
	 * 
	 * @param e
	 *            The DragEvent to Start
	 * @param t
	 *            the Transferable Image
	 */
	protected final void startDrag(AbstractDragGestureEvent e, Transferable t)
	{
		IDragSource source = getDragSource();
		if (source != null)
		{
			// This interaction is passed as the drag source listener.
			source.startDrag(e, null, t, this);
				
			//	The presentation that has been selected by the mousebutton has enabled a lane. If this presentation
			//  is moved we disable the enabled lane.
			LaneHelper.unselectAllLanes( getDesignerDocument(), true );
		}
		else
		{
			// A drag cannot start without a drag source.
			throw new IllegalStateException("DragAndDropController can not provide a DragSource");
		}
	}

	/** init this drag and drop interaction with the presentation and the dragEvent */
	protected void initInteraction(NodePresentation n, NodePresentation[] pres, IDragGestureEvent e, Point position)
	{
		if (!isActive())
		{
			setActive();
			initFocusLostBehaviour();
		}

		m_laneCellUsage = LaneCellUsage.initLaneCellUsage(pres, getDesignerDocument());

		// There is one tracker per presentation, in the same order as pres.
		m_trackers = new MoveTracker[pres.length];

		m_wantPreviewMode = true;
		for (int i = 0; i < m_trackers.length; i++)
		{
			m_trackers[i] = TrackerHelper.createMoveTracker(pres[i]);
			if (m_trackers[i].getPreviewImage() != null)
			{
				m_wantPreviewMode = false;
			}
		}

		// The points are copied so that later changes to the caller's point do not affect this
		// state.
		m_startPosition = new Point(position);
		m_curPosition = new Point(m_startPosition);
		m_lastPosition = null;
		m_startRect = n.getBoundingRect();
		m_copyPossible = false;
		m_drawPreview = false;

		m_controlDown = e.isCtrlDown();
		m_altDown = e.isAltDown();

		// Apply GridAlignment to initial preview
		calcShiftDelta(position);

		getDropAdapter().resetAll();
		getDesignerPane().getDragAndDropController().registerDragSourceListener(this);
	}

	/**
	 * Disables the focuslostbehaviour.
	 */
	private void initFocusLostBehaviour()
	{
		// save the user's setting on focuslostbehaviour, but only the very first time
		if (m_oldCancelOnFocusLost == null)
			m_oldCancelOnFocusLost = getInteractionController().cancelInteractionOnFocusLost(false);
	}

	/**
	 * Restores the former cancelOnLostFocus behaviour.
	 */
	private void restoreFocusLostBehaviour()
	{
		// This restores only if a value was saved. reset calls it from the constructor as well,
		// when nothing is saved yet.
		if (m_oldCancelOnFocusLost != null)
		{
			getInteractionController().cancelInteractionOnFocusLost(m_oldCancelOnFocusLost.booleanValue());
			m_oldCancelOnFocusLost = null;
		}
	}

	/** fetch the node presentation to edit */
	final protected NodePresentation getPresentationToEdit(Point position)
	{
		if (position == null)
		{
			return null;
		}

		Presentation presentation = getDesignerPane().getDesignerDocument().getEditController().getEditablePresentationAt(position, HitTestCause.DROP_PRESENTATIONS);

		if (MoveResizeHelper.canMove(presentation))
		{
			return (NodePresentation) presentation;
		}
		return null;
	}

	/** ***********************************************************************************************************************************
	 * Methodes for interface IDragSourceListener
	 * ************************************************************************************************************************************ */

	public void startDrag(AbstractDragSourceEvent event)
	{
		handleDragSourceDragEvent(event, true);
	}

	public void continueDrag(AbstractDragSourceEvent event)
	{
		handleDragSourceDragEvent(event, false);
	}

	public void continueDrop(DefaultDragSourceEvent dsde)
	{
		handleDragSourceDragEvent(dsde, false);
	}

	/**
	 * Calculates the drag position and the offset of the dragged presentations and
	 * prepares drawing the preview.
	 * 
	 * @param dse
	 *            the drag source event
	 * @param start
	 *            whether the drag has just started
	 */
	private void handleDragSourceDragEvent(AbstractDragSourceEvent dse, boolean start)
	{
		// Events that arrive before the drop adapter has registered a drag, or after the
		// interaction ended, only reset the cursor and the drag state.
		if (!getDropAdapter().isDragCalled() || !isActive())
		{
			setDragDropCursor(dse, false);
			getDropAdapter().resetDrag();
			return;
		}

		Point position = getDropAdapter().getCurrentLocation();
		
		// on continue drag check ctrl key state
		saveKeyStates(dse);

		// Calculate offset for dragged presentations
		Point offset = calcDelta(position);

		// if something has changed now or at start of drag, select the cursor and draw the old preview
		if (mousePositionHasChanged() || start)
		{
			// At the start of a drag nothing has been drawn yet, so nothing is cleared.
			if (!start)
				clearOldPreviews();

			// on continue drag check ctrl key state
			m_controlDown = dse.isCtrlDown();
			m_altDown = dse.istAltDown();

			// shift next preview
			shiftPreviewRects(position, offset.x, offset.y);
			drawPreview();
		}

		if (start)
		{
			// Only after the first preview is drawn do drawInactive and cancelled have something
			// to clear.
			m_drawPreview = true;
		}
		setDragDropCursor(dse, true);
	}

	/** Depending on the current PreviewMode, clear only the last preview or all previews **/
	private void clearOldPreviews()
	{
		// clear old preview (only the last preview)
		if (m_wantPreviewMode)
		{
			drawPreview();
		}

		else
		{
			AGraphics g = getDesignerPane().getAGraphics();
			for (MoveTracker m_tracker : m_trackers)
			{
				m_tracker.clearLastPreviewRecT(g, true);
			}
		}
	}

	public void exitDrag(AbstractDragSourceEvent dse)
	{
		if (getDropAdapter().isDragCalled())
		{
			if (m_trackers != null)
			{
				clearOldPreviews();
				m_drawPreview = false;
			}
		}
		setDragDropCursor(dse, false);
		getDropAdapter().resetDrag();
	}

	public void dragDropEnd(AbstractDragSourceEvent dse)
	{
		// If drag has been canceled => reset interaction
		if (dse.getDropAction() == DnDConstants.ACTION_NONE)
		{
			cancel(dse);
			return;
		}

		// A drop this adapter never saw, or an interaction that is no longer active, only resets
		// state.
		if (!getDropAdapter().isDropCalled() || dse.getDropAction() == DnDConstants.ACTION_NONE || !isActive())
		{
			// nothing should happen
			getDropAdapter().resetAll();

			finish();
			return;
		}

		Point position = getDropAdapter().getCurrentLocation();
		// on continue drag check ctrl key state
		m_controlDown = dse.isCtrlDown();
		m_altDown = dse.istAltDown();
		// Apply GridAlignment to the positions of the dragged presentations
		calcShiftDelta(position);

		// Is it a copy drop and copy has been possible during drag?
		if (m_copyPossible && (dse.getDropAction() == DnDConstants.ACTION_COPY || dse.getDropAction() == DnDConstants.ACTION_COPY_OR_MOVE && isCopyMode()))
		{
			// Make this a multiple command
			getDesignerDocument().getCommandController().beginMultipleCommand();
			duplicatePresentations(dse);
			// MultiCommand end
			getDesignerDocument().getCommandController().finishMultipleCommand();
		}
		else
		{
			if (position != null)
			{
				// move the presentation
				NodePresentation containerTo = getPresentationToEdit(position);
				movePresentations(containerTo);
			}
			else
				movePresentations(null);
		}
		getDropAdapter().resetAll();

		// Reset tracker and marker
		finish();
	}

	/** sets cursor for dragdrop event use */
	private void setDragDropCursor(AbstractDragSourceEvent dsde, boolean on)
	{
		Cursor cursor = null;
		if (on)
		{
			if (isCopyMode())
			{
				cursor = DesignerCursors.getCursor(20);
			}
			else
			{
				cursor = DesignerCursors.getCursor(2);
			}
			// The cursor is cleared before the new one is set.
			dsde.setCursor(null); // reset before setting the new cursor
		}
		dsde.setCursor(cursor);
	}

	private NodePresentation[] getPresentationsToMove()
	{
		Presentation[] selection = getDesignerDocument().getSelectionController().getSelectedPresentations(false);
		// A set keeps a presentation from being added twice when it is both selected and embedded
		// in a selected node.
		Collection<Presentation> all = new HashSet<Presentation>();
		collectChildren(selection, all);

		return MoveResizeHelper.getMoveablePresentations(all.toArray(new Presentation[all.size()]));
	}

	private void collectChildren(Presentation[] selection, Collection<Presentation> all)
	{
		for (Presentation selectedPres : selection)
		{
			if (selectedPres instanceof NodePresentation)
			{
				NodePresentation selectedNode = (NodePresentation) selectedPres;

				Rectangle rect = selectedNode.getBoundingRect();
				// A node with zero width or height is skipped together with its embedded
				// presentations, since no tracker can be built for it.
				if (rect.width == 0 || rect.height == 0)
				{
					// if width == 0 || height == 0 we cannot create a nodetracker here
					continue;
				}
			}

			all.add(selectedPres);

			if (selectedPres instanceof NodePresentation)
			{
				// Embedded presentations are collected recursively only for nodes that are not
				// groupings.
				if (!GroupingHelper.isGrouping(selectedPres))
				{
					Presentation[] children = selectedPres.getEmbeddedPresentations(false);
					collectChildren(children, all);
				}
			}
		}
	}

	/** move the presentations to the new position */
	private void movePresentations(Presentation containerTo)
	{
		// remember, whether parent change will be detected automatically
		boolean detectParentChange = automaticDetectParentChange();

		ArrayList<MoveTracker> moveTrackers = new ArrayList<MoveTracker>();
		// Assign the presentations to the drop container and to the lanes
		for (int i = 0; i < m_trackers.length; i++)
		{
			if (m_trackers[i].isMoveAllowed())
			{
				NodePresentation presentation = m_trackers[i].getPresentation();
				moveTrackers.add(m_trackers[i]);

				// Once one movable presentation cannot be embedded in the target, parent detection
				// is turned off and the target is dropped for all of them. Later presentations are
				// then not checked.
				if(detectParentChange && containerTo != null)
				{
					if(!EmbeddingHelper.canBeEmbeddedIn(containerTo, presentation))
					{
						// some presentation can not be added to the chosen parent: thus no automatic parent detection
						detectParentChange = false;
						containerTo = null;
					}
				}
			}
		}

		if (0 < moveTrackers.size())
		{
			try
			{
				// The mode is switched on only when parent detection is off. The finally block
				// switches it back on the same condition, even if setting bounds throws.
				if (!detectParentChange)
				{
					// set enabled "object within object mode", as we already calculated the parent
					ContainerHelper.setObjectsInObjectsModeEnabled(true, this);
				}

				MoveResizeHelper.setBoundingRect(TrackerHelper.toMoveTrackerArray(moveTrackers), detectParentChange, detectParentChange ? containerTo : null,
						true);
			}
			finally
			{
				if (!detectParentChange)
				{
					// reset enabled "object within object mode", as we already calculated the parent
					ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
				}
			}
		}
		else
		{
			// With nothing allowed to move, a repaint removes the leftover previews.
			getDesignerPane().repaint();
		}
	}

	/**
	 * Check if dropping presentation into locations over presentations should be restricted to change only visual location
	 * 
	 * @return true if presentation checks should be done automatically
	 */
	private boolean automaticDetectParentChange()
	{
		return getDesignerDocument().getEmbeddingController().automaticDetectParentChange();
	}

	/** Duplicate given presentations at specified nodes */
	protected Presentation[] duplicatePresentations(AbstractDragSourceEvent dse)
	{
		ArrayList<Object> trackers = new ArrayList<Object>();
		for (MoveTracker tracker2 : m_trackers)
		{
			if (tracker2.isMoveAllowed())
			{
				trackers.add(tracker2);
			}
		}
		
		augmentToDuplicate(trackers);
		
		if ( 0 < trackers.size() )
		{
			automaticDetectParentChange();
			
			Presentation[] presentations = new Presentation[ trackers.size() ];
			Rectangle[] locations = new Rectangle[ presentations.length ];
		
			for( int i = 0, ic = presentations.length; i < ic; ++i )
			{
				Object component = trackers.get( i );
				
				// Trackers are pasted at their preview bounds. Edges keep their current bounding
				// rectangle.
				if ( component instanceof MoveTracker)
				{
					MoveTracker tracker = (MoveTracker)component;
					presentations[ i ] = tracker.getPresentation();
					locations[ i ] = tracker.getPreviewBounds();
				} 
				else
				if (component instanceof EdgePresentation)
				{
					EdgePresentation edge = (EdgePresentation)component;
				
					presentations[ i ] = edge;
					locations[ i ] = PresentationHelper.getBoundingRect(edge);
				}
			}
			
			// The created presentations are returned. An empty array is returned when nothing may
			// be copied.
			PastePresentationsCommandCreateData pastePresentationsCommandCreateData = createDuplicateCommandData(getDesignerDocument().getPasteHandler().getPasteObjects(presentations), locations, dse);
			
			return getDesignerDocument().getCommandHandler().pastePresentations( pastePresentationsCommandCreateData );
		}
		else
		{
			return new Presentation[ 0 ];
		}
	}
	
	/** Create the data needed for the duplicate command
	 * 
	 * @param pasteObjects The IPasteObjects that contain the Presentationvalues that should be copied by the command
	 * @param locations    Locations where the NewPresentations will be set
	 * @param dse          DragSourceEvent that caused the duplicate command         
	 */
	protected PastePresentationsCommandCreateData createDuplicateCommandData(IPasteObject[] pasteObjects, Rectangle[] locations, AbstractDragSourceEvent dse )
	{
		return new PastePresentationsCommandCreateData(
				pasteObjects, 
				locations, 
				getDesignerDocument(), 
				NewPresentationCause.DUPLICATE, 
				dse );
	}

	/** add all not embedded edges between preview components to component list */
	private void augmentToDuplicate( ArrayList<Object> trackers )
    {
	    HashSet<Presentation> remainingEdges = getSelectedPresentationsToDuplicateToo( trackers );
	    
	    if ( 0 < remainingEdges.size() )
		{
			// necessary for quicker connects test
			HashSet<Presentation> rectCons = new HashSet<Presentation>( trackers.size() );
			for ( Object tracker : trackers )
			{
				// Before augmentation the list holds only MoveTrackers, so this cast holds.
				rectCons.add( ((MoveTracker)tracker).getPresentation() );
			}
			
			// connect rectangular target
			HashSet<Presentation> newestEdges = new HashSet<Presentation>();
			
			// find iterative until no further edge is connected
			while( true )
			{
				for( Presentation pres : remainingEdges )
				{
					if ( pres instanceof EdgePresentation )
					{
						EdgePresentation edge = (EdgePresentation)pres;
						
						if ( rectCons.contains( edge.getSource() ) && rectCons.contains( edge.getTarget() ) )
						{
							rectCons.add( edge );
							newestEdges.add( edge );
						}
					}
				}
			
				if ( 0 == newestEdges.size() )
				{
					return;
				}
				
				// copy and clear in last loop
				for( Object pres : newestEdges )
				{
					// From here on the list holds both MoveTrackers and EdgePresentations, and
					// duplicatePresentations handles both kinds.
					trackers.add( pres );
					remainingEdges.remove( pres );
				}
				
				newestEdges.clear();
			}
		}
	    
    }

	/** select presentations to duplicate too */
	private HashSet<Presentation> getSelectedPresentationsToDuplicateToo( ArrayList<Object> trackers )
    {
	    Presentation[] selectedPresentations = getSelectedPresentations( true );
	    HashSet<Presentation> connections = (HashSet<Presentation>) PresentationHelper.toCollection( selectedPresentations, new HashSet<Presentation>( selectedPresentations.length ) );
	    
	    // remove the presentations already covered by the trackers
	    for ( Object tracker : trackers )
	    {
	    	NodePresentation rectPres = ((MoveTracker)tracker).getPresentation();
	        if ( connections.contains( rectPres ) )
	        {
	        	connections.remove( rectPres );
	        }
	    }
	    return connections;
    }

	/** Calculate mouse pointer offset and apply Grid alignment */
	private Point calcDelta(Point position)
	{

		// Calculate the new values of last position & current position, and send it as requested
		m_lastPosition = m_curPosition;

		// Calculate difference between the two positions
		int diffX = position.x - m_startPosition.x;
		int diffY = position.y - m_startPosition.y;

		// Support the use of the Ctrl key
		checkIsCopyPossible(diffX, diffY);

		if (useGrid())
		{
			// Apply snap to grid functionality using one container
			Rectangle newRectangle = new Rectangle(m_startRect);
			newRectangle.translate(diffX, diffY);

			GridLayerHelper.alignRectangleToGrid(getDesignerPane(), getSnapToGridPresentation(m_trackers), newRectangle);
			// The offset is taken from the grid-aligned rectangle of the grabbed presentation, not
			// from the pointer. For example, with a start x of 100 and a raw diffX of 13, if
			// alignment moves x to 110, the applied diffX becomes 10.
			diffX = newRectangle.x - m_startRect.x;
			diffY = newRectangle.y - m_startRect.y;
		}
		// The current position is the snapped one. Pointer moves that stay on the same snapped
		// spot therefore leave mousePositionHasChanged false and cause no redraw.
		m_curPosition = new Point(m_startPosition.x + diffX, m_startPosition.y + diffY);

		return new Point(diffX, diffY);
	}

	/**
	 * calculates the new offset of the presentations after snap to grid is applied and calls shiftPreviewRects to
	 * shift each preview rect about the offset
	 */
	private void calcShiftDelta(Point position)
	{
		if (position == null)
			return;

		Point offset = calcDelta(position);
		shiftPreviewRects(position, offset.x, offset.y);
	}

	/**
	 * Sets the shift values for the preview rectangles used next to draw preview
	 */
	protected void shiftPreviewRects(Point pos, int dx, int dy)
	{
		ILaneCell laneCell = LaneCellHelper.getLaneCell(getDesignerDocument(), pos);

		// When lane cells are required and the pointer is over no lane cell, the previews are left
		// where they were last placed.
		if (!(m_laneCellUsage == LaneCellUsage.NEED_LANECELL && laneCell == null))
		{
			for (MoveTracker m_tracker : m_trackers)
			{
				m_tracker.shiftPreviewRect(dx, dy);
			}
			
			// Move permissions are recomputed after every shift, because whether a tracker may
			// move depends on the current set of moved presentations.
			adaptCanMove();
		
			APreviewCalculator calculator = APreviewCalculator.createInstanceForMouseInteraction( laneCell, m_trackers, m_laneCellUsage, getDesignerDocument(), useGrid() );
			calculator.setPreviewBounds();
		}
	}
	
	/** adopts trackers' move state to child-parent constraints */
	private void adaptCanMove()
	{
		// All trackers are adapted first, and only then are the children of non-movables
		// forbidden. This way a child is caught even if its tracker comes before its parent's.
		forbidMoveForChildrenOfNonMovables( adaptCanMoveAndReturnNonMovables() );
	}

	/** forbid tracker's move state for all children of non movables */
	private void forbidMoveForChildrenOfNonMovables( Set<NodePresentation> nonMovables )
    {
	    for( MoveTracker tracker : m_trackers )
	    {
	    	if ( tracker.isMoveAllowed() )
	    	{
	    		if ( containsSomeParent( tracker.getPresentation(), nonMovables ) )
	    		{
	    			tracker.forbidMove();
	    		}
	    	}
	    }
    }
	
	/** adapts trackers' move state to parents */
	private Set<NodePresentation> adaptCanMoveAndReturnNonMovables()
	{
		Set<NodePresentation> nonMovables = new HashSet<NodePresentation>();
		
		List<NodePresentation> movedPresentations = getAllMovedPresentations();
		
		for( MoveTracker tracker : m_trackers )
	    {
			tracker.adaptCanMove( movedPresentations );
			
			if ( !tracker.isMoveAllowed() )
			{
				nonMovables.add( tracker.getPresentation() );
			}
	    }
		
		return nonMovables;
	}

	/** fetch all presentations that are moved now */
	private List<NodePresentation> getAllMovedPresentations()
    {
		List<NodePresentation> list = new ArrayList<NodePresentation>( m_trackers.length );
		
	    for( MoveTracker tracker : m_trackers )
	    {
	    	list.add( tracker.getPresentation() );
	    }
	    
	    return list;
    }

	/** does the parent hierarchy (excluding given presentation itself) contain at least one of the presentations? */
	private boolean containsSomeParent( NodePresentation presentation, Set<NodePresentation> nonMovables )
    {
		// The presentation itself is not checked. The walk stops at the first parent that is not a
		// NodePresentation.
		Presentation parent = presentation.getParentPresentation();
		
	    while( parent instanceof NodePresentation )
	    {
	    	NodePresentation node = (NodePresentation)parent;
	    	
	    	if ( nonMovables.contains( node ) )
	    	{
	    		return true;
	    	}
	    	
	    	parent = node.getParentPresentation();
	    }
	    
	    return false;
    }

	/**
	 * Can a copy be done at the end of the drggin event, regarding the distance traveled between the starting point and Maus is here
	 */
	private void checkIsCopyPossible(int dx, int dy)
	{

		// The flag is sticky, so moving back near the start point does not disable copying again.
		if (m_copyPossible)
			return;

		// Copying becomes possible once the pointer has moved at least 3 screen pixels along
		// either axis. The check converts logical units to pixels so that zoom does not change it.
		// For example, if a dx of 2 logical units converts to 4 pixels, copying is allowed. Once
		// true, it stays true for the rest of the drag.
		m_copyPossible = (COPY_PIXEL_MINDISTANCE <= getDesignerPane().convertLogUnitsToPixelX(Math.abs(dx))) || (COPY_PIXEL_MINDISTANCE <= getDesignerPane().convertLogUnitsToPixelY(Math.abs(dy)));
	}

	/** check if current mode is a copy mode */
	private boolean isCopyMode()
	{
		return m_copyPossible && m_controlDown;
	}

	/** Clean the inactive interaction graphics */
	@Override
	public void drawInactive(AGraphics g)
	{
		if (m_drawPreview)
		{
			clearOldPreviews();
		}
	}

	/**
	 * alignment to grid is only allowed if alt key is not pressed
	 */
	private boolean useGrid()
	{
		return !m_altDown;
	}

	private void saveKeyStates(AbstractDragSourceEvent event)
	{
		m_controlDown = event.isCtrlDown();
		m_altDown = event.istAltDown();
	}

	/**
	 * reset an clear all requested things after ending a interaction
	 */
	@Override
    public void finished()
	{
		// As in cancelled, this clears only while a preview is drawn.
		if (m_drawPreview)
		{
			clearOldPreviews();
		}
		m_drawPreview = false;
		reset();
		
		super.finished();
	}

	/**
	 * reset an clear all requested things after cancel a interaction
	 */
	@Override
    public void cancelled(EventObject e)
	{
		if (m_drawPreview)
		{
			clearOldPreviews();
		}
		reset();
		super.cancelled(e);
	}

	/** reset */
	private void reset()
	{
		m_trackers = null;

		m_startPosition = null;
		m_lastPosition = null;
		m_curPosition = null;
		m_copyPossible = false;
		m_startRect = null;
		m_controlDown = false;
		m_altDown = false;
		m_drawPreview = false;
		m_laneCellUsage = LaneCellUsage.NO_LANECELL_NO_ADAPT;

		restoreFocusLostBehaviour();
	}

	/**
	 * draw the interaction graphics
	 */
	@Override
    public void drawActive(AGraphics g)
	{
		if (m_wantPreviewMode)
		{
			setPreviewMode(g);
		}
		
		// This requires an initialised interaction, because m_trackers is null after reset.
		for (MoveTracker m_tracker : m_trackers)
		{
			m_tracker.drawPreview(g);
		}
	}

	private boolean mousePositionHasChanged()
	{
		// This relies on calcDelta having run first, since m_lastPosition is null until then.
		return !m_lastPosition.equals(m_curPosition);
	}

	private IDragSource getDragSource()
	{
		return getInteractionController().getDragSource();
	}

	private AbstractBasedesignerDropAdapter getDropAdapter()
	{
		return getDesignerPane().getDropAdapter(); 
	}
	
	private boolean canMove( NodePresentation presentation )
	{
		return presentation.getNodeHandler().canMove( SetBoundsCause.MANUAL_SET_BOUNDS_CAUSE );
	}
	
	/** get the current snap to grid presentation for the passed trackers
	 * 
	 * in case of a common top-level container of all trackers' presentations, uses the container 
	 */
	public static NodePresentation getSnapToGridPresentation( MoveTracker[] trackers )
	{
		// A single dragged presentation snaps by itself. Several snap by their one common
		// top-level container within the dragged set, or by null if there is more than one.
		if (trackers.length == 1)
		{
			return trackers[0].getPresentation();
		}
		
		Set<NodePresentation> toplevelContainers = getToplevelContainers(trackers);
		if ( toplevelContainers.size() == 1 )
			return toplevelContainers.iterator().next();
		else
			return null;
	}
	
	/** returns the set of all the trackers' presentations' top-level parents */
	private static Set<NodePresentation> getToplevelContainers(MoveTracker[] trackers)
	{
		// necessary for quicker connects test
		HashSet<NodePresentation> rectCons = new HashSet<NodePresentation>();
		for ( MoveTracker tracker : trackers )
		{
			rectCons.add( tracker.getPresentation() );
		}
		
		Set<NodePresentation> containers = new HashSet<NodePresentation>();
		for ( MoveTracker tracker : trackers )
		{
			NodePresentation container = getContainerInSelection( tracker.getPresentation(), rectCons );
			containers.add(container);
		}
		return containers;
	}
	
	/** get the container parent of the given presentation *within the given preview components* or the presentation */
	private static NodePresentation getContainerInSelection( NodePresentation rectangle, Set<NodePresentation> rectCons )
	{
		Presentation parent = rectangle.getParentPresentation();
		// The climb goes only through parents that are dragged too, so it stops at the topmost
		// dragged ancestor.
		while ( parent instanceof NodePresentation && rectCons.contains((NodePresentation)parent))
		{
			rectangle = (NodePresentation)parent;
			parent = rectangle.getParentPresentation();
		}
		
		return rectangle;
	}
}

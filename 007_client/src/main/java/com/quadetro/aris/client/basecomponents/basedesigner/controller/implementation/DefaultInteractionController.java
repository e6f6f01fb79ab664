package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragGestureEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.dnd.IDragSource;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.LaneSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyScrollingInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionKeyOperationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultConnectPresentationsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultContextMenuInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultCopyFormatInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDeleteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDirectEditInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDragAndDropInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultEditEdgePointsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultHotspotInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultKeyInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultMoveWithKeyboardInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultOpenMultiplePresentationsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultOpenPaneInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultOpenPresentationInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPlaceEdgeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPlaceNewNodesInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPlaceNodeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPrintInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultResizeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultSelectInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultSpaceInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultTogglePlaceEdgeModeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultToolBarInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultUndoRedoInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultZoomInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashSet;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Default Implementierung des {@link IInteractionController}, mit Unterstuetzung
 * der {@link IKeyInteraction} an erster Stelle
 */
public class DefaultInteractionController implements IInteractionController {

    /** alle registrierten Interactions */
    private ArrayList<IInteraction>		   m_interactions;

    /** die exklusiven Interactions */
    private HashSet<IInteraction>		   m_exclusiveInteractions;

    /** die aktive Interaction; null bedeutet, dass es keine aktive Interaction gibt */
    private IInteraction				   m_activeInteraction;

    /** Referenz auf die DesignerPane */
    private DesignerPane				   m_designerPane;

    /** Letzte Mausposition */
    private Point						   m_lastCursorPosition;

    /** Letzes MouseEvent */
    private DesignerMouseEvent			   m_lastDesignerMouseEvent;

    /** Letzte Cursorposition, bei der der Hit-Test gemacht wurde */
    private Point						   m_lastCursorPositionToCompare;

    /** Praesentation getroffen bei letzter Cursorposition */
    private Presentation				   m_lastCursorPositionPresentationHit;

    /** Kennzeichen, ob die Hit-Presentation neu berechnet werden muss */
    private boolean						   m_recalculatePresentationHit;

    /** Last Mouse Drag Event - Damit auch mouseReleased das richtige Flag bekommt */
    private boolean						   m_mouseDragged;

    /** {@code true}, falls der Wartecursor gesetzt werden soll. Dann wird statt des Cursors der
     *  Interactions {@code Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)} gesetzt. */
    private boolean					       m_waitCursorOn;

    /** {@code true}, falls die Interaction abgebrochen werden soll, wenn der Focus verloren wird. */
    private boolean						   m_cancelInteractionOnFocusLost;

    /**
     * Referenz auf die KeyInteraction. Es kann nur eine IKeyInteraction pro
     * InteractionController geben!
     */
    private IKeyInteraction				   m_keyInteraction;

    /** {@code true}, solange Events waehrend des Zeichnens von Previews ignoriert werden */
    private boolean                        m_ignoreEvent;
    /**
     * Konstruktor
     *
     * @param designerPane
     */
    public DefaultInteractionController(DesignerPane designerPane) {
        ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");
        m_designerPane = designerPane;
        m_activeInteraction = null;
        m_keyInteraction = null;
        m_interactions = new ArrayList<IInteraction>();
        m_exclusiveInteractions = new HashSet<IInteraction>();
        m_lastCursorPosition = null;
        m_lastDesignerMouseEvent = null;
        m_lastCursorPositionToCompare = null;
        m_lastCursorPositionPresentationHit = null;
        m_recalculatePresentationHit = false;
        m_cancelInteractionOnFocusLost = true;
        m_mouseDragged = false;
        m_waitCursorOn = false;
        m_ignoreEvent = false;
    }

    /**
     * Registriert die Standard-{@link IInteraction}s
     */
    public void registerDefaultInteractions() {
        // All are appended, so the order here is dispatch and cursor priority. The key interaction
        // still always sits at index 0.
        registerInteraction(new DefaultKeyInteraction(), false);
        registerInteraction(new DefaultDirectEditInteraction(this), false);
        registerInteraction(new DefaultContextMenuInteraction(), false);
        registerInteraction(new DefaultConnectPresentationsInteraction(300), false);
        // Das Platzieren einer Kante kommt vor dem Verschieben der Kanten-Punkte
        registerInteraction(new DefaultPlaceEdgeInteraction(), false);
        registerInteraction(new DefaultDeleteInteraction(), false);
        registerInteraction(new DefaultEditEdgePointsInteraction(), false);
        // Ermoeglicht die Kanten-Neuverknuepfung an den Endpunkten
        registerInteraction(new DefaultEditEdgePointsInteraction.EdgeReconnectionInteraction(), false);
        registerInteraction(new DefaultDragAndDropInteraction(), false);
        registerInteraction(new DefaultMoveWithKeyboardInteraction(), false);
        registerInteraction(new DefaultOpenMultiplePresentationsInteraction(), false);
        registerInteraction(new DefaultOpenPaneInteraction(), false);
        registerInteraction(new DefaultOpenPresentationInteraction(), false);
        registerInteraction(new DefaultPlaceNodeInteraction(), false);
        registerInteraction(new DefaultPlaceNewNodesInteraction(), false);
        registerInteraction(new DefaultPrintInteraction(), false);
        // Resize-Interaction vor der Select-Interaction
        registerInteraction(new DefaultResizeInteraction(), false);
        registerInteraction(new DefaultSelectInteraction(), false);
        registerInteraction(new DefaultHotspotInteraction(this), false);
        registerInteraction(new DefaultToolBarInteraction(), false);
        registerInteraction(new DefaultUndoRedoInteraction(), false);
        registerInteraction(new DefaultZoomInteraction(), false);
        registerInteraction(new DefaultSpaceInteraction(), false);
        registerInteraction(new DefaultCopyFormatInteraction(), false);
        registerInteraction(new DefaultTogglePlaceEdgeModeInteraction(), false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#dispose()
     */
    @Override
	public void dispose() {
        // zuerst eine eventuell laufende Interaction beenden
        cancelActiveInteraction(null);
        // jetzt die Interactions entfernen und dispose()en
        IInteraction[] interactions = getInteractions();
        for (int i = 0; i < interactions.length; i++) {
            interactions[i].dispose();
        }
        m_interactions.clear();
        m_interactions = null;
        m_exclusiveInteractions.clear();
        m_exclusiveInteractions = null;
        // und jetzt alles andere
        m_keyInteraction = null;
        m_designerPane = null;
        m_lastCursorPosition = null;
        m_lastDesignerMouseEvent = null;
        m_lastCursorPositionToCompare = null;
        m_lastCursorPositionPresentationHit = null;
        m_recalculatePresentationHit = false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#registerInteraction(com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction,
     * boolean)
     */
    @Override
	public void registerInteraction(IInteraction interaction, boolean atPreferredIndex) {
        ADebug.Assert(interaction != null, "Parameter \"interaction\" darf nicht null sein!");
        // Eine Interaction darf nur einmal registriert werden
        if (!m_interactions.contains(interaction)) {
            // Only an interaction with no matching registered interface is inserted. A key
            // interaction goes to index 0, others go to the end or to the preferred index.
            if (!replaceInteraction(interaction)) {
                // da IKeyInteractions als erste Listener beim Dispatch bedient werden sollen
                if (interaction instanceof IKeyInteraction) {
                    // Index 0 keeps the key interaction first in dispatch, cursor lookup and
                    // drawing. getPreferredIndex() relies on this.
                    m_interactions.add(0, interaction);
                    m_keyInteraction = (IKeyInteraction) interaction;
                }
                else {
                    if (atPreferredIndex) {
                        m_interactions.add(getPreferredIndex(), interaction);
                    }
                    else {
                        m_interactions.add(interaction);
                    }
                }
            }
            // Runs for a replacement as well as for a new insertion.
            interaction.setInteractionController(this);
        }
    }

    /**
     * Liefert den einzig sinnvollen Index, um IInteractions in die interne Liste
     * zu fuegen.<br>
     * Das ist der Index={@code 0}, ausser an erster Stelle steht eine
     * IKeyInteraction; dann ist es der Index={@code 1}, damit diese weiterhin
     * als Erste aufgerufen wird
     *
     * @return Index an der einzufuegenden Interaction
     */
    private int getPreferredIndex() {
        // Example: [KeyInteraction, A, B] gives 1, [A, B] gives 0, and an empty list gives 0.
        if (0 < m_interactions.size()) {
            return (m_interactions.get(0) instanceof IKeyInteraction) ? 1 : 0;
        }
        else {
            return 0;
        }
    }

    /**
     * Ersetzt eine vorhandene Interaction, wenn diese das gleiche Interface
     * hat.<br>
     * Beispiel: Wenn eine <code>SelectInteraction</code> vorhanden ist, ersetzt
     * eine neue <code>SelectInteraction</code> diese.
     *
	 * @param interaction
	 *            .
     */
    private boolean replaceInteraction(IInteraction interaction) {
        boolean replaced = false;
        // For each sub-interface of IInteraction that the new interaction implements, every
        // registered entry implementing it is overwritten in place. The new interaction keeps that
        // entry's dispatch position.
        Class[] ifaces = ReflectionHelper.getInterfaces(interaction.getClass());
        for (int i = 0; i < ifaces.length; i++) {
            // nur echte Subinterfaces von IInteraction pruefen
            if (ReflectionHelper.isSubTypeOf(ifaces[i], IInteraction.class)) {
                int count = m_interactions.size();
                for (int j = 0; j < count; j++) {
                    if (ifaces[i].isInstance(m_interactions.get(j))) {
						IInteraction m_interaction = m_interactions.get(j);
						// The overwritten entry loses any exclusive status, and the new one is not
						// made exclusive.
						m_exclusiveInteractions.remove(m_interaction);
                        // An der selben Stelle einfuegen
                        m_interactions.set(j, interaction);
                        replaced = true;
                        // Beachten, falls es eine IKeyInteraction ist
                        if (IKeyInteraction.class.isAssignableFrom(ifaces[i])) {
                            m_keyInteraction = (IKeyInteraction) interaction;
                        }
                    }
                }
            }
        }
        return replaced;
    }

    public void unregisterInteraction(IInteraction interaction) {
        if (interaction != null) {
            // Wenn die Interaction aktiv ist, dann muss sie zuerst abgebrochen werden
            if (getActiveInteraction() == interaction) {
                // Cancelling before removal lets the interaction get its cancelled() call while
                // still registered.
                cancelActiveInteraction(null);
            }
            // Die Referenz auf die IKeyInteraction entfernen, falls notwendig
            if (interaction instanceof IKeyInteraction) {
                // Clears the key reference for any IKeyInteraction passed. keyTyped() and the
                // direct key calls then have no target.
                m_keyInteraction = null;
            }
            m_interactions.remove(interaction);
            m_exclusiveInteractions.remove(interaction);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#getInteractions()
     */
    @Override
	public IInteraction[] getInteractions() {
        // Callers iterate a copy, so interactions may register or unregister while being notified.
        return m_interactions.toArray(new IInteraction[m_interactions
                                                                        .size()]);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#getInteraction(java.lang.Class)
     */
    public IInteraction getInteraction(Class c) {
        IInteraction[] interactions = getInteractions();
        for (int i = 0; i < interactions.length; i++) {
            // Returns the first match in list order, or null if none matches.
            if (ReflectionHelper.isInstanceOf(interactions[i].getClass(), c)) {
                return interactions[i];
            }
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#setExclusiveInteraction(com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction, boolean)
     */
    public boolean setExclusiveInteraction(IInteraction interaction, boolean cancelActiveInteraction) {
        // Compared by identity. An interaction that is not registered is rejected with false.
        for (IInteraction interactionFromIt : m_interactions) {
            if (interactionFromIt == interaction) {
                // If it is already exclusive, nothing changes and true is still returned. The
                // active interaction is not cancelled in that case.
                if (!m_exclusiveInteractions.contains(interaction)) {
                    m_exclusiveInteractions.add(interaction);
                    if (cancelActiveInteraction) {
                        // eine eventuell laufende Interaction beenden, damit die exklusive Interaction sauber starten kann
                        cancelActiveInteraction(null);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#getExclusiveInteractions()
     */
    public IInteraction[] getExclusiveInteractions() {
        return InteractionHelper.toArray(m_exclusiveInteractions);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#resetExclusiveInteractions()
     */
    public void resetExclusiveInteractions() {
        // With the set empty, every interaction receives events again.
        m_exclusiveInteractions.clear();
    }

    @Override
	public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent keyEvent) {
        ArrayList<IInteractionKeyOperation> keyOperations = new ArrayList<>();
        IInteraction[] interactions = getInteractions();
        for (int ii = 0, n = interactions.length; ii < n; ii++) {
            // Key operations are gathered from all key listeners regardless of the exclusive set.
            // Null results are skipped.
            if (interactions[ii] instanceof IKeyEventListenerInteraction) {
                IInteractionKeyOperation[] matchKeyEvent = ((IKeyEventListenerInteraction) interactions[ii]).matchesKeyEvent(keyEvent);
                if (matchKeyEvent != null) {
                    for (IInteractionKeyOperation keyOperation : matchKeyEvent) {
                        keyOperations.add(keyOperation);
                    }
                }
            }
        }
        return InteractionKeyOperationHelper.toArray(keyOperations);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#replaceKeyEvent(com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation, java.awt.event.KeyEvent)
     */
    public void replaceKeyEvent(IInteractionKeyOperation interactionKeyOperation,
    		                    KeyEvent keyEvent) {
        IInteraction[] interactions = getInteractions();
        for (int ii = 0, n = interactions.length; ii < n; ii++) {
            // Goes to every key listener, also regardless of the exclusive set.
            if (interactions[ii] instanceof IKeyEventListenerInteraction) {
                ((IKeyEventListenerInteraction) interactions[ii]).replaceKeyEvent(interactionKeyOperation,
                                                                                  keyEvent);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#setActiveInteraction(com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction)
     */
    public void setActiveInteraction(IInteraction activeInteraction) {
        // An invalid interaction is ignored, and the current one stays active.
        if (InteractionHelper.isInteractionValid(getDesignerDocument(), activeInteraction)) {
            // The current active interaction is cancelled first, even if it is the same instance
            // being set.
            cancelActiveInteraction(null);
            m_activeInteraction = activeInteraction;
            m_designerPane.setFocus();
            // Wenn eine Interaction aktiv wird, werden alle Lanes deselektiert.
            LaneHelper.unselectAllLanes(getDesignerDocument(), true);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#getActiveInteraction()
     */
    public IInteraction getActiveInteraction() {
        return m_activeInteraction;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#finishActiveInteraction()
     */
    public void finishActiveInteraction() {
        if (m_activeInteraction != null) {
            // The active interaction is told first, then every registered interaction, regardless
            // of the exclusive set.
            m_activeInteraction.finished();
            for (IInteraction interactionFromIt : m_interactions) {
                interactionFromIt.activeInteractionFinished(m_activeInteraction);
            }
            // Cleared only after the notifications, so listeners still see the finishing
            // interaction as active.
            closeActiveInteraction();
            getDesignerPane().repaint();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#cancelActiveInteraction()
     */
    public void cancelActiveInteraction(EventObject cause) {
        // immer zuerst die Interactionliste durch dispatchen
        for (IInteraction interactionFromIt : m_interactions) {
            if (canDispatchToInteraction(interactionFromIt)) {
                interactionFromIt.cancelling(cause);
            }
        }
        if (m_activeInteraction != null) {
            m_activeInteraction.cancelled(cause);
            closeActiveInteraction();
        }
    }

    private void closeActiveInteraction() {
        // The cursor is recomputed without modifier keys and with no active interaction.
        m_activeInteraction = null;
        // Cursor ohne Modifier neu setzen
        setCursor(0);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#cancelInteractionOnFocusLost(boolean)
     */
    public boolean cancelInteractionOnFocusLost(boolean cancelOnFocusLost) {
        // Returns the old value so a caller can restore it afterwards.
        boolean previous = m_cancelInteractionOnFocusLost;
        m_cancelInteractionOnFocusLost = cancelOnFocusLost;
        return previous;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#cancelCopyFormatInteraction()
     */
    public void cancelCopyFormatInteraction() {
        // Clearing this temporary property ends a pending copy-format state.
        getDesignerDocument().getEnvironmentController().getPropertyManager().setTemporaryProperty("CopyFormat", null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#getLastMouseEvent()
     */
    public DesignerMouseEvent getLastMouseEvent() {
        return m_lastDesignerMouseEvent;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#getLastMousePosition()
     */
    public Point getLastMousePosition() {
        // Stored in screen coordinates. Converting back against the pane at call time gives pane
        // pixels, then logical units. It is null until the first non-wheel mouse event.
        if (m_lastCursorPosition == null) {
            return null;
        }
        Point pixelPoint = new Point(m_lastCursorPosition);
        SwingUtilities.convertPointFromScreen(pixelPoint, m_designerPane);
        return m_designerPane.convertPixelsToLogUnits(pixelPoint);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#getLastMouseEventPresentation()
     */
    public Presentation getLastMouseEventPresentation(HitTestCause hitTestCause) {
        // The flag is set only in handleMouseEvent(), right after the event is stored, so
        // m_lastDesignerMouseEvent is not null here.
        if (m_recalculatePresentationHit) {
            Presentation newHit = m_lastDesignerMouseEvent.getPresentationToTrackAt(m_lastDesignerMouseEvent.getModifiers(),
                    hitTestCause);
            // Falls back to the presentation to edit when nothing is tracked at the point.
            if (newHit == null) {
                newHit = m_lastDesignerMouseEvent.getPresentationToEdit(hitTestCause);
            }
            m_lastCursorPositionPresentationHit = newHit;
            m_recalculatePresentationHit = false;
        }
        return m_lastCursorPositionPresentationHit;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    @Override
	public final void mouseClicked(MouseEvent e) {
        // leerer Rumpf; Klicks werden ueber mousePressed() und mouseReleased() verarbeitet
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#mousePressed(java.awt.event.MouseEvent)
     */
    @Override
	public void mousePressed(MouseEvent e) {
        // While the wait cursor is on, events are not dispatched, and the drag flag is left as it
        // is.
        if (!isWaitCursorSet()) {
            m_mouseDragged = false;
        }
        handleMouseEvent(e);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#mouseReleased(java.awt.event.MouseEvent)
     */
    @Override
	public void mouseReleased(MouseEvent e) {
        handleMouseEvent(e);
        // Cleared after dispatch so the release event still carries the drag flag.
        m_mouseDragged = false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#mouseEntered(java.awt.event.MouseEvent)
     */
    @Override
	public void mouseEntered(MouseEvent e) {
        handleMouseEvent(e);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#mouseExited(java.awt.event.MouseEvent)
     */
    @Override
	public void mouseExited(MouseEvent e) {
        handleMouseEvent(e);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#mouseDragged(java.awt.event.MouseEvent)
     */
	@Override
	public void mouseDragged(MouseEvent e) {
        // The flag is set even when the event is ignored during preview drawing, so the following
        // release is still reported as part of a drag.
        if (!isWaitCursorSet()) {
            m_mouseDragged = true;
        }
		// m_ignoreEvent is true only while drawInteractionsWithEventBlocking() runs.
		if(!m_ignoreEvent){
	        handleMouseEvent(e);
		}
    }

    @Override
	public void mouseMoved(MouseEvent e) {
		if(!m_ignoreEvent){
	        handleMouseEvent(e);
		}
    }

	/*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#mouseWheelMoved(java.awt.event.MouseWheelEvent)
     */
    @Override
	public void mouseWheelMoved(MouseWheelEvent e) {
        // Consumed only when an interaction handled it, so an unhandled wheel turn stays available
        // to other listeners.
        if (handleMouseEvent(e)) {
            e.consume();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#keyTyped(java.awt.event.KeyEvent)
     */
    @Override
	public void keyTyped(KeyEvent e) {
        // Typed keys bypass handleEvent() and reach only the key interaction. Nothing happens if
        // none is registered.
        if (m_keyInteraction != null) {
            m_keyInteraction.keyTyped(e);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
	public void keyPressed(KeyEvent e) {
        if (!isWaitCursorSet()) {
            setCursor(e.getModifiers());
        }
        // The registered key interaction gets the event directly and first, regardless of the
        // exclusive set or the active interaction.
        if (m_keyInteraction != null) {
            m_keyInteraction.keyPressed(e);
        }
        // The key event is also consumed when the active interaction does not allow key scrolling,
        // so arrow and page keys do not scroll the pane during it.
        if (handleEvent(e) || !canDoKeyScrolling(getActiveInteraction())) {
            e.consume();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#keyReleased(java.awt.event.KeyEvent)
     */
    @Override
	public void keyReleased(KeyEvent e) {
        if (!isWaitCursorSet()) {
            setCursor(e.getModifiers());
        }
        if (m_keyInteraction != null) {
            m_keyInteraction.keyReleased(e);
        }
        if (handleEvent(e) || !canDoKeyScrolling(getActiveInteraction())) {
            e.consume();
        }
    }

    /**
     * Liefert, ob Scrolling mit Pfeil- und Page-Keys erlaubt ist.<br/>
     * Das ist der Fall, wenn keine {@link IInteraction} aktiv ist oder die aktive eine
     * {@link IKeyScrollingInteraction} ist.
     *
     * @param interaction
     *            Aktuelle {@link IInteraction} oder null, wenn keine aktuelle ist
     * @return true, Scrolling mit Pfeil- und Page-Keys ist erlaubt
     */
    private boolean canDoKeyScrolling(IInteraction interaction) {
        // A null interaction means none is active.
        return (interaction == null) || (interaction instanceof IKeyScrollingInteraction);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#focusGained(java.awt.event.FocusEvent)
     */
    @Override
	public void focusGained(FocusEvent e) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#focusLost(java.awt.event.FocusEvent)
     */
    @Override
	public void focusLost(FocusEvent e) {
        if (m_cancelInteractionOnFocusLost) {
            cancelActiveInteraction(e);
            // Copy format is kept when focus moves to a JTabbedPane or JPanel. With no opposite
            // component, instanceof fails and copy format is cancelled too.
            if(!(e.getOppositeComponent() instanceof JTabbedPane) && 
            		!(e.getOppositeComponent() instanceof JPanel)) 
            		cancelCopyFormatInteraction();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#itemSelected(com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent)
     */
    @Override
	public void itemSelected(ToolBarSelectEvent e) {
        // While the wait cursor is on, neither copy format nor the active interaction is
        // cancelled. handleEvent() then dispatches nothing either.
        if (!isWaitCursorSet()) {
            // erst Bindung abbrechen
            cancelCopyFormatInteraction();
            // dann Interaction abbrechen
            cancelActiveInteraction(e);
            m_designerPane.setFocus();
        }
        handleEvent(e);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#itemUnselected(com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent)
     */
    @Override
	public void itemUnselected(ToolBarUnselectEvent e) {
        handleEvent(e);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#dragGestureRecognized(com.quadetro.aris.client.basecomponents.basedesigner.dnd.AbstractDragGestureEvent)
     */
    @Override
	public void dragGestureRecognized(AbstractDragGestureEvent e) {
		if(!m_ignoreEvent){
			handleEvent(e);
		}
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#lanesSelectionChanged(com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.LaneSelectionChangeEvent)
     */
    @Override
	public void lanesSelectionChanged(LaneSelectionChangeEvent e) {
        handleEvent(e);
    }
    
    public DesignerPane getDesignerPane() {
        return m_designerPane;
    }

    private DesignerDocument getDesignerDocument() {
        return getDesignerPane().getDesignerDocument();
    }

    @Override
    public void draw(AGraphics g) {
        // In XOR preview mode, events are ignored while drawing so no new action starts during the
        // preview.
        if (getDesignerPane().useXORModeForPreviews()) {
            drawInteractionsWithEventBlocking(g);
        } else {
            drawInteractions(g);
        }
    }

    /**
     * Blockiert alle Events, so dass waehrend des Zeichnens von Previews keine neuen Aktionen
     * ausgeloest werden koennen.
     * 
     * @param g
     *            {@link AGraphics}.
     */
    private void drawInteractionsWithEventBlocking(AGraphics g) {
		// The finally block resets the flag even when drawing throws. Otherwise moves, drags and
		// drag gestures would stay ignored for good.
		try {
			m_ignoreEvent = true;
			if (g != null) {
				g.setClip(g.getClip());
				drawInteractions(g);
			}
		} finally {
			m_ignoreEvent = false;
		}
	}

    /**
     * Zeichnet alle {@link IInteraction}s.
     * 
     * @param g
     *            {@link AGraphics}.
     */
	private void drawInteractions(AGraphics g) {
		// Guards against draw calls after dispose().
		if (m_interactions == null) {
			return;
		}

		// Bevorzugte Darstellung bei aktiver Interaktion.
		IInteraction activeInteraction = getActiveInteraction();
		// While an interaction is active, only it draws. Otherwise all interactions draw their
		// inactive state, ignoring the exclusive set.
		if (activeInteraction != null) {
			activeInteraction.drawActive(g);
		} else {
			for (IInteraction interactionFromIt : m_interactions) {
				interactionFromIt.drawInactive(g);
			}
		}
	}

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#getDragSource()
     */
    @Override
	public IDragSource getDragSource() {
        return getDesignerPane().getDragAndDropController().getDragSource();
    }

    @Override
    public void setWaitCursor(boolean waitCursorOn) {
        m_waitCursorOn = waitCursorOn;
        // Refreshes the cursor at once, so the wait cursor appears without a mouse move.
        setCursor(0);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController#setCursor(int)
     */
    @Override
	public void setCursor(int modifiers) {
        Point lastMousePosition = getLastMousePosition();
        // Without any recorded mouse position, the default cursor is used.
        if (lastMousePosition == null) {
            setCursor(DesignerCursors.getCursor(0));
            return;
        }
        // The hit test runs only when the logical position changed. The first call compares
        // against null and always runs it. The result shares the field read by
        // getLastMouseEventPresentation().
        if (!lastMousePosition.equals(m_lastCursorPositionToCompare)) {
            m_lastCursorPositionPresentationHit = m_designerPane.getDesignerDocument()
            		                                            .getHitTestController()
            		                                            .getPresentationAt(lastMousePosition,
            		                                                               true,
            		                                                               HitTestCause.GET_CURSORS);
            m_lastCursorPositionToCompare = lastMousePosition;
        }
        Cursor cursor = getCursor(lastMousePosition, modifiers);
        setCursor(cursor);
    }

    /**
     * Liefert das {@link Cursor} ausgehend von der aktuellen Mausposition
     * 
     * @param position
     *            Aktuelle Mausposition
     * @param modifiers
     *            wie {@link MouseEvent#getModifiers()}
     * @return {@link Cursor} wie {@link IInteraction#getCursor(Point, int)}
     */
    private Cursor getCursor(final Point position, final int modifiers) {
        Cursor cursor = null;
        IInteraction activeInteraction = getActiveInteraction();
        boolean isReadOnly = getDesignerDocument().isReadOnly();
        // With nothing active, the first dispatchable interaction in list order that returns a
        // cursor wins. In a read-only document, changing interactions are skipped.
        if (activeInteraction == null) {
            IInteraction[] interactions = getInteractions();
            for (int j = 0; j < interactions.length; j++) {
                if (canDispatchToInteraction(interactions[j])) {
                    if (!isReadOnly || !interactions[j].isChangingInteraction()) {
                        cursor = interactions[j].getCursor(position, modifiers);
                    }
                }
                if (cursor != null) {
                   break;
                }
            }
        } else {
            // The active interaction alone decides the cursor, unless the document is read-only
            // and it is a changing interaction.
            if (!isReadOnly || !activeInteraction.isChangingInteraction()) {
                cursor = activeInteraction.getCursor(position, modifiers);
            }           
        }
        // Default cursor when no interaction provides one.
        if (cursor == null) {
            cursor = DesignerCursors.getCursor(0);
        }
        return cursor;
    }

    /**
     * Setzt den Cursor (Wartecursor, wenn {@code m_waitCursorOn == true}) der {@link DesignerPane} bzw. der
     * {@link LaneHeaderControl}s.
     * 
     * @param cursor
     *            Zu setzender Cursor.
     */
    private void setCursor(Cursor cursor) {
        // Does nothing after dispose().
        if (m_designerPane == null) {
            return;
        }
        // The wait cursor overrides whatever the interactions returned.
        if (m_waitCursorOn) {
            cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
            // {@link LaneHeaderControl#setCursor(Cursor)} wird erst bei Bewegung der Maus gesetzt, daher wird er hier
            // manuel gesetzt.
            if (LaneHelper.areLanesAvailable(getDesignerDocument())) {
                setLaneHeaderControlWaitCursor(LaneOrientation.HORIZONTAL);
                setLaneHeaderControlWaitCursor(LaneOrientation.VERTICAL);
            }
        }
        m_designerPane.setCursor(cursor);
    }

    /**
     * Setzt den Wartecursor bei den {@link LaneHeaderControl}s.
     * 
     * @param orientation
     *            {@link LaneOrientation}, bei welchem der Wartecursor gesetzt wird.
     */
    private void setLaneHeaderControlWaitCursor(LaneOrientation orientation) {
        LaneHeaderControl headerControl = getDesignerDocument().getLaneHeaderController().getHeaderControl(orientation);
        // An orientation may have no header control.
        if (headerControl != null) {
            headerControl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    /**
     * Liefert, ob der Wartecursor gesetzt ist.
     * 
     * @return boolean
     */
    private boolean isWaitCursorSet() {
        return m_waitCursorOn;
    }

    /**
     * Ruft {@link #dispatchEvent(IInteraction, EventObject)} auf
     * 
     * @param eventObject
     *            {@link EventObject} das mit {@link #dispatchEvent(IInteraction, EventObject)} durch die
     *            {@link IInteraction}en geschickt werden soll
     * @return wenn {@code m_waitCursorOn} gesetzt ist, wird {@code false} zurueckgegeben, sonst wahr wenn die
     *         Interaction das Ereignis konsumiert hat
     * @see #getActiveInteraction()
     */
    private boolean handleEvent(EventObject eventObject) {
        // While the wait cursor is on or drawing is blocked, nothing is dispatched and false is
        // returned, so callers do not consume the event.
        if (isWaitCursorSet() || getDesignerPane().getDesignerFrame().getDrawingHandler().isDrawingBlocked()) {
            return false;
        }
        IInteraction activeInteraction = getActiveInteraction();
        // falls aktive Interaction vorhanden, dann Event nur an diese schicken
        if (activeInteraction != null) {
            return dispatchEvent(activeInteraction, eventObject);
        }
        // keine aktive Interaction vorhanden
        boolean eventHandled = false;
        IInteraction[] interactions = getInteractions();
        for (int i = 0; i < interactions.length; i++) {
            // Results are OR-ed, so the event counts as handled if any interaction up to the break
            // handled it.
            eventHandled |= dispatchEvent(interactions[i], eventObject);
            // If an interaction became active during this dispatch, the remaining ones in list
            // order never see this event. List order therefore decides which interaction gets the
            // chance to start.
            if(getActiveInteraction() != null) {
                // sobald eine Interaction aktiv geworden ist, erhalten die uebrigen
                // Interactions dieses Event nicht mehr
                break;
            }
        }
        return eventHandled;
    }

    /**
     * Delegiert das <code>EventObject</code> an <code>IInteraction</code>
     * 
     * @param interaction
     *            Empfaenger
     * @param eo
     *            zu dispatchendes Objekt
     * @return wahr wenn Ereignis verarbeitet
     */
    private boolean dispatchEvent(IInteraction interaction, EventObject eo) {
        // Every event must pass both checks, even one meant for the active interaction. An active
        // interaction outside a non-empty exclusive set therefore receives nothing.
        if (InteractionHelper.isInteractionValid(getDesignerDocument(), interaction)
            && canDispatchToInteraction(interaction)) {
            // MouseEvents
            if (eo instanceof DesignerMouseEvent) {
                return dispatchMouseEvent(interaction, (DesignerMouseEvent) eo);
            }
            // KeyEvents
            if (eo instanceof KeyEvent) {
                return dispatchKeyEvent(interaction, (KeyEvent) eo);
            }
            if (eo instanceof ToolBarSelectEvent) {
                return interaction.itemSelected((ToolBarSelectEvent) eo);
            }
            if (eo instanceof ToolBarUnselectEvent) {
                return interaction.itemUnselected((ToolBarUnselectEvent) eo);
            }
            if (eo instanceof AbstractDragGestureEvent) {
                return interaction.dragGestureRecognized((AbstractDragGestureEvent) eo);
            }
            if (eo instanceof LaneSelectionChangeEvent) {
                return interaction.lanesSelectionChanged((LaneSelectionChangeEvent) eo);
            }
            // Event types not listed count as not handled.
            return false;
        }
        return false;
    }

    /**
     * Delegiert PopupTrigger an alle Interactions.
     */
    private void handleIsPopupTrigger(DesignerMouseEvent mouseEvent) {
        // Non-popup events are ignored here.
        if (mouseEvent.isPopupTrigger()) {
            IInteraction[] interactions = getInteractions();
            for (int i = 0; i < interactions.length; i++) {
                if (canDispatchToInteraction(interactions[i])) {
            		interactions[i].popupTriggered(mouseEvent);
            	}
            }
        }
    }

    /**
     * delegiert keyXXX() an Interaction
     * 
     * @param interaction
     *            Interaction, an die das Event dispatched werden soll
     * @param ke
     *            KeyEvent, das verarbeitet werden soll
     * @return wahr wenn ke verarbeitet
     * 
     * @exception Assert
     *                wenn Ke der Ereigistyp nicht verarbeitet wird
     */
    private boolean dispatchKeyEvent(IInteraction interaction, KeyEvent ke) {
        // An event already consumed, for example by the key interaction, is not passed to further
        // interactions.
        if (ke.isConsumed()) {
            return false;
        }
        switch (ke.getID()) {
        case KeyEvent.KEY_PRESSED:
            return interaction.keyPressed(ke);

        case KeyEvent.KEY_RELEASED:
            return interaction.keyReleased(ke);

        // KEY_TYPED never arrives here, since keyTyped() goes only to the key interaction.
        default:
            ADebug.Assert(false, "Nicht verarbeitetes KeyEvent: " + ke.toString());
            return false;
        }
    }

    /**
     * delegiert mouseXXX() an Interaction
     * 
     * @param interaction
     *            Interaction, an die das Event dispatched werden soll
     * @param me
     *            DesignerMouseEvent, das verarbeitet werden soll
     * @return wahr wenn DesignerMouseEvent verarbeitet
     * 
     * @exception Assert
     *                wenn MouseEvent der Ereigistyp nicht verarbeitet wird
     */
    private boolean dispatchMouseEvent(IInteraction interaction, DesignerMouseEvent me) {
        // Unknown event IDs trigger a debug assertion and count as not handled.
        switch (me.getID()) {
        case MouseEvent.MOUSE_PRESSED:
            return interaction.mousePressed(me);

        case MouseEvent.MOUSE_RELEASED:
            return interaction.mouseReleased(me);

        case MouseEvent.MOUSE_MOVED:
            return interaction.mouseMoved(me);

        case MouseEvent.MOUSE_ENTERED:
            return interaction.mouseEntered(me);
            
        case MouseEvent.MOUSE_EXITED:
            return interaction.mouseExited(me);
            
        case MouseEvent.MOUSE_DRAGGED:
            return interaction.mouseDragged(me);

        case MouseEvent.MOUSE_WHEEL:
            return interaction.mouseWheelMoved(me);

        default:
            ADebug.Assert(false, "Nicht verarbeitetes MouseEvent: " + me.toString());
            return false;
        }
    }

    /**
     * Ruft {@link #handleEvent(EventObject)} mit einem {@link DesignerMouseEvent} auf
     * 
     * @param mouseEvent
     *            {@link MouseEvent} das als {@link DesignerMouseEvent} durch die
     *            {@link IInteraction}en geschickt werden soll
     * @return wenn {@code m_waitCursorOn} gesetzt ist, wird {@code false} zurueckgegeben, sonst wahr wenn die
     *         Interaction das Ereignis konsumiert hat
     * @see #getActiveInteraction()
     */
    private boolean handleMouseEvent(MouseEvent mouseEvent) {
        if (isWaitCursorSet() || getDesignerPane().getDesignerFrame().getDrawingHandler().isDrawingBlocked()) {
            return false;
        }
        boolean eventHandled = false;
        // Bei MouseWheelEvents wird die Cursorposition nicht gesichert
        if (!(mouseEvent instanceof MouseWheelEvent)) {
            // The saved position feeds getLastMousePosition() and the hit cache in setCursor(int).
            // Wheel events therefore leave both at the last real mouse event.
            saveCursorState(mouseEvent);
        }
        // The drag flag goes into the event here, so a release after a drag still reaches the
        // interactions marked as dragged. mouseReleased() clears the flag only afterwards.
        m_lastDesignerMouseEvent = new DesignerMouseEvent(mouseEvent, m_mouseDragged, m_designerPane);
        // Marks the cached hit as stale. getLastMouseEventPresentation() recomputes it from this
        // event on the first request.
        m_recalculatePresentationHit = true;
        // The cursor is updated before dispatch, so it reflects the state before this event is
        // handled.
        Cursor cursor = getCursor(m_lastDesignerMouseEvent.getPoint(), mouseEvent.getModifiers());
        setCursor(cursor);
        eventHandled = handleEvent(m_lastDesignerMouseEvent);
        // Popup triggers go to every dispatchable interaction after normal dispatch. This happens
        // whether or not the event was handled or an interaction is active.
        handleIsPopupTrigger(m_lastDesignerMouseEvent);
        return eventHandled;
    }

    /**
     * Sichert die aktuelle Cursor-Position in Bildschirmkoordinaten
     * 
     * @param eo
     *            letztes Mausevent
     */
    private void saveCursorState(MouseEvent eo) {
        // Kept in screen coordinates; getLastMousePosition() converts back.
        m_lastCursorPosition = new Point(eo.getPoint());
        SwingUtilities.convertPointToScreen(m_lastCursorPosition, m_designerPane);
    }
    
    /**
     * Liefert die Referenz auf die registrierte {@link IKeyInteraction}. Diese
     * kann <code>null</code> sein.
     * 
     * @return KeyInteraction, null falls keine registriert
     */
    final IKeyInteraction getKeyInteraction() {
        return m_keyInteraction;
    }

    /**
     * Liefert, ob an eine Interaction das {@link EventObject} gesendet werden
     * kann oder nicht. Dies ist mit {@link #setExclusiveInteraction(IInteraction, boolean)}
     * steuerbar.
     * 
     * @param interaction
     *            {@link IInteraction}
     * @return {@code true} wenn das Ereignis weitergeschickt werden kann
     */
    private boolean canDispatchToInteraction(IInteraction interaction) {
        // An empty exclusive set lets every interaction receive events. Once the set has entries,
        // only those entries and any IKeyInteraction pass, so key handling keeps working while
        // another interaction is exclusive.
        return m_exclusiveInteractions.isEmpty()
        	   || interaction instanceof IKeyInteraction
               || m_exclusiveInteractions.contains(interaction);
    }
}

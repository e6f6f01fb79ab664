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
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDeleteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDirectEditInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDragAndDropInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultEditEdgePointsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultKeyInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultMoveWithKeyboardInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultOpenMultiplePresentationsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultOpenPaneInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultOpenPresentationInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPlaceEdgeInteraction;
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

import javax.swing.SwingUtilities;

/**
 * Leitet alle Manipulationen des Benutzers am Zeichenbereich an die registrierten, eventuell aktiven,
 * {@link IInteraction}s weiter.
 * <br><br>
 * Über {@link #setActiveInteraction(IInteraction)} wird eine bestimmte Interaktion aktiviert. Diese
 * erhält anschließend alle folgenden Ereignisse, bis sie durch {@link #finishActiveInteraction()} oder
 * {@link #cancelActiveInteraction(EventObject)} wieder beendet wird.
 * <br>
 * Eine {@link IKeyInteraction} wird immer am Anfang der Liste eingefügt.
 * Nach dem Registrieren kann eine {@link IInteraction} noch über {@link #setExclusiveInteraction(IInteraction, boolean)}
 * exklusiv geschalten werden, um den Rest der Interaktionen zu unterdrücken.
 * <br>
 * Ist keine Interaktion aktiv, werden die Ereignisse der Reihe nach an alle Interaktionen weitergeleitet.
 */
public class DefaultInteractionController implements IInteractionController {

	/**
	 * Liste der Interaktionen
	 */
	private ArrayList<IInteraction> m_interactions;

	/**
	 * Liste der exclusiven Interaktionen
	 */
	private HashSet<IInteraction> m_exclusiveInteractions;

	/**
	 * Aktuell aktive Interaktion, null falls keine aktiv ist
	 */
	private IInteraction m_activeInteraction;

	/**
	 * Zeichenbereich
	 */
	private DesignerPane m_designerPane;

	/**
	 * Aktuelle Mauspos. in Bildschirmkoordinaten
	 */
	private Point m_lastCursorPosition;

	/**
	 * Das letzte Mausereignis, manchal notwendig um gewisse Interaktionen zu testen
	 */
	private DesignerMouseEvent m_lastDesignerMouseEvent;

	/**
	 * Zuletzt für die Treffer-Ermittlung verwendete Mausposition in logischen Einheiten
	 */
	private Point m_lastCursorPositionToCompare;

	/**
	 * Aktuelles Objekt unter dem Mauszeiger
	 */
	private Presentation m_lastCursorPositionPresentationHit;

	/**
	 * Set by every handled mouse event and cleared once getLastMouseEventPresentation has
	 * recomputed the hit for it.
	 */
	private boolean m_recalculatePresentationHit;

	/**
	 * Zum entscheiden, ob ein Dragg vorlag oder nicht.
	 */
	private boolean m_mouseDragged;

	/**
	 * status zur zeiger-anzeige
	 */
	private boolean m_waitCursorOn;

	/**
	 * Soll bei Fokusverlust die aktive Interaktion abgebrochen werden?
	 */
	private boolean m_cancelInteractionOnFocusLost;

	/**
	 * Tastatur-Interaktion
	 */
	private IKeyInteraction m_keyInteraction;

	/**
	 * Während des Zeichnens im XOr-Modus werden Maus- und Drag-Ereignisse ignoriert.
	 */
	private boolean m_ignoreEvent;

	/**
	 * Konstruktor.
	 * 
	 * @param designerPane Zeichenbereich
	 */
	public DefaultInteractionController(DesignerPane designerPane) {
		// Every later call relies on the pane being non-null until dispose.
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
	 * The key interaction always goes to index 0. The rest keep this order, which sets their
	 * priority in handleEvent and getCursor.
	 */
	public void registerDefaultInteractions() {
		registerInteraction(new DefaultKeyInteraction(), false);
		registerInteraction(new DefaultDirectEditInteraction(), false);
		registerInteraction(new DefaultContextMenuInteraction(), false);
		registerInteraction(new DefaultConnectPresentationsInteraction(), false);
		registerInteraction(new DefaultPlaceEdgeInteraction(), false);
		registerInteraction(new DefaultDeleteInteraction(), false);
		registerInteraction(new DefaultEditEdgePointsInteraction(), false);
		registerInteraction(new DefaultEditEdgePointsInteraction.EdgeReconnectionInteraction(), false);
		registerInteraction(new DefaultDragAndDropInteraction(), false);
		registerInteraction(new DefaultMoveWithKeyboardInteraction(), false);
		registerInteraction(new DefaultOpenMultiplePresentationsInteraction(), false);
		registerInteraction(new DefaultOpenPaneInteraction(), false);
		registerInteraction(new DefaultOpenPresentationInteraction(), false);
		registerInteraction(new DefaultPlaceNodeInteraction(), false);
		registerInteraction(new DefaultPrintInteraction(), false);
		registerInteraction(new DefaultResizeInteraction(), false);
		registerInteraction(new DefaultSelectInteraction(), false);
		registerInteraction(new DefaultToolBarInteraction(), false);
		registerInteraction(new DefaultUndoRedoInteraction(), false);
		registerInteraction(new DefaultZoomInteraction(), false);
		registerInteraction(new DefaultSpaceInteraction(), false);
		registerInteraction(new DefaultTogglePlaceEdgeModeInteraction(), false);
	}

	public void dispose() {
		// Aktives IInteraction resetten
		cancelActiveInteraction(null);

		// Interaction disposen
		IInteraction[] interactions = getInteractions();
		for (int i = 0; i < interactions.length; i++) {
			interactions[i].dispose();
		}

		m_interactions.clear();
		m_interactions = null;
		m_exclusiveInteractions.clear();
		m_exclusiveInteractions = null;
		m_keyInteraction = null;

		m_designerPane = null;
		m_lastCursorPosition = null;
		m_lastDesignerMouseEvent = null;
		m_lastCursorPositionToCompare = null;
		m_lastCursorPositionPresentationHit = null;
		m_recalculatePresentationHit = false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void registerInteraction(IInteraction interaction, boolean insertAtPreferredIndex) {
		ADebug.Assert(interaction != null, "Parameter \"interaction\" darf nicht null sein!");

		// Registering the same object twice is ignored completely; setInteractionController is not
		// called again.
		if (!m_interactions.contains(interaction)) {
			// Versuche erst ein evt. vorhandenes zu ersetzen
			if (!replaceInteraction(interaction)) {
				if (interaction instanceof IKeyInteraction) {
					// Der IKeyInteraction-Block wird immer am Anfang der Liste angefügt
					m_interactions.add(0, interaction);
					m_keyInteraction = (IKeyInteraction) interaction;
				} else {
					if (insertAtPreferredIndex) {
						m_interactions.add(getPreferredIndex(), interaction);
					} else {
						m_interactions.add(interaction);
					}
				}
			}
			// This also runs when an existing interaction was replaced, so the replacement is
			// always bound to this controller.
			interaction.setInteractionController(this);
		}
	}

	/**
	 * Liefert den bevorzugten Index zum Registrieren einer Interaction.
	 * 
	 * @return ein Index
	 */
	private int getPreferredIndex() {
		// Steht an Position 0 der IKeyInteraction-Block, wird an Position 1 eingefügt, sonst an Position 0.

		if (0 < m_interactions.size()) {
			// Keeps the key interaction first: preferred insertions go directly after it, or at 0
			// when the list is empty or has no key interaction in front.
			return ((m_interactions.get(0)) instanceof IKeyInteraction)?1:0;
		} else {
			return 0;
		}
	}

	/**
	 * Ersetzt eine ggf. vorhandene Interaktion durch die uebergebene. Es wird nach allen Interfaces gesucht, die
	 * von IInteraction erben und fuer jedes Interface, das gefunden wird, wird geguckt, ob es schon eine
	 * Implementierung dieses Interfaces gibt. Falls ja, wird die alte Implementierung ersetzt.
	 * 
	 * @param interaction die neue Interaction.
	 * @return true, wenn eine Interaction ersetzt werden konnte, ansonsten false
	 */
	private boolean replaceInteraction(IInteraction interaction) {
		boolean replaced = false;

		// Liste der Interfaces, die von dem uebergebenen IInteraction erben, ermitteln
		Class[] interfaces = ReflectionHelper.getInterfaces(interaction.getClass());

		// Replace
		for (int i = 0; i < interfaces.length; i++) {
			if (ReflectionHelper.isSubTypeOf(interfaces[i], IInteraction.class)) {
				int size = m_interactions.size();
				// Every registered instance of each IInteraction subinterface the new object
				// implements is overwritten with that object. Those slots lose their exclusive
				// status, and the new object is not made exclusive.
				for (int j = 0; j < size; j++) {
					if (interfaces[i].isInstance(m_interactions.get(j))) {
						m_exclusiveInteractions.remove(m_interactions.get(j));
						m_interactions.set(j, interaction);
						replaced = true;
						// Keeps m_keyInteraction pointing at the object that now occupies the key
						// slot.
						if (IKeyInteraction.class.isAssignableFrom(interfaces[i])) {
							m_keyInteraction = (IKeyInteraction) interaction;
						}
					}
				}
			}
		}
		return replaced;
	}

	/**
	 * {@inheritDoc}
	 */
	public void unregisterInteraction(IInteraction interaction) {
		if (interaction != null) {
			// Falls das IInteraction aktiv ist, wird es vom Controller vorher resetet
			if (getActiveInteraction() == interaction) {
				cancelActiveInteraction(null);
			}

			// Interaction aus den Listen entfernen
			if (interaction instanceof IKeyInteraction) {
				m_keyInteraction = null;
			}
			m_interactions.remove(interaction);
			m_exclusiveInteractions.remove(interaction);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public IInteraction[] getInteractions() {
		// A copy is returned, so loops over it are not affected when interactions register or
		// unregister during dispatch.
		return (IInteraction[]) m_interactions.toArray(new IInteraction[m_interactions.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public IInteraction getInteraction(Class interactionClass) {
		IInteraction[] interactions = getInteractions();
		for (int i = 0; i < interactions.length; i++) {
			// The first match in list order is returned; null if none matches.
			if (ReflectionHelper.isInstanceOf(interactions[i].getClass(), interactionClass)) {
				return interactions[i];
			}
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean setExclusiveInteraction(IInteraction interaction, boolean cancelLast) {
		for (IInteraction inter : m_interactions) {
			// Matching is by identity: an interaction that is not registered is never made
			// exclusive and false is returned.
			if (inter == interaction) {
				if (!m_exclusiveInteractions.contains(interaction)) {
					m_exclusiveInteractions.add(interaction);
					// The last interaction is cancelled only when the interaction is newly made
					// exclusive. Calling this again for an interaction that is already exclusive
					// returns true without cancelling.
					if (cancelLast) {
						cancelActiveInteraction(null);
					}
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public IInteraction[] getExclusiveInteractions() {
		return InteractionHelper.toArray(m_exclusiveInteractions);
	}

	/**
	 * {@inheritDoc}
	 */
	public void resetExclusiveInteractions() {
		m_exclusiveInteractions.clear();
	}

	/**
	 * Asks every IKeyEventListenerInteraction, regardless of the active or exclusive state. A null
	 * answer contributes nothing.
	 */
	public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent keyEvent) {
		ArrayList<IInteractionKeyOperation> operations = new ArrayList<IInteractionKeyOperation>();
		IInteraction[] interactions = getInteractions();
		int cnt = interactions.length;
		for (int i = 0; i < cnt; ++i) {
			if (interactions[i] instanceof IKeyEventListenerInteraction) {
				IInteractionKeyOperation[] o =
						((IKeyEventListenerInteraction) interactions[i]).matchesKeyEvent(keyEvent);
				if (o != null) {
					for (IInteractionKeyOperation io : o) {
						operations.add(io);
					}
				}
			}
		}
		return InteractionKeyOperationHelper.toArray(operations);
	}

	public void replaceKeyEvent(IInteractionKeyOperation replaceOperation, KeyEvent keyEvent) {
		IInteraction[] interactions = getInteractions();
		int cnt = interactions.length;
		for (int i = 0; i < cnt; ++i) {
			if (interactions[i] instanceof IKeyEventListenerInteraction) {
				((IKeyEventListenerInteraction) interactions[i]).replaceKeyEvent(replaceOperation, keyEvent);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void setActiveInteraction(IInteraction interaction) {
		if (InteractionHelper.isInteractionValid(getDesignerDocument(), interaction)) {
			// Interaktion, falls gesetzt, abbrechen
			cancelActiveInteraction(null);

			m_activeInteraction = interaction;
			// Focus goes to the pane so that the key events that follow reach this controller.
			m_designerPane.setFocus();

			// Wenn eine neue Interaktion aktiv gesetzt wird, sollen immer alle Lanes unselektiert werden
			LaneHelper.unselectAllLanes(getDesignerDocument(), true);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public IInteraction getActiveInteraction() {
		return m_activeInteraction;
	}

	/**
	 * {@inheritDoc}
	 */
	public void finishActiveInteraction() {
		if (m_activeInteraction != null) {
			m_activeInteraction.finished();
			closeActiveInteraction();

			// Damit die Interaktion auch gleich wieder verschwindet
			getDesignerPane().repaint();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void cancelActiveInteraction(EventObject event) {
		// Zuerst informieren alle Interactions, dass abgebrochen wird (auch inaktive)
		for (IInteraction interaction : m_interactions) {
			if (canDispatchToInteraction(interaction)) {
				interaction.cancelling(event);
			}
		}

		// danach das aktive abbrechen
		if (m_activeInteraction != null) {
			m_activeInteraction.cancelled(event);
			// Also resets the pane cursor to the default.
			closeActiveInteraction();
		}
	}

	/**
	 * Setzt die aktive Interaktion auf null und aktualisiert den Mauszeiger.
	 */
	private void closeActiveInteraction() {
		m_activeInteraction = null;
		setCursor(Cursor.DEFAULT_CURSOR);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean cancelInteractionOnFocusLost(boolean cancel) {
		boolean oldValue = m_cancelInteractionOnFocusLost;
		m_cancelInteractionOnFocusLost = cancel;
		return oldValue;
	}

	/**
	 * {@inheritDoc}
	 */
	public DesignerMouseEvent getLastMouseEvent() {
		return m_lastDesignerMouseEvent;
	}

	/**
	 * {@inheritDoc}
	 */
	public Point getLastMousePosition() {
		if (m_lastCursorPosition == null) {
			return null;
		}
		// The position is copied so that the conversion does not overwrite the stored screen
		// position.
		Point pos = new Point(m_lastCursorPosition);
		SwingUtilities.convertPointFromScreen(pos, m_designerPane);
		return m_designerPane.convertPixelsToLogUnits(pos);
	}

	/**
	 * {@inheritDoc}
	 */
	public Presentation getLastMouseEventPresentation(HitTestCause hitTestCause) {
		// The hit is computed lazily and at most once per mouse event. The flag is only set in
		// handleMouseEvent, right after m_lastDesignerMouseEvent is assigned, so that event is
		// non-null here.
		if (m_recalculatePresentationHit) {
			Presentation hit =
					m_lastDesignerMouseEvent.getPresentationToTrackAt(m_lastDesignerMouseEvent.getModifiers(),
							hitTestCause);
			// This is a fallback: if no presentation can be tracked at the point, the presentation
			// to edit is used instead. The result may still be null.
			if (hit == null) {
				hit = m_lastDesignerMouseEvent.getPresentationToEdit(hitTestCause);
			}
			m_lastCursorPositionPresentationHit = hit;
			m_recalculatePresentationHit = false;
		}
		return m_lastCursorPositionPresentationHit;
	}

	/*-------------------------------------------------------------------------*
	 * Mouse events and its handling --------------------------------         *
	 *-------------------------------------------------------------------------*/

	/**
	 * {@inheritDoc}
	 */
	public final void mouseClicked(MouseEvent mouseEvent) {
		// Dieses Event wird nicht weitergereicht, da IInteraction kein Äquivalent besitzt.
	}

	/**
	 * {@inheritDoc}
	 */
	public void mousePressed(MouseEvent mouseEvent) {
		// Drag-Status zurücksetzen
		if (!isWaitCursorSet()) {
			// While the wait cursor is shown, the drag flag is left unchanged.
			m_mouseDragged = false;
		}

		// Ereignis an die Subinteraktionen weiterleiten
		handleMouseEvent(mouseEvent);
	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseReleased(MouseEvent mouseEvent) {
		// Ereignis an die Subinteraktionen weiterleiten
		handleMouseEvent(mouseEvent);

		// Drag-Status zurücksetzen
		m_mouseDragged = false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseEntered(MouseEvent mouseEvent) {
		// Ereignis an die Subinteraktionen weiterleiten
		handleMouseEvent(mouseEvent);
	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseExited(MouseEvent mouseEvent) {
		// Ereignis an die Subinteraktionen weiterleiten
		handleMouseEvent(mouseEvent);
	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseDragged(MouseEvent mouseEvent) {
		if (!isWaitCursorSet()) {
			m_mouseDragged = true;
		}

		// Ereignis an die Subinteraktionen weiterleiten
		if (!m_ignoreEvent) {
			// Events that arrive while XOR previews are drawn are dropped, not queued.
			handleMouseEvent(mouseEvent);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseMoved(MouseEvent mouseEvent) {
		// Ereignis an die Subinteraktionen weiterleiten
		if (!m_ignoreEvent) {
			handleMouseEvent(mouseEvent);
		}
	}
	
	public void mouseWheelMoved(MouseWheelEvent mouseWheelEvent) {
		// The wheel event is consumed only when some interaction reported handling it, so it can
		// otherwise still scroll the pane.
		if (handleMouseEvent(mouseWheelEvent)) {
			mouseWheelEvent.consume();
		}
	}

	/*-------------------------------------------------------------------------*
	 * Key events and its handling ----------------------------------          *
	 *-------------------------------------------------------------------------*/

	/**
	 * {@inheritDoc}
	 */
	public void keyTyped(KeyEvent keyEvent) {
		// Typed keys go only to the key interaction, even while the wait cursor is set;
		// handleEvent is never given KEY_TYPED.
		if (m_keyInteraction != null) {
			m_keyInteraction.keyTyped(keyEvent);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void keyPressed(KeyEvent keyEvent) {
		// Modifier an den Mauszeiger übergeben
		if (!isWaitCursorSet()) {
			// Updating with the key modifiers lets the cursor change on e.g. Ctrl or Shift without
			// the mouse moving.
			setCursor(keyEvent.getModifiers());
		}

		// Ereignis an die Subinteraktionen weiterleiten
		if (m_keyInteraction != null) {
			m_keyInteraction.keyPressed(keyEvent);
		}
		// The key interaction is called directly above, and again through handleEvent because it
		// also sits at index 0 of the list. The event is consumed if it was handled, or if an
		// active interaction does not allow key scrolling, so the framework cannot scroll while
		// such an interaction runs.
		if (handleEvent(keyEvent) || !canDoKeyScrolling(getActiveInteraction())) {
			// Behandelte Ereignisse konsumieren, ebenso solche, die wegen der aktiven Interaktion
			// nicht zum Scrollen genutzt werden dürfen.
			keyEvent.consume();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void keyReleased(KeyEvent keyEvent) {
		// Modifier an den Mauszeiger übergeben
		if (!isWaitCursorSet()) {
			setCursor(keyEvent.getModifiers());
		}

		// Ereignis an die Subinteraktionen weiterleiten
		if (m_keyInteraction != null) {
			m_keyInteraction.keyReleased(keyEvent);
		}
		if (handleEvent(keyEvent) || !canDoKeyScrolling(getActiveInteraction())) {
			// Behandelte Ereignisse konsumieren, ebenso solche, die wegen der aktiven Interaktion
			// nicht zum Scrollen genutzt werden dürfen.
			keyEvent.consume();
		}
	}

	/**
	 * Bestimmt, ob das Framework Tastendrücke für Scrolling nutzen kann.
	 * 
	 * @param interaction Aktive Interaction
	 * @return true/false
	 */
	private boolean canDoKeyScrolling(IInteraction interaction) {
		// Key scrolling is allowed when nothing is active or the active interaction declares
		// IKeyScrollingInteraction.
		return interaction == null || interaction instanceof IKeyScrollingInteraction;
	}

	public void focusGained(FocusEvent focusEvent) {
	}

	/**
	 * {@inheritDoc}
	 */
	public void focusLost(FocusEvent focusEvent) {
		// Aktives Interaction resetten, falls gewünscht (siehe cancelInteractionOnFocusLost)
		if (m_cancelInteractionOnFocusLost) {
			// Passing the focus event lets interactions distinguish this cancel from programmatic
			// ones, which pass null.
			cancelActiveInteraction(focusEvent);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void itemSelected(ToolBarSelectEvent itemSelectedEvent) {
		// Evt. aktive Interaktion canceln
		if (!isWaitCursorSet()) {
			cancelActiveInteraction(itemSelectedEvent);

			// Fokus auf den Zeichenbereich setzen
			m_designerPane.setFocus();
		}

		// Ereignis an die Subinteraktionen weiterleiten
		handleEvent(itemSelectedEvent);
	}

	/**
	 * {@inheritDoc}
	 */
	public void itemUnselected(ToolBarUnselectEvent itemUnselectedEvent) {
		// Ereignis an die Subinteraktionen weiterleiten
		handleEvent(itemUnselectedEvent);
	}

	public void dragGestureRecognized(AbstractDragGestureEvent event) {
		// Ereignis an die Subinteraktionen weiterleiten
		if (!m_ignoreEvent) {
			handleEvent(event);
		}
	}

	/*-------------------------------------------------------------------------*
	 * Other events ----------------------------------                       *
	 *-------------------------------------------------------------------------*/

	/**
	 * {@inheritDoc}
	 */
	public void lanesSelectionChanged(LaneSelectionChangeEvent event) {
		// Ereignis an die Subinteraktionen weiterleiten
		handleEvent(event);
	}

	/*-------------------------------------------------------------------------*
	 * Helper --------------------------------                               *
	 *-------------------------------------------------------------------------*/

	/**
	 * Liefert den Designerpanel, der von diesem Controller gehandhabt und ggf. versorgt wird.
	 * 
	 * @return ein DesignerPanel
	 */
	public DesignerPane getDesignerPane() {
		return m_designerPane;
	}

	/**
	 * Liefert das Modell.
	 * 
	 * @return Das Designermodell
	 */
	private DesignerDocument getDesignerDocument() {
		return getDesignerPane().getDesignerDocument();
	}

	/*-------------------------------------------------------------------------*
	 * Drawing --------------------------------                               *
	 *-------------------------------------------------------------------------*/
	/**
	 * Zeichnet die Interaktionen. Wird für Vorschauen der XOr-Modus verwendet, werden
	 * während des Zeichnens Ereignisse blockiert.
	 * 
	 * @param graphics Grafikobjekt
	 */
	public void draw(AGraphics graphics) {
		if (getDesignerPane().useXORModeForPreviews()) {
			// Im XOr-Modus wird mit Ereignis-Blockierung gemalt
			drawInteractionsWithEventBlocking(graphics);
		} else {
			drawInteractions(graphics);
		}
	}

	/**
	 * Malen der Interaktionen, während Maus- und Drag-Ereignisse ignoriert werden.
	 * 
	 * @param graphics Zeichenkontext
	 */
	private void drawInteractionsWithEventBlocking(AGraphics graphics) {
		// The finally block guarantees that events are accepted again even if drawing throws.
		try {
			// Event-Blockieren
			m_ignoreEvent = true;
			if (graphics != null) {
				graphics.setClip(graphics.getClip());
				drawInteractions(graphics);
			}
		} finally {
			// Event-blockieren beenden
			m_ignoreEvent = false;
		}
	}

	/**
	 * Malen der Interactions
	 * 
	 * @param graphics Zeichenkontext
	 */
	private void drawInteractions(AGraphics graphics) {
		// evt. nach dem Dispose.
		if (m_interactions == null) {
			// After dispose the list is null, but a repaint can still arrive.
			return;
		}

		// Wenn es ein ActiveInteraction gibt, rufe "drawActive" von diesem auf,
		// wenn es keine ActiveInteraction gibt, rufe "drawInactive" auf allen Interactions auf
		IInteraction activeInteraction = getActiveInteraction();
		// An active interaction draws alone; the others draw only when nothing is active.
		if (activeInteraction != null) {
			activeInteraction.drawActive(graphics);
		} else {
			for (IInteraction interaction : m_interactions) {
				interaction.drawInactive(graphics);
			}
		}
	}

	/*-------------------------------------------------------------------------*
	 * cursors --------------------------------                               *
	 *-------------------------------------------------------------------------*/

	/**
	 * Liefert die DragSource des Drag-and-Drop-Controllers.
	 * 
	 * @return ein Source oder null
	 */
	public IDragSource getDragSource() {
		return getDesignerPane().getDragAndDropController().getDragSource();
	}

	/**
	 * Setzt den Wartezeiger. Solange er gesetzt ist, werden Maus- und andere Ereignisse nicht weitergeleitet.
	 * 
	 * @param waitCursor ein Flag
	 */
	public void setWaitCursor(boolean waitCursor) {
		m_waitCursorOn = waitCursor;

		// setze jetzt direkt den richtigen Zeiger
		setCursor(Cursor.DEFAULT_CURSOR);
	}

	/**
	 * Setzt Zeiger der aktuellen Position (bzw. der Presentation unter dem Mauszeiger).
	 * 
	 * @param modifiers Strg, Shift etc
	 */
	public void setCursor(int modifiers) {
		Point pos = getLastMousePosition();

		// Noch keine Mausposition bekannt: Standardzeiger setzen
		if (pos == null) {
			// Before the first mouse event, no position is known, so no interaction is asked for a
			// cursor.
			setCursor(DesignerCursors.getCursor(Cursor.DEFAULT_CURSOR));
			return;
		}

		// Die Presentation unter dem Mauszeiger nur bei geänderter Position neu ermitteln
		if (!pos.equals(m_lastCursorPositionToCompare)) {
			m_lastCursorPositionPresentationHit =
					m_designerPane.getDesignerDocument().getHitTestController().getPresentationAt(pos, true,
							HitTestCause.GET_CURSORS);
			m_lastCursorPositionToCompare = pos;
		}

		setCursor(getCursor(pos, modifiers));
	}

	/**
	 * Liefert Zeiger für aktuelle Position (bzw. der Presentation unter dem Mauszeiger), Modifiers für
	 * Einfärben, Strg etc.
	 * 
	 * @param pos Position
	 * @return ein Mauszeiger s. {@link Cursor}
	 * @param modifiers Strg, Shift etc
	 */
	private Cursor getCursor(Point pos, int modifiers) {
		Cursor cursor = null;

		IInteraction activeInteraction = getActiveInteraction();
		boolean isDocumentReadOnly = getDesignerDocument().isReadOnly();

		// Falls keines aktiv ist, werden alle Interactions nach einem Mauszeiger gefragt
		if (activeInteraction == null) {
			// Anfragen von allen registrierten Interactions (Reihenfolgenabhänig)
			IInteraction[] interactions = getInteractions();
			for (int i = 0; i < interactions.length; i++) {
				// The first non-null cursor wins, so list order decides. On a read-only document,
				// changing interactions are not asked.
				if (canDispatchToInteraction(interactions[i])) {
					// Bei schreibgeschütztem Dokument werden ändernde Interactions nicht gefragt
					if (!isDocumentReadOnly || !interactions[i].isChangingInteraction()) {
						cursor = interactions[i].getCursor(pos, modifiers);
					}
				}
				if (cursor != null) {
					break;
				}
			}
		} else {
			// An active changing interaction on a read-only document gets no say, and the default
			// cursor is used.
			if (!isDocumentReadOnly || !activeInteraction.isChangingInteraction()) {
				// Frage nach GetCursor das aktuelle aktive Interaction
				cursor = activeInteraction.getCursor(pos, modifiers);
			}
		}

		// Hat keines einen Mauszeiger bestimmen können, so wird der Standardzeiger verwendet
		if (cursor == null) {
			cursor = DesignerCursors.getCursor(Cursor.DEFAULT_CURSOR);
		}

		return cursor;
	}

	/**
	 * Setzt den Mauszeiger auf dem Zeichenbereich.
	 * 
	 * @param cursor Der Mauszeiger
	 */
	private void setCursor(Cursor cursor) {
		// Zeichenbereich liegt nicht mehr vor : abbruch
		if (m_designerPane == null) {
			return;
		}
		// Der Wartezeiger hat Vorrang
		if (m_waitCursorOn) {
			// The wait cursor overrides any requested cursor, and is also put on both lane header
			// controls when lanes exist.
			cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);

			if (LaneHelper.areLanesAvailable(getDesignerDocument())) {
				// Liegen Lanes vor, weden alle Headersteuerelemente im Zeiger beeinflusst
				setLaneHeaderControlWaitCursor(LaneOrientation.HORIZONTAL);
				setLaneHeaderControlWaitCursor(LaneOrientation.VERTICAL);
			}

		}
		m_designerPane.setCursor(cursor);
	}

	/**
	 * Setzt den Zeiger des uebergebenen Headersteuerelements auf den Wartezeiger.
	 * 
	 * @param orientation die Orientierung des Headersteuerlements
	 */
	private void setLaneHeaderControlWaitCursor(LaneOrientation orientation) {
		LaneHeaderControl headerControl =
				getDesignerDocument().getLaneHeaderController().getHeaderControl(orientation);
		// A header control may be missing for an orientation; it is then skipped.
		if (headerControl != null) {
			headerControl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
	}

	/**
	 * Liefert, ob der Wartezeiger gesetzt ist. In diesem Fall werden Ereignisse nicht weitergeleitet.
	 * 
	 * @return true/false
	 */
	private boolean isWaitCursorSet() {
		return m_waitCursorOn;
	}

	/*-------------------------------------------------------------------------*
	 * events dispatching -------------------------------                    *
	 *-------------------------------------------------------------------------*/
	/**
	 * Leitet ein Ereignis an die Interaktionen weiter.
	 * 
	 * @param event Das Ereignis
	 * @return true/false;
	 */
	private boolean handleEvent(EventObject event) {
		// Bei gesetztem Wartezeiger wird nichts weitergeleitet
		if (isWaitCursorSet()) {
			return false;
		}

		// Erst die aktive Interaktion bedienen, falls existiert
		IInteraction activeInteraction = getActiveInteraction();
		if (activeInteraction != null) {
			// An active interaction is the only receiver, but dispatchEvent still applies validity
			// and exclusivity to it.
			return dispatchEvent(activeInteraction, event);
		}

		// Wenn keine aktive Interaktion existiert, dann alle der Reihe nach durchgehen,
		// bis eine davon sich selbst aktiv setzt
		boolean wasRepainted = false;
		IInteraction[] interactions = getInteractions();
		// Interactions are asked in list order and the loop stops as soon as one of them makes
		// itself active, so the interactions after it never see this event. Changing the
		// registration order changes which interaction wins.
		for (int i = 0; i < interactions.length && getActiveInteraction() == null; i++) {
			wasRepainted |= dispatchEvent(interactions[i], event);
		}
		return wasRepainted;
	}

	/**
	 * Leitet das uebergebene Ereignis an die uebergebene Interaktion weiter.
	 * 
	 * @param interaction Der Empfaenger des Ereignisses
	 * @param event Das zu verarbeitende Ereignis
	 * @return true, falls ein Redraw/AdaptView etc. erfolgt ist, sonst false
	 */
	private boolean dispatchEvent(IInteraction interaction, EventObject event) {
		boolean wasRepainted = false;

		// Ungültige Interaktionen erhalten keine Ereignisse
		if (!InteractionHelper.isInteractionValid(getDesignerDocument(), interaction)) {
			return false;
		}

		// Nur weiterleiten, wenn keine exklusive Interaktion dies verhindert
		if (canDispatchToInteraction(interaction)) {
			// Event-Handling
			if (event instanceof DesignerMouseEvent) {
				wasRepainted = dispatchMouseEvent(interaction, (DesignerMouseEvent) event);
			} else if (event instanceof KeyEvent) {
				wasRepainted = dispatchKeyEvent(interaction, (KeyEvent) event);
			} else if (event instanceof ToolBarSelectEvent) {
				wasRepainted = interaction.itemSelected((ToolBarSelectEvent) event);
			} else if (event instanceof ToolBarUnselectEvent) {
				wasRepainted = interaction.itemUnselected((ToolBarUnselectEvent) event);
			} else if (event instanceof AbstractDragGestureEvent) {
				wasRepainted = interaction.dragGestureRecognized((AbstractDragGestureEvent) event);
			} else if (event instanceof LaneSelectionChangeEvent) {
				wasRepainted = interaction.lanesSelectionChanged((LaneSelectionChangeEvent) event);
			}
		}

		return wasRepainted;
	}

	/*-------------------------------------------------------------------------*
	 * Popupmenu handling -------------------------------                    *
	 *-------------------------------------------------------------------------*/
	/**
	 * Behandelt die Kontextmenueanfrage mit allen Subinteraktionen.
	 * 
	 * @param designerMouseEvent Das MausEreignis
	 */
	private void handleIsPopupTrigger(DesignerMouseEvent designerMouseEvent) {
		// Popup triggers go to every dispatchable interaction after normal handling, whether or
		// not one is active.
		if (designerMouseEvent.isPopupTrigger()) {
			IInteraction[] interactions = getInteractions();
			for (int i = 0; i < interactions.length; i++) {
				// Nur weiterleiten, wenn keine exklusive Interaktion dies verhindert
				if (canDispatchToInteraction(interactions[i])) {
					interactions[i].popupTriggered(designerMouseEvent);
				}
			}
		}
	}

	/*-------------------------------------------------------------------------*
	 * KeyEvent handling -------------------------------                    *
	 *-------------------------------------------------------------------------*/
	/**
	 * Leitet das uebergebene KeyEvent an die uebergebene Interaktion weiter.
	 * 
	 * @param interaction Empfaenger des Ereignisses
	 * @param keyEvent Das Ereignis
	 * @return true, falls ein Redraw/AdaptView etc. erfolgt ist, sonst false
	 */
	private boolean dispatchKeyEvent(IInteraction interaction, KeyEvent keyEvent) {
		// Once any receiver, including the key interaction called directly in
		// keyPressed/keyReleased, consumes the event, every later interaction is skipped for it.
		if (keyEvent.isConsumed()) {
			return false;
		}

		switch (keyEvent.getID()) {
			case KeyEvent.KEY_PRESSED:
				return interaction.keyPressed(keyEvent);

			case KeyEvent.KEY_RELEASED:
				return interaction.keyReleased(keyEvent);

			default:
				// Only pressed and released events are routed here; any other id trips the
				// assertion and returns false.
				ADebug.Assert(false, "Nicht verarbeitetes KeyEvent: " + keyEvent.toString());
		}
		return false;
	}

	/*-------------------------------------------------------------------------*
	 * MouseEvent handling -------------------------------                   *
	 *-------------------------------------------------------------------------*/
	/**
	 * Leitet das uebergebene MausEvent an die uebergebene Interaktion weiter.
	 * 
	 * @param interaction Empfaenger des Ereignisses
	 * @param designerMouseEvent Das Ereignis
	 * @return true, falls ein Redraw/AdaptView etc. erfolgt ist, sonst false
	 */
	private boolean dispatchMouseEvent(IInteraction interaction, DesignerMouseEvent designerMouseEvent) {
		switch (designerMouseEvent.getID()) {
			case MouseEvent.MOUSE_PRESSED:
				return interaction.mousePressed(designerMouseEvent);

			case MouseEvent.MOUSE_RELEASED:
				return interaction.mouseReleased(designerMouseEvent);

			case MouseEvent.MOUSE_MOVED:
				return interaction.mouseMoved(designerMouseEvent);

			case MouseEvent.MOUSE_ENTERED:
				return interaction.mouseEntered(designerMouseEvent);

			case MouseEvent.MOUSE_EXITED:
				return interaction.mouseExited(designerMouseEvent);

			case MouseEvent.MOUSE_DRAGGED:
				return interaction.mouseDragged(designerMouseEvent);
				
			case MouseEvent.MOUSE_WHEEL:
				return interaction.mouseWheelMoved(designerMouseEvent);

			default:
				// Click events never reach this, because mouseClicked forwards nothing.
				ADebug.Assert(false, "Nicht verarbeitetes MouseEvent: " + designerMouseEvent.toString());
		}
		return false;
	}

	/**
	 * Handelt ein Mausereignis.
	 * 
	 * @param mouseEvent Das Ereignis
	 * @return true/false;
	 */
	private boolean handleMouseEvent(MouseEvent mouseEvent) {
		// Bei gesetztem Wartezeiger wird nichts weitergeleitet
		if (isWaitCursorSet()) {
			// While waiting, neither the position nor the last mouse event is updated.
			return false;
		}
		// Aktuelle Position sichern
		saveCursorState(mouseEvent);

		// Ereignis erzeugen
		m_lastDesignerMouseEvent = new DesignerMouseEvent(mouseEvent, m_mouseDragged, m_designerPane);

		// Mauszeiger an die aktuelle Position übergeben
		m_recalculatePresentationHit = true;
		// The cursor is chosen before the event is dispatched, so it reflects the active
		// interaction as it was before this event.
		setCursor(getCursor(m_lastDesignerMouseEvent.getPoint(), mouseEvent.getModifiers()));

		// Event-Handling
		boolean wasRepainted = handleEvent(m_lastDesignerMouseEvent);

		// Kontextmenueanfrage behandeln
		handleIsPopupTrigger(m_lastDesignerMouseEvent);

		return wasRepainted;
	}

	/**
	 * Sichert die Position des Mauszeigers vor Beginn der Behandlung eines Ereignisses.
	 * 
	 * @param mouseEvent Das Mausereignis
	 */
	private void saveCursorState(MouseEvent mouseEvent) {
		// Aktuelle Position sichern
		m_lastCursorPosition = new Point(mouseEvent.getPoint());
		// The position is stored in screen coordinates. getLastMousePosition converts it back to
		// pane pixels and then to logical units.
		SwingUtilities.convertPointToScreen(m_lastCursorPosition, m_designerPane);
	}

	/**
	 * Liefert den {@link IKeyInteraction}-Block, kann null liefern
	 * 
	 * @return der IKeyInteraction-Block
	 */
	final IKeyInteraction getKeyInteraction() {
		return m_keyInteraction;
	}

	/*-------------------------------------------------------------------------*
	 * Exclusive interaction handling -------------------------------         *
	 *-------------------------------------------------------------------------*/
	/**
	 * Prüft, ob Ereignisse an die uebergebene Interaction weitergeleitet werden können
	 * oder nicht. Nur im Fall, dass es exklusive Interactions gibt und diese Interaction weder
	 * exklusiv noch eine {@link IKeyInteraction} ist, wird false geliefert.
	 * 
	 * @return ob das Event weitergeleitet werden kann
	 */
	private boolean canDispatchToInteraction(IInteraction interaction) {
		// With no exclusive interactions, everything is dispatched. Otherwise only exclusive
		// interactions and IKeyInteraction objects get events, so key handling survives
		// exclusivity.
		return m_exclusiveInteractions.isEmpty() || interaction instanceof IKeyInteraction
				|| m_exclusiveInteractions.contains(interaction);
	}
}

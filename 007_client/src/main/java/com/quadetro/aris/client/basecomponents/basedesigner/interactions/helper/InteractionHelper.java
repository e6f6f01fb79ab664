package com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;

import java.awt.Point;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.event.KeyEvent;
import java.util.Collection;
import java.util.EventObject;

/**
 * encapsuliert Hilfsfunktionen für Interactions.
 *
 */
public abstract class InteractionHelper {
	/**
	 * prüft ob die Interaktion ausgeführt werden kann: in schreibgeschützten Dokumenten sind nur nicht ändernde Interaktionen erlaubt
	 *
	 * @param designerDocument DesignerDocument
	 * @param interaction the interaction
	 *
	 * @return true, wenn bei aktuellen Funktionsmöglichkeiten die Interaktion ausgeführt werden soll
	 */
	public static boolean isInteractionValid(final DesignerDocument designerDocument, final IInteraction interaction) {
		// Writable documents allow every interaction. Read-only documents allow only interactions
		// that do not change the document.
		if (!designerDocument.isReadOnly() || (!interaction.isChangingInteraction())) {
			return true;
		}
		return false;
	}

	/**
	 * prüft, ob es sich um ESC handelt.
	 *
	 * @param eventObject EventObject
	 *
	 * @return boolean
	 */
	public static boolean isEscapePressed(final EventObject eventObject) {
		// Non-key events never count as ESC.
		if (eventObject instanceof KeyEvent) {
			KeyEvent keyEvent = (KeyEvent)eventObject;
			return keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE;
		}
		return false;
	}
	
	/**
	 * prüft, ob es sich um Drop/Drag abgeschlossen oder nicht abgeschlossen handelt.
	 *
	 * @param eventObject EventObject
	 * @param dropSuccess boolean
	 *
	 * @return boolean
	 */
	public static boolean isDropEvent(final EventObject eventObject, final boolean dropSuccess) {
		if (eventObject instanceof DragSourceDropEvent) {
			DragSourceDropEvent dragSourceDropEvent = (DragSourceDropEvent)eventObject;
			// True only for a DragSourceDropEvent whose success flag equals dropSuccess; any other
			// event gives false for both values.
			return (dragSourceDropEvent.getDropSuccess() == dropSuccess);
		}
		return false;
	}

	/**
	 * Switches key event off.
	 * @param designerPane DesignerPane
	 * @param interactionKeyOperation IInteractionKeyOperation
	 */
	public static void switchOffKeyEvent(final DesignerPane designerPane, final IInteractionKeyOperation interactionKeyOperation) {
		// Replacing with NONE makes matchesKeyEvent report no match, so the operation can then be
		// started only by mouse.
		designerPane.getInteractionController().replaceKeyEvent(interactionKeyOperation, SpecialKeyEvent.NONE);
	}
	
	/**
	 * Reverts key event.
	 * @param designerPane DesignerPane
	 * @param interactionKeyOperation IInteractionKeyOperation
	 */
	public static void revertKeyEvent(final DesignerPane designerPane, final IInteractionKeyOperation interactionKeyOperation) {
		// DEFAULT restores the standard key combination of the operation.
		designerPane.getInteractionController().replaceKeyEvent(interactionKeyOperation, SpecialKeyEvent.DEFAULT);
	}

	/**
	 * Calculates the distance between two points. If designer pane is not null, the distance is converted to pixels.
	 * @param refPoint1 First reference point.
	 * @param refPoint2 Second reference point.
	 * @param minPixelDistance Minimum distance between the points (in pixels)
	 * @param designerPane DesignerPane.
	 * @return <code>true</code> if the distance between the points is at least the pixel distance.
	 */
	public static boolean haveDistance(final Point refPoint1, final Point refPoint2,
			final double minPixelDistance, final DesignerPane designerPane) {
		
		// A missing point never counts as far enough.
		if ((refPoint1 == null) || (refPoint2 == null)) {
			return false;
		}
		// The distance is in logical units and is converted with the X scale only. Example without
		// a pane: (0,0) to (3,4) gives 5, so minPixelDistance 5 is met and 6 is not.
		final double distance = refPoint1.distance(refPoint2);
		if (designerPane != null) {
			return (minPixelDistance <= designerPane.convertLogUnitsToPixelX(distance));
		}
		else {
			return (minPixelDistance <= distance);
		}
	}
	
	public static IInteraction[] toArray(final Collection interactionCollection) {
		// A null or empty collection returns the shared NO_INTERACTIONS array. Otherwise every
		// element must be an IInteraction, or toArray throws ArrayStoreException.
		if ((interactionCollection == null) || (interactionCollection.size() == 0)) {
			return DefaultValues.NO_INTERACTIONS;
		}
		else {
			return (IInteraction[])interactionCollection.toArray(new IInteraction[interactionCollection.size()]);
		}
	}
	
	/**
	 * Prüft, ob ein Event eine Tastenkombination hat und ob diese mit der zweiten Tastenkombination zusammenpasst.
	 * @param keyEvent	eigentliches Event
	 * @param matchingKeyEvent	Event, mit dem verglichen werden soll
	 * 
	 * @return	<code>true</code>, wenn beide Events sowie der Modifikator übereinstimmen, sonst <code>false</code>.
	 */
	public static boolean matchesKeyEvent(final KeyEvent keyEvent, final KeyEvent matchingKeyEvent) {
		// NONE is checked by identity and never matches, not even another NONE. Only the first
		// argument is checked for NONE.
		if (keyEvent == SpecialKeyEvent.NONE) {
			return false;
		}
		return KeyboardHelper.areEqual(keyEvent, matchingKeyEvent);
	}
}

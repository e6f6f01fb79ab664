package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IUndoRedoInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionKeyOperationHelper;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

/**
 * <strong>Default implementation of a {@link IUndoRedoInteraction}.</strong>
 */
public class DefaultUndoRedoInteraction extends DefaultBaseInteraction implements IUndoRedoInteraction, IKeyEventListenerInteraction {

    /**
     * Identity tokens that tag match results and select which binding replaceKeyEvent targets. The
     * private constructor below keeps these two the only instances.
     */
    public static final class UndoRedoOperation implements IInteractionKeyOperation {
        public static final UndoRedoOperation UNDO_OP = new UndoRedoOperation();
        public static final UndoRedoOperation REDO_OP = new UndoRedoOperation();

        private UndoRedoOperation() {
        }
    }

    /**
     * The key event for the undo operation.
     */
    private KeyEvent m_undoKeyEvent;

    /**
     * The key event for the redo operation.
     */
    private KeyEvent m_redoKeyEvent;

    /**
     * Creates a new instance.
     */
    public DefaultUndoRedoInteraction() {
        m_undoKeyEvent = StandardKeyEvent.UNDO.getKeyEvent();
        m_redoKeyEvent = StandardKeyEvent.REDO.getKeyEvent();
    }

    /**
     * Determines, which keyEventInteractionEnums matches the given keyEvent.
     * 
     * @param event
     *            the KeyEvent which should be checked.
     * @return array which holds the keyEventInteractionEnums for the matching KeyEvents.
     */
    public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent event) {
        // The capacity of 2 matches the two bindings. If undo and redo share a key, both
        // operations are returned.
        ArrayList matchingEnums = new ArrayList(2);

        // undo
        matchesKeyEvent(m_undoKeyEvent, event, UndoRedoOperation.UNDO_OP, matchingEnums);

        // redo
        matchesKeyEvent(m_redoKeyEvent, event, UndoRedoOperation.REDO_OP, matchingEnums);

        return InteractionKeyOperationHelper.toArray(matchingEnums);
    }

    /**
     * Replaces the given key event.
     * 
     * @param keyEventInteractionEnum
     *            represents the event which keyEvent should be replaced.
     * @param newKeyEvent
     *            the new key event to which the keyEventEnum should be changed.
     */
    public void replaceKeyEvent(IInteractionKeyOperation keyEventInteractionEnum, KeyEvent newKeyEvent) {
        // Both bindings go through replaceKeyEvent on every call, each with its own operation
        // constant and its StandardKeyEvent default.
        m_undoKeyEvent =
                replaceKeyEvent(keyEventInteractionEnum, UndoRedoOperation.UNDO_OP, m_undoKeyEvent, newKeyEvent, StandardKeyEvent.UNDO.getKeyEvent());

        m_redoKeyEvent =
                replaceKeyEvent(keyEventInteractionEnum, UndoRedoOperation.REDO_OP, m_redoKeyEvent, newKeyEvent, StandardKeyEvent.REDO.getKeyEvent());
    }

    /**
     * {@inheritDoc}
     * <p>
     * This implementation searches for the default key event:
     * <ul>
     * <li>undo</li>
     * <li>redo</li>
     * </ul>
     * </p>
     */
    @Override
    public boolean keyPressed(KeyEvent event) {
        // Undo is checked first, so a key bound to both undo and redo only ever undoes.
        if (matchesKeyEvent(m_undoKeyEvent, event)) { // undo
            getDesignerDocument().getCommandController().undo();

            // notify the core, that the document has changed
            getDesignerDocument().notifyDocumentChanged(true);
            // The event is consumed and the document is reported as changed, whatever undo did.
            return true;
        }

        if (matchesKeyEvent(m_redoKeyEvent, event)) { // redo
            getDesignerDocument().getCommandController().redo();

            // notify the core, that the document has changed
            getDesignerDocument().notifyDocumentChanged(true);
            // As with undo, the change notification and the true result happen whatever redo did.
            return true;
        }

        return false;
    }
}

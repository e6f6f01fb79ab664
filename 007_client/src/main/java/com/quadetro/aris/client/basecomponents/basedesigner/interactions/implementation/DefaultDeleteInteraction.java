package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IDeleteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.event.KeyEvent;

/**
 * Default implementation of the delete handler. This uses the command handler
 * of the designer document to remove the presentation(s).
 * <p>
 * The default delete key comes from the <code>StandardKeyEvent.DELETE</code>
 * event. It could be changed dynamically via the API.
 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.IDeleteInteraction#replaceKeyEvent(IInteractionKeyOperation,
 *      KeyEvent)
 */
public class DefaultDeleteInteraction extends DefaultBaseInteraction implements IDeleteInteraction,
        IKeyEventListenerInteraction {

    /**
     * Default binding is StandardKeyEvent.DELETE; replaceKeyEvent can change it at runtime.
     */
    private KeyEvent m_deleteKeyEvent = StandardKeyEvent.DELETE.getKeyEvent();

    public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent keyEvent) {

        if (matchesKeyEvent(m_deleteKeyEvent, keyEvent)) {
            return new IInteractionKeyOperation[] { DeleteOperation.DELETE_OP };
        } else {
            return DefaultValues.NO_INTERACTION_KEY_OPS;
        }
    }

    public void replaceKeyEvent(IInteractionKeyOperation oldOperation, KeyEvent newKeyEvent) {
        m_deleteKeyEvent = replaceKeyEvent(oldOperation, DeleteOperation.DELETE_OP, m_deleteKeyEvent, newKeyEvent,
                StandardKeyEvent.DELETE.getKeyEvent());
    }

    /**
     * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public boolean keyPressed(KeyEvent e) {
        // Reports the key as handled whenever it matches, even if nothing is selected.
        if (matchesKeyEvent(m_deleteKeyEvent, e)) {
            delete();
            return true;
        }
        return false;
    }

    /**
     * Deletes the selected presentation by calling
     * {@link #deletePresentations(Presentation[])}.
     */
    protected void delete() {

        Presentation[] selectedPresentations = getSelectedPresentations();
        // A null or empty selection deletes nothing.
        if (selectedPresentations == null || 0 >= selectedPresentations.length) {
            return;
        }

        // Subclasses override deletePresentations to change how the removal is done.
        deletePresentations(selectedPresentations);
    }

    /**
     * Calls the command handler of the designer document to delete the presentations.
     *
     * @param presentations
     *            objects to delete
     */
    protected void deletePresentations(Presentation[] presentations) {
        // The whole array goes to the command handler in a single call.
        getDesignerDocument().getCommandHandler().deletePresentations(presentations);
    }

    /**
     * Class identifying the delete operation.
     */
    public final static class DeleteOperation implements IInteractionKeyOperation {

        /**
         * Delete operation
         */
        public final static DeleteOperation DELETE_OP = new DeleteOperation();

        private DeleteOperation() {
            // Nothing to be done for a regular operation
        }
    }

}

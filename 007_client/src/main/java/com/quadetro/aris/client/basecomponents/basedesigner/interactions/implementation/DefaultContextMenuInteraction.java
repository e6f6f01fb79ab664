package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.SendEventHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IContextMenuInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Default context menu interaction. It handles the context menu keys and the
 * popup trigger of the mouse and sends a popup event to the designer document.<br>
 * <p>
 * The default implementation uses the <code>StandardKeyEvent.CONTEXT_MENU</code>
 * and <code>StandardKeyEvent.CONTEXT_MENU_WIN</code> key events to bring up a
 * context menu. The first one could be changed dynamically via the API.
 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.IContextMenuInteraction#replaceKeyEvent(IInteractionKeyOperation,
 *      KeyEvent)
 */
public class DefaultContextMenuInteraction extends DefaultBaseInteraction implements IContextMenuInteraction,
        IKeyEventListenerInteraction {

    /**
     * Only this binding can be replaced through replaceKeyEvent; the Windows context menu key
     * below always keeps matching.
     */
    private KeyEvent m_contextMenuKeyEvent = StandardKeyEvent.CONTEXT_MENU.getKeyEvent();
    private KeyEvent m_contextMenuKeyEventWin = StandardKeyEvent.CONTEXT_MENU_WIN.getKeyEvent();

    public boolean isChangingInteraction() {
        return false;
    }

    public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent keyEvent) {

        if (matchesKeyEvent(m_contextMenuKeyEvent, keyEvent)
                || matchesKeyEvent(m_contextMenuKeyEventWin, keyEvent)) {
            return new IInteractionKeyOperation[] { ContextMenuOperation.CONTEXT_MENU_OP };
        } else {
            return DefaultValues.NO_INTERACTION_KEY_OPS;
        }
    }

    public void replaceKeyEvent(IInteractionKeyOperation oldOperation, KeyEvent newKeyEvent) {
        m_contextMenuKeyEvent = replaceKeyEvent(oldOperation, ContextMenuOperation.CONTEXT_MENU_OP,
                m_contextMenuKeyEvent, newKeyEvent, StandardKeyEvent.CONTEXT_MENU.getKeyEvent());
    }

    @Override
    public boolean popupTriggered(DesignerMouseEvent e) {
        // Returns false without consuming when the event is not a popup trigger.
        if (e.isPopupTrigger()) {
            showPopup(e.getMouseEvent());
            return true;
        }
        return false;
    }

    @Override
    public boolean keyPressed(KeyEvent e) {
        if (matchesKeyEvent(m_contextMenuKeyEvent, e)
                || matchesKeyEvent(m_contextMenuKeyEventWin, e)) {

            Rectangle visibleRect = getDesignerPane().getVisibleRect();

            // A key press has no pointer position, so a synthetic press is placed just inside the
            // top-left of the visible area, flagged as popup trigger with click count 1. Example:
            // visible rect at (200, 50) gives the popup at (210, 60).
            MouseEvent fakeMouseEvent = new MouseEvent(getDesignerPane(), MouseEvent.MOUSE_PRESSED, e.getWhen(),
                    e.getModifiers(), visibleRect.x + X_OFFSET, visibleRect.y + Y_OFFSET, 1, true);

            showPopup(fakeMouseEvent);
            // Marks the key consumed once the popup was requested, so later AWT processing can
            // skip it.
            e.consume();
            return true;
        }

        return false;
    }

    private void showPopup(MouseEvent event) {

        // Any running interaction is cancelled before the popup event goes out.
        getInteractionController().cancelActiveInteraction(event);

        SendEventHelper.sendPopupEvent(getDesignerDocument(), event);
    }

    /**
     * Class identifying the context menu operation.
     */
    public final static class ContextMenuOperation implements IInteractionKeyOperation {

        /**
         * Context menu operation
         */
        public final static ContextMenuOperation CONTEXT_MENU_OP = new ContextMenuOperation();

        private ContextMenuOperation() {
            // Nothing to be done for a regular operation
        }
    }

    /**
     * Pixel distance of a keyboard-opened popup from the top-left corner of the visible area.
     */
    private static final int X_OFFSET = 10;
    private static final int Y_OFFSET = 10;
}

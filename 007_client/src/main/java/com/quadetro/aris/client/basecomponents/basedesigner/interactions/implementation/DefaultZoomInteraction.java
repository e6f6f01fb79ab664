package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IZoomController;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IZoomInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionKeyOperationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;

/**
 * <strong>Default Implementation of a {@link IZoomInteraction}.</strong>
 */
public class DefaultZoomInteraction extends DefaultBaseInteraction implements IZoomInteraction, IKeyEventListenerInteraction {

    /**
     * constants which represent the default key event-interactions known by this interaction.
     */
    public static final class ZoomInteractionOperation implements IInteractionKeyOperation {
        /**
         * Each shortcut has separate main-keyboard and numpad constants, so each physical key can
         * be matched and rebound on its own.
         */
        public static final ZoomInteractionOperation ZOOMFACTOR_100_OP = new ZoomInteractionOperation();
        public static final ZoomInteractionOperation INC_ZOOMFACTOR_OP = new ZoomInteractionOperation();
        public static final ZoomInteractionOperation DEC_ZOOMFACTOR_OP = new ZoomInteractionOperation();
        public static final ZoomInteractionOperation ZOOMFACTOR_FIT_OP = new ZoomInteractionOperation();

        /**
         * The numpad variants are distinct instances, so a numpad match reports a different
         * operation than the main-keyboard key.
         */
        public static final ZoomInteractionOperation ZOOMFACTOR_100_OP_NUMPAD = new ZoomInteractionOperation();
        public static final ZoomInteractionOperation INC_ZOOMFACTOR_OP_NUMPAD = new ZoomInteractionOperation();
        public static final ZoomInteractionOperation DEC_ZOOMFACTOR_OP_NUMPAD = new ZoomInteractionOperation();
        public static final ZoomInteractionOperation ZOOMFACTOR_FIT_OP_NUMPAD = new ZoomInteractionOperation();

        private ZoomInteractionOperation() {
        }
    }

    /**
     * key event for the operation 'set zoomFactor to 100'.
     */
    private KeyEvent m_zoomFactor100KeyEvent;

    /**
     * key event for the operation 'set zoomFactor to 100', numpad.
     */
    private KeyEvent m_zoomFactor100KeyEventNumpad;

    /**
     * key event for the operation 'increment zoomFactor'.
     */
    private KeyEvent m_incZoomFactorKeyEvent;

    /**
     * key event for the operation 'increment zoomFactor', numpad.
     */
    private KeyEvent m_incZoomFactorKeyEventNumpad;

    /**
     * key event for the operation 'decrement zoomFactor'.
     */
    private KeyEvent m_decZoomFactorKeyEvent;

    /**
     * key event for the operation 'decrement zoomFactor', numpad.
     */
    private KeyEvent m_decZoomFactorKeyEventNumpad;

    /**
     * key event for the operation 'set zoomFactor to optimal value'.
     */
    private KeyEvent m_zoomFactorFitKeyEvent;

    /**
     * key event for the operation 'set zoomFactor to optimal value', numpad.
     */
    private KeyEvent m_zoomFactorFitKeyEventNumpad;

    /**
     * Creates a new instance.
     */
    public DefaultZoomInteraction() {
        // The initial bindings come from StandardKeyEvent. replaceKeyEvent passes StandardKeyEvent
        // values as the default for each binding.
        m_zoomFactor100KeyEvent = StandardKeyEvent.ZOOMFACTOR_100.getKeyEvent();

        m_zoomFactor100KeyEventNumpad = StandardKeyEvent.ZOOMFACTOR_100_NUMPAD.getKeyEvent();

        m_incZoomFactorKeyEvent = StandardKeyEvent.INC_ZOOMFACTOR.getKeyEvent();

        m_incZoomFactorKeyEventNumpad = StandardKeyEvent.INC_ZOOMFACTOR_NUMPAD.getKeyEvent();

        m_decZoomFactorKeyEvent = StandardKeyEvent.DEC_ZOOMFACTOR.getKeyEvent();

        m_decZoomFactorKeyEventNumpad = StandardKeyEvent.DEC_ZOOMFACTOR_NUMPAD.getKeyEvent();

        m_zoomFactorFitKeyEvent = StandardKeyEvent.ZOOMFACTOR_FIT.getKeyEvent();

        m_zoomFactorFitKeyEventNumpad = StandardKeyEvent.ZOOMFACTOR_FIT_NUMPAD.getKeyEvent();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChangingInteraction() {
        return false;
    }

    /**
     * Determines, which keyEventInteractionEnums matches the given keyEvent.
     * 
     * @param event
     *            the KeyEvent which should be checked.
     * @return array which holds the keyEventInteractionEnums for the matching KeyEvents.
     */
    public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent event) {
        // The capacity of 8 matches the eight bindings below. Every binding equal to the event is
        // added, so several operations can come back for one key.
        ArrayList matchingEnums = new ArrayList(8);

        // zoom factor 100
        matchesKeyEvent(m_zoomFactor100KeyEvent, event, ZoomInteractionOperation.ZOOMFACTOR_100_OP, matchingEnums);

        // zoom factor 100, numpad
        matchesKeyEvent(m_zoomFactor100KeyEventNumpad, event, ZoomInteractionOperation.ZOOMFACTOR_100_OP_NUMPAD, matchingEnums);

        // increment zoom factor
        matchesKeyEvent(m_incZoomFactorKeyEvent, event, ZoomInteractionOperation.INC_ZOOMFACTOR_OP, matchingEnums);

        // increment zoom factor, numpad
        matchesKeyEvent(m_incZoomFactorKeyEventNumpad, event, ZoomInteractionOperation.INC_ZOOMFACTOR_OP_NUMPAD, matchingEnums);

        // decrement zoom factor
        matchesKeyEvent(m_decZoomFactorKeyEvent, event, ZoomInteractionOperation.DEC_ZOOMFACTOR_OP, matchingEnums);

        // decrement zoom factor, numpad
        matchesKeyEvent(m_decZoomFactorKeyEventNumpad, event, ZoomInteractionOperation.DEC_ZOOMFACTOR_OP_NUMPAD, matchingEnums);

        // optimal zoom factor
        matchesKeyEvent(m_zoomFactorFitKeyEvent, event, ZoomInteractionOperation.ZOOMFACTOR_FIT_OP, matchingEnums);

        // optimal zoom factor, numpad
        matchesKeyEvent(m_zoomFactorFitKeyEventNumpad, event, ZoomInteractionOperation.ZOOMFACTOR_FIT_OP_NUMPAD, matchingEnums);

        // Results follow the check order: 100%, increment, decrement, then fit, each followed by
        // its numpad variant.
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

        // zoom factor 100
        m_zoomFactor100KeyEvent =
                replaceKeyEvent(keyEventInteractionEnum, ZoomInteractionOperation.ZOOMFACTOR_100_OP, m_zoomFactor100KeyEvent, newKeyEvent, StandardKeyEvent.ZOOMFACTOR_100
                        .getKeyEvent());

        // zoom factor 100, numpad
        m_zoomFactor100KeyEventNumpad =
                replaceKeyEvent(keyEventInteractionEnum, ZoomInteractionOperation.ZOOMFACTOR_100_OP_NUMPAD, m_zoomFactor100KeyEventNumpad, newKeyEvent, StandardKeyEvent.ZOOMFACTOR_100_NUMPAD
                        .getKeyEvent());

        // increment zoom factor
        m_incZoomFactorKeyEvent =
                replaceKeyEvent(keyEventInteractionEnum, ZoomInteractionOperation.INC_ZOOMFACTOR_OP, m_incZoomFactorKeyEvent, newKeyEvent, StandardKeyEvent.INC_ZOOMFACTOR
                        .getKeyEvent());

        // increment zoom factor, numpad
        m_incZoomFactorKeyEventNumpad =
                replaceKeyEvent(keyEventInteractionEnum, ZoomInteractionOperation.INC_ZOOMFACTOR_OP_NUMPAD, m_incZoomFactorKeyEventNumpad, newKeyEvent, StandardKeyEvent.INC_ZOOMFACTOR_NUMPAD
                        .getKeyEvent());

        // decrement zoom factor
        m_decZoomFactorKeyEvent =
                replaceKeyEvent(keyEventInteractionEnum, ZoomInteractionOperation.DEC_ZOOMFACTOR_OP, m_decZoomFactorKeyEvent, newKeyEvent, StandardKeyEvent.DEC_ZOOMFACTOR
                        .getKeyEvent());

        // decrement zoom factor, numpad
        m_decZoomFactorKeyEventNumpad =
                replaceKeyEvent(keyEventInteractionEnum, ZoomInteractionOperation.DEC_ZOOMFACTOR_OP_NUMPAD, m_decZoomFactorKeyEventNumpad, newKeyEvent,
                        StandardKeyEvent.DEC_ZOOMFACTOR_NUMPAD.getKeyEvent());

        // optimal zoom factor
        m_zoomFactorFitKeyEvent =
                replaceKeyEvent(keyEventInteractionEnum, ZoomInteractionOperation.ZOOMFACTOR_FIT_OP, m_zoomFactorFitKeyEvent, newKeyEvent, StandardKeyEvent.ZOOMFACTOR_FIT
                        .getKeyEvent());

        // optimal zoom factor, numpad
        m_zoomFactorFitKeyEventNumpad =
                replaceKeyEvent(keyEventInteractionEnum, ZoomInteractionOperation.ZOOMFACTOR_FIT_OP_NUMPAD, m_zoomFactorFitKeyEventNumpad, newKeyEvent, StandardKeyEvent.ZOOMFACTOR_FIT_NUMPAD
                        .getKeyEvent());
    }

    /**
     * {@inheritDoc}
     * <p>
     * This implementation searches for the default key events:
     * <ul>
     * <li>set zoom factor to 100%</li>
     * <li>increment zoom factor ('+')</li>
     * <li>decrement zoom factor ('-' without modifiers)</li>
     * <li>set zoom factor to optimal value</li>
     * </ul>
     * </p>
     */
    @Override
    public boolean keyPressed(KeyEvent event) {
        // The 100% check runs before the '+' and '-' checks. A 100% binding on a key that types
        // '+' or '-' therefore resets the zoom instead.
        if (matchesKeyEvent(m_zoomFactor100KeyEvent, event) || matchesKeyEvent(m_zoomFactor100KeyEventNumpad, event)) { // zoom factor 100
            // 100 is the zoom factor in percent.
            getDesignerPane().getZoomController().setZoomFactor(100);
            return true;
        } else if (matchesKeyEvent(m_incZoomFactorKeyEvent, event) || matchesKeyEvent(m_incZoomFactorKeyEventNumpad, event)
                || event.getKeyChar() == '+') { // increase zoom factor of designer pane
            getDesignerPane().getZoomController().incrementZoomFactor();
            return true;
        } else if (matchesKeyEvent(m_decZoomFactorKeyEvent, event) || matchesKeyEvent(m_decZoomFactorKeyEventNumpad, event)
                || event.getKeyChar() == '-' && event.getModifiers() == 0) { // decrease

            getDesignerPane().getZoomController().decrementZoomFactor();
            return true;
        } else if (matchesKeyEvent(m_zoomFactorFitKeyEvent, event) || matchesKeyEvent(m_zoomFactorFitKeyEventNumpad, event)) { // optimal zoom factor

            getDesignerPane().getZoomController().setOptimalZoomFactor();

            return true;
        }

        // Unmatched keys return false and are left unconsumed.
        return false;
    }

    /**
     * {@inheritDoc}
     * <p>
     * This implementation handles the operations:
     * <ul>
     * <li>ctrl+mousewheel zooms in or out dependending on the moving directions</li>
     * </ul>
     * </p>
     */
    @Override
    public boolean mouseWheelMoved(DesignerMouseEvent event) {
        MouseEvent mouseEvent = event.getMouseEvent();
        // Only Ctrl+wheel zooms. A plain wheel event returns false and is left unconsumed.
        if (KeyboardHelper.isControlDown(mouseEvent.getModifiers())) {
            // The wrapped event may be a plain MouseEvent, so the cast to MouseWheelEvent is
            // guarded.
            if (mouseEvent instanceof MouseWheelEvent) {
                int wheelRotation = ((MouseWheelEvent) mouseEvent).getWheelRotation();

                // High-resolution wheels can report less than one notch as a rotation of 0. That
                // is treated as no movement and not consumed.
                if (wheelRotation != 0) { // scrolling

                    IZoomController zoomController = getDesignerPane().getZoomController();
                    // A positive rotation (toward the user) zooms out and a negative one zooms in.
                    // Each event changes the zoom by one step whatever its size, so a rotation of
                    // 3 still gives one decrement.
                    if (wheelRotation > 0) { // scroll down, zoom out

                        zoomController.decrementZoomFactor();
                    } else { // scroll up, zoom in

                        zoomController.incrementZoomFactor();
                    }

                    // The event is consumed only when a zoom step was actually taken.
                    return true;
                }

            }
        }

        return false;
    }

}

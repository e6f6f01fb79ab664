package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IToolBarInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionKeyOperationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.ToggleEasyEdgeDrawingInteractionHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

/**
 * <strong>Default Implementation of a {@link IToolBarInteraction}.</strong>
 */
public class DefaultToolBarInteraction extends DefaultBaseInteraction implements IToolBarInteraction, IKeyEventListenerInteraction {

    /**
     * constants which represent the default key event-interactions known by this interaction.
     */
    public static final class ToolBarOperation implements IInteractionKeyOperation {
        /**
         * Each constant is a distinct identity token that tags a match result and picks the
         * binding to replace; the two carry no data.
         */
        public static final ToolBarOperation EASY_EDGE_DRAWING_OP = new ToolBarOperation();
        public static final ToolBarOperation TOOLBAR_CUSTOMIZE_OP = new ToolBarOperation();

        /**
         * The private constructor keeps these two constants the only instances.
         */
        private ToolBarOperation() {
        }
    }

    /**
     * helper, which manages the event that turns easy edge drawing on or off in the current designer document.
     */
    private ToggleEasyEdgeDrawingInteractionHelper m_toggleEasyEdgeDrawingHelper;

    private KeyEvent m_toolBarCustomizeKeyEvent;

    /**
     * Creates a new instance.
     */
    public DefaultToolBarInteraction() {
        // The easy edge drawing key event lives in this helper, not in a field here, so reads and
        // replacements go through the helper.
        m_toggleEasyEdgeDrawingHelper = ToggleEasyEdgeDrawingInteractionHelper.getInstance();

        m_toolBarCustomizeKeyEvent = StandardKeyEvent.TOOLBAR_CUSTOMIZE.getKeyEvent();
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
        // The capacity of 2 matches the two bindings checked below. One event can match both, and
        // then both operations are returned.
        ArrayList matchingEnums = new ArrayList(2);

        matchesKeyEvent(m_toggleEasyEdgeDrawingHelper.getKeyEvent(), event, ToolBarOperation.EASY_EDGE_DRAWING_OP, matchingEnums);

        matchesKeyEvent(m_toolBarCustomizeKeyEvent, event, ToolBarOperation.TOOLBAR_CUSTOMIZE_OP, matchingEnums);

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
        // Each binding goes through replaceKeyEvent with its own operation constant and its
        // StandardKeyEvent default, so a single call can reach either one.
        m_toggleEasyEdgeDrawingHelper
                .setKeyEvent(replaceKeyEvent(keyEventInteractionEnum, ToolBarOperation.EASY_EDGE_DRAWING_OP, m_toggleEasyEdgeDrawingHelper
                        .getKeyEvent(), newKeyEvent, StandardKeyEvent.EASY_EDGE_DRAWING.getKeyEvent()));

        m_toolBarCustomizeKeyEvent =
                replaceKeyEvent(keyEventInteractionEnum, ToolBarOperation.TOOLBAR_CUSTOMIZE_OP, m_toolBarCustomizeKeyEvent, newKeyEvent, StandardKeyEvent.TOOLBAR_CUSTOMIZE
                        .getKeyEvent());
    }

    /**
     * {@inheritDoc}
     * <p>
     * This implementation searches for the default key events:
     * <ul>
     * <li>toggle easy edge drawing</li>
     * <li>customize tool bar</li>
     * </ul>
     * </p>
     */
    @Override
    public boolean keyPressed(KeyEvent event) {
        DesignerDocument designerDocument = getDesignerDocument();

        SymbolToolBar currentToolBar = designerDocument.getDesignerFrame().getCurrentToolBar();

        // Without a current tool bar, both shortcuts are ignored, including easy edge drawing. The
        // guard runs before either key check.
        if (currentToolBar == null) {
            return false;
        }

        // easy edge drawing switch
        if (matchesKeyEvent(m_toggleEasyEdgeDrawingHelper.getKeyEvent(), event)) {

            // Easy edge drawing is checked first. If both bindings share a key, the customize
            // branch is never reached.
            return m_toggleEasyEdgeDrawingHelper.keyEventPerformed(designerDocument, event);

        } else if (matchesKeyEvent(m_toolBarCustomizeKeyEvent, event)) { // toolbar customization

            // Customizability is read from getToolBar(), while the press goes to the frame's
            // current tool bar. A non-customizable tool bar falls through to false and leaves the
            // event unconsumed.
            if (getToolBar().isCustomizable()) {
                return currentToolBar.customizeButtonPressed();
            }
        }

        return false;
    }

}

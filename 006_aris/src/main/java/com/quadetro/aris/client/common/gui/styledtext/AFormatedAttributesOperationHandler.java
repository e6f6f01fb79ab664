package com.quadetro.aris.client.common.gui.styledtext;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.controls.AHTMLEditorKit;
import com.quadetro.framework.gui.controls.AHtmlTextPane;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JEditorPane;

/**
 * The class is using the toolbar buttons ( which is not currently visible ) to
 * simulate the behavior for attributes. The class is used by the text toolbar
 * when the user is editing a attribute value.
 */
class AFormatedAttributesOperationHandler implements IOperationHandler {

    protected final IClientContainer m_container;
    protected final AbstractAction m_guiAction;
    protected final AFormatingOperation m_operationType;
    protected final AFormatingToolBar m_toolbar;
    private IClientEvent m_lastEvent;

    public AFormatedAttributesOperationHandler(final IClientContainer container, AFormatingToolBar toolbar,
            final AbstractAction guiAction, final AFormatingOperation operationType) {
        super();
        m_container = container;
        m_toolbar = toolbar;
        m_guiAction = guiAction;
        m_operationType = operationType;
    }

    /**
     * Simulates the formate operation for the active text editor.
     * 
     */
    public void execute() {

        AFormatingOperation operationType = m_operationType;
        // The base implementation returns "", never null, so only an overriding getCommand can
        // make execute a no-op.
        Object command = getCommand();
        // If there is no command a template was not selected. Do nothing if
        // this the case
        if (command == null) {
            return;
        }
        AbstractAction guiAction = m_guiAction;
        // The reset entry overrides the configured operation and action in both modes, so a
        // handler built for any operation can clear character formats.
        if (command instanceof AResetFormatsEntry) {
            operationType = AFormatingOperation.CLEAR;
            guiAction = new AHTMLEditorKit.RemoveCharacterFormatings();
        }
        if (isInTextFieldMode()) {
            if (guiAction != null) {
                // Editieren nur fuer aktive Eintraege
                if (getState(null) == AGuiActionState.ACTIVE) {
                    // The pane is the event source and the command's string form is the action
                    // command. The id is 0.
                    guiAction.actionPerformed(new ActionEvent(getPane(), 0, command.toString()));
                    m_toolbar.returnFocus();
                    m_toolbar.updateToolBar();
                }
            }
        } else {
            // Uses the event recorded by the last getState call outside text field mode. If
            // getState was not called first, the handlers see a stale or null event.
            List<IFormatingToolBarHandler> operationHandlers = m_toolbar.getActiveHandlers(operationType,
                    m_lastEvent);
            if (operationHandlers != null) {
                for (IFormatingToolBarHandler operationHandler : operationHandlers) {
                    operationHandler.execute(operationType, command);
                }
            }
            // Focus and toolbar refresh happen even when no handler list was returned.
            m_toolbar.returnFocus();
            m_toolbar.updateToolBar();
        }

    }

    /**
     * Return the current command.
     * 
     * @return the current command or an empty string.
     */
    protected Object getCommand() {
        return "";
    }

    /**
     * Returns the current text field of the toolbar.
     * 
     * @return the current text field, or null if there is none.
     */
    protected AHtmlTextPane getPane() {
        return m_toolbar.getPane();
    }

    /**
     * Return the information if the operation can executed. In text field mode
     * the state is derived from the direct edit settings, otherwise the toolbar
     * is asked.
     * 
     * @return the state of the toolbar button.
     */
    public AGuiActionState getState(final IClientEvent clientEvent) {
        if (isInTextFieldMode()) {
            return handleDirectEdit();
        } else {
            // The event is only recorded outside text field mode.
            m_lastEvent = clientEvent;
            return m_toolbar.getState(m_operationType, m_lastEvent);
        }
    }

    /**
     * This method is called when direct edit is on & enabled.
     * 
     * @return the state for a operation when editing a cell in the direct
     *         editor.
     */
    private AGuiActionState handleDirectEdit() {
        // direct edit properties only if alloweddirect edit
        // mode is set
        if (m_operationType.isCharacterFormating() && !m_toolbar.isAllowCharacterFormatingsInDirectEdit()) {
            return AGuiActionState.INACTIVE;
        }
        if (m_operationType.isParagraphAlignment() && !m_toolbar.isAllowedParagraphAlignmentInDirectEdit()) {
            return AGuiActionState.INACTIVE;
        }
        if (m_operationType.isParagraphFormating() && !m_toolbar.isAllowedParagraphFormattingInDirectEdit()) {
            return AGuiActionState.INACTIVE;
        }
        if (isFormatingDisabled(m_operationType, getPane())) {
            return AGuiActionState.INACTIVE;
        }
        // Outside the option checks above, these two operations are always inactive in direct
        // edit. Every check yields INACTIVE, so their order does not change the result.
        if (m_operationType == AFormatingOperation.ENABLE_CHARACTER_FORMATINGS) {
            return AGuiActionState.INACTIVE;
        }
        if (m_operationType == AFormatingOperation.TEMPLATE) {
            return AGuiActionState.INACTIVE;
        }
        return AGuiActionState.ACTIVE;
    }

    /**
     * Checks whether certain formating operation are disabled due to options
     * 
     * @param op the formating operation
     * @param pane the text pane, may be null
     * @return true if the operation is disabled
     */
    private boolean isFormatingDisabled(AFormatingOperation op, JEditorPane pane) {
        switch (op) {
        case BOLD:
            // These keys must match the client property names set on the pane exactly as written
            // here.
            return getClientProperty(pane, "font-bold-disabled");
        case ITALIC:
            return getClientProperty(pane, "font-italic-disabled");
        case UNDERLINE:
            return getClientProperty(pane, "font-underline-disabled");
        case STRIKETHROUGH:
            return getClientProperty(pane, "font-strikethrought-disabled");
        case ALIGN_LEFT:
        case ALIGN_RIGHT:
        case ALIGN_CENTER:
            // Alignment depends on the global model option, not on the pane.
            return !AModelOption.getOptions().isParagraphTextAlignmentAllowed();
        default:
            return false;
        }

    }

    /**
     * Gets a boolean client property from a pane
     * 
     * @param pane the pane, may be null
     * @param propName the name of the client property
     * @return the property value, false if the pane or the property is missing
     */
    private boolean getClientProperty(JEditorPane pane, final String propName) {
        if (pane != null) {
            // A non-Boolean value under this name throws ClassCastException.
            Boolean prop = (Boolean) pane.getClientProperty(propName);
            if (prop != null) {
                return prop;
            }
        }
        return false;
    }

    /**
     * Checks if a text pane is actually active, which means that direct edit is
     * enabled.
     * 
     * @return true if the pane is enabled and active else otherwise,
     */

    protected boolean isInTextFieldMode() {
        return m_toolbar.isPaneActive();
    }

    /**
     * Returns the event types for updating this button.
     * 
     * @return the events for a update of the action.
     */
    public int[] getEventsForUpdate() {
        // A new array is built on each call, so callers may modify it.
        return new int[] { 3000, 6210, 3002 };
    }

}

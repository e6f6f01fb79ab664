/*
 * Saves the document in the currently selected designer tab and reports whether saving is
 * possible. execute passes the selected tab item's element to SAVE_BRD_ELEMENT_ACTION through
 * BRDesignerActionManager. getState reads that same element, so the action is enabled exactly for
 * the element it would save.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * The handler to save BRD models.
 * <p>
 */
public class BRDesignerSaveHandler extends ABRDesignerExplorerHandler {

    /**
     * @param comp
     *            the {@link BRDesignerComponent}
     */
    public BRDesignerSaveHandler(BRDesignerComponent comp) {
        super(comp);
    }

    /**
     * Unlike the open handler, no result is inspected; the element is read from the tabbed pane at
     * the moment of execution.
     */
    public void execute() {

        BRDesignerActionManager.invokeAction(
                EBRDesignerActionType.SAVE_BRD_ELEMENT_ACTION, null,
                new BRDesignerActionParameter[] { new BRDesignerActionParameter(
                        EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT,
                        mComp.getTabbedPane().getSelectedTabItemElement()) });
    }

    public AGuiActionState getState(IClientEvent event) {

        // setNodes is called before the module check so the base class is updated on every state
        // query.
        setNodes(event);

        // The action is never INVISIBLE. Outside the designer module, or with a read-only or
        // absent element, it stays visible but INACTIVE.
        if (isBRDesignerModuleSelected()) {
            // return active if the active component has the corresponding save
            // capability
            ABRDesignerElement selBRDElement = mComp.getTabbedPane()
                    .getSelectedTabItemElement();

            return ((null != selBRDElement) && selBRDElement.getStateManager()
                    .isWritable()) ? AGuiActionState.ACTIVE
                    : AGuiActionState.INACTIVE;
        }

        return AGuiActionState.INACTIVE;
    }

    @Override
    public int[] getEventsForUpdate() {
        // Among these ids is 7804, which the ruleflow enable handler sends after changing an
        // activity. That lets the save state be re-evaluated after such an edit.
        return new int[] { 6411, 6218, 7801, 7802, 7803, 7804, 7805 };
    }
}

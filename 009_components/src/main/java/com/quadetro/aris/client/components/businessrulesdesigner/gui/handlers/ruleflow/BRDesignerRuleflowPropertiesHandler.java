/*
 * Opens a properties dialog suited to the current ruleflow selection. getState offers the action
 * whenever a ruleflow is selected. execute reads the selected presentations and picks the node,
 * edge, common or pane dialog from how many are selected and what kind the first one is.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.BRDesignerRuleflowCommonPropertyDialogView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.BRDesignerRuleflowEdgePropertyDialogView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.BRDesignerRuleflowNodePropertyDialogView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.BRDesignerRuleflowPanepropertyDialogView;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * The handler to show properties for a selected document.
 * <p>
 */
public class BRDesignerRuleflowPropertiesHandler extends
        ABRDesignerRuleflowHandler {

    /**
     * @param comp
     *            the {@link BRDesignerComponent}
     */
    public BRDesignerRuleflowPropertiesHandler(BRDesignerComponent comp) {
        super(comp);
    }

    public void execute() {
        // The selection is read directly from the designer component, which getState guarantees
        // only by requiring a selected ruleflow.
        Presentation[] currentPres = getDesignerComponent().getDesignerDocument().getSelectionController()
        .getSelectedPresentations();
        // A single node presentation gets the node dialog.
        if ((1 == currentPres.length)
                && (currentPres[0] instanceof NodePresentation)) {
            new BRDesignerRuleflowNodePropertyDialogView(getSelectedRuleflow(),
                    currentPres).startDialog();
        } else if((0 < currentPres.length)
                && (currentPres[0] instanceof EdgePresentation)) {
            new BRDesignerRuleflowEdgePropertyDialogView(getSelectedRuleflow(),
                    currentPres).startDialog();
        } else if (1 < currentPres.length) {
            // More than one presentation, with a first element that is not an edge, opens the
            // common dialog.
            new BRDesignerRuleflowCommonPropertyDialogView(
                    getSelectedRuleflow(), currentPres)
                    .startDialog();
        } else {
            // An empty selection, or a single presentation that is neither node nor edge, shows
            // the properties of the ruleflow pane itself.
            new BRDesignerRuleflowPanepropertyDialogView(
                    getSelectedRuleflow()).startDialog();
        }
    }

    public AGuiActionState getState(IClientEvent event) {

        // Always ACTIVE once a ruleflow is selected, because every selection shape, including the
        // empty one, maps to some dialog.
        if (null == super.getSelectedRuleflow()) {
            // return invisible if no Rule Flow is selected
            return AGuiActionState.INVISIBLE;
        }

        return AGuiActionState.ACTIVE;
    }
}

package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * The handler to show vocabulary for all rule service in a
 * ruleflow or selected activity in ruleflow.
 * <p>
 */
public class BRDesignerRuleflowDesignerGoToVocabularyHandler extends
        ABRDesignerRuleflowHandler {

    /**
     * @param comp
     *            the {@link BRDesignerComponent}
     */
    public BRDesignerRuleflowDesignerGoToVocabularyHandler(
            BRDesignerComponent comp) {
        super(comp);
    }

    public void execute() {
        BRDesignerRuleflow ruleflow = getSelectedRuleflow();
        if (null != ruleflow) {
            ruleflow.goToVocabulary();
        }

    }

    public AGuiActionState getState(IClientEvent event) {
        BRDesignerRuleflow ruleflow = getSelectedRuleflow();

        if (null == ruleflow) {
            // return invisible if not a ruleflow is selected
            return AGuiActionState.INVISIBLE;
        }

        // Active only with nothing selected; otherwise the action stays
        // visible but inactive.
        return isEmptySelection() ? AGuiActionState.ACTIVE
                : AGuiActionState.INACTIVE;

    }

    private boolean isEmptySelection() {
        // Needs a selected ruleflow, since the designer component is dereferenced; getState checks
        // for one first.
        return (1 > getSelectedPresentations().length);
    }

}

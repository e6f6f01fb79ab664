/*
 * Lets the user jump from a ruleflow activity to the rulesheet it invokes. getState makes the
 * action active only for a single activity whose node has a non-null invokes link. execute
 * delegates the navigation to the selected ruleflow.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowNodeMetaInfo;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * The handler to go to the rulesheet invoked by the selected activity in a
 * ruleflow.
 * <p>
 */
public class BRDesignerRuleflowDesignerGoToRulesheetHandler
        extends ABRDesignerRuleflowHandler {

    /**
     * @param comp
     *            the {@link BRDesignerComponent}
     */
    public BRDesignerRuleflowDesignerGoToRulesheetHandler(
            BRDesignerComponent comp) {
        super(comp);
    }

    public void execute() {
        BRDesignerRuleflow ruleflow = getSelectedRuleflow();
        // No null check here; the action relies on getState having shown it only while a ruleflow
        // is selected.
        ruleflow.goToRulesheet();

    }

    public AGuiActionState getState(IClientEvent event) {

        if (null == getSelectedRuleflow()) {
            // return invisible if not a ruleflow is selected
            return AGuiActionState.INVISIBLE;
        }

        // The conditions are checked in order. First the selection must have length exactly 1;
        // then its meta info must be BRDesignerRuleflowNodeMetaInfo; only then is the native data
        // cast to ActivityShape and its invokes read. A selection of two activities, or of one
        // edge, therefore gives INACTIVE without any cast.
        return (((getSelectedPresentations().length == 1)
                && (getSelectedPresentations()[0].getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowNodeMetaInfo) && (null != ((ActivityShape) getSelectedPresentations()[0]
                .getNativeDataHandler().getNativeData()).getActivityNode()
                .getInvokes()))) ? AGuiActionState.ACTIVE
                : AGuiActionState.INACTIVE;
    }

}

/*
 * Copies data into the expected results of the selected rule test, then refreshes the expected
 * tree of the active test sheet tab. Enablement in getState asks the primary asset model API,
 * while the copy itself goes through the secondary asset model API. Each method obtains the rule
 * test anew via getSelectedRuletest, which is null when the designer module is not selected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs.BRDesignerTestsheetTabItem;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * This handler is responsible for the "copy to expected" action.
 */
public class BRDesignerRuletestCopyToExpectedHandler extends ABRDesignerRuletestHandler
{

    /**
     * Constructs a new instance for the given business rule designer component.
     * @param comp the component
     */
    public BRDesignerRuletestCopyToExpectedHandler(final BRDesignerComponent comp)
    {
        super(comp);
    }

    @Override
    public void execute()
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        if (null != ruletest) {
            // The selected tab item is read before the copy. It is used only if the copy reports
            // success.
            final BRDesignerTestsheetTabItem div = ruletest.getTestsheetTabs().getSelectedTestsheetTabItem();
            final boolean success = ruletest.getSecondaryAssetModelAPI().copyToExpected();

            // When copyToExpected returns false, the tree is left as it is, so a failed copy
            // causes no refresh.
            if (success) {
                // refresh the expected tree
                div.updateTree(3, false);
            }
        }
    }

    /**
     * The action is invisible without a selected rule test. It is active only if the rule test is
     * writable and the asset model enables copy to expected, and inactive otherwise. The selected
     * tab plays no part in this check.
     */
    @Override
    public AGuiActionState getState(final IClientEvent event)
    {
        final BRDesignerRuletest ruletest = super.getSelectedRuletest();

        if (null == ruletest) {
            return AGuiActionState.INVISIBLE;
        }
        return (ruletest.getStateManager().isWritable())
            && ruletest.getAssetModelAPI().isEnabledCopyToExpected() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }
}

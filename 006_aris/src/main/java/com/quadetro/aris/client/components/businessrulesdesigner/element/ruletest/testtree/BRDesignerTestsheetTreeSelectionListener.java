/*
 * Forwards every selection change in a test sheet tree to the ruletest's secondary logic, so the
 * test model's selection follows the Swing tree. The event itself is not read; the current
 * selection is taken from the tree controller instead.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * BRDesignerTestsheetTreeSelectionListener
 */

public class BRDesignerTestsheetTreeSelectionListener implements TreeSelectionListener {

    /**
     * Controller
     */
    private BRDesignerTestsheetTree mController;

    /**
     * @param aController
     */
    public BRDesignerTestsheetTreeSelectionListener(BRDesignerTestsheetTree aController) {
        super();
        mController = aController;
    }

    /* (non-Javadoc)
     * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
     */
    public void valueChanged(TreeSelectionEvent aEvent) {
        // update test model
        mController.getRuletest().getSecondaryBusinessRulesLogic().setSelection(mController.getTreeviewSelection());
    }

}

/*
 * Shows one read-only information text for the ruleflow format section; the page has no controls
 * and passes null presentations to the base class.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;

public class BRDesignerRuleflowFormatPage extends com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerRuleflowPropertyPage {

    public BRDesignerRuleflowFormatPage(final String pPageName, String pHelpId, final BRDesignerRuleflow pRuleflowComponent) {
        super(pPageName, pHelpId, null, pRuleflowComponent);
    }

    @Override
    public void initializePage() {
        // The text stretches in both directions, and fillGap takes any space left over.
        final AInfoPane infoPane = new AInfoPane(mController.getResourceString("BRDESIGNER.Dialog.RuleflowDiagram.Format.DBI"));

        final ALayoutablePanel content = new ALayoutablePanel();
        content.add(infoPane, AResizing.BOTH);
        content.fillGap();

        setPanel(content);
    }

    public String getPageId() {
        return BRDesignerRuleflowFormatPage.class.getSimpleName();
    }
}

/*
 * Base for the ruleflow option modules: it keeps the ruleflow controller and gives subclasses
 * access to its diagram model API.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.options;

import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;

public class ABRDOption
{
    private BRDesignerRuleflow mController;

    public ABRDOption(BRDesignerRuleflow controller)
    {
        mController = controller;
    }

    public IRuleflowDiagramModelAPI getDiagramAPI()
    {
        // The API is fetched from the controller on every call, not cached in this object.
        return mController.getSecondaryAssetModelAPI();
    }
}

/*
 * Abstract base for rulesheet actions that adds nothing to ABRDesignerAction beyond a protected
 * constructor.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ABRDesignerAction;

public abstract class ABRDesignerRulesheetAction extends ABRDesignerAction {

    protected ABRDesignerRulesheetAction() {
        super();
    }
}

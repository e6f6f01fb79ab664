/*
 * Lets the user edit the comment of the node selected in the active test tree of the selected
 * ruletest. execute reads the node's current comment from the secondary business rules logic and
 * shows it in an input dialog over the component's parent frame. It then writes the edited text
 * back. getState enables this only with an active test tree, a selected node and the business
 * logic allowing properties. It does not check writability.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Handler which edits the comment of the current node (if possible)
 *
 */

public class BRDesignerRuletestPropertiesHandler extends ABRDesignerRuletestHandler {
  public BRDesignerRuletestPropertiesHandler (BRDesignerComponent component) {
    super (component);
  }

  @Override
  public void execute () {
//    edit the comment of the node
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null != testresult) {
      TestNode node = testresult.getActiveTestTree ().getSelectedTestNode ();
      // No dialog is shown when the active tree has no selected node.
      if (null != node) {
        IResourceBundle bundle = mComp.getResourceBundle ();
        // The dialog is pre-filled with the node's existing comment, and its prompt and title text
        // come from the component's resource bundle.
        String comments = (String) AOptionPane.showInputDialog (mComp.getParentFrame (),
                                                                bundle.getString ("BRDESIGNER.ruletest.comment.EnterData.DBI"),
                                                                bundle.getString ("BRDESIGNER.ruletest.comment.Title.DBT"),
                                                                null,
                                                                testresult.getSecondaryBusinessRulesLogic ().getComments (node));
        // A null result leaves the comment as it was; any other string, an empty one included,
        // replaces it.
        if (null != comments) {
          testresult.getSecondaryBusinessRulesLogic ().setComments (node, comments);
        }
      }
    }
  }

  @Override
  public AGuiActionState getState (IClientEvent event) {
    BRDesignerRuletest ruletest = super.getSelectedRuletest ();
    if (null == ruletest) {
      return AGuiActionState.INVISIBLE;
    }
    // The three checks run in order and stop at the first false, so the selected node is read only
    // when an active test tree exists, and the business logic is asked only when a node is
    // selected.
    return (ruletest.hasActiveTestTree ())
           && (null != ruletest.getActiveTestTree ().getSelectedTestNode ())
           && (ruletest.getBusinessRulesLogic ().isEnabledProperties ()) ? AGuiActionState.ACTIVE
                                                                         : AGuiActionState.INACTIVE;
  }
}

/*
 * Builds a two-page wizard that creates a rule test in a group chosen by the user. The first page
 * selects the group and the name; the second picks a model from the types in ALLOWED_MODELS. The
 * base class gets no node, and the given node only preselects a group. The inner handler builds
 * the model browser from the selected group's database context when the user leaves the group page
 * forward. It clears the browser when the user returns. execute passes the chosen group, the name
 * and the selected model's node id to createNewRuleTestAction.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newruletest;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerAssociateRulePage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerSelectGroupPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerNewRuletestMainMenuWizard
  extends ABRDesignerWizardView
{
  private BRDesignerSelectGroupPage mSelectGroupPage;
  private BRDesignerAssociateRulePage mAssociateRulePage;

  private static int[] ALLOWED_MODELS = { 215, 216 };



  public BRDesignerNewRuletestMainMenuWizard(BRDesignerComponent parent, INodeId nodeId)
  {
    // No node is stored in the base class, because the target comes from the group page in
    // execute.
    super(null);
    IResourceBundle resBundle = parent.getResourceBundle();
    mSelectGroupPage = new BRDesignerSelectGroupPage(resBundle.getString("BRDESIGNER.WIZARD.NEW_RULETEST.SelectGroupPage.Title.DBI"), parent, resBundle.getString("BRDESIGNER.WIZARD.NEW_RULETEST.SelectGroupPage.NewGroup.BTN"), resBundle.getMnemonic("BRDESIGNER.WIZARD.NEW_RULETEST.SelectGroupPage.NewGroup.MNE"), "BRDESIGNER.WIZARD.NEW_RULETEST.SelectGroupPage.InfoLineText.DBI", "BRDESIGNER.WIZARD.NEW_RULETEST.NewRuletestName.InfoLineText.DBI", "BRDESIGNER.WIZARD.NEW_RULETEST.SelectGroupPage.RuleTestName.DBI", resBundle.getString("HID_NEW_RULETEST_MAIN_MENU_SELECTGROUP.HLP"));
    // The given node is offered as the initial group selection.
    mSelectGroupPage.setSelectedGroupIfPossible(nodeId);
    // Left without a browser until a group is chosen, since the browser needs that group's
    // database context.
    mAssociateRulePage = new BRDesignerAssociateRulePage(resBundle.getString("BRDESIGNER.WIZARD.NEW_RULETEST.AssociateRulePage.Title.DBI"), resBundle.getString("HID_NEW_RULETEST_ASSIGN_TEST_SUBJECT.HLP"), parent);

    // A custom handler replaces the default one so that moving between pages can build or clear
    // the browser.
    BRDesignerNewRuleTestWizardHandler handler = new BRDesignerNewRuleTestWizardHandler(resBundle.getString("BRDESIGNER.WIZARD.NEW_RULETEST.Title.DBT"), new IPage[] { mSelectGroupPage, mAssociateRulePage });

    mWizard = new AWizard(parent.getPanel(), handler);
  }



  public void execute()
  {
    BRDesignerGUIUtils.createNewRuleTestAction(mSelectGroupPage.getSelectedGroup(), mSelectGroupPage.getName(), mAssociateRulePage.getSelectedModelNodeID());
  }
  
  /**
   * Inner class, so its overrides can use the enclosing wizard's pages and ALLOWED_MODELS.
   */
  private class BRDesignerNewRuleTestWizardHandler
  extends ADefaultWizardHandler
{
  public BRDesignerNewRuleTestWizardHandler(String title, IPage[] pages)
  {
    super(title, pages, "");
  }



  public boolean canGotoNextPage(IPage currentPage)
  {
    // the model browser depends on the database of the group chosen on the first page
    if (currentPage instanceof BRDesignerSelectGroupPage)
    {
      // Runs on each forward check from the group page, before the base check and whatever it
      // returns, so the browser follows the group selected at that time.
      mAssociateRulePage.getPanel().createBrowserGroupModelView(mSelectGroupPage.getSelectedGroup().getDatabaseContext(), "BRDESIGNER.WIZARD.NEW_RULETEST.AssociateRulePage.InfoLineText.DBI", ALLOWED_MODELS);
    }

    return super.canGotoNextPage(currentPage);
  }



  public boolean canGotoPreviousPage(IPage currentPage)
  {
    if (currentPage instanceof BRDesignerAssociateRulePage)
    {
      // Emptying the panel on the way back clears it for the next build, which may use a different
      // group.
      mAssociateRulePage.getPanel().removeAll();
    }

    return super.canGotoPreviousPage(currentPage);
  }
}
}

/*
 * Builds a two-page wizard, opened for a given node, that creates a rulesheet. The first page asks
 * for a name; the second lets the user pick a model in a browser limited to the type codes in
 * ALLOWED_MODELS. The constructor builds both pages and fills the model browser at once from the
 * node's database context. It then puts the pages in a default handler inside an AWizard on the
 * component's panel. execute passes the stored node id, the entered name and the chosen model's
 * node id to BRDesignerGUIUtils.createNewRulesheetAction.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newrulesheet;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerAssociateRulePage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerRuleObjectNamePage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerNewRulesheetContextMenuWizard
  extends ABRDesignerWizardView
{
  private BRDesignerRuleObjectNamePage mRulesheetNamePage;
  private BRDesignerAssociateRulePage mAssociateRulePage;
  /**
   * Model type codes the browser on the associate page accepts, passed unchanged to
   * createBrowserGroupModelView.
   */
  private static int[] ALLOWED_MODELS = { 219 };



  public BRDesignerNewRulesheetContextMenuWizard(BRDesignerComponent parent, INodeId nodeId)
  {
    // The base class keeps the node so that execute can read it back through getNodeId.
    super(nodeId);
    IResourceBundle resBundle = parent.getResourceBundle();
    mRulesheetNamePage = new BRDesignerRuleObjectNamePage(parent, "BRDESIGNER.WIZARD.NEW_RULESHEET.NewRulesheetName.Title.DBI",
                                                          "BRDESIGNER.WIZARD.NEW_RULESHEET.NewRulesheetName.InfoLineText.DBI",
                                                          "BRDESIGNER.WIZARD.NEW_RULESHEET.SelectGroupPage.RuleTestName.DBI",
                                                          "HID_NEW_RULESHEET_NAME.HLP");
    mAssociateRulePage = new BRDesignerAssociateRulePage(resBundle.getString("BRDESIGNER.WIZARD.NEW_RULESHEET.AssociateRulePage.Title.DBI"),
                                                         resBundle.getString("HID_NEW_RULESHEET_ASSOCIATE_RULE.HLP"), parent);
    // The node, and so its database, is known when the wizard is built, so the browser can be
    // filled before the wizard is shown.
    mAssociateRulePage.getPanel().createBrowserGroupModelView(nodeId.getDatabaseContext(), "BRDESIGNER.WIZARD.NEW_RULESHEET.AssociateRulePage.InfoLineText.DBI", ALLOWED_MODELS);

    // The array order is the page order: the name is entered before the model is chosen.
    ADefaultWizardHandler handler = new ADefaultWizardHandler(resBundle.getString("BRDESIGNER.WIZARD.NEW_RULESHEET.Title.DBT"), new IPage[] { mRulesheetNamePage, mAssociateRulePage }, "");

    mWizard = new AWizard(parent.getPanel(), handler);
  }



  public void execute()
  {
    // Uses the name and model selection that the pages hold at the moment of the call.
    BRDesignerGUIUtils.createNewRulesheetAction(getNodeId(), mRulesheetNamePage.getName(), mAssociateRulePage.getSelectedModelNodeID());
  }
}

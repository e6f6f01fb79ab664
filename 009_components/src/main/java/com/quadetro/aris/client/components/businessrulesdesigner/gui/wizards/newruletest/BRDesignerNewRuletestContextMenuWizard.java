/*
 * Builds a two-page wizard, opened for a given node, that creates a rule test. The first page
 * takes the test's name; the second lets the user pick a model from a browser restricted to the
 * two type codes in ALLOWED_MODELS. The constructor fills that browser immediately from the node's
 * database context. It then wraps both pages in a default handler and an AWizard on the
 * component's panel. execute hands the node id, the name and the selected model's node id to
 * BRDesignerGUIUtils.createNewRuleTestAction.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newruletest;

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

public class BRDesignerNewRuletestContextMenuWizard
  extends ABRDesignerWizardView
{
  private BRDesignerRuleObjectNamePage mRuletestNamePage;
  private BRDesignerAssociateRulePage mAssociateRulePage;

  /**
   * Model type codes passed unchanged to the browser on the associate page to limit what can be
   * chosen.
   */
  private static int[] ALLOWED_MODELS = { 215, 216 };



  public BRDesignerNewRuletestContextMenuWizard(BRDesignerComponent parent, INodeId nodeId)
  {
    // Stored in the base class and read back by execute through getNodeId.
    super(nodeId);
    IResourceBundle resBundle = parent.getResourceBundle();
    mRuletestNamePage = new BRDesignerRuleObjectNamePage(parent, "BRDESIGNER.WIZARD.NEW_RULETEST.NewRuletestName.Title.DBI",
                                                         "BRDESIGNER.WIZARD.NEW_RULETEST.NewRuletestName.InfoLineText.DBI",
                                                         "BRDESIGNER.WIZARD.NEW_RULETEST.SelectGroupPage.RuleTestName.DBI",
                                                         "HID_NEW_RULETEST_NAME.HLP");
    mAssociateRulePage = new BRDesignerAssociateRulePage(resBundle.getString("BRDESIGNER.WIZARD.NEW_RULETEST.AssociateRulePage.Title.DBI"),
                                                         resBundle.getString("HID_NEW_RULETEST_ASSIGN_TEST_SUBJECT.HLP"), parent);

    // The database comes from the fixed node, so the browser is ready before the wizard opens.
    mAssociateRulePage.getPanel().createBrowserGroupModelView(nodeId.getDatabaseContext(), "BRDESIGNER.WIZARD.NEW_RULETEST.AssociateRulePage.InfoLineText.DBI", ALLOWED_MODELS);

    // The name page comes first and the model page second, which fixes the order the user sees.
    ADefaultWizardHandler handler = new ADefaultWizardHandler(resBundle.getString("BRDESIGNER.WIZARD.NEW_RULETEST.Title.DBT"), new IPage[] { mRuletestNamePage, mAssociateRulePage }, "");

    mWizard = new AWizard(parent.getPanel(), handler);
  }



  public void execute()
  {
    // Reads the name and model selection current on the pages at the moment of the call.
    BRDesignerGUIUtils.createNewRuleTestAction(getNodeId(), mRuletestNamePage.getName(), mAssociateRulePage.getSelectedModelNodeID());
  }
}

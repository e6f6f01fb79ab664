package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This is a {@link ABRDesignerWizardPage} that can be used to associate a rule to a model.<p>
 * It instantiates a {@link BRDesignerAssociateRulePanel}</br>
 */
public class BRDesignerAssociateRulePage extends ABRDesignerWizardPage
{
  private BRDesignerAssociateRulePanel mAssocRulePanel;
  private BRDesignerComponent mComponent;
  private String mHelpIdResBundle;

  /**
   * 
   * @param title Title to be displayed in the wizard page.
   * @param helpIdResBundleKey key in resource bundle for the help id.
   * @param component {@link BRDesignerComponent}
   */
  public BRDesignerAssociateRulePage(String title, String helpIdResBundleKey,
      BRDesignerComponent component)
  {
    super(title);
    mComponent = component;
    mAssocRulePanel = new BRDesignerAssociateRulePanel(
        mComponent.getResourceBundle(), mComponent, this);
    // The panel is added to the inherited m_Panel container rather than installed with setPanel.
    m_Panel.add(mAssocRulePanel);
    mHelpIdResBundle = helpIdResBundleKey;
  }

  public INodeId getSelectedModelNodeID()
  {
    return mAssocRulePanel.getSelectedModelNodeID();
  }

  /**
   * The stored field is a resource bundle key, so the help text is looked up on every call.
   */
  public String getHelpId()
  {
    return mComponent.getResourceBundle().getString(mHelpIdResBundle);
  }

  /**
   * The page's validity comes entirely from the panel.
   */
  @Override
  public boolean isInValidState()
  {
    return mAssocRulePanel.isValidState();
  }

  public BRDesignerAssociateRulePanel getPanel()
  {
    return mAssocRulePanel;
  }
}

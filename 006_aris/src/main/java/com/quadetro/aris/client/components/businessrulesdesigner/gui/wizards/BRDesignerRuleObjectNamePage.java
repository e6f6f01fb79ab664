package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This is a {@link ABRDesignerWizardPage} that can be used to enter the name of the Business Rule to be created.
 * It instantiates a {@link BRDesignerRuleObjectNamePanel}.</br>
 * <p>
 * The maximum allowed characters in length are set at {@link BRDesignerRuleObjectNamePanel#mMaxTextLenght}
 */
public class BRDesignerRuleObjectNamePage extends ABRDesignerWizardPage
{
  private BRDesignerRuleObjectNamePanel mNamePanel;
  private String mHelpId;

  /**
   * The constructor.
   * @param component {@link BRDesignerComponent}
   * @param title key in the resource bundle for the title
   * @param labelKey key in the resource bundle for the label
   * @param nameLabelKey key in the resource bundle for the name label key
   * @param helpIdKey key in the resource bundle for the help id
   */
  public BRDesignerRuleObjectNamePage(BRDesignerComponent component,
      String title, String labelKey, String nameLabelKey, String helpIdKey)
  {
    // Here the title is a resource bundle key and is resolved before the panel exists, unlike the
    // pages that take the title text directly.
    super(component.getResourceBundle().getString(title));
    IResourceBundle resoruceBundle = component.getResourceBundle();
    
    mNamePanel = new BRDesignerRuleObjectNamePanel(
        resoruceBundle, this, resoruceBundle.getString(labelKey),
        resoruceBundle.getString(nameLabelKey));
    // Installed with setPanel rather than added to m_Panel.
    setPanel(mNamePanel);
    
    // Resolved once here, so getHelpId returns the help text, not the key.
    mHelpId = resoruceBundle.getString(helpIdKey);
  }

  public String getHelpId()
  {
    return mHelpId;
  }

  public String getName()
  {
    // Read from the text field at call time, so it reflects the latest edit.
    return mNamePanel.getItem().getText();
  }

  @Override
  public boolean isInValidState()
  {
    return mNamePanel.isValidState();
  }
}

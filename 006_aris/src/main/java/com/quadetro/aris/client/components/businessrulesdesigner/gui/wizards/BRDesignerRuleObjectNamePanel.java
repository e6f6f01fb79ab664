package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This is a {@link ABRDesignerWizardPagePanel} that can be used to enter the name of the Business rule being created.<p>
 * The maximum allowed characters in length are set at {@link BRDesignerRuleObjectNamePanel#mMaxTextLenght}.</br>
 *
 */
public class BRDesignerRuleObjectNamePanel extends ABRDesignerWizardPagePanel
{
  /**
   * The maximum length of characters allowed.
   */
  private int mMaxTextLenght = 81;
  /**
   * Limited to mMaxTextLenght characters, which is 81.
   */
  private ALimitedCanonicalTextField mTextField;

  /**
   * The constructor.
   * @param rb resource bundle
   * @param page {@link BRDesignerRuleObjectNamePage}
   * @param labelText to be displayed in the wizard page
   * @param nameLabelText name of the name field
   */
  public BRDesignerRuleObjectNamePanel(IResourceBundle rb,
      BRDesignerRuleObjectNamePage page, String labelText, String nameLabelText)
  {
    super(rb);

    // Field initializers run after super(rb) and before this line, so the limit passed here is
    // already 81. Code reached from inside super(rb) would still see 0.
    mTextField = BRDesignerGUIUtils.createLimitedCanonicalTextField(page, this,
        mMaxTextLenght);

    add(new ALabel(labelText));
    add(BRDesignerGUIUtils.createNameRow(nameLabelText, mTextField));
    fillGap();
    
  }

  /**
   * Nothing to commit on finish; the page reads the name from the text field on demand.
   */
  @Override
  public void finish()
  {
    //nothing to do
  }

  @Override
  public ATextField getItem()
  {
    return mTextField;
  }
}

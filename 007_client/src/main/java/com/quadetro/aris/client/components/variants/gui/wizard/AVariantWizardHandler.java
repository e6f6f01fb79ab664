/*
 * Base wizard handler that keeps the variant input and a page factory built from it, and installs
 * the pages supplied by the subclass while it is being constructed.
 */
package com.quadetro.aris.client.components.variants.gui.wizard;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

public abstract class AVariantWizardHandler extends ADefaultWizardHandler {
  private AVariantInput m_VariantInput;
  private AVariantWizardPageFactory m_PageFactory;

  public AVariantWizardHandler(AVariantInput input, String dialogTitle, String infoText) {
    super(dialogTitle, infoText, "");

    m_VariantInput = input;
    // The factory must exist before createPages runs, because subclasses build their pages through
    // getPageFactory; since the call comes from this constructor, fields of the subclass are not
    // yet initialized at that point.
    m_PageFactory = new AVariantWizardPageFactory(input);
    IWizardPage[] wizardPages = createPages();
    setPages(wizardPages);
  }

  protected abstract IWizardPage[] createPages();

  protected AVariantInput getVariantInput() {
    return m_VariantInput;
  }

  protected AVariantWizardPageFactory getPageFactory() {
    return m_PageFactory;
  }
}

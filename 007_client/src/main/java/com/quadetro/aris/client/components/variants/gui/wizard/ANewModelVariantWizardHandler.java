/*
 * Wizard handler for creating a model variant. It starts with the action page followed by the
 * elements page. On each page state change it rebuilds the list from the action page's choice: the
 * elements page if a variant is to be created, otherwise the page for choosing existing models.
 */
package com.quadetro.aris.client.components.variants.gui.wizard;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.AChooseNewModelVariantActionPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

public class ANewModelVariantWizardHandler extends AVariantWizardHandler {

  public ANewModelVariantWizardHandler(AVariantInput input, String dialogTitle, String infoText) {
    super(input, dialogTitle, infoText);
  }

  @Override
  public void pageStateHasChanged() {
    AChooseNewModelVariantActionPage page = getPageFactory().getChooseNewModelVariantActionPage();
    boolean showNextVariantPage = page.getChooseActionPanel().shouldCreateVariant();

    IWizardPage[] wizardPages = getPageFactory().createModelVariantPages(showNextVariantPage);
    setPages( wizardPages );
  }

  @Override
  protected IWizardPage[] createPages() {
    return getPageFactory().createModelVariantPages();
  }
}

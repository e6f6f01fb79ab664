/*
 * Wizard handler for creating an object variant. It starts with the action page followed by the
 * elements page. On each page state change it rebuilds the list from the action page's choice: the
 * elements page if a variant is to be created, otherwise the page for choosing existing objects.
 */
package com.quadetro.aris.client.components.variants.gui.wizard;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.AChooseNewObjectVariantActionPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

public class ANewObjectVariantWizardHandler extends AVariantWizardHandler {

  public ANewObjectVariantWizardHandler(AVariantInput input, String dialogTitle, String infoText) {
    super(input, dialogTitle, infoText);
  }

  @Override
  public void pageStateHasChanged() {
    AChooseNewObjectVariantActionPage page = getPageFactory().getChooseNewObjectVariantActionPage();
    boolean showNextVariantPage = page.getChooseActionPanel().shouldCreateVariant();

    IWizardPage[] wizardPages = getPageFactory().createObjectVariantPages(showNextVariantPage);
    setPages( wizardPages );
  }

  @Override
  protected IWizardPage[] createPages() {
    return getPageFactory().createObjectVariantPages();
  }
}

/*
 * Builds the page sequences for the model and object variant wizards from one variant input. Each
 * page is created on first request and the same instance is returned afterwards. Because of this
 * caching, rebuilding a sequence after the user changes the choice between creating a variant and
 * using existing elements reuses the page objects already created instead of making new ones. Each
 * sequence has two pages: the action page, then either the elements page or the page for choosing
 * existing models or objects.
 */
package com.quadetro.aris.client.components.variants.gui.wizard;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.AChooseModelsPage;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.AChooseNewModelVariantActionPage;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.AChooseNewModelVariantElementsPage;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.AChooseNewObjectVariantActionPage;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.AChooseNewObjectVariantElementsPage;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.AChooseObjectsPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

public class AVariantWizardPageFactory {
  private AChooseNewModelVariantActionPage m_ChooseNewModelVariantActionPage;
  private AChooseNewModelVariantElementsPage m_ChooseNewModelVariantElementsPage;
  private AChooseNewObjectVariantActionPage m_ChooseNewObjectVariantActionPage;
  private AChooseNewObjectVariantElementsPage m_ChooseNewObjectVariantElementsPage;
  private AChooseModelsPage m_ChooseModelsPage;
  private AChooseObjectsPage m_ChooseObjectsPage;
  /**
   * Passed to every page this factory creates.
   */
  private AVariantInput m_Input;

  public AVariantWizardPageFactory(AVariantInput input) {
    m_Input = input;
  }

  /**
   * The initial sequence assumes a new variant is created: action page, then elements page.
   */
  public IWizardPage[] createModelVariantPages() {
    return createModelVariantPages(true);
  }

  /**
   * Example: false gives the action page then the models page, and the action page is the same
   * instance as in the true case.
   */
  public IWizardPage[] createModelVariantPages(boolean createVariant) {
    if (createVariant) {
      return new IWizardPage[] {
        getChooseNewModelVariantActionPage(),
        getChooseNewModelVariantElementsPage() };
    }

    return new IWizardPage[] {
      getChooseNewModelVariantActionPage(),
      getChooseModelsPage() };
  }

  public IWizardPage[] createObjectVariantPages() {
    return createObjectVariantPages(true);
  }

  public IWizardPage[] createObjectVariantPages(boolean createVariant) {
    if (createVariant) {
      return new IWizardPage[] {
        getChooseNewObjectVariantActionPage(),
        getChooseNewObjectVariantElementsPage() };
    } else {
      return new IWizardPage[] {
        getChooseNewObjectVariantActionPage(),
        getChooseObjectsPage() };
    }
  }

  /**
   * Public because the wizard handlers read the user's choice from this page when they rebuild the
   * sequence.
   */
  public AChooseNewModelVariantActionPage getChooseNewModelVariantActionPage() {
    if (m_ChooseNewModelVariantActionPage == null) {
      m_ChooseNewModelVariantActionPage = new AChooseNewModelVariantActionPage(m_Input);
    }

    return m_ChooseNewModelVariantActionPage;
  }

  public AChooseNewModelVariantElementsPage getChooseNewModelVariantElementsPage() {
    if (m_ChooseNewModelVariantElementsPage == null) {
      m_ChooseNewModelVariantElementsPage = new AChooseNewModelVariantElementsPage(m_Input);
    }

    return m_ChooseNewModelVariantElementsPage;
  }

  public AChooseNewObjectVariantActionPage getChooseNewObjectVariantActionPage() {
    if (m_ChooseNewObjectVariantActionPage == null) {
      m_ChooseNewObjectVariantActionPage = new AChooseNewObjectVariantActionPage(m_Input);
    }

    return m_ChooseNewObjectVariantActionPage;
  }

  public AChooseNewObjectVariantElementsPage getChooseNewObjectVariantElementsPage() {
    if (m_ChooseNewObjectVariantElementsPage == null) {
      m_ChooseNewObjectVariantElementsPage = new AChooseNewObjectVariantElementsPage(m_Input);
    }

    return m_ChooseNewObjectVariantElementsPage;
  }

  /**
   * Private: reached only through createModelVariantPages(false).
   */
  private AChooseModelsPage getChooseModelsPage() {
    if (m_ChooseModelsPage == null) {
      m_ChooseModelsPage = new AChooseModelsPage(m_Input);
    }

    return m_ChooseModelsPage;
  }

  /**
   * Private: reached only through createObjectVariantPages(false).
   */
  private AChooseObjectsPage getChooseObjectsPage() {
    if (m_ChooseObjectsPage == null) {
      m_ChooseObjectsPage = new AChooseObjectsPage(m_Input);
    }

    return m_ChooseObjectsPage;
  }
}

/*
 * Binds an export page to its IXMLExportModel and takes the page's action input from the model's
 * action helper. Subclasses therefore reach strings, mnemonics and export options through one
 * model.
 */
package com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages;

import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLExportModel;

/**
 * Base page for XML export wizard pages
 */
public abstract class AXMLExportBasePage extends AXMLBaseWizardPage {
  private IXMLExportModel m_model;

  public AXMLExportBasePage(final IXMLExportModel model, final String title) {
    super(model.getActionHelper().getActionInput(), title);

    m_model = model;
  }

  protected IXMLExportModel getModel() {
    return m_model;
  }
}

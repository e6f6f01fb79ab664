/*
 * Base class for the XML import wizard pages; it passes the model's action input to the shared
 * wizard base and keeps the model for subclasses.
 */
package com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages;

import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLImportModel;

public abstract class AXMLImportBasePage extends AXMLBaseWizardPage {

  private IXMLImportModel m_model;

  public AXMLImportBasePage(IXMLImportModel model, String resourceKey) {
    super(model.getActionHelper().getActionInput(), resourceKey); 
    m_model = model;
  }
  
  protected IXMLImportModel getModel() {
    return m_model;
  }


}

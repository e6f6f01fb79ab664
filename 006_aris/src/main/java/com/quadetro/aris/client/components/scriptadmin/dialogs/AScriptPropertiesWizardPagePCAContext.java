/*
 * PCA variant of the context page, where the object types for PCA are chosen in an
 * AScriptPropertiesPanelContextPCA. The panel is placed in the inherited page panel and reports
 * state changes through notifyStateChanged. Activate fills it from the shared script info, and
 * deactivate writes it back. The selected item kinds and the extra item types are read straight
 * from the panel, so callers always get its current state.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Seite des Eigenschaften-Assistenten zur Auswahl der Objekttypen für PCA.
 */
public class AScriptPropertiesWizardPagePCAContext extends ADefaultWizardPage implements IProvideItemKinds, IPageNotify {

  protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
  protected AScriptPropertiesPanelContextPCA m_newPanel;
  protected IResourceBundle m_resource;
  protected IReportPageConnector m_IPageConnector;


  /**
   * Erzeugt eine neue Seite zur Auswahl der Objekttypen für PCA.
   */
  public AScriptPropertiesWizardPagePCAContext(IClientContainer container, Locale locale, IReportPageConnector iPageConnector) {
    this(container, AScriptAdminBundle.getBundle(locale), iPageConnector);
  }

  private AScriptPropertiesWizardPagePCAContext(IClientContainer container, IResourceBundle resources, IReportPageConnector iPageConnector) {
    super(resources.getString("ID_SCRIPTPROPERTIESWIZARD_CONTEXT.DBI"));
    m_resource = resources;
    m_PageSize = ADialogPageSize.NORM;
    m_IPageConnector = iPageConnector;

    m_newPanel = new AScriptPropertiesPanelContextPCA(container);
    // Added to the inherited page panel instead of being returned through a getGuiPanel override.
    m_Panel.addPanel(m_newPanel);
    m_newPanel.setPageNotify(this);
  }

  public void activate() {
    super.activate();
    // The panel is refilled from the shared script info on every activation.
    m_newPanel.activate(m_IPageConnector.getPage0Data().getScriptInfo());
    fireStateHasChanged();

  }

  /**
   * 
   * @return the item kinds selected in the PCA panel
   */
  public int[] getSelectedItemKinds() {
    return m_newPanel.getSelectedItemKinds();
  }
  
  public void notifyStateChanged() {
    fireStateHasChanged();
  }
  
  public Object getInput() {
    // Returns the panel's extra item types as a plain Object; the caller must know their type.
    return m_newPanel.getExtraItemTypes();
    
  }
  public void deactivate() {
    super.deactivate();
    // Runs after the base class is deactivated, copying the panel's selection into the script
    // info.
    m_newPanel.transferData(m_IPageConnector.getPage0Data().getScriptInfo());
  }
  
  
  
  protected boolean m_isDataChangedByUser = false;

  public ADialogPageSize getPreferredSize() {
    return m_PageSize;
  }
  
  public boolean isInValidState() {
    // Validity is decided entirely by the panel.
    return m_newPanel.isInValidState();
  }
  public String getHelpId() {
    return m_resource.getString("HID_SCRIPTPROPERTIESWIZARD_CONTEXT_REPORT_PCA.HLP");
  }

  public boolean isDataChangedByUser() {
    // Answered from the panel's own change tracking.
    return m_newPanel.isDataChangedByUser();
  }
}

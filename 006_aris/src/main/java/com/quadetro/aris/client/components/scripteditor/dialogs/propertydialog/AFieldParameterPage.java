/*
 * Edits the parameters of the field chosen on a linked IDataPage by wrapping an
 * AFieldParameterPanel. Each activation feeds the data page's current selection into the panel. On
 * leaving the page, settings are kept only if the user changed something and the panel is valid.
 * Final storing on OK is done by the data page, not by this page.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.AFieldParameterPanel;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

public class AFieldParameterPage extends APropertyAndWizardPage {
  private IDataPage m_dataPage;

  public AFieldParameterPage(IScriptActionHandler aActionHandler, IMethod aDataProcessingMethod, AObjectModelDefinition aObjectModelDefinition, IDataPage aDataPage, boolean bAllowQueries) {
    super(aActionHandler.getBundle().getString("ID_PAGE_FIELD_PARAMETERS.DBI"), new AFieldParameterPanel(aActionHandler, aDataProcessingMethod, aObjectModelDefinition, bAllowQueries));
    m_dataPage = aDataPage;
  }

  public void activate() {
    super.activate();
    ((AFieldParameterPanel) m_Panel).activate(m_dataPage.getData());
  }

  public void deactivate() {
    // If nothing changed, or the panel is invalid, the data page is not marked changed and the
    // panel settings are not stored.
    if (isDataChangedByUser()) {
      if (((AFieldParameterPanel) m_Panel).isInValidState()) {
        m_dataPage.setDataChanged(true);
        ((AFieldParameterPanel) m_Panel).storeCurrentSettings();
      }
    }
  }

  /**
   * Stores the attached data into the appropriate group (model)
   */
  public void closeDialogByOk() {
    super.closeDialogByOk();
    // Parameter settings kept during deactivate reach the model only through this storeData call
    // on the data page.
    m_dataPage.storeData();
  }

  public boolean isDataChangedByUser() {
    return (((AFieldParameterPanel) m_Panel).isDataChangedByUser());
  }

  public boolean isInValidState() {
    // Both the data page and the parameter panel must be valid, so an invalid field selection also
    // blocks this page.
    return m_dataPage.isInValidState() && ((AFieldParameterPanel) m_Panel).isInValidState();
  }

  public boolean canDoPreview() {
    return false;
  }

  public String getHelpId() {
    return "HID_PAGE_FIELD_PARAMETERS.HLP";
  }
  
  public String getPageId() {
    return "ID_PAGE_FIELD_PARAMETERS";
  }
  
  public ADialogPageSize getPreferredSize() {
    return ADialogPageSize.LARGE;
  }

}

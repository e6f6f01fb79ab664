/*
 * Creates a data table through a wizard with three pages: table settings, attached data, and field
 * parameters. The constructor prepares a table model with a default name. The data page is bound
 * to that model, and the parameter page takes its data from the data page. When the user finishes,
 * the settings are copied into the model and a disabled header or footer is dropped. The width is
 * then limited at the caret position, the data page stores its data, and a new table component
 * wraps the model. The dialog ID, title key and storeData are protected so that subclasses can
 * replace them.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.wizards;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ADataTableAttachedDataPage;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ADataTableSettingsPage;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AFieldParameterPage;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetProperties;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.ADataTableModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

public class AInsertDataTableWizard extends AGetProperties
{
  private ADataTableSettingsPage m_dataTableSettingsPage = null;
  private ADataTableAttachedDataPage m_dataPage = null;
  private ADataTableModel m_dataTableModel;
  private AGroup m_parentGroup;
  private boolean m_bIsInIteration;
  
  /**
   * Constructor
   * @param actionHandler
   * @param parentGroup
   * @param bIsInIteration
   */
  public AInsertDataTableWizard(IScriptActionHandler actionHandler, AGroup parentGroup, boolean bIsInIteration)
  {
    // The script is not passed in but taken from the script currently selected in the tab handler.
    super(actionHandler.getTabHandler().getSelectedScript(), actionHandler);
    m_bIsInIteration = bIsInIteration;
    m_parentGroup = parentGroup;
    
    // The table model uses the page attributes of the parent group.
    m_dataTableModel = new ADataTableModel(actionHandler.getReportDesignerActionHandler().getReportComponentModelFactory(), parentGroup.getPageAttributes());
    m_dataTableModel.setName(actionHandler.getBundle().getString("ID_DATATABLE_TTP_TYPENAME.DBI"));
  }
  
  /**
   * Get the wizard handler 
   * @return the wizard handler
   */
  private ADefaultWizardHandler getWizardHandler()
  {
    // Building the handler calls getPages, which assigns the page fields that showDialog reads
    // later.
    return new AReportDesignerDefaultWizardHandler(m_iActionHandler.getBundle().getString(getWizardTitleResID()), getDlgID(), (IPage[]) getPages(), "");
  }
  
  /**
   * get all pages
   * @return all pages
   */
  private IWizardPage[] getPages ()
  {
    String title = m_iActionHandler.getBundle().getString("ADataTableSettingsPage.DBI");
    m_dataTableSettingsPage = new ADataTableSettingsPage(title, m_iActionHandler.getReportDesignerActionHandler());
    
    AObjectModelDefinition objectModelDefn = getObjectModel();
    // The data page receives the table model and the script's item kinds, so its selection ends up
    // in this model.
    m_dataPage = new ADataTableAttachedDataPage(m_iActionHandler, objectModelDefn, m_parentGroup, m_dataTableModel, m_scriptInfo.getItemKinds(), m_bIsInIteration);
    // The parameter page is not stored in a field, and its data source is the attached data page.
    return new IWizardPage[]{m_dataTableSettingsPage, m_dataPage, new AFieldParameterPage(m_iActionHandler, getFullMethod(), objectModelDefn, m_dataPage, false)};
  }
  
  /**
   * the dialog id
   * @return the dialog id
   */
  protected String getDlgID()
  {
    return "ID_WIZ_NEW_DATATABLE";
  }
  
  /**
   * get the wizard page title
   * @return the wizard page title
   */
  protected String getWizardTitleResID()
  {
    return "ID_WIZ_NEWDATATABLE.DBT";
  }
  
  /**
   * store the data in the model
   */
  protected void storeData()
  {
    m_dataPage.storeData();
  }
  
  /**
   * Show the wizard 
   * @return theDataTable if the user clicks finished
   *         null otherwise
   */
  public ADataTable showDialog()
  {
    ADefaultWizardHandler handler = getWizardHandler();
    AWizard dialog = new AWizard(m_iActionHandler.getParentFrame(), handler);
    if(dialog.startDialog())
    {
      // The settings must be applied first, because the header and footer checks below read them
      // from the model.
      m_dataTableModel.setSettings(m_dataTableSettingsPage.getSettings());
      // A null header means the created table has no header section. The footer check below works
      // the same way.
      if(!m_dataTableModel.getSettings().hasHeader())
      {
        m_dataTableModel.setHeader(null);
      }
      
      if(!m_dataTableModel.getSettings().hasFooter())
      {
        m_dataTableModel.setFooter(null);
      }
      AReportTextPane component = m_iActionHandler.getReportDesignerActionHandler().getActivTextPane();
      // Without an active text pane the model keeps its own maximum width. Otherwise the width
      // available at the caret position is used.
      if(component != null)
      {
        m_dataTableModel.setMaxWidth(component.getMaxWidth(component.getCaretPosition()));
      }
      
      // This runs after the settings and width are set, so the data page stores into an otherwise
      // complete model.
      storeData();
      
      ADataTable dataTable = new ADataTable(m_iActionHandler.getReportDesignerActionHandler(), m_dataTableModel);
      // The component's model name is set to the table type, replacing the name taken from the
      // bundle.
      dataTable.getModel().setName(dataTable.getType());
      return dataTable;
    }
    else
      return null;
      
  }

}

/*
 * Inserts a data field through two pages. The first page selects the field. The second edits its
 * parameters and alias, and takes its data from the selection page. Both pages are built once in
 * the constructor, so showDialog always shows the same instances. When the user finishes, the
 * selected field is returned with the edited alias applied.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.wizards;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AFieldParameterPage;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetProperties;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ASelectDataFieldPage;
import com.quadetro.aris.client.components.scripteditor.testid.AScriptEditorDialogID;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

public class AInsertDataFieldWizard extends AGetProperties
{
  private ASelectDataFieldPage m_dataSelectionPage = null;
  private AFieldParameterPage m_fieldParameterPage;
  
  /**
   * constructor
   * @param script
   * @param handler
   * @param group
   * @param bIsInIteration
   */
  public AInsertDataFieldWizard(AScriptInfo script, IScriptActionHandler handler, AGroup group, boolean bIsInIteration)
  {
    super(script, handler);
    // The selection page must exist before the parameter page, because the parameter page takes it
    // as its data source.
    m_dataSelectionPage = new ASelectDataFieldPage(handler, getObjectModel(), group, bIsInIteration);
    m_fieldParameterPage = new AFieldParameterPage(m_iActionHandler, getFullMethod(), getObjectModel(), m_dataSelectionPage, true); 
  }
  
  /**
   * get all pages of the wizard
   * @return all pages of the wizard
   */
  private IWizardPage[] getPages()
  {
    return new IWizardPage[]{m_dataSelectionPage, m_fieldParameterPage};
  }
  
  /**
   * show the dialog
   * @return AFieldAndParameters if the user clicks on ok
   *         null otherwise
   */
  public AFieldAndParameters showDialog ()
  {
    AReportDesignerDefaultWizardHandler handler = new AReportDesignerDefaultWizardHandler(m_iActionHandler.getBundle().getString("ID_INSERT_DATA_FIELD_WIZ.DBT"), "ID_INSERT_DATA_FIELD_WIZ", (IPage[]) getPages(), "")
    {
      // Lets the wizard finish directly from the selection page when that page allows it. Every
      // other page falls back to the default finish rule.
      public boolean canFinish(IPage currentPage)
      {
        if(currentPage.equals(m_dataSelectionPage))
        {
          return m_dataSelectionPage.canFinish();
        }
        else
        {
          return super.canFinish(currentPage);
        }
      }
    };
    AWizard dialog = new AWizard(m_iActionHandler.getParentFrame(), handler);
    // startDialog gets the insert-data-field dialog ID as a string. A true result means the user
    // finished.
    if (dialog.startDialog(AScriptEditorDialogID.INSERT_DATAFIELD_DIALOG_ID.toString()))
    {
      // check ob alias geändert wurde
      String alias = m_fieldParameterPage.getAliasName();
      AFieldAndParameters result = m_dataSelectionPage.getFieldData();
      // The alias is written only when it differs from the field name. A field named "Name" keeps
      // its data untouched with alias "Name", but alias "Title" sets the alias name to "Title".
      if (!result.getName().equals(alias))
      {
        // neuen Alias Namen setzen
        result.getData().setAliasName(alias);
      }
      return result;
    }
    // Returned when the wizard is cancelled.
    return null;
  }


}

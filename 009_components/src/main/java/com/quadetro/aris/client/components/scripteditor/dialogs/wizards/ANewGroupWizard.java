package com.quadetro.aris.client.components.scripteditor.dialogs.wizards;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AAttachedDataPage;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AFieldParameterPage;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGetProperties;
import com.quadetro.aris.client.components.scripteditor.testid.AScriptEditorDialogID;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.AGroupModel;

/**
 * Wizard that fills a caller-supplied group model and wraps it in a new AGroup. Protected hooks
 * let subclasses change pages, dialog id and title.
 */
public class ANewGroupWizard extends AGetProperties
{
  /**
   * the data page of the wizard.
   */
  protected AAttachedDataPage m_dataPage = null;

  /** add this group to the parent group */
  protected AGroup m_parentGroup;

  /** the new group model */
  protected AGroupModel m_newGroupModel;
  
  /** is the new group inside an iteration */
  protected boolean m_bIsInIteration;
  
  
  /**
   * Constructor
   * @param script
   * @param handler
   * @param parentGroup
   * @param newGroupModel
   * @param bIsInIteration
   */
  public ANewGroupWizard(AScriptInfo script, IScriptActionHandler handler, AGroup parentGroup, AGroupModel newGroupModel, boolean bIsInIteration)
  {
    super(script, handler);
    m_parentGroup = parentGroup;
    m_bIsInIteration = bIsInIteration;
    m_newGroupModel = newGroupModel;
  }

  /**
   * Get the wizard handler 
   * @return the wizard handler
   */
  protected ADefaultWizardHandler getWizardHandler()
  {
    return new AReportDesignerDefaultWizardHandler(m_iActionHandler.getBundle().getString(getWizardTitleResID()), getDlgID(), (IPage[]) getPages(), "");
  }
  
  /**
   * get the pages
   * @return the pages of the wizard
   */
  protected IWizardPage[] getPages ()
  {
    AObjectModelDefinition objectModelDefn = getObjectModel();
    // The data page is given m_newGroupModel, so storeData writes into the model this wizard
    // returns.
    m_dataPage = new AAttachedDataPage(m_iActionHandler, objectModelDefn, m_newGroupModel, m_parentGroup, m_scriptInfo.getItemKinds(), m_bIsInIteration);
    return new IWizardPage[]{m_dataPage, new AFieldParameterPage(m_iActionHandler, getFullMethod(), objectModelDefn, m_dataPage, false)};
  }
  
  /**
   * the id of the dialog
   * @return the id of the dialog
   */
  protected String getDlgID()
  {
    return "ID_WIZ_NEW_GROUP";
  }
  
  /**
   * get the wizard page title
   * @return the wizard page title
   */
  protected String getWizardTitleResID()
  {
    return "ID_WIZ_NEWGROUP.DBT";
  }
  
  /**
   * store the data in the model
   */
  protected void storeData()
  {
    m_dataPage.storeData();
  }
  
  /**
   * Show the wizard page
   * @return the new group if the user finished the wizard
   *         null otherwise
   */
  public AGroup showDialog()
  {
    ADefaultWizardHandler handler = getWizardHandler();
    AWizard dialog = new AWizard(m_iActionHandler.getParentFrame(), handler);
    if(dialog.startDialog(AScriptEditorDialogID.NEW_GROUP_DIALOG_ID.toString()))
    {
      // Data must be stored before the iteration check, because the check reads the assigned data
      // the page writes.
      storeData();
      
      // Without an iteration the group keeps no body or footer.
      if(!m_newGroupModel.getAssignedData().hasIteration())
      {
        m_newGroupModel.setBody(null);
        m_newGroupModel.setFooter(null);
      }
      
      // The group is created with 0 and null, and its model is set immediately afterwards.
      AGroup newGroup = new AGroup(0, null, m_iActionHandler.getReportDesignerActionHandler());
      newGroup.setModel(m_newGroupModel);
      return newGroup;
    }
    else
      return null;
      
  }
}

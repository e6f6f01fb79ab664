/*
 * Adds authentication settings pages or user group settings pages to the administration module's
 * common property dialogs, depending on what kind of node is selected. isCommonPageAvailable
 * decides whether pages are shown, and addToCommonDialog checks it first before passing the dialog
 * to one of two page handlers. The node selected at that moment is kept in a field, so that
 * commonDialogClosed can send the close to the same handler. So a close only reaches a page
 * handler after an add has run for a database or user group node.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialogType;

final class ALdapClientCommonDialogsHandler implements ICommonDialogsHandler
{
  private AAuthenticationSettingsPageHandler m_databasePageHandler = new AAuthenticationSettingsPageHandler();
  private ALdapClientUserGroupSettingsPageHandler m_userGroupPageHandler = new ALdapClientUserGroupSettingsPageHandler();
  /**
   * Set by the last successful addToCommonDialog and never cleared, so a close before any add does
   * nothing.
   */
  private INodeId m_selectedNodeId;
  
  public ALdapClientCommonDialogsHandler()
  {
  }
  
  public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType p_dialogType, 
                                IExternalTreeNode p_externalNode,
                                IClientEvent p_clientEvent, 
                                boolean p_readOnly, 
                                Object p_object)
  {
    // Passing this check means exactly one non-null node is selected, which makes index 0 below
    // valid.
    if ( !isCommonPageAvailable(p_dialogType, p_clientEvent) )
    {
      return;     
    }
    m_selectedNodeId = p_clientEvent.getSelectedNodes()[0];
    ANodeKind nodekind = m_selectedNodeId.getKind();
    if (nodekind == ANodeKind.DATABASE)
    {
      // Both branches cast the dialog type to IDialogFrameworkDialogType, so a type without that
      // interface would throw ClassCastException.
      m_databasePageHandler.addPagesToCommonDialog((IDialogFrameworkDialogType) p_dialogType, p_externalNode, p_clientEvent, p_readOnly);
    }
    else
    {
      if (nodekind == ANodeKind.USERGROUP)
      {
        m_userGroupPageHandler.addPagesToCommonDialog((IDialogFrameworkDialogType) p_dialogType, p_externalNode, p_clientEvent, p_readOnly);
      }
    }
  }
  
  /**
   * The result is true only if container 0 exists with the administration module selected and
   * exactly one non-null node is selected. It also needs either a database node, the database
   * properties dialog and the database administration privilege, or a user group node, the
   * selection properties dialog and the user management privilege. For example, a database node
   * with the selection properties dialog gives false.
   */
  public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType p_dialogType, IClientEvent p_clientEvent)
  {
    boolean isAvailable = false;
    INodeId[] selectedNodeIds = null;
    if (p_clientEvent != null)
    {
      selectedNodeIds = p_clientEvent.getSelectedNodes();
    }
    
    IClientContainer container = AARISClientContainer.getContainer(0);
    if ((container == null) || (!container.getModuleController().isModuleSelected(AModuleType.ADMINISTRATION)))
    {
      return isAvailable;
    }
    // A null event, an empty or multiple selection, or a null first node all return false.
    if ((selectedNodeIds == null) || (selectedNodeIds.length != 1) || (selectedNodeIds[0] == null))
    {
      return isAvailable;
    }
    try
    {
      ANodeKind nodekind = selectedNodeIds[0].getKind();
      isAvailable = ( (p_dialogType.equals(ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES)) &&
                      (nodekind.equals(ANodeKind.DATABASE)) &&
                      (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(selectedNodeIds[0].getDatabaseContext(), AFunctionPrivilegeHelper.ARIS_DBADMINISTRATION))) ||
                      ( (p_dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)) &&
                        (nodekind.equals(ANodeKind.USERGROUP)) &&
                        (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(selectedNodeIds[0].getDatabaseContext(), AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT))
                      );
    }
    catch (AAdminException e)
    {
      // A failed privilege lookup hides the pages instead of passing the exception to the dialog
      // framework.
      isAvailable = false;
    }
    return isAvailable;
  }
  
  public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType p_dialogType, boolean p_saved)
  {
    // The close goes to a handler only when both the remembered node kind and the dialog type
    // match the pair that added that handler's pages.
    if (m_selectedNodeId != null)
    {
      if ( (m_selectedNodeId.getKind() == ANodeKind.DATABASE) && 
         (p_dialogType.equals(ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES)) )
      {
        m_databasePageHandler.commonDialogClosed((IDialogFrameworkDialogType) p_dialogType, p_saved);
      }
      else if ( (m_selectedNodeId.getKind() == ANodeKind.USERGROUP) && 
                (p_dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)) )
      {
        m_userGroupPageHandler.commonDialogClosed((IDialogFrameworkDialogType) p_dialogType, p_saved);
      }
    }
  }
}

package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.common.solar.AOptionFactory;
import com.quadetro.aris.client.components.solar.common.AR3HelperSolar;
import com.quadetro.aris.client.components.solar.gui.ADlgProgress;
import com.quadetro.aris.client.components.solar.gui.ARepositoryDownloadDialogPage;
import com.quadetro.aris.client.components.solar.gui.conflicts.AResolveConflictDialogPage;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.aris.cscommon.solar.conflict.AConflict;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.List;

/**
 * Holds the logic for downloading a project/hierarchy to the repository
 */
public final class ARepositoryDownloadPopupAction
    extends ASolarPopupAction
{

  /**
   * Creates RepositoryDownload action of sap solar plugin
   * 
   * @param name
   *          action name
   * @param actionCommand
   *          action command
   * @param associatedNodeIds
   *          all nodeIds this action is currently applied to
   * @param parent
   *          the parent solar component
   * @param itemTypeNum
   *          the item type number
   */
  public ARepositoryDownloadPopupAction(String name, String actionCommand, INodeId[] associatedNodeIds,
      ASolarComponent parent, int itemTypeNum)
  {
    super(name, actionCommand, associatedNodeIds, parent, itemTypeNum);
  }

  /**
   * The basic execution
   */
  public void execute()
  {
    if (!checkPrecondition())
      return;

    // get the connection data with appended user data
    AR3CxnData appendUserData = AR3Helper.getAppendUserData(m_Parent);
    // Without connection data nothing is transferred, but the tree below is still refreshed.
    if (appendUserData != null)
    {
      // do the handshake with server
      try
      {
        if (!AR3HelperSolar.doHandshakeAndAskUser(appendUserData, m_Parent, 
            AServerProxyFactory.getSolarProxy(m_nodeIds[0].getServerContext()))) 
          return;
      }
      catch (AProxyException e)
      {
        m_Parent.reportProxyException(e);
        return;
      }

      // what is selected?
      if (m_nodeIds[0].getKind() == ANodeKind.GROUP)
      {
        // group selected
        download(appendUserData);
      }
    }
    // refresh tree
    m_Parent.refreshTree(m_nodeIds);
  }

  /**
   * check, if everything is ok, if not show a message and return false
   * 
   * @return <code>true</code> if the action can be executed
   */
  private boolean checkPrecondition()
  {
    // check, if jcoLib exist
    if (m_Parent.getProxy(m_nodeIds[0].getServerContext()).isJcoMissing())
    {
      // The JCo check comes first and ends the check with an error code dialog.
      AErrorCodeDialog.showErrorDialog(m_Parent, m_Parent.getCommonErrorCodeBundle().getCode(
          "CONN_0001.SOLAR.ERROR_NO_JCO.ERR"));
      return false;
    }
    
    // Check, if all OCC are saved
    for (int i = 0; i < m_nodeIds.length; ++i)
    {
      if (!m_nodeIds[i].getObjectId().isPermanent())
      {
        AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.ERROR_OCC_NOT_SAVED.STR"));
        return false;
      }
    }
    return true;
  }

  private void download(AR3CxnData cxnData)
  {
    // Load projects
    AArisGuiHelper.setWaitCursor(m_Parent, true);
    // A failed load leaves this empty array rather than null, so the dialog still opens. Only a
    // null from getProjects stops here.
    AProjectData[] projects = new AProjectData[0];
    try
    {
      projects = m_Parent.getProxy(m_nodeIds[0].getServerContext()).getProjects(cxnData, m_nodeIds[0]);
    }
    catch (AProxyException exc)
    {
      m_Parent.reportProxyException(exc);
    }
    finally
    {
      AArisGuiHelper.setWaitCursor(m_Parent, false);
    }
    if (projects == null)
      return;

    // show ActionDlg
    ARepositoryDownloadDialogPage wizardPage = new ARepositoryDownloadDialogPage(m_Parent, projects);
    IResourceBundle bundle = m_Parent.getBundle();
    ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(bundle
        .getString("SOLAR.REPOSITORYDOWNLOADDLG_TITLE.DBT"), "ID_DOWNLOADREPOSITORY_DIALOG", wizardPage);
    AActionDialog dlg = new AActionDialog(m_Parent.getContainer().getParentFrame(), handler);
    dlg.startDialog();

    AProjectData targetProject = wizardPage.getProject();
    if (targetProject != null)
    {
      // Options are built fresh on each run, so the 0x400 bit set below never carries over into a
      // later download.
      ASolarOptions options = AOptionFactory.createOption(16);
      ContextResolver[] contextData = new ContextResolver[0];
      
      // Project and project-independent downloads skip conflict resolution and send an empty
      // context. Only the remaining kind resolves conflicts against the target project.
      if (wizardPage.isProjectDownload() || wizardPage.isProjectIndependentDownload())
      {
        if (wizardPage.isProjectIndependentDownload())
        {
          // The OR keeps the operation bits already set and adds 0x400.
          options.getTransferOption().setOperationType(
              options.getTransferOption().getOperationType() | 0x400);
        }
      }
      else
      {
        // A null here returns before synchronize, so on this path the wait cursor is not set and
        // endSWCConcerningAction is not called.
        contextData = resolveConflicts(cxnData, targetProject.getProjectID());
        if (contextData == null)
        {
          // conflicts were not resolved
          return;
        }
      }      

      // download should start
      IProgressResultsFileTransferBI itfProgress = null;
      try
      {
        // directly call synchronize on proxy
        AArisGuiHelper.setWaitCursor(m_Parent, true);
        itfProgress = m_Parent.getProxy(m_nodeIds[0].getServerContext()).synchronize(cxnData, m_nodeIds, options,
            targetProject.getProjectID(), contextData);
      }
      catch (AProxyException e1)
      {
        m_Parent.reportProxyException(e1);
      }
      finally
      {
        // The inner finally ends the SWC action even if the progress dialog fails, and also after
        // a failed synchronize.
        try
        {
          AArisGuiHelper.setWaitCursor(m_Parent, false);
          // open progress dialog
          ADlgProgress progress = null;
          if (itfProgress != null)
          {
            progress = new ADlgProgress(m_Parent, itfProgress, m_nodeIds);
            progress.show();
          }
        }
        finally
        {
          m_Parent.getContainer().getCommandController().endSWCConcerningAction();
        }
      }
    }
    // otherwise the dialog was canceled
  }

  /**
   * Returns null when conflicts could not be loaded. Otherwise it returns the context chosen in
   * the dialog, or, with no conflicts, the loaded list converted as is.
   */
  private ContextResolver[] resolveConflicts(AR3CxnData cxnData, String projectId)
  {
    // resolve conflicts
    List listConflicts = null;
    boolean hasConflicts = false;
    try
    {
      AArisGuiHelper.setWaitCursor(m_Parent, true);

      listConflicts = m_Parent.getProxy(m_nodeIds[0].getServerContext()).getConflicts(cxnData, projectId, false,
          Collections.EMPTY_LIST, 0);
      hasConflicts = AConflict.hasConflicts(listConflicts);
    }
    catch (AProxyException e)
    {
      m_Parent.reportProxyException(e);
    }
    finally
    {
      AArisGuiHelper.setWaitCursor(m_Parent, false);
    }
    // A proxy failure leaves the list null, which the caller treats as an abort.
    if (listConflicts == null)
    {
      // conflicts could not be loaded
      return null;
    }
    if (hasConflicts)
    {
      // prepare resolve conflict dlg
      AResolveConflictDialogPage wiz = new AResolveConflictDialogPage(m_Parent, m_nodeIds[0].getServerContext(),
          listConflicts, projectId);
      // show dialog in modal mode
      ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(m_Parent
          .getResourceString("SOLAR.CONTEXTDLG.TITLE.DBT"), m_Parent.getResourceString("ID_RESOLVE_CONTEXT_DIALOG"), wiz);
      AActionDialog dialog = new AActionDialog(m_Parent.getContainer().getParentFrame(), handler);
      dialog.startDialog();

      // The dialog is modal, so the resolved context is read only after it closes.
      return wiz.getResolvedContext();
    }
    else
    {
      // no conflicts to resolve
      return AConflict.convertToCorbaContextResolver((AConflict[]) listConflicts
          .toArray(new AConflict[listConflicts.size()]));
    }
  }

  /**
   * return the state of this action
   * 
   * @return <code>AGuiActionState.ACTIVE</code> if the download can be triggered, otherwise
   *         <code>AGuiActionState.INACTIVE</code>
   */
  public AGuiActionState getState()
  {
    // if the action is not visible, don't do the following steps
    if (!isVisible())
    {
      return AGuiActionState.INVISIBLE;
    }
    if (!shouldShowAction(m_nodeIds))
    {
      return AGuiActionState.INACTIVE;
    }
    // exactly one node must be selected
    if (m_nodeIds == null || m_nodeIds.length != 1)
    {
      return AGuiActionState.INACTIVE;
    }
    if (m_nodeIds[0].getKind() == ANodeKind.GROUP)
    {
      return AGuiActionState.ACTIVE;
    }
    else
    {
      return AGuiActionState.INACTIVE;
    }
  }
}

/*
 * Popup action that downloads a scenario from an SAP system for one selected group node. execute()
 * first checks JCo, the user's connection data, the handshake and web service reachability, and
 * then reads the project list through the proxy of the first node's server context. It lets the
 * user pick a project, resolves context conflicts for project-bound downloads and asks the server
 * to create a scenario pool, whose progress is shown in a dialog. getState() hides the action
 * unless exactly one group node is selected.
 */
package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.common.solar.AOptionFactory;
import com.quadetro.aris.client.components.solar.common.AR3HelperSolar;
import com.quadetro.aris.client.components.solar.gui.ADlgProgress;
import com.quadetro.aris.client.components.solar.gui.AScenarioDownloadDialogPage;
import com.quadetro.aris.client.components.solar.gui.conflicts.AResolveConflictDialogPage;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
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
 * Every server call goes through the proxy looked up by the server context of m_nodeIds[0], so
 * only the first node picks the target server.
 */
final class ASzenarioDownloadPopupAction
  extends ASolarPopupAction
{
  public ASzenarioDownloadPopupAction(String text, String toolTip, INodeId[] ids, ASolarComponent component, int type)
  {
    super(text, toolTip, ids, component, type);
  }
  
  /**
   * Each failed precondition shows a message and returns before the tree refresh at the end. When
   * no user data is obtained, nothing is downloaded, but the tree is still refreshed.
   */
  public void execute()
  {
    if (m_Parent.getProxy(m_nodeIds[0].getServerContext()).isJcoMissing())
    {
      AErrorCodeDialog.showErrorDialog(m_Parent, m_Parent.getErrorCodeBundle().getCode("CONN_0001.SOLAR.ERROR_NO_JCO.ERR"));
      return;
    }
    AR3CxnData userData = AR3Helper.getAppendUserData(m_Parent);
    if (userData != null)
    {
      try
      {
        // A false result ends the action without a tree refresh; a proxy exception is reported and
        // ends it as well.
        if (!AR3HelperSolar.doHandshakeAndAskUser(userData, m_Parent, m_Parent.getProxy(m_nodeIds[0].getServerContext()))) {
          return;
        }
      }
      catch (AProxyException e)
      {
        m_Parent.reportProxyException(e);
        return;
      }
      if (!userData.isWebServiceCallable())
      {
        // The embedded runtime gets a plain warning text and any other mode gets an error code
        // dialog; both end the action.
        if (m_Parent.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED) {
          AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.XI_ERR_R3_CALL_WEBSERVICE.STR"));
        } else {
          AErrorCodeDialog.showErrorDialog(m_Parent, m_Parent.getErrorCodeBundle().getCode("CONN_0002.SOLAR.ERR_R3_CALL_WEBSERVICE.ERR"));
        }
        return;
      }
      // Starts as an empty array, so a failed project query still opens the dialog with no
      // projects; only a null result from getProjects skips the dialog.
      AProjectData[] projects = new AProjectData[0];
      try
      {
        AArisGuiHelper.setWaitCursor(m_Parent, true);
        projects = m_Parent.getProxy(m_nodeIds[0].getServerContext()).getProjects(userData, m_nodeIds[0]);
      }
      catch (AProxyException e)
      {
        m_Parent.reportProxyException(e);
      }
      finally
      {
        AArisGuiHelper.setWaitCursor(m_Parent, false);
      }
      if (projects == null) {
        return;
      }
      AScenarioDownloadDialogPage page = new AScenarioDownloadDialogPage(m_Parent, projects);
      IResourceBundle bundle = m_Parent.getBundle();
      ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(bundle.getString("SOLAR.SCENDOWNLOADDLG_TITLE.DBT"), "ID_SCENARIO_DOWNLOAD_DIALOG", page);
      new AActionDialog(m_Parent.getContainer().getParentFrame(), handler).startDialog();
      // The choice is read after startDialog returns; a null project means nothing more happens
      // except the tree refresh.
      AProjectData project = page.getProject();
      if (project != null)
      {
        Object unusedResult = null;
        ContextResolver[] resolvedContext;
        // A project independent download skips the conflict query and passes an empty resolver
        // array.
        if (!page.isProjectIndependentDownload())
        {
          boolean hasConflicts = false;
          List conflicts = null;
          try
          {
            AArisGuiHelper.setWaitCursor(m_Parent, true);
            // If this call throws, conflicts stays null and hasConflicts stays false, so
            // resolvedContext becomes null and no scenario pool is created.
            conflicts = m_Parent.getProxy(m_nodeIds[0].getServerContext()).getConflicts(userData, project.getProjectID(), false, Collections.emptyList(), 0);
            hasConflicts = AConflict.hasConflicts(conflicts);
          }
          catch (AProxyException e)
          {
            m_Parent.reportProxyException(e);
          }
          finally
          {
            AArisGuiHelper.setWaitCursor(m_Parent, false);
          }
          if (hasConflicts)
          {
            AResolveConflictDialogPage conflictPage = new AResolveConflictDialogPage(m_Parent, m_nodeIds[0].getServerContext(), conflicts, project.getProjectID());
            ADefaultActionDialogHandler conflictHandler = new ADefaultActionDialogHandler(m_Parent.getResourceString("SOLAR.CONTEXTDLG.TITLE.DBT"), m_Parent.getResourceString("ID_RESOLVE_CONTEXT_DIALOG"), conflictPage);
            new AActionDialog(m_Parent.getContainer().getParentFrame(), conflictHandler).startDialog();
            // The resolution comes from the conflict page once its dialog returns; a null value
            // here also skips pool creation.
            resolvedContext = conflictPage.getResolvedContext();
          }
          else
          {
            // Without conflicts, the returned entries are still converted to resolvers and sent
            // along with the pool request.
            resolvedContext = (conflicts == null) ? null : AConflict.convertToCorbaContextResolver((AConflict[])conflicts.toArray(new AConflict[0]));
          }
        }
        else
        {
          resolvedContext = new ContextResolver[0];
        }
        // 256 requests a two-phase download; 8 marks a project independent download, 4 a project download
        ASolarOptions options = AOptionFactory.createOption((page.isTwoPhaseDownload() ? 256 : 0) | (page.isProjectIndependentDownload() ? 8 : 4));
        IProgressResultsFileTransferBI progress = null;
        try
        {
          if (resolvedContext != null) {
            progress = m_Parent.getProxy(m_nodeIds[0].getServerContext()).createScenarioPool(userData, m_nodeIds[0], options, project.getProjectID(), resolvedContext);
          }
        }
        catch (AProxyException e)
        {
          m_Parent.reportProxyException(e);
        }
        finally
        {
          // Runs whether pool creation succeeded, failed or was skipped. The progress dialog opens
          // only for a returned progress object, and the inner finally always ends the action at
          // the command controller, even if showing the dialog throws.
          try
          {
            AArisGuiHelper.setWaitCursor(m_Parent, false);
            if (progress != null) {
              new ADlgProgress(m_Parent, progress, m_nodeIds).show();
            }
          }
          finally
          {
            m_Parent.getContainer().getCommandController().endSWCConcerningAction();
          }
        }
      }
    }
    // Reached after the download path and when no user data was obtained, but not after the early
    // returns above.
    m_Parent.refreshTree(m_nodeIds);
  }
  
  /**
   * Never returns INACTIVE. The action is active only when isVisible and shouldShowAction pass and
   * exactly one node of kind GROUP is selected; null, empty or multi-node selections are hidden.
   */
  @Override
  public AGuiActionState getState()
  {
    if (!isVisible()) {
      return AGuiActionState.INVISIBLE;
    }
    if (!shouldShowAction(m_nodeIds)) {
      return AGuiActionState.INVISIBLE;
    }
    if ((m_nodeIds != null) && (m_nodeIds.length == 1))
    {
      if (m_nodeIds[0].getKind() == ANodeKind.GROUP) {
        return AGuiActionState.ACTIVE;
      }
      return AGuiActionState.INVISIBLE;
    }
    
    return AGuiActionState.INVISIBLE;
  }
}

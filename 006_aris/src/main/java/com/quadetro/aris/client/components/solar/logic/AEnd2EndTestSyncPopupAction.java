/*
 * Implements a tree popup action that checks for the JCo library, saved objects and a server
 * handshake, then synchronizes SAP data in one of two directions depending on the first selected
 * node. For a group it loads the available projects and the project info, lets the user pick a
 * target project in a one-page wizard, and starts a download. For an object definition it reads a
 * project id from an attribute of that object and starts an upload. Both paths call synchronize on
 * the proxy for the first node's server context with an empty context array, show a progress
 * dialog when a progress interface comes back, and end the command controller's action. The tree
 * is refreshed whenever the handshake succeeds.
 */
package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.common.solar.AOptionFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.solar.common.AR3HelperSolar;
import com.quadetro.aris.client.components.solar.gui.ADlgProgress;
import com.quadetro.aris.client.components.solar.gui.syncwizard.AEnd2EndDownloadWizardPage;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

/**
 * Popup action whose label and enablement follow the kind of the selected node; all of its work
 * runs through execute.
 */
public class AEnd2EndTestSyncPopupAction
    extends ASolarPopupAction
{
  public AEnd2EndTestSyncPopupAction(String name, String description, INodeId[] nodeIds, ASolarComponent parentComponent,
      int actionType)
  {
    super(name, description, nodeIds, parentComponent, actionType);
  }
  
  /**
   * Returns without a message when no connection data is available or the user declines the
   * handshake; a handshake exception is reported before returning. In those cases the tree is not
   * refreshed.
   */
  protected void execute()
  {
    if (!checkPrecondition())
      return;

    AR3CxnData appendUserData = AR3Helper.getAppendUserData(m_Parent);
    if (appendUserData != null)
    {
      // do the handshake
      try
      {
        if (!AR3HelperSolar.doHandshakeAndAskUser(appendUserData, m_Parent, AServerProxyFactory
            .getSolarProxy(m_nodeIds[0].getServerContext())))
        {
          return;
        }
      }
      catch (AProxyException e1)
      {
        m_Parent.reportProxyException(e1);
        return;
      }

      // Only the first node's kind chooses download or upload, but both paths send the whole
      // selection to synchronize. Any other kind starts no transfer, and the tree is still
      // refreshed.
      if (m_nodeIds[0].getKind() == ANodeKind.GROUP)
      {
        downloadAsTestProject(appendUserData);
      }
      else if (m_nodeIds[0].getKind() == ANodeKind.OBJDEF)
      {
        uploadTestScenario(appendUserData, m_nodeIds[0]);
      }

      // refresh the tree
      m_Parent.refreshTree(m_nodeIds);
    }
  }

  /**
   * Shows at most one message before returning false. The JCo check comes first and uses only the
   * first node's server context. After that, every selected node must have a permanent object id,
   * and the first unsaved node triggers the warning.
   */
  private boolean checkPrecondition()
  {
    // check, if jcoLib exist
    if (m_Parent.getProxy(m_nodeIds[0].getServerContext()).isJcoMissing())
    {
      AErrorCodeDialog.showErrorDialog(m_Parent, m_Parent.getCommonErrorCodeBundle().getCode(
          "CONN_0001.SOLAR.ERROR_NO_JCO.ERR"));
      return false;
    }

    // Check, if all OCC are saved
    for (INodeId nodeId : m_nodeIds)
    {
      if (!nodeId.getObjectId().isPermanent())
      {
        AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.ERROR_OCC_NOT_SAVED.STR"));
        return false;
      }
    }
    return true;
  }

  /**
   * True only when the superclass check passes and the first node is a GROUP or an OBJDEF.
   */
  protected boolean shouldShowAction(INodeId[] selectedNodes)
  {
    if (super.shouldShowAction(selectedNodes))
    {
      ANodeKind nodeKind = selectedNodes[0].getKind();
      if (nodeKind == ANodeKind.GROUP || nodeKind == ANodeKind.OBJDEF)
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    else
    {
      return false;
    }
  }

  /**
   * Checks run in a fixed order: INVISIBLE takes priority over every other result, then the kind
   * filter from shouldShowAction applies, then the empty-selection check. Any number of selected
   * nodes is accepted.
   */
  public AGuiActionState getState()
  {
    if (!isVisible())
    {
      return AGuiActionState.INVISIBLE;
    }
    if (!shouldShowAction(m_nodeIds))
    {
      return AGuiActionState.INACTIVE;
    }
    if (m_nodeIds == null || m_nodeIds.length == 0)
    {
      return AGuiActionState.INACTIVE;
    }

    // objDefs, occurrences and shortcuts are only active for item type 22
    if ((m_nodeIds[0].getKind() == ANodeKind.OBJOCC || m_nodeIds[0].getKind() == ANodeKind.OBJDEF || m_nodeIds[0]
        .getKind() == ANodeKind.OBJDEFSHORTCUT)
        && ASolarComponent.getItemTypeNum(m_nodeIds[0]) != 22)
    {
      return AGuiActionState.INACTIVE;
    }

    // Reached by groups and by object-type nodes whose item type number matched.
    return AGuiActionState.ACTIVE;
  }
  
  /**
   * change the action name for objDef / groups
   */
  @Override
  public void updateState(IClientEvent e)
  {
    // super.updateState runs before the name is set. With a null or empty selection, the name set
    // last time stays.
    super.updateState(e);

    INodeId[] selectedNodes = e.getSelectedNodes();
    if (selectedNodes != null && selectedNodes.length > 0)
    {
      IResourceBundle bundle = m_Parent.getBundle();
      // Only the first selected node decides: GROUP gets the download label, and any other kind
      // gets the upload label.
      if (selectedNodes[0].getKind() == ANodeKind.GROUP)
      {
        this.setName(bundle.getString("SOLAR.END2END_DOWNLOAD.MNI"));
      }
      else
      {
        this.setName(bundle.getString("SOLAR.END2END_UPLOAD.MNI"));
      }
    }
  }

  /**
   * Both proxy calls share one try. A failure in either call is reported and leaves projectData
   * null, which ends the method before any dialog opens. The finally block turns the wait cursor
   * off on success and on failure.
   */
  private void downloadAsTestProject(AR3CxnData cxnData)
  {
    // Load projects
    AArisGuiHelper.setWaitCursor(m_Parent, true);
    AProjectData[] projects = new AProjectData[0];
    AProjectData projectData = null;
    try
    {
      projects = m_Parent.getProxy(m_nodeIds[0].getServerContext()).getProjects(cxnData, m_nodeIds[0]);
      projectData = m_Parent.getProxy(m_nodeIds[0].getServerContext()).getProjectInfo(cxnData, m_nodeIds[0]);
    }
    catch (AProxyException exc)
    {
      m_Parent.reportProxyException(exc);
    }
    finally
    {
      AArisGuiHelper.setWaitCursor(m_Parent, false);
    }
    // projects starts as an empty array and keeps that value when the proxy throws, so this null
    // test only catches a proxy that returns null.
    if (projects == null || projectData == null)
      return;

    // show wizard
    ASolarOptions options = AOptionFactory.createOption(4096);
    // The transfer option of these options is handed to the wizard page, and the same options
    // object is later passed to synchronize.
    AEnd2EndDownloadWizardPage wizardPage = new AEnd2EndDownloadWizardPage(m_Parent, projects, AR3Helper
        .getProjectDisplayName(projectData), options.getTransferOption());
    IResourceBundle bundle = m_Parent.getBundle();
    ADefaultWizardHandler handler = new ADefaultWizardHandler(bundle.getString("SOLAR.END2END.DOWNLOAD.TITLE.DBT"),
        "ID_END2END_DOWNLOAD_DIALOG", new IWizardPage[] { wizardPage }, "");
    AWizard wizard = new AWizard(m_Parent.getContainer().getParentFrame(), handler);
    wizard.startDialog();

    // The chosen project is read from the page after startDialog returns. A null project ends the
    // method without another server call, so the command controller's action is not ended on that
    // path.
    AProjectData targetProject = wizardPage.getProject();
    if (targetProject != null)
    {
      // no context data is sent
      ContextResolver[] contextData = new ContextResolver[0];

      // download should start
      IProgressResultsFileTransferBI itfProgress = null;
      try
      {
        AArisGuiHelper.setWaitCursor(m_Parent, true);
        // directly call synchronize on proxy
        itfProgress = m_Parent.getProxy(m_nodeIds[0].getServerContext()).synchronize(cxnData, m_nodeIds, options,
            targetProject.getProjectID(), contextData);
      }
      catch (AProxyException e1)
      {
        m_Parent.reportProxyException(e1);
      }
      finally
      {
        // The nested finally ends the command controller's action even when synchronize threw or
        // the progress dialog failed to open.
        try
        {
          AArisGuiHelper.setWaitCursor(m_Parent, false);
          // open progress dialog
          ADlgProgress progress = null;
          // itfProgress stays null when synchronize threw, and then no progress dialog opens.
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
    // otherwise the wizard was cancelled
  }

  /**
   * solutionNode is used only to read attributes, while the upload is sent for all of m_nodeIds.
   * Each designer serves one read and is destroyed in its finally block.
   */
  private void uploadTestScenario(AR3CxnData cxnData, INodeId solutionNode)
  {
    IDesigner designer = null;
      String targetProjectId = null;
      IObjDef solutionObjDef = null;
      try
      {
        designer = AMacroDesignerHelper.getMacroDesigner(m_Parent.getContainer());
      
        solutionObjDef = (IObjDef)AMacroObjectFactory.createObject(solutionNode);
        
        // get project id which is stored in the attribute
        IAttribute attr = designer.getAttribute(solutionObjDef, 2793, null);
        if (attr != null)
        {
          String attrValue = (String) attr.getValue();
          // pattern: <ProjectName>:<ProjectId>
          // extract projectId
          targetProjectId = attrValue.substring(attrValue.indexOf(":") + 1);
        }
      }
      catch (AMacroException ex)
      {
        // A macro failure is only printed; targetProjectId stays null, so the error dialog below
        // is shown.
        ex.printStackTrace();
      }
      finally
      {
        if (designer != null)
        {
          AMacroDesignerHelper.destroy(designer);
          designer = null;
        }
      }

      // With a null or empty id nothing is uploaded. A second designer reads attribute type 1 to
      // fill the error message, and a missing attribute gives an empty argument.
      if (targetProjectId == null || targetProjectId.length() <= 0)
      {
        try
        {
          designer = AMacroDesignerHelper.getMacroDesigner(m_Parent.getContainer());

          IAttribute attr = designer.getAttribute(solutionObjDef, 1, null);

          String errMsg = m_Parent.getResourceString("SOLAR.END2END.ID_LOG_ERROR_END2END_NOT_UPLOADED_OBJ.ERR");
  
          errMsg = ATextHelper.FormatString(errMsg, attr != null ? (String)attr.getValue() : "");
  
          AMessageDialog.showErrorDialog(m_Parent.getParentFrame(), errMsg);
          return;
        }
        catch (AMacroException e)
        {
          AMessageDialog.showErrorDialog(m_Parent.getParentFrame(), ATextHelper.FormatString(
              m_Parent.getResourceString("SOLAR.END2END.ID_LOG_ERROR_END2END_NOT_UPLOADED_OBJ.ERR"), ""));
        }
        finally
        {
          if (designer != null)
          {
            AMacroDesignerHelper.destroy(designer);
            designer = null;
          }
        }
        // Reached only when reading the name failed; the error is then shown without the object name.
        return;
      }

      // no context data is sent
      ContextResolver[] contextData = new ContextResolver[0];

      ASolarOptions options = AOptionFactory.createOption(2048);

  
      // upload should start
        IProgressResultsFileTransferBI itfProgress = null;
        // Same synchronize call as the download path, but with the id read from the attribute.
        // Result handling and the ending of the command controller's action follow
        // downloadAsTestProject.
        try
        {
          // directly call synchronize on proxy
          AArisGuiHelper.setWaitCursor(m_Parent, true);
          itfProgress = m_Parent.getProxy(m_nodeIds[0].getServerContext()).synchronize(cxnData, m_nodeIds, options,
              targetProjectId, contextData);
        }
        catch (AProxyException e1)
        {
          m_Parent.reportProxyException(e1);
        }
        finally
        {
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
}

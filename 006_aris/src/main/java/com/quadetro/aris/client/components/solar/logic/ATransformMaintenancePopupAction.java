/*
 * Popup action that starts a server-side maintenance transformation (transformMaintenance) of a
 * selected group into a target database the user chooses. execute() reads an attribute of the
 * group through a macro designer and builds the selection page from it and from the node's server
 * and database names. If the dialog is confirmed, it calls the proxy of the first node's server
 * context and shows the returned progress. Once obtained, the designer is destroyed on every path.
 * shouldShowAction() and getState() limit the action to group nodes.
 */
package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.solar.gui.ADlgProgress;
import com.quadetro.aris.client.components.solar.gui.ADlgTransformTemplate;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

final class ATransformMaintenancePopupAction
  extends ASolarPopupAction
{
  public ATransformMaintenancePopupAction(String text, String toolTip, INodeId[] ids, ASolarComponent component, int type)
  {
    super(text, toolTip, ids, component, type);
  }
  
  /**
   * An AMacroException from reading the attribute or building the page ends in an error dialog
   * with its message; proxy failures are reported separately inside the confirmed branch.
   */
  public void execute()
  {
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_Parent.getContainer());
    
    try
    {
      // Stays empty when the attribute or its value is missing, so the page never receives null
      // here.
      String attributeValue = "";
      
      IAttribute attribute = designer.getAttribute((IGroup)(Object)AMacroObjectFactory.createObject(m_nodeIds[0]), 1, null);
      
      if ((attribute != null) && (attribute.getValue() != null)) {
        attributeValue = (String)attribute.getValue();
      }
      String serverName = m_nodeIds[0].getServerContext().getServerName();
      String databaseName = m_nodeIds[0].getDatabaseContext().getDatabaseName();
      
      ADlgTransformTemplate templatePage = new ADlgTransformTemplate(m_Parent, attributeValue, serverName, databaseName, ADlgTransformTemplate.TransformationType.maintenance);
      
      // Without a selectable database, a warning replaces the dialog and no transformation is
      // requested.
      if (templatePage.isSelectionPossible())
      {
        ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(m_Parent.getBundle().getString("SOLAR.TRANSFORMMAINTENANCE.TITLE.DBT"), "ID_TRANSFORMMAINTENANCE_DIALOG", templatePage);
        
        AActionDialog dialog = new AActionDialog(m_Parent.getContainer().getParentFrame(), handler);
        
        // The proxy is called only when startDialog returns true; otherwise only the designer
        // cleanup follows.
        if (dialog.startDialog())
        {
          IProgressResultsFileTransferBI progress = null;
          try
          {
            AArisGuiHelper.setWaitCursor(m_Parent, true);
            IDatabaseContext selectedDatabase = templatePage.getSelectedDatabase();
            
            progress = m_Parent.getProxy(m_nodeIds[0].getServerContext()).transformMaintenance(m_nodeIds[0], selectedDatabase);
          }
          catch (AProxyException e)
          {
            m_Parent.reportProxyException(e);
          }
          finally {
            // The progress dialog opens only when the proxy returned a progress object. The inner
            // finally ends the action at the command controller even if the proxy call threw or
            // the dialog fails.
            try {
              AArisGuiHelper.setWaitCursor(m_Parent, false);
              if (progress != null) {
                new ADlgProgress(m_Parent, progress, m_nodeIds).show();
              }
            }
            finally {
              m_Parent.getContainer().getCommandController().endSWCConcerningAction();
            }
          }
        }
      } else { AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getBundle().getString("SOLAR.ERR_TRANSFORM_TEMPLATE_NO_DB_AVAILABLE.STR")); } } catch (AMacroException e) { AMessageDialog.showErrorDialogComponent(m_Parent, e.getMessage());
    }
    finally
    {
      // Frees the designer on every path once it was obtained, including the warning and error
      // paths.
      if (designer != null) {
        AMacroDesignerHelper.destroy(designer);
      }
    }
  }
  
  /**
   * Narrows the inherited check so that the first node must also be a group; ids[0] is read only
   * after the inherited check passes.
   */
  @Override
  protected boolean shouldShowAction(INodeId[] ids) {
    if (super.shouldShowAction(ids)) {
      INodeId nodeId = ids[0];
      return nodeId.getKind() == ANodeKind.GROUP;
    }
    return false;
  }
  
  /**
   * The action is hidden only when isVisible fails. A failed node check, a null selection or an
   * empty selection gives INACTIVE instead.
   */
  @Override
  public AGuiActionState getState()
  {
    if (!isVisible()) {
      return AGuiActionState.INVISIBLE;
    }
    if (!shouldShowAction(m_nodeIds))
    {
      return AGuiActionState.INACTIVE;
    }
    if ((m_nodeIds == null) || (m_nodeIds.length == 0))
    {
      return AGuiActionState.INACTIVE;
    }
    
    return AGuiActionState.ACTIVE;
  }
}

/*
 * Runs a BO cube report for the selected nodes. execute shows the report wizard and, if the wizard
 * returns report info, hands it to a report performer bound to the report proxy of the first
 * selected node's server context. Wizard failures and execution failures are shown to the user as
 * dialogs and logged. The handler registers for no update events and returns a null GUI state.
 */
package com.quadetro.aris.client.components.boreport.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportPerformer;
import com.quadetro.aris.client.components.boreport.logic.AResourceProvider;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;

public class ABOReportActionHandler implements IOperationHandler {
  protected INodeId[] m_aSelNodes;
  private AResourceProvider m_resource;

  public ABOReportActionHandler(AResourceProvider resource, INodeId[] aINodeId) {
    m_aSelNodes = aINodeId;
    m_resource = resource;
  }

  public void execute() {
    // An empty selection returns before the wizard opens, since both the wizard and the proxy
    // lookup read index 0.
    if (m_aSelNodes.length == 0) {
      return;
    }
    AReportClientInfo info = showReportWizard(m_aSelNodes);
    // Null means the dialog was not confirmed or the wizard could not be created.
    if (info == null) {
      return;
    }
    try {
      new AReportPerformer(info, m_resource, getServerProxy(m_aSelNodes[0])).executeReport();
    } catch (Exception ex) {
      AMessageDialog.showErrorDialog(m_resource.getIContainer().getParentFrame(), m_resource.getBundle().getString(
          "REPORTCOMPONENT.InitializationError.STR"));
      ADebug.printStackTrace(ex);
      return;
    }
  }

  protected AReportProxy getServerProxy(INodeId sampleId) {
    // Only the given node's server context is consulted; execute passes the first selected node.
    return (AReportProxy)sampleId.getServerContext().getProxy(AServerProxyType.REPORT);
  }

  protected AReportClientInfo showReportWizard(INodeId[] aINodeId) {
    AReportClientInfo info = null;
    try {
      // The wait cursor stays on while the wizard is built and shown. The finally block turns it
      // off whether the dialog is confirmed, cancelled or its constructor throws.
      AGuiHelper.setWaitCursor(m_resource.getParentFrame(), true);
      try {
        // 6 is the report type of a BO cube report
        ABOReportWizard wizard =
            new ABOReportWizard(6, m_resource, m_aSelNodes, m_aSelNodes[0]
                .getServerContext());
        if (wizard.showDialog()) {
          info = wizard.getReportInfo();
        }
      } finally {
        AGuiHelper.setWaitCursor(m_resource.getParentFrame(), false);
      }
    } catch (AReportProxyException e) {
      AGuiHelper.setWaitCursor(m_resource.getParentFrame(), false);
      AOptionPane.showMessageDialog(m_resource.getIContainer().getParentFrame(), e.getMessage(m_resource.getBundle()));
    }
    return info;
  }

  public int[] getEventsForUpdate() {
    return new int[0];
  }

  public AGuiActionState getState(IClientEvent clientEvent) {
    return null;
  }
}

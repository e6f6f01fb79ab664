/*
 * Synchronises the selected scenario nodes with a remote system through the component's server
 * proxy. execute first runs the checks in checkPrecondition, confirms that every node is a
 * scenario, and fetches connection user data. It then performs a handshake and looks up projects.
 * Depending on the connection, it either shows a warning or calls syncScenario and shows a
 * progress dialog. All proxy calls use the server context of the first selected node, and getState
 * decides whether the action appears in the popup at all.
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
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ASolarOptions;

public class AScenarioUpdatePopupAction extends ASolarPopupAction {
  
  /**
   * Only forwards to the base action, which holds the node ids and the parent component used
   * below.
   */
  public AScenarioUpdatePopupAction(String i_strName, String i_strDescription, INodeId[] i_nodeIds, ASolarComponent i_parent, int i_nActionId) {
    super(i_strName, i_strDescription, i_nodeIds, i_parent, i_nActionId);
  }

  
  /**
   * Every early return below skips the final refreshTree call, so the tree is refreshed only when
   * the flow reaches the end.
   */
  @Override
  public void execute() {
    if (!checkPrecondition()) {
      return;
    }
    
    if (m_Parent.getProxy(m_nodeIds[0].getServerContext()).isJcoMissing()) {
      AErrorCodeDialog.showErrorDialog(m_Parent, m_Parent.getErrorCodeBundle().getCode("CONN_0001.SOLAR.ERROR_NO_JCO.ERR"));
      return;
    }

    // Stops without any message as soon as one node is not a scenario; each node is checked
    // through the proxy of the first node's server context.
    for (int i=0;  i<m_nodeIds.length;  i++) {
      try {
        if (!(m_Parent.getProxy(m_nodeIds[0].getServerContext()).isScenario(m_nodeIds[i]))) {
          return;
        }        
      } catch (AProxyException e) {
        m_Parent.reportProxyException(e);
        return;        
      }
    }
    
    
    AR3CxnData userData = AR3Helper.getAppendUserData(m_Parent);
    // With no user data the whole sync block is skipped and execution falls through to the tree
    // refresh.
    if (userData!=null) {
      try {
        if (!AR3HelperSolar.doHandshakeAndAskUser(userData, m_Parent, m_Parent.getProxy(m_nodeIds[0].getServerContext()))) {
          return;
        }
      } catch (AProxyException e) {
        m_Parent.reportProxyException(e);
        return;
      }
      
      AProjectData[] projects = null;
      // try to find a project
      try {
        // If the proxy throws, the exception is reported and projects stays null, so the guard
        // below ends the action.
        projects = m_Parent.getProxy(m_nodeIds[0].getServerContext()).getProjects(userData, m_nodeIds[0]);
      } catch (AProxyException ex) {
        m_Parent.reportProxyException(ex);
      }

      if (projects == null) {
        return;
      }
      
      // Without a callable web service nothing is synchronised. Embedded runtime mode gets a plain
      // warning and other modes an error-code dialog, and in both cases the tree is still
      // refreshed.
      if (!userData.isWebServiceCallable()) { // produce warnings
        if (m_Parent.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED) {
          AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.XI_ERR_R3_CALL_WEBSERVICE.STR"));
        } else {
          AErrorCodeDialog.showErrorDialog(m_Parent, m_Parent.getErrorCodeBundle().getCode("CONN_0002.SOLAR.ERR_R3_CALL_WEBSERVICE.ERR"));
        }
      } else { // call web service
          
        IProgressResultsFileTransferBI info = null;
        try {
          ASolarOptions option = AOptionFactory.createOption(32);

          info = m_Parent.getProxy(m_nodeIds[0].getServerContext()).syncScenario(userData,
                                                                                 m_nodeIds,
                                                                                 "",
                                                                                 new ContextResolver[0],
                                                                                 option);
        } catch (AProxyException ex) {
          m_Parent.reportProxyException(ex);
        } finally {
          // Runs whether syncScenario returned or threw. The progress dialog is shown only when a
          // result object came back.
          try {
            AArisGuiHelper.setWaitCursor(m_Parent, false);

            if (info != null) {
              ADlgProgress dlg = new ADlgProgress(m_Parent, info, m_nodeIds);
              dlg.show();
            }
          } finally {
            m_Parent.getContainer().getCommandController().endSWCConcerningAction();
          }
        }
      }
    }
    m_Parent.refreshTree(m_nodeIds);
  }
  
  
  /**
   * Shows a dialog and returns false on the first failed check, so at most one message appears. A
   * single node whose object id is not permanent blocks the whole selection.
   */
  private boolean checkPrecondition() {
    // check if com library is missing
    if (m_Parent.getProxy(m_nodeIds[0].getServerContext()).isJcoMissing()) {
      AErrorCodeDialog.showErrorDialog(m_Parent, m_Parent.getErrorCodeBundle().getCode("CONN_0001.SOLAR.ERROR_NO_JCO.ERR"));
      return false;
    }

    for (int i=0;  i<m_nodeIds.length;  i++) {
      if (!(m_nodeIds[i]).getObjectId().isPermanent()) {
        AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.ERROR_OCC_NOT_SAVED.STR"));
        return false;
      }
    }
    return true;
  }
  
  
  /**
   * The action is ACTIVE only if it is visible, shouldShowAction accepts the nodes, the array is
   * non-empty, and every node has kind OBJOCC or OBJDEF with item type number 22; otherwise it is
   * INVISIBLE.
   */
  @Override
  public AGuiActionState getState() {
    if(!isVisible()) {
      return AGuiActionState.INVISIBLE;
    }
    if(!shouldShowAction(m_nodeIds)) {
      return AGuiActionState.INVISIBLE;
    }
    if(m_nodeIds == null || m_nodeIds.length < 1) {
      return AGuiActionState.INVISIBLE;
    }

    for (int i=0;  i<m_nodeIds.length;  i++) {
      ANodeKind nodeKind = m_nodeIds[i].getKind();        
      // The empty branch accepts the two allowed kinds, and any other kind hides the action.
      if (nodeKind==ANodeKind.OBJOCC || nodeKind==ANodeKind.OBJDEF) {  // check vaidity --> check SCENARIO type
      } else {
        // not object or function occurrence
        return AGuiActionState.INVISIBLE;
      }
      if (ASolarComponent.getItemTypeNum(m_nodeIds[i]) !=  22 ) {
        return AGuiActionState.INVISIBLE;
      }
    }


    return AGuiActionState.ACTIVE;
  }

  
}

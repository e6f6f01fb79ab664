/*
 * Popup action that synchronizes a single selected group node against a project chosen by the
 * user. execute checks that JCo is present and that every node is saved, then does a connection
 * handshake the user must confirm. For a group node it then fetches projects, shows a selection
 * dialog, resolves conflicts for the chosen project, runs synchronize and shows the progress
 * results. The first node's server context picks the proxy for every server call. getState enables
 * the action only when exactly one GROUP node is selected.
 */
package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.common.solar.AOptionFactory;
import com.quadetro.aris.client.components.solar.common.AR3HelperSolar;
import com.quadetro.aris.client.components.solar.gui.ABPRUpdatePage;
import com.quadetro.aris.client.components.solar.gui.ADlgProgress;
import com.quadetro.aris.client.components.solar.gui.conflicts.AResolveConflictDialogPage;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.cscommon.solar.conflict.AConflict;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.List;

final class ABPRUpdatePopupAction extends ASolarPopupAction {



	public ABPRUpdatePopupAction(String name, String description, INodeId[] ids, ASolarComponent parent, int modifier) {
    super(name, description, ids, parent, modifier);
  }

	@Override
  public void execute() {
    // A failed precondition returns before the tree refresh, because nothing has changed.
    if( !checkPrecondition() ) {
      return;
    }

    AR3CxnData r3CxnData = AR3Helper.getAppendUserData(m_Parent);
    // Null connection data skips the update but still refreshes the tree below.
    if (r3CxnData != null) {
      try {
        if( !AR3HelperSolar.doHandshakeAndAskUser(r3CxnData, m_Parent, AServerProxyFactory.getSolarProxy(m_nodeIds[0].getServerContext())) ) {
          // Returns without a refresh if the user declines the handshake or it fails.
          return;
        }
      } catch (AProxyException e) {
        m_Parent.reportProxyException(e);
        return;
      }

      // Only the first node's kind is checked, which relies on getState allowing exactly one node.
      if(m_nodeIds[0].getKind() == ANodeKind.GROUP){
        updateBPR(r3CxnData);
        }
    }
    m_Parent.refreshTree(m_nodeIds);
  }


  private boolean checkPrecondition(){
  	// JCo availability is read from the proxy of the first node's server context.
  	if( m_Parent.getProxy(m_nodeIds[0].getServerContext()).isJcoMissing()) {
      AErrorCodeDialog.showErrorDialog(m_Parent, m_Parent.getErrorCodeBundle().getCode("CONN_0001.SOLAR.ERROR_NO_JCO.ERR"));
      return false;
  	}
  	// Every node needs a permanent object id; the first unsaved node stops the check with a
  	// warning.
  	for (int i =0;i<m_nodeIds.length;i++){
  		if (!m_nodeIds[i].getObjectId().isPermanent()){
        AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.ERROR_OCC_NOT_SAVED.STR"));
  			return false;
  		}
  	}
  	return true;
  }

  /**
   * Each step can end the action early: a proxy error, null projects, a cancelled project choice
   * or a null resolver array. endSWCConcerningAction runs only once synchronize has been
   * attempted.
   */
  private void updateBPR(AR3CxnData r3CxnData) {
    AArisGuiHelper.setWaitCursor(m_Parent, true );
    // A proxy error or a null result from getProjects ends the action here.
    AProjectData[] projects = new AProjectData[0];
    try {

      projects = m_Parent.getProxy(m_nodeIds[0].getServerContext()).getProjects(r3CxnData, m_nodeIds[0]);
    } catch (AProxyException e) {
      m_Parent.reportProxyException(e);
      return;
    }
    finally {
      // Clears the wait cursor on success and on a proxy error alike.
      AArisGuiHelper.setWaitCursor(m_Parent, false );
    }
    if (projects == null) {
      return;
    }

    ABPRUpdatePage bprGroupSelectionPage = new ABPRUpdatePage(m_Parent, projects);
    IResourceBundle resBundle = m_Parent.getBundle();
    String title = resBundle.getString("SOLAR.BPRUPDATEDLG_TITLE.DBT");
    ADefaultActionDialogHandler dh =
        new ADefaultActionDialogHandler( title ,
                                         "ID_BPRUPDATE_DIALOG",
                                         bprGroupSelectionPage );

    AActionDialog dlg = new AActionDialog(m_Parent.getContainer().getParentFrame(), dh);
    dlg.startDialog();


    // A null project means no project was picked in the dialog, so nothing is synchronized.
    AProjectData selectedProject = bprGroupSelectionPage.getProject();
    if( null == selectedProject ) {
      return;
    }

    ASolarOptions solarOptions = AOptionFactory.createOption(64);

    ContextResolver[] contextResolver = resolveConflicts( r3CxnData, selectedProject.getProjectID() );
    if( null == contextResolver ) {
      return;
    }

    IProgressResultsFileTransferBI progressResults = null;
    try {
      AArisGuiHelper.setWaitCursor(m_Parent, true );
      // The whole node selection is sent, but the project and resolvers come from the first node's
      // context.
      progressResults = m_Parent.getProxy(m_nodeIds[0].getServerContext()).synchronize(r3CxnData,
          m_nodeIds, solarOptions, selectedProject.getProjectID(), contextResolver);
    }
    catch (AProxyException e) {
      // On a proxy error progressResults stays null, so the finally block shows no progress
      // dialog.
      m_Parent.reportProxyException(e);
    }
    finally {
      try {
        AArisGuiHelper.setWaitCursor(m_Parent, false );
        if (progressResults != null) {
          ADlgProgress progress = new ADlgProgress(m_Parent, progressResults, m_nodeIds);
          progress.show();
        }
      }
      finally {
        // The nested finally ends the command controller action even if building or showing the
        // progress dialog throws.
        m_Parent.getContainer().getCommandController().endSWCConcerningAction();
      }
    }
  }

  /**
   * Has three outcomes. If conflicts exist, it returns the context the user resolved in the
   * dialog. If fetching failed, it returns null and the error has already been reported. Otherwise
   * it converts the fetched list, which may be empty, into resolvers.
   */
  private ContextResolver[] resolveConflicts( AR3CxnData r3CxnData, String project ) {
    List conflicts = null;
    boolean hasConflicts = false;
    AArisGuiHelper.setWaitCursor(m_Parent, true );
    try {
      conflicts = m_Parent.getProxy(m_nodeIds[0].getServerContext()).getConflicts(
    		  r3CxnData, project, false, Collections.emptyList(), 0);
    	hasConflicts = AConflict.hasConflicts( conflicts );
    }
    catch (AProxyException e) {
      m_Parent.reportProxyException(e);
    }
    finally {
      AArisGuiHelper.setWaitCursor(m_Parent, false);
    }
    // hasConflicts can only be true if getConflicts returned without an exception.
    if (hasConflicts) {
      AResolveConflictDialogPage contextDlg = new AResolveConflictDialogPage(m_Parent,
          m_nodeIds[0].getServerContext(), conflicts, project);
      String title = m_Parent.getResourceString("SOLAR.CONTEXTDLG.TITLE.DBT");
      ADefaultActionDialogHandler dh = new ADefaultActionDialogHandler(title ,
          m_Parent.getResourceString("ID_RESOLVE_CONTEXT_DIALOG"), contextDlg );
      AActionDialog dlg = new AActionDialog(m_Parent.getContainer().getParentFrame(), dh);
      dlg.startDialog();
      return contextDlg.getResolvedContext();
    }
    // the conflicts could not be fetched; the error has already been reported
    if (conflicts == null) {
      return null;
    }
    // The cast requires every list element to be an AConflict.
    return AConflict.convertToCorbaContextResolver((AConflict[])conflicts.toArray(new AConflict[0]));
  }

  @Override
  public AGuiActionState getState() {
    // The checks run in order: visibility, then shouldShowAction, then the selection shape. For
    // example, two selected groups give INACTIVE, while one group gives ACTIVE.
    if (!isVisible()) {
      return AGuiActionState.INVISIBLE;
    }
    if (!shouldShowAction(m_nodeIds)) {
      return AGuiActionState.INACTIVE;
    }
    // A null or multi-node selection is rejected here, which protects the m_nodeIds[0] access
    // below.
    if (m_nodeIds == null || m_nodeIds.length != 1) {
      return AGuiActionState.INACTIVE;
    } else {
      if (m_nodeIds[0].getKind() == ANodeKind.GROUP) {
        return AGuiActionState.ACTIVE;
      } else {
        return AGuiActionState.INACTIVE;
      }
    }
  }

}

/*
 * Base for merge drop handlers. It holds the action input, the source and target nodes, and a
 * helper that computes the action's state from the clipboard. handleUserDrop is the main path: it
 * stores the nodes, checks isActionAllowed, sends a vetoable paste event, then passes the
 * subclass's drop result to handleResult, which shows the error message except for error code
 * 40765. It also builds progress dialogs that carry a map from progress text ids to localized
 * texts, and gives access to the merge proxy and functionality. Subclasses supply drop,
 * isActionAllowed and getPasteType.
 */
package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.ATextMultiProgress;
import com.quadetro.aris.client.common.logic.IMultiTextProgress;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.merge.logic.AMergeHelper;
import com.quadetro.aris.client.components.merge.logic.IMergeFunctionality;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.identification.AShortCutHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.client.serverproxy.merge.IMergeTextID;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.common.IProgress;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements IMergeActionPerformer so that the helper can call back into canPerformMergeAction
 * when it computes the action state.
 */
abstract class ADropActionHandler implements IDropActionHandler, IMergeTextID, IOperationHandler, IMergeActionPerformer {

  private final IActionInput m_input;
  /**
   * Holds the unresolved form of the sources; null until nodes are passed in.
   */
  private INodeId[] m_sourceNodes = null;
  private INodeId m_targetNode = null;
  private AMergeActionHelper m_mergeActionHelper;

  public ADropActionHandler(final IActionInput p_input, final INodeId[] p_source, final INodeId p_target) {
    m_input = p_input;
    // The nodes are set before the helper is created, and the helper receives this handler as its
    // performer.
    setNodeIdMembers(p_source, p_target);
    m_mergeActionHelper = new AMergeActionHelper(m_input.getIClientContainer().getClipboardController(), this);
  }

  public ADropActionHandler(final IActionInput p_input) {
    // Starts with null nodes; handleUserDrop or setNodeIdMembers supplies them later.
    this(p_input, null, null);
  }

  public int[] getEventsForUpdate() {
    return m_mergeActionHelper.getEventsForUpdate();
  }

  public AGuiActionState getState(IClientEvent p_event) {
    return m_mergeActionHelper.getState(p_event);
  }

  public void execute() {
    // Unlike handleUserDrop, this skips the permission check, the veto event and handleResult, and
    // the result is dropped.
    drop(m_sourceNodes, m_targetNode);
  }

  protected IActionInput getInput() {
    return m_input;
  }

  protected String getString(String p_textID) {
    return getInput().getBundle().getString(p_textID);
  }

  /**
   * Returns true only when the action is allowed, the veto event passes and drop returns a
   * successful result; a veto returns false without calling drop.
   */
  public boolean handleUserDrop(final INodeId[] p_source, final INodeId p_target) {
    setNodeIdMembers(p_source, p_target);

    if (!isActionAllowed()) {
      return false;
    }

    if (sendVetoEvent()) {
      // Uses the members that were just stored, so the source nodes are already unresolved.
      IMergeResult result = drop(getSourceNodes(), getTargetNode());
      handleResult(result);
      return null != result && result.success();
    } else {
      return false;
    }
  }

  protected INodeId[] getSourceNodes() {
    return m_sourceNodes;
  }

  protected INodeId getTargetNode() {
    return m_targetNode;
  }

  /**
   * Implement the action to be executed.
   * 
   * @param p_source
   * @param p_target
   */
  protected abstract IMergeResult drop(INodeId[] p_source, INodeId p_target);

  /**
   * @return true if action is allowed on the nodes which have been selected when the drop action has been invoked, false
   *         otherwise.
   */
  protected abstract boolean isActionAllowed();

  /**
   * Handles the result of a prior drop action.
   * 
   * @param p_result the result of an operation (see {@link #drop(INodeId[], INodeId)}).
   */
  protected void handleResult(IMergeResult p_result) {
    // A null or successful result shows nothing.
    if (p_result != null && !p_result.success()) {
      final int errorCode = p_result.errorCode();
      switch (errorCode) {
        // Error code 40765 skips the message; every other code goes to handleError.
        case 40765:
          // no further error handling
          break;
        default:
          handleError(p_result.getErrorMessage());
      }
    }
  }

  /**
   * Handle an error messages which occurred.
   * 
   * @param p_errorMessage the error message to handle.
   */
  public void handleError(String p_errorMessage) {
    // Null or empty messages are ignored; any other message appears in an information dialog over
    // the parent frame.
    if (null != p_errorMessage && 0 != p_errorMessage.length()) {
      AMessageDialog.showInformationDialog(getParentFrame(), p_errorMessage);
    }
  }

  protected Frame getParentFrame() {
    return getInput().getParentFrame();
  }

  protected IMultiTextProgress getProgress(String p_titleId, String p_abortedId, String p_progressBarId) {
    Map idProcessNameMapping = getProgressTextMapping(getInput().getBundle());
    IProgress progress = getProgressDialog(getInput(), p_titleId, p_progressBarId, p_abortedId);
    // Wraps the progress dialog together with the id-to-text map.
    return new ATextMultiProgress(progress, idProcessNameMapping);
  }

  private static IProgress getProgressDialog(IActionInput p_input, String p_dialogTitle, String p_barTitle, String p_abortedTitle) {
    // Parameters come in the order title, bar, aborted; getProgress reorders its arguments to
    // match.
    return new AServerActionProgressDialog(p_input, p_dialogTitle, p_barTitle, p_abortedTitle);
  }

  private static Map getProgressTextMapping(final IResourceBundle p_bundle) {
    // Keys are progress text ids and values are their resolved texts, seven entries in all.
    Map idProcessNameMapping = new HashMap();
    idProcessNameMapping.put("ID_MERGE_START_MERGE_ACTION_PROGRESS_BAR.PGR", p_bundle.getString("ID_MERGE_START_MERGE_ACTION_PROGRESS_BAR.PGR"));
    idProcessNameMapping.put("ID_MERGE_START_ADVANCED_MERGE_ACTION_PROGRESS_BAR.PGR", p_bundle.getString("ID_MERGE_START_ADVANCED_MERGE_ACTION_PROGRESS_BAR.PGR"));
    idProcessNameMapping.put("RAPIDMERGE.ServerToServer.ProgressDialog.CopyToServer.BAR.PGR", p_bundle.getString("RAPIDMERGE.ServerToServer.ProgressDialog.CopyToServer.BAR.PGR"));
    idProcessNameMapping.put("ID_MERGE_START_COPY_ACTION_PROGRESS_BAR.PGR", p_bundle.getString("ID_MERGE_START_COPY_ACTION_PROGRESS_BAR.PGR"));
    idProcessNameMapping.put("ID_MERGE.PROGRESSDIALOG.GETLOGFILE.BAR.PGR", p_bundle.getString("ID_MERGE.PROGRESSDIALOG.GETLOGFILE.BAR.PGR"));
    // The two XML export ids map to texts taken from different, rapid-merge ids.
    idProcessNameMapping.put("XMLEXPORT.ProgressDialog.BAR.PGR", p_bundle.getString("RAPIDMERGE.ServerToServer.ProgressDialog.ExportContent.BAR.PGR"));
    idProcessNameMapping.put("XMLEXPORT.ProgressDialog.GetXMLFile.BAR.PGR", p_bundle.getString("RAPIDMERGE.ServerToServer.ProgressDialog.CopyFromServer.BAR.PGR"));
    return idProcessNameMapping;
  }

  protected IMergeProxy getServerProxy(INodeId p_node) {
    // The proxy is chosen by the node's server context.
    return AMergeHelper.getMergeProxy(p_node.getServerContext());
  }

  protected IMergeFunctionality getMergeFunctionality() {
    return AMergeHelper.getFunctionality(getInput().getIClientContainer());
  }

  public void setNodeIdMembers(final INodeId[] p_source, final INodeId p_target) {
    // The sources pass through AShortCutHelper.getUnresolvedNodes; the target is stored unchanged.
    m_sourceNodes = AShortCutHelper.getUnresolvedNodes(p_source);
    m_targetNode = p_target;
  }

  protected boolean sendVetoEvent() {
    IClientComponent comp = m_input.getClientComponent();
    IEventController controller = m_input.getIClientContainer().getEventController();
    // The subclass's paste type is always sent; "targetgroup" is added only when a target node is
    // set.
    AClientEventArguments args = new AClientEventArguments("paste_type", getPasteType());
    if (m_targetNode != null)
      args.add("targetgroup", AMacroObjectFactory.createObject(m_targetNode));

    // Event 2030 carries the component id, the stored source nodes and the arguments; its boolean
    // result decides whether handleUserDrop goes on to drop.
    return controller.sendEvent(AClientEventFactory.createVetoableEvent(2030, comp.getComponentId(), m_sourceNodes, args));
  }

  protected abstract String getPasteType();
}

/*
 * Handles a paste or drop that creates occurrence copies of the source nodes under a target node
 * through the merge server proxy. Both execute and copy go through the inherited handleUserDrop,
 * which stores the nodes, checks permission, sends a veto event and then calls drop and
 * handleResult. drop builds the copy info and hands createMergeResult the progress texts and a
 * callback that calls createOccCopy. On a failed result, handleResult also offers the copy log
 * file unless the error code is 40713.
 */
package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.dialogs.ALogfileOpenDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.merge.logic.AMergeHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.merge.AMergeException;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.client.serverproxy.merge.common.ACopyInfoCreator;
import com.quadetro.aris.client.serverproxy.merge.common.ICopyInfo;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.common.IProgress;

import java.io.File;

public class ACreateOccurenceCopyActionHandler extends ACopyActionHandler implements ICopyAction {

  public ACreateOccurenceCopyActionHandler(final IActionInput p_input, final INodeId[] p_source, final INodeId p_target) {
    super(p_input, p_source, p_target);
  }

  public ACreateOccurenceCopyActionHandler(final IActionInput p_input) {
    super(p_input);
  }

  /**
   * Works on the nodes stored by the constructor or by the last setNodeIdMembers call, and ignores
   * the boolean that handleUserDrop returns.
   */
  public void execute() {
    handleUserDrop(getSourceNodes(), getTargetNode());
  }

  /**
   * Returns whatever handleUserDrop reports, so a caller learns whether the occurrence copy took
   * place.
   */
  public boolean copy(final INodeId[] p_source, final INodeId p_target) {
    return handleUserDrop(p_source, p_target);
  }

  protected IMergeResult drop(final INodeId[] p_source, final INodeId p_target) {
    // A missing source or target gives a null result, so no server call is made and handleResult
    // offers no log file.
    if (p_source == null || p_target == null) {
      return null;
    }

    // The copy info is built before the callback is created, so the anonymous class captures this
    // final local.
    final ICopyInfo copyInfo = ACopyInfoCreator.createCopyInfo(p_source, p_target);

    // The three resolved strings are the dialog title, the aborted message and the progress bar
    // text; createMergeResult supplies the proxy and progress that the callback passes to
    // createOccCopy.
    return createMergeResult(p_target, getString("ID_MERGE_CREATE_OCCURENCE_COPY_PROGRESS_BAR.DBT"), getString("ID_MERGE_CREATE_OCCURENCE_COPY_PROGRESS_ABORTED.ERR"), getString("ID_MERGE_CREATE_OCCURENCE_COPY_PROGRESS_BAR.PGR"), new IMergeResultCreator() {
      public IMergeResult createResult(final IMergeProxy p_proxy, final IProgress p_progress) throws AMergeException {
        return p_proxy.createOccCopy(copyInfo, p_progress);
      }
    });

  }

  public boolean canPerformMergeAction(final INodeId[] p_source, final INodeId p_target) {
    // Storing the nodes here means a later execute works on the same nodes that this check
    // approved.
    setNodeIdMembers(p_source, p_target);
    return AMergeHelper.canOccurenceCopy(p_source, p_target, getMergeFunctionality());
  }

  protected void handleResult(final IMergeResult p_result) {
    super.handleResult(p_result);

    // on failure offer to open the copy logfile
    if (p_result != null && !p_result.success() && p_result.errorCode() != 40713) {
      // The log file name comes from the merge section of the user registry and falls back to
      // "copy.log" when no value is set.
      String logfilePostfix = ARegistry.getInstance().getStringProperty(
          AUserSectionType.MERGE,
          AUserPropertyType.COPY_LOGFILE_NAME,
          "copy.log");
      // For example, with the default name the path becomes the client log directory, then the
      // separator, then copy.log.
      final String logfile = AClientPath.getClientLogDir() + File.separator + logfilePostfix;
      ALogfileOpenDialog dia = new ALogfileOpenDialog(
          getInput().getBundle(), getInput().getClientComponent(), logfile);
      // The dialog gets its title and message text ids here and shows them on the input's client
      // component.
      dia.handleFailure("ID_OCCURENCE_COPY_ASK_FOR_LOGFILE.DBT",
          "ID_OCCURENCE_COPY_ASK_FOR_LOGFILE.ERR");
    }
  }

  protected String getPasteType() {
    // Sent as the "paste_type" argument of the vetoable paste event.
    return "paste_occurence_copy";
  }
}

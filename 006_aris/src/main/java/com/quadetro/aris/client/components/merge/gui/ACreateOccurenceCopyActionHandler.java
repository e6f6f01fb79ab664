/*
 * Handles drops and pastes that create occurrence copies of source nodes in a target node. execute
 * and copy pass the nodes to the inherited handleUserDrop. drop builds a copy info and gives
 * createMergeResult a creator that calls the proxy's createOccCopy on a background thread. When
 * the result arrives, handleResult adds a logfile prompt for failed copies whose error code is not
 * 40713, pointing at the copy log in the client log folder.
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

public class ACreateOccurenceCopyActionHandler extends ACopyActionHandler implements ICopyAction
{
  public ACreateOccurenceCopyActionHandler(IActionInput p_input, INodeId[] nodeIdMembers,
      INodeId targetNode)
  {
    super(p_input, nodeIdMembers, targetNode);
  }


  public ACreateOccurenceCopyActionHandler(IActionInput p_input)
  {
    super(p_input);
  }


  /**
   * @see com.quadetro.aris.client.components.merge.gui.ICopyAction#execute()
   */
  @SuppressWarnings("synthetic-access")
  public void execute()
  {
    handleUserDrop(getSourceNodes(), getTargetNode());
  }


  public boolean copy(INodeId[] p_sourceNodes, INodeId p_targetNode)
  {
    return handleUserDrop(p_sourceNodes, p_targetNode);
  }


  @Override
  protected IMergeResult drop(final INodeId[] p_sourceNodes, final INodeId p_targetNode)
  {
    try
    {
      // A null source array or a null target starts nothing, and null is returned.
      if (p_sourceNodes != null && p_targetNode != null)
      {
        final ICopyInfo copyInfo = ACopyInfoCreator.createCopyInfo(p_sourceNodes, p_targetNode);
        // Returns null right away; the result reaches handleResult on the worker thread.
        return createMergeResult(
          p_targetNode,
          getString("ID_MERGE_CREATE_OCCURENCE_COPY_PROGRESS_BAR.DBT"), //$NON-NLS-1$
          getString("ID_MERGE_CREATE_OCCURENCE_COPY_PROGRESS_ABORTED.ERR"), //$NON-NLS-1$
          getString("ID_MERGE_CREATE_OCCURENCE_COPY_PROGRESS_BAR.PGR"), //$NON-NLS-1$
          new IMergeResultCreator()
          {

            public IMergeResult createResult(IMergeProxy proxy, IProgress progress) throws AMergeException
            {
              return proxy.createOccCopy(copyInfo, progress);
            }
          });
      }
      return null;
    }
    catch (Throwable thrown)
    {
      // Rethrows any throwable unchanged, checked ones included, without a throws clause on drop.
      throw sneakyThrow(thrown);
    }
  }


  public boolean canPerformMergeAction(INodeId[] nodeMembers, INodeId targetNode)
  {
    // The nodes are recorded before the check, so later steps use the same source and target.
    setNodeIdMembers(nodeMembers, targetNode);
    return AMergeHelper.canOccurenceCopy(nodeMembers, targetNode, getMergeFunctionality());
  }


  /**
   * {@inheritDoc}
   * 
   * Additionally show logfile to user if something goes wrong.
   * 
   * @see com.quadetro.aris.client.components.merge.gui.ACopyActionHandler#handleResult(com.quadetro.aris.client.serverproxy.merge.common.IMergeResult)
   */
  @Override
  protected void handleResult(IMergeResult result)
  {
    // The base handling runs first, then the extra failure prompt.
    super.handleResult(result);
    // A null or successful result, or error code 40713, shows no prompt.
    if (null != result && !result.success() && result.errorCode() != 40713)
    {
      // The file name comes from the MERGE section of the user registry, with "copy.log" as the
      // default; for a log folder L this gives L, then the path separator, then copy.log.
      String logfilePath = AClientPath.getClientLogDir() + File.separator
          + ARegistry.getInstance().getStringProperty(AUserSectionType.MERGE,
            AUserPropertyType.COPY_LOGFILE_NAME, "copy.log"); //$NON-NLS-1$

      // The dialog is built on the worker thread that calls handleResult.
      ALogfileOpenDialog dialog = new ALogfileOpenDialog(getInput().getBundle(), getInput()
          .getClientComponent(), logfilePath);

      dialog.handleFailure(
        "ID_OCCURENCE_COPY_ASK_FOR_LOGFILE.DBT", "ID_OCCURENCE_COPY_ASK_FOR_LOGFILE.ERR");
    }
  }


  /**
   * {@inheritDoc}
   * 
   * @see com.quadetro.aris.client.components.merge.gui.ADropActionHandler#getPasteType()
   */
  @Override
  protected String getPasteType()
  {
    return "paste_occurence_copy"; //$NON-NLS-1$
  }


  /**
   * rethrows the given throwable unchanged without declaring checked exceptions.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The unchecked cast is erased, so the throwable leaves as it is; the RuntimeException return
    // type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}

/*
 * Handles drops and pastes that create definition copies of source nodes in a target node. execute
 * and copy both pass the nodes to the inherited handleUserDrop. drop builds a copy info and gives
 * createMergeResult a creator that calls the proxy's createDefCopy on a background thread.
 * canPerformMergeAction stores the nodes before testing whether a definition copy is possible.
 */
package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.merge.logic.AMergeHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.merge.AMergeException;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.client.serverproxy.merge.common.ACopyInfoCreator;
import com.quadetro.aris.client.serverproxy.merge.common.ICopyInfo;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.common.IProgress;

public class ACreateDefinitionCopyActionHandler extends ACopyActionHandler implements ICopyAction
{
  public ACreateDefinitionCopyActionHandler(IActionInput p_input, INodeId[] nodeIdMembers, INodeId targetNode)
  {
    super(p_input, nodeIdMembers, targetNode);
  }


  public ACreateDefinitionCopyActionHandler(IActionInput p_input)
  {
    super(p_input);
  }


  /**
   * @see com.quadetro.aris.client.components.merge.gui.ICopyAction#execute()
   */
  public void execute()
  {
    handleUserDrop(getSourceNodes(), getTargetNode());
  }


  /**
   * @see com.quadetro.aris.client.components.merge.gui.ICopyAction#canPerformMergeAction(com.quadetro.aris.client.framework.identification.INodeId[], com.quadetro.aris.client.framework.identification.INodeId)
   */
  public boolean canPerformMergeAction(INodeId[] nodeMembers, INodeId targetNode)
  {
    // The nodes are stored first, so a later execute works on the same source and target that were
    // checked here.
    setNodeIdMembers(nodeMembers, targetNode);
    return AMergeHelper.canDefinitionCopy(nodeMembers, targetNode, getMergeFunctionality());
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
        // createMergeResult returns null at once; the real result reaches handleResult on the
        // background thread.
        return createMergeResult(
          p_targetNode,
          getString("ID_MERGE_CREATE_DEFINITION_COPY_PROGRESS_BAR.DBT"), //$NON-NLS-1$
          getString("ID_MERGE_CREATE_DEFINITION_COPY_PROGRESS_ABORTED.ERR"), //$NON-NLS-1$
          getString("ID_MERGE_CREATE_DEFINITION_COPY_PROGRESS_BAR.PGR"), //$NON-NLS-1$
          new IMergeResultCreator()
          {
            public IMergeResult createResult(IMergeProxy proxy, IProgress progress) throws AMergeException
            {
              return proxy.createDefCopy(copyInfo, progress);
            }
          });
      }
      return null;
    }
    catch (Throwable thrown)
    {
      // Any failure, checked or not, leaves unchanged, even though drop declares no checked
      // exceptions.
      throw sneakyThrow(thrown);
    }
  }


  @Override
  protected String getPasteType()
  {
    return "paste_definition_copy";
  }


  /**
   * rethrows the given throwable unchanged without declaring checked exceptions.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to the type parameter is erased at runtime, so the throwable is thrown as it is and
    // the compiler asks for no throws clause; the RuntimeException return type only lets callers
    // write throw sneakyThrow(...).
    throw (T) thrown;
  }
}

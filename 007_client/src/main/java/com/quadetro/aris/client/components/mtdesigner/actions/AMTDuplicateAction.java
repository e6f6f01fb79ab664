/*
 * Duplicates the server object behind the first selected explorer node through the MT admin proxy,
 * picking the proxy call by node kind, then refreshes the selected nodes. isValidSelection admits
 * only pattern and profile nodes, and the base getState calls it only when exactly one node is
 * selected.
 */
package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AGuiHelper;

import org.apache.commons.lang.ArrayUtils;

/**
 * Action to duplicate one selected entry
 */
public class AMTDuplicateAction extends AMTAdminBaseAction
{
  
  /**
   * Default Constructor.
   * @param selectedNode the selected node
   * @param actionInput the action input
   */
  public AMTDuplicateAction(INodeId[] selectedNode,IActionInput actionInput)
  {
    super(selectedNode,actionInput);
  }

  /** {@inheritDoc} */
  @Override
  public void execute()
  {
    try
    {
      // The wait cursor stays on the parent frame until the finally block clears it, whether or
      // not the duplication succeeds.
      AGuiHelper.setWaitCursor(getContainer().getParentFrame(),true);
      ATransformationNodeId transformationNode = (ATransformationNodeId) this.getSelectedNodes()[0];

      IGUID guidToDuplicate = ((AGlobalObjectId) transformationNode.getObjectId()).getGUID();

      // Patterns and profiles are duplicated inside their owning transformation, so those calls
      // also pass the transformation GUID; a transformation is duplicated by its own GUID alone.
      if (ATransformationHelper.isPatternNodeKind(transformationNode.getKind()))
      {
        getProxy().duplicatePattern(transformationNode.getDatabaseContext(), transformationNode.getTransformationGUID(), guidToDuplicate);
      }
      else if (transformationNode.getKind().equals(ANodeKind.MT_PROFILE))
      {
        getProxy().duplicateProfile(transformationNode.getDatabaseContext(), transformationNode.getTransformationGUID(), guidToDuplicate);
      }
      else if (transformationNode.getKind().equals(ANodeKind.MT_TRANSFORMATION))
      {
        getProxy().duplicateTransformation(transformationNode.getDatabaseContext(), guidToDuplicate);
      }

      // This refresh also runs when the node kind matched no branch, in which case nothing was
      // duplicated.
      AExplorerHelper.refreshNodes(getClientComponent(), getSelectedNodes());
    }
    catch (Throwable e)
    {
      IClientLogger.Logger.severe(e, "");
    }
    finally
    {
      AGuiHelper.setWaitCursor(getContainer().getParentFrame(),false);
    }
  }
  
  @Override
  public boolean isValidSelection()
  {
    INodeId[] selectedNodes = getSelectedNodes();
    // ArrayUtils.isEmpty is true for both null and a zero-length array, so either case returns
    // false without indexing.
    if (!ArrayUtils.isEmpty(selectedNodes))
    {
      ANodeKind nodeKind = selectedNodes[0].getKind();
      return ATransformationHelper.isPatternNodeKind(nodeKind) || nodeKind.equals(ANodeKind.MT_PROFILE);
    }
    return false;
  }
}

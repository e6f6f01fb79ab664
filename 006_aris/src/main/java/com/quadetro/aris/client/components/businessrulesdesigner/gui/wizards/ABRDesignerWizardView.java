package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;

/**
 * This is an abstract class that is inherited by all {@link ABRDesignerWizardView}s</br>
 * It holds a {@link AWizard} and executes it by making the call to it's {@link ABRDesignerWizardView#startWizard()} method.<p>
 *
 */
public abstract class ABRDesignerWizardView
{
  protected AWizard mWizard = null;
  protected INodeId[] mNodeIdsArr;

  /**
   * Wraps the single node in a one-element array so getNodeId and subclasses read one or many
   * nodes the same way.
   */
  protected ABRDesignerWizardView(INodeId nodeId)
  {
    mNodeIdsArr = new INodeId[1];
    mNodeIdsArr[0] = nodeId;
  }

  protected ABRDesignerWizardView(INodeId[] nodeIds, int nodeCount)
  {
    mNodeIdsArr = nodeIds;
  }

  /**
   * Reads only the first entry, so the array must hold at least one node.
   */
  protected INodeId getNodeId()
  {
    return mNodeIdsArr[0];
  }

  public abstract void execute();

  /**
   * Returns false while no wizard has been assigned; otherwise passes on the result of
   * startDialog.
   */
  public boolean startWizard()
  {
    if (null != mWizard)
    {
      return mWizard.startDialog();
    }
    else
    {
      return false;
    }
  }
}

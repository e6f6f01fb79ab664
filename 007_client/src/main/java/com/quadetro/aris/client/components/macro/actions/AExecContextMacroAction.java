/*
 * Runs a macro against a node array fixed at construction; getSelectedNodes returns that same
 * array, so invoke's in-place replacement of database nodes changes it.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AExecContextMacroAction
  extends AExecBaseMacroAction
{
  private INodeId[] m_aSelNodes;

  public AExecContextMacroAction(IResourceProvider resourceProvider, INodeId[] selNodes)
  {
    super(resourceProvider);
    m_aSelNodes = selNodes;
  }

  protected INodeId[] getSelectedNodes()
  {
    return m_aSelNodes;
  }
}

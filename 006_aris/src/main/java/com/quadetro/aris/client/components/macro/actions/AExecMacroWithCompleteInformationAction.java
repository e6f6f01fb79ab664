/*
 * Takes a mixed node array and splits it: the script info comes from the first AScriptNodeId, and
 * every other node becomes a data node passed to the superclass.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

public class AExecMacroWithCompleteInformationAction
extends AExecEventMacroAction
{
  public AExecMacroWithCompleteInformationAction(IResourceProvider    resourceProvider,
                                                 INodeId[]            selectedNodes)
  {
    super(resourceProvider, getDataNodes(selectedNodes), getScriptInfo(selectedNodes));
  }
  
  /**
   * Returns the script info of the first script node, or null if there is none.
   */
  private static AScriptInfo getScriptInfo(INodeId[] rgNodes)
  {
    for (int i=0; i<rgNodes.length; ++i)
      if (rgNodes[i] instanceof AScriptNodeId)
        return ((AScriptNodeId)rgNodes[i]).getScriptInfo();
    
    return null;
  }
  
  // expects exactly one script node among the given nodes
  private static INodeId[] getDataNodes(INodeId[] rgNodes)
  {
    // The array is sized one smaller than the input. For example, 3 nodes with one script node
    // give 2 data nodes in their original order.
    INodeId[] rgDataNodes = new INodeId[rgNodes.length-1];
    for (int i=0, j=0; i<rgNodes.length; ++i)
      if (!(rgNodes[i] instanceof AScriptNodeId))
        rgDataNodes[j++] = rgNodes[i];

    return rgDataNodes;
  }
}

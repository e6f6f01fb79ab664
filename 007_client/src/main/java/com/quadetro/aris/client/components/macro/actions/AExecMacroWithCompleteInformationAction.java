/*
 * Runs a macro whose script is carried inside the selection itself: the constructor splits the
 * selected nodes into the script info of the first script node and the remaining data nodes, and
 * hands both to the event macro action.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AScriptNodeId;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

public class AExecMacroWithCompleteInformationAction
  extends AExecEventMacroAction
{
    public AExecMacroWithCompleteInformationAction(IResourceProvider resourceProvider, INodeId[] selNodes)
    {
      super(resourceProvider, getDataNodes(selNodes), getScriptInfo(selNodes));
    }

    private static AScriptInfo getScriptInfo(INodeId[] selectedNodes) {
    	for(int i=0; i<selectedNodes.length; i++) {
    		if(selectedNodes[i] instanceof AScriptNodeId) {
    			return ((AScriptNodeId)selectedNodes[i]).getScriptInfo();
    		}
    	}
    	// Returns null when the selection holds no script node.
    	return null;
    }

    private static INodeId[] getDataNodes(INodeId[] selectedNodes) {
    	// Assumes exactly one script node in the selection: the result has one slot fewer than the
    	// input, and the data nodes keep their original order.
    	INodeId[] result = new INodeId[selectedNodes.length-1];
    	int j = 0;
    	for(int i=0; i<selectedNodes.length; i++) {
    		if(!(selectedNodes[i] instanceof AScriptNodeId)) {
    			result[j++] = selectedNodes[i];
    		}
    	}
   		return result;
    }
}

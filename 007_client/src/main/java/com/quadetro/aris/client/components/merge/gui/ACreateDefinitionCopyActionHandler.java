/*
 * Drop and paste handler that creates definition copies of the source nodes in the target node.
 * canPerformMergeAction records the nodes and asks the merge helper whether the copy is possible.
 * execute and copy hand the nodes to handleUserDrop, and drop builds the copy info and lets the
 * shared copy base run createDefCopy on the server in the background.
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

    public ACreateDefinitionCopyActionHandler(IActionInput input, INodeId sourceNodes[], INodeId targetNode)
    {
        super(input, sourceNodes, targetNode);
    }

    public ACreateDefinitionCopyActionHandler(IActionInput actionInput)
    {
        super(actionInput);
    }

    public void execute()
    {
        handleUserDrop(getSourceNodes(), getTargetNode());
    }

    /**
     * Stores the nodes as a side effect before checking, so a later execute works on exactly the
     * nodes that were tested.
     */
    public boolean canPerformMergeAction(INodeId sourceNodes[], INodeId targetNode)
    {
        setNodeIdMembers(sourceNodes, targetNode);
        return AMergeHelper.canDefinitionCopy(sourceNodes, targetNode, getMergeFunctionality());
    }

    public boolean copy(INodeId source[], INodeId target)
    {
        return handleUserDrop(source, target);
    }

    /**
     * Returns null for missing nodes, and also after starting the copy, because createMergeResult
     * never returns a result; the outcome arrives through handleResult instead.
     */
    protected IMergeResult drop(INodeId sourceNodes[], INodeId targetNode)
    {
        if (sourceNodes == null || targetNode == null)
            return null;
        // The copy info is built here on the calling thread, so the worker only uses the final
        // variable captured by the callback.
        final ICopyInfo copyInfo = ACopyInfoCreator.createCopyInfo(sourceNodes, targetNode);
        return createMergeResult(targetNode, getString("ID_MERGE_CREATE_DEFINITION_COPY_PROGRESS_BAR.DBT"),
                getString("ID_MERGE_CREATE_DEFINITION_COPY_PROGRESS_ABORTED.ERR"),
                getString("ID_MERGE_CREATE_DEFINITION_COPY_PROGRESS_BAR.PGR"), new IMergeResultCreator() {

                    public IMergeResult createResult(IMergeProxy serverProxy, IProgress progress)
                            throws AMergeException
                    {
                        return serverProxy.createDefCopy(copyInfo, progress);
                    }

                });
    }

    protected String getPasteType()
    {
        return "paste_definition_copy";
    }

}

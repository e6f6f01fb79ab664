package com.quadetro.aris.client.components.structureeditor.commands;

import com.quadetro.aris.client.components.structureeditor.adapter.ISEAdapter;
import com.quadetro.aris.client.components.structureeditor.manager.ASEManager;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;

/**
 * Base of the structure commands. A command runs as one undo step of the model and lays the model
 * out afterwards when it changed the structure. Reverting restores the tree and takes the model
 * back through that undo step; inside a composite only the first reverted command undoes the
 * model step, the others restore the adapter's mappings.
 */
public abstract class ASECommand implements ISECommand
{
    public final void execute(ASEManager manager)
    {
        ISEAdapter adapter = manager.getAdapter();
        adapter.startCommand();
        try
        {
            executeCommand(manager);
            if (isLayoutNeeded(adapter))
            {
                layout(manager);
            }
        }
        finally
        {
            adapter.endCommand();
        }
    }

    public final void revert(ASEManager manager)
    {
        revertCommand(manager, true);
    }

    /**
     * Applies the change to the tree and the model, without opening an undo step.
     */
    protected abstract void executeCommand(ASEManager manager);

    /**
     * @param needToUndo true when this command has to undo the model step
     */
    protected abstract void revertCommand(ASEManager manager, boolean needToUndo);

    /**
     * Whether the model has to be laid out after this command.
     */
    protected boolean isLayoutNeeded(ISEAdapter adapter)
    {
        return false;
    }

    /**
     * Creates the model connection between parent and child; fromChildToParent gives its
     * direction.
     */
    static void createConnection(ISEAdapter adapter, ISEObjectNode parent, ISEObjectNode child, ISEConnectionMetaInfo cxn,
            boolean fromChildToParent)
    {
        if (fromChildToParent)
        {
            adapter.createConnection(child, parent, cxn);
        }
        else
        {
            adapter.createConnection(parent, child, cxn);
        }
    }

    static void deleteConnection(ISEAdapter adapter, ISEObjectNode parent, ISEObjectNode child, ISEConnectionMetaInfo cxn,
            boolean fromChildToParent)
    {
        if (fromChildToParent)
        {
            adapter.deleteConnection(child, parent, cxn);
        }
        else
        {
            adapter.deleteConnection(parent, child, cxn);
        }
    }

    /**
     * Places the children of every node in their tree order and lays out the roots with their
     * structures.
     */
    private static void layout(ASEManager manager)
    {
        ISEObjectNode[] roots = manager.getTree().getRoots();
        ISETreeTableMetaInfo metaInfo = manager.getMetaInfo();
        if (metaInfo != null && metaInfo.getNumberOfColumns() > 0)
        {
            orderChildren(manager.getAdapter(), roots, metaInfo.getColumn(0));
        }
        manager.getAdapter().doLayoutOnRootsAndStructure(roots);
    }

    private static void orderChildren(ISEAdapter adapter, ISEObjectNode[] nodes, ISEColumnMetaInfo column)
    {
        for (ISEObjectNode node : nodes)
        {
            ISEObjectNode[] children = node.getChildren(column);
            if (children.length > 1)
            {
                adapter.setPositionsAccordingtoOrder(node, children);
            }
            orderChildren(adapter, children, column);
        }
    }
}

package com.quadetro.aris.client.components.soadesigner.gui.operationchooser;

import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.Operation;
import com.quadetro.aris.client.components.soadesigner.properties.IconsBuilder;

/**
 * An operation in the operation chooser tree, shown with its parameters.
 */
@SuppressWarnings("serial")
public class OperationTreeNode extends OperationChooserTreeNode
{
    private final Operation operation;

    public OperationTreeNode(Operation operation)
    {
        super(operation.toString(), operation.getOperationName(), operation.getDefinition());
        setIcon(new IconsBuilder().getIcon(IconsBuilder.OPERATION_TREEICON));
        this.operation = operation;
    }

    public Operation getOperation()
    {
        return operation;
    }
}

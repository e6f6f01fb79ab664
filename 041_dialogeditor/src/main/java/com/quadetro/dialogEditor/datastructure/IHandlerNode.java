package com.quadetro.dialogEditor.datastructure;

/**
 * The handler of a dialog: its buttons, and how the dialog shows its steps (a wizard's step text)
 * or its page tree (an option dialog's tree expanded at start).
 */
public interface IHandlerNode extends IContainerNode
{
    String getStepText();

    Boolean getTreeExpandedAtStart();
}

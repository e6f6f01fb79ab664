package com.quadetro.dialogEditor.datastructure;

/**
 * The type of a dialog: its base type (how it is shown) and its definition (the buttons that
 * the base type adds).
 */
public interface IDialogType extends INodeType
{
    DialogTypes getBaseType();

    IDialogDefinition getDialogDefinition();
}

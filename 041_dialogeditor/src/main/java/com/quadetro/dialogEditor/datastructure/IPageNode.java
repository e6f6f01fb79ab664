package com.quadetro.dialogEditor.datastructure;

/**
 * A page of a dialog; a page may be a sub page of another page (in option dialogs).
 */
public interface IPageNode extends IContainerNode
{
}

package com.quadetro.dialogEditor.datastructure;

import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;

/**
 * A component of a dialog, or a container of components (a page too).
 */
public interface IComponentNode extends IGUINode
{
    /**
     * The container that holds the component; null for a page and for a node not yet inserted.
     */
    IContainerNode getParent();

    /**
     * The page that holds the component; for a sub page the page above it, for a top page null.
     */
    IPageNode getParentPage();

    IBaseDataModel getDataModel();

    void setDataModel(IBaseDataModel dataModel);

    boolean isPageNode();

    boolean isContainerNode();

    IComponentNode getPreviousSibling();

    IComponentNode getNextSibling();

    /**
     * A copy of the component with its children, attributes and data model, under new ids.
     */
    IComponentNode createCopy();
}

package com.quadetro.dialogEditor.datastructure;

import com.quadetro.dialogEditor.datastructure.impl.AUtils;

import javax.swing.ImageIcon;

/**
 * The types of containers: a page, a row of components, a panel that lays its children out, a
 * label with the component that it labels, and the handler (the buttons of the dialog).
 */
public enum ContainerTypes implements INodeType
{
    page, row, layoutablePanel, labelComponentContainer, handler;

    public String getInternalXmlName()
    {
        return name();
    }

    public String getLabel()
    {
        return AUtils.toLabel(name());
    }

    public String getShortDescription()
    {
        return getLabel();
    }

    public ImageIcon getIcon()
    {
        return null;
    }
}

package com.quadetro.dialogEditor.datastructure;

import javax.swing.ImageIcon;

/**
 * The type of a node of a dialog: a dialog, a container or a component.
 */
public interface INodeType
{
    String name();

    /**
     * The name of the type in the dialog's XML.
     */
    String getInternalXmlName();

    String getLabel();

    String getShortDescription();

    /**
     * The icon of the type in the component bar; null when the type has none.
     */
    ImageIcon getIcon();
}

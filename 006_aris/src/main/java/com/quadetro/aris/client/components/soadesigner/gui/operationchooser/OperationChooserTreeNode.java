package com.quadetro.aris.client.components.soadesigner.gui.operationchooser;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the operation chooser tree: its shown name, short name, definition and icon.
 */
@SuppressWarnings("serial")
public class OperationChooserTreeNode extends DefaultMutableTreeNode
{
    private String name;
    private String shortName;
    private String definition;
    private Icon icon = null;

    public OperationChooserTreeNode(String name, String shortName, String definition)
    {
        this.name = name;
        this.shortName = shortName;
        this.definition = definition;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getShortName()
    {
        return shortName;
    }

    public void setShortName(String shortName)
    {
        this.shortName = shortName;
    }

    public String getDefinition()
    {
        return definition;
    }

    public void setDefinition(String definition)
    {
        this.definition = definition;
    }

    public Icon getIcon()
    {
        return icon;
    }

    public void setIcon(Icon icon)
    {
        this.icon = icon;
    }

    /** The definition, if there is one. */
    public String getToolTipText()
    {
        return (definition == null || definition.length() == 0) ? null : definition;
    }

    public String toString()
    {
        return name;
    }
}

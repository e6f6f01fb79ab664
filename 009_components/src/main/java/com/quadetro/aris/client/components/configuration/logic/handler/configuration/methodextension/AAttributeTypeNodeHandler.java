/*
 * Tree node handler for attribute types that overrides the same members as the attribute group
 * handler. Its node kind is ATTRTYPES, and getIcon returns the plain attribute icon for either
 * flag value.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class AAttributeTypeNodeHandler extends AAttributeBaseNodeHandler
{
    public AAttributeTypeNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methodExtensionInfo)
    {
        super(nodeId, actionInput, methodExtensionInfo);
    }

    protected ANodeKind getNodeKind()
    {
        return ANodeKind.ATTRTYPES;
    }

    public boolean isIconEnabled()
    {
        return true;
    }

    public Icon getIcon(boolean flag)
    {
        return AIconType.ATTRIBUTE.getIcon();
    }
}

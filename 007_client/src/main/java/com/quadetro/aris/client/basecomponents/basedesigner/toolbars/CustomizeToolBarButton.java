/*
 * Toolbar button whose enabled state is simply the editable flag passed at construction.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

public class CustomizeToolBarButton extends ToolBarButton
{
    public CustomizeToolBarButton(IToolBarItem item, boolean editable, BaseSymbolToolBar toolBar)
    {
        super(toolBar, toolBar.getDesignerDocument(), item, editable);
    }

    protected boolean getEnabledValue(boolean editable)
    {
        // edit button is always enabled in edit mode
        return editable;
    }
}

/*
 * Toolbar button item with the "CUSTOMIZE" id and icon that is always visible; its execute does
 * nothing, so pressing it has no effect through this class.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.common.images.AIconType;

import java.util.Locale;

public class CustomizeButtonItem extends ToolBarButtonBaseItem implements IToolBarButton {

    public CustomizeButtonItem(Locale locale) {
        super("CUSTOMIZE", //$NON-NLS-1$
              locale,
              AIconType.CUSTOMIZE,
              ToolBarItemVisibility.ALWAYS,
              true, 0, false);
    }
    
    public void execute(IToolBarButtonExecuteParameter param) {}

}

/*
 * Wraps a start-action page in a handler whose not-available title comes from the XMI component's
 * resource bundle.
 */
package com.quadetro.aris.client.components.xmi.gui;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.StartActionHandler;
import com.quadetro.aris.client.components.xmi.XMIComponent;
import com.quadetro.framework.gui.dialog.pages.IPage;

@SuppressWarnings("nls")
public class StartXmiExportHandler extends StartActionHandler {
    public StartXmiExportHandler(XMIComponent component, IPage startActionPage) {
        // Only the first text is localized here; the second text passed to the base class stays
        // empty.
        super(
                component.getResourceBundle().getString("START_DIALOG_NO_XMIEXPORT_AVAILABLE.DBT"),
                "", startActionPage, true);
    }
}

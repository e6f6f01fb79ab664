/*
 * Page of the global options, showing a panel built from the action handler under fixed help and
 * page ids.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.AGlobalOptionsPanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;

public class AGlobalOptionsPage extends ADefaultPropertyAndOptionPage {

    /**
     * A new options panel is created for each page from the given handler.
     */
    public AGlobalOptionsPage(String title, IScriptActionHandler actionHandler) {
        super(title, new AGlobalOptionsPanel(actionHandler));
    }

    public String getHelpId() {
        return "HID_REPORTDESIGNER_GLOBALOPTIONS.HLP";
    }

    public String getPageId() {
        return "ID_REPORTDESIGNER_GLOBALOPTIONS";
    }

    public void saveOptions() {

    }


}

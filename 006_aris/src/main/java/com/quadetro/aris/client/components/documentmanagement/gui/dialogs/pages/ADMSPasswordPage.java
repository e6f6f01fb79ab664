/*
 * Small dialog page that asks for a user name and a password, each beside a label read from the
 * bundle, and returns both as strings. The test-connection button of the new-DMS wizard shows it
 * and reads both values after the dialog is confirmed.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages;

import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;

class ADMSPasswordPage extends ADefaultPage {
    private IResourceBundle m_bundle;
    private ATextField m_name;
    private APasswordField m_password;

    public ADMSPasswordPage(IResourceBundle bundle) {
        this.m_bundle = bundle;
        this.m_name = new ATextField();
        this.m_password = new APasswordField("");
        this.m_Panel.setLayout(new BorderLayout());
        // Placed at North so the two fields keep their preferred height at the top of the page.
        this.m_Panel.add(this.createPasswordPanel(), "North");
    }

    /**
     * Requests the smallest dialog size, since the page holds only the two fields.
     */
    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.SMALLEST;
    }

    private ALayoutablePanel createPasswordPanel() {
        ALabelPanel passwordPanel = new ALabelPanel(this.m_bundle);
        passwordPanel.add("ID_DMS_WIZ_PASSW_NAME.DBI", ALabelPosition.LEFT, this.m_name, AResizing.HORIZONTAL);
        passwordPanel.add("ID_DMS_WIZ_PASSW_PASSW.DBI", ALabelPosition.LEFT, this.m_password, AResizing.HORIZONTAL);
        return passwordPanel;
    }

    public String getHelpId() {
        return this.m_bundle.getString("HID_DMS_ADMSPasswordPage.HLP");
    }

    public String getName() {
        return this.m_name.getText();
    }

    /**
     * Builds a String from the field's password value via String.valueOf.
     */
    public String getPassword() {
        return String.valueOf(this.m_password.getPassword());
    }
}

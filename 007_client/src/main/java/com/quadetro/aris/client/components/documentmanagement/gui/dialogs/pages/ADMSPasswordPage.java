/*
 * Shows a small dialog page with a user name field and a password field. ADMSNewWizardPage2 opens
 * it when testing a connection and reads both values through getName and getPassword once the
 * dialog is confirmed.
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

/** This Page is used within a dialog.
 * It displays a field for user name and password.
 * The entered values are used to test the DMS connection.
 * 
 */
class ADMSPasswordPage extends ADefaultPage {

    private IResourceBundle m_bundle;

    private ATextField      m_name;

    private APasswordField  m_password;

    public ADMSPasswordPage(IResourceBundle bundle) {

        m_bundle = bundle;

        m_name = new ATextField();
        m_password = new APasswordField("");

        m_Panel.setLayout(new BorderLayout());
        m_Panel.add(createPasswordPanel(), BorderLayout.NORTH);

    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getPreferredSize()
     */
    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.SMALLEST;
    }
    
    private ALayoutablePanel createPasswordPanel() {
    	
        ALabelPanel retPanel = new ALabelPanel(m_bundle);

        retPanel.add("ID_DMS_WIZ_PASSW_NAME.DBI", ALabelPosition.LEFT, m_name,
                AResizing.HORIZONTAL);

        retPanel.add("ID_DMS_WIZ_PASSW_PASSW.DBI", ALabelPosition.LEFT, m_password,
                AResizing.HORIZONTAL);
        
        return retPanel;
    }
    
    public String getHelpId() {
        return m_bundle.getString("HID_DMS_ADMSPasswordPage.HLP");
    }

    public String getName() {
        return m_name.getText();
    }

    public String getPassword() {
        // Turns the field's character array into a String, because the credentials are passed on
        // to connectToDMS as strings.
        return String.valueOf(m_password.getPassword());
    }

}

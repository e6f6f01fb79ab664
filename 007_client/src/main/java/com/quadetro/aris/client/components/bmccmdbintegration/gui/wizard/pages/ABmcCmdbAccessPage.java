/*
 * A wizard page that collects the CMDB URL, user name, password and export name into the shared
 * export options. createPanel builds the four fields, and the base class then calls loadModelData
 * to fill them from the model. saveModelData writes them back whenever the page is deactivated or
 * successfully applied. Both load and save need createPanel to have run first, because until then
 * the fields are null.
 */
package com.quadetro.aris.client.components.bmccmdbintegration.gui.wizard.pages;

import com.quadetro.aris.client.components.bmccmdbintegration.logic.ABmcCmdbExportOptions;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Wizard page to ask for general options
 */
public class ABmcCmdbAccessPage extends ABmcCmdbExportWizardPage
{
    private ATextField m_sCmdbUrl;
    private ATextField m_sUserName;
    private APasswordField m_sUserPassword;
    private ATextField m_sExportName;

    /**
     * Creates the page.
     *
     * @param bundle
     *          the bundle providing the UI texts in language
     * @param aModel
     *          the simple model shared among the wizard pages
     */
    public ABmcCmdbAccessPage(IResourceBundle bundle, ABmcCmdbExportOptions aModel)
    {
        // The base constructor resolves this key into the page title.
        super("EXPORT.WIZARD.ACCESS.TITLE.DBT", bundle, aModel);
    }

    @Override
    protected String getHelpIdProperty()
    {
        return "EXPORT.WIZARD.ACCESS.HID";
    }

    @Override
    protected void saveModelData()
    {
        getModel().setCmdbUrl(m_sCmdbUrl.getText());
        getModel().setUserName(m_sUserName.getText());
        // getPassword returns a char array, which is turned into an interned String before it is
        // stored in the model.
        getModel().setUserPassword(new String(m_sUserPassword.getPassword()).intern());
        getModel().setExportName(m_sExportName.getText());
    }

    @Override
    protected void loadModelData()
    {
        m_sCmdbUrl.setText(getModel().getCmdbUrl());
        m_sUserName.setText(getModel().getUserName());
        // The stored password is shown again when the panel is built, so a new panel keeps what
        // was entered before.
        m_sUserPassword.setText(getModel().getUserPassword());
        m_sExportName.setText(getModel().getExportName());
    }

    @Override
    protected ALayoutablePanel createPanel()
    {
        ALabelPanel panel;
        panel = new ALabelPanel(getBundle());

        // CMDB URL, user name, password and export name
        m_sCmdbUrl = new ATextField();
        panel.add("EXPORT.WIZARD.ACCESS.CmdbUrl.DBI", ALabelPosition.LEFT, m_sCmdbUrl);
        m_sUserName = new ATextField();
        panel.add("EXPORT.WIZARD.ACCESS.UserName.DBI", ALabelPosition.LEFT, m_sUserName);
        m_sUserPassword = new APasswordField("");
        panel.add("EXPORT.WIZARD.ACCESS.UserPassword.DBI", ALabelPosition.LEFT, m_sUserPassword);
        m_sExportName = new ATextField();
        // Only the export-name row resizes horizontally and has line spacing above and below it.
        panel.add("EXPORT.WIZARD.ACCESS.ExportName.DBI", ALabelPosition.LEFT, m_sExportName, AResizing.HORIZONTAL,
                  ASpace.LINESPACE, ASpace.LINESPACE);

        return panel;
    }
}

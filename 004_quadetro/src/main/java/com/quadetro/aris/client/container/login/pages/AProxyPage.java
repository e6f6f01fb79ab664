/*
 * Shows a dialog page for one server's proxy and SSL connection settings, backed by the PROXY_SSL
 * section of the registry singleton. Every registry key is a property type prefixed with a server
 * name, so each server keeps its own settings. The constructor builds the controls, fills them
 * from the registry, wires the listeners and then lays out the panel, in that order. Check boxes
 * enable or disable the fields they govern, and edits report a state change to the enclosing
 * dialog. apply and reset write every value back with saveData.
 */
package com.quadetro.aris.client.container.login.pages;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class is used to setup proxy and ssl support
 */
public class AProxyPage extends ADefaultPropertyAndOptionPage
{
    /**
     * Server name used as the key prefix when loading and in apply; saveData and reset take their
     * prefix as a parameter instead.
     */
    private String m_server;
    private IResourceBundle m_bundle;

    private ACheckBox m_useProxyChk;
    private ACheckBox m_useSSLChk;
    private ATextField m_proxyServer;
    private ATextField m_proxyUser;
    private APasswordField m_proxyPassword;
    private AIntField m_proxyPort;
    private AIntField m_SSLPort;

    /**
     * Decrypted proxy password read from the registry in createControls and then placed into the
     * password field by loadData.
     */
    private String m_password;

    /**
     * Constructor.
     *
     * @param title  the page title
     * @param server the server name
     * @param bundle the resource bundle
     */
    public AProxyPage(String title, String server, IResourceBundle bundle)
    {
        // The super call must come first, and initGUI reads m_server and m_bundle, so both are
        // assigned before it runs.
        super(title);

        m_server = server;
        m_bundle = bundle;

        initGUI();
    }

    /**
     * Setup the dialog page.
     */
    private void initGUI()
    {
        // Controls must exist before loadData fills them, and the listeners are added only after
        // loading, so the values loaded here do not fire fireStateHasChanged.
        createControls();
        loadData();

        installUseProxyCheckBoxListener();
        installUseSSLCheckBoxListener();
        installProxyTextFieldsListeners();

        // Stores the layout in the inherited m_Panel field.
        m_Panel = createMainPanel();
    }


    /**
     * Load the data.
     */
    private void loadData()
    {
        // Missing keys fall back to the same defaults reset uses: proxy off, empty host and user,
        // port 0, SSL off, SSL port 443.
        m_useProxyChk.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.PROXY_SSL,
                getProperty(AUserPropertyType.SERVERACCESS_USE_PROXY), false));
        m_proxyServer.setText(ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL,
                getProperty(AUserPropertyType.SERVERACCESS_PROXY_HOST), ""));
        // The port is stored as a string; a stored value that is not a number makes
        // Integer.parseInt throw NumberFormatException and stops construction.
        m_proxyPort.setValue(Integer.parseInt(ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL,
                getProperty(AUserPropertyType.SERVERACCESS_PROXY_PORT), "0")));
        m_proxyUser.setText(ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL,
                getProperty(AUserPropertyType.SERVERACCESS_PROXY_USER), ""));
        // Replaces the masked placeholder the field was created with by the decrypted password,
        // which may be empty.
        m_proxyPassword.setText(m_password);

        m_useSSLChk.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.PROXY_SSL,
                getProperty(AUserPropertyType.SERVERACCESS_USE_SSL), false));
        m_SSLPort.setValue(Integer.parseInt(ARegistry.getInstance().getStringProperty(AUserSectionType.PROXY_SSL,
                getProperty(AUserPropertyType.SERVERACCESS_SSL_PORT), "443")));
    }


    /**
     * get the property.
     *
     * @param prop the parameter propertytype
     */
    private AUserPropertyType getProperty(AUserPropertyType prop)
    {
        // Builds a key for this page's server, so with server "srvA" the proxy host key becomes
        // the SERVERACCESS_PROXY_HOST type prefixed with "srvA".
        return prop.concatPrefix(m_server);
    }

    private void createControls()
    {
        m_useProxyChk = new ACheckBox(getResourceString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.PROXY_CHK.LABEL.DBI"));
        m_proxyServer = new ATextField();
        // Both port fields accept only 0 to 65535, the range of TCP ports, and show the bundle's
        // number-only message otherwise.
        m_proxyPort = new AIntField(0, 65535, getResourceString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.PROXY_PORT.NUMBER_ONLY_MSG.STR"));
        m_proxyUser = new ATextField();
        // Decrypted here, before the password field exists, because the decrypted text decides
        // whether that field starts with a mask or empty.
        m_password = APasswordHelper.decryptPassword(ARegistry.getInstance().getStringProperty(
                AUserSectionType.PROXY_SSL, getProperty(AUserPropertyType.SERVERACCESS_PROXY_PASSWORD), ""));
        m_proxyPassword = new APasswordField( (m_password.length() != 0) ? "********" : "");
        m_useSSLChk = new ACheckBox(getResourceString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.SSL_CHK.LABEL.DBI"));
        m_SSLPort = new AIntField(0, 65535, getResourceString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.SSL_PORT.NUMBER_ONLY_MSG.STR"));

        // The element IDs become component names, which give each control a fixed name to find it
        // by.
        m_useProxyChk.setName(AContainerDialogElementID.CHECKBOX_USE_PROXY.toString());
        m_proxyServer.setName(AContainerDialogElementID.TEXTFIELD_PROXY_SERVER_NAME.toString());
        m_proxyPort.setName(AContainerDialogElementID.INT_FIELD_PROXY_PORT.toString());
        m_proxyUser.setName(AContainerDialogElementID.TEXTFIELD_PROXY_USERNAME.toString());
        m_proxyPassword.setName(AContainerDialogElementID.TEXTFIELD_PROXY_PASSWORD.toString());

        m_useSSLChk.setName(AContainerDialogElementID.CHECKBOX_USE_SSL.toString());
        m_SSLPort.setName(AContainerDialogElementID.INT_FIELD_SSL_PORT.toString());
    }


    private ALayoutablePanel createMainPanel()
    {
        ALayoutablePanel m_mainPanel = new ALayoutablePanel();
        m_mainPanel.add(createProxyPanel(), AResizing.HORIZONTAL);
        m_mainPanel.add(createSSLPanel(), AResizing.HORIZONTAL);
        // Fills the leftover vertical space below the two panels.
        m_mainPanel.fillGap();

        return m_mainPanel;
    }


    private ALayoutablePanel createProxyPanel()
    {
        ALabelPanel m_panel = new ALabelPanel(m_bundle);
        // Sets the starting enabled state from the loaded check box, since setSelected in loadData
        // does not fire the action listener.
        setControlStates(new JComponent[] {m_proxyServer, m_proxyPort, m_proxyUser, m_proxyPassword},
                m_useProxyChk.isSelected());

        m_panel.add(m_useProxyChk, AResizing.NONE);
        m_panel.add("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.PROXY_TEXTFLD.LABEL.DBI",
                ALabelPosition.LEFT, m_proxyServer, AResizing.HORIZONTAL);
        m_panel.add("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.PROXY_PORT.LABEL.DBI",
                ALabelPosition.LEFT, m_proxyPort, AResizing.NONE);
        m_panel.add("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.USERNAME_TEXTFLD.LABEL.DBI",
                ALabelPosition.LEFT, m_proxyUser, AResizing.HORIZONTAL);
        m_panel.add("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.USERPASSWORD_TEXTFLD.LABEL.DBI",
                ALabelPosition.LEFT, m_proxyPassword, AResizing.HORIZONTAL);

        return m_panel;
    }


    private ALayoutablePanel createSSLPanel()
    {
        ALabelPanel m_panel = new ALabelPanel(m_bundle);
        setControlStates(new JComponent[] {m_SSLPort}, m_useSSLChk.isSelected());

        m_panel.add(m_useSSLChk, AResizing.NONE);
        m_panel.add("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.SSL_PORT.LABEL.DBI",
                ALabelPosition.LEFT, m_SSLPort, AResizing.HORIZONTAL);

        return m_panel;
    }


    /**
     * Sets every given component to the same enabled state; an empty array does nothing.
     */
    private void setControlStates(JComponent components[], boolean enable)
    {
        for(int i = 0; i < components.length; i++)
        {
            components[i].setEnabled(enable);
        }
    }


    private void installUseProxyCheckBoxListener()
    {
        m_useProxyChk.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        // Turns the four proxy fields on or off with the check box, then tells the
                        // dialog the page changed.
                        setControlStates(new JComponent[] { m_proxyServer, m_proxyPort, m_proxyUser,
                                m_proxyPassword }, m_useProxyChk.isSelected());
                        fireStateHasChanged();
                    }
                }
        );
    }


    private void installUseSSLCheckBoxListener()
    {
        m_useSSLChk.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        // Only the SSL port depends on the SSL check box.
                        setControlStates(new JComponent[] { m_SSLPort }, m_useSSLChk.isSelected());
                        fireStateHasChanged();
                    }
                }
        );
    }


    /**
     * Only the host, user and password documents are watched; typing in either port field does not
     * fire a state change.
     */
    private void installProxyTextFieldsListeners()
    {
        m_proxyServer.getDocument().addDocumentListener(new ADocumentListener());
        m_proxyUser.getDocument().addDocumentListener(new ADocumentListener());
        m_proxyPassword.getDocument().addDocumentListener(new ADocumentListener());
    }


    /**
     * Fires a state change for every insert, removal or attribute change in a watched document.
     */
    private class ADocumentListener implements DocumentListener
    {
        public void changedUpdate(DocumentEvent e)
        {
            fireStateHasChanged();
        }

        public void insertUpdate(DocumentEvent e)
        {
            fireStateHasChanged();
        }

        public void removeUpdate(DocumentEvent e)
        {
            fireStateHasChanged();
        }
    }


    /**
     * Save the data.
     *
     * @param   server  the parameter server
     */
    public void saveData(String server)
    {
        // Writes all seven values under the given server's prefix, which may differ from the
        // server this page loaded.
        ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                AUserPropertyType.SERVERACCESS_USE_PROXY.concatPrefix(server),
                boolToString(m_useProxyChk.isSelected()));

        ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                AUserPropertyType.SERVERACCESS_PROXY_HOST.concatPrefix(server),
                m_proxyServer.getText());

        ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                AUserPropertyType.SERVERACCESS_PROXY_PORT.concatPrefix(server),
                Integer.toString(m_proxyPort.getValue()));

        ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                AUserPropertyType.SERVERACCESS_PROXY_USER.concatPrefix(server),
                m_proxyUser.getText());

        // Encrypts the password field's current characters; an empty field is encrypted as an
        // empty string.
        ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                AUserPropertyType.SERVERACCESS_PROXY_PASSWORD.concatPrefix(server),
                APasswordHelper.encryptPassword(String.valueOf(m_proxyPassword.getPassword())));

        ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                AUserPropertyType.SERVERACCESS_USE_SSL.concatPrefix(server),
                boolToString(m_useSSLChk.isSelected()));

        ARegistry.getInstance().setProperty(AUserSectionType.PROXY_SSL,
                AUserPropertyType.SERVERACCESS_SSL_PORT.concatPrefix(server),
                Integer.toString(m_SSLPort.getValue()));
    }


    private String boolToString(boolean value)
    {
        // Produces the same "true" or "false" text that getBooleanProperty reads back in loadData.
        return value ? "true" : "false";
    }


    private String getResourceString(String key)
    {
        return m_bundle.getString(key);
    }


    /**
     * Reset the data.
     */
    public boolean reset(String server)
    {
        // Restores the defaults loadData falls back to; clearing the text fields fires the
        // document listeners, so the dialog gets state-change notices.
        m_useProxyChk.setSelected(false);
        m_proxyServer.setText("");
        m_proxyPort.setValue(0);
        m_proxyUser.setText("");
        m_proxyPassword.setText("");
        m_useSSLChk.setSelected(false);
        m_SSLPort.setValue(443);
        // Needed because setSelected does not fire the check boxes' action listeners, so the
        // dependent fields would otherwise keep their old enabled state.
        setControlStates(new JComponent[] {m_proxyServer, m_proxyPort, m_proxyUser, m_proxyPassword},
                m_useProxyChk.isSelected());
        setControlStates(new JComponent[] {m_SSLPort}, m_useSSLChk.isSelected());

        // Writes the defaults at once under the given server, so a reset takes effect without a
        // later apply.
        saveData(server);
        return true;
    }


    /**
     * Stores the data into the Registry.
     *
     * @return true
     */
    public boolean apply()
    {
        // Saves under the server given to the constructor; the page always reports success.
        saveData(m_server);
        return true;
    }


    /**
     * {@inheritDoc}
     */
    public String getHelpId()
    {
        // The help ID comes from the resource bundle.
        return m_bundle.getString("HID_SERVER_PROPERTIES_PROXYSSL_PAGE.HLP");
    }
}

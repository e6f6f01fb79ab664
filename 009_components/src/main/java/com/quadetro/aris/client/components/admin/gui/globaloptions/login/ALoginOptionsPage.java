/*
 * Shows and edits the stored login defaults: user name, user password, database language, default
 * filter and several administrator passwords. loadData reads ALoginOptions and ARegistry into an
 * ALoginContext and builds the controls, so it must run before initializePage and
 * installControlListeners, which both use those controls. Document and item listeners set
 * m_isDataChangedByUser and a per-field "new entry" flag. saveData writes the controls back to the
 * LOGIN registry section, and reload discards edits by reading the registry again. Password fields
 * only ever show a fixed placeholder, so each stored value is kept in its own String field and
 * replaced only when its flag is set.
 */
package com.quadetro.aris.client.components.admin.gui.globaloptions.login;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.common.globaloptions.login.ALanguageHelper;
import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.gui.globaloptions.IOptionsPage;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.login.ALoginOptions;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.plugins.sso.IClientSSO;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import sun.security.action.GetPropertyAction;

/**
 * Options page for the ARIS database login; its shared state (login context, user fields, change
 * flag) lives in the base class and is filled by loadData.
 */
public class ALoginOptionsPage extends ALoginOptionsBasePage implements IOptionsPage
{
    /**
     * Combo box of database languages; its selection is written by saveLanguage and restored by
     * reloadDBLanguage.
     */
    private AComboBox m_languages;
    private ATextBrowseButton m_filterField;
    /**
     * GUID of the chosen default filter. The text field shows only the name and is not editable,
     * so the GUID is held here and changes only through the browse dialog or reload.
     */
    private String m_filterGUID;
    private String m_filterName;
    
    private APasswordField m_configAdminPasswordField;
    /**
     * Stored administrator password kept from the registry; saved back unchanged unless the
     * matching flag below is set.
     */
    private String m_configAdminPassword;
    /**
     * Set by the document listener on any edit of the field; decides whether the field text or the
     * stored value is saved.
     */
    private boolean m_bNewConfigAdminPasswordEntered;
    private APasswordField m_scriptAdminPasswordField;
    private String m_scriptAdminPassword;
    private boolean m_bNewScriptAdminPasswordEntered;
    private APasswordField m_bpAdminPasswordField;
    private String m_bpAdminPassword;
    private boolean m_bNewBPAdminPasswordEntered;
    
    private APasswordField m_umcAdminPasswordField;
    private String m_umcAdminPassword;
    private boolean m_bNewUMCAdminPasswordEntered;
    
    // Set once the language combo box exists; item events before that are not user changes
    private boolean m_isLoaded;

    public ALoginOptionsPage( String id, AAdminComponent admin ) 
    {
        super(id, admin);
    }

    public void initializePage()
    {
        createLoginPanel();
    }
    
    /**
     * Builds the login context from the ARIS login options and creates every control. It must run
     * before createLoginPanel and the listener setup, because those use the fields created here.
     */
    protected void loadData()
	{
        ALoginOptions options = ALoginOptions.getOptions(m_component.getContainer(), ADatabaseType.ARIS);
        m_loginContext = new ALoginContext();
        m_useData = new ACheckBox(getResourceString("LOGINOPTIONS.PAGE.USEDATA.CHKBOX.DBI"));
        m_useData.setName(AAdminDialogElementID.LOGIN_USE_DEFAULTS_CHECKBOX_ID.toString());
        AGuiHelper.setMnemonic(m_useData, m_bundle.getMnemonic("LOGINOPTIONS.PAGE.USEDATA.CHKBOX.DBI"));
        // The "use data" check box starts from the registry and is false when the property is
        // missing.
        m_useData.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_USE_LOGIN_DATA, false));
        
        m_loginContext.setUserName(options.getUserName(AUserPropertyType.ARIS_USER));
        m_loginContext.setPassword(options.getPassword(AUserPropertyType.ARIS_PASSWORD));
        m_loginContext.setDefaultDbLanguageId(options.getDbLanguage());
        m_loginContext.setDefaultFilterId(options.getFilterGUID());
        // Runs after the context is filled, because createUserDataControls copies the user name,
        // password and filter id out of it.
        createUserDataControls();
	}
    
    /**
     * Copies the stored values into fields and creates the controls. Password fields get a fixed
     * placeholder rather than the stored text, so the real values stay in the m_*Password fields.
     */
    private void createUserDataControls()
    {
        m_userName = m_loginContext.getUserName();
        m_userPassword = m_loginContext.getPassword();
        m_dbAdminPassword = getProperty(AUserSectionType.LOGIN, 
                AUserPropertyType.ARIS_DBADMIN_PASSWORD);
        m_configAdminPassword = getProperty(AUserSectionType.LOGIN, 
                AUserPropertyType.ARIS_CONFIGADMIN_PASSWORD);
        m_scriptAdminPassword = getProperty(AUserSectionType.LOGIN, 
                AUserPropertyType.ARIS_SCRIPTADMIN_PASSWORD);
        m_bpAdminPassword = getProperty(AUserSectionType.LOGIN, 
                AUserPropertyType.ARIS_BUSINESSPUBLISHER_PASSWORD);
        m_umcAdminPassword = getProperty(AUserSectionType.LOGIN, 
        		AUserPropertyType.ARIS_UMC_PASSWORD);

        m_userNameField = new ATextField(m_userName);
        m_userNameField.setName(AAdminDialogElementID.TEXTFIELD_USER_NAME.toString());
        
        m_filterName = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_FILTERNAME);
        m_filterField = new ATextBrowseButton(new ATextField(m_filterName));
        m_filterField.getTextField().setName(AAdminDialogElementID.TEXTFIELD_FILTER.toString());
        m_filterField.getBrowseButton().setName(AAdminDialogElementID.BUTTON_FILTER_BROWSE_BUTTON_ID.toString());
        // The filter can only be changed through the browse button, which keeps m_filterGUID and
        // the shown name in step.
        m_filterField.getTextField().setEditable(false);
        m_filterGUID = m_loginContext.getDefaultFilterId();
        
        m_userPasswordField = new APasswordField("********");
        m_userPasswordField.setName(AAdminDialogElementID.TEXTFIELD_USER_PASSWD.toString());
        m_dbAdminPasswordField = new APasswordField("********");
        m_configAdminPasswordField = new APasswordField("********");
        m_scriptAdminPasswordField = new APasswordField("********");
        m_bpAdminPasswordField = new APasswordField("********");
        m_umcAdminPasswordField = new APasswordField("********"); 
        // getLanguageComboBox assigns m_languages itself and also sets m_isLoaded.
        m_languages = getLanguageComboBox();
        m_languages.setName(AAdminDialogElementID.COMBOBOX_LANGUAGES.toString());
    }


    /**
     * Enables or disables every login control together. When SSO is present the user name field is
     * left out, so it keeps the disabled state createLoginPanel gives it.
     */
    protected void setControlStates(boolean isEnabled)
    {
        JComponent[] userControls = null;
        if (!checkIsSSOAvailable())
        {
            userControls = new JComponent[] {
                    m_userNameField,
                    m_userPasswordField,
                    m_languages,
                    m_filterField.getTextField(),
                    m_filterField.getBrowseButton(),
                    m_dbAdminPasswordField,
                    m_configAdminPasswordField,
                    m_scriptAdminPasswordField,
                    m_bpAdminPasswordField,
                    m_umcAdminPasswordField    
            };
        }
        else
        {
            userControls = new JComponent[] {
                    // m_userNameField stays disabled under SSO
                    m_userPasswordField,
                    m_languages,
                    m_filterField.getTextField(),
                    m_filterField.getBrowseButton(),
                    m_dbAdminPasswordField,
                    m_configAdminPasswordField,
                    m_scriptAdminPasswordField,
                    m_bpAdminPasswordField,
                    m_umcAdminPasswordField
            };
        }
        for (JComponent c : userControls) {
            c.setEnabled(isEnabled);
        }
    }

    /**
     * Returns the name of each server the network knows, in the order getServers returns them; an
     * empty server array gives an empty list.
     */
    public static List<String> getServerList(IClientContainer container)
    {
        IServerContext[] servers = ANetwork.getNetwork(container).getServers();
        List<String> res = new ArrayList<String>();
        for (IServerContext s : servers) {
            res.add(s.getServerName()); 
        }
        return res;
    }

    /**
     * Adds this page's listeners after the base class listeners; the controls must already exist,
     * so loadData has to have run.
     */
    protected void installControlListeners()
    {
        super.installControlListeners();
        
        installConfigAdminPasswordFieldListener();
        installScriptAdminPasswordFieldListener();
        installBPAdminPasswordFieldListener();
        installUMCAdminPasswordFieldListener();
        
        installFilterFieldBrowseButtonListener();
        installFilterFieldListener();
        installLanguagesComboBoxListener();
    }


    private void installLanguagesComboBoxListener()
    {
        // m_isLoaded keeps selection events that fire while the combo box is being built from
        // counting as user changes.
        m_languages.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e)
            {
                m_isDataChangedByUser = m_isLoaded;
            }
        });
    }


    private void installFilterFieldBrowseButtonListener() 
    {
        // Opens the filter chooser for the standard server mode and takes over its GUID and name.
        m_filterField.getBrowseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                // The state change is signalled before the modal choice, so the page counts as
                // touched even if the dialog is cancelled.
                fireStateHasChanged();
                ALoginOptionsFilterChooser.AChoosenFilter choosenFilter = ALoginOptionsFilterChooser.getSelectedFilter(m_component, AServerMode.STANDARD);
                
                // A null result (nothing chosen) keeps the previous GUID and name.
                if (choosenFilter != null) {
                    m_filterGUID = choosenFilter.getGUID().toExtendedString();
                    m_filterName = choosenFilter.getName();
                }
                // Setting the text fires the filter document listener, which marks the page as
                // changed; an empty name leaves the field as it is.
                if (!m_filterName.equals("") ) 
                    m_filterField.getTextField().setText(m_filterName);
            }
        });
    }


    /**
     * Any edit to the filter text, including the setText calls from the browse button and
     * reloadFilter, marks the page as changed.
     */
    private void installFilterFieldListener()
    {
        m_filterField.getTextField().getDocument().addDocumentListener(new DocumentListener() {
			
			public void changedUpdate(DocumentEvent e) {
				m_isDataChangedByUser = true;
            }
			
            public void insertUpdate(DocumentEvent e) {
                m_isDataChangedByUser = true;
            }
			
            public void removeUpdate(DocumentEvent e) {
                m_isDataChangedByUser = true;
            }
		});
    }


    /**
     * Any insert, remove or attribute change sets both the field's new-entry flag and the page
     * change flag, so even clearing the placeholder counts as a new password.
     */
    private void installConfigAdminPasswordFieldListener() 
    {
        m_configAdminPasswordField.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                m_bNewConfigAdminPasswordEntered = true;
                m_isDataChangedByUser = true;
            } 
            public void insertUpdate(DocumentEvent e) {
                m_bNewConfigAdminPasswordEntered = true;
                m_isDataChangedByUser = true;
            }
            public void removeUpdate(DocumentEvent e) {
                m_bNewConfigAdminPasswordEntered = true;
                m_isDataChangedByUser = true;
            }
        });
    }
    
    /**
     * Same pattern as the config admin listener, for the script admin password.
     */
    private void installScriptAdminPasswordFieldListener() 
    {
        m_scriptAdminPasswordField.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                m_bNewScriptAdminPasswordEntered = true;
                m_isDataChangedByUser = true;
            } 
            public void insertUpdate(DocumentEvent e) {
                m_bNewScriptAdminPasswordEntered = true;
                m_isDataChangedByUser = true;
            }
            public void removeUpdate(DocumentEvent e) {
                m_bNewScriptAdminPasswordEntered = true;
                m_isDataChangedByUser = true;
            }
        });
    }
    /**
     * Same pattern, for the business publisher admin password.
     */
    private void installBPAdminPasswordFieldListener() 
    {
        m_bpAdminPasswordField.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                m_bNewBPAdminPasswordEntered = true;
                m_isDataChangedByUser = true;
            } 
            public void insertUpdate(DocumentEvent e) {
                m_bNewBPAdminPasswordEntered = true;
                m_isDataChangedByUser = true;
            }
            public void removeUpdate(DocumentEvent e) {
                m_bNewBPAdminPasswordEntered = true;
                m_isDataChangedByUser = true;
            }
        });
    }
    
    /**
     * Same pattern, for the UMC admin password. The listener is added even when the UMC row is not
     * shown in the admin panel.
     */
    private void installUMCAdminPasswordFieldListener() 
    {
        m_umcAdminPasswordField.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                m_bNewUMCAdminPasswordEntered = true;
                m_isDataChangedByUser = true;
            } 
            public void insertUpdate(DocumentEvent e) {
                m_bNewUMCAdminPasswordEntered = true;
                m_isDataChangedByUser = true;
            }
            public void removeUpdate(DocumentEvent e) {
                m_bNewUMCAdminPasswordEntered = true;
                m_isDataChangedByUser = true;
            }
        });
    }
    
    
    /**
     * Writes the page state to the LOGIN registry section. saveLanguage and saveFilter run first
     * because they update the context's language and filter ids, which the lines below then read.
     */
    protected void saveData()
    {
        m_loginContext.setUserName(getNewUser());
        m_loginContext.setPassword(getNewUserPassword());
        saveLanguage();
        saveFilter();
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_USE_LOGIN_DATA, m_useData.isSelected());
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_USER, m_loginContext.getUserName());
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_PASSWORD, m_loginContext.getPassword());
        // Writes again the language id that saveLanguage may just have stored. With no selection
        // this is the id loaded from the login options.
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_DBLANGUAGE, m_loginContext.getDefaultDbLanguageId());
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_FILTERGUID, m_loginContext.getDefaultFilterId());
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_FILTERNAME, m_filterName);
        // Each admin password is either the newly entered encrypted text or the stored value read
        // when the page was loaded or reloaded.
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_DBADMIN_PASSWORD, getNewDBAdminPassword());
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_CONFIGADMIN_PASSWORD, getNewConfigAdminPassword());
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_SCRIPTADMIN_PASSWORD, getNewScriptAdminPassword());
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_BUSINESSPUBLISHER_PASSWORD, getNewBPAdminPassword());
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_UMC_PASSWORD, getNewUMCAdminPassword() );
    }


    /**
     * Sets the context's filter info from the current name. The default filter id is replaced only
     * when a GUID is known.
     */
    private void saveFilter()
    {
        VFilterInfo vfilterInfo = new VFilterInfo();
        vfilterInfo.m_sName = m_filterName;
        m_loginContext.setFilterInfo(vfilterInfo);

        // An empty GUID keeps the id already in the login context, the one loaded from the options
        // or the last reload.
        if ( !m_filterGUID.equals("") ) 
            m_loginContext.setDefaultFilterId(m_filterGUID);
    }


    /**
     * Stores the selected locale in the context and in the registry. With no selection, or when
     * the factory cannot map the item to a locale, nothing changes.
     */
    private void saveLanguage()
    {
        if ( m_languages.getSelectedItem() == null  ) {
            return;
        }
        Locale selectedLanguage 
            = ALanguageControlFactory.getSelectedLanguageItem(m_languages);
        
        if (null != selectedLanguage) {
            VLangInfo vLangInfo = new VLangInfo();
            // The context gets a numeric locale id, while the registry gets the ISO language and
            // country; for Locale("de","DE") these are "de" and "DE".
            vLangInfo.m_localeId = ALocaleConverter.getLocaleId(selectedLanguage);
            m_loginContext.setDbLanguage(vLangInfo);
            m_loginContext.setDefaultDbLanguageId(selectedLanguage.getLanguage());
            ARegistry.getInstance().setProperty(AUserSectionType.LOGIN
                    , AUserPropertyType.ARIS_DBLANGUAGE, selectedLanguage.getLanguage());
            ARegistry.getInstance().setProperty(AUserSectionType.LOGIN
                    , AUserPropertyType.ARIS_DBLANGCOUNTRY, selectedLanguage.getCountry());
        }
    }

    /**
     * Builds the combo box from every available locale, with labels in the bundle's locale and the
     * preselected entry from getLanguageToSelect.
     */
    private AComboBox getLanguageComboBox()
    {
        m_languages = ALanguageControlFactory.createLanguageCombo(
                ALocaleConverter.getAvailableLocales(), m_bundle.getLocale(), 
                getLanguageToSelect(), null);
        // Set only after the combo box is complete, so selection events fired while it is built
        // are ignored by the language listener.
        m_isLoaded = true;
        return m_languages;
    }

    /**
     * Chooses the preselected language: first the stored database language, then the container's
     * interface locale, then the system locale.
     */
    private Locale getLanguageToSelect() {
        Locale lingoDbLocale = ALanguageHelper.getDbLanguage();
        if (null != lingoDbLocale) {
            return lingoDbLocale;
        }
        @SuppressWarnings("deprecation")
        Locale interfaceLocale = m_component.getContainer().getLocaleController()
                .getInterfaceLocale();
        if (interfaceLocale != null) {
            return interfaceLocale;
        }
        // last fall back
        return ALocale.getSystemLocale();
    }
    
    /**
     * Builds the default locale from the system properties, keeping the
     * part after '_' in "user.region" as variant.
     * @return the Locale to be used by ARIS server.
     */
    public static Locale getDefault() 
    {
        String language = AccessController.doPrivileged(
                new GetPropertyAction("user.language", "en"));

        String region = AccessController.doPrivileged(
                new GetPropertyAction("user.region"));

        // Example: user.region "US_POSIX" gives country "US" and variant "POSIX"; "CH" gives
        // country "CH" and an empty variant. If user.region is unset, user.country and
        // user.variant are used, each defaulting to "".
        String country = "";
        String variant = "";
        if (region != null) 
        {
            int i = region.indexOf('_');
            if (i >= 0) 
            {
                country = region.substring(0, i);
                variant = region.substring(i + 1);
            } 
            else 
            {
                country = region;
            }
        } 
        else
        {
            country = AccessController.doPrivileged(
                    new GetPropertyAction("user.country", ""));

            variant = AccessController.doPrivileged(
                    new GetPropertyAction("user.variant", ""));
        }
        return new Locale(language, country, variant);
    }
	
    /**
     * Returns the encrypted field text after an edit, otherwise the stored value, so the
     * placeholder is never saved as a password.
     */
    private String getNewConfigAdminPassword()
    {
        if (m_bNewConfigAdminPasswordEntered) {
            return getEncryptedPassword(m_configAdminPasswordField);
        }

        return m_configAdminPassword;
    }
	
    private String getNewScriptAdminPassword()
    {
        if (m_bNewScriptAdminPasswordEntered) {
            return getEncryptedPassword(m_scriptAdminPasswordField);
        }

        return m_scriptAdminPassword;
    }
	
    private String getNewBPAdminPassword()
    {
        if (m_bNewBPAdminPasswordEntered) {
            return getEncryptedPassword(m_bpAdminPasswordField);
        }
        return m_bpAdminPassword;
    }
    /**
     * Same rule for the UMC password; it is saved even when the UMC field is not shown.
     */
    private String getNewUMCAdminPassword()
    {
        if (m_bNewUMCAdminPasswordEntered) {
            return getEncryptedPassword(m_umcAdminPasswordField);
        }
        return m_umcAdminPassword;
    }	

	
    /**
     * Adds the rows to the page panel in order: an SSO notice, the use-data check box, user data,
     * then admin data. It needs the controls from loadData.
     */
    private void createLoginPanel()
    {
        if (checkIsSSOAvailable()) {
            ALabel ssoInfo = new ALabel(m_bundle.getString("LOGINOPTIONS.PAGE.USEDATA.USESSO.INF"));
            m_Panel.add(new ARow(ssoInfo, AResizing.HORIZONTAL));           
            // With SSO the user name is fixed to "system" and the field is disabled;
            // setControlStates leaves it disabled.
            m_userNameField.setText("system");
            m_userNameField.setEnabled(false);
        }
        m_Panel.add(new ARow(m_useData, AResizing.NONE));
        m_Panel.add(new ARow(createUserDataPanel(), AResizing.HORIZONTAL));
        // Designer and UML designer configurations get no admin password panel.
        if (!m_component.getConfig().isDesignerOrUMLDesigner()) {
            m_Panel.add(new ARow(createAdminDataPanel(), AResizing.HORIZONTAL));
        }
        // fillGap follows the last row so the rows stay at the top of the panel.
        m_Panel.fillGap();
    }

    /**
     * SSO counts as available exactly when the plugin manager has a plugin for IClientSSO.
     */
    private boolean checkIsSSOAvailable()
    {
        return null != AClientRuntime.theInstance().getPluginManager().getPlugin(IClientSSO.class);
    }

    private ALabelPanel createUserDataPanel()
    {
        // Each row holds a resource key, its control and an initial value; the loop below uses
        // only the key and the control.
        m_userControls = new Object[][] { {"LOGINOPTIONS.PAGE.USEDATA.PANEL.USERNAME.DBI", m_userNameField, m_userName},
                                         {"LOGINOPTIONS.PAGE.USEDATA.PANEL.PASSWORD.DBI", m_userPasswordField, m_userPassword},
                                         {"LOGINOPTIONS.PAGE.USEDATA.PANEL.DBLANG.DBI", m_languages, ""}, 
                                         {"LOGINOPTIONS.PAGE.USEDATA.PANEL.FILTER.DBI", m_filterField, ""}  };
                                 
        
        ALabelPanel dataPanel = new ALabelPanel(m_bundle);
        dataPanel.setBorder(BorderFactory.createTitledBorder(getResourceString("LOGINOPTIONS.PAGE.USEDATA.PANEL.TITLE.STR")));
        for (Object[] field : m_userControls) {
            String label = (String) field[0];
            JComponent control = (JComponent) field[1];
            dataPanel.add(label, ALabelPosition.LEFT, control, AResizing.HORIZONTAL);
        }
        return dataPanel;
    }

    private ALabelPanel createAdminDataPanel()
    {
        ALabelPanel dataPanel = new ALabelPanel(m_bundle);
        dataPanel.setBorder(BorderFactory.createTitledBorder(getResourceString("LOGINOPTIONS.PAGE.ADIMINDATA.PANEL.TITLE.STR")));
        dataPanel.add("LOGINOPTIONS.PAGE.ADIMINDATA.PANEL.DBADMIN.PASSWORD.DBI", ALabelPosition.LEFT, m_dbAdminPasswordField, AResizing.HORIZONTAL);
        dataPanel.add("LOGINOPTIONS.PAGE.ADIMINDATA.PANEL.CONFIGADMIN.PASSWORD.DBI", ALabelPosition.LEFT, m_configAdminPasswordField, AResizing.HORIZONTAL);
        dataPanel.add("LOGINOPTIONS.PAGE.ADIMINDATA.PANEL.SCRIPTADMIN.PASSWORD.DBI", ALabelPosition.LEFT, m_scriptAdminPasswordField, AResizing.HORIZONTAL);
        dataPanel.add("LOGINOPTIONS.PAGE.ADIMINDATA.PANEL.BPADMIN.PASSWORD.DBI", ALabelPosition.LEFT, m_bpAdminPasswordField, AResizing.HORIZONTAL);
        // The UMC password row is added only for a governance container.
        if( AContainerHelper.isGovernance(m_component.getContainer())) 
        {
        	dataPanel.add("LOGINOPTIONS.PAGE.ADIMINDATA.PANEL.UMC.PASSWORD.DBI", ALabelPosition.LEFT, m_umcAdminPasswordField, AResizing.HORIZONTAL);
        }
        return dataPanel;
    }

    /**
     * Discards unsaved edits by reading the registry values again; when the page has not been
     * changed, nothing happens.
     */
    public void reload()
    {
		if (isDataChangedByUser()) {
			reloadUserName();
			reloadUserPassword();
			reloadDBAdminPassword();
			reloadDBLanguage();
			reloadFilter();
            reloadConfigAdminPassword();
            reloadScriptAdminPassword();
            reloadBPAdminPassword();
            reloadUMCAdminPassword();
			
			// Must stay after the reload calls: their setText calls fire the document listeners,
			// which set the flags to true again.
			m_bNewConfigAdminPasswordEntered = false;
			m_bNewScriptAdminPasswordEntered = false;
			m_bNewBPAdminPasswordEntered = false;
			m_bNewUMCAdminPasswordEntered = false;
			m_bNewDBAdminPasswordEntered = false;
			m_isDataChangedByUser = false;
		}
    }
	

    /**
     * Reloads the stored value and puts the placeholder back. That setText fires the listener,
     * which is why reload clears the flags afterwards.
     */
    private void reloadScriptAdminPassword()
    {
        m_scriptAdminPassword = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_SCRIPTADMIN_PASSWORD);
        m_scriptAdminPasswordField.setText("********");
    }
    
    private void reloadConfigAdminPassword()
    {
        m_configAdminPassword = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_CONFIGADMIN_PASSWORD);
        m_configAdminPasswordField.setText("********");
    }

    /**
     * The DB admin field and its flag come from the base class; reload clears that flag as well.
     */
    private void reloadDBAdminPassword()
    {
        m_dbAdminPassword = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_DBADMIN_PASSWORD);
        m_dbAdminPasswordField.setText("********");
    }
    private void reloadBPAdminPassword()
    {
        m_bpAdminPassword = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_BUSINESSPUBLISHER_PASSWORD);
        m_bpAdminPasswordField.setText("********");
    }
    private void reloadUMCAdminPassword()
    {
        m_umcAdminPassword = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_UMC_PASSWORD);
        m_umcAdminPasswordField.setText("********");
    }

    /**
     * The flag is cleared after setText and before getNewUserPassword reads it, so the context
     * gets the stored password instead of the placeholder.
     */
    private void reloadUserPassword() 
    {
        m_userPassword = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_PASSWORD);
        m_userPasswordField.setText("********");
        m_bNewUserPasswordEntered = false;
        m_loginContext.setPassword(getNewUserPassword());
    }


    private void reloadUserName() 
    {
        // The name shown and the name put into the context both come from the registry value read
        // here.
        m_userName = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_USER);
        m_userNameField.setText(m_userName);
        m_loginContext.setUserName(getNewUser());
    }


    private void reloadFilter()
    {
        // The filter name is read from the LOGIN section; the GUID is taken from the login context.
        m_filterName = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_FILTERNAME);
        m_filterGUID = m_loginContext.getDefaultFilterId();
        m_filterField.getTextField().setText(m_filterName);
    }

    /**
     * Rebuilds the stored language and country as a Locale and selects it by its display name in
     * the bundle's locale; for example "de" and "DE" with an English bundle give "German
     * (Germany)".
     */
    private void reloadDBLanguage() 
    {
        String dbLanguage = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_DBLANGUAGE);
        String dbCountry = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ARIS_DBLANGCOUNTRY);
        Locale lang = new Locale(dbLanguage, dbCountry);
        String loc = lang.getDisplayName(m_bundle.getLocale());
        m_languages.setSelectedItem(loc);
    }

    /**
     * The help id is read from resources by key, not hard-coded.
     */
    public String getHelpId()
    {
        String key = "HID_LOGIN_OPTIONS_PAGE_ARIS.HLP";

        return getResourceString(key);
    }
    
    /**
     * Fixed identifier for this page.
     */
    public String getPageId()
    {
        return "LoginOptionsPage";
    }
}

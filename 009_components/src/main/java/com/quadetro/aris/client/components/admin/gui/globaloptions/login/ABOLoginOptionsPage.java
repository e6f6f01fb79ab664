package com.quadetro.aris.client.components.admin.gui.globaloptions.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.gui.globaloptions.IOptionsPage;
import com.quadetro.aris.client.container.login.ALoginOptions;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * Class for managing login options page for the BO login process
 * 
 * 
 */
public class ABOLoginOptionsPage extends ALoginOptionsBasePage implements IOptionsPage
{

    // ----------------------------------------
    // Constructors
    // ----------------------------------------

    /**
     * Constructor.
     * 
     * @param title Title of the options page.
     * @param component The admin component instance.
     */
    public ABOLoginOptionsPage(String title, AAdminComponent component)
    {
        // createLoginPanel reads m_useData and the text fields, which are assigned only in
        // loadData, so loadData must already have run by this line.
        super(title, component);
        // create default panel
        m_Panel = createLoginPanel();
    }
    
    
    // ----------------------------------------
    //  Abstract methods implementation
    // ----------------------------------------
    
    /**
     * Loads the configuration data from the registry.
     */
    @Override
    protected void loadData()
    {
        ALoginOptions options = ALoginOptions.getOptions(m_component.getContainer(), ADatabaseType.BO);
        
        // A fresh context on every load drops any values kept from before.
        m_loginContext = new ALoginContext();
         
        //  Checkbox for using BO login data
        m_useData = new ACheckBox(getResourceString("LOGINOPTIONS.PAGE.USEDATA.CHKBOX.DBI"));
        AGuiHelper.setMnemonic(m_useData,m_bundle.getMnemonic("LOGINOPTIONS.PAGE.USEDATA.CHKBOX.DBI"));

        // Defaults to false when the property is missing.
        boolean useLoginData = ARegistry.getInstance().getBooleanProperty(AUserSectionType.LOGIN, AUserPropertyType.BO_USE_LOGIN_DATA, false);
        m_useData.setSelected(useLoginData);
        
        // get data from special property type from section
        m_loginContext.setUserName(options.getUserName(AUserPropertyType.BO_USER));

        // get password from special property type from section
        m_loginContext.setPassword(options.getPassword(AUserPropertyType.BO_PASSWORD));
        
        // Must come after the context is filled, because the controls take the user name and
        // password from it.
        createUserDataControls();
    }

    /**
     * Creates panel controls for user account data 
     */
    private void createUserDataControls()
    {
        m_userName = m_loginContext.getUserName();
        
        m_userPassword = m_loginContext.getPassword();
        
        // The admin password is read straight from the registry, not from the login options.
        m_dbAdminPassword = getProperty(AUserSectionType.LOGIN, AUserPropertyType.BO_DBADMIN_PASSWORD);
        
        m_userNameField = new ATextField(m_userName);
        
        // The field shows a fixed placeholder. The stored password stays in m_userPassword.
        m_userPasswordField = new APasswordField("********");
        
        m_dbAdminPasswordField = new APasswordField("********");
    }

    /**
     * Creates default panel for the BO login
     *  
     * @return panel component for BO login data
     */
    private ALayoutablePanel createLoginPanel()
    {
      ALayoutablePanel loginPanel = new ALayoutablePanel();
      
      loginPanel.add(new ARow(m_useData,AResizing.NONE));
      
      loginPanel.add(new ARow(createUserDataPanel(),AResizing.HORIZONTAL));
      
      loginPanel.add(new ARow(createAdminDataPanel(),AResizing.HORIZONTAL));
      
      loginPanel.fillGap();
      
      return loginPanel;
    }
    
    /**
     * Creates panel for user name and password fields
     * 
     * @return user name and password panel
     */
    private ALabelPanel createUserDataPanel()
    {
        // Each row holds a resource key and then its component, in display order. The loop below
        // casts column 0 to String and column 1 to JComponent.
        m_userControls = new Object[][]
        {
            {"LOGINOPTIONS.PAGE.USEDATA.PANEL.USERNAME.DBI", m_userNameField},
            {"LOGINOPTIONS.PAGE.USEDATA.PANEL.PASSWORD.DBI", m_userPasswordField}
        };
        
        ALabelPanel userDataPanel = new ALabelPanel(m_bundle);

        userDataPanel.setBorder(BorderFactory.createTitledBorder(getResourceString("LOGINOPTIONS.PAGE.USEDATA.PANEL.TITLE.STR")));

        for (int i = 0; i < m_userControls.length; i++)
        {
            userDataPanel.add(
                    (String)m_userControls[i][0], 
                    ALabelPosition.LEFT, 
                    (JComponent)m_userControls[i][1], 
                    AResizing.HORIZONTAL);
        }
        
        return userDataPanel;
    }

    /**
     * Creates panel for admin password fields
     * 
     * @return password data panel
     */
    private ALabelPanel createAdminDataPanel()
    {
        ALabelPanel adminDataPanel = new ALabelPanel(m_bundle);

        // The key is spelled "ADIMINDATA" and must match the bundle key exactly as written.
        adminDataPanel.setBorder(BorderFactory.createTitledBorder(getResourceString("LOGINOPTIONS.PAGE.ADIMINDATA.PANEL.TITLE.STR")));

        adminDataPanel.add(
                "LOGINOPTIONS.PAGE.ADIMINDATA.PANEL.DBADMIN.PASSWORD.DBI", 
                ALabelPosition.LEFT,
                m_dbAdminPasswordField,
                AResizing.HORIZONTAL);
        
        return adminDataPanel;
    }
    
    /**
     * Saves the configuration data to the registry.
     */
    @Override
    protected void saveData()
    {
        // The context is updated first so the registry writes below store the new user name and
        // password.
        m_loginContext.setUserName(getNewUser());
        
        m_loginContext.setPassword(getNewUserPassword());
        
        // The checkbox state is saved whether or not the fields changed.
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.LOGIN, AUserPropertyType.BO_USE_LOGIN_DATA, m_useData.isSelected());
        
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN,AUserPropertyType.BO_USER,m_loginContext.getUserName());
        
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.BO_PASSWORD, m_loginContext.getPassword());
        
        // The admin password goes only to the registry, never into the login context.
        ARegistry.getInstance().setProperty(AUserSectionType.LOGIN, AUserPropertyType.BO_DBADMIN_PASSWORD, getNewDBAdminPassword());
        
    }

    // ----------------------------------------
    //  Reloading property values from registry
    // ----------------------------------------
    /** Reloading options values from the registry 
     * 
     * @see IOptionsPage#reload()
     */
    @Override
    public void reload()
    {
        // A reload replaces user edits with the registry values. It happens only when the user
        // changed data; otherwise the fields are left as they are.
        if (isDataChangedByUser())
        {
            // get data from special property type from section
            reloadUserName();
    
            // get password from special property type from section
            reloadUserPassword();
            
            // get dba password information from special property type from section
            reloadDBAdminPassword();
            
            // Clearing the flag makes further reloads do nothing until the next user change.
            m_isDataChangedByUser = false;
        }
    }

    /**
     * Reloading user name from registry and set in field GUI element
     */
    private void reloadUserName()
    {
        m_userName = getProperty(AUserSectionType.LOGIN, AUserPropertyType.BO_USER);
        
        m_userNameField.setText(m_userName);
        
        // Runs after m_userName and the field are reset, so the context gets the reloaded name.
        m_loginContext.setUserName(getNewUser());
    }

    /**
     * Gathering password from registry and set in password field
     */
    private void reloadUserPassword()
    {
        m_userPassword = getProperty(AUserSectionType.LOGIN, AUserPropertyType.BO_PASSWORD);
        
        // reset placeholder of the password fields
        m_userPasswordField.setText("********");
        m_bNewUserPasswordEntered = false;
        
        // Runs after m_userPassword and the placeholder are reset.
        m_loginContext.setPassword(getNewUserPassword());
    }
    
    /**
     * Gathering admin password from registry and set in password field
     */
    private void reloadDBAdminPassword()
    {
        m_dbAdminPassword = getProperty(AUserSectionType.LOGIN, AUserPropertyType.BO_DBADMIN_PASSWORD);
        
        // reset placeholder of the password fields
        m_dbAdminPasswordField.setText("********");
        m_bNewDBAdminPasswordEntered = false;
    }    

    /**
     * Returns the help id of the BO login options page.
     */
    @Override
    public String getHelpId()
    {
        return getResourceString("HID_LOGIN_OPTIONS_PAGE_BO.HLP");
    }


    /**
     * Returns the id of this page.
     */
    public String getPageId()
    {
        // A fixed id that is independent of the localized title.
        return "LoginOptionsBO";
    }
    
}

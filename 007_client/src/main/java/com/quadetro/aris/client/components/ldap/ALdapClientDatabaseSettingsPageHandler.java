/*
 * Edits the LDAP connection, service account, attribute, mapping and group-filter settings of one
 * database node across five dialog pages, then writes them back through an LDAP server proxy.
 * addToIdentityDialog sets the order: initializeMembers builds every widget, retreiveValues loads
 * the stored settings into them, and only then are the pages assembled from those same widgets.
 * saveChanges reads the widgets back and nests the result as VLDAPSettings inside VLDAPSettingsExt
 * inside VLDAPSettingsExt2 before sending it. Active state, auto-create and default group live in
 * a shared common-settings object that retreiveValues fills and saveChanges reads.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.externalidentityservice.AAttributeMappingTable;
import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettings;
import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettingsImpl;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceDatabasePropertyPageHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceInfo;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceInfoImpl;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.ldap.ILdapClientServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2;
import com.quadetro.aris.cscommon.externalidentityservice.AAttributeMappingTransformer;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.adapter.modules.framework.dialogframework.ADialogFrameworkPageHandlerAdapter;
import com.quadetro.kernel.enumerations.dialogframework.EDialogPages;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPasswordField;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollableTextArea;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISpinner;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITitledPanel;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Supplies the LDAP pages to the identity dialog and answers its save request. Every widget field
 * is assigned only in initializeMembers, so saveChanges needs addToIdentityDialog to have run
 * first.
 */
final class ALdapClientDatabaseSettingsPageHandler extends ADialogFrameworkPageHandlerAdapter
    implements IExtServiceDatabasePropertyPageHandler, IAttrTypeTblNum
{
    /**
     * Keeps the action input for resource strings, mnemonics and the parent frame, and the node id
     * that selects both the proxy and the database context. The common settings start inactive,
     * without auto-create and with an empty default group until retreiveValues overwrites them.
     */
    public ALdapClientDatabaseSettingsPageHandler(IActionInput actionInput, INodeId nodeId)
    {
        m_input = actionInput;
        m_selNodeId = nodeId;
        m_commonSettings = new ICommonExtServiceSettingsImpl(false, false, "");
    }

    public IExtServiceInfo getExternalIdentityServiceInfo()
    {
        // Describes the service to the dialog by the localized label and mnemonic of the LDAP
        // system option.
        return (IExtServiceInfo)new IExtServiceInfoImpl(m_input
            .getString("DLG.PROPERTIES.PAGE.GENERAL_SETTINGS.LDAP_SYSTEM.OBTN"), m_input
            .getMnemonic("DLG.PROPERTIES.PAGE.GENERAL_SETTINGS.LDAP_SYSTEM.OBTN"));
    }
    
    public ICommonExtServiceSettings getExternalIdentityServiceCommonSettings()
    {
    	// Returns the field itself, so values the caller sets on it are the ones saveChanges later
    	// sends.
    	return m_commonSettings;
    }
    
    public void setExternalIdentityServiceCommonSettings(ICommonExtServiceSettings commonSettings)
    {
    	// Copies the three values one by one because m_commonSettings is final and is the same
    	// instance the getter hands out.
    	m_commonSettings.setAutoCreateUser(commonSettings.autoCreateUser());
    	m_commonSettings.setDefaultGroup(commonSettings.getDefaultGroup());
    	m_commonSettings.setIsActive(commonSettings.isActive());
    }

    public void saveChanges()
    {
        // The wait cursor is switched off again at the end of the method, after both the success
        // path and the ServerException path.
        AGuiHelper.setWaitCursor(m_input.getParentFrame(), true);
        
        // Create and fill LDAPSettings object from data in the LDAPSettings page
        VLDAPSettings vLdapSettings = new VLDAPSettings();
        // Active state, auto-create and default group come from the shared common settings rather
        // than from widgets on these pages.
        vLdapSettings.m_isLDAPActive = getExternalIdentityServiceCommonSettings().isActive();
        vLdapSettings.m_SearchBase = m_tbBaseDn.getText();
        vLdapSettings.m_UserFilter = m_tbLogin.getText();
        vLdapSettings.m_UserBrowseFilter = m_tbUser.getText();
        vLdapSettings.m_UserUniquenessCriterion = m_tbUserIdentifier.getText();
        vLdapSettings.m_UserGroupFilter = m_tbGroup.getText();
        vLdapSettings.m_UserGroupBrowseFilter = m_tbAssignment.getText();
        vLdapSettings.m_UserGroupUniquenessCriterion = m_tbGroupIdentifier.getText();
        vLdapSettings.m_AutoCreateUser = getExternalIdentityServiceCommonSettings().autoCreateUser();
        vLdapSettings.m_defaultUserGroup = getExternalIdentityServiceCommonSettings().getDefaultGroup();

        String host = m_tbAddress.getText();
        vLdapSettings.m_ServerURL = "ldap"
                + (m_cbUseSsl.isSelected() ? "s://" : "://") + host + ":"
                + m_sbPort.getValue();
        
        // Anonymous login is stored as an empty user and password. retreiveValues ticks the box
        // again when it reads back an empty service user.
        if (m_cbAnonymousLogin.isSelected())
        {
        	vLdapSettings.m_ServiceUser = "";
        	vLdapSettings.m_ServiceUserPassord = "";
        } else {
        	vLdapSettings.m_ServiceUser = m_tbUserDn.getText();
        	String baseDN = m_tbBaseDn.getText();
            // Appends a comma and the base DN so the stored DN is complete. For user DN cn=admin
            // and base DN dc=ex,dc=com the stored value is cn=admin,dc=ex,dc=com, and
            // retreiveValues strips that suffix again. An empty base DN leaves the user DN
            // untouched.
            if(m_cbAppendBaseDn.isSelected())
            {
                if(baseDN.length() > 0)
                {
                    vLdapSettings.m_ServiceUser = vLdapSettings.m_ServiceUser + "," + baseDN;
                }
            }
            // Only the encrypted form is sent. retreiveValues decrypts it with the same helper
            // before filling the password field.
            vLdapSettings.m_ServiceUserPassord = APasswordHelper.encryptPassword(m_pwbPassword.getText());
        }

        // An empty text area gives an empty array.
        vLdapSettings.m_BinaryAttrList = m_tbBinaryAttributes.getText().length() > 0 ? m_tbBinaryAttributes.getText().split(";") : new String[0];

        // transform Attributemapping to ServerObject
        vLdapSettings.m_ARISToLDAPAttrMapping = AAttributeMappingTransformer
                .createAttrMapping(m_itAttributeMappings.getAttrMappingFromTable());

        // Send LDAP settings and the added features to server
        ILdapClientServerProxy serverProxy = ALdapProxyHelper.getProxy(m_selNodeId);

        String url1 = "ldap" + (m_cbUseSsl.isSelected() ? "s://" : "://")
                + m_tbFallBackURL.getText() + ":" + m_sbPort.getValue();
                
        // Group mapping is stored as a disabled flag, so the checkbox value is inverted here and
        // inverted again on load.
        VLDAPSettingsExt aLdapSettingsExt = new VLDAPSettingsExt(vLdapSettings,
                url1, m_tbUserSearchBase.getText(), m_tbUserGroupSearchBase.getText(),
                !m_cbUserGroupMapping.isSelected());

        // The outermost wrapper adds the assignment attribute text and whether user-to-group
        // navigation starts from the user side. The load path unwraps the same nesting through
        // m_Settings.m_Settings.
        VLDAPSettingsExt2 vLdapSettingsExt2 = new VLDAPSettingsExt2(aLdapSettingsExt, 
                m_userGroupMapping.getText(), m_overAttribut.isSelected());

        try
        {
            // The database context of the selected node tells the proxy which database's settings
            // to overwrite.
            serverProxy.saveLdapSettings(m_selNodeId.getDatabaseContext(), vLdapSettingsExt2);
        }
        catch(ServerException ex)
        {
            // A server failure is logged with its error code and message and then reported in a
            // dialog. The entered values remain in the widgets.
            IClientLogger.Logger.severe((("ServerException " + ex.m_shErrorCode) + ":\n")
                    + ex.m_sErrorMessage);
            AOptionPane.showMessageDialog(null, m_input
                    .getString("DLG.ERROR.LDAP_SETTINGS.DBI"), m_input
                    .getString("DLG.ERROR.LDAP_SETTINGS.DBT"), 0);
        }
        AGuiHelper.setWaitCursor(m_input.getParentFrame(), false);
    }

    //---------------------------- Private ----------------------------------
    
    private void initializeMembers()
    {
        // LDAP Settings page
        // connectivity
        m_tbAddress = AGuiFramework.createTextField(null, "", 0);
        m_cbUseSsl = AGuiFramework.createCheckBox(m_input
                .getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.USE_SSL.OBTN"), m_input
                .getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.USE_SSL.OBTN"), false);
        // The listener reads m_sbPort only when it fires, so it can be registered before the
        // spinner is created a few lines below.
        m_cbUseSsl.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                // Toggling SSL resets the port to the standard LDAPS port 636 or the LDAP port
                // 389, which overwrites any custom port the user typed.
                m_sbPort.setValue(m_cbUseSsl.isSelected() ? 636 : 389);
            }

        }
        );
        // The port spinner starts at 389 and is limited to 0 through 65535 in steps of 1, the full
        // TCP port range.
        m_sbPort = AGuiFramework.createSpinner(new SpinnerNumberModel(389, 0, 65535, 1));
        // Must run after m_sbPort is created, since it replaces that spinner's editor.
        setNumberEditor();
        m_tbBaseDn = AGuiFramework.createTextField(null, "", 0);
        // fall back
        m_tbFallBackURL = AGuiFramework.createTextField(null, "", 0);
        // service account
        m_tbUserDn = AGuiFramework.createTextField(null, "", 0);
        m_tbUserSearchBase = AGuiFramework.createTextField(null, "", 0);
        m_tbUserGroupSearchBase = AGuiFramework.createTextField(null, "", 0);
        m_cbAppendBaseDn = AGuiFramework.createCheckBox(m_input
                .getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.APPEND_BASE_DN.OBTN"), m_input
                .getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.APPEND_BASE_DN.OBTN"), false);
        m_pwbPassword = AGuiFramework.createPasswordField("");
        m_cbAnonymousLogin = AGuiFramework.createCheckBox(m_input
                .getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.ANONYMOUS_LOGIN.OBTN"), m_input
                .getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.ANONYMOUS_LOGIN.OBTN"), false);

        m_tbUserIdentifier = AGuiFramework.createTextField(null, "", 0);
        m_tbGroupIdentifier = AGuiFramework.createTextField(null, "", 0);
        // Holds the binary attribute names as one semicolon-separated string, which saveChanges
        // splits and retreiveValues joins.
        m_tbBinaryAttributes = AGuiFramework.createScrollableTextArea("", 20, 31);
        // The two columns are the ARIS attribute and the LDAP attribute, and both can be sorted
        // alphabetically.
        ADefaultColumnHeader headers[] = {
            new ADefaultColumnHeader("ID.LDAP_SETTINGS.ATTRIBUTE_MAPPING.ARIS_ATTRIBUTE",
                m_input.getString("DLG.PROPERTIES.PAGE.ATTRIBUTE_MAPPING.ARIS_ATTRIBUTE.DBI"),
                1, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
            new ADefaultColumnHeader("ID.LDAP_SETTINGS.ATTRIBUTE_MAPPING.LDAP_ATTRIBUTES",
                m_input.getString("DLG.PROPERTIES.PAGE.ATTRIBUTE_MAPPING.LDAP_ATTRIBUTES.DBI"),
                1, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)
        };
        // Starts with zero rows of two columns to match the two headers. retreiveValues fills the
        // rows later through setAttrMappingToTable.
        m_itAttributeMappings = AAttributeMappingTable.createTable(m_input, m_selNodeId, new ITableValue[0][2], headers);

        m_tbLogin = AGuiFramework.createTextField(null, "", 0);
        m_tbUser = AGuiFramework.createTextField(null, "", 0);
        m_tbGroup = AGuiFramework.createTextField(null, "", 0);
        m_tbAssignment = AGuiFramework.createTextField(null, "", 0);
        m_cbUserGroupMapping = AGuiFramework.createCheckBox(m_input
                .getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.ENABLE_GROUP_MAPPING.OBTN"), m_input
                .getMnemonic("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.ENABLE_GROUP_MAPPING.OBTN"), false);

        // The group filter and assignment fields start disabled because group mapping starts
        // unchecked. userGroupMappingValueHasChanged decides their final state at the end of
        // retreiveValues.
        m_tbGroup.setEnabled(false);
        m_tbAssignment.setEnabled(false);
        // m_overAttribut and m_overLdapGroup are the two navigation choices. They become mutually
        // exclusive only when createFilterAndImportPage puts them into one ButtonGroup.
        m_overAttribut = AGuiFramework.createRadioButton((m_input
                .getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.ENABLE_USER_TO_USER_GROUP_NAVIGATION_FROM_USER_SIDE.OBTN")), m_input
                .getMnemonic("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.ENABLE_USER_TO_USER_GROUP_NAVIGATION_FROM_USER_SIDE.OBTN"), false);
        m_userGroupMapping = AGuiFramework.createTextField();
        m_overLdapGroup = AGuiFramework.createRadioButton((m_input
                .getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.ENABLE_USER_TO_USER_GROUP_NAVIGATION_FROM_GROUP_SIDE.OBTN")), m_input
                .getMnemonic("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.ENABLE_USER_TO_USER_GROUP_NAVIGATION_FROM_GROUP_SIDE.OBTN"), false);

        // Ticking or unticking group mapping re-evaluates which filter widgets are editable.
        m_cbUserGroupMapping.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                userGroupMappingValueHasChanged();
            }

        });
        
        // Each state change of the user-side option switches which of the group filter and the
        // assignment attribute field is editable.
        m_overAttribut.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                activateTextFields();
            }
        });
        
    }

    /**
     * Enables the assignment filter and both navigation options exactly when group mapping is
     * checked. When checked, the selected option then decides between the group filter and the
     * assignment attribute field; when unchecked, both are disabled.
     */
    private void userGroupMappingValueHasChanged()
    {
        boolean flag = m_cbUserGroupMapping.isSelected();
        m_tbAssignment.setEnabled(flag);
        m_overAttribut.setEnabled(flag);
        m_overLdapGroup.setEnabled(flag);
        if(flag)
        {
            activateTextFields();
        }
        else
        {
            m_tbGroup.setEnabled(false);
            m_userGroupMapping.setEnabled(false);
        }
    }
    
    /**
     * The user-side option enables the assignment attribute field and disables the group filter,
     * and the group-side option does the reverse. The group-mapping checkbox is not consulted
     * here, so callers that need that check go through userGroupMappingValueHasChanged.
     */
    private void activateTextFields()
    {
        boolean mapping = m_overAttribut.isSelected();
        m_tbGroup.setEnabled(!mapping);
        m_userGroupMapping.setEnabled(mapping);
    }

    /**
     * Replaces the spinner's editor with the port-number editor. If the wrapped component is not
     * an ASpinner or creating the editor throws, the exception is swallowed and the default editor
     * stays.
     */
    private void setNumberEditor()
    {
        try
        {
            ASpinner spinner = (ASpinner)m_sbPort.getJComponent();
            spinner.setEditor(ASpinnerPortNumberEditor.getPortNumberEditor(spinner));
        }
        catch(Exception ex)
        {
            // keep the default spinner editor
            return;
        }
    }

    /**
     * Loads the stored settings, trying the richest format first: VLDAPSettingsExt2, then
     * VLDAPSettingsExt, then plain VLDAPSettings. It fills every widget and the common settings
     * from whichever was found, and disables or defaults the widgets for data that only the richer
     * formats carry.
     */
    private void retreiveValues()
    {
        ILdapClientServerProxy serverProxy = ALdapProxyHelper.getProxy(m_selNodeId);
        AGuiHelper.setWaitCursor(m_input.getParentFrame(), true);

        VLDAPSettings vLdapSettings = null;
        VLDAPSettingsExt vLdapSettingsExt = null;
        VLDAPSettingsExt2 vLdapSettingsExt2 = null;
        try 
        {
            // A null result means no settings exist in that format, which triggers the next older
            // load.
            vLdapSettingsExt2 = serverProxy.loadLdapSettingsExt2(m_selNodeId.getDatabaseContext());
            if (vLdapSettingsExt2 == null)
            {
                vLdapSettingsExt = serverProxy.loadLdapSettingsExt(m_selNodeId.getDatabaseContext());
                if (vLdapSettingsExt == null)
                {
                    vLdapSettings = serverProxy.loadLdapSettings(m_selNodeId.getDatabaseContext());
                }
                else
                {
                    vLdapSettings = vLdapSettingsExt.m_Settings;
                }
            }
            else
            {
                // Ext2 nests Ext, which nests the base settings, so both inner levels are taken
                // from it.
                vLdapSettings = vLdapSettingsExt2.m_Settings.m_Settings;
                vLdapSettingsExt = vLdapSettingsExt2.m_Settings; 
            }
               
            // The main URL is parsed first. A malformed URL or port throws here, lands in the
            // generic catch below and skips all remaining fields.
            parseServerString(vLdapSettings.m_ServerURL, false);
            String baseDN = vLdapSettings.m_SearchBase;
            String serviceUser = vLdapSettings.m_ServiceUser;
    
            m_tbBaseDn.setText(baseDN);
            
            if (vLdapSettingsExt != null)
            {
                // Only the host part of the backup URL is shown and its protocol and port are
                // discarded, matching saveChanges, which rebuilds them from the main connection.
                parseServerString(vLdapSettingsExt.m_BackupServerURL, true);
            }
            else
            {
                // Without an Ext record there is no backup URL to show, so the field is disabled.
                m_tbFallBackURL.setEnabled(false);
            }

            // An empty service user is how saveChanges stores anonymous login.
            if(serviceUser.length() < 1)
            {
                m_cbAnonymousLogin.setSelected(true);
            }
            else
            {
                // Strips a trailing base DN together with its comma. For cn=admin,dc=ex,dc=com and
                // base DN dc=ex,dc=com the kept length is 21 - 12 - 1 = 8, leaving cn=admin, and
                // the append checkbox is ticked so saveChanges adds the suffix back. A user DN
                // equal to the base DN is kept whole.
                if((baseDN != null) && (baseDN.length() > 0) && serviceUser.endsWith(baseDN) && !serviceUser.equals(baseDN))
                {
                    serviceUser = serviceUser.substring(0, serviceUser.length() - baseDN.length() - 1);
                    m_cbAppendBaseDn.setSelected(true);
                }
                m_tbUserDn.setText(serviceUser);
            }
    
            m_pwbPassword.setText(APasswordHelper.decryptPassword(vLdapSettings.m_ServiceUserPassord));
    
            m_tbUserIdentifier.setText(vLdapSettings.m_UserUniquenessCriterion);
            m_tbGroupIdentifier.setText(vLdapSettings.m_UserGroupUniquenessCriterion);
            // Writes a semicolon after every name, so a and b become a;b;. On save String.split
            // drops the trailing empty entry, so the list comes back as a and b; an empty array
            // gives an empty text.
            String sAttributeList = "";
            String sArray[] = vLdapSettings.m_BinaryAttrList;
            for(int i = 0; i < sArray.length; i++)
                sAttributeList = sAttributeList + sArray[i] + ";";
    
            m_tbBinaryAttributes.setText(sAttributeList);
    
            // Fixed list of attribute type numbers passed with the stored mapping to
            // setAttrMappingToTable.
            int attrTypeNums[] = {
                244, 1582, 9, 1578, 509, 1007, 965, 55, 1000, 1583, 
                966, 245
            };
            // transform ServerObject to Attributemapping
            IAttributeMapping attributeMapping = AAttributeMappingTransformer
                    .createAttrMapping(vLdapSettings.m_ARISToLDAPAttrMapping);
            // Fills the table that initializeMembers created empty; saveChanges reads it back with
            // getAttrMappingFromTable.
            m_itAttributeMappings.setAttrMappingToTable(attrTypeNums, attributeMapping);
    
            m_tbLogin.setText(vLdapSettings.m_UserFilter);
            m_tbUser.setText(vLdapSettings.m_UserBrowseFilter);
            m_tbGroup.setText(vLdapSettings.m_UserGroupFilter);
            m_tbAssignment.setText(vLdapSettings.m_UserGroupBrowseFilter);
            
            if (vLdapSettingsExt != null)
            {
                // The stored flag means disabled, so it is inverted for the checkbox. The
                // enablement set on the next lines is recomputed by the
                // userGroupMappingValueHasChanged call at the end of the method.
                boolean groupMapping = !vLdapSettingsExt.m_UserGroupMappingDisabled;
                m_cbUserGroupMapping.setSelected(groupMapping);
                m_tbGroup.setEnabled(groupMapping);
                m_tbAssignment.setEnabled(groupMapping);
                m_tbUserSearchBase.setText(vLdapSettingsExt.m_UserSearchBase);
                m_tbUserGroupSearchBase.setText(vLdapSettingsExt.m_UserGroupSearchBase);
            } else {
                // Older formats cannot store group mapping, so the checkbox is locked.
                m_cbUserGroupMapping.setEnabled(false);
            }
            
            // Copies the three shared values into the common settings that the outer dialog reads
            // through the getter.
            getExternalIdentityServiceCommonSettings().setIsActive(vLdapSettings.m_isLDAPActive);
            getExternalIdentityServiceCommonSettings().setAutoCreateUser(vLdapSettings.m_AutoCreateUser);
            getExternalIdentityServiceCommonSettings().setDefaultGroup(vLdapSettings.m_defaultUserGroup);
            
            if (vLdapSettingsExt2 != null)
            {
                // Both options are set explicitly to opposite values, because the ButtonGroup that
                // would keep them exclusive is created only later in createFilterAndImportPage.
                m_overAttribut.setSelected(vLdapSettingsExt2.m_isUserToUserGroupNavigationFromUserSide);
                m_overLdapGroup.setSelected(!vLdapSettingsExt2.m_isUserToUserGroupNavigationFromUserSide);
                
                m_userGroupMapping.setEnabled(vLdapSettingsExt2.m_isUserToUserGroupNavigationFromUserSide);
                m_userGroupMapping.setText(vLdapSettingsExt2.m_UserToUserGroupAssignmentAttribute);
            } else {
                // Without Ext2 data, navigation from the group side is the default and the
                // assignment attribute field stays disabled.
                m_overLdapGroup.setSelected(true);
                m_userGroupMapping.setEnabled(false); 
            }
        }
        catch(ServerException ex)
        {
            IClientLogger.Logger.severe((("ServerException " + ex.m_shErrorCode) + ":\n")
                    + ex.m_sErrorMessage);
            AOptionPane.showMessageDialog(null, m_input
                    .getString("DLG.ERROR.LDAP_SETTINGS.ERR"), m_input
                    .getString("DLG.ERROR.LDAP_SETTINGS.DBT"), 0);
        }
        catch(Exception ex)
        {
            // Any other exception, such as a NumberFormatException from the port, a substring
            // error from a URL without a port, or a null settings object, is reported with the
            // same message as a server failure.
            IClientLogger.Logger
                    .severe("Error while reading ldap settings, wrong url format:\n"
                            + ex.getMessage());
            AOptionPane.showMessageDialog(null, m_input
                    .getString("DLG.ERROR.LDAP_SETTINGS.ERR"), m_input
                    .getString("DLG.ERROR.LDAP_SETTINGS.DBT"), 0);
        }
        // Runs after the success path and both error paths, so the enablement of the group-mapping
        // widgets matches the checkbox and overrides the individual setEnabled calls above.
        userGroupMappingValueHasChanged();
        AGuiHelper.setWaitCursor(m_input.getParentFrame(), false);
    }

    private void parseServerString(String ldapUrl, boolean isFallBackUrl)
    {
        if(ldapUrl != null && ldapUrl.length() > 0)
        {
            int nHostStartIdx = ldapUrl.indexOf("//") + 2;
            int nPortStartIdx = ldapUrl.lastIndexOf(":") + 1;
            String sProtocol = ldapUrl.substring(0, nHostStartIdx);
            // For a URL without a port, the last colon is the one after the scheme, so the end
            // index is before the start index and substring throws.
            String sServer = ldapUrl.substring(nHostStartIdx, nPortStartIdx - 1);
            String sPort = ldapUrl.substring(nPortStartIdx);
            if(!isFallBackUrl)
            {
                m_tbAddress.setText(sServer);
                m_sbPort.setValue(Integer.parseInt(sPort));
                m_cbUseSsl.setSelected(sProtocol.startsWith("ldaps"));
            }
            else
            {
                m_tbFallBackURL.setText(sServer);
            }
        }
    }

    /**
     * Top-level page holding only an info text. The four detail pages are attached beneath it in
     * addToIdentityDialog.
     */
    private IDialogFrameworkPage createLdapSettingsPage()
    {
        String caption = m_input.getString("DLG.PROPERTIES.PAGE.LDAP_SETTINGS.TITLE.DBI");
        IDialogFrameworkPage page = ADialogFramework.createPage(this, m_input
                .getString("HID.LDAP_CLIENT.LDAP_SETTINGS.HLP"), EDialogPages.LDAPCLIENT_LDAPSETTINGS, caption);
        page.add(
                AGuiFramework.createInfoPane(m_input.getString("DLG.PROPERTIES.PAGE.LDAP_SETTINGS.CONTENT.DBI")), 1);
        page.fillGap();
        return page;
    }

    /**
     * Lays out two titled panels. The host panel holds the address, fallback host, SSL, port, base
     * DN and the two search bases; the service account panel holds the user DN with the append
     * option and the password with the anonymous option. Each label is tied to its widget with
     * setLabelFor.
     */
    private IDialogFrameworkPage createConnectivityPage()
    {
        String caption = m_input.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.TITLE.DBI");
        IDialogFrameworkPage page = ADialogFramework.createPage(this, m_input
                .getString("HID.LDAP_CLIENT.CONNECTIVITY.HLP"), EDialogPages.LDAPCLIENT_CONNECTIVITY, caption);
        IGuiFrameworkRow row = AGuiFramework.createRow();

        IGuiFrameworkRow row1 = AGuiFramework.createRow();
        IGuiFrameworkRow row2 = AGuiFramework.createRow();
        IGuiFrameworkRow row3 = AGuiFramework.createRow();
        IGuiFrameworkRow row4 = AGuiFramework.createRow();
        IGuiFrameworkRow row5 = AGuiFramework.createRow();
        IGuiFrameworkRow row6 = AGuiFramework.createRow();
        IGuiFrameworkRow row7 = AGuiFramework.createRow();
        IGuiFrameworkRow row8 = AGuiFramework.createRow();
        IGuiFrameworkRow row9 = AGuiFramework.createRow();
        IGuiFrameworkRow row10 = AGuiFramework.createRow();

        ITitledPanel adlgsettings_connectivity_host = 
            AGuiFramework.createTitledPanel(m_input.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.HOST_INFO.DBI"));
        ILabel ladlgsettings_connectivity_address = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.ADDRESS.DBI"), m_input.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.ADDRESS.DBI"),null);
        ladlgsettings_connectivity_address.setLabelFor(m_tbAddress.getJComponent());
        
        ILabel ladlgsettings_connectivity_backup = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.BACKUP_BASE_DN.DBI"),m_input.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.BACKUP_BASE_DN.DBI"),null);
        ladlgsettings_connectivity_backup.setLabelFor(m_tbFallBackURL.getJComponent());      
              
        // Fills the label slot of the SSL row, which has no caption of its own.
        ILabel ladlgsettings_connectivity_empty = 
            AGuiFramework.createLabel(null, '\0',null);
        ILabel ladlgsettings_connectivity_port = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.PORT.DBI"), m_input.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.PORT.DBI"), null);
        ladlgsettings_connectivity_port.setLabelFor(m_sbPort.getJComponent());
        ILabel ladlgsettings_connectivity_basedn = AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.BASE_DN.DBI"),m_input.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.BASE_DN.DBI"), null);
        ladlgsettings_connectivity_basedn.setLabelFor(m_tbBaseDn.getJComponent());
        
        ITitledPanel adlgsettings_connectivity_serviceaccount = 
            AGuiFramework.createTitledPanel(m_input.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.SERVICE_USER_ACCOUNT.DBI"));
        ILabel ladlgsettings_serviceuser_dn = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.USER_DN.DBI"), m_input.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.USER_DN.DBI"),null);
        ladlgsettings_serviceuser_dn.setLabelFor(m_tbUserDn.getJComponent());
        ILabel ladlgsettings_serviceuser_password = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.PASSWORD.DBI"), m_input.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.PASSWORD.DBI"),null);
        ladlgsettings_serviceuser_password.setLabelFor(m_pwbPassword.getJComponent());
        
        ILabel baseSearchBase = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.USER_BASE_DN.DBI"),m_input.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.USER_BASE_DN.DBI"),null);
        baseSearchBase.setLabelFor(m_tbUserSearchBase.getJComponent());
        
        ILabel groupSearchBase = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.USER_GROUP_BASE_DN.DBI"),m_input.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.USER_GROUP_BASE_DN.DBI"),null);
        groupSearchBase.setLabelFor(m_tbUserGroupSearchBase.getJComponent());
                
        // Host Data
        row1.add(ladlgsettings_connectivity_address, 0);
        row1.add(m_tbAddress, 2);
        adlgsettings_connectivity_host.add(row1);
        row2.add(ladlgsettings_connectivity_backup, 0);
        row2.add(m_tbFallBackURL, 2);
        adlgsettings_connectivity_host.add(row2);
        row3.add(ladlgsettings_connectivity_empty, 0);
        row3.add(m_cbUseSsl, 0);
        adlgsettings_connectivity_host.add(row3);
        row4.add(ladlgsettings_connectivity_port, 0);
        row4.add(m_sbPort, 0);
        adlgsettings_connectivity_host.add(row4);
        row5.add(ladlgsettings_connectivity_basedn, 0);
        row5.add(m_tbBaseDn, 2);
        adlgsettings_connectivity_host.add(row5);
        row6.add(baseSearchBase, 0);
        row6.add(m_tbUserSearchBase, 2);
        adlgsettings_connectivity_host.add(row6);
        row7.add(groupSearchBase, 0);
        row7.add(m_tbUserGroupSearchBase, 2);
        adlgsettings_connectivity_host.add(row7);

        row.add(adlgsettings_connectivity_host, 2);

        // Service Account Data
        row9.add(ladlgsettings_serviceuser_dn, 0);
        row9.add(m_tbUserDn, 2);
        row9.add(m_cbAppendBaseDn, 0);
        adlgsettings_connectivity_serviceaccount.add(row9);
        row10.add(ladlgsettings_serviceuser_password, 0);
        row10.add(m_pwbPassword, 2);
        row10.add(m_cbAnonymousLogin, 0);
        adlgsettings_connectivity_serviceaccount.add(row10);
        row8.add(adlgsettings_connectivity_serviceaccount, 2);

        // Only row and row8 go onto the page: row carries the host panel and row8 the service
        // account panel, and the other numbered rows sit inside those panels.
        page.add(row);
        page.add(row8);
        page.fillGap();
        return page;
    }
    
    /**
     * Shows the user and group identifier fields in a titled panel, followed by the binary
     * attribute area under its own label.
     */
    private IDialogFrameworkPage createAttributesPage()
    {
        String caption = m_input.getString("DLG.PROPERTIES.PAGE.ATTRIBUTES.TITLE.DBI");
        IDialogFrameworkPage page = ADialogFramework.createPage(this, m_input
                .getString("HID.LDAP_CLIENT.ATTRIBUTES.HLP"), EDialogPages.LDAPCLIENT_ATTRIBUTES, caption);
        IGuiFrameworkRow row = AGuiFramework.createRow();
        IGuiFrameworkRow row1 = AGuiFramework.createRow();
        IGuiFrameworkRow row2 = AGuiFramework.createRow();
        IGuiFrameworkRow row3 = AGuiFramework.createRow();
        IGuiFrameworkRow row4 = AGuiFramework.createRow();
        ITitledPanel adlgsettings_identification = 
            AGuiFramework.createTitledPanel(m_input.getString("DLG.PROPERTIES.PAGE.ATTRIBUTES.IDENTIFICATION.DBI"));
        ILabel ladlgsettings_unique_user = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.ATTRIBUTES.LDAP_USER_IDENTIFIER.DBI"), m_input.getMnemonic("DLG.PROPERTIES.PAGE.ATTRIBUTES.LDAP_USER_IDENTIFIER.DBI"), null);
        ladlgsettings_unique_user.setLabelFor(m_tbUserIdentifier.getJComponent());
        ILabel ladlgsettings_unique_group = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.ATTRIBUTES.LDAP_GROUP_IDENTIFIER.DBI"), m_input.getMnemonic("DLG.PROPERTIES.PAGE.ATTRIBUTES.LDAP_GROUP_IDENTIFIER.DBI"),null);
        ladlgsettings_unique_group.setLabelFor(m_tbGroupIdentifier.getJComponent());
        ILabel ladlgsettings_binaryattributes = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.ATTRIBUTES.BINARY_ATTRIBUTES.DBI"), m_input.getMnemonic("DLG.PROPERTIES.PAGE.ATTRIBUTES.BINARY_ATTRIBUTES.DBI"),null);
        ladlgsettings_binaryattributes.setLabelFor(m_tbBinaryAttributes.getJComponent());

        row1.add(ladlgsettings_unique_user, 0);
        row1.add(m_tbUserIdentifier, 2);
        adlgsettings_identification.add(row1);
        row2.add(ladlgsettings_unique_group, 0);
        row2.add(m_tbGroupIdentifier, 2);
        adlgsettings_identification.add(row2);
        row.add(adlgsettings_identification, 2);
        row3.add(ladlgsettings_binaryattributes, 0);
        row4.add(m_tbBinaryAttributes, 1);
        page.add(row);
        page.add(row3);
        page.add(row4);
        return page;
    }

    /**
     * Shows the attribute mapping table created in initializeMembers below its label.
     */
    private IDialogFrameworkPage createAttributeMappingPage()
    {
        String caption = m_input.getString("DLG.PROPERTIES.PAGE.ATTRIBUTE_MAPPING.TITLE.DBI");
        IDialogFrameworkPage page = ADialogFramework.createPage(this, m_input
                .getString("HID.LDAP_CLIENT.ATTRIBUTE_MAPPING.HLP"), EDialogPages.LDAPCLIENT_ATTRIBUTEMAPPING, caption);

        IGuiFrameworkRow row1 = AGuiFramework.createRow();
        IGuiFrameworkRow row2 = AGuiFramework.createRow();

        ILabel ladlgsettings_attributemappings = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.ATTRIBUTE_MAPPING.ATTRIBUTE_MAPPINGS.DBI"),
                    m_input.getMnemonic("DLG.PROPERTIES.PAGE.ATTRIBUTE_MAPPING.ATTRIBUTE_MAPPINGS.DBI"), null);
        ladlgsettings_attributemappings.setLabelFor(m_itAttributeMappings.getJComponent());
        row1.add(ladlgsettings_attributemappings, 0);
        row2.add(m_itAttributeMappings, 1);
        page.add(row1);
        page.add(row2);
        return page;
    }

    /**
     * Builds the filter panel in order: login and user filters, the group-mapping checkbox, the
     * group-side option with the group filter, the user-side option with the assignment attribute
     * field, and the assignment filter last.
     */
    private IDialogFrameworkPage createFilterAndImportPage()
    {
        String caption = m_input.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.TITLE.DBI");
        IDialogFrameworkPage page = ADialogFramework.createPage(this, m_input
                .getString("HID.LDAP_CLIENT.FILTER_AND_IMPORT.HLP"), EDialogPages.LDAPCLIENT_FILTERANDIMPORT, caption);

        IGuiFrameworkRow row = AGuiFramework.createRow();
        IGuiFrameworkRow row1 = AGuiFramework.createRow();
        IGuiFrameworkRow row2 = AGuiFramework.createRow();
        IGuiFrameworkRow row3 = AGuiFramework.createRow();
        IGuiFrameworkRow row4 = AGuiFramework.createRow();
        IGuiFrameworkRow row5 = AGuiFramework.createRow();
        IGuiFrameworkRow row6 = AGuiFramework.createRow();
        IGuiFrameworkRow row7 = AGuiFramework.createRow();
        IGuiFrameworkRow row8 = AGuiFramework.createRow();
        ITitledPanel adlgsettings_filter = 
            AGuiFramework.createTitledPanel(m_input.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.FILTER.DBI"));
        ILabel ladlgsettings_filter_login = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.LOGIN.DBI"), m_input.getMnemonic("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.LOGIN.DBI"), null);
        ladlgsettings_filter_login.setLabelFor(m_tbLogin.getJComponent());
        ILabel ladlgsettings_filter_user = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.USER.DBI"),m_input.getMnemonic("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.USER.DBI"), null);
        ladlgsettings_filter_user.setLabelFor(m_tbUser.getJComponent());
        ILabel ladlgsettings_filter_group = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.GROUP.DBI"),m_input.getMnemonic("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.GROUP.DBI"), null);
        ladlgsettings_filter_group.setLabelFor(m_tbGroup.getJComponent());
        ILabel ladlgsettings_filter_assignment = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.ASSIGNMENT.DBI"),m_input.getMnemonic("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.ASSIGNMENT.DBI"), null);
        ladlgsettings_filter_assignment.setLabelFor(m_tbAssignment.getJComponent());
        
        ILabel ladlgsettings_filter_mapping = 
            AGuiFramework.createLabel(m_input.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.MAPPING.DBI"), m_input.getMnemonic("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.MAPPING.DBI"), null);
        ladlgsettings_filter_mapping.setLabelFor(m_userGroupMapping.getJComponent());
        // Copies the field's enablement once at build time, after retreiveValues and
        // userGroupMappingValueHasChanged have set it.
        ladlgsettings_filter_mapping.setEnabled(m_userGroupMapping.isEnabled());
        

        row1.add(ladlgsettings_filter_login, 0);
        row1.add(m_tbLogin, 2);
        adlgsettings_filter.add(row1);
        row2.add(ladlgsettings_filter_user, 0);
        row2.add(m_tbUser, 2);
        adlgsettings_filter.add(row2);
        
        row3.add(m_cbUserGroupMapping, 0);
        adlgsettings_filter.add(row3);
        // Groups the two navigation options so that selecting one clears the other; retreiveValues
        // has already selected exactly one of them.
        ButtonGroup buttongroup = new ButtonGroup();
        buttongroup.add(m_overLdapGroup.getAbstractButton());
        // An empty panel takes the label slot of each option row.
        row4.add(AGuiFramework.createPanel(), 0);
        row4.add(m_overLdapGroup, 2);
        adlgsettings_filter.add(row4);
        
        row5.add(AGuiFramework.createPanel(), 0);
        row5.add(ladlgsettings_filter_group, 0);
        row5.add(m_tbGroup, 2);
        adlgsettings_filter.add(row5);
        row.add(adlgsettings_filter, 2);
        buttongroup.add(m_overAttribut.getAbstractButton());
        row6.add(AGuiFramework.createPanel(), 0);
        row6.add(m_overAttribut, 0);
        adlgsettings_filter.add(row6);
        row7.add(AGuiFramework.createPanel(), 0);
        row7.add(ladlgsettings_filter_mapping, 0);
        row7.add(m_userGroupMapping, 2);
        adlgsettings_filter.add(row7);
        row8.add(ladlgsettings_filter_assignment, 0);
        row8.add(m_tbAssignment, 2);
        adlgsettings_filter.add(row8);
        
        page.add(row);
        page.fillGap();
        return page;
    }
    
    /**
     * Widgets must exist before retreiveValues fills them, and the pages are built last so they
     * pick up the loaded state. The overview page becomes a child of parentNode, and the four
     * detail pages become its children in this order.
     */
    public void addToIdentityDialog(IExternalTreeNode parentNode)
    {
        initializeMembers();
        retreiveValues();
        IExternalTreeNode parentLDAPSettingsNode = parentNode.addChildNode(createLdapSettingsPage());
        parentLDAPSettingsNode.addChildNode(createConnectivityPage());
        parentLDAPSettingsNode.addChildNode(createAttributesPage());
        parentLDAPSettingsNode.addChildNode(createAttributeMappingPage());
        parentLDAPSettingsNode.addChildNode(createFilterAndImportPage());
    }

    /**
     * Source of localized strings, mnemonics and the parent frame used for the wait cursor.
     */
    private final IActionInput m_input;
    /**
     * Node whose database context is loaded and saved, and which selects the server proxy.
     */
    private final INodeId m_selNodeId;

    private ITextField m_tbAddress;
    private ICheckBox m_cbUseSsl;
    /**
     * On save, its value goes into both the main URL and the fallback URL.
     */
    private ISpinner m_sbPort;
    private ITextField m_tbBaseDn;
    /**
     * Holds only the host of the fallback server.
     */
    private ITextField m_tbFallBackURL;
    private ITextField m_tbUserSearchBase;
    private ITextField m_tbUserGroupSearchBase;
    private ITextField m_tbUserDn;
    /**
     * Ticked on load when the stored user DN ends with a non-empty base DN.
     */
    private ICheckBox m_cbAppendBaseDn;
    private IPasswordField m_pwbPassword;
    private ICheckBox m_cbAnonymousLogin;
    private ITextField m_tbUserIdentifier;
    private ITextField m_tbGroupIdentifier;
    private IScrollableTextArea m_tbBinaryAttributes;
    private AAttributeMappingTable m_itAttributeMappings;
    private ITextField m_tbLogin;
    private ITextField m_tbUser;
    private ITextField m_tbGroup;
    private ITextField m_tbAssignment;
    /**
     * Checked means group mapping is enabled; the value is stored inverted as
     * m_UserGroupMappingDisabled.
     */
    private ICheckBox m_cbUserGroupMapping;
    /**
     * Assignment attribute used when navigation starts from the user side. It is editable only
     * with that option selected and group mapping checked.
     */
    private ITextField m_userGroupMapping;
    /**
     * Shared with the outer dialog through the getter and setter; filled by retreiveValues and
     * read by saveChanges.
     */
    private final ICommonExtServiceSettings m_commonSettings;
    private IRadioButton m_overLdapGroup;
    /**
     * Selected means user-to-group navigation starts from the user side; saveChanges stores this
     * as the Ext2 flag.
     */
    private IRadioButton m_overAttribut; 
}

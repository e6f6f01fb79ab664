/*
 * Builds the LDAP part of an identity-service settings dialog: it creates the input widgets, fills
 * them from the server's stored LDAP settings, lays them out on four child pages under one info
 * page, and on save rebuilds a VLDAPSettings object from the widgets and sends it back through the
 * server proxy. Settings shared with other identity services (active flag, auto-create user,
 * default group) live in one ICommonExtServiceSettings object that loading and the setter write
 * and saving reads. addToIdentityDialog must run first, since it creates the widgets that every
 * other method reads or writes.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettings;
import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettingsImpl;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceDatabasePropertyPageHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceInfo;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceInfoImpl;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry;
import com.quadetro.aris.cltech.common.core.webuseradministrator.MappingType;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VARISToLDAPAttrMapping;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings;
import com.quadetro.aris.common.crypt.APasswordHelper;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.gui.table.value.implementation.AStringWithHiddenObjectValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.log.IFrameworkLogger;
import com.quadetro.framework.tableframework.ATableFramework;
import com.quadetro.kernel.adapter.modules.framework.dialogframework.ADialogFrameworkPageHandlerAdapter;
import com.quadetro.kernel.enumerations.dialogframework.EDialogPages;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPasswordField;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollableTextArea;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISpinner;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITitledPanel;
import com.quadetro.kernel.interfaces.modules.framework.tableframework.ITable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SpinnerNumberModel;

/**
 * Page handler plugged into the external identity dialog; the widget fields below start null and
 * stay null until initializeMembers runs, so saveChanges called before addToIdentityDialog would
 * fail on them.
 */
final class ALdapClientDatabaseSettingsPageHandler extends ADialogFrameworkPageHandlerAdapter implements IExtServiceDatabasePropertyPageHandler
{

	private final IResourceBundle m_resourceBundle;
	/**
	 * Node whose database context supplies both the server proxy for loading and saving and the
	 * method data used to resolve attribute types.
	 */
	private final INodeId m_selNodeId;
	private ITextField m_tbAddress;
	private ICheckBox m_cbUseSsl;
	private ISpinner m_sbPort;
	private ITextField m_tbBaseDn;
	private ITextField m_tbUserDn;
	private ICheckBox m_cbAppendBaseDn;
	private IPasswordField m_pwbPassword;
	private ICheckBox m_cbAnonymousLogin;
	private ITextField m_tbUserIdentifier;
	private ITextField m_tbGroupIdentifier;
	private IScrollableTextArea m_tbBinaryAttributes;
	private ITable m_itAttributeMappings;
	private ITextField m_tbLogin;
	private ITextField m_tbUser;
	private ITextField m_tbGroup;
	private ITextField m_tbAssignment;


	/**
	 * Final and only mutated in place, so the object handed out by
	 * getExternalIdentityServiceCommonSettings stays the one that saveChanges later reads.
	 */
	private final ICommonExtServiceSettings m_commonSettings;

	public ALdapClientDatabaseSettingsPageHandler(IResourceBundle resourceBundle, INodeId a_selNodeId)
	{
		// Starts inactive, without auto-create and with an empty default group; these values
		// remain if loading the server settings fails.
		m_commonSettings = new ICommonExtServiceSettingsImpl(false, false, "");
    	m_resourceBundle = resourceBundle;
    	m_selNodeId = a_selNodeId;
	}

	@Override
	public IExtServiceInfo getExternalIdentityServiceInfo()
	{
        // Button text and mnemonic both come from the same resource key, so changing the key
        // changes both.
        return new IExtServiceInfoImpl(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.AUTHENTICATION_SETTINGS.LDAP_SYSTEM.OBTN"),
                m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.AUTHENTICATION_SETTINGS.LDAP_SYSTEM.OBTN"));

	}

	@Override
	public ICommonExtServiceSettings getExternalIdentityServiceCommonSettings()
	{
		return m_commonSettings;
	}

	@Override
	public void setExternalIdentityServiceCommonSettings(ICommonExtServiceSettings commonSettings)
	{
		// Copies the three values field by field instead of replacing m_commonSettings, so callers
		// already holding the returned object see the change.
		m_commonSettings.setAutoCreateUser(commonSettings.autoCreateUser());
		m_commonSettings.setDefaultGroup(commonSettings.getDefaultGroup());
		m_commonSettings.setIsActive(commonSettings.isActive());
	}

	@Override
	public void saveChanges()
	{
		// Builds a fresh settings object from the current widget contents on every save; nothing
		// from the loaded settings is reused, so any field not set here goes out at whatever
		// VLDAPSettings defaults it to.
		VLDAPSettings ldapSettings = new VLDAPSettings();

		// The active, auto-create and default-group values come from the shared common settings,
		// not from widgets on these pages.
		ldapSettings.m_isLDAPActive = getExternalIdentityServiceCommonSettings().isActive();

		ldapSettings.m_SearchBase = m_tbBaseDn.getText();
		ldapSettings.m_UserFilter = m_tbLogin.getText();
		ldapSettings.m_UserBrowseFilter = m_tbUser.getText();
		ldapSettings.m_UserUniquenessCriterion = m_tbUserIdentifier.getText();
		ldapSettings.m_UserGroupFilter = m_tbGroup.getText();
		ldapSettings.m_UserGroupBrowseFilter = m_tbAssignment.getText();
		ldapSettings.m_UserGroupUniquenessCriterion = m_tbGroupIdentifier.getText();

		ldapSettings.m_AutoCreateUser = getExternalIdentityServiceCommonSettings().autoCreateUser();
		ldapSettings.m_defaultUserGroup = getExternalIdentityServiceCommonSettings().getDefaultGroup();

		String hostAddress = m_tbAddress.getText();
		final int httpIndex =  hostAddress.lastIndexOf("//");
		if (httpIndex >= 0 ) hostAddress = hostAddress.substring(httpIndex + 2);

		ldapSettings.m_ServerURL = "ldap"
				+ (m_cbUseSsl.isSelected() ? "s://" : "://")
				+ hostAddress
				+ ":"
				+ m_sbPort.getValue();

		// Anonymous login sends an empty user and password; retreiveValues treats an empty service
		// user as anonymous, so the two stay consistent across a save and reload.
		if (m_cbAnonymousLogin.isSelected()) {
			ldapSettings.m_ServiceUser = "";
			ldapSettings.m_ServiceUserPassord = "";
		}
		else {
			ldapSettings.m_ServiceUser = m_tbUserDn.getText();
			final String baseDn = m_tbBaseDn.getText();
			// With the checkbox set and a non-empty base DN, "cn=admin" and base "dc=corp" become
			// "cn=admin,dc=corp"; retreiveValues strips that suffix again and re-checks the box.
			if (m_cbAppendBaseDn.isSelected() && baseDn.length() > 0) {
				ldapSettings.m_ServiceUser += "," + baseDn;
			}
			// The password is sent encrypted with APasswordHelper; retreiveValues decrypts it with
			// the matching helper before showing it.
			ldapSettings.m_ServiceUserPassord = APasswordHelper.encryptPassword(m_pwbPassword.getText());
		}

		// The empty-text check avoids "".split(";") returning one empty element; a trailing ";" as
		// written by retreiveValues is dropped by split, so "photo;cert;" becomes {"photo",
		// "cert"}.
		ldapSettings.m_BinaryAttrList = m_tbBinaryAttributes.getText().length() > 0 ? m_tbBinaryAttributes.getText().split(";") : new String[0];

		// Keyed by attribute type, so if two rows carried the same attribute the later row's
		// entries would replace the earlier ones.
		Map<AttrTypeTbl, Collection<MappingEntry>> ariToLdapMapping = new HashMap<AttrTypeTbl, Collection<MappingEntry>>();
		for (int i = 0; i < m_itAttributeMappings.getRowCount(); i++) {
			// Column 1 holds the mapping text in the format retreiveValues produces: LDAP
			// attribute names in angle brackets with literal delimiter text between them.
			final String value = (String)m_itAttributeMappings.getValueAt(i, 1).getValue();

			// Rows with empty mapping text are left out of the map entirely, so that attribute is
			// sent with no mapping.
			if (value.length() > 0) {
				final Collection<MappingEntry> ldapAttributes = new ArrayList<MappingEntry>();
				// Column 0 was filled with a value carrying the AttrTypeTbl object, which is what
				// this cast expects back.
				final AttrTypeTbl arisAttribute = (AttrTypeTbl)m_itAttributeMappings.getValueAt(i, 0).getValue();
				// Parsing example: "<cn>, <sn>" splits on "<" into "", "cn>, " and "sn>"; the
				// empty piece is skipped, "cn>, " yields attribute "cn" then delimiter ", ", and
				// "sn>" yields attribute "sn" alone.
				for (String tuple : value.split("<")) {
					// vars[0] is the text before ">" (the attribute name) and vars[1], when
					// present, the text after it up to the next "<" (the delimiter); split drops
					// trailing empty strings, so "sn>" gives a one-element array.
					String[] vars = tuple.split(">");

					if (vars[0].length() > 0) {
						final MappingEntry ldapAttrName = new MappingEntry();
						ldapAttrName.setT_LDAPATTR(vars[0]);
						ldapAttributes.add(ldapAttrName);

						// A delimiter entry is only added after an attribute entry, so entries
						// keep the attribute, delimiter, attribute order of the typed text.
						if (vars.length > 1) {
							final MappingEntry delimiter = new MappingEntry();
							delimiter.setT_DELIMITER(vars[1]);
							ldapAttributes.add(delimiter);
						}
					}
				}
				ariToLdapMapping.put(arisAttribute, ldapAttributes);
			}
		}
		// The array is sized from the map, and its order follows HashMap iteration, which has no
		// defined order; each entry is identified by the attribute's API name, not its position.
		ldapSettings.m_ARISToLDAPAttrMapping = new VARISToLDAPAttrMapping[ariToLdapMapping.size()];
		int i = 0;
		for (Map.Entry<AttrTypeTbl, Collection<MappingEntry>> m : ariToLdapMapping.entrySet()) {
			ldapSettings.m_ARISToLDAPAttrMapping[i] = new VARISToLDAPAttrMapping(m.getKey().a_APIName, m.getValue().toArray(new MappingEntry[m.getValue().size()]));
			i++;
		}

		// A new proxy is created per save for the selected node.
		final ILdapClientServerProxy serverProxy = ALdapClientServerProxy.createProxy(m_selNodeId);
		try {
			serverProxy.saveLdapSettings(ldapSettings);
		}
		catch (ServerException e) {
			// A server error is only shown to the user and not rethrown, so the caller gets no
			// sign that the save failed.
			AOptionPane.showMessageDialog(null, e.getLocalizedMessage());
		}
	}

	/**
	 * Creates every widget with empty or default content; it has to run before retreiveValues
	 * fills them and before the page builders place them.
	 */
	private void initializeMembers()
	{
		m_tbAddress = AGuiFramework.createTextField(null, "", 0);

		m_cbUseSsl = AGuiFramework.createCheckBox(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.USE_SSL.OBTN"),
				m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.USE_SSL.OBTN"), false);
		m_cbUseSsl.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Toggling SSL always resets the port to the standard LDAP port (389) or LDAPS
				// port (636), overwriting any custom port; the listener can use m_sbPort although
				// it is created further down because it only runs on a later click.
				m_sbPort.setValue(m_cbUseSsl.isSelected() ? 636 : 389);
			}
		});

        // Spinner covers the valid TCP port range 0 to 65535 and starts at the non-SSL default
        // 389, matching the unchecked SSL box.
        m_sbPort = AGuiFramework.createSpinner(new SpinnerNumberModel(389, 0, 65535, 1));

        m_tbBaseDn = AGuiFramework.createTextField(null, "", 0);
        m_tbUserDn = AGuiFramework.createTextField(null, "", 0);
        m_cbAppendBaseDn = AGuiFramework.createCheckBox(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.APPEND_BASE_DN.OBTN"),
				m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.APPEND_BASE_DN.OBTN"), false);

        m_pwbPassword = AGuiFramework.createPasswordField("");

        m_cbAnonymousLogin = AGuiFramework.createCheckBox(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.ANONYMOUS_LOGIN.OBTN"),
				m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.ANONYMOUS_LOGIN.OBTN"), false);
        m_tbUserIdentifier = AGuiFramework.createTextField(null, "", 0);
        m_tbGroupIdentifier = AGuiFramework.createTextField(null, "", 0);

        m_tbBinaryAttributes = AGuiFramework.createScrollableTextArea("", 20, 31);
        // Column 0 shows the attribute name, column 1 the editable mapping text; saveChanges reads
        // them by these positions.
        ADefaultColumnHeader[] intColumnHeadersForInput =
        {
        	new ADefaultColumnHeader("ID.LDAP_SETTINGS.ATTRIBUTE_MAPPING.ARIS_ATTRIBUTE",
        			m_resourceBundle.getString("DLG.PROPERTIES.PAGE.ATTRIBUTE_MAPPING.ARIS_ATTRIBUTE.DBI"),
        			1, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
        	new ADefaultColumnHeader("ID.LDAP_SETTINGS.ATTRIBUTE_MAPPING.LDAP_ATTRIBUTES",
          			m_resourceBundle.getString("DLG.PROPERTIES.PAGE.ATTRIBUTE_MAPPING.LDAP_ATTRIBUTES.DBI"),
        			1, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)

        };
        // The table starts with no rows; retreiveValues adds one row per attribute type it can
        // resolve.
        ITableValue[][] emptyData2D = new ITableValue[0][intColumnHeadersForInput.length];
        m_itAttributeMappings = ATableFramework.createInputTable("ID.LDAP_SETTINGS.ATTRIBUTE_MAPPING.ATTRIBUTE_MAPPINGS", emptyData2D, intColumnHeadersForInput);

        m_tbLogin = AGuiFramework.createTextField(null, "", 0);
        m_tbUser = AGuiFramework.createTextField(null, "", 0);
        m_tbGroup = AGuiFramework.createTextField(null, "", 0);
        m_tbAssignment = AGuiFramework.createTextField(null, "", 0);
	}

	/**
	 * Reads the method definition of the database the node belongs to, through its login info;
	 * retreiveValues uses it to turn attribute type numbers into AttrTypeTbl entries.
	 */
	private IMethod getMethod(INodeId a_selNodeid) {
        final IArisLoginInfo loginInfo = (IArisLoginInfo) a_selNodeid.getDatabaseContext().getLoginInfo();
        final IMethod serverMethod = loginInfo.getCurrentMethod();

        return serverMethod;
	}

	/**
	 * Loads the stored settings and copies them into the widgets and the shared common settings,
	 * undoing the encodings saveChanges applies (URL, appended base DN, encrypted password, joined
	 * binary list, mapping text).
	 */
	private void retreiveValues() {
		// attribute type numbers offered in the attribute mapping table
		final int attributesToMap[] = {244, 1582, 9, 1578, 509, 1007, 965, 55, 1000, 1583, 966, 245};

		final ILdapClientServerProxy serverProxy = ALdapClientServerProxy.createProxy(m_selNodeId);
		try {
			final VLDAPSettings ldapSettings = serverProxy.loadLdapSettings();

			// With an empty server URL the address stays empty and the port and SSL box keep their
			// defaults.
			if (ldapSettings.m_ServerURL.length() > 0) {
				final String hostAndPort = ldapSettings.m_ServerURL.substring(ldapSettings.m_ServerURL.lastIndexOf("//") + 2);
				final String [] hostAndPortTokens = hostAndPort.split(":");

				m_tbAddress.setText(hostAndPortTokens[0]);
				// Without an explicit port the scheme decides: "ldaps" gives 636, anything else
				// 389.
				final int port = hostAndPortTokens.length > 1 ? Integer.parseInt(hostAndPortTokens[1])
						: (ldapSettings.m_ServerURL.startsWith("ldaps") ? 636 : 389);
				m_sbPort.setValue(port);
				// The port is set before the SSL box, and the box is set directly rather than
				// clicked, so the loaded port is what the user sees.
				m_cbUseSsl.setSelected(ldapSettings.m_ServerURL.startsWith("ldaps"));
			}

			final String baseDn = ldapSettings.m_SearchBase;
			String systemUser = ldapSettings.m_ServiceUser;

			m_tbBaseDn.setText(baseDn);

			// An empty service user means anonymous login; the user DN field then stays empty.
			if (systemUser.length() < 1) {
				m_cbAnonymousLogin.setSelected(true);
			}
			else {
				if (baseDn != null && baseDn.length() > 0 && systemUser.endsWith(baseDn)) {
					// Removes the base DN plus one more character, the comma saveChanges inserts,
					// e.g. "cn=admin,dc=corp" with base "dc=corp" gives "cn=admin".
					systemUser = systemUser.substring(0, systemUser.length() - baseDn.length() - 1);
					m_cbAppendBaseDn.setSelected(true);
				}
				m_tbUserDn.setText(systemUser);
			}

			m_pwbPassword.setText(APasswordHelper.decryptPassword(ldapSettings.m_ServiceUserPassord));
			m_tbUserIdentifier.setText(ldapSettings.m_UserUniquenessCriterion);
			m_tbGroupIdentifier.setText(ldapSettings.m_UserGroupUniquenessCriterion);
			// Joins the list with a ";" after each entry, e.g. {"photo", "cert"} gives
			// "photo;cert;"; an empty list leaves the field empty.
			String binaryAttributes = "";
			for (String binary : ldapSettings.m_BinaryAttrList) {
				binaryAttributes += binary + ";";
			}
			m_tbBinaryAttributes.setText(binaryAttributes);

			final IAttributeMethod serverMethod = getMethod(m_selNodeId);
			final Map<AttrTypeTbl, String> attributeMapping = new HashMap<AttrTypeTbl, String>();
			for (int id : attributesToMap) {
				try {
					// Each number is resolved separately, so one that fails only drops that
					// attribute from the table and the loop continues with the rest.
					final AttrTypeTbl attribute = serverMethod.getAttrTypeTblEntry(id);
					String mapping = "";

					// Stored mappings are matched to the attribute by API name, the same key
					// saveChanges writes.
					for (VARISToLDAPAttrMapping mappings : ldapSettings.m_ARISToLDAPAttrMapping) {
						if (attribute.a_APIName.equals(mappings.m_ARISAttrApiName)) {
							for (MappingEntry m : mappings.m_LDAPAttrIDs) {
								// Attribute entries are wrapped in angle brackets and delimiters
								// are appended as plain text, e.g. cn, ", ", sn gives "<cn>,
								// <sn>", the format saveChanges parses back.
								if (m._getDisc() == MappingType.T_LDAPATTR) {
									mapping += "<" + m.getT_LDAPATTR() + ">";
								}
								else {
									mapping += m.getT_DELIMITER();
								}
							}
						}
					}

					// Every resolved attribute gets a row, with empty text when nothing is mapped,
					// so the user can add a mapping for it.
					attributeMapping.put(attribute, mapping);
				}
				catch (AMethodException e) {
					// Resolution failures are logged and not shown in a dialog.
					IFrameworkLogger.Logger.severe(e, e.getMessage());
				}
			}

			// Rows are added through the table's definition handler and only shown after
			// updateData below.
			final ADefaultTableDefHandler tableDefHandler = (ADefaultTableDefHandler)m_itAttributeMappings.getTableDefHandler();
			final ITableValue[] mappingValues = new ITableValue[2];
			// Row order follows HashMap iteration, not the order of the attribute number list.
			for (Map.Entry<AttrTypeTbl, String> m : attributeMapping.entrySet()) {
				// The cell displays the attribute type name while holding the AttrTypeTbl object
				// that saveChanges later casts back.
				mappingValues[0] = new AStringWithHiddenObjectValue(m.getKey().AttrTypeName, m.getKey());
				mappingValues[1] = new AStringValue(m.getValue());
				tableDefHandler.addRow(mappingValues);
			}
			m_itAttributeMappings.updateData();

			m_tbLogin.setText(ldapSettings.m_UserFilter);
			m_tbUser.setText(ldapSettings.m_UserBrowseFilter);
			m_tbGroup.setText(ldapSettings.m_UserGroupFilter);
			m_tbAssignment.setText(ldapSettings.m_UserGroupBrowseFilter);

			// The shared settings are filled through their setters, so the object returned to
			// other parts of the dialog is updated in place.
			getExternalIdentityServiceCommonSettings().setIsActive(ldapSettings.m_isLDAPActive);
			getExternalIdentityServiceCommonSettings().setAutoCreateUser(ldapSettings.m_AutoCreateUser);
			getExternalIdentityServiceCommonSettings().setDefaultGroup(ldapSettings.m_defaultUserGroup);
		}
		catch (ServerException e) {
			// On a load error the widgets keep whatever they had been set to up to the failing
			// call, and the dialog still opens.
			AOptionPane.showMessageDialog(null, e.getLocalizedMessage());
		}
	}

	/**
	 * Top-level LDAP node showing only an info text; the four detail pages are added as its
	 * children.
	 */
	private IDialogFrameworkPage createLdapSettingsPage()
	{
		final String pageDBi = m_resourceBundle.getString("DLG.PROPERTIES.PAGE.LDAP_SETTINGS.TITLE.DBI");
		final IDialogFrameworkPage page = ADialogFramework.createPage(this,
				m_resourceBundle.getString("HID.LDAP_CLIENT.LDAP_SETTINGS.HLP"),
				EDialogPages.LDAPCLIENT_LDAPSETTINGS,
				pageDBi);

		// fillGap after the single info pane pushes it to the top of the page.
		page.add(AGuiFramework.createInfoPane(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.LDAP_SETTINGS.CONTENT.DBI")), 1);
		page.fillGap();

		return page;
	}

	/**
	 * Page for server address, SSL, port, base DN and service-account credentials, in two titled
	 * sections stacked vertically.
	 */
	private IDialogFrameworkPage createConnectivityPage()
	{
		final String pageDBi = m_resourceBundle.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.TITLE.DBI");
		final IDialogFrameworkPage page = ADialogFramework.createPage(this,
				m_resourceBundle.getString("HID.LDAP_CLIENT.CONNECTIVITY.HLP"),
        		EDialogPages.LDAPCLIENT_CONNECTIVITY,
        		pageDBi);

		final IGuiFrameworkRow topRow = AGuiFramework.createRow();
        final IGuiFrameworkRow addressRow = AGuiFramework.createRow();
        final IGuiFrameworkRow sslRow = AGuiFramework.createRow();
        final IGuiFrameworkRow portRow = AGuiFramework.createRow();
        final IGuiFrameworkRow baseDnRow = AGuiFramework.createRow();
        final IGuiFrameworkRow bottomRow = AGuiFramework.createRow();
        final IGuiFrameworkRow userDnRow = AGuiFramework.createRow();
        final IGuiFrameworkRow pwRow = AGuiFramework.createRow();

        final ITitledPanel hostInfoSection = AGuiFramework.createTitledPanel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.HOST_INFO.DBI"));
        final ILabel addressLbl = AGuiFramework.createLabel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.ADDRESS.DBI"),
                m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.ADDRESS.DBI"), null);
        addressLbl.setLabelFor(m_tbAddress.getAWTComponent());
        // Empty label that occupies the label position, so the SSL checkbox sits in the same
        // column as the fields in the rows around it.
        final ILabel dummyLabel = AGuiFramework.createLabel(null, '\0', null);
        final ILabel portLbl = AGuiFramework.createLabel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.PORT.DBI"),
        		m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.PORT.DBI"), null);
        portLbl.setLabelFor(m_sbPort.getAWTComponent());
        final ILabel baseDnLbl = AGuiFramework.createLabel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.BASE_DN.DBI"),
        		m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.BASE_DN.DBI"), null);
        baseDnLbl.setLabelFor(m_tbBaseDn.getAWTComponent());

        final ITitledPanel serviceUserSection = AGuiFramework.createTitledPanel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.SERVICE_USER_ACCOUNT.DBI"));
        final ILabel userDnLbl = AGuiFramework.createLabel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.USER_DN.DBI"),
        		m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.USER_DN.DBI"), null);
        userDnLbl.setLabelFor(m_tbUserDn.getAWTComponent());
        final ILabel pwLbl = AGuiFramework.createLabel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.CONNECTIVITY.PASSWORD.DBI"),
        		m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.CONNECTIVITY.PASSWORD.DBI"), null);
        pwLbl.setLabelFor(m_pwbPassword.getAWTComponent());

        addressRow.add(addressLbl, 0);
        addressRow.add(m_tbAddress, 2);
        hostInfoSection.add(addressRow);
        // The SSL row has no label of its own; its checkbox drives the port value through the
        // listener set up in initializeMembers.
        sslRow.add(dummyLabel, 0);
        sslRow.add(m_cbUseSsl, 0);
        hostInfoSection.add(sslRow);
        portRow.add(portLbl, 0);
        portRow.add(m_sbPort, 0);
        hostInfoSection.add(portRow);
        baseDnRow.add(baseDnLbl, 0);
        baseDnRow.add(m_tbBaseDn, 2);
        hostInfoSection.add(baseDnRow);
        topRow.add(hostInfoSection, 2);

        userDnRow.add(userDnLbl, 0);
        userDnRow.add(m_tbUserDn, 2);
        // The append checkbox shares the row with the user DN it applies to, as the anonymous
        // checkbox does with the password below.
        userDnRow.add(m_cbAppendBaseDn, 0);
        serviceUserSection.add(userDnRow);
        pwRow.add(pwLbl, 0);
        pwRow.add(m_pwbPassword, 2);
        pwRow.add(m_cbAnonymousLogin, 0);
        serviceUserSection.add(pwRow);
        bottomRow.add(serviceUserSection, 2);

        page.add(topRow);
        page.add(bottomRow);
        page.fillGap();

        return page;
	}

	/**
	 * Page for the user and group identifier attributes and the binary attribute list, which
	 * saveChanges splits on ";".
	 */
	private IDialogFrameworkPage createAttributesPage()
	{
		final String pageDBi = m_resourceBundle.getString("DLG.PROPERTIES.PAGE.ATTRIBUTES.TITLE.DBI");
		final IDialogFrameworkPage page = ADialogFramework.createPage(this,
				m_resourceBundle.getString("HID.LDAP_CLIENT.ATTRIBUTES.HLP"),
				EDialogPages.LDAPCLIENT_ATTRIBUTES,
				pageDBi);

		final IGuiFrameworkRow topRow = AGuiFramework.createRow();
		final IGuiFrameworkRow userIdentifierRow = AGuiFramework.createRow();
		final IGuiFrameworkRow groupIdentifierRow = AGuiFramework.createRow();
		final IGuiFrameworkRow binaryAttrLabelRow = AGuiFramework.createRow();
		final IGuiFrameworkRow binaryAttrRow = AGuiFramework.createRow();

		final ITitledPanel identification = AGuiFramework.createTitledPanel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.ATTRIBUTES.IDENTIFICATION.DBI"));
		final ILabel userIdentifierLbl = AGuiFramework.createLabel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.ATTRIBUTES.LDAP_USER_IDENTIFIER.DBI"),
				m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.ATTRIBUTES.LDAP_USER_IDENTIFIER.DBI"), null);
		userIdentifierLbl.setLabelFor(m_tbUserIdentifier.getAWTComponent());
		final ILabel groupIdentifierLbl = AGuiFramework.createLabel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.ATTRIBUTES.LDAP_GROUP_IDENTIFIER.DBI"),
				m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.ATTRIBUTES.LDAP_GROUP_IDENTIFIER.DBI"), null);
		groupIdentifierLbl.setLabelFor(m_tbGroupIdentifier.getAWTComponent());
		final ILabel binaryAttrLbl = AGuiFramework.createLabel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.ATTRIBUTES.BINARY_ATTRIBUTES.DBI"),
				m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.ATTRIBUTES.BINARY_ATTRIBUTES.DBI"), null);
        binaryAttrLbl.setLabelFor(m_tbBinaryAttributes.getAWTComponent());

        userIdentifierRow.add(userIdentifierLbl, 0);
		userIdentifierRow.add(m_tbUserIdentifier, 2);
		identification.add(userIdentifierRow);
        groupIdentifierRow.add(groupIdentifierLbl, 0);
		groupIdentifierRow.add(m_tbGroupIdentifier, 2);
		identification.add(groupIdentifierRow);
		topRow.add(identification, 2);
		binaryAttrLabelRow.add(binaryAttrLbl, 0);
		// The text area is placed on its own row below its label instead of beside it.
		binaryAttrRow.add(m_tbBinaryAttributes, 1);

		page.add(topRow);
		page.add(binaryAttrLabelRow);
		page.add(binaryAttrRow);

		return page;
	}

	/**
	 * Page holding only the attribute mapping table with its label above it.
	 */
	private IDialogFrameworkPage createAttributeMappingPage()
	{
		final String pageDBi = m_resourceBundle.getString("DLG.PROPERTIES.PAGE.ATTRIBUTE_MAPPING.TITLE.DBI");
		final IDialogFrameworkPage page = ADialogFramework.createPage(this,
				m_resourceBundle.getString("HID.LDAP_CLIENT.ATTRIBUTE_MAPPING.HLP"),
				EDialogPages.LDAPCLIENT_ATTRIBUTEMAPPING,
				pageDBi);

		final IGuiFrameworkRow labelRow = AGuiFramework.createRow();
		final IGuiFrameworkRow tableRow = AGuiFramework.createRow();

		final ILabel mappingsLbl = AGuiFramework.createLabel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.ATTRIBUTE_MAPPING.ATTRIBUTE_MAPPINGS.DBI"),
				m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.ATTRIBUTE_MAPPING.ATTRIBUTE_MAPPINGS.DBI"), null);
		mappingsLbl.setLabelFor(m_itAttributeMappings.getAWTComponent());

		labelRow.add(mappingsLbl, 0);
		tableRow.add(m_itAttributeMappings, 1);

		page.add(labelRow);
		page.add(tableRow);

		return page;
	}

	/**
	 * Page with the four LDAP filter fields, which saveChanges stores as login, user, group and
	 * assignment filters.
	 */
	private IDialogFrameworkPage createFilterAndImportPage()
	{
		final String pageDBi = m_resourceBundle.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.TITLE.DBI");
		final IDialogFrameworkPage page = ADialogFramework.createPage(this,
				m_resourceBundle.getString("HID.LDAP_CLIENT.FILTER_AND_IMPORT.HLP"),
				EDialogPages.LDAPCLIENT_FILTERANDIMPORT,
				pageDBi);

		final IGuiFrameworkRow topRow = AGuiFramework.createRow();
		final IGuiFrameworkRow loginRow = AGuiFramework.createRow();
		final IGuiFrameworkRow userRow = AGuiFramework.createRow();
		final IGuiFrameworkRow groupRow = AGuiFramework.createRow();
		final IGuiFrameworkRow assignmentRow = AGuiFramework.createRow();

		final ITitledPanel filterSection = AGuiFramework.createTitledPanel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.FILTER.DBI"));
		final ILabel loginLbl = AGuiFramework.createLabel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.LOGIN.DBI"),
				m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.LOGIN.DBI"), null);
		loginLbl.setLabelFor(m_tbLogin.getAWTComponent());
		final ILabel userLbl = AGuiFramework.createLabel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.USER.DBI"),
				m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.USER.DBI"), null);
		userLbl.setLabelFor(m_tbUser.getAWTComponent());
		final ILabel groupLbl = AGuiFramework.createLabel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.GROUP.DBI"),
				m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.GROUP.DBI"), null);
		groupLbl.setLabelFor(m_tbGroup.getAWTComponent());
		final ILabel assignmentLbl = AGuiFramework.createLabel(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.ASSIGNMENT.DBI"),
				m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.ASSIGNMENT.DBI"), null);
		assignmentLbl.setLabelFor(m_tbAssignment.getAWTComponent());

        loginRow.add(loginLbl, 0);
        loginRow.add(m_tbLogin, 2);
        filterSection.add(loginRow);
        userRow.add(userLbl, 0);
        userRow.add(m_tbUser, 2);
        filterSection.add(userRow);
        groupRow.add(groupLbl, 0);
        groupRow.add(m_tbGroup, 2);
        filterSection.add(groupRow);
        assignmentRow.add(assignmentLbl, 0);
        assignmentRow.add(m_tbAssignment, 2);
        filterSection.add(assignmentRow);
        topRow.add(filterSection, 2);

        page.add(topRow);
        page.fillGap();

        return page;
	}

	@Override
	public void addToIdentityDialog(IExternalTreeNode settingsEntry)
	{
		// Order matters: widgets must exist before retreiveValues fills them, and both must be
		// done before the pages place the widgets.
		initializeMembers();
		retreiveValues();
		// The LDAP info page is hung under the given entry, and the four detail pages become its
		// children in the order shown.
		final IExternalTreeNode ldapSettingsPage = settingsEntry.addChildNode(createLdapSettingsPage());
		ldapSettingsPage.addChildNode(createConnectivityPage());
		ldapSettingsPage.addChildNode(createAttributesPage());
		ldapSettingsPage.addChildNode(createAttributeMappingPage());
		ldapSettingsPage.addChildNode(createFilterAndImportPage());
	}
}

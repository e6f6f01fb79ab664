/*
 * Builds and runs the ESR login tab of the global options dialog. loadData reads the saved user,
 * password, language and filter into m_loginContext and creates the controls, and createLoginPanel
 * lays them out. Listeners on the filter field, language combo and help URL field set
 * m_isDataChangedByUser, which reload checks before re-reading the registry. saveData writes
 * language, filter, credentials and help URL back to ARegistry, and the filter browse button saves
 * part of that early so the filter chooser can log in with the entered user.
 */
package com.quadetro.aris.client.components.admin.gui.globaloptions.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.gui.globaloptions.IOptionsPage;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.container.login.ALoginOptions;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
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
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.locale.ALocaleHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AESRLoginOptionsPage extends ALoginOptionsBasePage implements IOptionsPage 
	{
	/**
	 * Fallback text for the help URL field, used when the SDN_HELP registry value is empty.
	 */
	private static String SDNHELPURL = "http://erp.esworkplace.sap.com/socoview/render.asp?id=";
	private AComboBox m_languages;
	private ATextField m_sdnHelp;
	/**
	 * Filter name shown read-only; the filter can only be changed through the browse button's
	 * chooser.
	 */
	private ATextBrowseButton m_filterField;
	/**
	 * GUID of the chosen filter, set from the login options, the chooser or the registry;
	 * saveFilter copies it to the context only when it is non-empty.
	 */
	private String m_filterGUID;
	private String m_filterName;
	/**
	 * Set once the language combo exists, so the combo's item listener counts selection changes as
	 * user edits.
	 */
	private boolean m_isLoaded;
	
	
	public AESRLoginOptionsPage(String groupId, AAdminComponent component)
		{
		super(groupId,component);
		// createLoginPanel places m_useData and the fields made by createUserDataControls, so
		// loadData must already have run by this point.
		m_Panel = createLoginPanel();
		
		}
	protected void loadData( )
		{	
		// Credentials and defaults come from the ARIS login options, while the checkbox state
		// comes straight from the registry.
		ALoginOptions options = ALoginOptions.getOptions( m_component.getContainer(), ADatabaseType.ARIS );
		m_loginContext = new ALoginContext();
		
		m_useData = new ACheckBox (getResourceString("LOGINOPTIONS.PAGE.USEDATA.CHKBOX.DBI"));
		m_useData.addActionListener( new AUseDataChangeListener() );
		AGuiHelper.setMnemonic(m_useData, m_bundle.getMnemonic("LOGINOPTIONS.PAGE.USEDATA.CHKBOX.DBI"));
		m_useData.setSelected( ARegistry.getInstance().getBooleanProperty(
			AUserSectionType.LOGIN, AUserPropertyType.ESR_USE_LOGIN_DATA, false	));
		m_useData.setName(AAdminDialogElementID.ESR_CONNECTION_USE_DEFAULTS_CHECKBOX_ID.toString());		
		
		m_loginContext.setUserName( options.getUserName( AUserPropertyType.ESR_USER ));
		m_loginContext.setPassword( options.getPassword( AUserPropertyType.ESR_PASSWORD ));
		m_loginContext.setDefaultDbLanguageId( options.getESRDbLanguage());
		m_loginContext.setDefaultFilterId( options.getESRFilterGUID());		
 		
 		createUserDataControls();
 		
		}
	private void createUserDataControls()
		{
		
		m_userName = m_loginContext.getUserName();
		m_userPassword = m_loginContext.getPassword();
		m_userNameField = new ATextField( m_userName );
		m_userNameField.setName(AAdminDialogElementID.ESR_CONNECTION_USER_NAME_TEXTFIELD_ID.toString());
		
		m_filterName = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ESR_FILTERNAME);
		m_filterField = new ATextBrowseButton(new ATextField(m_filterName));
		m_filterField.getTextField().setEditable(false);
		m_filterField.getBrowseButton().setName(AAdminDialogElementID.ESR_CONNECTION_FILTER_SELECT_BUTTON_ID.toString());
		m_filterGUID = m_loginContext.getDefaultFilterId();
				
		// The password field shows a fixed mask rather than the stored password; the stored value
		// is held in m_userPassword.
		m_userPasswordField = new APasswordField("********"); 
		m_userPasswordField.setName(AAdminDialogElementID.ESR_CONNECTION_PASSWORD_TEXTFIELD_ID.toString());
		// Hidden, empty admin password field, so the field exists for this page even though no
		// admin password is entered here.
		m_dbAdminPasswordField = new APasswordField( "" );
		m_dbAdminPasswordField.setVisible( false );
		
		
		m_languages = getLanguageComboBox();
		
		}
	
	private AComboBox getLanguageComboBox()
		{
		// createLanguageCombo gets the available locales, labels them in the bundle's locale and
		// preselects the result of getLanguageToSelect.
		m_languages = ALanguageControlFactory.createLanguageCombo( 
				ALocaleConverter.getAvailableLocales(), m_bundle.getLocale(), 
				getLanguageToSelect(), null );
		
		m_languages.setName(AAdminDialogElementID.ESR_CONNECTION_LANGUAGE_COMBOBOX_ID.toString());
		m_isLoaded = true;
		return m_languages;
		}
	
	/**
	 * Chooses the initial language in three steps: the stored language and country if both are
	 * non-empty and resolve to a locale, else the first installed locale, else the system locale.
	 * For example, language "de" with an empty country skips the first step and falls through to
	 * the installed locales.
	 */
	private Locale getLanguageToSelect()
	{
		String lang = getProperty( AUserSectionType.LOGIN, AUserPropertyType.ESR_DBLANGUAGE);
		String country = getProperty( AUserSectionType.LOGIN, AUserPropertyType.ESR_DBLANGCOUNTRY);
		
		Locale dbLang = null;
		
		if(	null != country && !country.equals("") &&
			null != lang && !lang.equals("")	)
			{
			dbLang = ALocaleHelper.getBestLocale(lang,  country);
			}
		if(	null != dbLang )
			{
			return dbLang;
			}
		
		Locale[] a_locales = m_component.getContainer().getConfigController().getInstalledLocales();
		
		if(	null != a_locales && 0 != a_locales.length)
			{
			return a_locales[0];
			}
		
		return ALocale.getSystemLocale();
	}	
	private ALayoutablePanel createLoginPanel()
		{
		ALayoutablePanel panel = new ALayoutablePanel();
		
		panel.add( new ARow( m_useData, AResizing.HORIZONTAL));
		panel.add( new ARow( createUserDataPanel(), AResizing.HORIZONTAL ));		
		panel.add( new ARow( createSDNHelpPanel(), AResizing.HORIZONTAL ));		
		
		
		panel.fillGap();
		
		return panel;
		}
	/**
	 * Builds the titled panel with the help URL field, filled from the registry or from SDNHELPURL
	 * when the stored value is empty.
	 */
	private ALayoutablePanel createSDNHelpPanel()
		{
		ALayoutablePanel panel = new ALayoutablePanel();
		panel.setBorder (BorderFactory.createTitledBorder(getResourceString("LOGINOPTIONS.PAGE.SDNHELP.PANEL.TITLE.DBT")));
		m_sdnHelp = new ATextField();
		// Every key event, including keys that do not change the text such as arrows, marks the
		// page as changed.
		m_sdnHelp.addKeyListener( new KeyListener()
			{
			
			public void keyReleased(KeyEvent e)
				{
				m_isDataChangedByUser = true;
				
				
				}
			
			public void keyPressed(KeyEvent e)
				{
				m_isDataChangedByUser = true;
				
				}
			
			public void keyTyped(KeyEvent e)
				{
				m_isDataChangedByUser = true;
				
				}
			});
		m_sdnHelp.setText(ARegistry.getInstance().getStringProperty(AUserSectionType.SDN_HELP,AUserPropertyType.SDN_HELP,""));
		if (m_sdnHelp.getText().length() == 0)
			m_sdnHelp.setText(SDNHELPURL);

		ARow aRow = new ARow();
		ALabel label = new ALabel(getResourceString("LOGINOPTIONS.PAGE.SDNHELP.URL.DBI"));
		label.setMnemonic(m_bundle.getMnemonic("LOGINOPTIONS.PAGE.SDNHELP.URL.DBI"));
		label.setLabelFor(m_sdnHelp);
		aRow.add(label,AResizing.HORIZONTAL);
		aRow.add(m_sdnHelp,AResizing.HORIZONTAL);
		panel.add(aRow);
		
		
		panel.fillGap();
		
		return panel;
		}
	private ALabelPanel createUserDataPanel()
		{
		// Each row pairs a label resource key with its control. The loop below uses only the first
		// two entries, so the trailing "" in the language and filter rows is ignored.
		m_userControls = new Object[][]
			{
				{ "LOGINOPTIONS.PAGE.USEDATA.PANEL.USERNAME.DBI", m_userNameField },
				{ "LOGINOPTIONS.PAGE.USEDATA.PANEL.PASSWORD.DBI", m_userPasswordField },				
				{ "LOGINOPTIONS.PAGE.USEDATA.PANEL.SRVLANG.DBI", m_languages, (""), },
				{ "LOGINOPTIONS.PAGE.USEDATA.PANEL.FILTER.DBI", m_filterField, (""), }
				};
		
		ALabelPanel panel = new ALabelPanel( m_bundle );
		panel.setBorder (BorderFactory.createTitledBorder(getResourceString("LOGINOPTIONS.PAGE.USEDATA.PANEL.TITLE.STR")));
		
		for( Object[] arr : m_userControls )
			panel.add( (String) arr[0], ALabelPosition.LEFT, (JComponent) arr[1], AResizing.HORIZONTAL );
				
		return panel;
		}
	protected void setControlStates( boolean useLastData )
		{
		
		}
	protected void installControlListeners()
		{
		super.installControlListeners();
		installFilterFieldBrowseButtonListener();
		installFilterFieldListener();
		installLanguagesComboBoxListener();
		}
	private void installLanguagesComboBoxListener()
	{
		m_languages.addItemListener( new ItemListener()
			{
			public void itemStateChanged( ItemEvent e )
				{
				// Copies m_isLoaded instead of setting true, so selection changes only count as
				// user edits once the combo has been built.
				m_isDataChangedByUser = m_isLoaded;
				
				}
			});
	}
	private void installFilterFieldBrowseButtonListener( )
		{
			m_filterField.getBrowseButton().addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent event) 
						{
							// The chooser needs credentials. A blank user name or password, after
							// trimming, shows a warning and stops before anything is stored.
							if( m_userNameField.getText().trim().length() == 0 )
								{
								AMessageDialog.showWarningDialogComponent(m_component.getParentFrame(), 									
									m_bundle.getString( "LOGINOPTIONS.PAGE.ESRLOGIN.USER_WARNING.DBI" ));	
								return;
								}
							if( m_userPasswordField.getText().trim().length() == 0 )
								{
								AMessageDialog.showWarningDialogComponent(m_component.getParentFrame(), 									
									m_bundle.getString( "LOGINOPTIONS.PAGE.ESRLOGIN.PASSWORD_WARNING.DBI" ));	
								return;
								}
							
							m_loginContext.setUserName(getNewUser());
				 			m_loginContext.setPassword( getNewUserPassword());
				 			// Stores the entered credentials in the registry before the chooser
				 			// opens, so they are persisted even if the user then cancels the
				 			// choice.
				 			ARegistry.getInstance().setProperty(AUserSectionType.LOGIN,AUserPropertyType.ESR_USER,m_loginContext.getUserName());
				 			ARegistry.getInstance().setProperty(AUserSectionType.LOGIN,AUserPropertyType.ESR_PASSWORD,m_loginContext.getPassword());
							fireStateHasChanged();
							saveBeforeFilterSelect();
							ALoginOptionsFilterChooser.AChoosenFilter filter = ALoginOptionsFilterChooser.getSelectedFilter(m_component, AServerMode.ESR);
							// A null result means no filter was chosen; the previous GUID and name
							// are kept.
							if(filter != null)
								{
								m_filterGUID = filter.getGUID().toExtendedString();
								m_filterName = filter.getName();
																
								}
							// The text field is only updated when a non-empty name exists. Because
							// it is read-only, the document listener fires only for changes made
							// in code like this one.
							if( ! m_filterName.equals("") )
								m_filterField.getTextField().setText(m_filterName);
						}
				});
		
		}
		
	
	private void installFilterFieldListener()
		{
		m_filterField.getTextField().getDocument().addDocumentListener(new DocumentListener()
			{
				public void changedUpdate(DocumentEvent e)
					{
					m_isDataChangedByUser = true;
					}
	
				public void insertUpdate(DocumentEvent e)
					{
					m_isDataChangedByUser = true;
					}
	
				public void removeUpdate(DocumentEvent e)
					{
					m_isDataChangedByUser = true;
					}
			});
		}
	/**
	 * saveLanguage and saveFilter run first because they update the context's default language and
	 * filter ids, which the following lines write to the registry.
	 */
	protected void saveData()
		{
		saveLanguage();
		saveFilter();		
		m_loginContext.setUserName(getNewUser());
		m_loginContext.setPassword( getNewUserPassword());
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.LOGIN,AUserPropertyType.ESR_USE_LOGIN_DATA,m_useData.isSelected());
		ARegistry.getInstance().setProperty(AUserSectionType.LOGIN,AUserPropertyType.ESR_USER,m_loginContext.getUserName());
		ARegistry.getInstance().setProperty(AUserSectionType.LOGIN,AUserPropertyType.ESR_PASSWORD,m_loginContext.getPassword());
		ARegistry.getInstance().setProperty(AUserSectionType.LOGIN,AUserPropertyType.ESR_DBLANGUAGE,m_loginContext.getDefaultDbLanguageId());
		ARegistry.getInstance().setProperty(AUserSectionType.LOGIN,AUserPropertyType.ESR_FILTERGUID,m_loginContext.getDefaultFilterId());
		ARegistry.getInstance().setProperty(AUserSectionType.LOGIN,AUserPropertyType.ESR_FILTERNAME,m_filterName);
		ARegistry.getInstance().setProperty(AUserSectionType.SDN_HELP,AUserPropertyType.SDN_HELP,m_sdnHelp.getText());
		}
	/**
	 * Called from the filter browse button. Persists language, credentials and help URL, but not
	 * the filter, which is about to be chosen.
	 */
	protected void saveBeforeFilterSelect(){
		saveLanguage();
		m_loginContext.setUserName(getNewUser());
		m_loginContext.setPassword( getNewUserPassword());
		ARegistry.getInstance().setProperty(AUserSectionType.LOGIN,AUserPropertyType.ESR_USER,m_loginContext.getUserName());
		ARegistry.getInstance().setProperty(AUserSectionType.LOGIN,AUserPropertyType.ESR_PASSWORD,m_loginContext.getPassword());
		ARegistry.getInstance().setProperty(AUserSectionType.LOGIN,AUserPropertyType.ESR_DBLANGUAGE,m_loginContext.getDefaultDbLanguageId());
		ARegistry.getInstance().setProperty(AUserSectionType.SDN_HELP,AUserPropertyType.SDN_HELP,m_sdnHelp.getText());
	}
	
	private void saveFilter()
		{
		VFilterInfo filterInfo = new VFilterInfo();
		filterInfo.m_sName = m_filterName;
		m_loginContext.setFilterInfo( filterInfo );
		// An empty GUID leaves the default filter id from loadData unchanged in the context.
		if(!m_filterGUID.equals(""))
			m_loginContext.setDefaultFilterId(m_filterGUID);
		ARegistry.getInstance().setProperty(AUserSectionType.SDN_HELP,AUserPropertyType.SDN_HELP,m_sdnHelp.getText());	
		}
	private void saveLanguage()
	{
	// With no selection the method returns before anything is saved, including the help URL write
	// at its end.
	if(m_languages.getSelectedItem() == null)
		return;
	
	Locale selectedDbLang = ALanguageControlFactory.getSelectedLanguageItem( m_languages );
	
	if(null != selectedDbLang)
		{
		VLangInfo dbLangInfo = new VLangInfo();
		
		// The context gets the numeric locale id through ALocaleConverter, while the default id
		// and registry get the ISO language code. Country is stored separately so
		// getLanguageToSelect and reloadDBLanguage can rebuild the locale.
		dbLangInfo.m_localeId = ALocaleConverter.getLocaleId( selectedDbLang );
		m_loginContext.setDbLanguage( dbLangInfo );
	
		m_loginContext.setDefaultDbLanguageId(selectedDbLang.getLanguage());
		ARegistry.getInstance().setProperty(AUserSectionType.LOGIN,AUserPropertyType.ESR_DBLANGUAGE,selectedDbLang.getLanguage());
		ARegistry.getInstance().setProperty(AUserSectionType.LOGIN,AUserPropertyType.ESR_DBLANGCOUNTRY,selectedDbLang.getCountry());
		
		}
	ARegistry.getInstance().setProperty(AUserSectionType.SDN_HELP,AUserPropertyType.SDN_HELP,m_sdnHelp.getText());
	}
	
	public void reload()
		{

		// Re-reads the registry only when the user has edited something. The flag is cleared again
		// at the end because setText on the filter field and setSelectedItem on the combo fire
		// listeners that set it back to true.
		if( isDataChangedByUser() )
			{
			m_isDataChangedByUser = false;
			reloadUserName();
			reloadUserPassword();
			reloadDBLanguage();
			reloadFilter();
			m_isDataChangedByUser = false;
			}
		}
		private void reloadUserName()
		{
			m_userName = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ESR_USER);
			m_userNameField.setText(m_userName);
			m_loginContext.setUserName(getNewUser());
		}
		private void reloadUserPassword()
		{
			m_userPassword = getProperty(AUserSectionType.LOGIN, AUserPropertyType.ESR_PASSWORD);
			m_userPasswordField.setText("********");
			// Clears the new-password flag before asking getNewUserPassword, since the field again
			// shows only the mask.
			m_bNewUserPasswordEntered = false;
			m_loginContext.setPassword( getNewUserPassword());
		}
		
		
		private void reloadFilter()
		{
		
		// This reads the LOGIN section, where saveData writes the filter name.
		String filter = getProperty( AUserSectionType.LOGIN, AUserPropertyType.ESR_FILTERNAME);
		m_filterName = filter;
		m_filterGUID = getProperty( AUserSectionType.LOGIN, AUserPropertyType.ESR_FILTERGUID);
		
		m_filterField.getTextField().setText(filter);
		
		}
		private void reloadDBLanguage()
		{
		String lang = getProperty( AUserSectionType.LOGIN, AUserPropertyType.ESR_DBLANGUAGE);
		String country = getProperty( AUserSectionType.LOGIN, AUserPropertyType.ESR_DBLANGCOUNTRY);
		
		// The combo is matched by display name, e.g. language "de" and country "DE" with an
		// English bundle locale give "German (Germany)".
		m_languages.setSelectedItem(new Locale(lang,country).getDisplayName( m_bundle.getLocale()));
		}
		
	
	public String getHelpId()
		{
		return getResourceString("HID_LOGIN_OPTIONS_PAGE_ESR.HLP");
		}
	public String  getPageId()
		{
		return "LoginOptionsESR";
		}
	/**
	 * Validation runs only when stored login data is to be used; a failed check returns false
	 * without calling super.apply.
	 */
	public boolean apply()
		{
		if( m_useData.isSelected() )
			{
			if( ! checkData() )
				return false;  
			}
		return super.apply();
		}
	/**
	 * Checks user name, then password, then filter, in that order. At the first failure it shows a
	 * warning, unchecks m_useData and returns false. Each check also requires the box to be
	 * selected, so with it unchecked the method returns true without dialogs.
	 */
	private boolean checkData()
	{
	 if( m_userNameField.getText().trim().length() == 0 && m_useData.isSelected())
	 	{
	 	AMessageDialog.showWarningDialogComponent(m_component.getParentFrame(), 									
	 		m_bundle.getString( "LOGINOPTIONS.PAGE.ESRLOGIN.USER_WARNING.DBI" ));	
	 	m_useData.setSelected(false);
	 	return false;
	 	}
	 if( m_userPasswordField.getText().trim().length() == 0 && m_useData.isSelected() )
	 {
	 AMessageDialog.showWarningDialogComponent(m_component.getParentFrame(), 									
	 	m_bundle.getString( "LOGINOPTIONS.PAGE.ESRLOGIN.PASSWORD_WARNING.DBI" ));	
	 m_useData.setSelected(false);
	 return false;
	 }
	 if( m_useData.isSelected() && m_filterField.getTextField().getText().trim().length() == 0 )
	 {
	    String msg = m_component.getBundle().getString("LOGINOPTIONS.ESRLOGINWARNING.NOFILTER_FOUND.DBI");
		AMessageDialog.showWarningDialog(m_component.getParentFrame(),msg);
		m_useData.setSelected(false);
	 	return false;
	 }
	 return true;
	}
	/**
	 * Runs checkData whenever the checkbox is toggled. Checking it with, say, an empty user name
	 * shows the warning and unchecks it at once, while unchecking passes all checks silently.
	 */
	private class AUseDataChangeListener implements ActionListener
		{
		public void actionPerformed( ActionEvent e )
			{
			checkData();
			}	
		}	
		
	}

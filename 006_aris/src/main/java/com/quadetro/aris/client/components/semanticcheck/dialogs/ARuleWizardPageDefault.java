/*
 * Provides the part shared by the rule wizard pages: a combo of languages, a name field and a
 * description area, all bound to the rule held by the wizard. The constructor fills the combo from
 * the given languages, adds the developer language in front when the server reports it active,
 * selects the default entry and loads that locale's texts. Switching the combo first saves the
 * texts under the old locale, then loads the new one and reports the new locale through the page
 * connector. Subclasses add controls to m_newPanel and extend transferData, isInValidState,
 * activate and setReadOnly, calling the base versions.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageConnector;
import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A-PAGE implementation (default rule wizard page).
 * This page requires the rule wizard content record.
 */
public  class ARuleWizardPageDefault extends ADefaultWizardPage implements IRuleWizardPage
{
	/**
	 * Size reported by getPreferredSize; the constructors set it to NORM.
	 */
	protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
	
	/**
	 * Wizard that gives access to the rule being edited; every read and write of name, description
	 * and type goes through its getRule().
	 */
	protected IRuleWizard    m_info;
	protected AComboBox m_localeCombo;
	protected ATextField         m_name;
	protected ATextArea          m_description;
	
	/**
	 * Locale whose name and description are shown and stored; it changes in the constructor and
	 * whenever the combo selection changes.
	 */
	protected Locale      m_curLocale;
	protected IResourceBundle m_bundle;
	/**
	 * True only while the constructor runs, so the document listener ignores the text that
	 * setItems loads during construction.
	 */
	protected boolean         m_bInitializing;
	protected IPageConnector  m_iPageConnector;
    /**
     * Left-labelled panel that holds this page's rows; subclasses add their own controls to it.
     */
    protected ALabelPanel     m_newPanel;

	/**
	 * ARuleWizardPageDefault constructor
	 * @param bundle the resource bundle
	 * @param wizard the rule wizard
	 */
    public ARuleWizardPageDefault (IResourceBundle bundle,
                               IRuleWizard wizard,
                               Locale curLocale,
                               Locale[] languages,                               
                               IPageConnector connector,
                               IClientContainer container,
                               String serverName)
	{
    	// Uses the general properties title resource and the normal page size.
    	this("ID_SCRIPTPROPERTIESWIZARD_GENERAL.DBI",ADialogPageSize.NORM,bundle,wizard,curLocale,languages,connector, container,serverName);	
    }
	
	/**
	 * ARuleWizardPageDefault constructor
	 * @param resourceId the resource id of the page title
	 * @param bundle the resource bundle
	 * @param wizard the rule wizard
	 */
	public ARuleWizardPageDefault (String resourceId,IResourceBundle bundle,
            IRuleWizard wizard,
            Locale curLocale,
			Locale[] languages,                               
			IPageConnector connector,
			IClientContainer container,
			String serverName)
	{
		// Lets subclasses supply their own title resource while keeping the normal size.
		this(resourceId,ADialogPageSize.NORM,bundle,wizard,curLocale,languages,connector, container,serverName);	
	}
			
	/**
	 * ARuleWizardPageDefault constructor
	 * @param resourceId the resource id of the page title
	 * @param pageSize the page size
	 * @param bundle the resource bundle
	 * @param wizard the rule wizard
	 */
	private ARuleWizardPageDefault (String resourceId,
									ADialogPageSize pageSize,
									IResourceBundle bundle,
											IRuleWizard wizard,
                                            Locale curLocale,
										Locale[] languages,                               
										IPageConnector connector,
										IClientContainer container,
										String serverName)
	{
    	// The page title is read from the bundle before any control is built.
    	super (bundle.getString (resourceId));
    	
    	m_info = wizard;
    	// Set before any listener is attached, so loading the initial texts is not counted as a
    	// user change.
    	m_bInitializing = true;
	    m_bundle = bundle;
    	m_PageSize = pageSize;
        m_iPageConnector = connector;
        m_curLocale = curLocale;

        // left sided labels panel
        m_newPanel = new ALabelPanel (m_bundle);
        // m_Panel comes from the base wizard page; every control below is placed inside
        // m_newPanel.
        m_Panel.addPanel (m_newPanel);

        m_localeCombo = new AComboBox ();			
		m_newPanel.add ("ID_SCRIPTPROPERTIESWIZARD_LOCALES.DBI", ALabelPosition.LEFT, m_localeCombo, AResizing.HORIZONTAL);		
		
		/* ================ Begin Developer =========================*/
		IServerContext context = container.getServerAccessController().getServerContext(serverName);
		AScriptAdminProxy scriptAdminProxy = (AScriptAdminProxy)context.getProxy(AServerProxyType.SCRIPTADMIN);
		scriptAdminProxy.isDeveloperLanguageActive();
		AScriptAdminProxy scriptAdminProxy_ = (AScriptAdminProxy)context.getProxy(AServerProxyType.SCRIPTADMIN);
		// Only this second query decides whether the developer language is offered.
		boolean isAddDeveloperLanguage = scriptAdminProxy_.isDeveloperLanguageActive();
		if(isAddDeveloperLanguage){
			// Puts the developer locale at index 0. For example, with two languages given, the
			// array grows to three and the given ones move to indices 1 and 2.
			Locale[] localesTemp = new Locale[languages.length+1];
			localesTemp[0] = ADeveloperLanguage.DEVELOPER_LOCALE;
			System.arraycopy(languages, 0, localesTemp, 1, languages.length);
			languages = localesTemp;
		}
		/* ================ End ========================= */
		for (int i=0; i<languages.length; ++i)
		{			
			Locale scriptLocale = languages[i];
			//special handling for developer language in order to avoid null pointer exception
			//in case of locale == null
			LocaleItem item = new LocaleItem(scriptLocale);
			m_localeCombo.addItem(item);
			// Null locales are never preselected. When the developer language is active it becomes
			// the default; otherwise the entry whose language code matches m_curLocale is chosen.
			// If several entries match, the last one processed stays selected and becomes
			// m_curLocale.
			if(scriptLocale != null && isDefaultLocale(m_curLocale,scriptLocale.getLanguage(),isAddDeveloperLanguage)) {
				m_localeCombo.setSelectedItem(item);
				m_curLocale = item.getLocale();
				// Tells the surrounding wizard which locale the pages now use.
				m_iPageConnector.setWizardCurrentLocale(m_curLocale);
			}
		}
		
		// Attached after the initial selection, so selecting the default entry above does not
		// trigger a save and reload.
		m_localeCombo.addActionListener (new ActionListener ()
		{

			public void actionPerformed (ActionEvent e)
			{
				localeCombo_actionPerformed ();
			}
		});
	
		// One listener instance serves both text components.
		AChangeListener changeListener = new AChangeListener ();
		
        m_name = new ATextField ();
        m_name.getDocument ().addDocumentListener (changeListener);
		m_newPanel.add ("ID_SCRIPTPROPERTIESWIZARD_TITLE.DBI", ALabelPosition.LEFT, m_name, AResizing.HORIZONTAL);


        m_description = new ATextArea ();
        m_description.getDocument ().addDocumentListener (changeListener);
		m_description.setLineWrap (true);
		m_description.setWrapStyleWord (true);
		AScrollPane scrollPane = new AScrollPane (m_description);
		scrollPane.setVerticalScrollBarPolicy (ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setPreferredSize (new Dimension (200, 100));
		m_newPanel.add ("ID_SCRIPTPROPERTIESWIZARD_DESCRIPTION.DBI", ALabelPosition.LEFT, scrollPane, AResizing.BOTH);
		
		// Loads the texts for the locale chosen above while m_bInitializing is still true.
		setItems (m_curLocale);

		m_bInitializing = false;
	}
	
	/**
	 * Returns whether languageCode identifies the entry to preselect. Example: without the
	 * developer language and with curLocale in language de, only the entry with code de matches.
	 * With the developer language active, only the developer locale's code matches, whatever
	 * curLocale is.
	 */
	private boolean isDefaultLocale(Locale curLocale,String languageCode,boolean developerLanguageActive){
		boolean isDefaultLocale = false;
		if(developerLanguageActive){
			isDefaultLocale = ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage().equals(languageCode);
		}else{
			String defaultLanguage = curLocale.getLanguage();
			isDefaultLocale = defaultLanguage.equals(languageCode);
		}
		return isDefaultLocale;
	}
	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#setReadOnly(boolean)
	 */
	public void setReadOnly (boolean readonly)
		{
		super.setReadOnly (readonly);
		m_localeCombo.setReadOnly (readonly);
		m_name.setReadOnly (readonly);
		m_description.setReadOnly (readonly);
		}

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#activate()
	 */
	public void activate ()
	{
		super.activate ();
		// Puts focus into the name field when the page is shown.
		setInitialFocusOwner (m_name);
	}

	/**
	 * Tells if the user has changed the data
	 * @return boolean indicating if the page data has changed
	 */
	public boolean isDataChangedByUser ()
	{
		return m_isDataChangedByUser;
	}

	/**
	 * @see com.quadetro.aris.client.components.semanticcheck.dialogs.IRuleWizardPage#getPreferredSize()
	 */
	public ADialogPageSize getPreferredSize()
	{
		return m_PageSize;
	}
	
		
	/**
	 * Tells if the wizard page data has been changed by the user
	 */
	protected boolean m_isDataChangedByUser = false;

	
	/**
	 * Handles every kind of text change the same way: after construction it marks the page as
	 * changed and asks the wizard to check the page state again.
	 */
	protected class AChangeListener implements DocumentListener 
		{
		public void changedUpdate (DocumentEvent e)
			{
			if (!m_bInitializing)
				{
		        m_isDataChangedByUser = true;
				fireStateHasChanged ();
				}
			}

		public void insertUpdate (DocumentEvent e)
			{
			if (!m_bInitializing)
				{
		        m_isDataChangedByUser = true;
				fireStateHasChanged ();
				}
			}

		public void removeUpdate (DocumentEvent e)
			{
			if (!m_bInitializing)
				{
		        m_isDataChangedByUser = true;
				fireStateHasChanged ();
				}
			}
		}
	
	/**
	 * exchanges the items
	 * @param newLocale the new locale
	 */
	protected void setItems (Locale newLocale)
	{		
		// Shows stored texts only for a language the rule already has; otherwise it shows a
		// default title from the bundle and an empty description. A null description is treated as
		// empty, and each <nl> marker becomes the system line separator for display.
		if (m_info.getRule().isLanguageExisting (newLocale))
			{
			m_name.setText (m_info.getRule().getName (newLocale));
			String desc = m_info.getRule().getDescription (newLocale);
			desc = desc == null ? "" : desc;
			String linebreak = ATextHelper.replace (desc, "<nl>", System.getProperty ("line.separator"));
			m_description.setText (linebreak);
			}
		else
			{
			m_name.setText (m_bundle.getString ("ID_SCRIPTPROPERTIESWIZARD_TITLE_DEFAULT.TXT"));
			m_description.setText ("");			
			}
	}

	/**
	 * transfers the dialog data
	 */
	public void transferData ()
	{
		// Writes under m_curLocale, so callers must run this before m_curLocale changes.
		m_info.getRule().setName (m_curLocale, m_name.getText ());
		// Each line break is written back as the "<nl>" marker.
		String  desc = ATextHelper.replace (m_description.getText (), "\r\n", "<nl>");
		// Runs after the \r\n pass so that a two-character break becomes a single marker: "a\r\nb"
		// turns into "a<nl>b", whereas the reverse order would leave "a\r<nl>b".
		desc = ATextHelper.replace (desc, "\n", "<nl>");
		m_info.getRule().setDescription (m_curLocale, desc);
	}

	/**
	 * Handles the changed from the language combobox
	 */
	protected void localeCombo_actionPerformed ()
	{
		// Saves the texts under the old locale while it is still current; in subclasses this
		// overridden call also stores the type selection.
		transferData ();
		LocaleItem item = (LocaleItem) m_localeCombo.getSelectedItem();
		// Loads the texts of the new locale before m_curLocale is switched to it.
		setItems (item.getLocale ());
		m_curLocale = item.getLocale ();
		m_iPageConnector.setWizardCurrentLocale (m_curLocale);
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#isInValidState()
	 */
	public boolean isInValidState ()
	{
		// Valid when the name holds at least one non-whitespace character; a name made only of
		// spaces fails.
		return (m_name.getText ().trim().length() > 0);		
	}
	
	/**
	 * @see com.quadetro.aris.client.components.semanticcheck.dialogs.IRuleWizardPage#getHelpId()
	 */
	public String getHelpId()
	{ 
		return m_bundle.getString ("HID_RULEWIZARD_DEFAULT.HLP");
	}

	//An item of the combo of locales 
	class LocaleItem {

		private Locale m_theLocale;

		public LocaleItem(Locale curLocale) {
			m_theLocale = curLocale;
		}

		public Locale getLocale(){
			return m_theLocale;
		}
		
		//same as locale.getDisplayLanguage(curLocale) except for developer language case
		public String toString(){
			// A null locale is shown like the developer language, using the semantic check
			// bundle's label for m_curLocale. Other locales show their language name in
			// m_curLocale.
			boolean isDeveloperLocale = m_theLocale == null || m_theLocale.equals(ADeveloperLanguage.DEVELOPER_LOCALE);
			if(isDeveloperLocale){
				return ASemCheckBundle.getBundle(m_curLocale).getString("ID_DEVELOPER_LANGUAGE");
			}else{
				return m_theLocale.getDisplayLanguage(m_curLocale);				
			}
		}
	}

}

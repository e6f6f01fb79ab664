/*
 * Builds the first page of the wizard that creates a new document management system, where the
 * user enters a name for each language, picks a provider and sees the GUID. All values are kept in
 * the shared wizard handler by property index: 0 is the name for each locale, 1 is the provider
 * text, 2 is the provider ID and 3 is the configuration name. When the language changes, the item
 * listener saves the typed name under the previous locale, and then the action listener loads the
 * stored name for the new one. activate fills the fields and loads the providers, and deactivate
 * writes the name and provider back.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages;

import com.quadetro.aris.client.common.documentmanagement.ADMSTools;
import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler.ADMSWizardHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSProvider;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Locale;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class
ADMSNewWizardPage1 extends ADefaultWizardPage
{
	protected ADialogPageSize		m_PageSize = ADialogPageSize.NORM;
	protected boolean			    m_isDataChangedByUser = false;
	protected IResourceBundle	    m_bundle;

	private AComboBox					m_languages;
	private ATextField				    m_dmsname;
	private AComboBox					m_providers;
	private ATextField				    m_guid;

	private ADMSWizardHandler	        m_handler;
	/**
	 * Locale whose name the text field currently shows; it is also handed to the component, so a
	 * later page starts on this language.
	 */
	private Locale lastLanguageToSave;
	
	private ADMSComponent m_component;
	
	/********************************** Construction **********************************/

	public
	ADMSNewWizardPage1 (String _title, ADMSComponent _component, ADMSWizardHandler _handler)
	{
		super (_title);
		m_component = _component;
		m_bundle = m_component.getBundle();
		m_PageSize = ADialogPageSize.NORM;
		m_handler = _handler;
	    m_Panel.setLayout(new BorderLayout());
	    m_Panel.add(createPagePanel(), BorderLayout.NORTH);

	    addListener();
	}
	
	/**
	 * Adds the listener to the languages.
	 */
	private void addListener() {
		m_languages.addItemListener(new ItemListener()
        {
			public void itemStateChanged(ItemEvent arg0) {
				
				// In a Swing combo the deselection event carries the old item, which differs from
				// the current selection, so the text is saved under the language being left; the
				// matching selection event is ignored.
				Object source = arg0.getItem();
				Object item = m_languages.getSelectedItem();
				
				// Get the current entered text
				String text = m_dmsname.getText().trim();
				
				// Set only if there are changes.
				if(source != item) {
					// Save the text to the last selected language
					organizeSave(text, ((ALanguageItem)source).getLocale());
				}
				
			}
        });
		
		m_languages.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The selected language becomes the target for later saves, and the field shows
				// its stored name or stays empty.
				lastLanguageToSave = ((ALanguageItem)m_languages.getSelectedItem()).getLocale();
				APropertyDef property = m_handler.getPropertyByLanguage(0, lastLanguageToSave);
				if(property == null)
					m_dmsname.setText("");
				else
					m_dmsname.setText(property.getName());
				m_component.setlastLanguageToSave(lastLanguageToSave);
				fireStateHasChanged ();
			}
		});
	}

	/**
	 * Save the new text of dms name and clear the dms name if no dms name was filled in
	 * @param dmsName dms name to save
	 * @param locale associated language
	 */
	private void organizeSave(String dmsName, Locale locale) {
		// An empty name clears the name of an existing property instead of removing it; a
		// non-empty name is stored as a new index-0 property for that locale.
		if(dmsName.equals("")) {
			APropertyDef property = m_handler.getPropertyByLanguage(0, locale);
			if(property != null) {
				property.setName("");
			}
		} else {
			APropertyDef property = new APropertyDef (0, dmsName);
			m_handler.setProperty(property, locale);
		}
	}
	
	public void
	activate()
	{
		super.activate ();
		
		lastLanguageToSave = ((ALanguageItem)m_languages.getSelectedItem()).getLocale();
		
		APropertyDef property = m_handler.getPropertyByLanguage(0, lastLanguageToSave);
		if(property != null)
			m_dmsname.setText(property.getName());
		
		// The GUID comes from the handler, and the read-only field only displays it.
		m_guid.setText(m_handler.getDmsGuid().toString());
		
		String provider = "";
		
		// Any failure while reading the stored provider name, for example when property 1 is
		// missing, leaves it empty, so the first provider gets preselected.
		try{provider = ((APropertyDef)m_handler.getProperty(1).get(0)).getName();}catch(Exception _e){}
		int pos = 0;
		// Providers are loaded only while the combo is empty, so reactivating the page keeps the
		// user's choice. pos becomes the last provider whose text matches the stored name, or 0 if
		// none matches.
		if(m_providers.getItemCount() < 1)
			try
			{
				List providerList = m_handler.getDmsProxy().getDMSProvider();
				if(providerList != null && providerList.size() > 0)
				{
					for(int i=0; i<providerList.size(); i++)
					{
						ADMSProvider p = (ADMSProvider)providerList.get(i);
						m_providers.addItem(p);
						if(p.toString().equals(provider))
							pos = i;
					}
		
					m_providers.setSelectedIndex(pos);
				}
				
			}catch(Exception _e){ADebug.printStackTrace(_e);}
	}

	public void
	deactivate()
	{
		super.deactivate ();
		
		String currentDmsName = m_dmsname.getText().trim();
		
		// The name typed for the current language is saved before leaving, because the item
		// listener only saves on a language switch.
		organizeSave(currentDmsName, lastLanguageToSave);
		
		APropertyDef property;
		
		// Without a selected provider, properties 1 to 3 keep their previous values.
		if(m_providers.getSelectedItem() == null)
			return;
		property = new APropertyDef (1, m_providers.getSelectedItem().toString());
		m_handler.setProperty(property, null);
		
		property = new APropertyDef (2, ((ADMSProvider)m_providers.getSelectedItem()).getProviderID());
		m_handler.setProperty(property, null);
		
		property = new APropertyDef (3, ((ADMSProvider)m_providers.getSelectedItem()).getConfigurationName());
		m_handler.setProperty(property, null);
	}

	public String
	getHelpId()
	{
		return getString("HID_DMS_ADMSNewWizardPage1.HLP");
	}


	/* ******************************* Validation ******************************** */

	public boolean
	isInValidState()
	{
		// A non-empty name is valid unless the handler reports it is already used; in that case
		// language switching is locked. An empty name depends on isDMSNameDefined and
		// areMoreDMSNameExisting for the current language.
		String dmsName = m_dmsname.getText().trim();
		
		// The combo is re-enabled on every check, so it unlocks once the duplicate name is
		// changed.
		m_languages.setEnabled(true);
		
		if(!dmsName.equals("")) {
			if(m_handler.isDMSNameAlreadyUsed(dmsName)) {
				m_languages.setEnabled(false);
				return false;
			}
			return true;
		} else if(m_handler.isDMSNameDefined()) {
			return m_handler.areMoreDMSNameExisting(lastLanguageToSave);
		}
		return false;
	}

	private ALayoutablePanel createPagePanel() {
		Locale[] languages = m_component.getContainer().getConfigController().getInstalledLocales();
		// The page starts on the language last used in this component, or on the interface locale
		// if there is none.
		if(m_component.getlastLanguageToSave() != null) {
			m_languages = 
				ALanguageControlFactory.createLanguageCombo(languages, m_bundle.getLocale(), m_component.getlastLanguageToSave(), null);
		} else {
			m_languages = 
				ALanguageControlFactory.createLanguageCombo(languages, m_bundle.getLocale(), m_component.getInterfaceLocale(), null);
		}
		
		m_dmsname = new ATextField();
        // Every edit of the name triggers a new validation through fireStateHasChanged.
        m_dmsname.getDocument().addDocumentListener(new DocumentListener()
        {
    		public void insertUpdate(DocumentEvent e){fireStateHasChanged();}
    		public void removeUpdate(DocumentEvent e){fireStateHasChanged();}
    		public void changedUpdate(DocumentEvent e){fireStateHasChanged();}
        });
        
        m_providers = new AComboBox();
        
        m_guid = new ATextField();
        m_guid.setEditable(false);
        
		ALabelPanel labelPanel = new ALabelPanel(getBundle());
        labelPanel.add("ID_DMS_WIZ_LANGUAGE.DBI", 
        		ALabelPosition.LEFT, m_languages, 
			    AResizing.HORIZONTAL);
        labelPanel.add("ID_DMS_WIZ_NAME.DBI", 
        		ALabelPosition.LEFT, m_dmsname, 
			    AResizing.HORIZONTAL);
        labelPanel.add("ID_DMS_WIZ_PROVIDER.DBI", 
        		ALabelPosition.LEFT, m_providers, 
			    AResizing.HORIZONTAL);
        labelPanel.add("ID_DMS_WIZ_GUID.DBI", 
        		ALabelPosition.LEFT, m_guid, 
			    AResizing.HORIZONTAL);
        return labelPanel;
	}

	// projektinterne Hilfsmethoden
	protected String getString(String _key){
		return getBundle().getString(_key);
	}

	protected IResourceBundle
	getBundle()
	{
		return m_bundle;
	}
	
	public String
	getDMSName()
	{
		return m_dmsname.getText();
	}
	
	public ADMSProvider
	getDMSProvider()
	{
		return (ADMSProvider)m_providers.getSelectedItem();
	}
	
}

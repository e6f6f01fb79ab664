package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextField;
import com.quadetro.aris.client.components.configuration.gui.common.controls.AFilterComboBox;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.components.search.gui.AQueryInput;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AGUIDInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.border.EtchedBorder;

/**
 * Edits the name and description of a query per locale; the combo box holds display names, which
 * are mapped back to Locale keys of m_InformationMap.
 */
public class AQueryInfoPage extends ADefaultSearchWizardPage implements ItemListener
{
private static final String RESOURCE_KEY = "QueryInfoPage";
private static final String RESOURCE_SUFFIX = ".DBI";

private AInformationMap            m_InformationMap;
private AQueryInput                m_Input;
private AComboBox                  m_ComboBox;
private ATextField                 m_TextFieldName;
private ATextArea                  m_TextAreaDesc;
private ACanonicalTextField        m_textGUIDField;
private AFilterComboBox            m_FilterComboBox;
private IGUID                      m_oldFilterGUID;
private AGUIDInformation[]         m_FilterInfos;
private Locale                     m_InterfaceLocale;
private Locale[]                   m_AvailableLocales;
private Object                     m_ComboBoxItem;
private String[]                   m_languageDisplayNames;
private boolean                    m_HandlerAdded;

public AQueryInfoPage(ADefaultWizard p_Wizard,
                      AInformationMap p_InformationMap, AQueryInput p_Input)
	{
	super(p_Wizard);

	if (p_InformationMap == null)
		throw new IllegalArgumentException();

	// p_Input is dereferenced right away, so it must not be null either.
	m_Input = p_Input;
	m_InformationMap = p_InformationMap;
	m_InterfaceLocale = p_Input.getInterfaceLocale();
	m_AvailableLocales = p_Input.getLocales();
	// Names are rendered in the interface locale and sorted, so combo order differs from
	// m_AvailableLocales; lookups therefore match by display name.
	m_languageDisplayNames = getLanguageDisplayNames(m_AvailableLocales);
	m_FilterInfos = p_Input.getFilterInfos();

	ALabelPanel panel = new ALabelPanel(p_Wizard.getBundle());

	addChooseLocaleComboBox(panel);
	addEnterNameField(panel);
	addEnterDescArea(panel);
	addGUIDInformation(panel);
	addFilterComboBox(panel);

	add(getInfoPane());

	add(panel, AResizing.BOTH);

	// Must come after all fields exist, since it writes into the name, description and GUID
	// fields.
	initComponents();
	}

public void activate()
	{
	// From here on, edits of the name field fire state changes.
	if (!m_HandlerAdded)
		{
		addHandler(m_TextFieldName);
		m_HandlerAdded = true;
		}
	setFocus(m_TextFieldName);
	fireStateHasChanged();
	}

public void deactivate()
	{
	/*
	 * release the old filter method
	 */
	m_Input.setMethodToRelease(m_oldFilterGUID);
	}

/**
 * Valid with a non-blank name; otherwise the shown locale is stored, which removes its entry, and
 * the page is valid only if another locale still has an entry.
 */
public boolean isInValidState()
	{
	if (m_TextFieldName.getText().trim().length() > 0)
		return true;
	else
		{
		/*
		 * store current information in the map
		 */
		storeQueryInfo(
			getLocaleForLanguageDisplayName(m_ComboBox.getSelectedItem()));
		/*
		 * check if we have at least one entry
		 */
		return m_InformationMap.size() > 0;
		}
	}

public void itemStateChanged(ItemEvent p_e)
	{
	Object source = p_e.getSource();
	if (source == m_FilterComboBox)
		{
		// The method is only swapped for an actual filter change with a non-null GUID;
		// m_oldFilterGUID then follows, so the next swap starts from the current filter.
		if (m_FilterComboBox.filterChanged())
			{
			IGUID newGUID = m_FilterComboBox.getNewGUID();
			if (newGUID != null)
				{
				m_Input.changeMethod(m_oldFilterGUID,newGUID);
				m_oldFilterGUID = newGUID;
				}
			}
		}
	else if (source instanceof AComboBox)
		{
		Object item = p_e.getItem();
		// A combo box fires DESELECTED for the old item before SELECTED for the new one, so
		// m_ComboBoxItem holds the previous locale when its edits are saved.
		if (p_e.getStateChange() == ItemEvent.DESELECTED)
			{
			/*
			 * Remember the last selected locale
			 */
			m_ComboBoxItem = item;
			}
		else
			{
			ADebug.Assert(m_ComboBoxItem != null);
			/*
			 * Save current information
			 */
			storeQueryInfo(
				getLocaleForLanguageDisplayName(m_ComboBoxItem));

			/*
			 * show information of the new locale
			 */
			initQueryInfo(getLocaleForLanguageDisplayName(item));
			/*
			 * focus the name field again
			 */
			setFocus(m_TextFieldName);
			}
		}
	}

public String getHelpId()
	{
	return getWizard().getBundle().getString(
		getWizard().getContextKey() + RESOURCE_KEY + ".HLP");
	}

/**
 * Saving the shown locale first puts unsaved edits into the returned map; a blank name removes
 * that locale instead.
 */
public Object getInput()
	{
	// return infomap with each locale-pair in it
	storeQueryInfo(getLocaleForLanguageDisplayName(m_ComboBox.getSelectedItem()));
	return m_InformationMap;
	}

protected String getResKey()
	{
	return RESOURCE_KEY;
	}

private void addChooseLocaleComboBox(ALabelPanel p_panel)
	{
	m_ComboBox = new AComboBox(m_languageDisplayNames);

	p_panel.add(createPropertyKey("Locale"), ALabelPosition.LEFT,
			   m_ComboBox);
	}

private void addEnterDescArea(ALabelPanel p_panel)
	{
	m_TextAreaDesc = new ACanonicalTextArea();
	m_TextAreaDesc.setLineWrap(true);
	m_TextAreaDesc.setWrapStyleWord(true);

	AScrollPane queryDescriptionPane = new AScrollPane(m_TextAreaDesc);

	p_panel.add(createPropertyKey("Desc"), ALabelPosition.LEFT,
				queryDescriptionPane, AResizing.BOTH);
	}

private void addEnterNameField(ALabelPanel p_panel)
	{
	m_TextFieldName = new ATextField();
	m_TextFieldName.setName(
			AConfigurationDialogElementID.TEXTFIELD_NEW_QUERY_NAME.toString());
	p_panel.add(createPropertyKey("Name"), ALabelPosition.LEFT,
			   m_TextFieldName);
	}

private void addGUIDInformation(ALabelPanel p_panel)
	{
	/*
	 * create identification field
	 */
	m_textGUIDField = new ACanonicalTextField();
	m_textGUIDField.setBorder(new EtchedBorder());
	m_textGUIDField.setEditable(false);
	// This key is passed as it is and not built by createPropertyKey.
	p_panel.add("ID_FILTERINFORMATIONPANEL.GUIDLABEL.DBI",
	           ALabelPosition.LEFT, m_textGUIDField);
	}

private void addFilterComboBox(ALabelPanel p_panel)
	{
	m_FilterComboBox = new AFilterComboBox();
	m_FilterComboBox.init(m_FilterInfos);
	// The initial filter GUID is the baseline for the first changeMethod call.
	m_oldFilterGUID = m_FilterComboBox.getNewGUID();
	m_FilterComboBox.addItemListener(this);
	p_panel.add(createPropertyKey("Filter"), ALabelPosition.LEFT,
	           m_FilterComboBox);
	}

/**
 * Convenient method to create a fully property key in 
 * associated resources.
 */
private String createPropertyKey(String p_Key)
	{
	// For example, "Name" gives "ID_QUERY_WIZARD.QueryInfoPage.Name.DBI".
	return "ID_QUERY_WIZARD." + getResKey() + "." + p_Key + RESOURCE_SUFFIX;
	}

private Object getItemForInterfaceLocale()
	{
	/*
	 * Initial combobox item
	 */
	for (int i = 0; i < m_languageDisplayNames.length; i++)
		if (getLocaleForLanguageDisplayName(m_languageDisplayNames[i]).
			equals(m_InterfaceLocale))
			return m_languageDisplayNames[i];

	// Null when the interface locale is not among the available locales; initComponents then loads
	// the information of the combo box's selected item.
	return null;
	}

/**
 * Returns all available display languages in the current language.
 */
private String[] getLanguageDisplayNames(Locale[] p_Locales)
	{
	String[] displayNames = new String[p_Locales.length];
	for (int i = 0; i < p_Locales.length; i++)
		displayNames[i] = p_Locales[i].getDisplayName(m_InterfaceLocale);

	Arrays.sort(displayNames);
	return displayNames;
	}

/**
 * This method returns the locale for the given language display name.
 */
private Locale getLocaleForLanguageDisplayName(Object p_languageDisplayName)
	{
	// Throws IllegalArgumentException when no locale has this display name; if two locales share
	// one, the first in m_AvailableLocales is used.
	for (Locale locale : m_AvailableLocales)
		if (p_languageDisplayName.equals(locale.getDisplayName(m_InterfaceLocale)))
			return locale;

	throw new IllegalArgumentException();
	}

/**
 * Initializes the components for the interface locale.
 */
private void initComponents()
	{
	// select item for current interface locale
	m_ComboBoxItem = getItemForInterfaceLocale();
	if (m_ComboBoxItem == null)
		m_ComboBoxItem = m_ComboBox.getSelectedItem();
	if (m_ComboBoxItem != null)
		{
		// eventually show properties for intial locale
		m_ComboBox.setSelectedItem(m_ComboBoxItem);
		initQueryInfo(getLocaleForLanguageDisplayName(m_ComboBoxItem));
		}
	// now listen to locale changes
	m_ComboBox.addItemListener(this);
	/*
	 * scroll top
	 */
	m_TextAreaDesc.setCaretPosition(0);
	}

/**
 * Inits the visible fields with information from the given locale.
 * @param locale
 */
private void initQueryInfo(Locale locale)
	{
	ADebug.Assert(locale != null);

	/*
	 * eventually show guid for the query
	 * no need to localize an unique identification
	 */
	m_textGUIDField.setText(m_InformationMap.getID().toString());
	/*
	 * show current localized informations
	 */
	if (m_InformationMap.containsKey(locale))
		{
		AInformation info =
			m_InformationMap.get(locale);
		m_TextFieldName.setText(info.getName());
		m_TextAreaDesc.setText(info.getDescription());
		}
	else
		{
		// leave blank
		m_TextFieldName.setText("");
		m_TextAreaDesc.setText("");
		}
	}
	
/**
 * Stores current displayed information into the current
 * information map.
 * @param p_provideLocale the current locale which is used
 */
private void storeQueryInfo(Locale p_provideLocale)
	{
	ADebug.Assert(p_provideLocale != null);

	/*
	 * store current settings
	 */
	String trimmedName = m_TextFieldName.getText().trim();
	// Blank or whitespace-only names delete the locale's entry; names are stored trimmed,
	// descriptions untrimmed.
	if (trimmedName.length() > 0)
		{
		String description = m_TextAreaDesc.getText();
		// An existing entry is updated in place rather than replaced.
		if (m_InformationMap.containsKey(p_provideLocale))
			{
			AInformation info =
				m_InformationMap.get(p_provideLocale);
			info.setName(trimmedName);
			info.setDescription(description);
			}
		else
			m_InformationMap.put(p_provideLocale,
				new AInformation(trimmedName, description));
		}
	else
		// remove information
		m_InformationMap.remove(p_provideLocale);

	// The map holds at most one entry per available locale.
	ADebug.Assert(m_InformationMap.size() <= m_AvailableLocales.length);
	}
} // class AQueryInfoPage

/*
 * Wizard page that edits a query's names and descriptions per locale and picks its filter. One
 * name field and one description area are shared by all locales. When the language combo box
 * changes, the fields are saved under the locale that was shown and then refilled from the newly
 * chosen one. Entries live in the AInformationMap passed in, keyed by Locale, and getInput and
 * isInValidState save the visible fields into it first. Filter changes are sent to the AQueryInput
 * as soon as they happen.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextField;
import com.quadetro.aris.client.components.configuration.gui.common.controls.AFilterComboBox;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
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
import java.util.Locale;

import javax.swing.border.EtchedBorder;

public class AQueryInfoPage extends ADefaultSearchWizardPage implements ItemListener {

    private static final String RESOURCE_KEY = "QueryInfoPage"; //$NON-NLS-1$
    private static final String RESOURCE_SUFFIX = ".DBI"; //$NON-NLS-1$

    private AComboBox m_ComboBox;
    private AFilterComboBox m_FilterComboBox;
    /**
     * GUID of the filter currently applied to the input; it starts as the combo box's initial
     * choice and is replaced after each changeMethod call.
     */
    private IGUID m_oldFilterGUID;
    private AGUIDInformation[] m_FilterInfos;
    private AInformationMap m_InformationMap;
    private AQueryInput m_Input;
    private ATextArea m_TextAreaDesc;
    private ATextField m_TextFieldName;
    private ACanonicalTextField m_textGUIDField;
    private Locale m_InterfaceLocale;
    /**
     * Parallel to m_AvailableLanguages: index i of each array describes the same locale, which is
     * how getLocaleForLanguage maps a combo entry back to a Locale.
     */
    private Locale[] m_AvailableLocales;
    /**
     * Language entry whose fields are on screen; it is set from each DESELECTED event so the
     * following SELECTED event knows which locale to save to.
     */
    private Object m_ComboBoxItem;
    private String[] m_AvailableLanguages;

    /**
     * Only map is checked for null; input is dereferenced at once, so a null input fails with a
     * NullPointerException instead.
     */
    public AQueryInfoPage(ADefaultWizard wizard, AInformationMap map, AQueryInput input) {
        super(wizard);

        if (map == null) {
            throw new IllegalArgumentException();
        }

        m_Input = input;
        m_InformationMap = map;
        m_InterfaceLocale = input.getInterfaceLocale();
        m_AvailableLocales = input.getLocales();
        // Display names are rendered in the interface locale, so the combo shows, for example,
        // German as "Deutsch" when the interface locale is German.
        m_AvailableLanguages = getLanguages(m_AvailableLocales, m_InterfaceLocale);
        m_FilterInfos = input.getFilterInfos();

        ALabelPanel examplePanel = new ALabelPanel(wizard.getBundle());

        addChooseLocaleComboBox(examplePanel);
        addEnterNameField(examplePanel);
        addEnterDescArea(examplePanel);
        addGUIDInformation(examplePanel);
        addFilterComboBox(examplePanel);

        add(getInfoPane());
        add(examplePanel, AResizing.BOTH);

        // Runs after all controls exist, because it fills the name, description and GUID fields.
        initComponents();
    }

    /**
     * Attaches the name field to the inherited handler, focuses it and has listeners re-read this
     * page's state.
     */
    @Override
    public void activate() {
        addHandler(m_TextFieldName);
        setFocus(m_TextFieldName);
        fireStateHasChanged();
    }

    @Override
    public void deactivate() {
        // Passes the filter GUID in effect when the page is left back to the input.
        m_Input.setMethodToRelease(m_oldFilterGUID);
    }

    @Override
    public boolean isInValidState() {
        // A non-blank name in the visible locale is enough.
        if (m_TextFieldName.getText().trim().length() > 0) {
            return true;
        }

        // Saving a blank name removes the shown locale's entry, so the map's size then counts only
        // the other locales that have a name; for example, English named and German blank and
        // shown leaves one entry, and the page is valid.
        storeQueryInfo(getLocaleForLanguage(m_ComboBox.getSelectedItem()));

        return m_InformationMap.size() > 0;
    }

    public void itemStateChanged(ItemEvent e) {
        Object source = e.getSource();

        if (source == m_FilterComboBox) {

            // The input is only changed when the filter combo reports a real change to a non-null
            // GUID, and the old GUID is passed with it.
            if (m_FilterComboBox.filterChanged()) {
                IGUID newGUID = m_FilterComboBox.getNewGUID();

                if (newGUID != null) {
                    m_Input.changeMethod(m_oldFilterGUID, newGUID);
                    m_oldFilterGUID = newGUID;
                }
            }

        } else if (source instanceof AComboBox) {
            Object newItem = e.getItem();

            // Swing reports the old item as DESELECTED before the new one as SELECTED, so the old
            // language is remembered here and used in the else branch.
            if (e.getStateChange() == ItemEvent.DESELECTED) {
                m_ComboBoxItem = newItem;
            } else {
                ADebug.Assert(m_ComboBoxItem != null);
                storeQueryInfo(getLocaleForLanguage(m_ComboBoxItem));
                initQueryInfo(getLocaleForLanguage(newItem));
                setFocus(m_TextFieldName);
            }
        }
    }

    /**
     * Looks up the wizard's context key followed by "QueryInfoPage.HLP" in the wizard's bundle.
     */
    public String getHelpId() {
        return getWizard().getBundle().getString(getWizard().getContextKey() + RESOURCE_KEY + ".HLP"); //$NON-NLS-1$
    }

    /**
     * Saves the visible fields first, so the returned map includes edits not yet saved by a
     * language switch.
     */
    public Object getInput() {
        storeQueryInfo(getLocaleForLanguage(m_ComboBox.getSelectedItem()));

        return m_InformationMap;
    }

    @Override
    protected String getResKey() {
        return RESOURCE_KEY;
    }

    private void addChooseLocaleComboBox(ALabelPanel examplePanel) {
        m_ComboBox = new AComboBox(m_AvailableLanguages);
        examplePanel.add(createPropertyKey("Locale"), ALabelPosition.LEFT, m_ComboBox); //$NON-NLS-1$
    }

    private void addEnterDescArea(ALabelPanel examplePanel) {
        m_TextAreaDesc = new ACanonicalTextArea();
        m_TextAreaDesc.setLineWrap(true);
        m_TextAreaDesc.setWrapStyleWord(true);
        AScrollPane scrollPane = new AScrollPane(m_TextAreaDesc);
        examplePanel.add(createPropertyKey("Desc"), ALabelPosition.LEFT, scrollPane, AResizing.BOTH); //$NON-NLS-1$
    }

    private void addEnterNameField(ALabelPanel examplePanel) {
        m_TextFieldName = new ATextField();
        examplePanel.add(createPropertyKey("Name"), ALabelPosition.LEFT, m_TextFieldName); //$NON-NLS-1$
    }

    private void addGUIDInformation(ALabelPanel examplePanel) {
        m_textGUIDField = new ACanonicalTextField();
        m_textGUIDField.setBorder(new EtchedBorder());
        m_textGUIDField.setEditable(false);
        examplePanel.add("ID_FILTERINFORMATIONPANEL.GUIDLABEL.DBI", ALabelPosition.LEFT, m_textGUIDField); //$NON-NLS-1$
    }

    private void addFilterComboBox(ALabelPanel examplePanel) {
        m_FilterComboBox = new AFilterComboBox();
        m_FilterComboBox.init(m_FilterInfos);
        m_oldFilterGUID = m_FilterComboBox.getNewGUID();
        m_FilterComboBox.addItemListener(this);
        examplePanel.add(createPropertyKey("Filter"), ALabelPosition.LEFT, m_FilterComboBox); //$NON-NLS-1$
    }

    /**
     * For "Name" this yields "ID_QUERY_WIZARD.QueryInfoPage.Name.DBI".
     */
    private String createPropertyKey(String key) {
        return "ID_QUERY_WIZARD." + getResKey() + "." + key + RESOURCE_SUFFIX; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Find and return the language that corresponds to {@link #m_InterfaceLocale}.
     */
    private Object getItemForInterfaceLocale() {
        // Returns null when the interface locale is not among the available locales.
        for (int i = 0; i < m_AvailableLanguages.length; i++) {

            if (getLocaleForLanguage(m_AvailableLanguages[i]).equals(m_InterfaceLocale)) {
                return m_AvailableLanguages[i];
            }
        }

        return null; // no such item found
    }

    private String[] getLanguages(Locale[] availableLocales, Locale interfaceLocale) {
        String[] availableLanguages = new String[availableLocales.length];

        for (int i = 0; i < availableLocales.length; i++) {
            availableLanguages[i] = availableLocales[i].getDisplayName(interfaceLocale);
        }

        return availableLanguages;
    }

    /**
     * Linear search by equals; if two locales share a display name, the first one wins. A language
     * not in the list throws IllegalArgumentException.
     */
    private Locale getLocaleForLanguage(Object language) {

        for (int i = 0; i < m_AvailableLanguages.length; i++) {

            if (language.equals(m_AvailableLanguages[i])) {
                return m_AvailableLocales[i];
            }
        }

        throw new IllegalArgumentException();
    }

    private void initComponents() {
        // If the interface locale is not offered, nothing is selected or loaded, and the fields
        // stay empty.
        m_ComboBoxItem = getItemForInterfaceLocale();

        if (m_ComboBoxItem != null) {
            m_ComboBox.setSelectedItem(m_ComboBoxItem);
            initQueryInfo(getLocaleForLanguage(m_ComboBoxItem));
        }

        // The listener is attached only after the initial selection, so setting that selection
        // does not run the save-and-reload logic.
        m_ComboBox.addItemListener(this);
        m_TextAreaDesc.setCaretPosition(0);
    }

    private void initQueryInfo(Locale locale) {
        ADebug.Assert(locale != null);
        // The GUID field is refreshed on every load and shows the map's ID, which is the same for
        // all locales.
        m_textGUIDField.setText(m_InformationMap.getID().toString());

        if (m_InformationMap.containsKey(locale)) {
            AInformation info = m_InformationMap.get(locale);
            m_TextFieldName.setText(info.getName());
            m_TextAreaDesc.setText(info.getDescription());
        } else {
            // Clean up UI for new entries
            m_TextFieldName.setText(""); //$NON-NLS-1$
            m_TextAreaDesc.setText(""); //$NON-NLS-1$
        }
    }

    /**
     * Copies the visible fields into the map under locale. An existing AInformation is updated in
     * place, otherwise a new one is added.
     */
    private void storeQueryInfo(Locale locale) {
        ADebug.Assert(locale != null);

        String name = m_TextFieldName.getText().trim();

        // The name is trimmed but the description is kept as typed, so a description alone never
        // creates an entry.
        if (name.length() > 0) {
            String desc = m_TextAreaDesc.getText();

            if (m_InformationMap.containsKey(locale)) {
                AInformation info = m_InformationMap.get(locale);
                info.setName(name);
                info.setDescription(desc);
            } else {
                m_InformationMap.put(locale, new AInformation(name, desc));
            }

        } else {
            // A blank name deletes that locale's entry, even if its description is not empty.
            m_InformationMap.remove(locale);
        }

        // With one entry per locale at most, the map can never hold more entries than there are
        // available locales.
        ADebug.Assert(m_InformationMap.size() <= m_AvailableLocales.length);
    }
}

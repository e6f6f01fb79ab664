/*
 * Builds a Swing panel that edits one property key and its values in each language, either for an
 * existing key (MODUS_EDIT) or a new one (MODUS_NEW), and writes each user change straight into an
 * AContentTabModel. The constructor runs a fixed sequence: init creates the components, buildGUI
 * arranges them, setGUITextelements fills labels and combo boxes, edit mode then loads the
 * changing permission and stored data, formatGUIElements sets sizes and enablement, and
 * addListeners registers this object. Because listeners are registered last, the selections made
 * during setup do not reach the model. actionPerformed and keyReleased find the event source and
 * copy that control's content into the key or into the value for the matching language, then mark
 * the model changed. Which language panels are shown and editable depends on the user group
 * (DEVELOPER, DOCUMENTATION or LOCALIZATION), the mode and the changing permission.
 */
package com.quadetro.aris.client.components.jupiter.content.gui;

import com.quadetro.aris.client.components.jupiter.common.AJupiterDataManager;
import com.quadetro.aris.client.components.jupiter.common.constants.AStateEngine;
import com.quadetro.aris.client.components.jupiter.common.constants.GUIControls;
import com.quadetro.aris.client.components.jupiter.common.constants.PropertyStatus;
import com.quadetro.aris.client.components.jupiter.common.constants.UserGroup;
import com.quadetro.aris.client.components.jupiter.content.properties.AContentBundle;
import com.quadetro.aris.client.components.jupiter.jupiterom.IErrorType;
import com.quadetro.aris.client.components.jupiter.jupiterom.ILanguage;
import com.quadetro.aris.client.components.jupiter.jupiterom.ILanguages;
import com.quadetro.aris.client.components.jupiter.jupiterom.IOEMVersion;
import com.quadetro.aris.client.components.jupiter.jupiterom.IOEMVersions;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyValue;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUser;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AErrorTypes;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AJupiterEnvironment;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.APropertyKeyStreamDB;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.border.TitledBorder;

/**
 * The tab is its own ActionListener for the combo boxes and its own KeyListener for the text
 * fields, so both callbacks branch on the event source instead of using separate listener objects.
 */
public class AContentTab extends ALayoutablePanel implements ActionListener,
        KeyListener
{
    /**
     * The mode is tested as == MODUS_EDIT in some places and as == MODUS_NEW in others, so any
     * other value counts as "not edit" in setGUITextelements and formatGUIElements but matches
     * neither explicit check elsewhere.
     */
    static public final int MODUS_EDIT = 1;
    static public final int MODUS_NEW = 2;

    /**
     * Read from the environment singleton when the instance is created, before the constructor
     * body runs; later group checks all use this user's group.
     */
    private IUser m_user = AJupiterEnvironment.getEnvironment().getUser();
    private ILanguages languages = AJupiterEnvironment.getEnvironment()
            .getLanguages();
    private IOEMVersions oemVersions = AJupiterEnvironment.getEnvironment()
            .getOemVersions();

    // true if user has checked-out the properties else false
    private boolean changingPermission;

    // Constant Languages
    private static final ILanguage DEVELOPER_ENGLISH = AJupiterEnvironment
            .getEnvironment().getLanguages().getLanguageByShortName("DEVENG");
    /**
     * These language constants are static, so they are resolved by short name once, when the class
     * loads, and every instance compares languages against the same objects with equals.
     */
    private static final ILanguage GERMAN = AJupiterEnvironment.getEnvironment()
            .getLanguages().getLanguageByShortName("DE");
    private static final ILanguage ENGLISH = AJupiterEnvironment
            .getEnvironment().getLanguages().getLanguageByShortName("US");

    /**
     * Looked up by the name "Standard"; setGUITextelements preselects it in the OEM combo and
     * copies it into a new key.
     */
    private static final IOEMVersion STANDARD = AJupiterEnvironment
            .getEnvironment().getOemVersions().getOEMVersionByName("Standard");

    // Display mode, Editing or Creation of a new Tab
    private int m_modus;
    /**
     * The shared data manager; only its tree path is used, to build the model.
     */
    private AJupiterDataManager m_datamanager;
    /**
     * Provides the initial, default and next allowed PropertyStatus values for each language; the
     * status combos are filled from it.
     */
    private AStateEngine m_statusEngine;
    /**
     * The model owns the key and the per-language values that every listener callback writes into.
     */
    private AContentTabModel m_model;
    /**
     * In edit mode this is replaced by the model's value map and used to read the DEVENG mnemonic
     * in setEditDefaultData.
     */
    private HashMap<ILanguage, IPropertyValue> m_currentValues = new HashMap<ILanguage, IPropertyValue>();
    /**
     * In edit mode the DEVENG status combo holds localized status texts instead of PropertyStatus
     * objects; this map turns a selected text back into its status for actionPerformed.
     */
    private HashMap<String, PropertyStatus> m_statusTextsDEVENG = new HashMap<String, PropertyStatus>();

    /**
     * Number of languages, read in the constructor before init because init sizes m_valuesRows
     * with it.
     */
    private int countLang;

    // GUI Elements
    private ALayoutablePanel m_panel;
    /**
     * Resource bundle for the interface locale of this component; every label and status text
     * comes from it through a ".DBI" key.
     */
    private IResourceBundle m_bundle = AContentBundle.getBundle(ALocale
            .getInterfaceLocale(this));

    private ALabel m_requiredFields; // Label only displaying that the required
                                       // fields are marked with an asterisk
    private ALabel m_key;
    private AComboBox m_oemVersion;
    private ATextField m_errorcode;
    private ATextField m_keystring;
    private ATextField m_extension;
    private ALabel m_sinceProductversion;
    private ATextField m_productversion;

    private ALabel m_controlType;
    private AComboBox m_control;

    private ALabel m_errortypeLabel;
    private AComboBox m_errortype;

    private AComboBox m_language;

    private ALabel m_mnemonicLabel;
    private ATextField m_mnemonic;

    private ALabel m_statusLabel;

    private AComboBox m_statusDEVENG;

    private AComboBox m_statusDE;

    private AComboBox m_statusEN;

    private ALayoutablePanel m_otherLanguages;

    private TitledBorder m_otherLanguagesGroup;

    private AScrollPane m_valuePane;

    private ATextArea m_value;

    private ALayoutablePanel m_valuePanel;

    private TitledBorder m_valueGroup;

    private ALabel m_descriptionLabel;

    private AScrollPane m_descriptionPane;

    private ATextArea m_description;

    private AScrollPane m_scrollpane;

    /**
     * Holds one AValuePanel per language except the one with short name DEVENG; lookups with
     * GERMAN, ENGLISH or any other non-DEVENG language rely on that entry being present.
     */
    private HashMap<ILanguage, AValuePanel> m_valueInOtherLanguages;

    // Rows
    private ARow m_requiredFieldsRow;
    private ARow m_keyRow;
    private ARow m_controlRow;
    private ARow m_errorRow;
    private ARow[] m_valuesRows;
    private ARow m_valueLanguageRow;
    private ARow m_valueMnemonicRow;
    private ARow m_descriptionRow;
    private ARow m_otherLanguagesRow;

    /**
     * Setup order matters: components must exist before layout, combo items must exist before edit
     * data selects among them, and listeners come last so setup selections are not written back.
     */
    public AContentTab(int modus)
    {
        this.m_modus = modus;
        m_datamanager = AJupiterDataManager.getInstance();
        m_statusEngine = new AStateEngine();
        // The model is built from the mode and the data manager's current tree path, and decides
        // what key and values the tab shows.
        m_model = new AContentTabModel(m_modus, m_datamanager.getTreePath());
        countLang = AJupiterEnvironment.getEnvironment().getLanguages()
                .getLanguagesCount();
        // init must run before buildGUI and setGUITextelements, since both use the components it
        // creates.
        init();
        buildGUI();
        setGUITextelements();

        if (m_modus == MODUS_EDIT)
        {
            // Permission is only asked for in edit mode; in new mode it stays false, but
            // formatGUIElements enables everything for new keys regardless.
            changingPermission = APropertyKeyStreamDB
                    .getChangingPermission(m_model.getKey());
            // Taken after setGUITextelements so that setEditDefaultData can select among the combo
            // items already added.
            m_currentValues = m_model.getValues();
            setEditDefaultData();
        }
        // Runs after the edit data is loaded because it decides, from changingPermission, whether
        // the loaded fields are editable or read-only.
        formatGUIElements();
        // Registered last, so the setSelectedItem and setText calls made during setup fire no
        // model updates.
        addListeners();
    }

    /**
     * Creates the necessary GUI elements
     */
    private void init()
    {
        // The main panel holds every row and is itself wrapped in m_scrollpane at the end of init.
        m_panel = new ALayoutablePanel();
        m_key = new ALabel();

        m_requiredFieldsRow = new ARow();
        m_requiredFields = new ALabel();

        m_keyRow = new ARow();
        m_errorcode = new ATextField();

        m_keystring = new ATextField();

        m_extension = new ATextField();

        m_sinceProductversion = new ALabel();

        m_productversion = new ATextField();

        m_oemVersion = new AComboBox();

        m_controlRow = new ARow();
        m_controlType = new ALabel();
        m_control = new AComboBox();

        m_errorRow = new ARow();
        m_errortypeLabel = new ALabel();
        m_errortype = new AComboBox();

        // One row per language; buildGUI only places the value panel in row 0.
        m_valuesRows = new ARow[countLang];

        m_valuePanel = new ALayoutablePanel();
        m_valueGroup = new TitledBorder("");
        m_language = new AComboBox();

        m_valueLanguageRow = new ARow();
        m_valueMnemonicRow = new ARow();

        m_descriptionRow = new ARow();
        m_descriptionLabel = new ALabel();
        // Three rows by 20 columns at creation; formatGUIElements later raises the row count to
        // 10.
        m_description = new ATextArea("", 3, 20);
        m_descriptionPane = new AScrollPane(m_description, 20, 31);

        m_statusLabel = new ALabel();
        m_statusDEVENG = new AComboBox();
        m_statusDE = new AComboBox();
        m_statusEN = new AComboBox();
        // OtherLanguagesRow

        m_otherLanguagesRow = new ARow();
        m_otherLanguages = new ALayoutablePanel();

        m_otherLanguagesGroup = new TitledBorder("");
        m_value = new ATextArea();
        m_valuePane = new AScrollPane(m_value, 20, 31);

        // One row per language
        m_valuesRows = new ARow[countLang];
        m_mnemonicLabel = new ALabel();

        m_valueInOtherLanguages = new HashMap<ILanguage, AValuePanel>();
        // Every slot is filled with an empty row so that m_valuesRows[0] is non-null when buildGUI
        // uses it.
        for (int i = 0; i < countLang; i++)
        {
            m_valuesRows[i] = new ARow();
        }

        m_mnemonic = new ATextField();

        // Create for every language apart from developer english
        Iterator<ILanguage> languageIterator = languages.iterator();
        while (languageIterator.hasNext())
        {
            ILanguage language = languageIterator.next();
            // The DEVENG language is edited through m_value and m_mnemonic in the main value
            // panel, so it gets no AValuePanel of its own.
            if (!language.getShortName().equals("DEVENG"))
            {
                m_valueInOtherLanguages.put(language, new AValuePanel(language));
            }
        }
        // The scroll pane wraps m_panel and is the only component buildGUI adds to the tab itself.
        m_scrollpane = new AScrollPane(m_panel, 20, 30);
    }

    /**
     * Creates listeners for the GUI elements
     */
    private void addListeners()
    {
        // Combo boxes report through actionPerformed; text components report through keyReleased.
        m_control.addActionListener(this);
        m_language.addActionListener(this);
        m_keystring.addKeyListener(this);
        m_errortype.addActionListener(this);
        m_description.addKeyListener(this);
        m_mnemonic.addKeyListener(this);
        m_oemVersion.addActionListener(this);

        m_statusDEVENG.addActionListener(this);
        m_value.addKeyListener(this);
        m_mnemonic.addKeyListener(this);
        // DOCUMENTATION users only get listeners on the German panel, so typing in any other
        // language panel is never written to the model.
        if (m_user.getUsergroup() == UserGroup.DOCUMENTATION)
        {
            m_valueInOtherLanguages.get(GERMAN).getValueArea().addKeyListener(
                    this);
            m_valueInOtherLanguages.get(GERMAN).getMnemonicField()
                    .addKeyListener(this);
            m_valueInOtherLanguages.get(GERMAN).getStatusComboBox()
                    .addActionListener(this);
        }
        else if (m_user.getUsergroup() == UserGroup.LOCALIZATION)
        {
            // LOCALIZATION users get listeners on every non-DEVENG panel; DEVELOPER users get
            // none, because their other-language panels are read-only.
            Iterator<ILanguage> languageIterator = languages.iterator();
            while (languageIterator.hasNext())
            {
                ILanguage language = languageIterator.next();
                if (!language.equals(DEVELOPER_ENGLISH))
                {
                    m_valueInOtherLanguages.get(language).getValueArea()
                            .addKeyListener(this);
                    m_valueInOtherLanguages.get(language).getMnemonicField()
                            .addKeyListener(this);
                    m_valueInOtherLanguages.get(language).getStatusComboBox()
                            .addActionListener(this);
                }
            }
        }
    }

    /**
     * Sets the values for all the GUI elements.
     */
    private void setGUITextelements()
    {
        // Label values
        m_key.setText(m_bundle.getString("CONTENT_PANEL_KEY.DBI"));

        // Fixed label texts come from the bundle; setEditDefaultData and setMnemonicRequired may
        // later replace some of them with a text ending in an asterisk to mark a required field.
        m_requiredFields.setText(m_bundle
                .getString("CONTENT_PANEL_REQUIRED_FIELDS.DBI"));

        m_sinceProductversion.setText(m_bundle
                .getString("CONTENT_PANEL_PRODUCTVERSION.DBI"));

        m_controlType.setText(m_bundle
                .getString("CONTENT_PANEL_TYPE_OF_CONTROL.DBI"));

        m_errortypeLabel.setText(m_bundle
                .getString("CONTENT_PANEL_ERRORTYPE.DBI"));

        m_valueGroup.setTitle(m_bundle.getString("CONTENT_PANEL_VALUE.DBI"));

        m_mnemonicLabel
                .setText(m_bundle.getString("CONTENT_PANEL_MNEMONIC.DBI"));

        m_descriptionLabel.setText(m_bundle
                .getString("CONTENT_PANEL_DESCRIPTION.DBI"));

        m_statusLabel.setText(m_bundle.getString("CONTENT_PANEL_STATUS.DBI"));

        m_otherLanguagesGroup.setTitle(m_bundle
                .getString("CONTENT_PANEL_OTHER_LANGUAGES.DBI"));

        // Select default value for oemVersion
        Iterator<IOEMVersion> versioniterator = oemVersions.iterator();
        // The OEM combo lists every OEM version from the environment, in iterator order.
        while (versioniterator.hasNext())
        {
            m_oemVersion.addItem(versioniterator.next());
        }
        m_oemVersion.setSelectedItem(STANDARD);
        // The listener is not registered yet, so selecting STANDARD alone would not reach the key.
        // For a new key it is copied into the key here instead.
        if (m_modus != MODUS_EDIT)
        {
            // Edit mode skips this because the key already holds its own OEM version, which
            // setEditDefaultData selects.
            m_model.getKey().setOEMVersion((IOEMVersion) m_oemVersion.getSelectedItem());
        }

        // Select default value for language
        Iterator<ILanguage> languageIterator = languages.iterator();
        while (languageIterator.hasNext())
        {
            m_language.addItem(languageIterator.next());
        }
        // DEVENG is selected first, so the main value area starts on that language and its status
        // combo is the visible one.
        m_language.setSelectedItem(DEVELOPER_ENGLISH);

        // Select the empty error type as default value for errortype combobox
        IErrorType emptyErrorType = AErrorTypes.getEmptyErrorType();
        // The empty error type is added ahead of the real ones so it can serve as the "no error
        // type" choice for non-message controls.
        m_errortype.addItem(emptyErrorType);
        Iterator<IErrorType> errorTypes = AJupiterEnvironment.getEnvironment().getErrorTypes()
                .iterator();
        while (errorTypes.hasNext())
        {
            m_errortype.addItem(errorTypes.next());
        }
        m_errortype.setSelectedItem(emptyErrorType);

        if (m_modus == MODUS_NEW)
        {
            // Only a new key starts on the empty control entry; an existing key selects its own
            // control in setEditDefaultData.
            m_control.addItem(GUIControls.EMPTY_CONTROL);
            m_control.setSelectedItem(GUIControls.EMPTY_CONTROL);
        }
        // Only controls that allow creation are offered; setEditDefaultData adds the key's own
        // control if it is not among them.
        for (GUIControls control : GUIControls.values())
        {
            if (control.isCreationAllowed() == true)
            {
                m_control.addItem(control);
            }
        }

        if (m_modus == MODUS_NEW)
        {
            // In new mode the DEVENG status combo holds PropertyStatus objects directly, which is
            // why actionPerformed accepts either an object or a text.
            Iterator<PropertyStatus> iterator = m_statusEngine.getInitialStates(
                    DEVELOPER_ENGLISH).iterator();
            while (iterator.hasNext())
            {
                m_statusDEVENG.addItem(iterator.next());
            }
            m_statusDEVENG.setSelectedItem(m_statusEngine
                    .getDefaultStatus(DEVELOPER_ENGLISH));

            // The German panel gets initial states for DOCUMENTATION and LOCALIZATION users, the
            // groups that may edit German.
            if (m_user.getUsergroup() == UserGroup.DOCUMENTATION
                    || m_user.getUsergroup() == UserGroup.LOCALIZATION)
            {
                m_valueInOtherLanguages.get(GERMAN).setStates(
                        m_statusEngine.getInitialStates(GERMAN),
                        m_statusEngine.getDefaultStatus(GERMAN));
            }

            // English panel states are set only for LOCALIZATION, the one group allowed to edit
            // every other language.
            if (m_user.getUsergroup() == UserGroup.LOCALIZATION)
            {
                m_valueInOtherLanguages.get(ENGLISH).setStates(
                        m_statusEngine.getInitialStates(ENGLISH),
                        m_statusEngine.getDefaultStatus(ENGLISH));
            }
        }

        // The product version is turned into text through a StringBuffer and shown in a field that
        // formatGUIElements makes read-only.
        StringBuffer version = new StringBuffer();
        version.append(m_model.getProductversion());
        m_productversion.setText(version.toString());
    }

    /**
     * Lays out all GUI elements.
     */
    private void buildGUI()
    {
        m_requiredFieldsRow.add(m_sinceProductversion, AResizing.NONE);
        m_requiredFieldsRow.add(m_productversion, AResizing.NONE);
        // The required-fields hint is added to the same row as the product version, anchored east.
        m_requiredFieldsRow.add(0, 0, m_requiredFields, AResizing.NONE,
                AAnchor.EAST);
        m_panel.add(m_requiredFieldsRow);

        m_keyRow.add(m_key, AResizing.NONE);
        m_keyRow.add(m_errorcode, AResizing.NONE);
        m_keyRow.add(m_keystring, AResizing.NONE);
        m_keyRow.add(m_extension, AResizing.NONE);
        m_keyRow.add(m_oemVersion, AResizing.NONE);
        m_panel.add(m_keyRow);

        m_controlRow.add(m_controlType, AResizing.NONE);
        m_controlRow.add(m_control, AResizing.NONE);
        m_panel.add(m_controlRow);

        m_errorRow.add(m_errortypeLabel, AResizing.NONE);
        m_errorRow.add(m_errortype, AResizing.NONE);
        m_panel.add(m_errorRow);

        // Sub Panel Value
        m_valuePanel.setBorder(m_valueGroup);
        // The language combo and the value area share a row; only the value pane stretches
        // horizontally.
        m_valueLanguageRow.add(m_language, AResizing.NONE);
        m_valueLanguageRow.add(m_valuePane, AResizing.HORIZONTAL);
        m_valuePanel.add(m_valueLanguageRow);

        m_valueMnemonicRow.add(m_mnemonicLabel, AResizing.NONE);
        m_valueMnemonicRow.add(m_mnemonic, AResizing.NONE);
        m_valueMnemonicRow.add(m_statusLabel, AResizing.NONE);
        // All three status combos sit in one row; actionPerformed shows at most one of them,
        // depending on the selected language.
        m_valueMnemonicRow.add(m_statusDEVENG, AResizing.NONE);
        m_valueMnemonicRow.add(m_statusDE, AResizing.NONE);
        m_valueMnemonicRow.add(m_statusEN, AResizing.NONE);
        m_valuePanel.add(m_valueMnemonicRow);
        // The whole value panel goes into the first language row, which is the only one added to
        // m_panel.
        m_valuesRows[0].add(m_valuePanel, AResizing.HORIZONTAL);
        m_panel.add(m_valuesRows[0]);

        m_descriptionRow.add(m_descriptionLabel, AResizing.NONE);
        m_descriptionRow.add(m_descriptionPane, AResizing.HORIZONTAL);
        m_panel.add(m_descriptionRow);

        // A developer creating a new key sees no other-language section; an empty panel resizing
        // vertically takes its place in the row.
        if (m_user.getUsergroup() == UserGroup.DEVELOPER && m_modus == MODUS_NEW)
        {
            m_otherLanguagesRow.add(new ALayoutablePanel(),
                    AResizing.VERTICAL);
            m_panel.add(m_otherLanguagesRow);
        }
        else
        {
            // In every other case each non-DEVENG language gets its own row in a titled group, in
            // the order the languages iterate.
            m_otherLanguages.setBorder(m_otherLanguagesGroup);
            // Create for every language apart from developer english
            Iterator<ILanguage> languageIterator2 = languages.iterator();
            while (languageIterator2.hasNext())
            {
                ILanguage language = languageIterator2.next();
                if (!language.getShortName().equals("DEVENG"))
                {
                    m_otherLanguages.add(new ARow(m_valueInOtherLanguages
                            .get(language), AResizing.HORIZONTAL));
                }
            }
            m_otherLanguagesRow.add(m_otherLanguages, AResizing.HORIZONTAL);

            m_panel.add(m_otherLanguagesRow);
        }
        add(m_scrollpane);
    }

    /**
     * Sets additional specifications for the GUI elements.
     */
    private void formatGUIElements()
    {
        m_productversion.setColumns(4);
        // A small minimum width keeps the read-only error code field from collapsing; the column
        // count sets its preferred width.
        m_errorcode.setMinimumSize(new Dimension(5, m_errorcode.getHeight()));
        m_errorcode.setEditable(false);
        m_errorcode.setColumns(8);

        m_keystring.setColumns(50);
        // Extension, error code and product version are derived or fixed values, so they are shown
        // but never typed in.
        m_extension.setEditable(false);
        m_extension.setColumns(4);
        m_productversion.setEditable(false);

        // Error type starts disabled; actionPerformed enables it when a message control is
        // selected.
        m_errortype.setEnabled(false);

        // Status
        m_statusDE.setVisible(false);
        m_statusEN.setVisible(false);

        // Value/ Mnemonic
        m_description.setRows(10);
        m_value.setRows(5);
        m_mnemonic.setColumns(6);

        if (m_user.getUsergroup() == UserGroup.DEVELOPER && m_modus == MODUS_NEW)
        {
            m_otherLanguages.setVisible(false);
        }
        else if (m_user.getUsergroup() == UserGroup.DOCUMENTATION
                && m_modus == MODUS_NEW)
        {
            Iterator<ILanguage> languageIterator = languages.iterator();
            while (languageIterator.hasNext())
            {
                ILanguage language = languageIterator.next();
                if (!language.equals(DEVELOPER_ENGLISH)
                        && !language.equals(GERMAN))
                {
                    m_valueInOtherLanguages.get(language).setVisible(false);
                }
            }
        }
        if (m_modus == MODUS_EDIT)
        {
            // Without permission to change, the whole tab becomes read-only, but the language
            // combo stays enabled so values can still be browsed.
            if (!changingPermission)
            {
                setAllDisable();
            }
            else
            {
                // With permission, the key is marked as locked by the current user's ID before
                // editing is enabled.
                m_model.getKey().setLockedBy(m_user.getID());
                setAllEnable();
            }
        }
        else
        {
            setAllEnable();
        }
    }

    /**
     * @param combo
     *            Source combobox
     * @param value
     *            String to be searched for
     * @return Boolean indicating if string 'value' is contained in combobox
     *         'combo'
     */
    private boolean containsItem(AComboBox combo, String value)
    {
        // Compares value with each item's toString, so it fits combos that hold strings or objects
        // whose toString gives the same text; value must not be null, and an empty combo gives
        // false.
        boolean isValid = false;
        for (int i = 0; i < combo.getItemCount(); i++)
        {
            if (value.equals(combo.getItemAt(i).toString()))
            {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Sets data form IPropertyKey and IPropertyValue in GUI.
     */
    private void setEditDefaultData()
    {
        // Fills the form from an existing key; it runs before formatGUIElements, which then
        // decides which of these fields stay editable.
        HashMap<ILanguage, IPropertyValue> values = m_model.getValues();

        m_keystring.setText(m_model.getKey().getKeystring());
        IPropertyKey key = m_model.getKey();
        // The extension shown comes from the key's control, not from stored text.
        m_extension.setText(key.getControl().getExtension().getExtension());
        // Message controls need an error code, an error type and a description, so the description
        // label gets an asterisk here.
        if (m_model.getKey().getControl().isMessage())
        {
            m_errorcode.setText(m_model.getKey().getErrorcode());
            m_errortype.setSelectedItem(m_model.getKey().getErrortype());
            m_descriptionLabel.setText(m_bundle
                    .getString("CONTENT_PANEL_DESCRIPTION.DBI")
                    + "*" /* required field for message */);
            if (changingPermission == true)
            {
                m_errortype.setEnabled(true);
            }
            else
            {
                m_errortype.setEnabled(false);
            }
        }
        else
        {
            m_errortype.setSelectedItem(" ");
        }

        // Marks the mnemonic as required or not, based on the key's control, before the control
        // combo is set.
        setMnemonicRequired();
        // The bundle text for the key's control is compared with the combo items; if none matches,
        // the control itself is added so the key's control can always be selected.
        String controlString = m_bundle.getString("CONTENT_PANEL_CONTROL_"
                + m_model.getKey().getControl().name() + ".DBI");
        if (!containsItem(m_control, controlString))
        {
            m_control.addItem(m_model.getKey().getControl());
        }
        m_control.setSelectedItem(m_model.getKey().getControl());

        // The OEM version is matched through its bundle text, built from the upper-cased version
        // name; if no item matches, that text is added and selected as a string.
        String oemString = m_bundle.getString("CONTENT_PANEL_OEM_"
                + m_model.getKey().getOEMVersion().getName().toUpperCase()
                + ".DBI");
        if (!containsItem(m_oemVersion, oemString))
        {
            m_oemVersion.addItem(oemString);
        }
        m_oemVersion.setSelectedItem(oemString);

        // In edit mode the DEVENG status combo lists only the states the engine allows after the
        // current one, as localized texts, and each text is stored in m_statusTextsDEVENG for the
        // way back.
        IPropertyValue valueEN = m_model.getValues().get(DEVELOPER_ENGLISH);
        if (valueEN != null)
        {
            Iterator<PropertyStatus> iterator = m_statusEngine.getNextStates(
                    DEVELOPER_ENGLISH, valueEN.getStatus()).iterator();
            while (iterator.hasNext())
            {
                PropertyStatus nextStatus = iterator.next();
                String statusText = m_bundle.getString(
                        "CONTENT_PANEL_STATUS_" + nextStatus.name() + ".DBI");
                m_statusTextsDEVENG.put(statusText, nextStatus);
                m_statusDEVENG.addItem(statusText);
            }
            m_statusDEVENG.setSelectedItem(valueEN.getStatus().getName());
        }

        IPropertyValue valueDE = m_model.getValues().get(GERMAN);
        if (valueDE != null)
        {
            // The German panel offers the next states after its current status, with the current
            // status passed as the selection.
            m_valueInOtherLanguages.get(GERMAN).setStates(
                    m_statusEngine.getNextStates(GERMAN, valueDE.getStatus()),
                    valueDE.getStatus());
        }

        IPropertyValue valueUS = m_model.getValues().get(ENGLISH);
        if (valueUS != null)
        {
            m_valueInOtherLanguages.get(ENGLISH).setStates(
                    m_statusEngine.getNextStates(ENGLISH, valueUS.getStatus()),
                    valueUS.getStatus());
        }

        // developer_english value and mnemonic
        m_description.setText(m_model.getKey().getDescription());

        // The DEVENG value and mnemonic go into the main value area, which starts on DEVENG.
        if (values.containsKey(DEVELOPER_ENGLISH))
        {
            m_value.setText(values.get(DEVELOPER_ENGLISH)
                    .getName());
            m_mnemonic.setText(m_currentValues.get(DEVELOPER_ENGLISH)
                    .getMnemonic());
        }

        // other languages values and mnemonics
        Iterator<ILanguage> iterator = languages.iterator();
        // Every other language with a stored value has its text and mnemonic copied into its own
        // panel; languages without a value keep an empty panel.
        while (iterator.hasNext())
        {
            ILanguage language = iterator.next();
            if (!language.equals(DEVELOPER_ENGLISH))
            {
                if (values.containsKey(language))
                {
                    m_valueInOtherLanguages.get(language)
                            .setValue(
                                    values.get(language)
                                            .getName());
                    m_valueInOtherLanguages.get(language)
                            .setMnemonic(
                                    values.get(language)
                                            .getMnemonic());
                }
            }
        }

        // A documentation user editing a key with no German value yet gets the German initial
        // states, with the panel set to the engine's default German status.
        if (m_user.getUsergroup() == UserGroup.DOCUMENTATION)
        {
            if (!values.containsKey(GERMAN))
            {
                Iterator<PropertyStatus> initialIterator = m_statusEngine
                        .getInitialStates(GERMAN).iterator();
                while (initialIterator.hasNext())
                {
                    m_statusDE.addItem(initialIterator.next());
                }
                m_statusDE.addItem("");
                m_statusDE.setSelectedItem("");
                m_valueInOtherLanguages.get(GERMAN).setStates(
                        m_statusEngine.getInitialStates(GERMAN),
                        m_statusEngine.getDefaultStatus(GERMAN));
            }

        }

        // The same applies for localization users and a key that has no English value yet.
        if (m_user.getUsergroup() == UserGroup.LOCALIZATION)
        {
            if (!values.containsKey(ENGLISH))
            {
                Iterator<PropertyStatus> initialIterator = m_statusEngine
                        .getInitialStates(ENGLISH).iterator();
                while (initialIterator.hasNext())
                {
                    m_statusEN.addItem(initialIterator.next());
                    m_statusEN.addItem("");
                }
                m_statusEN.setSelectedItem("");
                m_valueInOtherLanguages.get(ENGLISH).setStates(
                        m_statusEngine.getInitialStates(ENGLISH),
                        m_statusEngine.getDefaultStatus(ENGLISH));
            }
        }
    }

    /**
     * Read-only mode for edit without changing permission: every key, value and status control is
     * locked, including each other-language panel.
     */
    private void setAllDisable()
    {
        // status
        m_statusDEVENG.setEnabled(false);
        m_statusDE.setEnabled(false);
        m_statusEN.setEnabled(false);
        // key
        m_keystring.setEditable(false);
        m_control.setEnabled(false);
        m_errortype.setEnabled(false);
        // description
        m_description.setEditable(false);
        // values
        m_value.setEditable(false);
        m_mnemonic.setEditable(false);
        // oemversion
        m_oemVersion.setEnabled(false);
        Iterator<ILanguage> languageIterator = languages.iterator();
        while (languageIterator.hasNext())
        {
            ILanguage language = languageIterator.next();
            // Compares against the language found by short name DEVENG, the same lookup that
            // defines DEVELOPER_ENGLISH.
            if (!language.equals(AJupiterEnvironment.getEnvironment().getLanguages().getLanguageByShortName("DEVENG")))
            {
                m_valueInOtherLanguages.get(language).setStatusEnabled(false);
                m_valueInOtherLanguages.get(language).setValueEditable(false);
                m_valueInOtherLanguages.get(language).setMnemonicEditable(
                        false);
            }
        }
    }

    /**
     * The key fields and DEVENG controls are enabled for every group; the switch then decides per
     * group which other-language panels are editable.
     */
    private void setAllEnable()
    {
        // status
        m_statusDEVENG.setEnabled(true);
        // key
        m_keystring.setEditable(true);
        m_oemVersion.setEnabled(true);
        m_control.setEnabled(true);
        // value
        m_language.setEnabled(true);
        m_value.setEditable(true);
        m_mnemonic.setEditable(true);
        // description
        m_description.setEditable(true);

        switch (m_user.getUsergroup())
        {
        // Developers edit only DEVENG, so each other-language panel is locked.
        case DEVELOPER:
            Iterator<ILanguage> languageIterator = languages.iterator();
            while (languageIterator.hasNext())
            {
                ILanguage language = languageIterator.next();
                if (!language.equals(DEVELOPER_ENGLISH))
                {
                    m_valueInOtherLanguages.get(language)
                            .setStatusEnabled(false);
                    m_valueInOtherLanguages.get(language)
                            .setValueEditable(false);
                    m_valueInOtherLanguages.get(language).setMnemonicEditable(
                            false);
                }
            }

            break;

        // Documentation users may edit German; every other non-DEVENG panel is locked.
        case DOCUMENTATION:
            languageIterator = languages.iterator();
            while (languageIterator.hasNext())
            {
                ILanguage language = languageIterator.next();
                if (!language.equals(DEVELOPER_ENGLISH))
                {
                    if (language.equals(GERMAN))
                    {
                        m_valueInOtherLanguages.get(language).setStatusEnabled(
                                true);
                        m_valueInOtherLanguages.get(language).setValueEditable(
                                true);
                        m_valueInOtherLanguages.get(language)
                                .setMnemonicEditable(true);

                    }
                    else
                    {
                        m_valueInOtherLanguages.get(language)
                                .setStatusEnabled(false);
                        m_valueInOtherLanguages.get(language).setValueEditable(
                                false);
                        m_valueInOtherLanguages.get(language)
                                .setMnemonicEditable(false);
                    }
                }
            }

            break;
        // Localization users may edit every non-DEVENG language.
        case LOCALIZATION:
            languageIterator = languages.iterator();
            while (languageIterator.hasNext())
            {
                ILanguage language = languageIterator.next();
                if (!language.equals(DEVELOPER_ENGLISH))
                {
                    m_valueInOtherLanguages.get(language)
                            .setStatusEnabled(true);
                    m_valueInOtherLanguages.get(language).setValueEditable(
                            true);
                    m_valueInOtherLanguages.get(language).setMnemonicEditable(
                            true);
                }
            }

            break;
        // An unlisted group leaves the other-language panels in whatever state they had.
        default:
            break;
        }
    }

    /**
     * Reads the control from the key, so callers must store the selected control in the key first;
     * the asterisk on the label and the required flag on each other-language panel follow
     * hasMnemonic.
     */
    private void setMnemonicRequired()
    {
        if (m_model.getKey().getControl().hasMnemonic())
        {
            m_mnemonicLabel.setText(m_bundle
                    .getString("CONTENT_PANEL_MNEMONIC.DBI")
                    + "*" /* required field for this control */);

            Iterator<ILanguage> languageIterator = languages.iterator();
            while (languageIterator.hasNext())
            {
                ILanguage language = languageIterator.next();
                if (!language.equals(DEVELOPER_ENGLISH))
                    m_valueInOtherLanguages.get(language).setMnemonicRequired(
                            true);
            }
        }

        else
        {
            m_mnemonicLabel.setText(m_bundle
                    .getString("CONTENT_PANEL_MNEMONIC.DBI"));

            Iterator<ILanguage> languageIterator = languages.iterator();
            while (languageIterator.hasNext())
            {
                ILanguage language = languageIterator.next();
                if (!language.equals(DEVELOPER_ENGLISH))
                    m_valueInOtherLanguages.get(language).setMnemonicRequired(
                            false);
            }
        }
    }

    // ActionListener for the ComboBoxes

    public void actionPerformed(ActionEvent e)
    {
        // TYPE OF CONTROL
        if (e.getSource().equals(m_control))
        {
            // The control is stored before setMnemonicRequired runs, because that method reads the
            // control back from the key.
            m_model.getKey().setControl((GUIControls) m_control.getSelectedItem());

            // For the empty control the extension field keeps its previous text.
            if (m_control.getSelectedItem() != GUIControls.EMPTY_CONTROL)
            {
                m_extension.setText(m_model.getKey().getControl().getExtension()
                        .getExtension());
            }
            setMnemonicRequired();
            m_model.getKey().setControl((GUIControls) m_control.getSelectedItem());
            m_model.setChanged(true);
            // Choosing a non-message control resets the error type to the empty entry and disables
            // it, so a non-message key keeps no error type from an earlier choice.
            if (((GUIControls) m_control.getSelectedItem()).isMessage())
            {
                m_errortype.setEnabled(true);
                m_descriptionLabel.setText(m_bundle
                        .getString("CONTENT_PANEL_DESCRIPTION.DBI")
                        + "*" /* required field for message */);
            }
            else
            {
                m_errortype.setSelectedItem(AErrorTypes.getEmptyErrorType());
                m_errortype.setEnabled(false);
                m_descriptionLabel.setText(m_bundle
                        .getString("CONTENT_PANEL_DESCRIPTION.DBI"));
            }
        } // LANGUAGE

        else if (e.getSource().equals(m_language))
        {
            // Switching language reuses the single value area and mnemonic field for the newly
            // selected language.
            ILanguage localeForCombo = (ILanguage) m_language
                    .getSelectedItem();

            // A language with a stored value loads its text and mnemonic; otherwise both fields
            // are cleared.
            if (m_model.getValues().containsKey(localeForCombo))
            {
                IPropertyValue actualValue = m_model.getValues()
                        .get(localeForCombo);
                m_value.setText(actualValue.getName());
                m_mnemonic.setText(actualValue.getMnemonic());

                if (localeForCombo.equals(GERMAN))
                {
                    PropertyStatus status = (m_model.getValues().get(
                            GERMAN)).getStatus();
                    if (status != null)
                    {
                        Iterator<PropertyStatus> displayStateIterator = m_statusEngine
                                .getNextStates(localeForCombo, status)
                                .iterator();
                        // The German combo is rebuilt from the next states after the stored
                        // status, as localized texts, then the current status name is selected.
                        m_statusDE.removeAllItems();
                        while (displayStateIterator.hasNext())
                        {
                            m_statusDE.addItem(m_bundle
                                    .getString("CONTENT_PANEL_STATUS_"
                                            + displayStateIterator.next().name()
                                            + ".DBI"));
                        }
                        m_statusDE.setSelectedItem(status.getName());
                    }
                }

                else if (localeForCombo.equals(ENGLISH))
                {
                    PropertyStatus status = (m_model.getValues().get(
                            ENGLISH)).getStatus();
                    if (status != null)
                    {
                        Iterator<PropertyStatus> displayStateIterator = m_statusEngine
                                .getNextStates(localeForCombo, status)
                                .iterator();
                        // The English combo is filled the same way from the states that may follow
                        // the stored English status.
                        while (displayStateIterator.hasNext())
                        {
                            m_statusEN.addItem(m_bundle.getString("CONTENT_PANEL_STATUS_"
                                    + displayStateIterator.next().name()
                                    + ".DBI"));
                        }
                        m_statusEN.setSelectedItem(status.getName());
                    }
                }

            }
            else
            {
                m_value.setText("");
                m_mnemonic.setText("");
            }
            // DEVENG, German and English each have their own status combo; for any other language
            // the status label and every combo are hidden.
            if (localeForCombo.equals(DEVELOPER_ENGLISH))
            {
                m_statusLabel.setVisible(true);
                m_statusDEVENG.setVisible(true);
                m_statusDE.setVisible(false);
                m_statusEN.setVisible(false);
            }
            else if (localeForCombo.equals(GERMAN))
            {
                m_statusLabel.setVisible(true);
                m_statusDE.setVisible(true);
                m_statusDEVENG.setVisible(false);
                m_statusEN.setVisible(false);
            }
            else if (localeForCombo.equals(ENGLISH))
            {
                m_statusLabel.setVisible(true);
                m_statusEN.setVisible(true);
                m_statusDEVENG.setVisible(false);
                m_statusDE.setVisible(false);
            }
            else
            {
                m_statusDEVENG.setVisible(false);
                m_statusDE.setVisible(false);
                m_statusEN.setVisible(false);
                m_statusLabel.setVisible(false);
            }

            // Editability depends on user group and selected language
            if (m_modus == MODUS_EDIT && changingPermission)
            {
                switch (m_user.getUsergroup())
                {

                // Developers can edit the value area only while DEVENG is selected.
                case DEVELOPER:
                    if (!(m_language.getSelectedItem()).equals(DEVELOPER_ENGLISH))
                    {
                        m_statusDEVENG.setEnabled(false);
                        m_statusDE.setEnabled(false);
                        m_statusEN.setEnabled(false);
                        m_value.setEditable(false);
                        m_mnemonic.setEditable(false);
                    }
                    else
                    {
                        m_statusDEVENG.setEnabled(true);
                        m_value.setEditable(true);
                        m_mnemonic.setEditable(true);
                    }
                    break;

                // Documentation users can edit while DEVENG or German is selected.
                case DOCUMENTATION:
                    if (!(m_language.getSelectedItem()).equals(DEVELOPER_ENGLISH)
                            && !(m_language.getSelectedItem()).equals(GERMAN))
                    {
                        m_statusDEVENG.setEnabled(false);
                        m_statusEN.setEnabled(false);
                        m_value.setEditable(false);
                        m_mnemonic.setEditable(false);
                    }
                    else
                    {
                        m_statusDEVENG.setEnabled(true);
                        m_value.setEditable(true);
                        m_mnemonic.setEditable(true);
                    }
                    break;

                // Localization users can edit the value area for every language.
                case LOCALIZATION:
                    m_statusDEVENG.setEnabled(true);
                    m_value.setEditable(true);
                    m_mnemonic.setEditable(true);
                    break;

                default:
                    break;
                }
            }

        } // OEM-VERSION

        else if (e.getSource().equals(m_oemVersion))
        {
            // Selecting an OEM version writes it straight into the key and marks the model
            // changed.
            m_model.getKey().setOEMVersion((IOEMVersion) m_oemVersion.getSelectedItem());
            m_model.setChanged(true);
        } // ERROR TYPE

        else if (e.getSource().equals(m_errortype))
        {
            m_model.getKey().setErrortype((IErrorType) m_errortype.getSelectedItem());
            m_model.setChanged(true);
        } // STATUS
        /*
         * Sets the <Values> status for developer english in case key is
         * created/edited
         */
        else if (e.getSource().equals(m_statusDEVENG))
        {
            // The item is a PropertyStatus in new mode and a localized text in edit mode; a text
            // is turned back into its status through m_statusTextsDEVENG, filled in
            // setEditDefaultData.
            Object selectedStatus = m_statusDEVENG.getSelectedItem();
            m_model.getValues().get(DEVELOPER_ENGLISH)
                    .setStatus(selectedStatus instanceof PropertyStatus ? (PropertyStatus) selectedStatus
                            : m_statusTextsDEVENG.get(selectedStatus));
            m_model.setChanged(true);
        }
        else if (e.getSource().equals(m_valueInOtherLanguages.get(GERMAN).getStatusComboBox()))
        {
            // The German panel's combo is filled by setStates with PropertyStatus objects, so its
            // selection is cast directly.
            m_model.getValues().get(GERMAN)
                    .setStatus((PropertyStatus) m_valueInOtherLanguages
                            .get(GERMAN).getStatusComboBox()
                            .getSelectedItem());
            m_model.setChanged(true);
        }
        else if (e.getSource().equals(m_valueInOtherLanguages.get(ENGLISH).getStatusComboBox()))
        {
            m_model.getValues().get(ENGLISH)
                    .setStatus((PropertyStatus) m_valueInOtherLanguages
                            .get(ENGLISH).getStatusComboBox()
                            .getSelectedItem());
            m_model.setChanged(true);
        }
    }

    /**
     * Typing is handled in keyReleased, when the component's text already includes the change.
     */
    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    // KeyListener for the text fields and areas
    public void keyReleased(KeyEvent e)
    {
        // Each change sends the component's full current text to the model, not just the typed
        // key.
        if (e.getSource().equals(m_keystring))
        {
            // Keystring and description belong to the key, not to any one language.
            m_model.getKey().setKeystring(m_keystring.getText());
            m_model.setChanged(true);
        }
        else if (e.getSource().equals(m_description))
        {
            m_model.getKey().setDescription(m_description.getText());
            m_model.setChanged(true);
        }
        else if (e.getSource().equals(m_value))
        {
            (m_model.getValues().get(
                    m_language.getSelectedItem())).setName(m_value.getText());
            // Value and mnemonic typed in the main area go to the value of the language selected
            // in the language combo, so that language needs an entry in the model's values.
            m_model.setChanged(true);
        }
        else if (e.getSource( ).equals( m_mnemonic ))
        {
            ( m_model.getValues( ).get(
                m_language.getSelectedItem( ) ) ).setMnemonic( m_mnemonic.getText( ) );
            m_model.setChanged( true );
        }
        else
        {
            // Any other source must be a field of an other-language panel; the loop finds which
            // panel it came from and writes to that language's value.
            Iterator<ILanguage> languageIterator = languages.iterator();
            while (languageIterator.hasNext())
            {
                ILanguage language = languageIterator.next();
                if (!language.equals(DEVELOPER_ENGLISH))
                {
                    if (e.getSource().equals(
                            m_valueInOtherLanguages.get(language)
                                    .getMnemonicField()))
                    {
                        (m_model.getValues().get(
                                language))
                                .setMnemonic(m_valueInOtherLanguages.get(
                                        language).getMnemonicField().getText());
                        m_model.setChanged(true);
                    }
                    else if (e.getSource().equals(
                            m_valueInOtherLanguages.get(language).getValueArea()))
                    {
                        (m_model.getValues().get(
                                language))
                                .setName(m_valueInOtherLanguages.get(language)
                                        .getValueArea().getText());
                        m_model.setChanged(true);
                    }
                }
            }
        }
    }

    /**
     * @return The model belonging to the tab.
     */
    public AContentTabModel getModel()
    {
        // Callers read the edited key, the values and the changed flag from this model.
        return m_model;
    }
}

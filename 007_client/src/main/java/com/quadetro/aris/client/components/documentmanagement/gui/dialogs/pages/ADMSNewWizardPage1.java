/*
 * Shows the first page of the new-DMS wizard, with a language combo, a name field, a provider
 * combo and a read-only GUID field, and writes what the user enters into the shared
 * ADMSWizardHandler. The handler stores the name per language as property type 0. When the
 * language changes, the two combo listeners first save the typed name under the old locale and
 * then load the name stored for the new one. activate fills the provider combo once, on a
 * background ConnectionThread. deactivate stores the name and writes the selected provider's
 * display string, ID and configuration name as properties 1, 2 and 3, with no locale. Each edit
 * calls fireStateHasChanged, so isInValidState is checked again.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler.ADMSWizardHandler;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSProvider;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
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

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 1. Seite der New_-DIalogbox. New_-Dialogbox ist ein Wizard, d.h. es besteht
 * aus mehreren Seiten, die der Benutzer nacheinander ausfuellen muss. Diese
 * Seite enthaelt die Werte "Sprache", "Name", "Provider" und "GUID".
 * 
 * 
 */
public class ADMSNewWizardPage1 extends ADefaultWizardPage {

    protected ADialogPageSize      m_PageSize             = ADialogPageSize.NORM;
    protected boolean              m_isDataChangedByUser  = false;

    protected IResourceBundle      m_bundle;

    private AComboBox              m_languages;
    private ATextField             m_dmsname;
    private AComboBox              m_providers;
    private ATextField             m_guid;

    private ADMSWizardHandler      m_handler;

    /**
     * Locale that the name field currently belongs to; organizeSave and deactivate store the typed
     * name under this locale, and isInValidState checks names against it.
     */
    private Locale                 lastLanguageToSave;
    private ADMSComponent          m_component;

    /** public constructor.
     * @param title title of the page
     * @param component dms component providing bundle and languages
     * @param handler (dms-) handler class 
     */
    public ADMSNewWizardPage1(String title, ADMSComponent component, ADMSWizardHandler handler) {
        super(title);
        this.m_component = component;
        this.m_bundle = m_component.getBundle();

        m_PageSize = ADialogPageSize.NORM;
        m_handler = handler;

        m_Panel.setLayout(new BorderLayout());
        m_Panel.add(createPagePanel(), BorderLayout.NORTH);
        addListener();
    }

    private void addListener() {
        m_languages.addItemListener(new ItemListener() {

            // JComboBox sends one item event for the item being deselected and one for the item
            // being selected, so the branch below runs only for the deselected item. The name
            // typed so far is saved under that old locale before the field is reloaded.
            public void itemStateChanged(ItemEvent e) {
                Object itemStateChanged = e.getItem();
                Object currentSelected = m_languages.getSelectedItem();
                String dmsName = m_dmsname.getText().trim();

                if (itemStateChanged != currentSelected) {
                    Locale localeItemStateChanged = ((ALanguageItem) itemStateChanged).getLocale();

                    organizeSave(dmsName, localeItemStateChanged);

                    // Loads the text of the newly selected language into the field, but only if a
                    // value is stored for it; the action listener that follows resets the field
                    // again.
                    APropertyDef aPropertyDef = m_handler.getPropertyByLanguage(0,
                            ((ALanguageItem) currentSelected).getLocale());
                    if (aPropertyDef != null && aPropertyDef.getValue() != null) {
                        String valueOfLanguage = aPropertyDef.getValue();
                        m_dmsname.setText(valueOfLanguage);
                    }

                }
            }

        });

        m_languages.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // The new selection becomes the locale that later saves go to, and it is also
                // recorded on the component, so the next wizard opens on the same language.
                lastLanguageToSave = ((ALanguageItem) m_languages.getSelectedItem()).getLocale();
                APropertyDef aPropertyDef = m_handler
                        .getPropertyByLanguage(0, lastLanguageToSave);
                // No stored property for this language clears the field, so a name typed for the
                // previous language is not carried over.
                if (aPropertyDef == null) {
                    m_dmsname.setText("");
                } else {
                    m_dmsname.setText(aPropertyDef.getName());
                }
                m_component.setlastLanguageToSave(lastLanguageToSave);

                // Changing the text or language can make the name clash or stop clashing, so
                // validity has to be checked again.
                fireStateHasChanged();
            }
        });
    }

    /**
     * Organize properties, if firstpage is in default-mode and language and name
     * will be set before pressing NEXT_BUTTON
     * to select connection-properties of second wizardpage
     * @param dmsName
     * @param Locale locale
     */
    private void organizeSave(String dmsName, Locale locale) {

        // An empty name does not create a new property; it only blanks the name of a property that
        // already exists for the locale. For example, clearing the field under "de" and then
        // switching language leaves the "de" entry with an empty name.
        if (dmsName.equals("")) {
            APropertyDef aPropertyDef = m_handler.getPropertyByLanguage(0, locale);
            if (aPropertyDef != null) {
                aPropertyDef.setName("");
            }
        } else {
            // A non-empty name is stored under the locale as a new type-0 property; for example,
            // "Archive" typed while "en" is selected is stored under en.
            APropertyDef inputProp = new APropertyDef(0, dmsName);
            m_handler.setProperty(inputProp, locale);

        }

    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#activate()
     */
    public void activate() {
        super.activate();

        // Syncs the save locale with the combo in case the selection changed while the page was
        // inactive.
        lastLanguageToSave = ((ALanguageItem) m_languages.getSelectedItem()).getLocale();
        m_guid.setText(m_handler.getDmsGuid().toString());

        // Providers laden falls noch keine vorhanden sind
        if (m_providers.getItemCount() < 1) {
            try {
                ConnectionThread connThread = new ConnectionThread(m_handler.getDmsProxy());
                Thread connector = new Thread(connThread);
                connector.start();
            } catch (Exception e) {
                // This runs only if starting the thread fails; it restores the cursor and
                // re-enables the fields that the thread would otherwise re-enable.
                AGuiHelper.setWaitCursor(getGuiPanel(), false);
                m_providers.setEnabled(true);
                m_dmsname.setEnabled(true);
                ADebug.printStackTrace(e);
            }
        }

    }

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#deactivate()
     */
    public void deactivate() {
        super.deactivate();

        // Saves the name under the current language before leaving, because the listeners save it
        // only when the language changes.
        organizeSave(m_dmsname.getText().trim(), lastLanguageToSave);

        // Assumes a provider is selected, which isInValidState requires; its toString value is
        // what ConnectionThread matches on to preselect the provider later.
        APropertyDef propProvider = new APropertyDef(1, m_providers.getSelectedItem()
                .toString());
        // Provider data is stored with a null locale because it does not depend on the language.
        m_handler.setProperty(propProvider, null);

        APropertyDef propProviderID = new APropertyDef(2, ((IDMSProvider) m_providers
                .getSelectedItem()).getProviderID());
        m_handler.setProperty(propProviderID, null);

        APropertyDef propProviderConf = new APropertyDef(3, ((IDMSProvider) m_providers
                .getSelectedItem()).getConfigurationName());
        m_handler.setProperty(propProviderConf, null);

    }

    public String getHelpId() {
        return getString("HID_DMS_ADMSNewWizardPage1.HLP");
    }
    
    @Override
    public boolean isInValidState() {
        String dmsName = m_dmsname.getText().trim();
        
        /*
         * Two dms-systems with the same name can't be added; the language
         * selection is disabled while the entered name is already used.
         */
        m_languages.setEnabled(true);
        
        // Provider is a must have
        if ((m_providers.getSelectedItem() == null)
                || m_providers.getSelectedItem().toString().equals("")) {
            return false;
        }
        //name was inserted - check if the name is already used
        if (!dmsName.equals("")) {
            if (m_handler.isDMSNameAlreadyUsed(dmsName)) {
                m_languages.setEnabled(false);
                return false;
            }

            return true;
        }
        // no name inserted: valid only if a name exists and more dms names are existing for the last language
        if (m_handler.isDMSNameDefined()) {
            boolean areMoreDMSNameExisting = m_handler.areMoreDMSNameExisting(lastLanguageToSave);
            return areMoreDMSNameExisting;
        }
        return false;
    }

    /** create pagepanel.
     * componets: language combo, name textfield, provider combo and read-only guid textfield, all labels are localized.
     * 
     * @return
     */
    private ALayoutablePanel createPagePanel() {

        Locale[] installedLocales = m_component.getContainer().getConfigController().getInstalledLocales();

        // if this Locale is given, this locale will be taken as default language on Wizard-Page
        if (m_component.getlastLanguageToSave() != null) {
            m_languages = ALanguageControlFactory.createLanguageCombo(installedLocales, m_bundle.getLocale(), m_component
                    .getlastLanguageToSave(), null);
        } else {
            m_languages = ALanguageControlFactory.createLanguageCombo(installedLocales, m_bundle.getLocale(), m_component
                    .getInterfaceLocale(), null);
        }

        m_dmsname = new ATextField();
        // Every kind of edit to the text triggers a validity check, so the Next button follows the
        // name as it is typed.
        m_dmsname.getDocument().addDocumentListener(new DocumentListener() {

            public void changedUpdate(DocumentEvent e) {
                fireStateHasChanged();
            }

            public void insertUpdate(DocumentEvent e) {
                fireStateHasChanged();
            }

            public void removeUpdate(DocumentEvent e) {
                fireStateHasChanged();
            }

        });

        m_providers = new AComboBox();

        m_guid = new ATextField();
        // The GUID comes from the handler in activate and is shown only for reference.
        m_guid.setEditable(false);

        ALabelPanel pagePanel = new ALabelPanel(getBundle());

        pagePanel.add("ID_DMS_WIZ_LANGUAGE.DBI", ALabelPosition.LEFT, m_languages,
                AResizing.HORIZONTAL);
        pagePanel.add("ID_DMS_WIZ_NAME.DBI", ALabelPosition.LEFT, m_dmsname,
                AResizing.HORIZONTAL);
        pagePanel.add("ID_DMS_WIZ_PROVIDER.DBI", ALabelPosition.LEFT, m_providers,
                AResizing.HORIZONTAL);
        pagePanel.add("ID_DMS_WIZ_GUID.DBI", ALabelPosition.LEFT, m_guid,
                AResizing.HORIZONTAL);

        return pagePanel;
    }

    protected String getString(String key) {
        return getBundle().getString(key);
    }

    protected IResourceBundle getBundle() {
        return m_bundle;
    }

    /**return the inserted text at the TextField "name"
     * @return
     */
    public String getDMSName() {
        return m_dmsname.getText();
    }

    public IDMSProvider getDMSProvider() {
        return (IDMSProvider) m_providers.getSelectedItem();
    }

    /**
     * Fetches the provider list off the event thread. All Swing access is posted with invokeLater,
     * so the steps run in order on the event thread: disable the fields, fill the combo, enable
     * them again.
     */
    private class ConnectionThread implements Runnable {
        private IDMSIntegrationProxy m_proxy;
        private List<IDMSProvider>   m_listProviders = null;

        public ConnectionThread(IDMSIntegrationProxy proxy) {
            m_proxy = proxy;
        }

        public void run() {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    AGuiHelper.setWaitCursor(ADMSNewWizardPage1.this.getGuiPanel(), true);

                    m_providers.setEnabled(false);
                    m_dmsname.setEnabled(false);
                }
            });
            try {

                // Remote call made outside the event thread so the dialog stays responsive; if it
                // throws, the finally block still re-enables the fields.
                m_listProviders = m_proxy.getDMSProvider();

                SwingUtilities.invokeLater(new Runnable() {
                    @SuppressWarnings("unchecked")
                    public void run() {
                        if ((m_listProviders != null) && (m_listProviders.size() > 0)) {
                            int selectedIndex = 0;
                            String selectedComment = "";
                            try {
                                // Reads the provider string stored earlier as property type 1. If
                                // it is missing or the read throws, selectedComment stays "" and
                                // the first provider is selected.
                                selectedComment = (m_handler.getProperty(1)
                                        .get(0)).getName();
                            } catch (Exception e) {
                                // Do nothing
                            }
                            // Combobox mit allen Providern fuellen
                            for (int i = 0; i < m_listProviders.size(); i++) {
                                IDMSProvider tmpProvider = m_listProviders.get(i);
                                m_providers.addItem(tmpProvider);
                                // Preselects by display string. For example, with providers [A, B]
                                // and a saved "B", selectedIndex becomes 1.
                                if (tmpProvider.toString().equals(selectedComment)) {
                                    selectedIndex = i;
                                }
                            }
                            // zuvor gewaehlten Provider auswaehlen
                            m_providers.setSelectedIndex(selectedIndex);
                            // Restores the name for the current language after loading; this also
                            // covers the case where the fields were disabled while the user was
                            // typing.
                            APropertyDef aPropertyDef = m_handler.getPropertyByLanguage(0,
                                    lastLanguageToSave);
                            if (aPropertyDef != null && aPropertyDef.getValue() != null) {
                                m_dmsname.setText(aPropertyDef.getName());
                            }
                        }
                    }
                });

            } finally {
                // Posted after the fill runnable, so the fields are enabled only once the combo is
                // filled, whether or not the call succeeded.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        AGuiHelper.setWaitCursor(ADMSNewWizardPage1.this.getGuiPanel(), false);

                        m_dmsname.setEnabled(true);
                        m_providers.setEnabled(true);
                    }
                });
            }
        }

    }
}

/*
 * Builds the language selection panel: an info text above a single-selection list with one entry
 * per locale offered by the language input. The constructor lays out the info pane, then the list,
 * then preselects the current locale, falling back to the first entry, and defers a focus request.
 * Each entry wraps a Locale and shows its display name in the interface locale. setDataToModel
 * writes the selected entry's locale back into the input's language information.
 */
package com.quadetro.aris.client.components.configuration.gui.language.dialog.pages.panels;

import com.quadetro.aris.client.common.gui.AKeyListenerList;
import com.quadetro.aris.client.components.configuration.gui.language.ALanguageInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Locale;

import javax.swing.ListModel;
import javax.swing.SwingUtilities;

public class AChooseLanguagePanel
    extends ALayoutablePanel
{

    private static final String RES_PREFIX = "ID_CHOOSE_LANGUAGE_PANEL.";
    private static final String RES_SUFFIX_DBI = ".DBI";
    private ALanguageInput m_LanguageInput;
    private AKeyListenerList m_LanguageList;
    private IResourceBundle m_ResourceBundle;

    /**
     * The order matters: initComponents reads m_LanguageList, which exists only after
     * addLanguagesList has run.
     */
    public AChooseLanguagePanel(ALanguageInput input)
    {
        m_LanguageInput = input;
        m_ResourceBundle = input.getBundle();
        addInfoPane();
        addLanguagesList();
        initComponents();
    }

    /**
     * With nothing selected, getSelectedIndex returns -1 and the model keeps its previous locale.
     */
    public void setDataToModel()
    {
        int selectedIndex = m_LanguageList.getSelectedIndex();
        if(selectedIndex < 0)
            return;
        ALanguageListItem listItem = (ALanguageListItem)m_LanguageList.getModel().getElementAt(selectedIndex);
        m_LanguageInput.getLanguageInformation().setLocale(listItem.getLocale());
    }

    private void addInfoPane()
    {
        AInfoPane infoPane = new AInfoPane(getString("ChooseLanguageInfo", ".DBI"));
        add(new ARow(infoPane, AResizing.HORIZONTAL));
    }

    private void addLanguagesList()
    {
        // Entries keep the order of the available locales array; an empty array gives an empty
        // list.
        Locale availableLocales[] = m_LanguageInput.getLanguageInformation().getAvailableLocales();
        ArrayList languageListItems = new ArrayList(availableLocales.length);
        for(int i = 0; i < availableLocales.length; i++)
        {
            ALanguageListItem item = new ALanguageListItem(availableLocales[i]);
            languageListItems.add(item);
        }

        m_LanguageList = new AKeyListenerList((ALanguageListItem[])languageListItems.toArray(new ALanguageListItem[languageListItems.size()]));
        // 0 is the Swing single-selection mode, so at most one locale can be chosen.
        m_LanguageList.setSelectionMode(0);
        m_LanguageList.setName(AConfigurationDialogElementID.LIST_LANGUAGES.toString());
        ALabelPanel labelPanel = new ALabelPanel(m_ResourceBundle);
        // The full resource key is passed here because ALabelPanel resolves it through the same
        // bundle.
        labelPanel.add("ID_CHOOSE_LANGUAGE_PANEL.Language.DBI", ALabelPosition.ABOVE, new AScrollPane(m_LanguageList), AResizing.BOTH);
        addPanel(labelPanel);
    }

    /**
     * Searches linearly for the entry whose locale equals the selected locale, otherwise takes the
     * first entry, and returns null only when the list is empty. Example: with entries de and en
     * and selected locale fr, the de entry is returned.
     */
    private ALanguageListItem getDefaultListItem()
    {
        Locale selectedLocale = m_LanguageInput.getLanguageInformation().getSelectedLocale();
        ListModel listModel = m_LanguageList.getModel();
        for(int i = 0; i < listModel.getSize(); i++)
        {
            ALanguageListItem listItem = (ALanguageListItem)listModel.getElementAt(i);
            if(listItem.getLocale().equals(selectedLocale))
                return listItem;
        }

        return listModel.getSize() <= 0 ? null : (ALanguageListItem)listModel.getElementAt(0);
    }

    /**
     * Assembles the key as prefix, name, suffix; "ChooseLanguageInfo" with ".DBI" becomes
     * "ID_CHOOSE_LANGUAGE_PANEL.ChooseLanguageInfo.DBI".
     */
    private String getString(String key, String suffix)
    {
        return m_ResourceBundle.getString((new StringBuilder()).append("ID_CHOOSE_LANGUAGE_PANEL.").append(key).append(suffix).toString());
    }

    private void initComponents()
    {
        ALanguageListItem defaultItem = getDefaultListItem();
        if(defaultItem != null)
            m_LanguageList.setSelectedValue(defaultItem, true);
        // invokeLater runs the focus request on the event thread after the current event has been
        // handled.
        SwingUtilities.invokeLater(new Runnable() {

            public void run()
            {
                m_LanguageList.requestFocus();
            }

        });
    }

    /**
     * This is an inner class because toString needs the outer m_LanguageInput to pick the
     * interface locale. The list renders entries through toString.
     */
    private class ALanguageListItem
    {

        private Locale m_Locale;

        public Locale getLocale()
        {
            return m_Locale;
        }

        public String toString()
        {
            return m_Locale.getDisplayName(m_LanguageInput.getInterfaceLocale());
        }

        ALanguageListItem(Locale locale)
        {
            m_Locale = locale;
        }
    }

}

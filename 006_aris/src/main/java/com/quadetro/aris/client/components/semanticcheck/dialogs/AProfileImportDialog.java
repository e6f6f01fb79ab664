package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

/**
 * Dialog for the import of rule kinds into the profile.
 */
public class AProfileImportDialog {
    /**
     * Starts empty, so getSelectedRulekinds returns an empty set if the page was never
     * deactivated.
     */
    private ACheckableItemRk[] m_selectedItems = new ACheckableItemRk[0];
    private AActionDialog m_dialog;
    private AResourceProvider m_resourceProvider;
    private Locale m_loc;
    private IResourceBundle m_bundle;

    /**
     * 
     * @param resourceProvider provider of container and locale
     * @param rulekinds Set with the available rule kinds to import
     * @param rkProperties more rulekind data (like name).
     */
    public AProfileImportDialog(AResourceProvider resourceProvider, Set rulekinds, Properties rkProperties) {

        m_resourceProvider = resourceProvider;
        m_loc = resourceProvider.getInterfaceLocale();
        m_bundle = ASemCheckBundle.getBundle(m_loc);

        final String title = m_bundle.getString("ID_PROFILE_IMPORT_DLG_TITLE.DBT");
        final String id = "ID_PROFILE_IMPORT_DIALOG";

        // The page is an inner class that reads m_bundle and m_loc from this instance, so both
        // must be assigned before it is built.
        m_dialog = new AActionDialog(m_resourceProvider.getIContainer()
                .getParentFrame(), new AProfileImportDialogHandler(title, id,
                new AProfileImportDialogPage(rulekinds, rkProperties)));
    }

    /**
     * Show the modal dialog.
     * 
     * @return true if the Ok-Button was pressed.
     */
    public boolean show() {
        return m_dialog.startDialog();
    }

    //**************************************************************************
    //  inner classes of AProfileImportDialog

    /**
     * ActionDialogHandler for the AProfileImportDialog dialog.
     */
    static class AProfileImportDialogHandler extends
            ADefaultActionDialogHandler {

        AProfileImportDialogHandler(String title, String id, IPage page) {
            super(title, id, page);
        }

        public boolean isSingleAction() {
            return true;
        }

    }

    /**
     * Page of the AActionDialog of the AProfileImportDialog.
     */
    class AProfileImportDialogPage extends ADefaultPage {
        ACheckListBox m_lstRulekinds;

        AProfileImportDialogPage(Set rulekinds, Properties rkProperties) {

            ALabelPanel p = new ALabelPanel(m_bundle);
            m_Panel.addPanel(p);

            //infotext
            String infoText = m_bundle
                    .getString("ID_PROFILE_IMPORT_DLG_HEADLINE.STR")
                    + System.getProperty("line.separator")
                    + m_bundle
                            .getString("ID_PROFILE_IMPORT_DLG_HEADLINE_CONT.STR");
            p.add(new AInfoPane(infoText), AResizing.HORIZONTAL);

            //listbox 
            m_lstRulekinds = new ACheckListBox(m_loc);
            p.add(new AScrollPane(m_lstRulekinds), AResizing.BOTH);

            //build list items
            ACheckableItemRk[] items = new ACheckableItemRk[rulekinds.size()];
            // Items appear in the set's iteration order. Every element must be an AZipEntry or the
            // cast fails.
            Iterator iter = rulekinds.iterator();
            int i = 0;
            while (iter.hasNext()) {
                items[i++] = new ACheckableItemRk((AZipEntry) iter.next(),
                        rkProperties);
            }
            m_lstRulekinds.setItems(items);
            // All items start unchecked, so nothing is imported unless the user checks it.
            m_lstRulekinds.checkAll(false);
        }

        /**
         * This is the only place m_selectedItems is filled, so getSelectedRulekinds reflects the
         * checks as they were at the last deactivation.
         */
        public void deactivate() {
            super.deactivate();

            //remember the selection
            ACheckableItem[] items = m_lstRulekinds.getCheckedItems();
            m_selectedItems = new ACheckableItemRk[items.length];

            int i = 0;
            for (ACheckableItem item : items) {
                // The cast holds because the list box is filled only with ACheckableItemRk in the
                // constructor.
                m_selectedItems[i++] = (ACheckableItemRk) item;
            }
        }

        public String getHelpId() {
            return m_bundle.getString("HID_PROFILE_IMPORT_PAGE.HLP");
        }
    }

    /**
     * CheckableItem for the AProfileImportDialog. Used in the AProfileImportDialogPage.
     * (rulekind)
     */
    class ACheckableItemRk extends ACheckableItem {

        private AZipEntry m_rulekindData = null;

        /**
         * 
         * @param rkData the rulekind entry
         * @param properties more data about the rulekind
         */
        public ACheckableItemRk(AZipEntry rkData, Properties properties) {
            // super must run first, so the display name is computed from the arguments before
            // m_rulekindData is set.
            super(getRulekindName(rkData, properties));
            m_rulekindData = rkData;
        }

    }

    private String getRulekindName(AZipEntry rulekindData,
            Properties properties) {

        String entryName = rulekindData.getName();
        // Keys are the entry name up to the first ".asx", then "_name_" and a language code. For
        // example, "rk1.asx" with English gives "rk1_name_en".
        String namePrefix = entryName.substring(0, entryName.indexOf(".asx"))
                + "_name_";

        // first of all, check the interface language
        String name = properties.getProperty(namePrefix + m_loc.getLanguage());
        if (name != null)
            return name;

        // second, check the language used for script selection
        String masterLocaleID = (AClientRuntime
                .theInstance().getPluginManager().getPlugin(
                        IGetLanguage.class)).getLocaleForScriptSelection(
                m_resourceProvider.getIContainer()).getLanguage();

        name = properties.getProperty(namePrefix + masterLocaleID);
        if (name != null)
            return name;

        // finally return the value of the first name property found for this rule kind
        for (Object key : properties.keySet()) {
            if (((String) key).startsWith(namePrefix))
                return properties.getProperty((String) key);
        }

        // Reached only when the properties hold no name for this rule kind.
        return ""; //return an empty string
    }

    /**
     * A set with the selected rulekinds to import.
     * 
     * @return the selected rulekind entries
     */
    public Set getSelectedRulekinds() {
        // A new set is built on each call. Entries that are equal as AZipEntry collapse into one.
        Set rks = new HashSet();
        for (int i = 0; i < m_selectedItems.length; i++) {
            rks.add(m_selectedItems[i].m_rulekindData);
        }
        return rks;
    }
}

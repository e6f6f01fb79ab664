/*
 * Builds a wizard page that lists database element kinds as check boxes, all of them checked at
 * first, and reports which ones the user has checked. The constructor creates the list box and
 * installs its action listener, then builds the panel. createPanel fills the list from a fixed
 * table of resource-key and internal-key pairs and records a map from each localized label to its
 * internal key. The listener copies the checked items into m_checkedElements on each action event
 * and fires a state change. getChosenItems turns that copy back into internal keys through the
 * map.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.databasestatistics.pages;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

/**
 * This page is used to choose the database elements that the user want to look at.
 */
public class AChooseElementsPage extends ADefaultWizardPage {

    private IResourceBundle m_bundle;
    private ACheckListBox m_elementsList;
    /**
     * Copy of the checked items taken by the list listener. It starts empty, so getChosenItems
     * returns an empty map until the list has raised an action event.
     */
    private ACheckableItem[] m_checkedElements;
    /**
     * Maps each localized item label to its internal element key. It is filled in createPanel and
     * read in getChosenItems.
     */
    private HashMap<String, String> m_statisticsMap;

    public AChooseElementsPage(String p_label, IResourceBundle p_bundle) {
        super(p_label);
        m_bundle = p_bundle;
        initGUI();
    }

    /**
     * Sets up the elements list gui components and the main panel.
     */
    private void initGUI() {
        m_elementsList = new ACheckListBox(m_bundle.getLocale());
        m_checkedElements = new ACheckableItem[0];
        m_statisticsMap = new HashMap<String, String>();
        // The listener is installed before createPanel fills and checks the list, so any action
        // events raised there already update m_checkedElements.
        installCheckListBoxListener();
        m_Panel = createPanel();
    }

    /**
     * Creates and sets up the main panel with all necessary gui components included.
     */
    private ALayoutablePanel createPanel() {
        ALayoutablePanel panel = new ALayoutablePanel();
        ARow row1 = new ARow();
        ARow row2 = new ARow();

        /*
         * Each entry holds the key for the resource-files together with the internal key used to identify the database-element.
         */
        final String[][] choicesStatistic = new String[][] { { "ID_ADMIN_DATABASE_STATISTICS_ATTRIBUTES.DBI", "AttrDefs" },
                { "ID_ADMIN_DATABASE_STATISTICS_USERS.DBI", "User" }, { "ID_ADMIN_DATABASE_STATISTICS_USERGROUPS.DBI", "UserGroup" },
                { "ID_ADMIN_DATABASE_STATISTICS_ADV_CXN_OCCS.DBI", "" }, { "ID_ADMIN_DATABASE_STATISTICS_ADV_CXN_DEFS.DBI", "" },
                { "ID_ADMIN_DATABASE_STATISTICS_GROUPS.DBI", "Group" }, { "ID_ADMIN_DATABASE_STATISTICS_CXNS.DBI", "CxnDef" },
                { "ID_ADMIN_DATABASE_STATISTICS_CXN_OCCS.DBI", "CxnOcc" }, { "ID_ADMIN_DATABASE_STATISTICS_MODELS.DBI", "Model" },
                { "ID_ADMIN_DATABASE_STATISTICS_OBJ_OCCS.DBI", "ObjOcc" }, { "ID_ADMIN_DATABASE_STATISTICS_OBJECTS.DBI", "ObjDef" },
                { "ID_ADMIN_DATABASE_STATISTICS_FONTS.DBI", "FontStyleSheet" }, { "ID_ADMIN_DATABASE_STATISTICS_LANGUAGES.DBI", "Language" } };

        int length = choicesStatistic.length;
        ACheckableItem[] itemArray = new ACheckableItem[length];

        for (int i = 0; i < length; i++) {
            itemArray[i] = new ACheckableItem(getResourceString(choicesStatistic[i][0]));
            // The localized label is the key, so the text of a checked item later finds its
            // internal key. Two of the choices map to an empty internal key.
            m_statisticsMap.put(getResourceString(choicesStatistic[i][0]), choicesStatistic[i][1]);
        }

        m_elementsList.setItems((AListBoxItem[]) itemArray);
        // Every element starts checked, so by default all of them appear chosen.
        m_elementsList.checkAll(true);
        row1.add(new ALabel(getResourceString("ID_ADMIN_DATABASE_STATISTICS_CHOOSE_ELEMENTS_LABEL.DBI")), AResizing.HORIZONTAL);
        // Only the scroll pane resizes in both directions, so the list takes the space left under
        // the label.
        row2.add(new AScrollPane(m_elementsList), AResizing.BOTH);
        panel.add(row1);
        panel.add(row2);
        return panel;
    }

    /**
     * Adds an action listener to the elements list.
     */
    private void installCheckListBoxListener() {
        m_elementsList.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // Remembers the checked elements and notifies about the state change.
                m_checkedElements = m_elementsList.getCheckedItems();
                // The state change fires only after m_checkedElements is updated, so anything that
                // reacts to it sees the new selection.
                fireStateHasChanged();
            }
        });
    }

    /**
     * Returns the currently chosen items.
     */
    public HashMap getChosenItems() {
        // The result maps each internal key to its label. The two choices that share the empty
        // internal key end up in a single entry, so only one of their labels remains when both are
        // checked.
        HashMap result = new HashMap();
        ACheckableItem[] tempItems = m_checkedElements;
        for (ACheckableItem item : tempItems) {
            String nextItem = item.toString();
            result.put(m_statisticsMap.get(nextItem), nextItem);
        }
        return result;
    }

    private String getResourceString(String p_prop) {
        return m_bundle.getString(p_prop);
    }

    public String getHelpId() {
        return getResourceString("HID_DBSTATISTICS_CHOOSE_ELEMENTS_PAGE.HLP");
    }
}

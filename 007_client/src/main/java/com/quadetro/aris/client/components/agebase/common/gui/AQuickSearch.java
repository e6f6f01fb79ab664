/*
 * Creates JIDE quick-search helpers for tables, lists and trees, all case-insensitive and with
 * wildcards enabled. Their messages come from the common UI bundle for the container's interface
 * locale. Each subclass looks a message key up with a .DBI suffix and falls back to JIDE's own
 * text when the bundle gives null. The control overloads unwrap the table or tree and delegate,
 * and the table overloads without an index pass -1 as the main index.
 */
package com.quadetro.aris.client.components.agebase.common.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTreeComponent;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.core.ATableControl;
import com.quadetro.utils.resource.IResourceBundle;
import com.jidesoft.swing.ListSearchable;
import com.jidesoft.swing.TableSearchable;
import com.jidesoft.swing.TreeSearchable;

import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTree;

/**
 * Das Suchdialogmanagement zum schnellen Suchen.
 */
public class AQuickSearch {
    /**
     * Only the static factories are meant to be used, so no instances are made.
     */
    private AQuickSearch() {
    }

    public static TableSearchable createQuickSearch(IClientContainer p_container, ATableControl p_tctrl) {
        return createQuickSearch(p_container, p_tctrl.getTable(), -1);
    }

    public static TableSearchable createQuickSearch(IClientContainer p_container, ATableControl p_tctrl,
                                                    int p_mainIndex) {
        return createQuickSearch(p_container, p_tctrl.getTable(), p_mainIndex);
    }

    public static TableSearchable createQuickSearch(IClientContainer p_container, ABaseTable p_table) {
        return createQuickSearch(p_container, p_table, -1);
    }

    public static TableSearchable createQuickSearch(IClientContainer p_container, ABaseTable p_table, int p_mainIndex) {
        TableSearchable tableSearchable = new MyTableSearchable(p_table, p_container);
        // Sets the column that is searched; the other table overloads pass -1 when no column is
        // given.
        tableSearchable.setMainIndex(p_mainIndex);

        return tableSearchable;
    }

    public static ListSearchable createQuickSearch(IClientContainer p_container, AList p_objectList) {
        return new MyListSearchable(p_objectList, p_container);
    }

    public static TreeSearchable createQuickSearch(IClientContainer p_container, AExplorerTreeComponent p_treec) {
        return createQuickSearch(p_container, p_treec.getTreeComponent());
    }

    public static TreeSearchable createQuickSearch(IClientContainer p_container, ATree p_tree) {
        return new MyTreeSearchable(p_tree, p_container);
    }

    private static class MyListSearchable extends ListSearchable {
        private final IResourceBundle m_bundle;

        public MyListSearchable(JList p_list, IClientContainer p_container) {
            super(p_list);
            // The bundle is chosen once here, so a later change of interface locale does not reach
            // a searchable that already exists.
            m_bundle = AGEBundleProvider.getCommonUIBundle(p_container.getLocaleController().getInterfaceLocale());
            setFromStart(false);
            setWildcardEnabled(true);
            setCaseSensitive(false);
        }

        @Override
        protected String getResourceString(String p_key) {
            // Bundle keys are the JIDE key plus .DBI; when the bundle returns null, JIDE's
            // built-in text is used instead.
            String value = m_bundle.getString(p_key + ".DBI");

            return value == null ? super.getResourceString(p_key) : value;
        }
    }

    private static class MyTableSearchable extends TableSearchable {
        private final IResourceBundle m_bundle;

        public MyTableSearchable(JTable p_table, IClientContainer p_container) {
            super(p_table);
            m_bundle = AGEBundleProvider.getCommonUIBundle(p_container.getLocaleController().getInterfaceLocale());
            setFromStart(false);
            setWildcardEnabled(true);
            setCaseSensitive(false);
        }

        @Override
        protected String getResourceString(String p_key) {
            String value = m_bundle.getString(p_key + ".DBI");

            return value == null ? super.getResourceString(p_key) : value;
        }
    }

    private static class MyTreeSearchable extends TreeSearchable {
        private final IResourceBundle m_bundle;

        public MyTreeSearchable(JTree p_tree, IClientContainer p_container) {
            super(p_tree);
            m_bundle = AGEBundleProvider.getCommonUIBundle(p_container.getLocaleController().getInterfaceLocale());

            // Unlike the list and table searchables, setFromStart is not called here, so the tree
            // keeps JIDE's default for it.
            setWildcardEnabled(true);
            setCaseSensitive(false);
        }

        @Override
        protected String getResourceString(String p_key) {
            String value = m_bundle.getString(p_key + ".DBI");

            return value == null ? super.getResourceString(p_key) : value;
        }
    }
}

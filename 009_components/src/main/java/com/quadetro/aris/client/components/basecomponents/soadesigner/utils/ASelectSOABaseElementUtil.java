package com.quadetro.aris.client.components.basecomponents.soadesigner.utils;

import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.framework.gui.table.IRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds and shows a single-selection table dialog over SOABaseElement objects and returns the
 * element behind the chosen row.
 */
public class ASelectSOABaseElementUtil {
    /**
     * Wraps one element as a table row: column 0 is the display name, column 1 the path of the
     * element's group.
     */
    private static class SOABaseElementRowAdapter implements IRow {

        private SOABaseElement m_BaseElement;

        public SOABaseElementRowAdapter(SOABaseElement elem) {
            m_BaseElement = elem;
        }

        public SOABaseElement getBaseElement() {
            return m_BaseElement;
        }

        /**
         * Any column other than 0 or 1 yields null. If the group path cannot be read, the cell
         * shows an empty string, so one bad element does not break the table.
         */
        public Object getElementAt(int col) {
            switch (col) {
                case 0:
                    return m_BaseElement.getDisplayName();
                case 1:
                    try {
                        return m_BaseElement.getGroup().getGroupPath();
                    } catch (SOAException ex) {
                        return "";
                    }
            }
            return null;
        }

    }

    /**
     * Öffnet einen Auswahldialog für ein Objekt vom Typ <code>SOABaseElement</code>.
     * 
     * @param component
     *            Der Container, der den Dialog öffnet.
     * @param firstColHeader
     *            Name der ersten Tabellenspalte
     * @param secColHeader
     *            Name der zweiten Tabellenspalte
     * @param dialogTitle
     *            Titel des Dialogs
     * @param descLabel
     *            Text über der Tabelle
     * @param selectLabel
     *            Text über der Selektion
     * @param elements
     *            SOA-Elemente, die zur Auswahl angeboten werden sollen.
     * @return Das selektierte <code>SOABaseElement</code>.
     */
    public static SOABaseElement selectSOABaseElement(IClientContainer component, String firstColHeader,
            String secColHeader, String dialogTitle, String descLabel, String selectLabel, List<? extends SOABaseElement> elements) {

        // Every row handed to the pane is an adapter. The cast when the result is read relies on
        // this.
        List rows = new ArrayList();
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            SOABaseElement element = (SOABaseElement) it.next();
            rows.add(new SOABaseElementRowAdapter(element));
        }

        // The header order must match the column numbers in the row adapter's getElementAt.
        String[] header = new String[] { firstColHeader, secColHeader };

        IRow selectedRow = AListSelectionPane.createListSelectionPane(component.getParentFrame(), component
                .getLocaleController().getInterfaceLocale(), dialogTitle, descLabel, selectLabel, header, (IRow[]) rows
                .toArray(new IRow[0]), 0);

        // No row came back, so there is nothing to unwrap.
        if (selectedRow == null) {
            return null;
        }

        // The cast holds as long as the pane returns one of the rows it was given.
        return ((SOABaseElementRowAdapter) selectedRow).getBaseElement();
    }
}

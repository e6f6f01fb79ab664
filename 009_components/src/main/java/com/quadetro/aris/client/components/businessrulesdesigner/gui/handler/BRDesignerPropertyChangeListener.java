/*
 * Keeps two table columns as wide as a source column. On any property change fired by a
 * TableColumn, it copies that column's current width to both targets as their preferred width.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handler;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.table.TableColumn;

public class BRDesignerPropertyChangeListener implements PropertyChangeListener {

    private TableColumn mTblColumnTarget1;
    private TableColumn mTblColumnTarget2;

    /**
     * Constructor
     * 
     * @param pTblColumnTarget1
     * @param pTblColumnTarget2
     */
    public BRDesignerPropertyChangeListener(TableColumn pTblColumnTarget1, TableColumn pTblColumnTarget2) {
        mTblColumnTarget1 = pTblColumnTarget1;
        mTblColumnTarget2 = pTblColumnTarget2;
    }

    public void propertyChange(PropertyChangeEvent pEvent) {

        // The property name is not checked, so every column property change reapplies the width,
        // not only width changes.
        if (pEvent.getSource() instanceof TableColumn) {
            int lSourceColumnWidth = ((TableColumn) pEvent.getSource()).getWidth();
            mTblColumnTarget1.setPreferredWidth(lSourceColumnWidth);
            mTblColumnTarget2.setPreferredWidth(lSourceColumnWidth);
        }

    }

}

/*
 * Hands out one combo box per filter row and keeps the boxes' item lists in step, so that a real
 * column is offered by one box at a time. createComboBox fills a new box with the columns no
 * registered box has selected, plus NULL, and registers it. An item listener then reacts to each
 * selection change. The deselected column is added back to the other boxes, and the newly selected
 * one is taken out of them. getCreatedColumns reports each registered box's current selection in
 * creation order. reset only forgets the boxes; removing them from the screen is up to the caller.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JList;

class AColumnController {

    private final IResourceBundle m_bundle;
    private final List<AComboBox> m_list = new ArrayList<AComboBox>();

    AColumnController(IResourceBundle bundle) {
        m_bundle = bundle;
    }

    public void reset() {
        m_list.clear();
    }

    public AComboBox createComboBox() {
        // The choices are fixed at creation from the boxes registered so far; later changes reach
        // this box only through the item listener.
        AComboBox comboBox = new AComboBox(getAvailableColumnsForBoxCreation().toArray()) {

            @Override
            public Dimension getPreferredSize() {
                Dimension dimension = super.getPreferredSize();
                // Widens the box by 30% without changing its height: a preferred width of 100 px
                // becomes 130.
                return new Dimension((int) (1.3 * dimension.width), dimension.height);
            }

            @Override
            public Dimension getMinimumSize() {
                Dimension dimension = super.getMinimumSize();
                return new Dimension((int) (1.3 * dimension.width), dimension.height);
            }
        };
        // The box is measured from START_TIME's rendered entry rather than from every item.
        comboBox.setPrototypeDisplayValue(AColumn.START_TIME);
        // This selection is made before the listener is added and before the box is registered, so
        // it updates no other box.
        comboBox.setSelectedItem(AColumn.DEFAULT);
        comboBox.setRenderer(new AComboBoxRenderer() {

            @Override
            public Component getListCellRendererComponent(JList list,
                                                          Object value,
                                                          int index,
                                                          boolean isSelected,
                                                          boolean cellHasFocus) {
                // The superclass sets colours and a default text; for AColumn values that text is
                // then replaced by the localized name.
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

                if (value instanceof AColumn) {
                    setText(((AColumn) value).getDisplayName(AColumnController.this.m_bundle));
                }

                return this;
            }
        });
        comboBox.addItemListener(new AItemListener());

        // Once registered, the box's selection counts in getCreatedColumns and the box receives
        // items from the other boxes' listeners.
        m_list.add(comboBox);

        return comboBox;
    }

    private List<AColumn> getAvailableColumnsForBoxCreation() {
        // Example: if registered boxes hold ID and STATUS, the list becomes NULL, START_TIME,
        // END_TIME, INITIATOR, PROCESS_NAME.
        List<AColumn> list = new ArrayList<AColumn>(Arrays.asList(AColumn.values()));
        list.removeAll(getCreatedColumns());
        // removeAll drops NULL whenever some box still has NULL selected; re-adding it keeps NULL
        // on offer in every new box.
        if (!list.contains(AColumn.NULL)) {
            list.add(AColumn.NULL);
        }
        return list;
    }

    public List<AColumn> getCreatedColumns() {
        List<AColumn> list = new ArrayList<AColumn>();
        for (AComboBox comboBox : m_list) {
            // Every item is an AColumn, so the cast holds; the result can contain NULL for rows
            // with no column chosen.
            list.add((AColumn) comboBox.getSelectedItem());
        }
        return list;
    }

    private class AItemListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent event) {
            AComboBox source = (AComboBox) event.getSource();

            // Swing reports a selection change as DESELECTED for the old item, then SELECTED for
            // the new one, so the column is returned to the other boxes before the new choice is
            // taken away.
            switch (event.getStateChange()) {
                case ItemEvent.DESELECTED:
                    remove(source, (AColumn) event.getItem());
                    break;
                case ItemEvent.SELECTED:
                    add(source);
                    break;
            }
        }

        // Makes a deselected column available again in the other boxes
        private void remove(AComboBox source, AColumn item) {
            // NULL is never taken from other boxes in add, so it is not given back here either.
            if (item != AColumn.NULL) {
                for (AComboBox comboBox : m_list) {
                    if (!comboBox.equals(source)) {
                        comboBox.addItem(item);
                    }
                }
            }
        }

        // Removes a newly selected column from the other boxes
        private void add(AComboBox source) {
            Object item = source.getSelectedItem();
            // After its first selection a box no longer offers NULL, and remove never adds NULL
            // back to it.
            source.removeItem(AColumn.NULL);
            for (AComboBox comboBox : m_list) {
                if (!comboBox.equals(source)) {
                    // A box whose own current choice equals the item keeps it, so its selection is
                    // not pulled away.
                    if (!comboBox.getSelectedItem().equals(item)) {
                        comboBox.removeItem(item);
                    }
                }
            }
        }
    }
}

/*
 * Data-source panel that shows an ATypeSelectListBox in a scroll pane under a label and passes
 * selection, item, sorting and listener calls through to it. The one-argument constructor creates
 * no list, so setListBox must be called before any delegating method, or m_typeList is still null.
 * The three-argument constructor places the given row above the list.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeSelectListBox;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

public class AMethodListBoxLeftPanel extends ADataSourcePanel {
    private ATypeSelectListBox m_typeList;

    public AMethodListBoxLeftPanel(IResourceBundle iresourcebundle) {
        super(iresourcebundle);
    }

    public AMethodListBoxLeftPanel(IResourceBundle iresourcebundle, String listLabel) {
        super(iresourcebundle);
        setListBox(listLabel, new ATypeSelectListBox(iresourcebundle.getLocale()));
    }

    public AMethodListBoxLeftPanel(IResourceBundle iresourcebundle, String listLabel, ARow row) {
        super(iresourcebundle);
        add(row);
        setListBox(listLabel, new ATypeSelectListBox(iresourcebundle.getLocale()));

    }

    /**
     * The label goes above the list, and the scroll pane grows in both directions with the panel.
     */
    public void setListBox(String listLabel, ATypeSelectListBox listBox) {
        m_typeList = listBox;
        add(listLabel, ALabelPosition.ABOVE, new JScrollPane(m_typeList), AResizing.BOTH);
    }

    public void setSelectedIndex(int index) {
        m_typeList.setSelectedIndex(index);
    }

    public void addListSelectionListener(ListSelectionListener listener) {
        m_typeList.addListSelectionListener(listener);
    }

    public void removeListSelectionListener(ListSelectionListener listener) {
        m_typeList.removeListSelectionListener(listener);
    }

    public void setItems(AListBoxItemType[] items) {
        m_typeList.setItems(items);
    }

    /**
     * Returns the type numbers of the selected items as reported by the list box.
     */
    public int[] getSelectedTypes() {
        return m_typeList.getSelectedTypes();
    }

    public void sort() {
        m_typeList.sort();
    }

    public ATypeSelectListBox getTypeList() {
        return m_typeList;
    }

    /**
     * Switches the Swing selection model to one item at a time and also disables deselecting all.
     */
    protected void setSingleSelection() {
        m_typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setCanDeselectAll(false);
    }

    protected void setCanDeselectAll(boolean canDeselectAll) {
        m_typeList.setCanDeselectAll(canDeselectAll);
    }
}

package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.controls.table;

import com.quadetro.aris.common.attrmaintain.IPrefixInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * This class creates an editor for an ID prefix table cell. the editor is not directly assigned to the
 * table cell, but is called and used by the {@link AIDPrefixValue}.
 * 
 * 
 */
class AIDPrefixEditor extends AbstractCellEditor implements TableCellEditor 
{
    private EditorDelegate m_EditorDelegate;

    private int clickCountToStart = 1;

    private AComboBox m_PrefixComboBox;
    private ALabelPanel m_EditorPanel;

    private IPrefixInfo[] m_PrefixInfos;

    private IResourceBundle m_Bundle;

    /**
     * Constructor for this editor.
     * 
     * @param prefixInfos  the available prefixes for the {@link #m_PrefixComboBox}
     * @param bundle       the resource bundle for the labels
     */
    public AIDPrefixEditor(IPrefixInfo[] prefixInfos, IResourceBundle bundle)
    {
        m_PrefixInfos = prefixInfos;
        m_Bundle = bundle;
        // Sorts the caller's array in place, since m_PrefixInfos is the same array reference.
        // Order is case-sensitive String order, so "Z1" comes before "a1". Sorting must happen
        // before createEditorPanel() because the combo box fills its entries from this array in
        // order.
        Arrays.sort(m_PrefixInfos, new APrefixInfoComparator());
        // Must run after both fields are set: the combo box constructor reads m_PrefixInfos, and
        // element labels read m_Bundle.
        createEditorPanel();
    }

    /**
     * Specifies the number of clicks needed to start editing.
     * @param count  an int specifying the number of clicks needed to start editing
     * @see #getClickCountToStart
     */
    public void setClickCountToStart(int count)
    {
        clickCountToStart = count;
    }


    /**
     * Returns the number of clicks needed to start editing.
     */
    public int getClickCountToStart()
    {
        return clickCountToStart;
    }

    /**
    * Returns the value of this cell.
    * @return the value of this cell
    */
    public Object getCellEditorValue()
    {
        return m_EditorDelegate.getCellEditorValue();
    }

    /**
     * Returns the currenty selected prefix value.<br>
     * NOTE: This method has to be public due to the fact that it is called by the {@link AIDPrefixValue}.
     * 
     * @return the name of the selected prefix
     */
    public String getIDPrefix()
    {
        // The cast holds while the selection is one of the APrefixComboBoxElement entries built in
        // APrefixComboBox.
        return ((APrefixComboBoxElement)getCellEditorValue()).getPrefixName();
    }
    
    /**
    * If the anEvent is a MouseEvent, and the click count of the
    * MouseEvent is less then the clickCountToStart, the cell is
    * is not allowed to be edited.
    * @param anEvent       the event that is occurring
    * @see #setClickCountToStart
    */
    public boolean isCellEditable(EventObject anEvent)
    {
        return m_EditorDelegate.isCellEditable(anEvent);
    }


    /**
    * Calls <code>shouldSelectCell</code>.
    * @param anEvent       the event that is occurring
    * @return true if the cell should be selected
    */
    public boolean shouldSelectCell(EventObject anEvent)
    {
        return m_EditorDelegate.shouldSelectCell(anEvent);
    }


    /**
    * Calls <code>stopCellEditing</code> and returns true if the editing should be stopped.
    * @return true if cell editing has been stopped
    */
    public boolean stopCellEditing()
    {
        return m_EditorDelegate.stopCellEditing();
    }

    /**
    * Calls <code>cancelCellEditing</code>.
    */
    public void cancelCellEditing()
    {
        m_EditorDelegate.cancelCellEditing();
    }



    /**
    * Sets an initial <code>value</code> for the editor.
    *
    * Returns the component that should be added to the client's <code>Component</code> hierarchy. Once installed in
    * the client's hierarchy this component will then be able to draw and receive user input.
    *
    * @param  table      the <code>JTable</code> that is asking the editor to edit; can be <code>null</code>
    * @param  value      the value of the cell to be edited
    * @param  isSelected true if the cell is to be rendered with highlighting
    * @param  row        the row of the cell being edited
    * @param  column     the column of the cell being edited
    *
    * @return the component for editing
    */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
        int column)
    {
        // Selects the given value in the combo box and always returns the same shared panel. For a
        // non-editable combo box, a value that is not one of its entries leaves the selection
        // unchanged.
        m_EditorDelegate.setValue(value);
        return m_EditorPanel;
    }


    private ALabelPanel createEditorPanel()
    {
        m_EditorPanel = new ALabelPanel(m_Bundle);
        m_EditorPanel.add("ID_IDEDITOR.Prefix.DBI", ALabelPosition.LEFT, createPrefixComboBox(), AResizing.HORIZONTAL,
            ASpace.NONE, ASpace.NONE);
        return m_EditorPanel;
    }

    private AComboBox createPrefixComboBox()
    {
        m_PrefixComboBox = new APrefixComboBox();
        // A preferred width of 0 means the combo box adds nothing to the panel's preferred width.
        // The height is fixed at 19 pixels.
        m_PrefixComboBox.setPreferredSize(new Dimension(0, 19));
        // The Swing combo box UI reads this property to adapt its key handling when the combo box
        // sits in a table cell.
        m_PrefixComboBox.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
        // The combo box selection is the editor's value. These overrides read and write the
        // selection instead of the delegate's value field.
        m_EditorDelegate = new EditorDelegate()
            {
            public void setValue(Object value)
            {
                m_PrefixComboBox.setSelectedItem(value);
            }
            public Object getCellEditorValue()
            {
                return m_PrefixComboBox.getSelectedItem();
            }
            public boolean shouldSelectCell(EventObject anEvent)
            {
                // A mouse drag does not select the cell. Every other event does.
                if ((anEvent instanceof MouseEvent) &&
                    (((MouseEvent)anEvent).getID() == MouseEvent.MOUSE_DRAGGED))
                {
                    return false;
                }
                return true;
            }
            public boolean stopCellEditing()
            {
                // Runs only for an editable combo box. It commits the typed editor text to the
                // selection before editing ends.
                if (m_PrefixComboBox.isEditable())
                {
                    m_PrefixComboBox.actionPerformed(new ActionEvent(AIDPrefixEditor.this, 0, ""));
                }
                // Fires editingStopped to the registered listeners and returns true.
                return super.stopCellEditing();
            }
        };
        // Every combo box action event ends editing, so choosing an entry commits it at once.
        m_PrefixComboBox.addActionListener(m_EditorDelegate);
        return m_PrefixComboBox;
    }



    /**
    * EventListener for delegating events.
    */
    private class EditorDelegate implements ActionListener, ItemListener, Serializable
    {
        /**
        * The value of this cell.
        */
        protected Object value;

        /**
        * Returns the value of this cell.
        * @return the value of this cell
        */
        public Object getCellEditorValue()
        {
            return value;
        }

        /**
        * Sets the value of this cell.
        * @param value the new value of this cell
        */
        public void setValue(Object value)
        {
            this.value = value;
        }

        /**
        * If the anEvent is a MouseEvent, and the click count of the
        * MouseEvent is less then the clickCountToStart, the cell is
        * is not allowed to be edited.
        * @param anEvent       the event that is occurring
        * @see #setClickCountToStart
        */
        public boolean isCellEditable(EventObject anEvent)
        {
            if (anEvent instanceof MouseEvent)
            {
                // With the default count of 1, a single click starts editing. After
                // setClickCountToStart(2), a single click returns false. Events other than mouse
                // events always allow editing.
                return((MouseEvent) anEvent).getClickCount() >= clickCountToStart;
            }
            return true;
        }

        /**
        * Returns true, allowing the cell to be selected.
        * @param anEvent       the event that is occurring
        * @return true
        */
        public boolean shouldSelectCell(EventObject anEvent)
        {
            return true;
        }

        /**
        * @param anEvent       the event that is occurring
        * @return true
        */
        public boolean startCellEditing(EventObject anEvent)
        {
            return true;
        }

        /**
        * @return true
        */
        public boolean stopCellEditing()
        {
            // Listeners such as the table read getCellEditorValue() after this notification, so
            // the selection must already be final.
            fireEditingStopped();
            return true;
        }

        
        /**
         * Calls <code>fireEditingCanceled</code>.
         */
        public void cancelCellEditing()
        {
            fireEditingCanceled();
        }

        /**
         * When an action is performed, editing is ended.
         * @param e the action event
         */
        public void actionPerformed(ActionEvent e)
        {
            AIDPrefixEditor.this.stopCellEditing();
        }

        /**
         * When an item's state changes, editing is ended.
         * @param e the item event
         * @see ItemListener
    */
        public void itemStateChanged(ItemEvent e)
        {
            AIDPrefixEditor.this.stopCellEditing();
        }
    }
    
    
    /**
     * Orders prefix infos by name with String.compareTo, which is case-sensitive.
     */
    static private class APrefixInfoComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            IPrefixInfo preInfo1 = (IPrefixInfo)o1;
            IPrefixInfo preInfo2 = (IPrefixInfo)o2;
            return preInfo1.getPrefixName().compareTo(preInfo2.getPrefixName());
        }
    }

    private class APrefixComboBox extends AComboBox
    {
        public APrefixComboBox()
        {
            // If no prefix is marked as default, the first entry in sorted order is selected. If
            // several are marked, the last one in sorted order wins. An empty prefix array makes
            // setSelectedIndex(0) throw IllegalArgumentException, so at least one prefix is
            // required.
            int defaultPrefixIndex = 0;
            DefaultComboBoxModel comboModel = new DefaultComboBoxModel();
            for (int i = 0; i < m_PrefixInfos.length; i++)
            {
                IPrefixInfo prefixInfo = m_PrefixInfos[i];
                comboModel.addElement(new APrefixComboBoxElement(prefixInfo));
                if (prefixInfo.isDefaultPrefix())
                {
                    defaultPrefixIndex = i;
                }
            }
            setModel(comboModel);
            
            setSelectedIndex(defaultPrefixIndex);
        }
    }

    /**
     * Combo box entry wrapping one prefix info. It does not override equals, so setSelectedItem
     * matches an entry only when given that same element object.
     */
    private class APrefixComboBoxElement
    {
        private IPrefixInfo m_PrefixInfo;

        public APrefixComboBoxElement(IPrefixInfo prefixInfo)
        {
            m_PrefixInfo = prefixInfo;
        }

        public String getPrefixName()
        {
            return m_PrefixInfo.getPrefixName();
        }

        public IOID getPrefixOID()
        {
            return m_PrefixInfo.getPrefixOID();
        }

        public String toString()
        {
            String displayPrefixName = getPrefixName();
            if (m_PrefixInfo.isDefaultPrefix())
            {
                // Entries marked as default get the bundle's default label in parentheses
                // appended. For example, name "P1" is shown as "P1 (<label>)".
                displayPrefixName += " (" + m_Bundle.getString("ID_IDEDITOR.Default.STR") + ")";
            }
            return displayPrefixName;
        }
    }
}

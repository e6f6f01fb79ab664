/*
 * Edits a table cell holding a UmlNotationModelElementToken by handing Swing one of a preallocated
 * array of combo boxes, picked by row index, with the entry for the token's metaclass preselected.
 * Each edit rebuilds a metaclass-to-item index from that combo's entries, looks up the token's
 * metaclass in it and selects the item found. getCellEditorValue then reports whatever that combo
 * box currently has selected. The array needs a combo box for every row that is edited, and every
 * entry in those combos must be a MetaclassItem.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.table.actionchooser;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.framework.gui.AComboBox;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * This class is the cell editor for the diagram elements in the inline edit dialog
 */
//-------------------------------------------------------------------------------------------------------
public class MetaclassChooseCellEditor extends AbstractCellEditor implements TableCellEditor
{
    private AComboBox m_comboBox = null;
    private AComboBox[] m_metaclassComboBoxs = null;
    private HashMap m_hashMap = null;

    public MetaclassChooseCellEditor(AComboBox[] metaclassComboBoxs)
    {
        m_metaclassComboBoxs = metaclassComboBoxs;
    }
    
    /**
     * Returns the metaclass combo box of the given row with the token's metaclass selected
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) 
	{
        // Any other cell value yields no editor component.
        if (!(value instanceof UmlNotationModelElementToken)) 
		{
            return null;
        }
        UmlNotationModelElementToken element = (UmlNotationModelElementToken)value;
        // Kept in a field so that getCellEditorValue reads the same combo box that was last handed
        // out for editing.
        m_comboBox = m_metaclassComboBoxs[row];

        makeIndex(m_comboBox);
        // Selection goes through the index because MetaclassItem keeps Object's identity equality,
        // so only the combo's own item instance matches one of its entries.
        m_comboBox.setSelectedItem(getItem(element.getMetaclass()));

        return m_comboBox;
    }   

    public Object getCellEditorValue() {
        return m_comboBox.getSelectedItem();
    }
    
    private MetaclassItem getItem(UmlMetaclass umlMetaclass)
    {
        // Returns null when the metaclass is not among the combo's entries.
        return ((MetaclassItem)m_hashMap.get(umlMetaclass));
    }

    private void makeIndex(AComboBox comboBox)
    {
        final int count = comboBox.getItemCount();
        // Rebuilt from scratch on every call, so the index reflects this row's current entries; if
        // two items share a metaclass, the later one wins.
        m_hashMap = new HashMap(count);
        for (int i=0; i < count;i++)
        {
            MetaclassItem item = (MetaclassItem)comboBox.getItemAt(i);
            m_hashMap.put(item.getUmlMetaclass(), item);
        }
    }
}
//-------------------------------------------------------------------------------------------------------

/*
 * Editor for a cell that pairs a number with a value type chosen from a list. setCombinedValue
 * must run first: it builds a panel holding a numeric field and a combo box of the value types
 * allowed for the attribute type. getTableCellEditorComponent returns that panel as built,
 * whatever the cell, and getCellEditorValue reads both controls into an ACombinedEditorValue.
 */
package com.quadetro.aris.client.common.gui.controls.editors;

import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.Component;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.JTable;

public class ACombinedEditor extends ABaseEditor {
	
	private ALayoutablePanel m_EditorPanel;
	private ANumericField m_DoubleField;
	private AComboBox m_LongComboBox;

	public void setCombinedValue(AttrTypeTbl descr, IAttributeMethod method) {
		m_EditorPanel = initEditorPanel(descr, method);
	}

	public Object getCellEditorValue() {
		AComboBoxItem cbi = (AComboBoxItem) m_LongComboBox.getSelectedItem();
		// An empty combo box gives the empty value, as a cleared cell holds.
		if (cbi == null) {
			return "";
		}
		// Text the default number format cannot parse, such as an empty field, leaves d at 0;
		// parsing reads only a leading number, so "12 x" gives 12.
		double d = 0;
		try {
			d = NumberFormat.getNumberInstance().parse(m_DoubleField.getText().trim()).doubleValue();
		} catch (Exception e) {
		}
		return new ACombinedEditorValue(d, cbi.m_nType, cbi.m_sLabel);
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Ignores value and selection, so the controls show whatever was last entered rather than
		// the cell's current value.
		return m_EditorPanel;
	}

	// private methods
	
	private ANumericField createDoubleField(int nAttrTypeLen) {
		ANumericField m_DoubleField = new ANumericField(10, true, nAttrTypeLen);
		m_DoubleField.setRange(-Double.MAX_VALUE, Double.MAX_VALUE, 0.);
		return m_DoubleField;
	}

	private AComboBox createLongComboBox(int nAttrTypeNum, IAttributeMethod method) {
		// The sorted set orders entries by order number, then label; value types whose lookup
		// throws are logged and left out.
		TreeSet tree = new TreeSet();
		for (Iterator iterator = method.getAllowedAttrValueTypeNums(nAttrTypeNum).iterator(); iterator.hasNext();) {
			int nAttrValueTypeNum = ((Integer) iterator.next()).intValue();
			try {
				String sAttrValueTypeEntry = method.getAttrValueTypeTblEntry(nAttrTypeNum, nAttrValueTypeNum).AttrValueTypeEntry;
				int nOrderNum = method.getAttrTypeAttrTypeValueKeyEntry(nAttrTypeNum, nAttrValueTypeNum).OrderNum; 
				tree.add(new AComboBoxItem(nAttrValueTypeNum, sAttrValueTypeEntry, nOrderNum));
			} catch (AMethodException e) {
				ADebug.printStackTrace(e);
			}
		}
		return new AComboBox((AComboBoxItem[]) tree.toArray(new AComboBoxItem[tree.size()]));
	}
	
	private static class AComboBoxItem implements Comparable {
		
		public String	m_sLabel;
		public int		m_nType;
		public int		m_nOrderNum;
		
		public AComboBoxItem(int type, String label, int orderNum) {
			m_nOrderNum = orderNum;
			m_nType = type;
			m_sLabel = label;
		}
		
		public String toString() {
			return m_sLabel;
		}
		
		/**
		 * Order number decides first, so 2 comes before 5; equal order numbers fall back to label
		 * order. Two items with the same order number and label compare equal, so the set keeps
		 * only one of them even if their types differ.
		 */
		public int compareTo(Object obj) {
			if (this == obj) {
				return 0;
			}
			if (obj == null) {
				return -1;
			}
			if (obj.getClass() != this.getClass()) {
				return -1;
			}
			AComboBoxItem other = (AComboBoxItem) obj;
			if (m_nOrderNum == other.m_nOrderNum) {
				return m_sLabel.compareTo(other.m_sLabel);
			}
			return m_nOrderNum < other.m_nOrderNum ? -1 : 1;
		}
		
		public boolean equals(Object obj) {
			return (compareTo(obj) == 0);
		}
		
		public int hashCode() {
			return m_sLabel.hashCode() + m_nType;
		}
	}
	
	private ALayoutablePanel initEditorPanel(AttrTypeTbl descr, IAttributeMethod method) {
		ALayoutablePanel editorPanel = new ALayoutablePanel();
		m_DoubleField = createDoubleField(descr.AttrTypeLen);
		// The combo box lists the value types of the attribute type named by MandatoryAttrTypeNum,
		// while the field length comes from AttrTypeLen.
		m_LongComboBox = createLongComboBox(descr.MandatoryAttrTypeNum, method);
		m_DoubleField.setName(ACommonDialogElementID.TEXTFIELD_COMBINED_EDITOR_FIELD.toString());
		m_LongComboBox.setName(ACommonDialogElementID.COMBOBOX_COMBINED_EDITOR_COMBO.toString());
		ARow row = new ARow(m_DoubleField, AResizing.HORIZONTAL);
		row.add(m_LongComboBox, AResizing.HORIZONTAL);
		editorPanel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		return editorPanel;
	}

}

/*
 * Shows an AArisConnection as one line of text: source symbol name, connection name, target symbol
 * name. It is used both as a table cell renderer and as a list renderer for the connection combo
 * boxes. A single label is reused and only its text changes.
 */
package com.quadetro.aris.client.components.visioimport.gui.panels.components.renderer;

import com.quadetro.aris.client.components.visioimport.gui.panels.components.ADefaultTableValue;
import com.quadetro.aris.client.components.visioimport.model.AArisConnection;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellRenderer;

public class ASymbolCxnLabelRenderer extends ABaseRenderer implements ListCellRenderer, TableCellRenderer
{
	private final ALabel m_label;

	public ASymbolCxnLabelRenderer()
	{
		m_label = new ALabel();
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		final ADefaultTableValue tableValue = (ADefaultTableValue) value;

		// In a table, the connection sits inside an ADefaultTableValue. The list path below
		// receives the connection directly.
		AArisConnection cxn = (AArisConnection) tableValue.getValue();

		m_label.setText(getContentText(cxn));
		return m_label;
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		AArisConnection cxn = (AArisConnection) value;

		m_label.setText(getContentText(cxn));

		return m_label;
	}
	
	private String getContentText(AArisConnection cxn)
	{
		// Uses the mapped symbols of both ends. For example, source "Task", connection "precedes"
		// and target "Event" give "Task - precedes - Event". A connection whose end has no mapped
		// symbol fails here.
		return cxn.getSource().getMappedSymbol().getName() + " - " + cxn.getName() + " - " + cxn.getTarget().getMappedSymbol().getName();		
	}
}

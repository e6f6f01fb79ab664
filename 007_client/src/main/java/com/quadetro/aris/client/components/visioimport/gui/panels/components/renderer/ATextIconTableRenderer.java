/*
 * Renders a table cell as an opaque label with the cell value's text, framework height, border and
 * colors, plus the cell's icon. The combo box field is created but not used in rendering.
 */
package com.quadetro.aris.client.components.visioimport.gui.panels.components.renderer;

import com.quadetro.aris.client.components.visioimport.gui.panels.components.ADefaultTableValue;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.ITextIconValue;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;

import java.awt.Component;

import javax.swing.JTable;

public class ATextIconTableRenderer extends ABaseRenderer
{
	private final ALabel m_label;
	private final AComboBox m_combobox;

	public ATextIconTableRenderer()
	{
		m_label = new ALabel();
		m_combobox = new AComboBox();
	}

	public static ATextIconTableRenderer newInstance()
	{
		return new ATextIconTableRenderer();
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		final ADefaultTableValue tableValue = (ADefaultTableValue) value;
		// Fails when the cell's value is null. The null check below only covers a toString that
		// returns null.
		String text = tableValue.getValue().toString();
		if (text == null)
		{
			text = "";
		}
		m_label.setText(text);
		m_label.setOpaque(true);
		ATableControlManager.adjustHeight(m_label, table, row);
		ATableControlManager.setBorder(m_label, hasFocus);
		adjustColors(m_label, isSelected, table, true, row);
		// The cast above already requires an ADefaultTableValue, which implements ITextIconValue,
		// so this holds whenever it is reached. A null icon clears the one left from the previous
		// cell.
		if (ITextIconValue.class.isInstance(value))
		{
			m_label.setIcon(ITextIconValue.class.cast(value).getIcon());
		}
		return m_label;
	}
}

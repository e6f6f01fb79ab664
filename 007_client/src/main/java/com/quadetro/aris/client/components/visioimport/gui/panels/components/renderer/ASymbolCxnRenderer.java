package com.quadetro.aris.client.components.visioimport.gui.panels.components.renderer;

import com.quadetro.aris.client.components.visioimport.gui.panels.components.ADefaultTableValue;
import com.quadetro.aris.client.components.visioimport.model.AArisConnection;
import com.quadetro.aris.client.components.visioimport.model.AArisSymbol;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a connection as a row of three labels: the source symbol's name and icon, the connection
 * name between dashes, and the target symbol's name and icon. One panel is reused for every cell
 * and rebuilt on each call. The list path only adds the list's font. The table path also applies
 * the table's orientation, selection colors, enabled state, font, height, focus border and
 * framework colors.
 */
public class ASymbolCxnRenderer extends ABaseRenderer implements ListCellRenderer, TableCellRenderer
{
	/**
	 * Same empty one-pixel border as the final constant below, but mutable.
	 */
	protected static Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

	private static final Border SAFE_NO_FOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);

	/**
	 * Public and reused: a caller holding it sees whichever connection was rendered last.
	 */
	public final ALayoutablePanel m_layoutablePanel;

	public ASymbolCxnRenderer()
	{
		m_layoutablePanel = new ALayoutablePanel();
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		AArisConnection cxn = (AArisConnection) value;
		builConnectionRendererPanel(cxn, m_layoutablePanel);
		m_layoutablePanel.setFont(list.getFont());
		return m_layoutablePanel;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rows, int column)
	{
		final ADefaultTableValue tableValue = (ADefaultTableValue) value;

		AArisConnection cxn = (AArisConnection) tableValue.getValue();

		m_layoutablePanel.setComponentOrientation(table.getComponentOrientation());

		// Starts from the table's own selection or normal colors; adjustColors further down is
		// given the same selection state.
		if (isSelected)
		{
			m_layoutablePanel.setBackground(table.getSelectionBackground());
			m_layoutablePanel.setForeground(table.getSelectionForeground());
		}
		else
		{
			m_layoutablePanel.setBackground(table.getBackground());
			m_layoutablePanel.setForeground(table.getForeground());
		}

		builConnectionRendererPanel(cxn, m_layoutablePanel);

		m_layoutablePanel.setEnabled(table.isEnabled());
		m_layoutablePanel.setFont(table.getFont());

		// Left transparent so the background that adjustColors works with is not painted over by
		// the panel.
		m_layoutablePanel.setOpaque(false);

		// Adjusts the panel's height to the table row being painted.
		ATableControlManager.adjustHeight(m_layoutablePanel, table, rows);
		ATableControlManager.setBorder(m_layoutablePanel, hasFocus);

		adjustColors(m_layoutablePanel, isSelected, table, true, rows);

		return m_layoutablePanel;
	}

	/**
	 * Builds new labels on every call and clears the panel first; without removeAll, rows from
	 * earlier cells would pile up. For example, connection "precedes" gets the middle label "-
	 * precedes -".
	 */
	private void builConnectionRendererPanel(AArisConnection cxn, ALayoutablePanel panel)
	{
		AArisSymbol sourceSymbol = cxn.getSource().getMappedSymbol();
		AArisSymbol targetSymbol = cxn.getTarget().getMappedSymbol();

		ALabel sourceLabel = new ALabel(sourceSymbol.getName(), sourceSymbol.getIcon());
		ALabel cxnLabel = new ALabel("- " + cxn.getName() + " -");
		ALabel targetLabel = new ALabel(targetSymbol.getName(), targetSymbol.getIcon());

		ARow row = new ARow();

		row.add(sourceLabel, AResizing.NONE);
		row.add(cxnLabel, AResizing.NONE);
		row.add(targetLabel, AResizing.NONE);
		panel.removeAll();
		panel.add(row);
	}

	private static Border getNoFocusBorder()
	{
		// When a security manager is present the final constant is returned, so the mutable static
		// cannot be used.
		if (System.getSecurityManager() != null)
		{
			return SAFE_NO_FOCUS_BORDER;
		}
		else
		{
			return noFocusBorder;
		}
	}
}

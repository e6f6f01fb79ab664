package com.quadetro.reportdesigner.client.gui;

import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.reportdesigner.client.common.AColorButton;
import com.quadetro.reportdesigner.client.common.APanelRows;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.common.components.AStaticTableBorderStyle;
import com.quadetro.reportdesigner.common.components.AStaticTableCellProperties;

import java.awt.Color;
import java.util.Locale;

import javax.swing.JComboBox;

/**
 * Edits the cell of a text (and the other selected cells of its table): the style and colour of
 * each border and the background colour.
 */
public class AStaticTableCellPropertiesEditor extends ADefaultPropertyAndOptionPage
{
	private static final String[] SIDES = { "Top", "Left", "Bottom", "Right" };

	private final AReportTextPane m_TextPane;
	private final AAbstractReportTable m_Table;
	private final AStaticTableCellProperties m_Properties;
	private final JComboBox<?>[] m_Styles = new JComboBox<?>[4];
	private final AColorButton[] m_Colors = new AColorButton[4];
	private final AColorButton m_Background;
	private boolean m_Changed;

	public AStaticTableCellPropertiesEditor(AReportTextPane textPane, Locale locale)
	{
		super("Cell", new ALayoutablePanel());
		m_TextPane = textPane;
		m_Table = textPane == null ? null : textPane.getParentTable();
		AStaticTableCellProperties properties = m_Table == null ? null : m_Table.getCellProperties(textPane);
		m_Properties = properties == null ? new AStaticTableCellProperties(AStaticTableBorderStyle.THIN, Color.black, null) : properties.copy();
		ALayoutablePanel panel = getContentPane();
		AStaticTableBorderStyle[] borders = borders(m_Properties);
		for (int i = 0; i < 4; i++)
		{
			JComboBox<String> style = new JComboBox<String>(ATableLayoutPanel.BORDER_STYLES);
			style.setSelectedIndex(Math.max(0, Math.min(ATableLayoutPanel.BORDER_STYLES.length - 1, borders[i].getBorder())));
			m_Styles[i] = style;
			m_Colors[i] = new AColorButton(borders[i].getColor(), SIDES[i] + " border colour");
			APanelRows.addRow(panel, SIDES[i] + " border:", style);
			APanelRows.addRow(panel, SIDES[i] + " border colour:", m_Colors[i]);
		}
		m_Background = new AColorButton(m_Properties.getBackground(), "Background colour");
		APanelRows.addRow(panel, "Background colour:", m_Background);
		panel.fillGap();
	}

	private static AStaticTableBorderStyle[] borders(AStaticTableCellProperties p)
	{
		return new AStaticTableBorderStyle[] { p.getBorderStyleTop(), p.getBorderStyleLeft(), p.getBorderStyleBottom(), p.getBorderStyleRight() };
	}

	@Override
	public String getHelpId()
	{
		return "";
	}

	@Override
	public String getPageId()
	{
		return "ID_TABLE_CELL_PROPERTIES";
	}

	/**
	 * Gives the cell (and the other selected cells) the settings entered.
	 */
	@Override
	public boolean apply()
	{
		if (m_Table == null)
		{
			return true;
		}
		AStaticTableBorderStyle[] borders = borders(m_Properties);
		boolean changed = false;
		for (int i = 0; i < 4; i++)
		{
			short style = (short) Math.max(0, m_Styles[i].getSelectedIndex());
			Color color = m_Colors[i].getSelectedColor();
			if (style != borders[i].getBorder() || !same(color, borders[i].getColor()))
			{
				borders[i].setBorderStyle(style, color);
				changed = true;
			}
		}
		if (!same(m_Background.getSelectedColor(), m_Properties.getBackground()))
		{
			m_Properties.setBackground(m_Background.getSelectedColor());
			changed = true;
		}
		if (changed)
		{
			m_Table.setCellProperties(m_Properties, m_TextPane);
			m_Table.repaint();
		}
		m_Changed = changed;
		return true;
	}

	private static boolean same(Object a, Object b)
	{
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public boolean isDataChangedByUser()
	{
		return m_Changed;
	}
}

package com.quadetro.reportdesigner.client.gui;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.reportdesigner.client.common.AColorButton;
import com.quadetro.reportdesigner.client.common.APanelRows;

import java.awt.Color;
import java.util.Locale;

import javax.swing.JComboBox;

/**
 * Edits the settings of a table as a whole: whether its first row is repeated on each page,
 * the border style and colour of its cells and their background colour.
 */
public class ATableLayoutPanel extends ALayoutablePanel
{
	private static final long serialVersionUID = 1L;

	/** Names of the border styles, indexed by AStaticTableBorderStyle constants. */
	public static final String[] BORDER_STYLES = { "None", "Thin", "Normal", "Thick", "Double" };

	protected final Locale m_Locale;
	protected final boolean m_StaticTable;
	protected final boolean m_showColumnControl;
	protected final ACheckBox m_HeaderOnNewPage = new ACheckBox("Repeat header row on each page");
	protected final JComboBox<String> m_BorderStyleChooser = new JComboBox<String>(BORDER_STYLES);
	protected final AColorButton m_BorderColorPicker = new AColorButton(Color.black, "Border colour");
	protected final AColorButton m_BackgroundColorPicker = new AColorButton(null, "Background colour");

	/**
	 * @param staticTable whether the panel edits a table of fixed cells (or one filled from data)
	 * @param showColumnControl whether the number of columns can be set
	 */
	public ATableLayoutPanel(Locale locale, boolean staticTable, boolean showColumnControl)
	{
		m_Locale = locale;
		m_StaticTable = staticTable;
		m_showColumnControl = showColumnControl;
		createPanel(showColumnControl);
	}

	/**
	 * Builds the rows of the panel; called by the constructor.
	 */
	protected void createPanel(boolean flag)
	{
		addHeaderOnNewPageRow(this, true);
		addTablePropertyRows(this);
		fillGap();
	}

	protected void addHeaderOnNewPageRow(ALayoutablePanel panel, boolean enabled)
	{
		panel.add(createHeaderOnNewPageRow(enabled), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
	}

	protected ARow createHeaderOnNewPageRow(boolean enabled)
	{
		ARow row = new ARow();
		m_HeaderOnNewPage.setEnabled(enabled);
		row.add(0, 2, m_HeaderOnNewPage, AResizing.NONE);
		return row;
	}

	/**
	 * Adds the rows of border style, border colour and background colour.
	 */
	protected void addTablePropertyRows(ALayoutablePanel panel)
	{
		APanelRows.addRow(panel, "Border style:", m_BorderStyleChooser);
		APanelRows.addRow(panel, "Border colour:", m_BorderColorPicker);
		APanelRows.addRow(panel, "Background colour:", m_BackgroundColorPicker);
	}

	public boolean isRepeatHeader()
	{
		return m_HeaderOnNewPage.isSelected();
	}

	public short getBorderStyle()
	{
		return (short) Math.max(0, m_BorderStyleChooser.getSelectedIndex());
	}

	public Color getBorderColor()
	{
		return m_BorderColorPicker.getSelectedColor();
	}

	public Color getBackgroundColor()
	{
		return m_BackgroundColorPicker.getSelectedColor();
	}

	/**
	 * Shows the given settings.
	 */
	public void setData(boolean repeatHeader, short borderStyle, Color borderColor, Color background)
	{
		m_HeaderOnNewPage.setSelected(repeatHeader);
		m_BorderStyleChooser.setSelectedIndex(Math.max(0, Math.min(BORDER_STYLES.length - 1, borderStyle)));
		m_BorderColorPicker.setSelectedColor(borderColor);
		m_BackgroundColorPicker.setSelectedColor(background);
	}
}

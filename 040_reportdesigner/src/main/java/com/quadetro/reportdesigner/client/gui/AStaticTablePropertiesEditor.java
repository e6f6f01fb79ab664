package com.quadetro.reportdesigner.client.gui;

import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.AStaticTableLayout;

import java.util.Locale;

/**
 * The page editing a table as a whole (see ATableLayoutPanel); it works on the table the given
 * text is a cell of.
 */
public class AStaticTablePropertiesEditor extends ADefaultPropertyAndOptionPage
{
	private final AAbstractReportTable m_Table;
	private boolean m_Changed;

	public AStaticTablePropertiesEditor(AReportTextPane textPane)
	{
		super("Table", new ATableLayoutPanel(textPane == null ? Locale.getDefault() : textPane.getActionHandler().getLocale(), true, false));
		m_Table = textPane == null ? null : textPane.getParentTable();
		if (m_Table != null)
		{
			AStaticTableLayout layout = m_Table.getLayout();
			getPanel().setData(layout.isRepeatHeaderOnNewPage(), layout.getDefaultBorderStyle(), layout.getDefaultBorderColor(),
					layout.getDefaultBackgroundColor());
		}
	}

	private ATableLayoutPanel getPanel()
	{
		return (ATableLayoutPanel) getContentPane();
	}

	@Override
	public String getHelpId()
	{
		return "";
	}

	@Override
	public String getPageId()
	{
		return "ID_TABLE_PROPERTIES";
	}

	/**
	 * Gives the table the settings entered.
	 */
	@Override
	public boolean apply()
	{
		if (m_Table == null)
		{
			return true;
		}
		AStaticTableLayout layout = m_Table.getLayout();
		ATableLayoutPanel panel = getPanel();
		m_Changed = layout.isRepeatHeaderOnNewPage() != panel.isRepeatHeader() || layout.getDefaultBorderStyle() != panel.getBorderStyle()
				|| !same(layout.getDefaultBorderColor(), panel.getBorderColor()) || !same(layout.getDefaultBackgroundColor(), panel.getBackgroundColor());
		if (m_Changed)
		{
			m_Table.recordEdits();
			layout.setRepeatHeaderOnNewPage(panel.isRepeatHeader());
			layout.setDefaultBorderStyle(panel.getBorderStyle());
			layout.setDefaultBorderColor(panel.getBorderColor());
			layout.setDefaultBackgroundColor(panel.getBackgroundColor());
			m_Table.saveEdits();
			m_Table.revalidate();
			m_Table.repaint();
		}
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

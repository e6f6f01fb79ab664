package com.quadetro.reportdesigner.client.common;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Locale;

/**
 * Edits the page settings of a report: the page format plus whether the report has a cover page
 * and whether the headings of the table of contents are numbered automatically.
 */
public class AReportPagePropertyPanel extends APagePropertyPanel
{
	private static final long serialVersionUID = 1L;

	protected ACheckBox m_HasFirstPageBox;
	protected ACheckBox m_AutomaticTocNumbering;

	public AReportPagePropertyPanel(AReportPageAttributes pageAttributes, Locale locale)
	{
		super(pageAttributes, locale);
		if (pageAttributes != null)
		{
			setData(pageAttributes);
		}
		m_bSomethingChanged = false;
	}

	@Override
	protected void addExtraRows()
	{
		m_HasFirstPageBox = new ACheckBox("Cover page");
		m_AutomaticTocNumbering = new ACheckBox("Number headings automatically");
		APanelRows.addRow(this, m_HasFirstPageBox);
		APanelRows.addRow(this, m_AutomaticTocNumbering);
		ActionListener changed = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				notifyChanges();
			}
		};
		m_HasFirstPageBox.addActionListener(changed);
		m_AutomaticTocNumbering.addActionListener(changed);
	}

	/**
	 * Shows the settings of the attributes.
	 */
	public void setData(AReportPageAttributes pageAttributes)
	{
		setPageData(pageAttributes);
		m_HasFirstPageBox.setSelected(pageAttributes.hasFirstPage());
		m_AutomaticTocNumbering.setSelected(pageAttributes.isNumberingTOCAutomatically());
	}

	/**
	 * Whether the user changed anything.
	 */
	public boolean isChanged()
	{
		return m_bSomethingChanged;
	}

	@Override
	public AReportPageAttributes getPageAttributes()
	{
		AReportPageAttributes pa = super.getPageAttributes();
		pa.setHasFirstPage(m_HasFirstPageBox.isSelected());
		pa.setIsFistPageVisible(m_HasFirstPageBox.isSelected());
		pa.setNumberTOCAutomatically(m_AutomaticTocNumbering.isSelected());
		return pa;
	}

	@Override
	protected void collectReadOnlyComponents(List<IHasReadOnlyState> result)
	{
		super.collectReadOnlyComponents(result);
		result.add(m_HasFirstPageBox);
		result.add(m_AutomaticTocNumbering);
	}
}

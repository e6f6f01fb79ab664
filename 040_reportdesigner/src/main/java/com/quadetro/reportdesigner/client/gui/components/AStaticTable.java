package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.common.AStaticTableModel;

import java.awt.Color;
import java.awt.Component;

/**
 * A table placed in a report text; its cells may hold inner tables.
 */
public class AStaticTable extends AAbstractMergeableReportTable implements IReportComponent
{
	/**
	 * @param maxWidth the width the table may take, shared equally by the columns
	 * @param repeatHeader whether the first row is repeated on each new page
	 */
	public AStaticTable(int countRows, int countCols, IActionHandler actionHandler, int maxWidth, boolean repeatHeader, short borderType,
			Color borderColor, Color backgroundColor, AReportTextPane parentTextPane)
	{
		super(countRows, countCols, actionHandler, maxWidth, repeatHeader, borderType, borderColor, backgroundColor, parentTextPane);
	}

	public AStaticTable(AStaticTableModel model, IActionHandler actionHandler)
	{
		super(model, actionHandler);
	}

	public AStaticTableModel getModel()
	{
		return m_Layout.getModel();
	}

	@Override
	protected Component createInnerTable(AStaticTableModel model)
	{
		return new AInnerTable(model, m_ActionHandler, this);
	}

	@Override
	protected boolean supportsInnerTables()
	{
		return true;
	}

	public void setActionHandler(IActionHandler actionHandler)
	{
		m_ActionHandler = actionHandler;
	}

	/**
	 * A copy with copies of the cells' texts.
	 */
	public Object cloneInstance()
	{
		try
		{
			AStaticTableModel copy = new AStaticTableModel();
			copy.fromXmlElement(m_ActionHandler.getReportComponentModelFactory(), getModel().toXmlElement(m_ActionHandler.getLocale()),
					m_ActionHandler.getLocale(), 11);
			return new AStaticTable(copy, m_ActionHandler);
		}
		catch (AReportException e)
		{
			m_ActionHandler.printStackTrace(e);
			return null;
		}
	}
}

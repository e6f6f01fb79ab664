package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.AChartComponent;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.AChartComponentModel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Inserts a chart into a text of a group.
 */
public class AInsertChartAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	protected final IActionHandler m_ActionHandler;
	private AReportTextPane m_TextPane;

	public AInsertChartAction(IActionHandler actionHandler)
	{
		super("Insert chart");
		m_ActionHandler = actionHandler;
	}

	public void setData(AReportTextPane textPane)
	{
		m_TextPane = textPane;
	}

	protected AReportTextPane getTextPane()
	{
		return m_TextPane != null ? m_TextPane : m_ActionHandler.getActivTextPane();
	}

	public void configureAction()
	{
		AReportTextPane pane = getTextPane();
		setEnabled(pane != null && AComponentHierarchyHelper.getGroupAncestor(pane) != null && !m_ActionHandler.isInsidePageHeaderOrFooter()
				&& !m_ActionHandler.isInsideMultiSelectedCell(pane) && !m_ActionHandler.isGroupSelected());
	}

	/**
	 * The chart to insert; null cancels.
	 */
	protected AChartComponent createNewChartComponent(AReportTextPane activeTextPane)
	{
		AChartComponentModel model = m_ActionHandler.getReportComponentModelFactory().createChartComponentModel(activeTextPane.getMaxWidth());
		return new AChartComponent(m_ActionHandler, model);
	}

	public void execute()
	{
		AReportTextPane pane = getTextPane();
		if (pane == null)
		{
			return;
		}
		AChartComponent chart = createNewChartComponent(pane);
		if (chart != null)
		{
			m_ActionHandler.recordEditList();
			pane.insertReportComponent(chart);
			m_ActionHandler.saveEditList();
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		execute();
	}
}

package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.reportdesigner.client.gui.components.AChartComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Removes the chart at the caret of the current text.
 */
public class ARemoveChartAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	private final IActionHandler m_ActionHandler;

	public ARemoveChartAction(IActionHandler actionHandler)
	{
		super("Remove chart");
		m_ActionHandler = actionHandler;
		setEnabled(getChart() != null);
	}

	private AChartComponent getChart()
	{
		AReportTextPane pane = m_ActionHandler.getActivTextPane();
		Component c = pane == null ? null : pane.getSelectedComponent();
		return c instanceof AChartComponent ? (AChartComponent) c : null;
	}

	public void excecute()
	{
		AChartComponent chart = getChart();
		if (chart != null)
		{
			m_ActionHandler.recordEditList();
			m_ActionHandler.getActivTextPane().removeReportComponent(chart);
			m_ActionHandler.saveEditList();
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		excecute();
	}
}

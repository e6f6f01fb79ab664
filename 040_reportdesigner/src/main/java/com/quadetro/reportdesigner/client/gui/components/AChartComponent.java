package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.common.AChartComponentModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * A chart in a report text. The designer shows a sketch of the chart's type at the chart's
 * size; the report fills it with data.
 */
public class AChartComponent extends JComponent implements IReportComponent
{
	private static final Color[] COLORS = { new Color(70, 110, 200), new Color(220, 120, 40), new Color(80, 170, 90), new Color(190, 60, 60) };

	private AChartComponentModel m_Model;
	private IActionHandler m_ActionHandler;

	public AChartComponent(IActionHandler actionHandler, AChartComponentModel model)
	{
		m_ActionHandler = actionHandler;
		m_Model = model;
		setBorder(BorderFactory.createLineBorder(Color.lightGray));
	}

	public AChartComponentModel getModel()
	{
		return m_Model;
	}

	public void setModel(AChartComponentModel model)
	{
		m_Model = model;
		revalidate();
		repaint();
	}

	public void setActionHandler(IActionHandler actionHandler)
	{
		m_ActionHandler = actionHandler;
	}

	public IActionHandler getActionHandler()
	{
		return m_ActionHandler;
	}

	@Override
	public Dimension getPreferredSize()
	{
		return m_Model.getSize();
	}

	@Override
	public Dimension getMaximumSize()
	{
		return getPreferredSize();
	}

	@Override
	protected void paintComponent(Graphics graphics)
	{
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int w = getWidth() - 20;
		int h = getHeight() - 20;
		int x0 = 10;
		int y0 = 10;
		int[] values = { 3, 5, 2, 4 };
		switch (m_Model.getChartType())
		{
		case PIE:
			int angle = 0;
			for (int i = 0; i < values.length; i++)
			{
				int arc = i == values.length - 1 ? 360 - angle : values[i] * 360 / 14;
				g.setColor(COLORS[i]);
				g.fillArc(x0 + (w - Math.min(w, h)) / 2, y0, Math.min(w, h), Math.min(w, h), angle, arc);
				angle += arc;
			}
			break;
		case LINE:
			g.setColor(Color.gray);
			g.drawLine(x0, y0 + h, x0 + w, y0 + h);
			g.setColor(COLORS[0]);
			for (int i = 1; i < values.length; i++)
			{
				g.drawLine(x0 + (i - 1) * w / 3, y0 + h - values[i - 1] * h / 5, x0 + i * w / 3, y0 + h - values[i] * h / 5);
			}
			break;
		case RADAR:
			Polygon p = new Polygon();
			for (int i = 0; i < values.length; i++)
			{
				double a = Math.PI / 2 + i * 2 * Math.PI / values.length;
				p.addPoint(x0 + w / 2 + (int) (Math.cos(a) * values[i] * Math.min(w, h) / 10), y0 + h / 2 - (int) (Math.sin(a) * values[i] * Math.min(w, h) / 10));
			}
			g.setColor(COLORS[0]);
			g.drawPolygon(p);
			break;
		default:
			g.setColor(Color.gray);
			g.drawLine(x0, y0 + h, x0 + w, y0 + h);
			for (int i = 0; i < values.length; i++)
			{
				g.setColor(COLORS[i]);
				int barHeight = values[i] * h / 5;
				g.fillRect(x0 + i * w / values.length + 4, y0 + h - barHeight, w / values.length - 8, barHeight);
			}
		}
		g.dispose();
	}

	public Object cloneInstance()
	{
		return new AChartComponent(m_ActionHandler, m_Model);
	}
}

package com.quadetro.reportdesigner.common.components;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Line2D;

/**
 * Paints the lines around table cells by their border styles.
 */
public class ALineHelper
{
	private static final Color GRID = new Color(200, 200, 200);

	private ALineHelper()
	{
	}

	public static void paintTopBorder(AStaticTableCellProperties p, Color defaultColor, int row, int column, Graphics2D g, double x1, double y1,
			double x2, int columns, boolean grid)
	{
		paint(p.getBorderStyleTop(), defaultColor, g, x1, y1, x2, y1, grid);
	}

	public static void paintLeftBorder(AStaticTableCellProperties p, Color defaultColor, int row, int column, Graphics2D g, double x1, double y1,
			double y2, int rows, int columns, boolean grid)
	{
		paint(p.getBorderStyleLeft(), defaultColor, g, x1, y1, x1, y2, grid);
	}

	/**
	 * @param grid whether a missing line is shown as a light grid line while designing
	 */
	public static void paintBottomBorder(AStaticTableCellProperties p, Color defaultColor, int row, int column, Graphics2D g, double x1, double y2,
			double x2, int rows, int columns, boolean grid)
	{
		paint(p.getBorderStyleBottom(), defaultColor, g, x1, y2, x2, y2, grid);
	}

	public static void paintRightBorder(AStaticTableCellProperties p, Color defaultColor, int row, int column, Graphics2D g, double x2, double y1,
			double y2, int rows, int columns)
	{
		paint(p.getBorderStyleRight(), defaultColor, g, x2, y1, x2, y2, true);
	}

	private static void paint(AStaticTableBorderStyle style, Color defaultColor, Graphics2D g, double x1, double y1, double x2, double y2, boolean grid)
	{
		Stroke oldStroke = g.getStroke();
		Color oldColor = g.getColor();
		Color color = style.getColor() != null ? style.getColor() : defaultColor;
		switch (style.getBorder())
		{
		case AStaticTableBorderStyle.NONE:
			if (!grid)
			{
				break;
			}
			g.setColor(GRID);
			g.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[] { 2f, 2f }, 0f));
			g.draw(new Line2D.Double(x1, y1, x2, y2));
			break;
		case AStaticTableBorderStyle.THICK:
			g.setColor(color);
			g.setStroke(new BasicStroke(2f));
			g.draw(new Line2D.Double(x1, y1, x2, y2));
			break;
		case AStaticTableBorderStyle.DOUBLE:
			g.setColor(color);
			boolean horizontal = y1 == y2;
			g.draw(new Line2D.Double(x1, y1, x2, y2));
			g.draw(new Line2D.Double(horizontal ? x1 : x1 + 2, horizontal ? y1 + 2 : y1, horizontal ? x2 : x2 + 2, horizontal ? y2 + 2 : y2));
			break;
		default:
			g.setColor(color);
			g.draw(new Line2D.Double(x1, y1, x2, y2));
		}
		g.setStroke(oldStroke);
		g.setColor(oldColor);
	}
}

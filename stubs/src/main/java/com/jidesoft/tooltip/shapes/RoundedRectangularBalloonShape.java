/*
 * Stand-in for JIDE's commercial tooltip.shapes.RoundedRectangularBalloonShape, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.tooltip.shapes;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.RoundRectangle2D;

import javax.swing.SwingConstants;

/**
 * A rounded rectangle with an arrow (the vertex) at its top or bottom. The balloon size ratio is
 * the part of the height that the rectangle takes; the arrow takes the rest.
 */
public class RoundedRectangularBalloonShape extends RectangularShape {

	private double m_balloonSizeRatio = 0.75;
	private int m_cornerSize = 8;
	private int m_position = SwingConstants.TOP;
	private double m_vertexPosition = 0.5;
	private double m_arrowLeftRatio = 0.4;
	private double m_arrowRightRatio = 0.6;

	public void setBalloonSizeRatio(double ratio) {
		m_balloonSizeRatio = ratio;
	}

	public void setCornerSize(int cornerSize) {
		m_cornerSize = cornerSize;
	}

	/**
	 * @param position SwingConstants.TOP or BOTTOM: where the rectangle lies, the arrow on the other side
	 */
	public void setPosition(int position) {
		m_position = position;
	}

	/**
	 * @param vertexPosition where the tip of the arrow lies, from 0 (left) to 1 (right)
	 */
	public void setVertexPosition(double vertexPosition) {
		m_vertexPosition = vertexPosition;
	}

	public void setArrowLeftRatio(double ratio) {
		m_arrowLeftRatio = ratio;
	}

	public void setArrowRightRatio(double ratio) {
		m_arrowRightRatio = ratio;
	}

	@Override
	public Shape createShape(Dimension size) {
		int bodyHeight = (int) (size.height * m_balloonSizeRatio);
		int arrowHeight = size.height - bodyHeight;
		boolean bodyOnTop = m_position == SwingConstants.BOTTOM;
		int bodyY = bodyOnTop ? 0 : arrowHeight;
		Area area = new Area(new RoundRectangle2D.Double(0, bodyY, size.width - 1, bodyHeight - 1, m_cornerSize, m_cornerSize));
		int baseY = bodyOnTop ? bodyHeight - 1 : arrowHeight;
		int tipY = bodyOnTop ? size.height - 1 : 0;
		int left = (int) (size.width * m_arrowLeftRatio);
		int right = (int) (size.width * m_arrowRightRatio);
		Polygon arrow = new Polygon(new int[] { left, right, (int) (size.width * m_vertexPosition) }, new int[] { baseY, baseY, tipY }, 3);
		area.add(new Area(arrow));
		return area;
	}

	@Override
	public Insets getInsets(Dimension componentSize) {
		int arrowHeight = (int) (componentSize.height * (1 - m_balloonSizeRatio) / m_balloonSizeRatio);
		int pad = m_cornerSize / 2;
		return m_position == SwingConstants.BOTTOM ? new Insets(pad, pad, pad + arrowHeight, pad)
				: new Insets(pad + arrowHeight, pad, pad, pad);
	}
}

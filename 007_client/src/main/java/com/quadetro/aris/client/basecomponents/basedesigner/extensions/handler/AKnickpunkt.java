/*
 * Stores a point position together with an integer type code.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler;

import java.awt.geom.Point2D;

public class AKnickpunkt {

	private Point2D m_position = null;
	private int m_type = 0;

public AKnickpunkt(double dXPos, double dYPos, int iType) {
	super();
	m_position = new Point2D.Double (dXPos, dYPos);
	m_type = iType;
}
public Point2D getPosition() {
	return m_position;
}
public int getType() {
	return m_type;
}
/**
 * Moves the existing point in place rather than replacing it, so a Point2D obtained earlier from
 * getPosition reflects the new coordinates.
 */
public void setPosition(double x, double y) {
	if (m_position != null)
		m_position.setLocation (x, y);
	else
		m_position = new Point2D.Double (x, y);
}
public void setType(int iType) {
	m_type = iType;
}
}

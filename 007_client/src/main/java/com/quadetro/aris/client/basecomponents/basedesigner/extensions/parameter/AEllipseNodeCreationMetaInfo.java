/*
 * Holds the ellipse passed in when an elliptical node is created, for later reading through
 * getEllipse.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultNodeMetaInfo;

import java.awt.geom.Ellipse2D;

public class AEllipseNodeCreationMetaInfo extends DefaultNodeMetaInfo{
	private final Ellipse2D m_ellipse;
	
	public AEllipseNodeCreationMetaInfo(Ellipse2D rectangle) {
		m_ellipse = rectangle;
	}
	
	public Ellipse2D getEllipse() {
		return m_ellipse;
	}

}

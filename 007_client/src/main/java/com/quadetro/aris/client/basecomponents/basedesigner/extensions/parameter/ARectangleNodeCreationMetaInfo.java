/*
 * Holds the rectangle and corner rounding radius supplied when a rectangular node is created,
 * returning both unchanged through its getters.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultNodeMetaInfo;

import java.awt.Rectangle;

public class ARectangleNodeCreationMetaInfo extends DefaultNodeMetaInfo {

	private final Rectangle m_rect;
	private final int m_roundRadius;
	
	public int getRoundRadius() {
		return m_roundRadius;
	}

	public Rectangle getRectangle() {
		return m_rect;
	}

	public ARectangleNodeCreationMetaInfo (Rectangle rect, int roundRadius){
		m_rect = rect;
		m_roundRadius = roundRadius;
	}

}

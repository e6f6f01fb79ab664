/*
 * Holds the ASimplePolygon passed in when a polyline node is created and returns it unchanged from
 * getData.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultNodeMetaInfo;
import com.quadetro.aris.common.datatypes.ASimplePolygon;

public class APolylineNodeCreationMetaInfo extends DefaultNodeMetaInfo{
	private final ASimplePolygon m_data;
	
	public APolylineNodeCreationMetaInfo(ASimplePolygon polygon) {
		m_data = polygon;
	}
	
	public ASimplePolygon getData() {
		return m_data;
	}

}

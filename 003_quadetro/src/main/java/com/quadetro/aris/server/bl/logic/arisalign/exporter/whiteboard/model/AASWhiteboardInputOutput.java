/*
 * Holds one input or output text, as read by AASWhiteboardSticky from one attribute of an object
 * definition. The value is set once and never changed.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.model;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardInputOutput;

class AASWhiteboardInputOutput implements IASWhiteBoardInputOutput {

	private String m_value;

	AASWhiteboardInputOutput(String a_value) {
		m_value = a_value;
	}

	@Override
	public String getValue() {
		return m_value;
	}

}

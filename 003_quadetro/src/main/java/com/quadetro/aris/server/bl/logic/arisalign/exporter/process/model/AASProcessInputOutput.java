/*
 * Holds a single string value that is set in the constructor and returned unchanged by getValue.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter.process.model;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessInputOutput;

class AASProcessInputOutput implements IASProcessInputOutput {
	private String m_value;

	AASProcessInputOutput(String value) {
		m_value = value;
	}

	@Override
	public String getValue() {
		return m_value;
	}
}

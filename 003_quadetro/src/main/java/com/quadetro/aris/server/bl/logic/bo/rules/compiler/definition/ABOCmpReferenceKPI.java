/*
 * KPI that points at another KPI. Besides the base KPI data, it reads a direction and the id of
 * the referenced KPI from the XML node, and the referenced KPI object is attached later through
 * setReferenceSource.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition;

import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public class ABOCmpReferenceKPI extends ABOCmpKPI {
	// Note that this class doesn't check the references among the elements
	// involved.
	private int m_Direction;

	private String m_IdRef = null;

	/**
	 * Null until setReferenceSource is called.
	 */
	private ABOCmpKPI m_ReferenceSource;

	public ABOCmpReferenceKPI(Node aNode, Long compilerId) {
		super(aNode, compilerId);

		// NOT_VALID when the Direction attribute is missing or is not one of the known direction
		// names.
		m_Direction = getDirection(ABODom.getAttrValue(aNode, "Direction"));
		m_IdRef = ABODom.getAttrValue(aNode, "Kpi.IdRef");
	}

	public int getDirection() {
		return m_Direction;
	}

	public String getIdRef() {
		return m_IdRef;
	}

	public ABOCmpKPI getReferenceSource() {
		return m_ReferenceSource;
	}

	public void setReferenceSource(ABOCmpKPI m_ReferenceSource) {
		this.m_ReferenceSource = m_ReferenceSource;
	}

}

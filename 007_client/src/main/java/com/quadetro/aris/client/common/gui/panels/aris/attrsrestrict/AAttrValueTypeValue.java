/*
 * Pairs an attribute type number with a display name. toString returns the name, so a default
 * Swing list or combo box shows the name, not the number.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import java.io.Serializable;

public class AAttrValueTypeValue implements IAttrValueTypeValue, Serializable
{
	private int m_iAttrTypeNum;
	private String m_sDisplayName;

	public AAttrValueTypeValue(int iAttrTypeNum, String sDisplayName) {
		m_iAttrTypeNum = iAttrTypeNum;
		m_sDisplayName = sDisplayName;
	}

	public int getAttrTypeNum() {
		return m_iAttrTypeNum;
	}

	public String toString() {
		return m_sDisplayName;
	}
}

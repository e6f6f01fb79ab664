/*
 * Holds a text and an int for one attribute type number. getDesignerValue returns the text, and
 * both values are written together through setDesignerValueTextAndLong, which the constructor also
 * uses.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongAndTextDef;

public final class ABPDesignerAttrLongAndTextDef extends ABPDesignerAttrDef implements IDesignerAttrLongAndTextDef {
	private String m_textValue;
	private int m_longValue;

	public ABPDesignerAttrLongAndTextDef(final int defTypeNum, final String textValue, final int longValue) {
		super(defTypeNum);
		setDesignerValueTextAndLong(textValue, longValue);
	}

	public void setDesignerValueTextAndLong(final String textValue, final int longValue) {
		m_textValue = textValue;
		m_longValue = longValue;
	}

	public String getDesignerValue() {
		return m_textValue;
	}

	public int getDesignerValueLong() {
		return m_longValue;
	}
}

/*
 * Holds one styled text document as the value for an attribute type number. The constructor stores
 * it through setDesignerValue, and the getter returns that same reference, or null if null was
 * passed.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTextDef;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public final class ABPDesignerAttrTextDef extends ABPDesignerAttrDef implements IDesignerAttrTextDef {
	private AStyledDocument m_textValue;

	public ABPDesignerAttrTextDef(final int defTypeNum, final AStyledDocument textValue) {
		super(defTypeNum);
		setDesignerValue(textValue);
	}

	public void setDesignerValue(final AStyledDocument value) {
		m_textValue = value;
	}

	public AStyledDocument getDesignerValue() {
		return m_textValue;
	}
}

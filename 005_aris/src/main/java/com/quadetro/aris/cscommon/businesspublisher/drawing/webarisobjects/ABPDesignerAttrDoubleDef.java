/*
 * Holds one double value for an attribute type number. The constructor stores it through the
 * public setter, and any later setDesignerValue call simply overwrites it.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleDef;

public final class ABPDesignerAttrDoubleDef extends ABPDesignerAttrDef implements IDesignerAttrDoubleDef {
	private double m_doubleValue;

	public ABPDesignerAttrDoubleDef(final int defTypeNum, final double doubleValue) {
		super(defTypeNum);
		setDesignerValue(doubleValue);
	}

	public double getDesignerValue() {
		return m_doubleValue;
	}

	public void setDesignerValue(final double value) {
		m_doubleValue = value;
	}
}

/*
 * Holds a double and an int for one attribute type number. The constructor sets the double first
 * and then the int through the public setters. The two setters are independent, so either value
 * can change while the other stays as it was.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleAndLongDef;

public final class ABPDesignerAttrDoubleAndLongDef extends ABPDesignerAttrDef implements IDesignerAttrDoubleAndLongDef {
	private double m_doubleValue;
	private int m_longValue;

	public ABPDesignerAttrDoubleAndLongDef(final int defTypeNum, final double doubleValue, final int longValue) {
		super(defTypeNum);
		setDesignerValueDouble(doubleValue);
		setDesignerValueLong(longValue);
	}

	public double getDesignerValueDouble() {
		return m_doubleValue;
	}

	public void setDesignerValueDouble(final double value) {
		m_doubleValue = value;
	}

	public int getDesignerValueLong() {
		return m_longValue;
	}

	public void setDesignerValueLong(final int longValue) {
		m_longValue = longValue;
	}
}

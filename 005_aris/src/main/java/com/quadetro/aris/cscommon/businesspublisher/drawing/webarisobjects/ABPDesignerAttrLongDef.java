/*
 * Holds one int attribute value that is clamped into a minimum and a maximum when it is set; the
 * bounds start as the full int range.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;

public final class ABPDesignerAttrLongDef extends ABPDesignerAttrDef implements IDesignerAttrLongDef {
	private int m_intValue;

	// allowed min/max values
	private int m_minValue;
	private int m_maxValue;

	public ABPDesignerAttrLongDef(final int defTypeNum, final int intValue) {
		super(defTypeNum);
		// The bounds are set before the value because int fields start at 0, and clamping into
		// 0..0 would store 0.
		setMinValue(Integer.MIN_VALUE);
		setMaxValue(Integer.MAX_VALUE);
		setDesignerValue(intValue);
	}

	public void setDesignerValue(final int value) {
		// With min 0 and max 10, 15 stores 10 and -3 stores 0. Changing the bounds later does not
		// re-clamp the stored value.
		m_intValue = Math.min(m_maxValue, Math.max(m_minValue, value));
	}

	public int getDesignerValue() {
		return m_intValue;
	}

	public void setMinValue(final int minValue) {
		m_minValue = minValue;
	}

	public void setMaxValue(final int maxValue) {
		m_maxValue = maxValue;
	}
}

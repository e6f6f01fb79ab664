/*
 * Holds one time value for an attribute type number. The constructor stores it through the public
 * setter, and the getter returns whatever was last set, with no null check.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimeDef;
import com.quadetro.aris.common.datatypes.ATime;

public final class ABPDesignerAttrTimeDef extends ABPDesignerAttrDef implements IDesignerAttrTimeDef {
	private ATime m_timeValue;

	public ABPDesignerAttrTimeDef(final int defTypeNum, final ATime timeValue) {
		super(defTypeNum);
		setDesignerValue(timeValue);
	}

	public void setDesignerValue(final ATime value) {
		m_timeValue = value;
	}

	public ATime getDesignerValue() {
		return m_timeValue;
	}
}

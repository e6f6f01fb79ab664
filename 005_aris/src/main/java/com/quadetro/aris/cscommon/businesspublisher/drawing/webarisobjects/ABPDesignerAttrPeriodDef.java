/*
 * Holds one period value for an attribute type number. The constructor stores it through
 * setDesigerValue, and getDesigerValue returns whatever was last set, null included, with no
 * checks.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrPeriodDef;
import com.quadetro.aris.common.datatypes.APeriod;

public final class ABPDesignerAttrPeriodDef extends ABPDesignerAttrDef  implements IDesignerAttrPeriodDef {
	private APeriod m_periodValue;

	public ABPDesignerAttrPeriodDef(final int defTypeNum, final APeriod periodValue) {
		super(defTypeNum);
		setDesigerValue(periodValue);
	}

	public APeriod getDesigerValue() {
		return m_periodValue;
	}

	public void setDesigerValue(final APeriod value) {
		m_periodValue = value;
	}

}

/*
 * Holds one date value for an attribute type number. The constructor stores it through
 * setDesigerValue, and getDesigerValue returns whatever was last set, with no null check.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDateDef;
import com.quadetro.aris.common.datatypes.ADate;

public final class ABPDesignerAttrDateDef extends ABPDesignerAttrDef  implements IDesignerAttrDateDef {
	private ADate m_dateValue;

	public ABPDesignerAttrDateDef(final int defTypeNum, final ADate dateValue)  {
		super(defTypeNum);
		setDesigerValue(dateValue);
	}

	public ADate getDesigerValue() {
		return m_dateValue;
	}

	public void setDesigerValue(final ADate value) {
		m_dateValue = value;
	}

}

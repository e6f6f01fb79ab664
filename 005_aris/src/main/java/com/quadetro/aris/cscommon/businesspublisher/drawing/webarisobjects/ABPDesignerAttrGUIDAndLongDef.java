/*
 * Holds a GUID and an int for one attribute type number. Both are written together through
 * setDesignerValueTextAndLong, which the constructor also uses, and each value has its own getter.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrGUIDAndLongDef;
import com.quadetro.aris.common.datatypes.IGUID;

public final class ABPDesignerAttrGUIDAndLongDef extends ABPDesignerAttrDef implements IDesignerAttrGUIDAndLongDef {
	private IGUID m_guidValue;
	private int m_longValue;

	public ABPDesignerAttrGUIDAndLongDef(final int defTypeNum, final IGUID guidValue, final int longValue) {
		super(defTypeNum);
		setDesignerValueTextAndLong(guidValue, longValue);
	}

	/**
	 * There is no setter for just one of the two values, so changing one means passing the other
	 * again.
	 */
	public void setDesignerValueTextAndLong(final IGUID guidValue, final int longValue) {
		m_guidValue = guidValue;
		m_longValue = longValue;
	}

	public IGUID getDesignerValueGUID() {
		return m_guidValue;
	}

	public int getDesignerValueLong() {
		return m_longValue;
	}

}

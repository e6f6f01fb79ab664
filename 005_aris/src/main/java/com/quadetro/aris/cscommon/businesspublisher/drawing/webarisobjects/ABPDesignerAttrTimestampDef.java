/*
 * Holds one timestamp value for an attribute type number. The constructor stores it through
 * setDesignerValue, and getDesignerValue returns the same reference last set, null included, with
 * no validation.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimestampDef;
import com.quadetro.aris.common.datatypes.ATimeStamp;

public final class ABPDesignerAttrTimestampDef extends ABPDesignerAttrDef implements IDesignerAttrTimestampDef {
	private ATimeStamp m_timeStampValue;
	
	public ABPDesignerAttrTimestampDef(final int defTypeNum, final ATimeStamp timeStampValue) {
		super(defTypeNum);
		setDesignerValue(timeStampValue);
	}
	
	public ATimeStamp getDesignerValue() {
		return m_timeStampValue;
	}
	
	public void setDesignerValue(final ATimeStamp value) {
		m_timeStampValue = value;
	}
}

/*
 * Holds one binary large object value for an attribute type number. The constructor stores it
 * through the public setter, and the getter returns whatever was last set, null included.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrBlobDef;
import com.quadetro.aris.common.datatypes.ABLOB;

public final class ABPDesignerAttrBlobDef extends ABPDesignerAttrDef implements IDesignerAttrBlobDef {
	private ABLOB m_blobValue;

	public ABPDesignerAttrBlobDef(final int defTypeNum, final com.quadetro.aris.common.datatypes.ABLOB blobValue) {
		super(defTypeNum);
		setDesignerValue(blobValue);
	}

	public ABLOB getDesignerValue() {
		return m_blobValue;
	}

	public void setDesignerValue(final ABLOB value) {
		m_blobValue = value;
	}
}

/*
 * Base for the attribute value holders in this package. It keeps the attribute type number, fixed
 * at construction, and each subclass adds its own value fields.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;

abstract class ABPDesignerAttrDef extends ABPArisObject implements IDesignerAttrDef {
	private final int m_attrTypeNum;

	protected ABPDesignerAttrDef(final int attrTypeNum) {
		m_attrTypeNum = attrTypeNum;
	}

	public int getAttrTypeNum()
	{
		return m_attrTypeNum;
	}
}

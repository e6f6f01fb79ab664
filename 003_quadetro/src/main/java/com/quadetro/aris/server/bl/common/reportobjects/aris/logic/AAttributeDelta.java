/*
 * Pairs an attribute with the attribute it was compared against, and either one may be null.
 * Locale and type number come from the first non-null one, or are -1 when both are null.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttributeDelta;

public class AAttributeDelta implements IAttributeDelta
{
	private IAttr m_attrThis;
	private IAttr m_attrOther;

	public AAttributeDelta(IAttr attrThis, IAttr attrOther)
	{
		m_attrThis = attrThis;
		m_attrOther = attrOther;
	}

	@Override
	public IAttr getAttribute() {
		return m_attrThis;
	}

	@Override
	public IAttr getComparedAttribute() {
		return m_attrOther;
	}


    @Override
    public int getLocale()
    {
		// Prefers this side, so the compared attribute is used only when this one is null.
		if (m_attrThis != null) {
			return m_attrThis.Locale(); 
		}
		else if (m_attrOther != null) {
			return m_attrOther.Locale();
		}
		else {
			return -1;
		}
    }

    @Override
    public int getTypeNum()
    {
		if (m_attrThis != null) {
			return m_attrThis.TypeNum();
		}
		else if (m_attrOther != null) {
			return m_attrOther.TypeNum();
		}
		else {
			return -1;
		}
    }
}

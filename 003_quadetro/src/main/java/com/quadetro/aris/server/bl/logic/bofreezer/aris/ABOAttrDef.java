/*
 * Copies one attribute definition into a standalone value holder, keeping its item kind, type
 * number and a single value chosen by the item kind. The constructor reads the kind and type
 * number, then setAttrValue casts the source to the matching typed interface and stores its value.
 * Each getter casts that value back without checking the kind.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.aris;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrDoubleDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrPeriodDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;

final class ABOAttrDef implements IBOAttrDef {
	private int m_iItemKind;
	private int m_iTypeNum;
	private Object m_Value;
	private int m_iUnit;
	
	public ABOAttrDef(IAttrDef attrDef) throws AULException{
		// Stays -1 unless the item kind is 20003, the only case that reads a unit.
		m_iUnit = -1;
		m_iItemKind = attrDef.getItemKind();
		m_iTypeNum = attrDef.getAttrTypeNum();
		setAttrValue(attrDef);
	}
	
	public int getItemKind(){
		return m_iItemKind;
	}

	public int getAttrTypeNum() {
		return m_iTypeNum;
	}

	/**
	 * Returns 0 when no value was stored, for example for a null source or an unmatched item kind.
	 */
	public int getInt() {
		if(m_Value != null)
			return ((Integer)m_Value).intValue();
		return 0;
	}

	public double getDouble() {
		if(m_Value != null)
			return ((Double)m_Value).doubleValue();
		return 0.0;
	}

	/**
	 * Like the other object getters, this casts directly, so callers must pick the getter matching
	 * the item kind or get a ClassCastException; a null value comes back as null.
	 */
	public String getText() {
		return (String)m_Value;
	}

	public ATime getTime() {
		return (ATime)m_Value;
	}

	public ATimeStamp getTimeStamp() {
		return (ATimeStamp)m_Value;
	}

	public APeriod getPeriod() {
		return (APeriod)m_Value;
	}

	public ADate getDate() {
		return (ADate)m_Value;
	}

	public int getUnit() {
		return m_iUnit;
	}
	
	private void setAttrValue(IAttrDef attrdef) throws AULException{
		// A null source leaves the value null and the unit at -1.
		if(null == attrdef)
			return;
		// Item kinds not listed here fall through, leaving m_Value null.
		switch(attrdef.getItemKind()){
			case 20001:
				m_Value = ((IAttrDateDef)attrdef).getDate();
				return;

			case 20002:
				m_Value = new Double(((IAttrDoubleDef)attrdef).getDouble());
				return;

			case 20003:
				// This kind fills two fields: the double becomes the value and the int becomes
				// m_iUnit.
				IAttrDoubleAndLongDef attrdoubleandlongdef = (IAttrDoubleAndLongDef)attrdef;
				m_Value = new Double(attrdoubleandlongdef.getDouble());
				m_iUnit = attrdoubleandlongdef.getInt();
				return;

			case 20005:
				m_Value = new Integer(((IAttrLongDef)attrdef).getInt());
				return;

			case 20006:
				m_Value = ((IAttrPeriodDef)attrdef).getPeriod();
				return;

			case 20007:
				m_Value = ((IAttrTextDef)attrdef).getText();
				return;

			case 20008:
				m_Value = ((IAttrTimeDef)attrdef).getTime();
				return;

			case 20009:
				m_Value = ((IAttrTimeStampDef)attrdef).getTimeStamp();
				return;
		}
	}
	
}

/*
 * Translates attribute definitions in both directions between the transport structures
 * (SAttributeValue and SAttributeDefinition) and the typed IAttributeDefinition objects. Reading
 * switches on the union discriminator and builds the matching A*Definition class. Writing tests
 * the definition's interfaces in a fixed order and sets the one matching union member. Date, time,
 * time stamp, period and GUID values pass through AConvertor via private overloads that differ
 * only by parameter type, so the compiler picks the direction from the argument type. No state is
 * kept and every method is static.
 */
package com.quadetro.aris.cscommon.attributedefinition;

import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue;
import com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong;
import com.quadetro.aris.cltech.common.core.attributedefinition.SGuidAndLong;
import com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong;
import com.quadetro.aris.common.attributedefinition.AAttributeDateDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeDoubleAndLongDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeDoubleDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeGUIDAndLongDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeLongDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributePeriodDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeTextAndLongDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeTextDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeTimeDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeTimeStampDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeDateDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeDoubleAndLongDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeDoubleDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeGUIDAndLongDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeLongDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributePeriodDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeTextAndLongDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeTextDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeTimeDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeTimeStampDefinition;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

public class AAttributeDefinitionConvertor {
	
	/**
	 * Builds the definition for one union value and tags it with the given attribute type number
	 * and locale id. The factory is used only in the GUID-and-long case; the other cases ignore
	 * it. A discriminator outside 0 to 9 falls out of the switch and returns null, so callers must
	 * handle null. A null value throws NullPointerException at _getDisc().
	 */
	public static IAttributeDefinition getAttributeDefinition(final int iAttrTypeNum, final int lLocaleId, SAttributeValue _attr, IGUIDFactory fac) {
		SAttributeValue attr = _attr;
		// discriminator values: 0 text, 1 long, 2 double, 3 time, 4 date, 5 time stamp, 6 period,
		// 7 double and long, 8 GUID and long, 9 text and long
		switch (attr._getDisc().value()) {
		case 0:
			return new AAttributeTextDefinition(iAttrTypeNum, lLocaleId, attr.getTEXTDEF());
		case 1:
			return new AAttributeLongDefinition(iAttrTypeNum, lLocaleId, attr.getLONGDEF());
		case 2:
			return new AAttributeDoubleDefinition(iAttrTypeNum, lLocaleId, attr.getDOUBLEDEF());
		case 3: 
			// The time, date, time stamp and period cases first convert the transport value to its
			// A* type through the private overloads below, then construct the definition.
			return new AAttributeTimeDefinition(iAttrTypeNum, lLocaleId, getTime(attr.getTIMEDEF()));
		case 4:
			return new AAttributeDateDefinition(iAttrTypeNum, lLocaleId, getDate(attr.getDATEDEF()));
		case 5:
			return new AAttributeTimeStampDefinition(iAttrTypeNum, lLocaleId, getTimeStamp(attr.getTIMESTAMPDEF()));
		case 6:
			return new AAttributePeriodDefinition(iAttrTypeNum, lLocaleId, getPeriod(attr.getPERIODDEF()));
		case 7:
			// Combined members are structs whose public fields are read directly. For example, a
			// struct with m_Double 2.5 and m_Long 7 yields a definition constructed with (2.5, 7).
			final SDoubleAndLong doubleAndLong = attr.getDOUBLEANDLONGDEF();
			return new AAttributeDoubleAndLongDefinition(iAttrTypeNum, lLocaleId, doubleAndLong.m_Double, doubleAndLong.m_Long);
		case 8:
			final SGuidAndLong guidAndLong = attr.getGUIDANDLONGDEF();
			// Here the long comes before the GUID, and the GUID is rebuilt through the factory
			// passed in.
			return new AAttributeGUIDAndLongDefinition(iAttrTypeNum, lLocaleId, guidAndLong.m_Long, AConvertor.toAGUID(guidAndLong.m_guid, fac));
		case 9:
			final STextAndLong textAndLong = attr.getTEXTANDLONGDEF();
			return new AAttributeTextAndLongDefinition(iAttrTypeNum, lLocaleId, textAndLong.m_text, textAndLong.m_Long);
		}
		return null;
	}
	
	/**
	 * These transport-to-A* overloads are used only by the reading switch above.
	 */
	private static ATime getTime(VTime time) {
		return AConvertor.toATime(time);
	}
	
	private static ADate getDate(VDate date) {
		return AConvertor.toADate(date);
	}
	
	private static ATimeStamp getTimeStamp(VDateAndTime timeStamp) {
		return AConvertor.toATimeStamp(timeStamp);
	}
	
	private static APeriod getPeriod(VPeriod period) {
		return AConvertor.toAPeriod(period);
	}
	
	/**
	 * Wraps the encoded value with the definition's type number and locale id. Unlike
	 * getAttributeValue, a null definition throws NullPointerException here, at getAttrTypeNum().
	 */
	public static SAttributeDefinition getAttributeDefinition(IAttributeDefinition attrDef) {
		SAttributeValue value = getAttributeValue(attrDef);
		SAttributeDefinition attr = new SAttributeDefinition(attrDef.getAttrTypeNum(), attrDef.getLocaleID(), value);
		return attr;
	}
	
	/**
	 * Fills a fresh union with exactly one member. The first matching instanceof wins, so the
	 * combined kinds are tested before the plain text, long and double kinds. An object
	 * implementing both a combined and a plain interface is therefore encoded as the combined
	 * kind, and reordering these branches changes the discriminator produced.
	 */
	public static SAttributeValue getAttributeValue(IAttributeDefinition attrDef) {
		SAttributeValue val = new SAttributeValue();
		if (attrDef instanceof IAttributeDoubleAndLongDefinition) {
			val.setDOUBLEANDLONGDEF(getDoubleAndLong((IAttributeDoubleAndLongDefinition) attrDef));
		}
		else if (attrDef instanceof IAttributeGUIDAndLongDefinition) {
			val.setGUIDANDLONGDEF(getGUIDAndLong((IAttributeGUIDAndLongDefinition) attrDef));
		}
		else if (attrDef instanceof IAttributeTextAndLongDefinition) {
			val.setTEXTANDLONGDEF(getTextAndLong((IAttributeTextAndLongDefinition) attrDef));
		}
		else if (attrDef instanceof IAttributeTextDefinition) {
			val.setTEXTDEF(((IAttributeTextDefinition) attrDef).getText());
		}
		else if (attrDef instanceof IAttributeLongDefinition) {
			// The getInt() result goes into the LONGDEF member, which discriminator 1 reads back.
			val.setLONGDEF(((IAttributeLongDefinition) attrDef).getInt());
		}
		else if (attrDef instanceof IAttributeDoubleDefinition) {
			val.setDOUBLEDEF(((IAttributeDoubleDefinition) attrDef).getDouble());
		}
		else if (attrDef instanceof IAttributeTimeDefinition) {
			val.setTIMEDEF(getTime(((IAttributeTimeDefinition) attrDef).getTime()));
		}
		else if (attrDef instanceof IAttributeDateDefinition) {
			val.setDATEDEF(getDate(((IAttributeDateDefinition) attrDef).getDate()));
		}
		else if (attrDef instanceof IAttributeTimeStampDefinition) {
			val.setTIMESTAMPDEF(getTimeStamp(((IAttributeTimeStampDefinition) attrDef).getTimeStamp()));
		}
		else if (attrDef instanceof IAttributePeriodDefinition) {
			val.setPERIODDEF(getPeriod(((IAttributePeriodDefinition) attrDef).getPeriod()));
		}
		else {
			val.setTEXTDEF("");
		}
		return val;
	}
	
	private static STextAndLong getTextAndLong(IAttributeTextAndLongDefinition attrDef) {
		return new STextAndLong(attrDef.getText(), attrDef.getInt());
	}
	
	private static SGuidAndLong getGUIDAndLong(IAttributeGUIDAndLongDefinition attrDef) {
		return new SGuidAndLong(getGUID(attrDef.getGUID()), attrDef.getInt());
	}
	
	private static SDoubleAndLong getDoubleAndLong(IAttributeDoubleAndLongDefinition attrDef) {
		return new SDoubleAndLong(attrDef.getInt(), attrDef.getDouble());
	}
	
	/**
	 * These reverse overloads turn A* values back into transport V* values for getAttributeValue.
	 */
	private static VTime getTime(ATime time) {
		return AConvertor.toVTime(time);
	}
	
	private static VDate getDate(ADate date) {
		return AConvertor.toVDate(date);
	}
	
	private static VDateAndTime getTimeStamp(ATimeStamp timeStamp) {
		return AConvertor.toVDateAndTime(timeStamp);
	}
	
	private static VPeriod getPeriod(APeriod period) {
		return AConvertor.toVPeriod(period);
	}
	
	private static VGUID getGUID(IGUID guid) {
		return AConvertor.toVGUID(guid);
	}

}

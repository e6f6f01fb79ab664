/*
 * Base for converters between attribute values and lane coordinates: it holds the lane access that
 * subclasses share, plus a factory that picks a converter from the attribute's base type number.
 * The factory reads that number from the lane's method attribute table and maps groups of numbers
 * to long, double, date, timestamp, period or double-and-long converters.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.method.logic.AMethodException;

public class AbstractValueConverter {

	protected final IAttributeBasedModellingAccess m_aLane;
	
	public AbstractValueConverter(IAttributeBasedModellingAccess aLane) {
		m_aLane = aLane;
	}
	
	public static IValue2PositionConverter getConversionHandler(IAttributeBasedModellingAccess aLane, IDesignerObjOcc lastOcc, int attributeNumber) {
		lastOcc.getDesignerObjDef();
		IDesignerLanguage lang = lastOcc.getDesignerModel().getDesignerLanguage();
		
		int attrBaseTypeNum;
		try {
			attrBaseTypeNum = aLane.getMethod().getAttrTypeTblEntry(attributeNumber).AttrBaseTypeNum;
		} catch (AMethodException e) {
			e.printStackTrace();
			return null;
		}
		
		IValue2PositionConverter conversionHandler = null;
		
		// selected by the attribute base type number
		switch (attrBaseTypeNum) {
		case 5:
		case 6:
			conversionHandler = new LongValueConverter(aLane);
			break;
		case 7:
		case 8:
			conversionHandler = new DoubleValueConverter(aLane);
			break;
		case 9:
			conversionHandler = new DateValueConverter(aLane, lastOcc, lang);
			break;
		case 11:
			conversionHandler = new TimestampValueConverter(aLane, lastOcc, lang);
			break;
		case 12:
			conversionHandler = new PeriodValueConverter(aLane, lastOcc, lang);
			break;
		case 15:
			conversionHandler = new DoubleAndLongValueConverter(aLane, lastOcc, lang, attributeNumber);
			break;
		}
		return conversionHandler;
	}
	
	
	
}

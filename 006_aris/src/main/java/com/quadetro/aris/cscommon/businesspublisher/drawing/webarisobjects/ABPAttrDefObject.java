/*
 * Holds an object's GUID, its current and original language, the method it belongs to and an
 * attribute holder, and serves attribute definitions from that holder. Lookups accept only the
 * current or the original language. New definitions are built from the method's attribute type
 * entry, get a default value that depends on the entry's base type, and are added to the holder.
 * The full constructor sets all five values. The package constructor relies on init, which sets
 * only the GUID and the original language.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Set;

/**
 * Base class for objects that own attribute definitions held in an {@link ABPAttributeDefHolder}.
 **/
@SuppressWarnings("serial")
public abstract class ABPAttrDefObject extends ABPArisObject implements IDesignerAttrDefObject{
	
	private IGUID m_guid;
	private IDesignerLanguage m_currentLanguage;
	private IDesignerLanguage m_originalLanguage;
	/**
	 * Store that getDesignerAttrDef, getDesignerAttrDefs and createDesignerAttrDef all read from
	 * or write to.
	 */
	private ABPAttributeDefHolder m_attributeDefHolder;
	private IMethod m_method;
	
	/**
	 * Each setter passes its argument to ABPLogger.assure, which reports a null value before the
	 * field is set.
	 */
	protected ABPAttrDefObject(IGUID guid, IDesignerLanguage currentLanguage, IDesignerLanguage originalLanguage, IMethod method, ABPAttributeDefHolder attrHolder){
		setGuid(guid);
		setCurrentLanguage(currentLanguage);
		setOriginalLanguage(originalLanguage);
		setMethod(method);
		setAttributeHolder(attrHolder);
	}
	
	/**
	 * Creates an uninitialized instance; GUID and original language are set by {@link #init(IDesignerObject, ABPArisObjectFactory)}.
	 **/
	ABPAttrDefObject() {
	}
	
	@Override
	public void dispose(){
		// A second call returns here, so super.dispose runs only once. Only the GUID and the
		// original language are cleared; the current language, method and holder stay set.
		if(!isObjectValid()){
			return;
		}
		super.dispose();
		m_guid = null;
		m_originalLanguage = null;
	}
	
	public final IDesignerAttrDef getDesignerAttrDef(int attrDefNum, IDesignerLanguage language){
		// Throws IllegalArgumentException for any other language. The language does not affect
		// which definition is returned, because the holder is looked up by number only.
		checkLanguage(language);
		return getAttributeHolder().getDesignerAttrDef(attrDefNum);
	}

	/**
	 * Creates an attribute definition matching the base type of the attribute type and registers it
	 * in the attribute holder.
	 * 
	 * <p>
	 * Range attributes with a range table entry get a definition with bounds that is returned
	 * without being registered; in all other cases the registered definition is returned, or null on failure.
	 **/
	public final IDesignerAttrDef createDesignerAttrDef(int attrDefNum, IDesignerLanguage language) {
		try{
			ABPDesignerAttrDef attrDef = null;
			// The base type number of this entry chooses the definition class and its default
			// value in the switch below.
			AttrTypeTbl attrType = m_method.getAttrTypeTblEntry(attrDefNum);
			switch (attrType.AttrBaseTypeNum){
			case 3:{
				// With an empty set the value type stays 0. Otherwise the set's first element in
				// iteration order is used.
				Set allowedTypes = m_method.getAllowedAttrValueTypeNums(attrDefNum);
				int attrValueTypeNum = 0;
				if(!allowedTypes.isEmpty()){
					attrValueTypeNum = (Integer) allowedTypes.iterator().next();
				}
				attrDef = new ABPDesignerAttrLongDef(attrDefNum, attrValueTypeNum);
				break;
			}
			case 7:
			case 8:
				// Both base types share one double definition, whose initial value AMethodHelper
				// reads from the method.
				attrDef = new ABPDesignerAttrDoubleDef(attrDefNum, AMethodHelper.getInitialValueForIntOrDoubleAttr(m_method, attrDefNum));
				break;
			case 5:
				attrDef = new ABPDesignerAttrLongDef(attrDefNum, 0);
				break;
			case 6:
				AttrRangeTbl attrRangeTbl = m_method.getAttrRangeTblEntry(attrDefNum);

				// With a range entry of Initial 5, LowerBound 1 and UpperBound 10, the result is a
				// long definition with value 5 and bounds 1 to 10. Without an entry, the value is
				// 0 and no bounds are set. In both cases the definition is registered and returned
				// like the others.
				if(attrRangeTbl != null){
					int initial = attrRangeTbl.Initial;
					ABPDesignerAttrLongDef rangeDef = new ABPDesignerAttrLongDef(attrDefNum, initial);
					rangeDef.setMinValue(attrRangeTbl.LowerBound);
					rangeDef.setMaxValue(attrRangeTbl.UpperBound);
					attrDef = rangeDef;
				}
				else{
					attrDef = new ABPDesignerAttrLongDef(attrDefNum, 0);
				}
				break;
			case 2:
				attrDef = new ABPDesignerAttrLongDef(attrDefNum, 4);
				break;
			case 1:
			case 4:
			case 13:
				attrDef = new ABPDesignerAttrTextDef(attrDefNum, new AStyledDocument(CommonDefaultValues.EMPTY_STRING));
				break;
			case 9:
				// The default date is the clock time at creation, so two calls can give different
				// defaults. The time, timestamp and period types below start at 0.
				attrDef = new ABPDesignerAttrDateDef(attrDefNum, new ADate(System.currentTimeMillis()));
				break;
			case 10:
				attrDef = new ABPDesignerAttrTimeDef(attrDefNum, new ATime(0L));
				break;
			case 11:
				attrDef = new ABPDesignerAttrTimestampDef(attrDefNum, new ATimeStamp(0L));
				break;
			case 12:
				attrDef = new ABPDesignerAttrPeriodDef(attrDefNum, new APeriod(0L));
				break;
			case 14:
				attrDef = new ABPDesignerAttrGUIDAndLongDef(attrDefNum, null, 0);
				break;
			case 15:
			case 16:
				// The default value number is taken from the type entry, and the long part starts
				// at 0.
				attrDef = new ABPDesignerAttrDoubleAndLongDef(attrDefNum, attrType.DefAttrTypeValueNum, 0);
				break;
			case 17:
				attrDef = new ABPDesignerAttrLongAndTextDef(attrDefNum, CommonDefaultValues.EMPTY_STRING, 0);
				break;
			case 18:
			case 19:
				attrDef = new ABPDesignerAttrBlobDef(attrDefNum, new ABLOB(new byte[0]));
				break;
			default : {
				// An unhandled base type is logged as a soft assertion and yields null without
				// adding anything to the holder.
				ABPLogger.softAssure(false, "Unknown attribute base type: " + attrType.AttrBaseTypeNum);
				return null;
			}
			}
			// Reached only after a case has assigned a definition. Any exception thrown by the
			// method lookups or the constructors goes to the catch block, so nothing is registered
			// in that case.
			m_attributeDefHolder.addDesignerAttrDef(attrDef);
			return attrDef;
		}
		catch (Exception e) {
			// failures are logged, null is returned
			ABPLogger.softAssure(false, "Creating attribute definition " + attrDefNum + " failed: " + e);
		}
		return null;
	}
	
	/**
	 * Not supported.
	 *  
	 * @throws UnsupportedOperationException - always.
	 **/
	public final void deleteDesignerAttrDef(int attrDefNum, IDesignerLanguage language) {
		throw new UnsupportedOperationException("So far, this method is only used in attribute modeling that is not part of the BP functionality."); 
	}
	
	public final IDesignerLanguage getDesignerOriginalLanguage(){
		return m_originalLanguage;
	}
	
	protected final void setOriginalLanguage(IDesignerLanguage originalLanguage){
		ABPLogger.assure(originalLanguage != null, "Parameter originalLanguage must not be null!");
		m_originalLanguage = originalLanguage;
	}
	
	private void setCurrentLanguage(IDesignerLanguage currentLanguage){
		ABPLogger.assure(currentLanguage != null, "Parameter currentLanguage must not be null!");
		m_currentLanguage = currentLanguage;
	}
	
	private void setAttributeHolder(ABPAttributeDefHolder attributeHolder){
		ABPLogger.assure(attributeHolder != null, "Parameter attributeHolder must not be null!");
		m_attributeDefHolder = attributeHolder;
	}
	
	private void setMethod(IMethod method){
		ABPLogger.assure(method != null, "Parameter method must not be null!");
		m_method = method;
	}
	
	protected final ABPAttributeDefHolder getAttributeHolder(){
		return m_attributeDefHolder;
	}
	
	public final IDesignerAttrDef[] getDesignerAttrDefs(IDesignerLanguage language){
		checkLanguage(language);
		return getAttributeHolder().getAttrDefs();
	}
	
	private void checkLanguage(IDesignerLanguage language){
		// Compares with equals against both stored languages. The error message calls getLocale on
		// the rejected language.
		if(!(m_currentLanguage.equals(language) || m_originalLanguage.equals(language))){
			throw new IllegalArgumentException("Language not supported with id "+ALocaleConverter.getLocaleId(language.getLocale()));
		}
	}
	
	private void setGuid(IGUID guid){
		ABPLogger.assure(guid != null, "Parameter guid must not be null!");
		m_guid = guid;
	}

	/**
	 * @see IDesignerAttrDefObject#getGUID()
	 **/
	public final IGUID getGUID() {
		return m_guid;
	}

	@Override
	protected void init(IDesignerObject objectToInitWith, ABPArisObjectFactory factory) {
		// Throws ClassCastException for an object that does not implement IDesignerAttrDefObject.
		// The factory argument is not used, and both setters report null values through
		// ABPLogger.assure.
		IDesignerAttrDefObject defObj = (IDesignerAttrDefObject) objectToInitWith;
		setGuid(defObj.getGUID());
		setOriginalLanguage(defObj.getDesignerOriginalLanguage());
	}
}

/*
 * Reads and writes the attributes of models, object definitions and occurrences that the
 * connectivity code uses, each identified by a fixed attribute type number. Getters first ask
 * isAttributeNeededFor whether the object's type uses the attribute. getAttrDef then resolves an
 * occurrence to its definition, checks the attribute against the current method in
 * checkAttrAgainstMethod, and looks it up in the language the method assigns to that attribute
 * type. Setters take the same path through getOrCreateAttrDef, which builds a default-valued
 * attribute through createAttrDef when none exists. Method-table failures come out as
 * AConnectivityException.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

public class AHelper {
	/**
	 * Shared zero-length array that toVSOIDArray returns for null input, so its callers do not
	 * receive null.
	 */
	public final static VSOID[] EMPTY_VSOID_ARR = new VSOID[0];

	// Returns false for attribute types that are not used for the object type of the given item
	public static boolean isAttributeNeededFor(IArisObject item, int attrType) throws AULException {
		// An occurrence is judged by its definition's type, so occurrences and definitions of one
		// object type give the same answer. Items that are neither, such as models, fall through
		// to true.
		if(item instanceof IObjOcc) {
			item = (IObjDef) ((IObjOcc) item).getDefinition();
		}

		if(item instanceof IObjDef) {
			// Object types 31 and 22 accept every attribute type; the empty branch only keeps them
			// out of the later checks. For example, type 13 with attribute 89 returns false, while
			// type 31 with 89 returns true.
			if(((IObjDef) item).getTypeNum() == 31 || ((IObjDef) item).getTypeNum() == 22) {
				;
			}else if(((IObjDef) item).getTypeNum() == 6 || ((IObjDef) item).getTypeNum() == 37 || ((IObjDef) item).getTypeNum() == 105) {
				switch(attrType) {
					case 673:
					case 740:
					case 1018:
					case 2104:
					case 2112:
					case 2689:
					case 2793:{
						return false;
					}
				}
			}else if(((IObjDef) item).getTypeNum() == 13
					|| ((IObjDef) item).getTypeNum() == 17) {
				switch(attrType) {
					case 89:
					case 673:
					case 1585:
					case 2689:{
						return false;						
					}
				}
			}
		}

		return true;
	}

	/**
	 * Returns the attribute only for object type 31, reached as a definition or through an
	 * occurrence. Every other item, including models, yields null even where the attribute would
	 * be allowed.
	 */
	public static IAttrLongDef getTransactionType(IArisObject item) throws AULException, AConnectivityException {
		IAttrLongDef attrDef = null;
		if(isAttributeNeededFor(item, 2689) == false) {
			return attrDef;
		}
		
		if(item instanceof IObjDef && ((IObjDef) item).getTypeNum() == 31) {
			attrDef = (IAttrLongDef) getAttrDef(item, 2689);
		}else if(item instanceof IObjOcc && ((IObjDef) ((IObjOcc) item).getDefinition()).getTypeNum() == 31){
			attrDef = (IAttrLongDef) getAttrDef(item, 2689);
		}
		return attrDef;
	}
	
	/**
	 * Like the other getters below, this returns null when isAttributeNeededFor excludes the
	 * attribute for this object type, and otherwise whatever getAttrDef finds, cast to the
	 * expected attribute kind. An attribute the method does not allow raises
	 * AConnectivityException.
	 */
	public static IAttrTextDef getTCode(IArisObject item) throws AULException, AConnectivityException {
		if(isAttributeNeededFor(item, 89) == false) {
			return null;
		}
		
		IAttrTextDef attrDef = (IAttrTextDef) getAttrDef(item, 89);
		return attrDef;
	}
	
	public static IAttrTextDef getServer(IArisObject item) throws AULException, AConnectivityException {
		if(isAttributeNeededFor(item, 1585) == false) {
			return null;
		}
		
		IAttrTextDef attrDef = (IAttrTextDef) getAttrDef(item, 1585);
		return attrDef;
	}
	
	public static IAttrLongDef getSapFunctionType(IArisObject item) throws AULException, AConnectivityException {
		if(isAttributeNeededFor(item, 673) == false) {
			return null;
		}

		IAttrLongDef attrDef = (IAttrLongDef) getAttrDef(item, 673);
		return attrDef;	
	}
	
	/**
	 * Attribute types 152, 942, 1969, 1970 and 1237 are not in any exclusion list of
	 * isAttributeNeededFor, so their getters go straight to the lookup for every item.
	 */
	public static IAttrTextDef getUrl(IArisObject item) throws AULException, AConnectivityException {
		if(isAttributeNeededFor(item, 152) == false) {
			return null;
		}

		IAttrTextDef attrDef = (IAttrTextDef) getAttrDef(item, 152);
		return attrDef;		
	}
	
	public static IAttrTextDef getUrlTitle(IArisObject item) throws AULException, AConnectivityException {
		if(isAttributeNeededFor(item, 942) == false) {
			return null;
		}

		IAttrTextDef attrDef = (IAttrTextDef) getAttrDef(item, 942);
		return attrDef;		
	}
	
	public static IAttrTextDef getLogicalComponent(IArisObject item) throws AULException, AConnectivityException {
		if(isAttributeNeededFor(item, 2104) == false) {
			return null;
		}
		
		IAttrTextDef attrDef = (IAttrTextDef) getAttrDef(item, 2104);
		return attrDef;		
	}
	
	public static IAttrTextDef getSapId(IArisObject item) throws AULException, AConnectivityException {
		if(isAttributeNeededFor(item, 1018) == false) {
			return null;
		}

		IAttrTextDef attrDef = (IAttrTextDef) getAttrDef(item, 1018);
		return attrDef;		
	}
	
	public static IAttrGUIDAndLongDef getForeignId(IArisObject item) throws AULException, AConnectivityException {
		if(isAttributeNeededFor(item, 740) == false) {
			return null;
		}

		IAttrGUIDAndLongDef attrDef = (IAttrGUIDAndLongDef) getAttrDef(item, 740);
		return attrDef;		
	}
	
	public static IAttrTextDef getAreaId(IArisObject item) throws AULException, AConnectivityException {
		if(isAttributeNeededFor(item, 2112) == false) {
			return null;
		}
		
		IAttrTextDef attrDef = (IAttrTextDef) getAttrDef(item, 2112);
		return attrDef;		
	}
	
	public static IAttrTextDef getProjectId(IArisObject item) throws AULException, AConnectivityException {
		if(isAttributeNeededFor(item, 2793) == false) {
			return null;
		}
		
		IAttrTextDef attrDef = (IAttrTextDef) getAttrDef(item, 2793);
		return attrDef;		
	}
	
	public static IAttrTextDef getCustomizingView(IArisObject item) throws AULException, AConnectivityException {
		if(isAttributeNeededFor(item, 1969) == false) {
			return null;
		}
		
		IAttrTextDef attrDef = (IAttrTextDef) getAttrDef(item, 1969);
		return attrDef;		
	}
	
	public static IAttrTextDef getCustomizingTransaction(IArisObject item) throws AULException, AConnectivityException {
		if(isAttributeNeededFor(item, 1970) == false) {
			return null;
		}
		
		IAttrTextDef attrDef = (IAttrTextDef) getAttrDef(item, 1970);
		return attrDef;		
	}
	
	public static IAttrTextDef getSapDocumentLanguage(IArisObject item) throws AULException, AConnectivityException {
		if(isAttributeNeededFor(item, 1237) == false) {
			return null;
		}
		
		IAttrTextDef attrDef = (IAttrTextDef) getAttrDef(item, 1237);
		return attrDef;		
	}
	
	/**
	 * Writes attribute type 1 through uniqueName, so a name refused with the error codes it
	 * retries on is stored with a numbered suffix. Unlike the getters, the setters skip
	 * isAttributeNeededFor and create the attribute when it is missing.
	 */
	public static void setName(IAttrDefObject item, String value) throws AULException, AConnectivityException{
		IAttrDef attrDef = null;
		attrDef = getOrCreateAttrDef(item, 1);
		uniqueName(attrDef, value);
	}
	
	/**
	 * Like the remaining setters, this overwrites the value of an existing attribute or of one
	 * just created with a default value.
	 */
	public static void setTransactionType(IAttrDefObject item, int value) throws AULException, AConnectivityException{
		IAttrLongDef attrDef = null;
		attrDef = (IAttrLongDef) getOrCreateAttrDef(item, 2689);
		attrDef.setInt(value);
	}
	
	public static void setTCode(IArisObject item, String value) throws AULException, AConnectivityException {
		IAttrTextDef attrDef = null;
		attrDef = (IAttrTextDef) getOrCreateAttrDef(item, 89);
		attrDef.setText(value);
	}
	
	public static void setUrl(IAttrDefObject item, String value) throws AULException, AConnectivityException {
		IAttrTextDef attrDef = null;
		attrDef = (IAttrTextDef) getOrCreateAttrDef(item, 152);
		attrDef.setText(value);
	}
	
	public static void setUrlTitle(IAttrDefObject item, String value) throws AULException, AConnectivityException {
		IAttrTextDef attrDef = null;
		attrDef = (IAttrTextDef) getOrCreateAttrDef(item, 942);
		attrDef.setText(value);
	}
	
	public static void setLogicalComponent(IAttrDefObject item, String value) throws AULException, AConnectivityException {
		IAttrTextDef attrDef = null;
		attrDef = (IAttrTextDef) getOrCreateAttrDef(item, 2104);
		attrDef.setText(value);
	}
	
	public static void setServer(IArisObject item, String value) throws AULException, AConnectivityException {
		IAttrTextDef attrDef = null;
		attrDef = (IAttrTextDef) getOrCreateAttrDef(item, 1585);
		attrDef.setText(value);
	}
	
	/**
	 * Turns the attribute type's language kind into an OID and looks that object up in the item's
	 * own net.
	 */
	private static ILanguage getLanguage(IAttrDefObject item, int nAttrTypeNum) throws AULException, AConnectivityException{
		IOID oid = getLanguageOIDForAttr(item, nAttrTypeNum);
		ILanguage lang = (ILanguage) item.getNet().getArisObject(oid);

		return lang;
	}
	
	private static IOID getLanguageOIDForAttr(IAttrDefObject item, int nAttrTypeNum) throws AULException,
			AConnectivityException{
		IOID returnValue = null;

		// LanguageIndep 0 selects the manager's current language, 1 its independent language and 2
		// its language family. Any other value leaves the OID null.
		switch(getLanguageTypeForAttr(item, nAttrTypeNum)){
		case 0 : {
			returnValue = item.getManager().getLanguage();
			break;
		}
		case 1 : {
			returnValue = item.getManager().getIndependantLanguage();
			break;
		}
		case 2 : {
			returnValue = item.getManager().getLanguageFamily();
		}
		}

		return returnValue;
	}
	
	private static int getLanguageTypeForAttr(IAttrDefObject item, int nAttrTypeNum) throws AULException,
			AConnectivityException{
		try{
			// Reads the language kind from the current method's attribute type table; a method
			// lookup failure is rethrown wrapped in AConnectivityException.
			return item.getManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(nAttrTypeNum).LanguageIndep;		
		}catch(AMethodException ame){
			throw new AConnectivityException(ame);
		}
	}
	
	/**
	 * Item kind 30002 marks an occurrence; every other item is cast to IAttrDefObject directly, so
	 * it must already hold attributes. The method check runs before the lookup, so a disallowed
	 * attribute throws instead of returning.
	 */
	private static IAttrDef getAttrDef(IArisObject item, int attrTypeNum) throws AULException, AConnectivityException {
		try{
			IAttrDefObject defObj = null;
			if(item.getItemKind() == 30002) {
				defObj = ((IObjOcc) item).getDefinition();
			}else {
				defObj = (IAttrDefObject) item;
			}

			checkAttrAgainstMethod(defObj, attrTypeNum);
			return defObj.getAttrDef(attrTypeNum, getLanguage(defObj, attrTypeNum));
			
		}catch(AMethodException ame){
			throw new AConnectivityException(ame);
		}
	}
	
	private static void checkAttrAgainstMethod(IAttrDefObject item, int attrTypeNum) throws AULException, AMethodException, AConnectivityException {
		// ot and mt stay -1 unless the item is a model (kind 10005) or an object definition (kind
		// 10009). For any other kind the permission check below is skipped.
		int ot = -1;
		int mt = -1;
		String typeName = ""; //$NON-NLS-1$
		if(item.getItemKind() == 10005) {
			mt = ((IModel) item).getTypeNum();
			typeName = item.getManager().getCurrentMethodInstance().getIModelMethod().getModelTypeTblEntry(mt).ModelName; 
		}else if(item.getItemKind() == 10009) {
			ot = ((IObjDef) item).getTypeNum();
			typeName = item.getManager().getCurrentMethodInstance().getIObjectMethod().getObjTypeTblEntry(ot).ObjTypeName;
		}
		
		// The type number checked is the object type when set, otherwise the model type. The
		// exception carries the attribute type name, the model or object type name, the attribute
		// type number and that type number, in the order the four-argument constructor expects.
		// For example, object type 13 with a disallowed attribute gives getObjectType() 13.
		if((ot>0 || mt>0) && !item.getManager().getCurrentMethodInstance().getIAttributeMethod().isAllowedAttr(item.getItemKind(), ot>0?ot:mt, attrTypeNum)) {
			throw new AConnectivityException(item.getManager().getCurrentMethodInstance().getIAttributeMethod().
					getAttrTypeTblEntry(attrTypeNum).AttrTypeName,
					typeName,
					attrTypeNum,
					ot>0?ot:mt);
		}
 	}
	
	/**
	 * Returns the existing attribute in the method-chosen language, or creates one in that same
	 * language, so repeated calls find the one created first. The check and the language
	 * resolution are the same as in getAttrDef.
	 */
	public static IAttrDef getOrCreateAttrDef(IArisObject item, int attrTypeNum) throws AULException, AConnectivityException{
		try{
			IAttrDefObject defObj = null;
			if(item.getItemKind() == 30002) {
				defObj = ((IObjOcc) item).getDefinition();
			}else {
				defObj = (IAttrDefObject) item;
			}

			checkAttrAgainstMethod(defObj, attrTypeNum);
			ILanguage lang = getLanguage(defObj, attrTypeNum);
			IAttrDef attr = defObj.getAttrDef(attrTypeNum, lang);
			if(attr != null) {
				return attr;
			}else{
				return createAttrDef(defObj, attrTypeNum, lang);
			}
		}catch(AMethodException ame){
			throw new AConnectivityException(ame);
		}
	}
	
	public static void uniqueName(IAttrDef attr, String val) throws AULException {
		// Only text attributes are written; any other kind of attribute is left unchanged.
		if(attr instanceof IAttrTextDef) {
			StringBuffer sb = new StringBuffer(val);
			int counter = 1;
			
			// Tries val, then val(1), val(2) and so on while setText reports error 30105 or 30333.
			// For example, with "Order" and "Order(1)" taken, the result is "Order(2)". Any other
			// AULException is passed on to the caller. There is no retry limit.
			while(true) {
				try{
					((IAttrTextDef) attr).setText(sb.toString());
					break;
				}catch(AULException ae){
					// retry with a numbered suffix while the name is not unique
					if((ae.getErrorCode() == 30105L) || (ae.getErrorCode() == 30333L)) {
						// The buffer is rebuilt from the original val each time, so the second
						// retry yields Order(2), not Order(1)(2).
						sb.delete(0, sb.length());
						sb.append(val).append("(").append(counter).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						counter++;
					}else {
						throw ae;
					}
				}catch(Exception e){
					// Any exception other than AULException ends the loop without rethrowing, so
					// the caller gets no error.
					break;
				}
			}
		}
	}
	
	/**
	 * Returns the default font style sheet of the network, or the last one found if none is marked as default.
	 * @param nn IUserObjectNet network to search
	 * 
	 * @return default IFontStyleSheet of the network
	 */
	public static IFontStyleSheet getDefaultFontStyle(IUserObjectNet nn) throws AULException{
		IArisObject[] fontStyles = nn.getArisItemKind(10011); 
		IFontStyleSheet returnValue = null;
		
		// With no items of kind 10011 the loop never runs and null is returned.
		for(int n = 0; n < fontStyles.length; n++) {
			returnValue = (IFontStyleSheet) fontStyles[n];
			
			if(((IFontStyleSheet)fontStyles[n]).isDefaultFontStyleSheet()) {
				return (IFontStyleSheet) fontStyles[n];
			}
		}

		return returnValue;		
	}
	
	/**
	 * Picks the create call from the attribute's base type number and fills in an empty or zero
	 * default value. A base type outside the listed cases, including -1 from a failed table
	 * lookup, returns null, and so does any AException.
	 */
	private static IAttrDef createAttrDef(IAttrDefObject item, int attrTypeNum, ILanguage language){
		IAttrDef returnValue = null;

		try{
			switch(getAttrBaseTypeForAttrTypNum(item, attrTypeNum)){
			case 1 :
			case 4 :
			case 13 : {
				returnValue = item.createAttrTextDef(attrTypeNum, language, ""); //$NON-NLS-1$
				break;
			}
			case 2 :
			case 3 :
			case 5 :
			case 6 : {
				returnValue = item.createAttrLongDef(attrTypeNum, language, 0);
				break;
			}
			case 7 :
			case 8 : {
				returnValue = item.createAttrDoubleDef(attrTypeNum, language, 0);
				break;
			}
			case 9 : {
				returnValue = item.createAttrDateDef(attrTypeNum, language, new ADate(0));
				break;
			}
			case 10 : {
				returnValue = item.createAttrTimeDef(attrTypeNum, language, new ATime(0));
				break;
			}
			case 11 : {
				returnValue = item.createAttrTimeStampDef(attrTypeNum, language, new ATimeStamp(0));
				break;
			}
			case 12 : {
				returnValue = item.createAttrPeriodDef(attrTypeNum, language, new APeriod(0));
				break;
			}
			case 14 : {
				returnValue = item.createAttrGUIDAndLongDef(attrTypeNum, language, AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), 0);
				break;
			}
			case 15 :
			case 16 : {
				returnValue = item.createAttrDoubleAndLongDef(attrTypeNum, language, 0, 0);
				break;
			}
			case 17 : {
				returnValue = item.createAttrTextAndLongDef(attrTypeNum, language, "", 0); //$NON-NLS-1$
				break;
			}
			case 18 :
			case 19 : {
				returnValue = item.createAttrBLOBDef(attrTypeNum, language, new ABLOB(new byte[] {}));
				break;
			}
			}
		}catch(AException ae){
			return null;
		}

		return returnValue;		
	}
	
	/**
	 * Reads AttrBaseTypeNum from the current method's attribute type table.
	 */
	private static int getAttrBaseTypeForAttrTypNum(IAttrDefObject item, int attrTypeNum) throws AULException {
		try {
			return item.getManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum).AttrBaseTypeNum;
		} catch (AMethodException ame) {
			return -1;
		}
	}
	
	/**
	 * Converts through the server runtime's OID factory.
	 */
	public static IOID createOid(VSOID vsoid){
		return AConvertor.toAOID(vsoid, AServerRuntime.theInstance().getOIDFactory());
	}
	
	public static VSOID[] toVSOIDArray(IOID[] arrayOID) {
		// A null array yields the shared empty array. Otherwise the elements are converted one by
		// one, keeping length and order.
		if (arrayOID == null) {
			return EMPTY_VSOID_ARR;
		}
		VSOID result[] = new VSOID[arrayOID.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = AConvertor.toVSOID(arrayOID[i]);
		}
		return result;
	}
}

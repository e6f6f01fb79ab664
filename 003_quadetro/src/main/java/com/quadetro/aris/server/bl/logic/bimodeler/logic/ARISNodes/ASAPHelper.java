/*
 * Reads and writes attributes on model objects through the user object net, picking the attribute
 * language from the current method's attribute type table and creating a typed attribute
 * definition when none exists yet. Most writers resolve a language, then call getOrCreateAttrDef,
 * which checks the method's allowed-attribute rules before it returns an existing definition or
 * builds a new one from the attribute's base type. Timestamps are exchanged as 14-digit GMT
 * strings of the form yyyyMMddHHmmss, produced by getStringFromTimeStamp and parsed back by
 * getMillisFromString. The remaining helpers map between BILanguage or BIVersion values and ARIS
 * languages or version type numbers, set default model properties and find a font style sheet.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.cltech.common.core.bimodeler.LangValuePair;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.cscommon.bimodeler.BIVersion;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIDebug;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Helper methods for the ASAP nodes.
 **/
public class ASAPHelper {
    /**
     * All six BILanguage values, including the independent language and the language family.
     */
    public static BILanguage[] m_arrAllLanguages = new BILanguage[]{BILanguage.CURRENT,
    															BILanguage.ENGLISH,
    															BILanguage.GERMAN,
    															BILanguage.FRENCH, 
    															BILanguage.INDEPENDENT,
    															BILanguage.FAMILY};

    /**
     * The four language-dependent values, without INDEPENDENT and FAMILY; this matches the locales
     * that getLanguagesForAttr gathers for language type 0.
     */
    public static BILanguage[] m_arrDependentLanguages = new BILanguage[]{	BILanguage.CURRENT,
    																		BILanguage.ENGLISH,
    																		BILanguage.GERMAN,
    																		BILanguage.FRENCH};

	/**
	 * The OID is resolved as a language object through getILanguage, and the attribute is read in
	 * that language.
	 */
	static int getLongAttr(IOID modellOID, IAttrDefObject arisObject, int dAttrType)
			throws AULException {
		// -1 is returned when the object has no such attribute in that language.
		int dResult = -1;
		IAttrLongDef attr = (IAttrLongDef) arisObject.getAttrDef(dAttrType, getILanguage(arisObject.getNet(),modellOID));
		if (null != attr)
			dResult = attr.getInt();
		
        return dResult;
	}

	static String getStringAttr(IOID modellOID, IAttrDefObject arisObject, int dAttrType)
			throws AULException {
		// An absent attribute yields the empty string, so callers cannot tell it apart from an
		// attribute holding empty text.
		String strResult = "";
		IAttrTextDef attr = (IAttrTextDef) arisObject.getAttrDef(dAttrType, getILanguage(arisObject.getNet(),modellOID));
		if (null != attr)
			strResult = attr.getText();
		
        return strResult;
	}

	/**
	 * Formats the timestamp attribute as yyyyMMddHHmmss in GMT, for example 7 March 2005 09:04:05
	 * becomes "20050307090405"; milliseconds are dropped, and "" is returned when the attribute is
	 * absent.
	 */
	static String getStringFromTimeStamp(IOID modellOID, IObjDef objDef, int dAttrType)
			throws AULException {
		String strResult = "";
		IAttrTimeStampDef timeStampAttr = (IAttrTimeStampDef) objDef.getAttrDef(
				dAttrType, getILanguage(objDef.getNet(),modellOID));
		if (null != timeStampAttr) {
			ATimeStamp timeStamp = timeStampAttr.getTimeStamp();
			GregorianCalendar cal = new GregorianCalendar();
			// The zone is fixed to GMT so the string does not depend on the server's default time
			// zone and getMillisFromString can read it back exactly.
			cal.setTimeZone(TimeZone.getTimeZone("GMT+0"));
			cal.setTimeInMillis(timeStamp.getTime());
			strResult = 	Integer.toString(cal.get(Calendar.YEAR)) + 
							getFormatedTimeValue(cal, Calendar.MONTH) + 
							getFormatedTimeValue(cal, Calendar.DAY_OF_MONTH) + 
							getFormatedTimeValue(cal, Calendar.HOUR_OF_DAY) + 
							getFormatedTimeValue(cal, Calendar.MINUTE) + 
							getFormatedTimeValue(cal, Calendar.SECOND);
		}
        return strResult;
	}

	/**
	 * Returns the calendar field as at least two digits, e.g. 5 becomes "05" and 12 stays "12".
	 */
	static String getFormatedTimeValue(GregorianCalendar cal, int field) {
		String strResult;
		int nVal = cal.get(field);
		// Calendar.MONTH is zero-based, so March (2) is written as "03".
		if (field == Calendar.MONTH)
			nVal++;
		strResult = Integer.toString(nVal);
		if (strResult.length() == 1) {
			strResult = "0" + strResult;
		}
		return strResult;
	}

	/**
	 * Inverse of getStringFromTimeStamp: the string needs at least 14 digits in yyyyMMddHHmmss
	 * order, otherwise substring or parseInt throws.
	 */
	private static long getMillisFromString(String stringTS) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeZone(TimeZone.getTimeZone("GMT+0"));
		// Milliseconds are cleared because set(...) below leaves the field at the current time's
		// value, so "20050307090405" always yields the same instant.
		cal.set(Calendar.MILLISECOND, 0);
		// The month part is reduced by one to match the zero-based Calendar.MONTH.
		cal.set(Integer.parseInt(stringTS.substring(0, 4)), Integer
				.parseInt(stringTS.substring(4, 6)) - 1, Integer
				.parseInt(stringTS.substring(6, 8)), Integer.parseInt(stringTS
				.substring(8, 10)), Integer.parseInt(stringTS.substring(10, 12)),
				Integer.parseInt(stringTS.substring(12, 14)));
		return cal.getTimeInMillis();
	}
	
	/**
	 * Resolves the OID chosen by getLanguageOIDForAttr as a language object in the given net.
	 */
	static ILanguage getLanguage(IUserObjectNet objectNet, 	AState state, int iAttrType) throws AULException, ABIException {
		return (ILanguage)objectNet.getArisObject(getLanguageOIDForAttr(state, iAttrType));
	}
	
	/**
	 * Maps the attribute's language type to the user object manager's current, independent or
	 * family language OID; -1 and unknown types give null.
	 */
	private static IOID getLanguageOIDForAttr(AState state, int iAttrType) throws ABIException {
		switch (getLanguageTypeForAttr(state, iAttrType)) {
			case -1:
				return null;
			case 0:
				return state.getUserObjectManager().getLanguage();
			case 1:
				return state.getUserObjectManager().getIndependantLanguage();
			case 2:
				return state.getUserObjectManager().getLanguageFamily();
			default:
				return null;
		}
	}

	/**
	 * -1 no language for attr, 0 language for attr, 1 independent language, 2 family language
	 */
	public static int getLanguageTypeForAttr(AState state, int iAttrType) throws ABIException {
		try {
			// LanguageIndep is read from the current method's attribute type table entry for this
			// type number.
			return state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(iAttrType).LanguageIndep;
		} catch (AMethodException e) {
			e.printStackTrace();
			// A null exception message is replaced by "" before the failure is wrapped in an
			// ABIException with ERROR_CANNOTBE.
			String message = e.getMessage() != null ? e.getMessage() : "";
			throw new ABIException(BIError.ERROR_CANNOTBE,"",message, e);
		}
	}
	
	/**
	 * Creates an empty definition whose Java type follows the attribute's base type, e.g. base
	 * type 9 gives a date definition set to ADate(0); returns null on an unknown base type or when
	 * creation throws AException.
	 */
	static IAttrDef createAttrDef(AState state, IAttrDefObject arisObject, int iAttrType, ILanguage lang) {
		try {
			IAttrDef attrDef = null;
			
			// attribute base type numbers of the method
			switch (getAttrBaseTypeForAttrTypNum(state, iAttrType)) {
			case 1:
			case 4:
			case 13:
				attrDef = arisObject.createAttrTextDef(iAttrType, lang, "");
				break;
			case 2:
			case 3:
			case 5:
			case 6:
				attrDef = arisObject.createAttrLongDef(iAttrType, lang, 0);
				break;
			case 7:
			case 8:
				attrDef = arisObject.createAttrDoubleDef(iAttrType, lang, 0.0);
				break;
			case 9:
				attrDef = arisObject.createAttrDateDef(iAttrType, lang, new ADate(0l));
				break;
			case 10:
				attrDef = arisObject.createAttrTimeDef(iAttrType, lang, new ATime(0l));
				break;
			case 11:
				attrDef = arisObject.createAttrTimeStampDef(iAttrType, lang, new ATimeStamp(0l));
				break;
			case 12:
				attrDef = arisObject.createAttrPeriodDef(iAttrType, lang, new APeriod(0l));
				break;
			case 14:
				// The GUID part starts as the factory's NULL GUID and the long part as 0.
				attrDef = arisObject.createAttrGUIDAndLongDef(iAttrType, lang, AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), 0);
				break;
			case 15:
			case 16:
				attrDef = arisObject.createAttrDoubleAndLongDef(iAttrType, lang, 0.0, 0);
				break;
			case 17:
				attrDef = arisObject.createAttrTextAndLongDef(iAttrType, lang, "", 0);
				break;
			case 18:
			case 19:
				attrDef = arisObject.createAttrBLOBDef(iAttrType, lang, new ABLOB(new byte[0]));
				break;
			// Also reached when getAttrBaseTypeForAttrTypNum returned -1 after a method lookup
			// failure.
			default:
				ADebug.println("Not supported!");
			}
			
			return attrDef;
		} catch (AException e) {
			return null;
		}
	}	

	/**
	 * Returns -1 instead of throwing when the method table lookup fails, which makes createAttrDef
	 * take its default branch.
	 */
	private static int getAttrBaseTypeForAttrTypNum(AState state, int iAttrType){
		try {
			return state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(iAttrType).AttrBaseTypeNum;
		} catch (AMethodException e) {
			return -1;
		}
	}
	
	/**
	 * The OID is cast to a language, so callers must pass a language OID even where the parameter
	 * name says otherwise.
	 */
	static ILanguage getILanguage(IUserObjectNet objNet, IOID modellOID)
			throws AULException {
		return (ILanguage) objNet.getArisObject(modellOID);
	}

	/**
	 * With no language given, the one matching the attribute's language type is used; an absent
	 * attribute is silently ignored.
	 */
	public static void deleteAttr(IAttrDefObject arisObject, int iAttrType, AState state, ILanguage defLanguage)
			throws AULException, ABIException {
		IAttrDef attr;
		if (defLanguage == null)
			defLanguage = getLanguage(arisObject.getNet(), state, iAttrType);
		
		attr = arisObject.getAttrDef(iAttrType, defLanguage);
		if (null != attr)
			attr.delete();
	}

	public static IAttrDef createStringAttr(IAttrDefObject arisObject, int iAttrType, String value, AState state, ILanguage defLanguage)
			throws AULException, ABIException {
		IAttrDef attr = null;
        // Null means nothing to write: no definition is created and null is returned, while an
        // empty string is still written.
        if (value == null)
        	return null;
        
        attr = getOrCreateAttrDef(arisObject, iAttrType, state, defLanguage);
        
	    // If the definition is not a text definition, for example because createAttrDef returned
	    // null, no text is set and that value is returned unchanged.
	    if (attr instanceof IAttrTextDef)
	    	((IAttrTextDef)attr).setText(value);
	    
	    return attr;
	}
	
	public static IAttrDef createLongAttr(IAttrDefObject arisObject, int attrTypeNum, int lValue, AState state) throws AULException, ABIException {
		IAttrDef attr = null;
		
        // Zero is treated as no value, so this method never creates an attribute holding 0 and
        // leaves an existing one unchanged.
        if (lValue == 0)
        	return null;
        
        attr = getOrCreateAttrDef(arisObject, attrTypeNum, state, null);
        
        if (attr instanceof IAttrLongDef)
        	((IAttrLongDef)attr).setInt(lValue);
        
        return attr;        
	}
	
	public static IAttrDef createDateAttr(IAttrDefObject arisObject, int attrTypeNum, String sTimeStamp, AState state) throws AULException, ABIException {
		IAttrDef attr = null;
        if (sTimeStamp == null)
        	return null;
        
        attr = getOrCreateAttrDef(arisObject, attrTypeNum, state, null);
        
        // The string must be in the 14-digit yyyyMMddHHmmss form read by getMillisFromString.
        if (attr instanceof IAttrTimeStampDef)
        	((IAttrTimeStampDef)attr).setTimeStamp(new ATimeStamp(getMillisFromString(sTimeStamp)));
        
        return attr;
	}

	public static IAttrDef createVersion(IAttrDefObject arisObject, BIVersion version, AState state) throws AULException, ABIException {
		IAttrDef attr = null;
		
		// getVersionTypeNum returns 0 for a version without a mapped type number, which ends the
		// method below without creating anything.
		final int lVersion = getVersionTypeNum(version);
		
        if (lVersion == 0)
        	return null;
        
        // version attribute
        attr = getOrCreateAttrDef(arisObject, 2234, state, null);
        
        if (attr instanceof IAttrLongDef)
        	((IAttrLongDef)attr).setInt(lVersion);
        
        return attr;
	}
	
	public static IAttrDef createVersion(IAttrDefObject arisObject, int lVersionType, AState state) throws AULException, ABIException {
		IAttrDef attr = null;
		
        // -1 marks no version here; unlike the BIVersion overload, 0 is written as given.
        if (lVersionType == -1)
        	return null;
        
        // version attribute
        attr = getOrCreateAttrDef(arisObject, 2234, state, null);
        
        if (attr instanceof IAttrLongDef)
        	((IAttrLongDef)attr).setInt(lVersionType);
        
        return attr;
	}
	
	/**
	 * Writes the name attribute through uniqueName, so the stored text may carry a "(n)" suffix
	 * when the plain name is rejected as a duplicate.
	 */
	public static IAttrDef createName(IAttrDefObject arisObject, String sName, AState state, ILanguage defLanguage)
			throws AULException, ABIException {
		IAttrDef attr = null;
        if (sName == null)
        	return null;
        
        // name attribute
        attr = getOrCreateAttrDef(arisObject, 1, state, defLanguage);
        
        uniqueName(attr, sName);
        
        return attr;
	}

	/**
	 * Writes one name per map entry; entries whose language does not exist in the object's net are
	 * skipped.
	 */
	public static void createNames(IAttrDefObject arisObject, HashMap<BILanguage, String> map, AState state) throws AULException, ABIException {
        if (map == null)
        	return;

        for (@SuppressWarnings("rawtypes")
			Map.Entry entry : map.entrySet()) {
        	// The key pairs the name attribute type 1 with the entry's BILanguage and is used only
        	// to look up the language.
        	AAttrLanguageKey key = new AAttrLanguageKey(1, (BILanguage) entry.getKey());
            
        	if (null == getLanguageFromKey(key, arisObject.getNet(), state))
        		continue;
        	
        	// The language is looked up a second time here to pass it to getOrCreateAttrDef.
        	uniqueName(getOrCreateAttrDef(arisObject, 1, state, getLanguageFromKey(key, arisObject.getNet(), state)), (String) entry.getValue());
        }
	}

	// on a duplicate name error, retries with "name(1)", "name(2)", ...
	private static void uniqueName(IAttrDef attr, String sName) {
        // Each retry rebuilds the text from the original name, so "Sales" is tried as "Sales",
        // then "Sales(1)", "Sales(2)" and so on, never "Sales(1)(2)".
        int count = 1;
        
        if (attr instanceof IAttrTextDef) {
            StringBuffer sb = new StringBuffer(sName);
            while (true) {
                try {
                     ((IAttrTextDef)attr).setText(sb.toString());
                     break;
                } catch (AULException e) {
                    // Only these two error codes lead to a retry with the next suffix.
                    if ((e.getErrorCode() == 30105L) || 
                        (e.getErrorCode() == 30333L)) {
                        sb.delete(0, sb.length());
                        sb.append(sName).append("(").append(count);
                        sb.append(")");
                        count++;
                    } else { 
                        // Any other failure ends the loop quietly, leaving the text as it was
                        // before the call.
                        break;
                    }
                } catch (Exception e) {
                    break;
                }
            }
        }
    }

	/**
	 * The existing definition is looked up before the method check, but the check runs either way,
	 * so a disallowed attribute throws even when it is already present.
	 */
	public static IAttrDef getOrCreateAttrDef(IAttrDefObject arisObject, int iAttrType, AState state, ILanguage defLanguage) throws AULException, ABIException {
		if (defLanguage == null) {
			defLanguage = getLanguage(arisObject.getNet(), state, iAttrType);
		}
		IAttrDef attr = arisObject.getAttrDef(iAttrType, defLanguage);
		// The element type name is used only in the error message below.
		String elemTypName = "";
		try{
			// Stays -1 for any other item kind, which skips the allowed-attribute check.
			int elemTypNum = -1;
			// item kinds: 10005 model, 10009 object definition, 10008 connection definition
			if(arisObject.getItemKind() == 10005){
				elemTypNum = ((IModel)arisObject).getTypeNum();
				elemTypName = state.getUserObjectManager().getCurrentMethodInstance().getIModelMethod().getModelTypeTblEntry(elemTypNum).ModelName;
			}else if(arisObject.getItemKind() == 10009){
				elemTypNum = ((IObjDef)arisObject).getTypeNum();
				elemTypName = state.getUserObjectManager().getCurrentMethodInstance().getIObjectMethod().getObjTypeTblEntry(elemTypNum).ObjTypeName;
			}else if(arisObject.getItemKind() == 10008){
				elemTypNum = ((ICxnDef)arisObject).getTypeNum();
				elemTypName = state.getUserObjectManager().getCurrentMethodInstance().getIConnectionMethod().getCxnBaseTypeTblEntry(elemTypNum).CxnBaseTypeActiveName;
			}
			// A type number of 0 or less also skips the check.
			if(elemTypNum > 0 && !state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().isAllowedAttr(arisObject.getItemKind(), elemTypNum, iAttrType)){
				ABIDebug.println("ERROR: writing not allowed attribut '"+state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(iAttrType).AttrTypeName+"'("+iAttrType+") to "+elemTypName+" ("+elemTypNum+")");
				throw new ABIException(BIError.ERROR_ATTRIBUTE_NOT_ALLOWED_BY_METHOD,"","Not allowed attribut '"+state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(iAttrType).AttrTypeName+"'("+iAttrType+") to "+elemTypName+" ("+elemTypNum+")");
			}
		}catch(AMethodException me){
			ADebug.printStackTrace(me);
			String message = me.getMessage() != null ? me.getMessage() : "";
			throw new ABIException(BIError.ERROR_CANNOTBE,"",message, me);
		}
		// A new definition is created only when none exists, and createAttrDef can still return
		// null.
		if (attr != null)
			return attr;
		else
			return createAttrDef(state, arisObject, iAttrType, defLanguage);
	}
	
	
	public static void setDefaultModelProperties(IModel model) throws AULException {
		// Sets flags 512, 8, 32 and 128 and then clears 64 on the model's current flags, so all
		// other bits keep their values.
		model.setFlags(AFlagHelper.clearFlag(
					   AFlagHelper.setFlag(
					   AFlagHelper.setFlag(
					   AFlagHelper.setFlag(
					   AFlagHelper.setFlag(model.getFlags(), 512), 8), 32), 128), 64));
		
		model.setPrintScale((short)100);
		model.setScale((short)100);
		model.setBgColor(AGraphicsBrush.toArisColor(Color.WHITE));
		model.setArcRadius(0);
		model.setCurveRadius(0);
		model.setGridSize((short)100);
		model.setAttributeHandling((short) 2);
	}

	/**
	 * Returns the first sheet marked as default; if none is marked, the last sheet of item kind
	 * 10011 is returned, and null if there are none or the lookup fails.
	 */
	public static IFontStyleSheet getDefaultFontStyle(IUserObjectNet arisObject) {
		IFontStyleSheet result = null;
		
		try {
			IArisObject[] fontStyleSheets = arisObject.getArisItemKind(10011);
			for (int i=0; i < fontStyleSheets.length; i++) {
				result = (IFontStyleSheet)fontStyleSheets[i];
				if (((IFontStyleSheet)fontStyleSheets[i]).isDefaultFontStyleSheet()) {
					result = (IFontStyleSheet)fontStyleSheets[i];
					break;
				}
			}
		} catch (AULException e) {
			ADebug.println("*** DefaultFontStyleSheet not in objectnet !!");
		}
			
		return result;
	}

	/**
	 * ACTIVE maps to 1410, MODIFIED to 1411 and DELIVERED to 1412; any other value leaves 0, which
	 * createVersion treats as no version.
	 */
	public static int getVersionTypeNum(BIVersion version) {
		int result = 0;
		switch (version) {
		case ACTIVE:
			result = 1410;
			break;
		case DELIVERED:
			result = 1412;
			break;
		case MODIFIED:
			result = 1411;
			break;
		}
		return result;
	}

	/**
	 * Inverse of getVersionTypeNum; any other number yields null.
	 */
	public static BIVersion getVersionType(int lVersionTypenum) {
		switch (lVersionTypenum) {
		case 1410:
			return BIVersion.ACTIVE;
		case 1411:
			return BIVersion.MODIFIED;
		case 1412:
			return BIVersion.DELIVERED;
		}
		return null;
	}

	public static String getInfoAreaIdFromModel(IOID modelOID, IUserObjectManager userManager) throws ABIException {
		// -1 marks that no transaction was opened, so the finally block releases only a
		// transaction that createTransaction actually returned.
		long taId = -1;
		String infoAreaId = null;
		try {
			taId = userManager.createTransaction(2);
			
			// The model OID is passed twice, with an empty GUID array, as the parameters of use
			// case 13501 inside the transaction.
			IArisObject modelObject = userManager.loadArisObjects(13501,
																			 new AUCParam[] { new AUCParamOID(modelOID), new AUCParamOID(modelOID), new AUCParamGUIDArray(new IGUID[0]) },
																			 taId).getArisObject(modelOID);
			
			// The user's language OID is passed as the language argument of getStringAttr, so
			// attribute 2112 is read in that language and "" comes back when it is absent.
			infoAreaId = getStringAttr(userManager.getLanguage(), (IAttrDefObject) modelObject, 2112);
		} catch (AULException e) {
			throw new ABIException(BIError.ERROR_CANNOTBE,"",e.getMessage(), e);
		} finally {
			if (taId != -1) {
				try {
					// An exception thrown here replaces any exception already leaving the try
					// block.
					userManager.releaseTransaction(taId);
				} catch (AULException e) {
					throw new ABIException(BIError.ERROR_CANNOTBE,"",e.getMessage(), e);
				}
			}
		}
		return infoAreaId;
	}

	private static ILanguage[] mapLanguagesForGroupNames(
			LangValuePair[] lvpNames, AState state) {
		return null;
	}

	/**
	 * The locale checks come first, so a language with the German, US or French locale maps to
	 * that language even if it is also marked independent or a family; null means no match.
	 */
	public static BILanguage getBILanguageFromLanguage(ILanguage lang) throws AULException {
		if (lang.getLocaleId().equals(Locale.GERMANY))
			return BILanguage.GERMAN;
		if (lang.getLocaleId().equals(Locale.US))
			return BILanguage.ENGLISH;
		if (lang.getLocaleId().equals(Locale.FRANCE))
			return BILanguage.FRENCH;
		if (lang.isIndependentLanguage())
			return BILanguage.INDEPENDENT;
		if (lang.isLanguageFamily())
			return BILanguage.FAMILY;
		return null;
	}

	public static ILanguage getLanguageFromKey(AAttrLanguageKey langKey, IUserObjectNet objNet, AState state) throws AULException {
		// Objects of item kind 60010 are cast to ILanguage, and the first one matching the key's
		// language in the net's order is returned.
		for (IArisObject obj : objNet.getArisItemKind(60010)) {
			switch (langKey.getLanguage()) {
			case CURRENT:
				// CURRENT compares the object's OID with the user object manager's language OID
				// instead of a locale.
				if (state.getUserObjectManager().getLanguage().equals(obj.getOID()))
					return (ILanguage) obj;
				break;
			case ENGLISH:
				// ENGLISH excludes family and independent languages, while GERMAN and FRENCH below
				// test only the locale.
				if (((ILanguage)obj).getLocaleId().equals(Locale.US) && !((ILanguage)obj).isLanguageFamily() && !((ILanguage)obj).isIndependentLanguage())
					return (ILanguage) obj;
				break;
			case GERMAN:
				if (((ILanguage)obj).getLocaleId().equals(Locale.GERMANY))
					return (ILanguage) obj;
				break;
			case FRENCH:
				if (((ILanguage)obj).getLocaleId().equals(Locale.FRANCE))
					return (ILanguage) obj;
				break;
			case FAMILY:
				if (((ILanguage)obj).isLanguageFamily())
					return (ILanguage) obj;
				break;
			case INDEPENDENT:
				if (((ILanguage)obj).isIndependentLanguage())
					return (ILanguage) obj;
				break;
			}
		}
		return null;
	}
	
	/**
	 * Returns every language an attribute can be written in, chosen by its language type; types -1
	 * and unknown give an empty array.
	 */
	public static ILanguage[] getLanguagesForAttr(int iAttrType,IUserObjectNet dbContext, AState state) throws ABIException, AULException {
		ILanguage[] result;
		switch (getLanguageTypeForAttr(state, iAttrType)) {
			case -1:
				result = new ILanguage[]{};
				break;
			case 0:
				// For language-dependent attributes this gathers the German, US and French
				// languages plus the user's own, leaving out families and independent languages;
				// the HashSet drops duplicates and fixes no order.
				final Set<ILanguage> languages = new HashSet<ILanguage>();
				for (IArisObject obj : dbContext.getArisItemKind(60010)) {
					if ((((ILanguage)obj).getLocaleId().equals(Locale.GERMANY)||
						((ILanguage)obj).getLocaleId().equals(Locale.US) ||
						((ILanguage)obj).getLocaleId().equals(Locale.FRANCE) ||
						state.getUserObjectManager().getLanguage().equals(obj.getOID())) && 
						((!((ILanguage)obj).isLanguageFamily()) && (!((ILanguage)obj).isIndependentLanguage())))
						languages.add((ILanguage) obj);
				}
				result = languages.toArray(new ILanguage[languages.size()]);
				break;
			case 1:
				// Independent and family attributes each get a one-element array holding the
				// manager's language of that kind.
				result = new ILanguage[]{(ILanguage) dbContext.getArisObject(state.getUserObjectManager().getIndependantLanguage())};
				break;
			case 2:
				result = new ILanguage[]{(ILanguage) dbContext.getArisObject(state.getUserObjectManager().getLanguageFamily())};
				break;
			default:
				result = new ILanguage[]{};
				break;
		}
		
		
		return result;
	}

	/**
	 * True unless the current language maps to ENGLISH, FRENCH or GERMAN, so INDEPENDENT, FAMILY
	 * and unmapped languages (null) all count as non-BI.
	 */
	public static boolean isCurrentNonBILanguage(IUserObjectNet objNet, AState state) throws AULException {
		ILanguage l = (ILanguage) objNet.getArisObject(state.getUserObjectManager().getCurrentLanguage().getOID());
		BILanguage bl = getBILanguageFromLanguage(l);
		return bl != BILanguage.ENGLISH && bl != BILanguage.FRENCH && bl != BILanguage.GERMAN;
	}

}

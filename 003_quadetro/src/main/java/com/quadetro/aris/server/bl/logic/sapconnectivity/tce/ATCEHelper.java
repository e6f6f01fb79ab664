package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.AGUIDAndLong;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.solar.AModelOrientation;
import com.quadetro.aris.cscommon.solar.sequence.ASequenceAlgorithm;
import com.quadetro.aris.server.bl.common.sap.sequence.AComparableObjOcc;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrBLOBDef;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrDoubleDef;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrPeriodDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Static helpers for reading and writing attributes of ARIS objects. The language of each
 * attribute is either passed in explicitly or picked from the method's attribute type table.
 */
public class ATCEHelper {

	/**
	 * Gets the long attribute.
	 * 
	 */
	static int getLongAttr(IOID oid, IAttrDefObject obj, int attrType) throws AULException {
		// The caller chooses the language here, not the attribute table. Returns -1 when the
		// attribute does not exist in that language. The def must be a long def, or the cast
		// fails.
		final IAttrDef def = obj.getAttrDef(attrType, getILanguage(obj.getNet(), oid));
		int returnValue = -1;
		if (def != null) {
			returnValue = ((IAttrLongDef)def).getInt();
		}
		return returnValue;
	}
	
	/**
	 * Gets the string attribute.
	 * 
	 */
	static String getStringAttr(IOID oid, IAttrDefObject obj, int attrType) throws AULException {
		final IAttrDef def = obj.getAttrDef(attrType, getILanguage(obj.getNet(), oid));
		// Returns an empty string, never null, when the attribute is missing.
		String returnValue = "";
		if (def != null) {
			returnValue = ((IAttrTextDef)def).getText();
		}
		return returnValue;
	}

	static String getStringAttr(IAttrDefObject obj, int attrType, ATCEState state) throws AULException, ATCEException {
		// The language comes from the attribute type's LanguageIndep entry, so callers do not need
		// to know whether the attribute is language dependent.
		final IAttrDef def = obj.getAttrDef(attrType, getLanguage(obj.getNet(), state, attrType));
		String returnValue = "";
		if (def != null) {
			returnValue = ((IAttrTextDef)def).getText();
		}
		return returnValue;
	}
	
	static AGUIDAndLong getGuidAndLongAttr(IAttrDefObject obj, int attrType, ATCEState state) throws AULException, ATCEException {
		final IAttrDef def = obj.getAttrDef(attrType, getLanguage(obj.getNet(), state, attrType));
		// Returns null when the attribute is missing, unlike the string and long getters.
		AGUIDAndLong guidAndLong = null;
		if (def != null) {
			guidAndLong = new AGUIDAndLong(((IAttrGUIDAndLongDef)def).getGUID(), ((IAttrGUIDAndLongDef)def).getInt());
		}
		return guidAndLong;
	}
	
	/**
	 * Gets the string instance from the time stamp attribute (format yyyyMMddHHmmss, GMT).
	 *
	 */
	static String getStringFromTimeStamp(IOID oid, IObjDef obj, int attrType) throws AULException {

		final IAttrDef def = obj.getAttrDef(attrType, getILanguage(obj.getNet(), oid));
		String returnValue = "";
		if (null != def) {
			// attribute exists -> read the time stamp
			GregorianCalendar greg = new GregorianCalendar();
			// GMT keeps the string independent of the server's default zone. getMillisFromString
			// reads it back in the same zone.
			greg.setTimeZone(TimeZone.getTimeZone("GMT+0"));
			final long millisSince1970 = ((IAttrTimeStampDef)def).getTimeStamp().getTime();
			greg.setTimeInMillis(millisSince1970);

			// Example: 7 March 2009 05:04:09 GMT gives "20090307050409". The year is not padded,
			// so years below 1000 give fewer than 14 characters and shift the fixed offsets used
			// by getMillisFromString.
			returnValue = 
				Integer.toString(greg.get(Calendar.YEAR))
				+ getFormatedTimeValue(greg, Calendar.MONTH)
				+ getFormatedTimeValue(greg, Calendar.DAY_OF_MONTH)
				+ getFormatedTimeValue(greg, Calendar.HOUR_OF_DAY)
				+ getFormatedTimeValue(greg, Calendar.MINUTE)
				+ getFormatedTimeValue(greg, Calendar.SECOND);
		}
	    
		return returnValue;
	}

	/**
	 * For example, if the integer value is "4" and the field is "month", the method changes
	 * the integer value to "04" and returns the string of the resulting integer value.
	 * 
	 */
	 static String getFormatedTimeValue(GregorianCalendar greg, int field) {
		 int myTimeValue = greg.get(field);
		 if (field == Calendar.MONTH) {
			 // Calendar.MONTH is zero-based, so January (0) is written as "01".
			 myTimeValue = myTimeValue + 1;
		 }
		 // Only single-digit values get a leading zero. Values of two or more digits are returned
		 // unchanged.
		 return Integer.toString(myTimeValue).length() == 1 ? "0" + Integer.toString(myTimeValue) : Integer.toString(myTimeValue);
	 }

	 /**
	  * @param dateAsString
	  * @return date in milliseconds
	  */
	 private static long getMillisFromString(String dateAsString) {
		 GregorianCalendar greg = new GregorianCalendar();
		 greg.setTimeZone(TimeZone.getTimeZone("GMT+0"));
		 greg.set(Calendar.MILLISECOND, 0);
		 // Expects at least 14 digits in yyyyMMddHHmmss order. A shorter string throws
		 // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException. The month
		 // has 1 subtracted to match Calendar's zero-based months.
		 greg.set(
				 Integer.parseInt(dateAsString.substring(0, 4)),
				 Integer.parseInt(dateAsString.substring(4, 6)) - 1,
				 Integer.parseInt(dateAsString.substring(6, 8)),
				 Integer.parseInt(dateAsString.substring(8, 10)),
				 Integer.parseInt(dateAsString.substring(10, 12)),
				 Integer.parseInt(dateAsString.substring(12, 14))
		 );
		 return greg.getTimeInMillis();
	 }
	
	/**
	 * Gets the iLanguage object for the given language OID.
	 * 
	 * @param net the object net
	 * @param langoid the language OID
	 * @return the db-language object
	 * @throws AULException the aUL exception
	 */
	static ILanguage getILanguage(IUserObjectNet net, IOID langoid)
		throws AULException {

		// get the ILanguage object:
		return (ILanguage)net.getArisObject(langoid);
	}
	
	static ILanguage getLanguage(IUserObjectNet net, ATCEState state, int attrTypeNum) throws AULException, ATCEException {
		return (ILanguage)net.getArisObject(getLanguageOIDForAttr(state, attrTypeNum));
	}
	
	private static IOID getLanguageOIDForAttr(ATCEState state, int attrTypeNum) throws ATCEException {
		int languageTypeForAttr = getLanguageTypeForAttr(state, attrTypeNum);
		// LanguageIndep 0 selects the current language, 1 the independent language and 2 the
		// language family. Any other value yields null.
		switch (languageTypeForAttr) {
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
	 * A method lookup failure is rethrown as ATCEException ERROR_CANNOTBE. A null message becomes
	 * an empty string.
	 */
	public static int getLanguageTypeForAttr(ATCEState state, int attrTypeNum) throws ATCEException {
		int languagetype = -1;
		try {
			languagetype = state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum).LanguageIndep;
		} catch (AMethodException ex) {
			ex.printStackTrace();
			String strEx = "";
			if (ex.getMessage() != null) {
				strEx = ex.getMessage();
			}
			throw new ATCEException(TCEError.ERROR_CANNOTBE, "", strEx, ex);
		}
		return languagetype;
	}
	
	/**
	 * The attribute base type picks the def kind, and each def starts with an empty value (empty
	 * text, 0, NULL GUID, empty BLOB). Returns null for an unknown base type, for -1 from a failed
	 * lookup, and on any AException.
	 */
	static IAttrDef createAttrDef(ATCEState state, IAttrDefObject obj, int numAttr, ILanguage lang) {
		try {
			// attribute base type numbers of the method
			switch (getAttrBaseTypeForAttrTypNum(state, numAttr)) {
			case 1:
			case 4:
			case 13:
				return obj.createAttrTextDef(numAttr, lang, "");

			case 2:
			case 3:
			case 5:
			case 6:
				return obj.createAttrLongDef(numAttr, lang, 0);
				 
			case 7:
			case 8:
				return obj.createAttrDoubleDef(numAttr, lang, 0.0);
				
			case 9:
				return obj.createAttrDateDef(numAttr, lang, new ADate(0));
				
			case 10:
				return obj.createAttrTimeDef(numAttr, lang, new ATime(0));
				
			case 11:
				return obj.createAttrTimeStampDef(numAttr, lang, new ATimeStamp(0));

			case 12:
				return obj.createAttrPeriodDef(numAttr, lang, new APeriod(0));
			
			case 14:
				return obj.createAttrGUIDAndLongDef(numAttr, lang, AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), 0);
			
			case 15:
			case 16:
				return obj.createAttrDoubleAndLongDef(numAttr, lang, 0.0, 0);

			case 17:
				return obj.createAttrTextAndLongDef(numAttr, lang, "", 0);

			case 18:
			case 19:
				return obj.createAttrBLOBDef(numAttr, lang, new ABLOB(new byte[0]));
				
			default:
				ADebug.println("Not supported!");
				break;
			}
		} catch (AException e) {
			ADebug.printStackTrace(e);
			return null;
		}
		return null;
	}

	/**
	 * The value must match the def kind: String, Integer, Double, ADate, ATime, ATimeStamp,
	 * APeriod or ABLOB. Any other type causes a ClassCastException. Def kinds outside these eight
	 * throw IllegalArgumentException.
	 */
	static void setAttrDefValue(IAttrDef def, Object value) throws AULException {
		if (def instanceof IAttrTextDef) {
			((IAttrTextDef)def).setText((String)value);
		} else if (def instanceof IAttrLongDef) {
			((IAttrLongDef)def).setInt(((Integer)value).intValue());
		} else if (def instanceof IAttrDoubleDef) {
			((IAttrDoubleDef)def).setDouble(((Double)value).doubleValue());				
		} else if (def instanceof IAttrDateDef) {
			((IAttrDateDef)def).setDate((ADate)value);
		} else if (def instanceof IAttrTimeDef) {
			((IAttrTimeDef)def).setTime((ATime)value);
		} else if (def instanceof IAttrTimeStampDef) {
			((IAttrTimeStampDef)def).setTimeStamp((ATimeStamp)value);
		} else if (def instanceof IAttrPeriodDef) {
			((IAttrPeriodDef)def).setPeriod((APeriod)value);
		} else if (def instanceof IAttrBLOBDef) {
			((IAttrBLOBDef)def).setBLOB((ABLOB)value);
		} else {
			throw new IllegalArgumentException("Unsupported attrdef");
		}
	}

	/**
	 * Long values come back boxed as Integer and double values as Double, the same types
	 * setAttrDefValue expects.
	 */
	static Object getAttrDefValue(IAttrDef def) throws AULException {
		if (def instanceof IAttrTextDef) {
			return ((IAttrTextDef)def).getText();
		} else if (def instanceof IAttrLongDef) {
			return Integer.valueOf(((IAttrLongDef)def).getInt());
		} else if (def instanceof IAttrDoubleDef) {
			return Double.valueOf(((IAttrDoubleDef)def).getDouble());
		} else if (def instanceof IAttrDateDef) {
			return ((IAttrDateDef)def).getDate();
		} else if (def instanceof IAttrTimeDef) {
			return ((IAttrTimeDef)def).getTime();
		} else if (def instanceof IAttrTimeStampDef) {
			return ((IAttrTimeStampDef)def).getTimeStamp();
		} else if (def instanceof IAttrPeriodDef) {
			return ((IAttrPeriodDef)def).getPeriod();
		} else if (def instanceof IAttrBLOBDef) {
			return ((IAttrBLOBDef)def).getBLOB();
		} else {
			throw new IllegalArgumentException("Unsupported attrdef");
		}
	}
	
	/**
	 * Returns -1 if the method lookup fails. createAttrDef then takes its default branch and
	 * returns null.
	 */
	private static int getAttrBaseTypeForAttrTypNum(ATCEState state, int attrTypNum) {
		try {
			return state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(attrTypNum).AttrBaseTypeNum;
		} catch (AMethodException e) {
		}
		return -1;
	}

	/**
    *
    * Löschen des Attributes mit der übergebenen Sprache. Wenn die
    * Sprache "null" ist, so ist die im Datenbanknetz standardmässig
    * eingestellte Sprache zu nehmen.
    *
    * Es wird keine Exception geworfen, wenn kein entsprechender Attributdef
    * existiert.
    *
    * @param obj Das Objekt, an dem das Attribut angehängt ist
    * @param attrType Der Attributtyp
    * @param tcestate 
    * @param lang Die Sprache, in der das Attribut vorliegt
    *
    * @exception AULException
    *				Falls eine benötigte ArisULC-Operation fehlschlug
    * @throws ATCEException 
    */
   public static void deleteAttr(IAttrDefObject obj, int attrType, ATCEState tcestate, ILanguage lang)
	   throws AULException, ATCEException
    {
	   // With no language given, the language follows the attribute type's table entry, as for
	   // reading.
	   if (lang == null)
	   {
		   lang = getLanguage(obj.getNet(), tcestate, attrType);
	   }
	   // A missing attribute is not an error; nothing is deleted.
	   IAttrDef def = obj.getAttrDef(attrType, lang);
	   if (def != null)
	   {
		   def.delete();
	   }
	}

	/**
	 * Sets the value of a new string attribute. If the given AttrType already exists, the
	 * old attribute will be overwritten. If string is <code>null</code> no attribute will
	 * be created.
	 *
	 * @param def The object for which the attribute will be set.
 	 * @param attrType The attribute type.
	 * @param value The string value. If <code>null</code>, no attribute will be created.
	 * @param state
	 * @throws AULException
	 * @throws ATCEException 
	 */
	public static IAttrDef createStringAttr(IAttrDefObject def, int attrType, String value, ATCEState state) throws AULException, ATCEException {
		// A null value creates nothing and leaves any existing attribute untouched.
		if (value == null) {
			return null;
		}
		IAttrDef attrDef = getOrCreateAttrDef(def, attrType, state, null);
		// If the attribute type is not text-based, the def is returned without the value. It may
		// also be null when creation failed.
		if (attrDef instanceof IAttrTextDef) {
			((IAttrTextDef)attrDef).setText(value);
		}
		return attrDef;
	}

	/**
	 * Sets the value of a new long attribute. The given AttrType already exists, the
	 * old attribute will be overwritten. If value is <code>0</code> no attribute will
	 * be created.
	 *
	 * @param def The object for which the attribute will be set.
 	 * @param attrType The attribute type.
	 * @param input The long value. If <code>0</code>, no attribute will be created.
	 * @param state the state
	 * @throws AULException
	 * @throws ATCEException 
	 */
	public static IAttrDef createLongAttr(IAttrDefObject def, int attrType, int input, ATCEState state) throws AULException, ATCEException {
		// Zero creates nothing, so an existing long value can never be reset to 0 through this
		// method.
		if (input == 0) {
			return null;
		}
		IAttrDef attrDef = getOrCreateAttrDef(def, attrType, state, null);
		if (attrDef instanceof IAttrLongDef) {
			((IAttrLongDef)attrDef).setInt(input);
		}
		return attrDef;
	}

	/**
	 * Creates a time stamp attribute from a date string in the format yyyyMMddHHmmss (GMT).
	 * 
	 */
	public static IAttrDef createDateAttr(IAttrDefObject objItem, int attrNum, String date, ATCEState state) throws AULException, ATCEException {
		IAttrDef attrDef = null;
		// A null date returns null. Otherwise the string must follow the 14-digit format read by
		// getMillisFromString.
		if (date != null)
		{
			attrDef = getOrCreateAttrDef(objItem, attrNum, state, null);
			if (attrDef instanceof IAttrTimeStampDef) {
				((IAttrTimeStampDef)attrDef).setTimeStamp(new ATimeStamp(getMillisFromString(date)));
			}
		}
		return attrDef;
	}

	/**
	 * Sets the foreign id.
	 *
	 * @param def The object for which the attribute will be set.
 	 * @param guid the guid
 	 * @param objTypeNum the obj type num
 	 * @param state the State
 	 * @throws ATCEException
	 */
	public static IAttrDef createForeignId(IAttrDefObject def, IGUID guid, int objTypeNum, ATCEState state) throws AULException, ATCEException {
		if (guid == null) {
			return null;
		}
		// The GUID and the object type number are stored together in one GUID-and-long attribute.
		// A def of another kind is returned unset.
		IAttrDef attrDef = getOrCreateAttrDef(def, 740, state, null);
		if (attrDef instanceof IAttrGUIDAndLongDef) {
			((IAttrGUIDAndLongDef)attrDef).setGUID(guid);
			((IAttrGUIDAndLongDef)attrDef).setInt(objTypeNum);
		}
		return attrDef;
	}

	/**
	 * Sets the source model guid.
	 *
	 * @param def The object for which the attribute will be set.
 	 * @param guid the guid
 	 * @param typeNum the type num
 	 * @param state the State
 	 * @throws ATCEException
	 */
	public static IAttrDef createSourceModelGuid(IAttrDefObject def, IGUID guid, int typeNum, ATCEState state) throws AULException, ATCEException {
		if (guid == null) {
			return null;
		}
		IAttrDef attrDef = getOrCreateAttrDef(def, 3821, state, null);
		if (attrDef instanceof IAttrGUIDAndLongDef) {
			((IAttrGUIDAndLongDef)attrDef).setGUID(guid);
			((IAttrGUIDAndLongDef)attrDef).setInt(typeNum);
		}
		return attrDef;
	}

	public static IAttrDef createName(IAttrDefObject def, String name, ATCEState state, ILanguage language) throws AULException, ATCEException {
		if (name == null) {
			return null;
		}
		// attribute type 1: name
		IAttrDef attrDef = getOrCreateAttrDef(def, 1, state, language);
		// Writing the name may append a counter when the name is already taken.
		uniqueName(attrDef, name);
		return attrDef;
	}

	/**
	 * On error 30105 or 30333 the counter is appended to the original name, never to the previous
	 * attempt: "Order", "Order(1)", "Order(2)". The loop has no upper bound. Any other
	 * AULException is passed on to the caller.
	 */
	private static void uniqueName(IAttrDef attrDef, String name) throws AULException {
		int i = 1;
		if (attrDef instanceof IAttrTextDef) {
			final StringBuffer buf = new StringBuffer(name);
			while (true) {
				try {
					((IAttrTextDef)attrDef).setText(buf.toString());
					return;
				} catch (AULException ex) {
					if (ex.getErrorCode() == 30105 || ex.getErrorCode() == 30333) { // name already in use -> append a counter
						buf.delete(0, buf.length());
						buf.append(name).append("(").append(i).append(")");
						i++;
					} else {
						throw ex;
					}
				} catch (Exception ex) {
					return;
				}
			}
		}
	}
	
	/**
	 * The method's allowed-attribute rule is checked even when the def already exists. A
	 * disallowed attribute therefore throws ATCEException ERROR_ATTRIBUTE_NOT_ALLOWED_BY_METHOD
	 * instead of being returned or created.
	 */
	public static IAttrDef getOrCreateAttrDef(IAttrDefObject def, int attrType, ATCEState state, ILanguage language) throws AULException, ATCEException {
		if (language == null) {
			language = getLanguage(def.getNet(), state, attrType);
		}
		IAttrDef attrDef = def.getAttrDef(attrType, language);
		try {
			int typeNum = -1;
			String objectNameForError = "";
			if (def.getItemKind() == 10005) { // model
				typeNum = ((IModel) def).getTypeNum();
				objectNameForError = state.getUserObjectManager().getCurrentMethodInstance().getIModelMethod().getModelTypeTblEntry(typeNum).ModelName;
			} else if (def.getItemKind() == 10009) { // object definition
				typeNum = ((IObjDef) def).getTypeNum();
				objectNameForError = state.getUserObjectManager().getCurrentMethodInstance().getIObjectMethod().getObjTypeTblEntry(typeNum).ObjTypeName;
			} else if (def.getItemKind() == 10008) { // connection definition
				typeNum = ((ICxnDef) def).getTypeNum();
				objectNameForError = state.getUserObjectManager().getCurrentMethodInstance().getIConnectionMethod().getCxnBaseTypeTblEntry(typeNum).CxnBaseTypeActiveName;
			}
			// Only models, object definitions and connection definitions set typeNum. Other item
			// kinds skip the check.
			if (typeNum > 0) {
				if (!state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().isAllowedAttr(def.getItemKind(), typeNum, attrType)) {
					ADebug.println("ERROR: writing not allowed attribut '" + state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(attrType).AttrTypeName + "'(" + attrType  + ") to " + objectNameForError + " (" + typeNum + ")");
					throw new ATCEException(TCEError.ERROR_ATTRIBUTE_NOT_ALLOWED_BY_METHOD, "", "Not allowed attribut '" + state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(attrType).AttrTypeName + "'(" + attrType  + ") to " + objectNameForError + " (" + typeNum + ")");
				}
			}
		} catch (AMethodException ex) {
			ADebug.printStackTrace(ex);
			String strEx = "";
			if (ex.getMessage() != null) {
				strEx = ex.getMessage();
			}
			throw new ATCEException(TCEError.ERROR_CANNOTBE, "", strEx, ex);
		}
		// May return null when createAttrDef cannot create the def.
		return attrDef != null ? attrDef : createAttrDef(state, def, attrType, language); 
	}

	public static void setDefaultModelProperties(IModel model) throws AULException {
		// Read-modify-write keeps all flag bits not listed here.
		int flags = model.getFlags();
	    flags = AFlagHelper.setFlag(flags, 512);
	    flags = AFlagHelper.setFlag(flags, 8);
	    flags = AFlagHelper.setFlag(flags, 65536);
	    flags = AFlagHelper.setFlag(flags, 32);
	    flags = AFlagHelper.setFlag(flags, 128);
	    flags = AFlagHelper.clearFlag(flags, 64);
		model.setFlags(flags);
		model.setPrintScale((short)100);
		model.setScale((short)100);
		model.setBgColor(AGraphicsBrush.toArisColor(Color.WHITE));
		model.setArcRadius(0);
		model.setCurveRadius(0);
		model.setGridSize((short)100);
		model.setAttributeHandling((short)2);
	}

	/**
	 * Returns the default font style sheet of the net, or the last font style sheet
	 * found if none is marked as default.
	 */
	public static IFontStyleSheet getDefaultFontStyle(IUserObjectNet net) {
        // Returns null when the net holds no font style sheets or reading them fails.
        IFontStyleSheet fontstylesheet = null;
        try {
			final IArisObject[] arisItemKind = net.getArisItemKind(10011);
            for (int i = 0; i < arisItemKind.length; i++) {
				fontstylesheet = (IFontStyleSheet) arisItemKind[i];
                // The first sheet marked as default wins. Otherwise the last sheet seen is
                // returned.
                if (((IFontStyleSheet) arisItemKind[i]).isDefaultFontStyleSheet()) {
                    return (IFontStyleSheet) arisItemKind[i];
                }
            }
		} catch (AULException e) {
			ADebug.println("*** DefaultFontStyleSheet not in objectnet !!");
		}
		return fontstylesheet;
	}

	/**
	 * @param modelObjs	the objOccs per model
	 * @return the sorted source infos of the objOccs of all models
	 * @throws AULException
	 */
	public static ASourceInfo[] getSortedOids(Map<IModel, Collection<IObjOcc>> modelObjs) throws AULException {
		// Each model's occurrences are sorted separately and appended in the map's key order. No
		// sorting happens across models.
		List<ASourceInfo> models = new ArrayList<ASourceInfo>();
		Iterator<IModel> modelsIt = modelObjs.keySet().iterator();
		while (modelsIt.hasNext()) {
			IModel model = modelsIt.next();
			ASourceInfo[] objOccs = getSortedOids(modelObjs.get(model), model.getTypeNum());
			models.addAll(Arrays.asList(objOccs));
		}
		return models.toArray(new ASourceInfo[models.size()]);
	}
	
	/**
	 * @param objOccs	the list of objOccs
	 * @param modelType	the Type of the model
	 * @return the sorted source infos of the objOccs
	 * @throws AULException
	 */
	public static ASourceInfo[] getSortedOids(Collection<IObjOcc> objOccs, int modelType) throws AULException {
		final ASourceInfo[] ois = new ASourceInfo[objOccs.size()];
		final AComparableObjOcc[] comparableObjects = AComparableObjOcc.getComparableObjOccs(objOccs.toArray(new IObjOcc[objOccs.size()]));
		// Sorting follows the orientation of the given model type, so the same occurrences can
		// come out in different orders for different model types.
		ASequenceAlgorithm.sort(comparableObjects, AModelOrientation.getModelOrientation(modelType));
		for (int i = 0; i < comparableObjects.length; i++) {
			// The entry holds the definition OID, not the occurrence. Two occurrences of one
			// definition yield two entries with the same OID.
			ois[i] = new ASourceInfo(comparableObjects[i].getOcc().getDefinition().getOID(), comparableObjects[i].getOcc().getSymbolNum(), comparableObjects[i].getOcc().getModel().getGUID());
		}
		return ois;
	}
	
	/**
	 * Sorts the objOccs by their sequence number.
	 * 
	 * @param objOccs
	 */
	private static void sortSequence(List<IObjOcc> objOccs) {
		Collections.sort(objOccs,  new Comparator<IObjOcc>() {
			public int compare(IObjOcc io01, IObjOcc io02) {
				try {
					// A sequence number that cannot be read makes the pair compare as equal.
					return io01.getSequenceNumber() - io02.getSequenceNumber();
				} catch (AULException e) {
					return 0;
				}
			}
		});
	}
	
	private static void separateSequence(final Collection<IObjOcc> objOccs, final Collection<IObjOcc> sequencedElements, final Collection<IObjOcc> unsequencedElements) throws AULException {
		for (IObjOcc objOcc : objOccs) {
			// Only positive sequence numbers count as sequenced; zero and negative values go to
			// the unsequenced collection.
			if (objOcc.getSequenceNumber() > 0) {
				sequencedElements.add(objOcc);
			} else {
				unsequencedElements.add(objOcc);
			}
		}
	}
}

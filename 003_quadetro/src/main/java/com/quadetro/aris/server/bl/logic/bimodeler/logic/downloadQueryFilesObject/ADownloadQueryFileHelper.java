package com.quadetro.aris.server.bl.logic.bimodeler.logic.downloadQueryFilesObject;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

/**
 * Klasse stellt nötige Hilfsfunktionen für die Methode 
 * "DownloadQueryFiles" zur Verfügung.
 * 
 *
 */
public class ADownloadQueryFileHelper {
	
	/**
	 *
	 * @param arisObject Objekt, dessen IAttrDef für Attr. "Titel 1"
	 * 	gesucht wird.
	 * @return IAttrDef für Attr. "Titel 1", null, wenn Attribut 
	 * 	laut Methode nicht erlaubt ist.
	 * @throws AULException
	 */
	public static IAttrDef getAttrTitle1(IArisObject arisObject) throws AULException {
		return getAttrDefFromObjDef(arisObject, 942);
	}
	
	/**
	 *
	 * @param arisObject Objekt, dessen IAttrDef für Attr. "Externer Link 1"
	 * 	gesucht wird.
	 * @return IAttrDef für Attr. "Externer Link 1", null, wenn Attribut 
	 * 	laut Methode nicht erlaubt ist.
	 * @throws AULException
	 */
	public static IAttrDef getAttrExternalLink1(IArisObject arisObject) throws AULException {
		return getAttrDefFromObjDef(arisObject, 152);
	}
	
	/**
	 *
	 * @param arisObject Objekt, dessen IAttrDef für Attr. "Quellsystem"
	 * 	gesucht wird.
	 * @return IAttrDef für Attr. "Quellsystem", null, wenn Attribut 
	 * 	laut Methode nicht erlaubt ist.
	 * @throws AULException
	 */
	public static IAttrDef getOriginalSystem(IArisObject arisObject) throws AULException {
		return getAttrDefFromObjDef(arisObject, 2240);
	}
	
	/**
	 *
	 * @param arisObject Objekt, dessen IAttrDef für Attr. "SAP Technischer Name"
	 * 	gesucht wird.
	 * @return IAttrDef für Attr. "SAP Technischer Name", null, wenn Attribut 
	 * 	laut Methode nicht erlaubt ist.
	 * @throws AULException
	 */
	public static IAttrDef getTechName30(IArisObject arisObject) throws AULException {
		return getAttrDefFromObjDef(arisObject, 2619);
	}
	
	/**
	 *
	 * @param arisObject Objekt, dessen IAttrDef für Attr. "Tech./ui-relevanter Name"
	 * 	gesucht wird.
	 * @return IAttrDef für Attr. "Tech./ui-relevanter Name", null, wenn Attribut 
	 * 	laut Methode nicht erlaubt ist.
	 * @throws AULException
	 */
	public static IAttrDef getTechName2(IArisObject arisObject) throws AULException {
		return getAttrDefFromObjDef(arisObject, 3765);
	}
	
	/**
	 *
	 * @param arisObject Objekt, dessen IAttrDef für Attr. "SAP BW Version"
	 * 	gesucht wird.
	 * @return IAttrDef für Attr. "SAP BW Version", null, wenn Attribut 
	 * 	laut Methode nicht erlaubt ist.
	 * @throws AULException
	 */
	public static IAttrDef getSAPBWVersion(IArisObject arisObject) throws AULException {
		return getAttrDefFromObjDef(arisObject, 2234);
	}
	
	/**
	 *
	 * @param arisObject Objekt, dessen IAttrDef für Attr. "Name"
	 * 	gesucht wird.
	 * @return IAttrDef für Attr. "Name", null, wenn Attribut 
	 * 	laut Methode nicht erlaubt ist.
	 * @throws AULException
	 */
	public static IAttrDef getName(IArisObject arisObject) throws AULException {
		return getAttrDefFromObjDef(arisObject, 1);
	}

	/**
	 * Resolves the attribute type typeNum on the object that holds attributes. Returns null when
	 * the current method does not allow that attribute for the object's type.
	 */
	private static IAttrDef getAttrDefFromObjDef(IArisObject arisObject, int typeNum) throws AULException {
		IOID sLanguageOID = null;
		IAttrDefObject attrDefObject = null;
		// 30002: Objektausprägung, Attribute liegen an der Definition
		if (arisObject.getItemKind() == 30002) {
			attrDefObject = ((IObjOcc) arisObject).getDefinition();
		} else {
			// Every other item kind is cast directly. An object that is neither an occurrence nor
			// an IAttrDefObject fails here with a ClassCastException.
			attrDefObject = (IAttrDefObject) arisObject;
		}
		
		IAttrDef attrDef = null;
		if (checkAttrAgainstMethod(attrDefObject, typeNum)) {
			sLanguageOID = getLanguageOIDForAttr(attrDefObject, typeNum);
			// The language OID is resolved through the net of the object itself. The language type
			// comes from the method's attribute table.
			ILanguage language = (ILanguage) attrDefObject.getNet().getArisObject(sLanguageOID);
			attrDef = attrDefObject.getAttrDef(typeNum, language);
		}
		
		return attrDef;
	}


	/**
	 * Only models (10005) and object definitions (10009) yield a type number. Any other kind keeps
	 * -1, and so does a type number of 0 or less. In those cases the attribute counts as not
	 * allowed, and isAllowedAttr is never asked.
	 */
	private static boolean checkAttrAgainstMethod(IAttrDefObject attrDefObject, int typeNum) throws AULException{
		// 10005: Modell, 10009: Objektdefinition
		int attrTypeNum = -1;
		if (attrDefObject.getItemKind() == 10005) {
			attrTypeNum = ((IModel) attrDefObject).getTypeNum();
		} else if (attrDefObject.getItemKind() == 10009) {
			attrTypeNum = ((IObjDef) attrDefObject).getTypeNum();
		}
		
		if (attrTypeNum > 0) {
			if (attrDefObject.getManager().getCurrentMethodInstance().getIAttributeMethod()
					.isAllowedAttr(attrDefObject.getItemKind(), attrTypeNum, typeNum)) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Maps the LanguageIndep table value to a language OID. 0 gives the current language, 1 the
	 * language-independent one, and 2 the language family. Any other value, including -1 from a
	 * failed lookup, leaves the OID null.
	 */
	private static IOID getLanguageOIDForAttr(IAttrDefObject attrDefObject, int typeNum) throws AULException {
		int langType = getLanguageTypeForAttr(attrDefObject, typeNum);
		
		IOID languageOID = null;
		switch (langType) {
		case 0:
			languageOID = attrDefObject.getManager().getLanguage();
			break;
		case 1:
			languageOID = attrDefObject.getManager().getIndependantLanguage();
			break;
		case 2:
			languageOID = attrDefObject.getManager().getLanguageFamily();
			break;
		}
		
		return languageOID;
	}

	/**
	 * An AMethodException is only printed and then swallowed. The method returns -1 instead, and
	 * no case of the switch in getLanguageOIDForAttr matches that value.
	 */
	private static int getLanguageTypeForAttr(IAttrDefObject attrDefObject, int typeNum) throws AULException {
		try {
			return attrDefObject.getManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(typeNum).LanguageIndep;
		} catch (AMethodException e) {
			e.printStackTrace();
		}
		
		return -1;
	}

}

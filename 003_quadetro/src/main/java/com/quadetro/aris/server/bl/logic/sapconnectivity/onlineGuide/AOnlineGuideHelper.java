package com.quadetro.aris.server.bl.logic.sapconnectivity.onlineGuide;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AOnlineGuideHelper {

	/**
	 * Returns the attrDef for attribute ATTR_NAME of the object.
	 */
	public static IAttrDef getAttrName(IArisObject object) throws AULException {
		// Like every attribute getter here, this returns null when the method does not allow the
		// attribute for the object's type.
		return getAttrDefFromObjDef(object, 1);
	}

	/**
	 * Returns the attrDef for attribute ATTR_TRCODE of the object.
	 */
	public static IAttrDef getAttrTransactionCode(IArisObject object) throws AULException {
		return getAttrDefFromObjDef(object, 89);
	}



	/**
	 * Returns the attrDef for attribute ATTR_TRCODE_TYPE of the object.
	 */
	public static IAttrDef getAttrTransactionCodeType(IArisObject object) throws AULException {
		return getAttrDefFromObjDef(object, 2689);
	}



	/**
	 * Returns the attrDef for attribute ATTR_SAPID of the object.
	 */
	public static IAttrDef getAttrSAPID(IArisObject object) throws AULException {
		return getAttrDefFromObjDef(object, 1018);
	}



	/**
	 * Returns the attrDef for attribute ATTR_EX_LINK and ATTR_EX_LINK_1 ATTR_EX_LINK_2 ATTR_EX_LINK_3 of the object.
	 */
	public static IAttrDef[] getAttrExternalLink(IArisObject object) throws AULException {
		// Each slot can be null on its own, when its attribute is not allowed for the object's
		// type.
		IAttrDef attrDefs[] = new IAttrDef[4];
		attrDefs[0] = getAttrDefFromObjDef(object, 152);
		attrDefs[1] = getAttrDefFromObjDef(object, 153);
		attrDefs[2] = getAttrDefFromObjDef(object, 154);
		attrDefs[3] = getAttrDefFromObjDef(object, 872);

		return attrDefs;
	}


	/**
	 * Returns the attrDef for attribute AT_EX_LINK_TITEL AT_EX_LINK_TITEL_1 ATTR_TITEL_2 AT_EX_LINK_TITEL_3 of the object.
	 */
	public static IAttrDef[] getAttrExternalLinkTitel(IArisObject object) throws AULException {
		IAttrDef attrDefs[] = new IAttrDef[4];
		attrDefs[0] = getAttrDefFromObjDef(object, 942);
		attrDefs[1] = getAttrDefFromObjDef(object, 943);
		attrDefs[2] = getAttrDefFromObjDef(object, 944);
		attrDefs[3] = getAttrDefFromObjDef(object, 945);

		return attrDefs;
	}


	/**
	 * Returns the attrDef for attribute AT_EX_LINK_TITEL of the object,
	 * the title is use from the external help 
	 */
	public static IAttrDef getAttrExternalLinkTitel1(IArisObject object) throws AULException {

		return getAttrDefFromObjDef(object, 942);
	}




	/**
	 * Returns the attrDef for attribute AT_EXT_HELP of the object.
	 */
	public static IAttrDef getAttrExtHelp(IArisObject object) throws AULException {
		return getAttrDefFromObjDef(object, 1460);
	}


	/**
	 * Returns list of transaction-codes (from definition) as list of strings.
	 * The transaction-extra (from parentheses) is skipped.
	 */
	public static List<String> getTcodeDefinition(IAttrDef attrTcodeDef) throws AULException{
		LinkedList<String> tcodes = new LinkedList<String>();
		// The attribute is cast to IAttrTextDef, so it must be a non-null text attribute. Example:
		// "secrtask, secrunbsdtask (tcdsedsfds)" gives SECRTASK and SECRUNBSDTASK, and the
		// bracketed extra is dropped.
		String tcodeStringFull = ((IAttrTextDef)attrTcodeDef).getText();

		List<String> transactionList = new LinkedList<String>();
		filterTransactionString(transactionList, tcodeStringFull);

		Iterator<String> iter;
		iter = transactionList.iterator();
		// The list always holds code/extra pairs, because filterTransactionString adds both parts
		// of each entry. The second next() therefore always has an element.
		while(iter.hasNext())
		{
			String tr = iter.next().toUpperCase().trim();
			String trType = iter.next();
			tcodes.addLast(tr);
		}

		return tcodes;		
	}


	/**
	 * Filters, split and parses the given transaction-string into separated transaction 
	 * and transaction-extra like in tcodeStringFull = "secrtask, secrunbsdtask (tcdsedsfds), secrunbdesktask"
	 * The transaction-codes are stored with transaction-extra (from parentheses) in the given list result.
	 * First and last spaces are trimmed.
	 */
	private static void filterTransactionString(List<String> result, String tcodeStringFull){	

		// Group 1 is one code followed by a bracketed extra, or a bare code. Codes contain no
		// whitespace, comma or semicolon. One comma or semicolon after it is consumed, and group 2
		// keeps the rest for the next round.
		Pattern pattParts = Pattern.compile("^(\\s*[\\S&&[^,;]]*\\s*\\([^)]*\\)|\\s*[\\S&&[^,;]]*)\\s*[,;]?(.*)$", Pattern.DOTALL);
		Matcher matchParts = pattParts.matcher(tcodeStringFull);
		while(true) {
			if (!matchParts.matches()) {
				break;
			}
			// The loop stops when nothing is left. An empty group 1 with text remaining, as after
			// a leading or doubled delimiter, just moves on.
			if(matchParts.group(1).length() == 0 && matchParts.group(2).length() == 0) {
				break;
			}
			String [] transParts = filterTCodeParts(matchParts.group(1));
			// Empty codes are skipped; otherwise both parts are added. For example, "a (x); b"
			// yields a, x, b and an empty extra.
			if(transParts[0].length() > 0 && !transParts[0].equals(";") && !transParts[0].equals(",")) {
				for (int i=0; i<transParts.length; i++) {
					result.add(transParts[i]);
				}
			}
			// The rest is trimmed first. filterDelimiter then drops the two listed characters,
			// which trim() keeps because both are above U+0020.
			tcodeStringFull = filterDelimiter(matchParts.group(2).trim());
			matchParts = pattParts.matcher(tcodeStringFull);
		}		
	}


	private static String filterDelimiter(String strIn) {
		String strOut = strIn;
		while(strOut.length() > 0) {
			// Only leading characters are dropped. The loop ends at the first other character or
			// at the end of the string.
			if(strOut.charAt(0) == (char)0x037E || strOut.charAt(0) == (char)0x00A0) {
				strOut = strOut.substring(1);				
			} else {
				break;
			}
		}
		return strOut;
	}

	/**
	 * Filters, split and parses the transaction-string like in tcodeString = "secrtask (tcdsedsfds)"
	 * Transaction-code is written to parts[0];
	 * Transaction-extra is written to parts[1];
	 * First and last spaces are trimmed.
	 */
	private static String[] filterTCodeParts(String tcodeString){	
		// A string with no code returns two empty parts.
		String parts[] = {"", ""}; // initialize parts in all cases

		Matcher matcherTCodePart = Pattern.compile("\\s*([\\S&&[^,;\\(\\)]]+)\\s*((\\(.*\\)))*").matcher(tcodeString); 
		boolean matches = matcherTCodePart.matches();
		if (matches &&  matcherTCodePart.group(1).length() != 0) {
			parts[0] = matcherTCodePart.group(1);

			// The extra is kept only if the brackets hold no whitespace; "a (x y)" gives code a
			// and an empty extra.
			Matcher matcherExtra = Pattern.compile("\\s*[\\S&&[^,;\\(\\)]]+\\s*\\(([\\S&&[^\\)]]+)\\)").matcher(tcodeString);
			if(matcherExtra.matches()){
				parts[1] = matcherExtra.group(1);
			}

		}
		return parts;
	}

	/**
	 *	Retrieve the IAttrDef object for the given attribute type number.
	 */
	private static IAttrDef getAttrDefFromObjDef(IArisObject arisObject, int atNum) throws AULException {

		// An occurrence is resolved to its definition. Any other item must itself be an
		// IAttrDefObject, or the cast fails.
		IAttrDefObject attrDefObject;

		// object occurrence: use its definition
		if (arisObject.getItemKind() == 30002) {
			attrDefObject = ((IObjOcc) arisObject).getDefinition();
		} else {
			attrDefObject = (IAttrDefObject) arisObject;
		}

		IAttrDef attrDef = null;
		//check attribute is allowed
		if(checkAttrAgainstMethod(attrDefObject, atNum)){
			attrDef=attrDefObject.getAttrDef(atNum, (ILanguage)attrDefObject.getNet().getArisObject(getLanguageOIDForAttr(attrDefObject,atNum)));
		}

		return attrDef;
	}



	/**
	* Checks attribute type is allowed for current model-/object-type.
	*
	* @param	attrDefObj	the object in which the attribute is checked
	* @param	attrTypeNum	the attribute to check 
	* @return	true if available
	*/

	private static boolean checkAttrAgainstMethod(IAttrDefObject attrDefObj, int attrTypeNum) throws AULException { 

		boolean isAvailableAttr = false;

		// get typeNum of model, objDef
		int typeNumWithoutPrefix = -1;
		// Only the two kinds cast to IModel and IObjDef are checked. For any other kind the type
		// number stays -1 and the attribute counts as not allowed.
		if (attrDefObj.getItemKind() == 10005){
			typeNumWithoutPrefix = ((IModel)attrDefObj).getTypeNum();
		}
		else if (attrDefObj.getItemKind() == 10009)	{
			typeNumWithoutPrefix = ((IObjDef)attrDefObj).getTypeNum();
		}

		//if model or object, the attribute should be checked
		if(typeNumWithoutPrefix > 0) {
			if(attrDefObj.getManager().getCurrentMethodInstance().getIAttributeMethod().isAllowedAttr(attrDefObj.getItemKind(),typeNumWithoutPrefix,attrTypeNum))
				isAvailableAttr = true;
		}

		return isAvailableAttr;
	}
	/**
	* Checks model kind is allowed for current method.
	*
	* @param	model	object kind such as project, process, ...
	* @return	true if model exists in method
	*/
	public static boolean checkModelAgainstMethod(IModel model) throws AULException
	{
		// get typeNum of model
		int typeNumWithoutPrefix = model.getTypeNum();

		//for model  should be check
		if(model.getManager().getCurrentMethodInstance().getIModelMethod().isAllowedModel(typeNumWithoutPrefix))
			return true;
		return false;
	}

	/**
	 * <p>Gets the OID of the language the value of the given attribute is saved in
	 * for the given language.</p>
	 */
	private static IOID getLanguageOIDForAttr(IAttrDefObject attrDefObject, int iAttrType) throws AULException {

		IOID ilangOID = null;

		// A language type outside 0 to 2, including -1 after a method error, leaves the OID null.
		int iLanguageType = getLanguageTypeForAttr(attrDefObject, iAttrType);

		switch (iLanguageType) {
		case 0:
			ilangOID = attrDefObject.getManager().getLanguage();
			break;
		case 1:
			ilangOID = attrDefObject.getManager().getIndependantLanguage();
			break;
		case 2:
			ilangOID = attrDefObject.getManager().getLanguageFamily();
			break;
		default:
			break;
		}

		return ilangOID;
	}


	/**
	 * Returns the language type of an attribute:
	 * <ul>	
	 *	 <li>0: language specific
	 *	 <li>1: language independent
	 *	 <li>2: language family
	 *	 <li>-1: on method error
	 * </ul>
	 */
	private static int getLanguageTypeForAttr(IAttrDefObject attrDefObject, int iAttrType) throws AULException 
{
		int iLanguageType = -1;

		// A method error is only printed and becomes -1 instead of being thrown.
		try {
			iLanguageType = attrDefObject.getManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(iAttrType).LanguageIndep;
		} catch (AMethodException e) {
			e.printStackTrace();
		}

		return iLanguageType;
	}

}

/*
 * Builds and compares transaction IDs of the form type#code#program, converts between
 * EnumTransactionType and integer type codes, and keeps a '#'-separated list of upper-cased parent
 * IDs in text attribute 2727 of a transaction object. isEqualTransaction reads type, program and
 * code attributes from an object and rebuilds an ID through
 * buildTransactionIdFromTransactionProfile to compare with ITransaction.getId(). The append, check
 * and remove methods share that one text attribute: append creates it through
 * AARISHelper.getOrCreateAttrDef when absent, while check and remove return early if it is
 * missing. getTCodeDefinitionOids runs one search per transaction and merges the found OIDs into a
 * set.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumTransactionType;
import com.quadetro.aris.server.bl.logic.solar.ITransaction;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamString;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ATransactionHelper {

	public static final int TRANSACTION_PEN_WIDTH_FOR_DEFAULT = 4;
	public static final int TRANSACTION_PEN_WIDTH_FOR_NON_DEFAULT = 1;
	
	public static final String SEPARATOR_CHAR_AS_STRING = "#";
	
	/**
	 * Builds a transaction ID with the following template:
	 * <code>TRANSACTION_TYPE#TRANSACTION_CODE#TRANSACTION_PROGRAM</code>
	 * <br>
	 * The transaction program is only kept for SAP transactions, programs, CRM, Web Dynpro,
	 * Java Web Dynpro and BSP applications; otherwise it is left empty.
	 */
	public static String buildTransactionIdFromTransactionProfile(EnumTransactionType transactionType, String tCode, String transactionProgram){
		// Null inputs become empty strings so the trim and toUpperCase calls below cannot throw.
		String transactionProgramNotNull = transactionProgram == null ? "" : transactionProgram;
		String tCodeNotNull = tCode == null ? "" : tCode;
		
		// The empty branch is deliberate: the six listed types keep their program, and every other
		// type falls to the else and gets an empty program part. For example, a web address type
		// with program "x" ends in "#" with nothing after it.
		if(transactionType == EnumTransactionType.SAP_TRANSACTION 
			|| transactionType == EnumTransactionType.PROGRAM
			|| transactionType == EnumTransactionType.PEOPLE_CENTRIC_CRM_APPLICATION 
			|| transactionType == EnumTransactionType.WEB_DYNPRO_APPLICATION 
			|| transactionType == EnumTransactionType.JAVA_WEB_DYNPRO_APPLICATION 
			|| transactionType == EnumTransactionType.BSP_APPLICATION 
			){	
		}
		else {
			transactionProgramNotNull = "";
		}
		
		StringBuffer idBuffer = new StringBuffer();
		// The type part comes from transactionType's toString(), while code and program are
		// trimmed and upper-cased. For example, tCode " va01 " and program " zprog" give
		// "<type>#VA01#ZPROG".
		idBuffer
			.append(transactionType)
			.append(SEPARATOR_CHAR_AS_STRING)
			.append(tCodeNotNull.trim().toUpperCase())
			.append(SEPARATOR_CHAR_AS_STRING)
			.append(transactionProgramNotNull.trim().toUpperCase());
			
		return idBuffer.toString();
	}
	
	public static void appendParentIdToHiddenAttribute(IAttrDefObject transactionAttrDef, String parentId, AState state, IUserObjectNet userObjectNet) throws AULException, ASolarException{
		// Returning early avoids a duplicate entry. The check is a substring test, so an ID that
		// appears inside an existing entry also counts as present.
		if(isParentIdInHiddenAttribute(transactionAttrDef, parentId, state, userObjectNet)){
			return;
		}
		
		IAttrTextDef hiddenAttrDef = (IAttrTextDef)AARISHelper.getOrCreateAttrDef(transactionAttrDef, 2727, state, userObjectNet);
		StringBuffer newHiddenAttribute = new StringBuffer(hiddenAttrDef.getText());
		// The separator goes only between entries. Appending "a1" to "" gives "A1", and then
		// appending "b2" gives "A1#B2".
		if(newHiddenAttribute.length() > 0){
			newHiddenAttribute.append(SEPARATOR_CHAR_AS_STRING);
		}

		newHiddenAttribute.append(parentId.toUpperCase());
		hiddenAttrDef.setText(newHiddenAttribute.toString());
	}
	
	public static boolean isParentIdInHiddenAttribute(IAttrDefObject transactionAttrDef, String parentId , AState state, IUserObjectNet net) throws AULException, ASolarException {
		// The attribute is looked up in the language that AARISHelper.getLanguage returns. A null
		// result means no list exists yet, so the method returns false.
		IAttrTextDef hiddenAttrDef = (IAttrTextDef)transactionAttrDef.getAttrDef(2727, AARISHelper.getLanguage(net, state, 2727));
		if(hiddenAttrDef == null) return false;
		
		// Entries are stored upper-cased, so the search term is upper-cased to match them.
		parentId = parentId.toUpperCase();
		if(hiddenAttrDef.getText().indexOf(parentId) == -1){
			return false;
		}
		else{
			return true;
		}
	}
	
	public static void removeParentIdFromHiddenAttribute(IAttrDefObject transactionAttrDef, String parentId, AState state, IUserObjectNet net) throws AULException, ASolarException{
		IAttrTextDef hiddenAttrDef = 
			(IAttrTextDef)transactionAttrDef.getAttrDef(
				2727, 
				AARISHelper.getLanguage(net, state, 2727)
			);
		if(hiddenAttrDef == null) return;
		
		String hiddenAttribute = hiddenAttrDef.getText();
		String doubleSeparatorAsString = SEPARATOR_CHAR_AS_STRING + SEPARATOR_CHAR_AS_STRING;
		
		parentId = parentId.toUpperCase();
		if(hiddenAttribute.indexOf(parentId) != -1){
			// The text is repaired after the ID is removed. For example, removing "B2" from
			// "A1#B2#C3" gives "A1##C3", which the collapse step turns into "A1#C3". Removing "A1"
			// gives "#B2#C3", and stripping the leading separator leaves "B2#C3".
			hiddenAttribute = hiddenAttribute.replaceAll(parentId, "");
			hiddenAttribute = hiddenAttribute.replaceAll(doubleSeparatorAsString, SEPARATOR_CHAR_AS_STRING);
			if(hiddenAttribute.startsWith(SEPARATOR_CHAR_AS_STRING)){
				hiddenAttribute = hiddenAttribute.substring(1);
			}
			if(hiddenAttribute.endsWith(SEPARATOR_CHAR_AS_STRING)){
				hiddenAttribute = hiddenAttribute.substring(0, hiddenAttribute.length() - 1);
			}
			// The attribute is written back only when the ID was found.
			hiddenAttrDef.setText(hiddenAttribute);
		}
	}
	

	/**
	 * Builds the transaction ID from the type, tCode and program attributes of the transaction object
	 * and compares it with the ID of the given transaction.
	 *
	 * @param transaction
	 * @param transactionObject
	 * @param state
	 * @return			true, if equal, otherwise false
	 * @throws AULException
	 * @throws ASolarException
	 */
	public static boolean isEqualTransaction(ITransaction transaction, IAttrDefObject transactionObject, AState state) throws AULException, ASolarException{
		//check type, compare with transaction object
		IAttrLongDef typeDef = (IAttrLongDef)transactionObject.getAttrDef(2689, AARISHelper.getLanguage(transactionObject.getNet(), state, 2689));
		// An object without a type attribute never matches.
		if(typeDef == null) return false;
		
		EnumTransactionType transactionType = getEnumTransactionType(typeDef.getInt());
		
		//get transaction program
		IAttrTextDef transactionProgramDef = (IAttrTextDef)transactionObject.getAttrDef(2104, AARISHelper.getLanguage(transactionObject.getNet(), state, 2104));
		// A missing program attribute counts as an empty program. The build step also discards the
		// program for types outside its six-type list.
		String transactionProgramForId = transactionProgramDef == null ? "" : transactionProgramDef.getText();
		
		//get tCode
		String tCodeForId;
		// Both web address types take the code from attribute 152, only trimmed.
		if(transactionType.equals(EnumTransactionType.WEB_ADDRESS_OR_FILE) || transactionType.equals(EnumTransactionType.LONG_WEB_ADDRESS_OR_FILE)){
			IAttrTextDef tCodeDef = (IAttrTextDef)transactionObject.getAttrDef(152, AARISHelper.getLanguage(transactionObject.getNet(), state, 152));
			tCodeForId = tCodeDef == null ? "" : tCodeDef.getText();
			tCodeForId = tCodeForId.trim();
		}
		else{
			IAttrTextDef tCodeDef = (IAttrTextDef)transactionObject.getAttrDef(89, AARISHelper.getLanguage(transactionObject.getNet(), state, 89));
			String fullName = tCodeDef == null ? "" : tCodeDef.getText();
			// Other types take the code from the name attribute 89 by cutting at the first " (".
			// For example, "VA01 (Create Sales Order)" becomes "VA01".
			int index = fullName.indexOf(" (");
			if(index != -1){
				fullName = fullName.substring(0,  index);
			}
			tCodeForId = fullName.trim();
		}
		
		String idByCurrentTransactionProfile = buildTransactionIdFromTransactionProfile(transactionType, tCodeForId, transactionProgramForId);	
	
		return transaction.getId().equals(idByCurrentTransactionProfile);
	}
	
	/**
	 * Transforms an <code>EnumTransactionType</code> into the corresponding integer value of the ARIS attribute "type of transaction"
	 */
	public static int getTransactionType(EnumTransactionType transactionType){
		if(transactionType == EnumTransactionType.SAP_TRANSACTION) return 3897;
		if(transactionType == EnumTransactionType.PROGRAM) return 3898;
		if(transactionType == EnumTransactionType.WEB_ADDRESS_OR_FILE) return 3899;
		if(transactionType == EnumTransactionType.PREDEFINED_URL_FROM_DIRECTORY) return 3900;
		if(transactionType == EnumTransactionType.PEOPLE_CENTRIC_CRM_APPLICATION) return 3901;
		if(transactionType == EnumTransactionType.WEB_DYNPRO_APPLICATION) return 5841;
		if(transactionType == EnumTransactionType.JAVA_WEB_DYNPRO_APPLICATION) return 5842;
		if(transactionType == EnumTransactionType.BSP_APPLICATION) return 5840;
		if(transactionType == EnumTransactionType.LONG_WEB_ADDRESS_OR_FILE) return 5843;

		// Any type not listed, null included, falls back to the same value as SAP_TRANSACTION.
		return 3897;
	}
	
	/**
	 * Transforms an integer value of the ARIS attribute "type of transaction" into an <code>EnumTransactionType</code>
	 */
	public static EnumTransactionType getEnumTransactionType(int transactionType){
		if(transactionType == 3897) return EnumTransactionType.SAP_TRANSACTION;
		if(transactionType == 3898) return EnumTransactionType.PROGRAM;
		if(transactionType == 3899) return EnumTransactionType.WEB_ADDRESS_OR_FILE;
		if(transactionType == 3900) return EnumTransactionType.PREDEFINED_URL_FROM_DIRECTORY;
		if(transactionType == 3901) return EnumTransactionType.PEOPLE_CENTRIC_CRM_APPLICATION;
		if(transactionType == 5841) return EnumTransactionType.WEB_DYNPRO_APPLICATION;
		if(transactionType == 5842) return EnumTransactionType.JAVA_WEB_DYNPRO_APPLICATION;
		if(transactionType == 5840) return EnumTransactionType.BSP_APPLICATION;
		if(transactionType == 5843) return EnumTransactionType.LONG_WEB_ADDRESS_OR_FILE;
	
		// Unknown integers map to SAP_TRANSACTION. As a result, each of the nine listed values
		// converts to the other form and back unchanged.
		return EnumTransactionType.SAP_TRANSACTION;
	}
		
	/**
	 * Each transaction code definition object contains the tCode in its name separated by parentheses like the following examples:<br> 
	 * <code>
	 * VA01 (Create Sales Order)<br> 
	 * ZREPORT (ZREPORT)<br>
	 *</code>
	 * This method returns all transaction code definition objects with matching tCode contained in the transaction objects.  
	 * 
	 * @throws AULException
	 * @throws ASolarException 
	 */
	public static IOID[] getTCodeDefinitionOids(Collection transactions, AState state) throws AULException, ASolarException{
		// The set merges OIDs that several transactions find, so each OID appears once, as judged
		// by IOID equality.
		Set tCodeDefOids = new HashSet();
		
		// The raw collection is cast without a check, so every element must be an ATransaction or
		// the loop throws ClassCastException.
		for(ATransaction currentTransaction : (Collection<ATransaction>)transactions){
			String origin = AARISHelper.getOrigin(state);
			String tCode = currentTransaction.getTCode();
			// limit the length of the search text
			if(tCode != null && tCode.length() > 125){
				tCode = tCode.substring(0, 125);
			}
			
			// The search takes two parameters: the origin from AARISHelper.getOrigin first, and
			// then the code with "*" appended. The search runs as query 13218 inside state's
			// current transaction.
			AUCParam[] tCodeSearchParamArray = new AUCParam[]{
				new AUCParamString(origin),
				new AUCParamString(tCode + "*")
			};
			
			IObjDef[] tCodeDefObjects = state.getUserObjectManager().loadArisObjects(13218, tCodeSearchParamArray, state.getTransaction()).getSearchedObjDefs();
			for(int i = 0; i < tCodeDefObjects.length; i++){
				tCodeDefOids.add(tCodeDefObjects[i].getOID());
			}
		}
		
		// An empty input collection yields an empty array.
		return (IOID[])tCodeDefOids.toArray(new IOID[0]);
	}
}

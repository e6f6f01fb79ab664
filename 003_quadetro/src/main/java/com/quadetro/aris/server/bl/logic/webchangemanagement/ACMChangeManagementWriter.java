/*
 * Writes change-management attributes of one input object in a user object net and keeps a text
 * history of them. updateAttr copies an incoming value onto an existing attribute, and
 * createAttributes creates new attributes from the incoming list. beforeCommit, depending on the
 * reset flag given at construction, either archives all attributes into the history and clears
 * them, or drops a stored deadline the caller no longer sends. The history text is assembled from
 * tagged blocks built by the entry helpers. ACMException passes through unchanged, while other
 * failures are wrapped by ACMExceptionFactory with a numeric code and the GUI locale.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ACMChangeManagementWriter extends ACMAttributeWriter implements
		IClassIDConstants {

	/**
	 * Fixed at construction; when true, beforeCommit archives the attributes into the history and
	 * deletes the rest, otherwise it only removes a deadline that is no longer sent.
	 */
	private boolean m_bResetAttributes;
	/**
	 * Fixed line separator for the history text, independent of the server's platform default.
	 */
	private static final String CRLF = "\r\n";

	public ACMChangeManagementWriter(IUserObjectManager userObjectManager, IOID oid, int[] iArrLocales, ACMAttrDef[] attrDef, boolean bResetAttributes) {
		super(userObjectManager, oid, iArrLocales, attrDef);
		m_bResetAttributes = bResetAttributes;
	}

	/**
	 * Dispatches on the incoming attribute type and casts both sides to the matching value kind,
	 * e.g. type 1424 takes its date from ACMAttrDateDef; types outside the listed cases are left
	 * untouched, and a failed cast or write becomes error 1028.
	 */
	protected void updateAttr(ACMAttrDef attrDefInfo, IAttrDef newAttrDef) throws ACMException {
		try {
			switch(attrDefInfo.getAttrType()) {
			
				case 1422:
				case 1423: 
					((IAttrLongDef)newAttrDef).setInt(((ACMAttrIntDef)attrDefInfo).getValue());							
					break;		
		
				case 1424:
					((IAttrDateDef)newAttrDef).setDate(((ACMAttrDateDef)attrDefInfo).getDate());					
					break;

				case 1425:
				case 1426:					
				case 1427:
				case 1429: 
					((IAttrTextDef)newAttrDef).setText(((ACMAttrTextDef)attrDefInfo).getTextValue());
					break;									
			}
		}
		catch (Exception ex) {
			throw ACMExceptionFactory.createException(1028, ex, getGUILocale());			
		}
	}
	
	/**
	 * Resolves the input object's attribute holder once, then creates each list entry in the
	 * language named by that entry's own language OID; the first failure ends the loop, so later
	 * entries are not created.
	 */
	protected void createAttributes(IUserObjectNet net, ArrayList attrArr) throws ACMException {
	    IAttrDefObject attrDefObject = getAttrDefObject(net, getInputOID());
		for(int i=0; i<attrArr.size(); i++) {
			try {
				ACMAttrDef attrDefInfo = (ACMAttrDef) attrArr.get(i);				
				ILanguage lang = getLanguage(net, attrDefInfo.getLanguageOID());				
				createAttr(attrDefObject, lang, attrDefInfo);	
			}	
			catch (ACMException ex) {
				throw ex;
			}
			catch (Exception ex) {
				throw ACMExceptionFactory.createException(1036, ex, getGUILocale());						
			}
		}
	}
	
	protected void beforeCommit(IUserObjectNet net) throws ACMException{
		if (resetAttributes()){
			try{
				// Must run before the deletion below, because the history entry is built from the
				// attribute values still present.
				createHistory(net);		
				IAttrDef[] deletableAttributes = getAttrDefs(net, getInputOID());
				// every attribute except the history (1472) is removed
				for (int i = 0; i < deletableAttributes.length; i++) {	
					if(deletableAttributes[i].getAttrTypeNum() != 1472){
						deletableAttributes[i].delete();		
					}
				}
			}
			catch (ACMException ex) {
				throw ex;
			}
			catch (Exception ex) {
				throw ACMExceptionFactory.createException(1037, ex, getGUILocale());						
			}
		}
		else {
			try{
				// Without reset, a stored deadline (1424) is deleted only when the incoming
				// attribute set carries no deadline, so a deadline sent by the caller is kept.
				IAttrDef deadLineAttribute = getDeadLineAttribute(net);			
				if (!isDeadLineStillMaintained() && deadLineAttribute != null) {
					deadLineAttribute.delete();
				}
			}
			catch (ACMException ex) {
				throw ex;
			}
			catch (AULException ex) {
				throw ACMExceptionFactory.createException(1037, ex, getGUILocale());						
			}
		}
	}
	
	/**
	 * True as soon as any incoming attribute has type 1424; an empty input array gives false.
	 */
	private boolean isDeadLineStillMaintained(){
		boolean deadLineSent = false;
		
		ACMAttrDef[] attrDefs = getInputAttrDefs();
		for (int i = 0; i < attrDefs.length; i++) {
			if(attrDefs[i].getAttrType() == 1424){
				deadLineSent = true;
				break;
			}			
		}		
		return deadLineSent;
	}	
	
	/**
	 * Returns the first stored attribute of type 1424 found on the object, or null when there is
	 * none.
	 */
	private IAttrDef getDeadLineAttribute(IUserObjectNet net) throws ACMException{
		try{
			IAttrDef deadLineAttribute = null;
			IAttrDefObject attrDefObject = getAttrDefObject(net, getInputOID());
			IAttrDef[] attrDefs = attrDefObject.getAttrDefs();
			for (int i = 0; i < attrDefs.length; i++) {
				if(attrDefs[i].getAttrTypeNum() == 1424){
					deadLineAttribute = attrDefs[i];
					break;
				}
			}
			return deadLineAttribute;			
		}
		catch (ACMException ex) {
			throw ex;
		}
		catch (AULException ex) {
			throw ACMExceptionFactory.createException(1037, ex, getGUILocale());						
		}
	}
	
	/**
	 * Adds one history entry per item of kind 60010 whose isLanguage() is true, each built from
	 * that language's attribute values.
	 */
	private void createHistory(IUserObjectNet net) throws ACMException {
		try{
			IAttrDefObject attrDefObject = getAttrDefObject(net, getInputOID());
	    	 IArisObject[] languages =  net.getArisItemKind(60010);
	    	 for(int i=0; i<languages.length; i++){ 	   		 
	   			 ILanguage lang = (ILanguage)languages[i];
	   			 if(lang.isLanguage()){
	   				 addHistoryEntry(attrDefObject, lang);
	   			 }
	         }
		}
		catch (ACMException ex) {
			throw ex;
		}
		catch (Exception e) {
			throw ACMExceptionFactory.createException(1038, e, getGUILocale());			
		}
	}
	
	/**
	 * Creates the history attribute (1472) for this language when it is absent; an existing one is
	 * locked before its text is rewritten. Any non-ACM failure becomes error 1033.
	 */
	private void addHistoryEntry(IAttrDefObject attrDefObject, ILanguage lang) throws ACMException {
		try{	
			String newHistoryEntry = createNewHistoryEntry(attrDefObject, lang);
			IAttrTextDef historyDef = (IAttrTextDef) attrDefObject.getAttrDef(1472, lang, false);
			if (historyDef == null)
				attrDefObject.createAttrTextDef(1472, lang, newHistoryEntry, true);
			else {
				lockUpdateAttribute(historyDef);			
				// newest entry goes in front of the existing history
				historyDef.setText(newHistoryEntry + historyDef.getText());
			}
		}
		catch (ACMException ex) {
			throw ex;
		}
		catch (Exception e) {
			throw ACMExceptionFactory.createException(1033, getGUILocale());
		}
	}

	/**
	 * Builds one entry: a dashed separator, the user name with a short date, then one tagged block
	 * per attribute in the fixed order 1427, 1425, 1429, 1423, status 1422, 1426 and deadline
	 * 1424, closed by two CRLFs.
	 */
	private String createNewHistoryEntry(IAttrDefObject attrDefObject, ILanguage lang) throws ACMException {
		try{
			String str = "-----------------------------------" + CRLF;
			str += getUserName() + "  ( " + getDateFormatString(lang)+ " )"+ CRLF + CRLF;		
						
			str += getAttrTextDefEntry(attrDefObject, lang, 1427);
			str += getAttrTextDefEntry(attrDefObject, lang, 1425);
			
			str += getAttrTextDefEntry(attrDefObject, lang, 1429);
			
			str += getAttrLongDefEntry(attrDefObject, lang, 1423);
			
			str += getStatusEntry(attrDefObject, lang);
			
			str += getAttrTextDefEntry(attrDefObject, lang, 1426);	
			str += getDeadLineEntry(attrDefObject, lang);
			str += CRLF + CRLF;
			return str;
		}
		catch (ACMException ex) {
			throw ex;
		}
		catch (Exception e) {
			throw ACMExceptionFactory.createException(1032, e, getGUILocale());			
		}
	}

	/**
	 * Emits the tag, a CRLF, the text if the attribute exists, then two CRLFs; type 1425 with text
	 * "x" gives "<1425>\r\nx\r\n\r\n", and a missing attribute still leaves "<1425>\r\n\r\n\r\n".
	 */
	private String getAttrTextDefEntry(IAttrDefObject attrDefObject, ILanguage lang, int attrType) throws ACMException  {
		try{
			String sAttrTextDef = "";
		
			IAttrTextDef def = (IAttrTextDef) attrDefObject.getAttrDef(attrType, lang, false);
			sAttrTextDef = getMetaTag(attrType) + CRLF;
			if (def != null) 
				sAttrTextDef += def.getText() ;
			sAttrTextDef += CRLF + CRLF;
		
			return sAttrTextDef;
		}
		catch (Exception e) {
			throw ACMExceptionFactory.createException(1034, e, getGUILocale());			
		}		
	}
	
	/**
	 * Unlike the text variant, the CRLF after the tag is added only together with a value: 1423
	 * holding 5 gives "<1423>\r\n5\r\n\r\n", a missing one gives "<1423>\r\n\r\n".
	 */
	private String getAttrLongDefEntry(IAttrDefObject attrDefObject, ILanguage lang, int attrType) throws ACMException  {
		try{
			String sAttrTextDef = "";
		
			IAttrLongDef def = (IAttrLongDef) attrDefObject.getAttrDef(attrType, lang, false);
			sAttrTextDef = getMetaTag(attrType);
			
			if (def != null) 
				sAttrTextDef += CRLF + def.getInt();
			
			sAttrTextDef += CRLF + CRLF;		
			return sAttrTextDef;
		}
		catch (Exception e) {
			throw ACMExceptionFactory.createException(1035, e, getGUILocale());			
		}		
	}
	
	/**
	 * Reads the status (1422) in the given language; a stored value of 3 gives
	 * "<1422>\r\n<1422|3>\r\n\r\n".
	 */
	private String getStatusEntry(IAttrDefObject attrDefObject, ILanguage lang) throws ACMException  {
		try{
			String sAttrTextDef = "";
		
			IAttrLongDef def = (IAttrLongDef) attrDefObject.getAttrDef(1422, lang, false);		
			sAttrTextDef = getMetaTag(1422);
			
			// status value is written as <type|value>
			if (def != null) 
				sAttrTextDef += CRLF + "<" + 1422 + "|" + def.getInt() + ">";
			
			sAttrTextDef += CRLF + CRLF;		
			return sAttrTextDef;
		}
		catch (Exception e) {
			throw ACMExceptionFactory.createException(1035, e, getGUILocale());			
		}		
	}
	
	/**
	 * Same layout as the long variant, with the date rendered by dateToString in the short style.
	 */
	private String getDeadLineEntry(IAttrDefObject attrDefObject, ILanguage lang) throws ACMException  {	
		try{
			String sAttrTextDef = "";
		
			IAttrDateDef def = (IAttrDateDef) attrDefObject.getAttrDef(1424, lang, false);		
			sAttrTextDef = getMetaTag(1424);
			
			if (def != null){
				Date dateValue = def.getDate();
				sAttrTextDef += CRLF + dateToString(dateValue);			
			}
			sAttrTextDef += CRLF + CRLF;		
			return sAttrTextDef;
		}
		catch (Exception e) {
			throw ACMExceptionFactory.createException(1035, e, getGUILocale());			
		}
	}
	
	/**
	 * A null stored date is rendered as the current date rather than omitted.
	 */
	private String dateToString(Date dateValue) {	
		Date date = dateValue != null ? dateValue : new Date();
		DateFormat df = getDateInstance();
		return df.format(date);
	}
	
	private DateFormat getDateInstance() {		
		// Falls back to the JVM default locale when no GUI locale is set; the time zone is set to
		// AConvertor's standard zone, so the printed day does not depend on the server's own zone.
		DateFormat df = getGUILocale() == null ?  DateFormat.getDateInstance(DateFormat.SHORT) : DateFormat.getDateInstance(DateFormat.SHORT, getGUILocale());	
		df.setTimeZone(AConvertor.getStdTimeZone());		
		return df;
	}
	
	/**
	 * Wraps a type number in angle brackets, e.g. 1426 becomes "<1426>".
	 */
	private String getMetaTag(int type){
		return "<" + type + ">";
	}
	
	/**
	 * Mirrors updateAttr's type dispatch but creates a new attribute of the matching kind in lang;
	 * unlisted types create nothing, and errors map to 1028.
	 */
	private void createAttr(IAttrDefObject attrDefObject, ILanguage lang,	ACMAttrDef attrDefInfo) throws ACMException {	
		try {
			switch(attrDefInfo.getAttrType()) {		
					case 1422:		
					case 1423: 
						 ACMAttrIntDef intDef = (ACMAttrIntDef)attrDefInfo;						
						 attrDefObject.createAttrLongDef(intDef.getAttrType(), lang, intDef.getValue(), true);
						 break;		
			
					case 1424:				
						 ACMAttrDateDef attrDate = (ACMAttrDateDef)attrDefInfo;							
						 attrDefObject.createAttrDateDef(attrDate.getAttrType(), lang, attrDate.getDate(), true);
						 break;
	
					case 1425:
					case 1426:					
					case 1427:
					case 1429: 						
						 ACMAttrTextDef attrText = (ACMAttrTextDef)attrDefInfo;					
						 attrDefObject.createAttrTextDef(attrText.getAttrType(), lang, attrText.getTextValue(), true);
						 break;									
				}
			} catch (Exception ex) {
				throw ACMExceptionFactory.createException(1028, ex, getGUILocale());
			}	
	}

	private boolean resetAttributes() {
		return m_bResetAttributes;
	}

}

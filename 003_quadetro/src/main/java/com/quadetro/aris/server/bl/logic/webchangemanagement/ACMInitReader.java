/*
 * Collects what a change-management client needs at start: the selectable statuses, all user
 * names, whether the current user holds function privilege 1453, and the language-independent
 * language OID. The use case 8011 is run with the current user's OID as its parameter, and execute
 * fills the four fields in that order. The getters return null or false until it has run, and a
 * failure leaves the later fields unset.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

public class ACMInitReader extends AExecuter {

	private IOID m_LanguageIndependantId;
	private ACMStatusInformation[] m_StatusList;
	private String[] m_UserList;
	private boolean m_hasChangeManagementPermission;
	
	public ACMInitReader(IUserObjectManager userObjectManager) {
		super(userObjectManager);
	}
	
	public ACMStatusInformation[] getStatusInfo(){
		return m_StatusList;
	}
	
	public String[] getUserNames(){
		return m_UserList;
	}	

	public boolean hasChangeManagementPermission (){
		return m_hasChangeManagementPermission;
	}	
	
	public IOID getLanguageIndpendantId(){
		return m_LanguageIndependantId;
	}
	
	protected void execute(IUserObjectNet net) throws AException {		
		// The status list depends on both the GUI locale and the manager's OEM profile.
		m_StatusList = ACMMethodInfo.getStatusInfos(getGUILocale(), net.getManager().getOEMProfile());
		m_UserList = getUserNames(net);
		m_hasChangeManagementPermission = hasChangeManagementPermission(net);
		m_LanguageIndependantId = getIndependantLanguageOID(net);
	}

	protected int getTransactionType() {
		return 2;
	}

	protected AUCParam[] getParams() throws AException {
		return new AUCParam[] { new AUCParamOID(getUserObjectManager().getCurrentUserOID())};
	}

	protected int getUseCaseID() throws ACMException {
		return 8011;
	}
	
	private boolean hasChangeManagementPermission(IUserObjectNet net) throws ACMException {
		return hasFunctionPrivilege(net, 1453);
	}
	
	/**
	 * Looks the current user up in the net; any failure, including an object that is not an IUser,
	 * is wrapped as error 1030.
	 */
	private boolean hasFunctionPrivilege(IUserObjectNet net, int functionId) throws ACMException{
		try {
			IUser user = (IUser)net.getArisObject(net.getManager().getCurrentUserOID());
			 return user.hasFunctionPrivilege(functionId);
		}
		catch(Exception e){
			throw ACMExceptionFactory.createException(1030, e, getGUILocale());
		}
	}

	private IOID getIndependantLanguageOID(IUserObjectNet net) throws ACMException {
		try {
			return net.getManager().getIndependantLanguage();
		}
		catch(Exception e){
			throw ACMExceptionFactory.createException(1030, e, getGUILocale());
		}
	}	
	
	/**
	 * Builds one name per item of kind 10006, read from attribute 1000 in the language-independent
	 * language. A missing attribute or null text yields "", so the array has no null entries and
	 * its length matches the user count. Errors are wrapped as 1049 without a locale.
	 */
	private String[] getUserNames(IUserObjectNet net) throws ACMException{
		 try {
			 IArisObject usersArr[] = net.getArisItemKind(10006);
			 String[] userNames = new String[usersArr.length];
			 for(int i=0; i<usersArr.length; i++){
			 	userNames[i] = "";
			    IUser user = (IUser)usersArr[i];  	 
			    IAttrDef def = user.getAttrDef(1000,
			    		(ILanguage)net.getArisObject(getIndependantLanguageOID(net)));  
			    if(def != null){
			    	IAttrTextDef textDef = (IAttrTextDef)def;
				    userNames[i] = textDef.getText() == null ? "" : textDef.getText();			   
			    }	    				    
			 }
			 return userNames;
		}
		catch (Exception e) {			
			throw ACMExceptionFactory.createException(1049, e, null);
		}		
	}	
}

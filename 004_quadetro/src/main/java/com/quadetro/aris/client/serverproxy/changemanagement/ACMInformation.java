package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo;

import java.util.TreeSet;

/**
 * Helper class for ACMChangeManagementModel
 * Holds status, user and permission information for the client.
 */
class ACMInformation {
	
	/** Available states */
	private VCMStatusInfo[] m_StatusInfoList;
	/** Names of the users */
	private String[] m_UserList;
	/** Permission to change? */
	private boolean m_bPermission;
	/** Id of the language independent attributes */
	private AID m_LanguageIndependantId;
	
	
	/**
	 * Constructor
	 * @param statusInfoArr	Information about status-strings
	 * @param userList	Information about responsibles
	 * @param permission	Permission to change?
	 * @param languageIndependentId	Id of the language independent attributes
	 */
	ACMInformation(VCMStatusInfo[] statusInfoArr, String[] userList, boolean permission, AID languageIndependentId){
		m_StatusInfoList = statusInfoArr;
		m_UserList = userList;
		m_bPermission = permission;
		m_LanguageIndependantId = languageIndependentId;
	}
	
	/**
	 * Getter for the sorted status names
	 * 
	 * @return sorted status names
	 */
	String[] getStatusStrings(){
	    // sort the names
	    TreeSet sortedSet = new TreeSet();
	    // Names sort in natural String order, which is case-sensitive: Open, closed, Done give
	    // Done, Open, closed.
	    for( int i = 0; i < m_StatusInfoList.length; i++ )
	        sortedSet.add( m_StatusInfoList[i].m_sName );
	
	    // get the sorted names..
	    String[] sortedNames = new String[sortedSet.size()];
	    sortedSet.toArray( sortedNames );
	    return sortedNames;
	}
	
	/**
	 * Getter-method: Language independant ID-object
	 * @return	m_LanguageIndependantId
	 */
	AID getLanguageIndependantId(){
		return m_LanguageIndependantId;
	}
	
	/**
	 * Get the name of a state-number
	 * 
	 * @param	the status-number
	 * @return  The name of a state, or null if status not found
	 */
	String getStatusString(int statusInt){
		// The first entry with this number wins.
		for(int i = 0; i< m_StatusInfoList.length; i++){
			if(m_StatusInfoList[i].m_lNumber == statusInt)
				return m_StatusInfoList[i].m_sName;
		}
		return null;
	}
	
	
	/**
	 * Getter-method for the numeric state
	 * @param name name of the state
	 * @return numerical representation of the state or 0 if not found
	 */
	int getStatusInt(String name){
		// Returns 0 when no name matches, which reads the same as a real status numbered 0; a null
		// name never matches.
		for(int i = 0; i< m_StatusInfoList.length; i++){
			if(m_StatusInfoList[i].m_sName.equals(name))
				return m_StatusInfoList[i].m_lNumber;
		}
		return 0;
	}
	
	/**
	 * Get the names of the users
	 * @return 	the user names
	 */
	String[] getUserNames(){
		// The stored array is handed out as is, so callers see the same entries.
		return m_UserList;
	}
	
	
	/**
	 * Getter for permission-attribute
	 * @return	Has write permission?
	 */
	boolean hasChangeManagementPermission(){
		return m_bPermission;
	}
	
}

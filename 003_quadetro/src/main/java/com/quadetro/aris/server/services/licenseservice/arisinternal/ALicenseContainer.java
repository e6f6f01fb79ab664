/*
 * Counts licenses in use against a fixed maximum and records which client holds which stripped key
 * in a client-key tuple container. addLicense raises the count only the first time a client ID
 * appears, and only when the key must be counted. removeLicense lowers the count once the client's
 * last tuple is gone. Whether a key counts depends on the license-count plugin for the client's
 * OEM profile and on the original key not starting with "INTERNAL".
 */
package com.quadetro.aris.server.services.licenseservice.arisinternal;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.plugins.licenseadminplugin.ILicenseCount;
import com.quadetro.aris.server.services.licenseservice.common.AClientInfo;
import com.quadetro.aris.server.services.licenseservice.common.ALicenseError;

import java.util.logging.Level;
import java.util.logging.Logger;

final class ALicenseContainer {

	private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.server.trace");

	protected AClientKeyTupleContainer m_Client2Key;
	/**
	 * Upper bound checked by canAddLicense; with a maximum of 5 and 5 in use, the next counted add
	 * throws.
	 */
	protected int m_MaxLicenseCnt;
	protected int m_CurrentLicenseCnt;


	public ALicenseContainer (int maxLicenseCnt) {
		m_MaxLicenseCnt = maxLicenseCnt;
		m_Client2Key = new AClientKeyTupleContainer();
	}
		
 	public int getCurrentLicenseCnt () {
		return m_CurrentLicenseCnt;
	}
	
	public void resetCurrentLicenseCnt () {
		m_CurrentLicenseCnt = 0;
	}
	
	public int getMaxLicenseCnt () { 
		return m_MaxLicenseCnt; 
	}
	
	public boolean containsLicenseForDifferentClient (AClientInfo clientInfo) {
		IGUID idClient = clientInfo.getClientID();
		ALicenseKey licenseKey = clientInfo.getKey();
		
		// Compares the part of each stored stripped key before the first dash with the client's
		// license number. A match counts only for a different client ID, and only when the
		// requesting client's own key must be counted.
		for(AClientIDLicenseKeyTuple cKeyTdle : m_Client2Key.getClientKeyTuples() ) {
			if(isLicenseNumberEqual(getLicenseNumberFromStrippedKey(cKeyTdle.getsLicenseKey()), licenseKey.getLicenseNumber())) {
				if(!cKeyTdle.getClientID().equals(idClient) )
					if( mustCountLicenseKey(clientInfo))
						return true;
			}
		}
		
		return false; 
	}

	/** 
	 * Compares two license numbers.
	 *
	 * @param licenseNumber the first license number
	 * @param licenseNumber2 the license number to compare to
	 * @return true if both license numbers are equal
	 */
	private boolean isLicenseNumberEqual(String licenseNumber, String licenseNumber2) {
		return licenseNumber.compareTo(licenseNumber2) == 0;
	} 
	
	// the license number is the part of the stripped key before the first "-"
	private String getLicenseNumberFromStrippedKey(String sKey) {
		int idx = sKey.indexOf("-");
		// Precondition: the key holds a dash; with none, indexOf gives -1 and substring throws
		// StringIndexOutOfBoundsException.
		return sKey.substring(0, idx);
	}

	
	public void addLicense (AClientInfo clientInfo) throws ALicenseError.exNoMoreLicenses {
		IGUID idClient = clientInfo.getClientID();
		String sKey = clientInfo.getLicenseKey();
        
		// A client ID already present is passed to addClientKeyTuple again but is not counted a
		// second time.
		if( !m_Client2Key.containsClient(clientInfo.getClientID()) ) {
			if(mustCountLicenseKey(clientInfo)) {
				// Throws before the increment, so a refused client leaves both the count and the
				// tuple container unchanged.
				canAddLicense();
				m_CurrentLicenseCnt++;

				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("added license(" + idClient + "#" + sKey + ")");
				}
			}
		}
		
		// Runs for uncounted clients too, so they still take part in the uniqueness check.
		m_Client2Key.addClientKeyTuple(idClient, sKey); 
	}
	
	// counts only if the plugin for the client's OEM profile requires it
	// and the original license key is not an "INTERNAL" one
	private boolean mustCountLicenseKey( AClientInfo clientInfo ) {
		String oemProfileStr = clientInfo.getClientOEMProfile(); 
		AOEMProfile oemProfile = AOEMProfile.createProfile(oemProfileStr);

		ILicenseCount licenseCount = AServerRuntime.theInstance()
				.getPluginManager()
				.getPlugin(ILicenseCount.class, oemProfile);
		// A plugin answering false, such as AOracleLicenseCount, turns counting off for the whole
		// profile.
		if(!licenseCount.mustLicenseBeUsedForOEMProfile()) {
			return false;
		}
		
		String sKey = clientInfo.getOrgLicenseKey();
		if(sKey.startsWith("INTERNAL"))
			return false;
		
		return true;
	}

	protected void canAddLicense () throws ALicenseError.exNoMoreLicenses {
		// Example: with a maximum of 10, a count of 10 gives 11 > 10 and throws, while a count of
		// 9 passes.
		if (getCurrentLicenseCnt() + 1 > m_MaxLicenseCnt)
			throw new ALicenseError.exNoMoreLicenses(m_MaxLicenseCnt);
	}


    
	public void removeLicense (AClientInfo clientInfo) {
		IGUID idClient = clientInfo.getClientID();
		String sKey = clientInfo.getLicenseKey();
		m_Client2Key.removeClient(idClient,sKey);
		
		// Mirrors the first-add rule, so the count falls only after the client's last tuple is
		// gone.
		if( !m_Client2Key.containsClient(idClient) ) {
			if(mustCountLicenseKey(clientInfo)) {
				m_CurrentLicenseCnt --;

				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.finest("removed license(" + idClient + "#" + sKey + ")");
				}

		        ADebug.Assert(m_CurrentLicenseCnt >= 0);
			}
		}				
	}
	
	
	
}

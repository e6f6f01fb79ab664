/*
 * Holds the data a client presents when it asks for a license, and parses the license key once in
 * the constructor. The license service uses the client ID as the identity and the original key to
 * tell internal keys from standard ones. It stores the stripped key taken from the parsed form,
 * and uses the OEM profile to pick the license-count plugin.
 */
package com.quadetro.aris.server.services.licenseservice.common;

import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;
import java.util.Locale;

public final class AClientInfo implements Serializable {
	
	private IGUID m_ClientID;

	private String m_IPAddr;
	private String m_HostName;
	private String m_User;
	private java.util.Locale m_GUILocale;
	private String m_LicenseKey;
	
	private String m_ClientOEMProfile;
	private String m_ClientText;
	private long   m_ClientTimeZone;
	private AClientType m_ClientType;
	
	private String m_clientVersion;

	// a parsed wrapper around the license key that simplifies its treatment...
	private ALicenseKey m_Key;
	
	public AClientInfo (IGUID clientID, String clientText, long clientTimeZone, Locale guiLocale, 
			String hostName, String ipAddr, String licenseKey,
			String clientOEMProfile, String clientUser, AClientType myType, String clientVersion) {
		
		m_ClientID = clientID;
		m_ClientText = clientText;
		m_ClientTimeZone = clientTimeZone; 
		m_GUILocale  = guiLocale;
		m_HostName   = hostName;
		m_IPAddr     = ipAddr;
		m_LicenseKey = licenseKey;
		m_ClientOEMProfile = clientOEMProfile;
		m_User = clientUser;
		m_ClientType = myType;
		m_clientVersion = clientVersion;
		// Parsed once here, so getKey and getLicenseKey share one ALicenseKey built from the
		// original string.
		m_Key = new ALicenseKey(m_LicenseKey);
	}

	public IGUID getClientID () { return m_ClientID; }
	public String getClientText() { return m_ClientText; }
	public long   getClientTimeZone() { return m_ClientTimeZone; } 
	public Locale getGUILocale() { return m_GUILocale; }

	public String getHostName() { return m_HostName; }
	public String getIPAddr() { return m_IPAddr; }
	/**
	 * Returns the stripped form, unlike getOrgLicenseKey, which returns the string exactly as it
	 * was passed in.
	 */
	public String getLicenseKey() { return m_Key.getStrippedKey(); }
	public String getOrgLicenseKey() { return m_LicenseKey; }
	public ALicenseKey getKey() { return m_Key; }
	public String getClientOEMProfile() { return m_ClientOEMProfile; }
	public String getUser() { return m_User; }
	public AClientType getClientType() { return m_ClientType; }
	public String getClientVersion() { return m_clientVersion; }
	
	/**
	 * Joins ID, host, IP, stripped key and user, each followed by a semicolon; locale, type, OEM
	 * profile and version are left out.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(getClientID()).append(';');
		sb.append(getHostName()).append(';');
		sb.append(getIPAddr()).append(';');
		sb.append(getLicenseKey()).append(';');
		sb.append(getUser()).append(';');
		
		return sb.toString();
	}
}

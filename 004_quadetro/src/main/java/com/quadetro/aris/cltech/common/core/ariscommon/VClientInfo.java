/*
 * Serializable record describing a connecting client: its id, network address and host, user, GUI
 * locale and time zone as ints, license key, client type, free text, version strings and the list
 * of required component versions. All fields are public and are set only by the full constructor
 * or by direct assignment.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <P>
 * Struct generated from IDL struct"VClientInfo".
 * </P>
 * 
 * @see com.quadetro.aris.cltech.common.core.ariscommon.VClientInfoHolder
 */
public class VClientInfo implements Serializable, ICLObject {
	static final long serialVersionUID = -6138392352452309903L;

	/**
	 * Leaves every reference field null, including m_RequiredComponents, and both int fields zero.
	 */
	public VClientInfo() {
	}

	/**
	 * Assigns each argument to the field of the same name; the VComponentVersion array and the
	 * VCommonGUID are stored by reference, so later changes by the caller show through this
	 * record.
	 */
	public VClientInfo(VCommonGUID m_ClientID, String m_IPAddr,
			String m_HostName, String m_User, int m_GUILocale,
			String m_LicenseKey, eClientType m_ClientType,
			String m_ClientText,
			VComponentVersion[] m_RequiredComponents,
			int m_ClientTimeZone, String m_ClientVersion,
			String m_ClientOEMProfile) {
		this.m_ClientID = m_ClientID;
		this.m_IPAddr = m_IPAddr;
		this.m_HostName = m_HostName;
		this.m_User = m_User;
		this.m_GUILocale = m_GUILocale;
		this.m_LicenseKey = m_LicenseKey;
		this.m_ClientType = m_ClientType;
		this.m_ClientText = m_ClientText;
		this.m_RequiredComponents = m_RequiredComponents;
		this.m_ClientTimeZone = m_ClientTimeZone;
		this.m_ClientVersion = m_ClientVersion;
		this.m_ClientOEMProfile = m_ClientOEMProfile;
	}

	/**
	 *	Element m_ClientID.
	 */
	public VCommonGUID m_ClientID;

	/**
	 *	Element m_IPAddr.
	 */
	public String m_IPAddr;

	/*
	 *	Element m_HostName.
	 */
	public String m_HostName;

	/**
	 *	Element m_User.
	 */
	public String m_User;

	/**
	 *	Element m_GUILocale.
	 */
	public int m_GUILocale;

	/**
	 *	Element m_LicenseKey.
	 */
	public String m_LicenseKey;

	/**
	 *	Element m_ClientType.
	 */
	public eClientType m_ClientType;

	/**
	 *	Element m_ClientText.
	 */
	public String m_ClientText;

	/**
	 *	Element m_RequiredComponents.
	 */
	public VComponentVersion[] m_RequiredComponents;

	/**
	 *	Element m_ClientTimeZone.
	 */
	public int m_ClientTimeZone;

	/**
	 *	Element m_ClientVersion.
	 */
	public String m_ClientVersion;

	/**
	 *	Element m_ClientOEMProfile.
	 */
	public String m_ClientOEMProfile;

	/**
	 * Constant IDL-style type id for this record type.
	 */
	public String _getCLID() {
		return "IDL:ariscommon/VClientInfo:1.0";
	}

}

package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Struct class for :  SolarTCEProjectNodeInfo
 */
public final class SolarTCEProjectNodeInfo implements IDLEntity {

	/** type id */
	private final static String _ob_id = "IDL:solar/SolarTCEProjectNodeInfo:1.0";
	
	/** the SAP id */
	public java.lang.String  m_sSapId;
	/** the origin */
	public java.lang.String  m_sOrigin;

	/** Default constructor */
	public SolarTCEProjectNodeInfo() {
	}

	/** Constructor for members initialization */
	public SolarTCEProjectNodeInfo(
		java.lang.String _m_sSapId,
		java.lang.String _m_sOrigin
	) {
		// Both strings are stored as given, with no check. The default constructor leaves them
		// null.
		m_sSapId = _m_sSapId;
		m_sOrigin = _m_sOrigin;
	}

}

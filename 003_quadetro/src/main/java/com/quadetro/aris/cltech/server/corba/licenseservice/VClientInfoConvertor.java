/*
 * Copies a client-info record between the CORBA struct of this package and the core
 * license-service class of the same name, in either direction. The single-object overloads build a
 * new object and copy each field across. The array overloads call the single-object overloads once
 * per element. The two-dimensional overloads call the one-dimensional overloads once per row.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

/** Convertor for VClientInfo. */
public class VClientInfoConvertor {
	
	/** Converts the CORBA type into the equivalent core type. */
	public static com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo convert(VClientInfo i) {
		// A null input gives null, not an empty object, so callers must still check the result.
		if (i == null) return null;
		com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo out = new com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo();
		out.m_ClientID = i.m_ClientID;
		out.m_IPAddr = i.m_IPAddr;
		out.m_HostName = i.m_HostName;
		out.m_User = i.m_User;
		out.m_GUILocale = i.m_GUILocale;
		out.m_LicenseKey = i.m_LicenseKey;
		out.m_ClientOEMProfile = i.m_ClientOEMProfile;
		out.m_ClientText = i.m_ClientText;
		out.m_ClientTimeZone = i.m_ClientTimeZone;
		// Client type is the one field passed through ClientTypeConvertor; every other field is
		// assigned directly.
		out.m_ClientType = ClientTypeConvertor.convert(i.m_ClientType);
		out.m_ClientVersion = i.m_ClientVersion;
		return out;
	}

	/** Converts the core type into the equivalent CORBA type. */
	public static VClientInfo convert(com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo i) {
		if (i == null) return null;
		VClientInfo out = new VClientInfo();
		out.m_ClientID = i.m_ClientID;
		out.m_IPAddr = i.m_IPAddr;
		out.m_HostName = i.m_HostName;
		out.m_User = i.m_User;
		out.m_GUILocale = i.m_GUILocale;
		out.m_LicenseKey = i.m_LicenseKey;
		out.m_ClientOEMProfile = i.m_ClientOEMProfile;
		out.m_ClientText = i.m_ClientText;
		out.m_ClientTimeZone = i.m_ClientTimeZone;
		// This mirrors the other direction, so a field added to one overload must also be added
		// here.
		out.m_ClientType = ClientTypeConvertor.convert(i.m_ClientType);
		out.m_ClientVersion = i.m_ClientVersion;
		return out;
	}

	/** Converts the CORBA type into the equivalent core type. */
	public static com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo[] convert(VClientInfo[] i) {
		// A null array becomes a zero-length array, unlike the single-object overload. Null
		// elements stay null, because convert(null) returns null; for example, {a, null} becomes
		// {convert(a), null}.
		if (i == null) return new com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo[0];
		com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo[] out = new com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo[i.length];
		for (int j=0; j<i.length; j++) out[j] = convert(i[j]);
		return out;
	}

	/** Converts the CORBA type into the equivalent core type. */
	public static com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo[][] convert(VClientInfo[][] i) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row
		// rather than null; for example, {null, {x}} becomes {[], {convert(x)}}.
		if (i == null) return new com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo[0][];
		com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo[][] out = new com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo[i.length][];
		for (int j=0; j<i.length; j++) out[j] = convert(i[j]);
		return out;
	}

	/** Converts the core type into the equivalent CORBA type. */
	public static VClientInfo[] convert(com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo[] i) {
		// A null array also becomes a zero-length array in this direction.
		if (i == null) return new VClientInfo[0];
		VClientInfo[] out = new VClientInfo[i.length];
		for (int j=0; j<i.length; j++) out[j] = convert(i[j]);
		return out;
	}

	/** Converts the core type into the equivalent CORBA type. */
	public static VClientInfo[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo[][] i) {
		if (i == null) return new VClientInfo[0][];
		VClientInfo[][] out = new VClientInfo[i.length][];
		for (int j=0; j<i.length; j++) out[j] = convert(i[j]);
		return out;
	}

}

/*
 * Maps client info structs between the corba and core packages field by field, in both directions,
 * for single values and for one- and two-dimensional arrays. Strings and ints are copied by
 * assignment, while the id, the client type and the required components are each passed to their
 * own convertor. The array forms delegate element by element to the single or one-dimensional
 * overload.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VClientInfoConvertor {
	/**
	 * A null input gives null. Nested values go through VCommonGUIDConvertor, eClientTypeConvertor
	 * and VComponentVersionConvertor, so their null rules apply; strings are immutable, so sharing
	 * them between the two structs cannot leak changes.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo convert(com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo vObject)
	{
		if (vObject == null)
			return null;
		com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo cObject =
			new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo();
		cObject.m_ClientID = com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDConvertor.convert(vObject.m_ClientID);
		cObject.m_IPAddr = vObject.m_IPAddr;
		cObject.m_HostName = vObject.m_HostName;
		cObject.m_User = vObject.m_User;
		// m_GUILocale and m_ClientTimeZone are plain ints and are copied by value.
		cObject.m_GUILocale = vObject.m_GUILocale;
		cObject.m_LicenseKey = vObject.m_LicenseKey;
		cObject.m_ClientType = com.quadetro.aris.cltech.common.corba.ariscommon.eClientTypeConvertor.convert(vObject.m_ClientType);
		cObject.m_ClientText = vObject.m_ClientText;
		// Converted as a whole array by VComponentVersionConvertor rather than element by element
		// here.
		cObject.m_RequiredComponents = com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersionConvertor.convert(vObject.m_RequiredComponents);
		cObject.m_ClientTimeZone = vObject.m_ClientTimeZone;
		cObject.m_ClientVersion = vObject.m_ClientVersion;
		cObject.m_ClientOEMProfile = vObject.m_ClientOEMProfile;
		return cObject;
	}

	/**
	 * Reverse of the corba-to-core form, field for field; a field added to the struct must be
	 * mapped in both methods, or one direction leaves it at its default.
	 */
	public static com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo convert(com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo cObject)
	{
		if (cObject == null)
			return null;
		com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo vObject = new com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo();
		vObject.m_ClientID = com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDConvertor.convert(cObject.m_ClientID);
		vObject.m_IPAddr = cObject.m_IPAddr;
		vObject.m_HostName = cObject.m_HostName;
		vObject.m_User = cObject.m_User;
		vObject.m_GUILocale = cObject.m_GUILocale;
		vObject.m_LicenseKey = cObject.m_LicenseKey;
		vObject.m_ClientType = com.quadetro.aris.cltech.common.corba.ariscommon.eClientTypeConvertor.convert(cObject.m_ClientType);
		vObject.m_ClientText = cObject.m_ClientText;
		vObject.m_RequiredComponents = com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersionConvertor.convert(cObject.m_RequiredComponents);
		vObject.m_ClientTimeZone = cObject.m_ClientTimeZone;
		vObject.m_ClientVersion = cObject.m_ClientVersion;
		vObject.m_ClientOEMProfile = cObject.m_ClientOEMProfile;
		return vObject;
	}

	/**
	 * A null array yields an empty array instead of null; null elements map to null at the same
	 * index.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[] convert(com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo[] vObjects)
	{
		if (vObjects == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[]{};
		com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[] cObjects =
			new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[vObjects.length];
		for (int i = 0 ; i < vObjects.length; i++)
			cObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoConvertor.convert(vObjects[i]);
		return cObjects;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
	 * {a}} converts to {{}, {a'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[][] convert(com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo[][] vObjects)
	{
		if (vObjects == null)
			return new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[][]{};
		com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[][] cObjects =
			new com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[vObjects.length][];
		for (int i = 0 ; i < vObjects.length; i++)
			cObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoConvertor.convert(vObjects[i]);
			return cObjects;
	}

	/**
	 * Same null and element rules as the corba-to-core array form.
	 */
	public static com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[] cObjects)
	{
		if (cObjects == null)
			return new com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo[]{};
		com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo[] vObjects =
			new com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo[cObjects.length];
		for (int i = 0 ; i < cObjects.length; i++)
			vObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoConvertor.convert(cObjects[i]);
		return vObjects;
	}

	/**
	 * As in the other two-dimensional form, a null row comes back empty rather than null.
	 */
	public static com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo[][] cObjects)
	{
		if (cObjects == null)
			return new com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo[][]{};
		com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo[][] vObjects =
			new com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo[cObjects.length][];
		for (int i = 0 ; i < cObjects.length; i++)
			vObjects[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoConvertor.convert(cObjects[i]);
		return vObjects;
	}

}

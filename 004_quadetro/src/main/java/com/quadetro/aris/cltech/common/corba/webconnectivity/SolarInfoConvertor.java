/*
 * Converts SolarInfo values between this package's class and the core webconnectivity SolarInfo in
 * both directions. It covers single objects and 1D and 2D arrays. A single-object overload creates
 * a new instance and copies all six fields one by one. Array overloads keep the source length and
 * fill each slot through the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * SolarInfoConvertor
 * Provides conversion methods for the SolarInfo classes.
 */
public class SolarInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo convert(
	SolarInfo obj)
	{
		// A null object maps to null, which also keeps null array elements null.
		if (obj == null)
			return null;

		com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo newobj =
			new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo();
		// Fields are copied by name. A field added to either SolarInfo class has to be added here
		// and in the reverse overload, or it silently arrives as 0 or null.
		newobj.m_nType = obj.m_nType;
		newobj.m_sProjectId = obj.m_sProjectId;
		newobj.m_sSapId = obj.m_sSapId;
		newobj.m_sLogicalComponent = obj.m_sLogicalComponent;
		newobj.m_sLogicalComponentOfParent = obj.m_sLogicalComponentOfParent;
		newobj.m_nTransactionType = obj.m_nTransactionType;
		return newobj;
	}

	public static SolarInfo convert(
	com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo obj)
	{
		if (obj == null)
			return null;

		SolarInfo newobj = new SolarInfo();
		newobj.m_nType = obj.m_nType;
		newobj.m_sProjectId = obj.m_sProjectId;
		newobj.m_sSapId = obj.m_sSapId;
		newobj.m_sLogicalComponent = obj.m_sLogicalComponent;
		newobj.m_sLogicalComponentOfParent = obj.m_sLogicalComponentOfParent;
		newobj.m_nTransactionType = obj.m_nTransactionType;
		return newobj;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[] convert(
	SolarInfo[] obj)
	{
		// A null array yields an empty array, not null.
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[0];

		com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[] newobj =
			new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[obj.length];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[][] convert(
	SolarInfo[][] obj)
	{
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[0][];

		// The 2D form delegates each row to the 1D form, so {{x}, null} becomes {{x'}, {}}.
		com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[][] newobj =
			new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[obj.length][];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}

	public static SolarInfo[] convert(
	com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[] obj)
	{
		if (obj == null)
			return new SolarInfo[0];

		SolarInfo[] newobj = new SolarInfo[obj.length];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}

	public static SolarInfo[][] convert(
	com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfo[][] obj)
	{
		if (obj == null)
			return new SolarInfo[0][];

		SolarInfo[][] newobj = new SolarInfo[obj.length][];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}
}

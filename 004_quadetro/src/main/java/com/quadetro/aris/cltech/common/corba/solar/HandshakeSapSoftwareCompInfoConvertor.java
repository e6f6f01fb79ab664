/*
 * Copies software-component records field by field between the core-side type and this CORBA
 * struct, in either direction. The scalar overloads map null to null. The one- and two-dimensional
 * overloads build arrays of the same length by calling the next lower overload on each slot, so
 * nested conversion always ends in the scalar copies.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class HandshakeSapSoftwareCompInfoConvertor
{
	/**
	 * Builds a new struct and assigns the five string references, so the strings are shared rather
	 * than duplicated; this is harmless because Java strings are immutable.
	 */
	public static HandshakeSapSoftwareCompInfo convert(com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo cbObject)
	{
		if (cbObject == null)
		{
			return null;
		}
		HandshakeSapSoftwareCompInfo corbaObject = new HandshakeSapSoftwareCompInfo();
		corbaObject.m_sName = cbObject.m_sName;
		corbaObject.m_sRelease = cbObject.m_sRelease;
		corbaObject.m_sLevel = cbObject.m_sLevel;
		corbaObject.m_sHighestSupportPackage = cbObject.m_sHighestSupportPackage;
		corbaObject.m_sDescription = cbObject.m_sDescription;
		return corbaObject;
	}
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo convert(HandshakeSapSoftwareCompInfo corbaObject)
	{
		if (corbaObject == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo cbObject = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo();
		cbObject.m_sName = corbaObject.m_sName;
		cbObject.m_sRelease = corbaObject.m_sRelease;
		cbObject.m_sLevel = corbaObject.m_sLevel;
		cbObject.m_sHighestSupportPackage = corbaObject.m_sHighestSupportPackage;
		cbObject.m_sDescription = corbaObject.m_sDescription;
		return cbObject;
	}
	/**
	 * A null array yields a zero-length array rather than null, but null elements inside the array
	 * stay null because the scalar overload returns null for them.
	 */
	public static HandshakeSapSoftwareCompInfo[] convert(com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo[] cbObject)
	{
		if (cbObject == null)
		{
			return new HandshakeSapSoftwareCompInfo[0];
		}
		HandshakeSapSoftwareCompInfo[] corbaObject = new HandshakeSapSoftwareCompInfo[cbObject.length];
		for (int iIndex = 0; iIndex < cbObject.length; iIndex++)
		{
			corbaObject[iIndex] = convert(cbObject[iIndex]);
		}
		return corbaObject;
	}
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo[] convert(HandshakeSapSoftwareCompInfo[] corbaObject)
	{
		if (corbaObject == null)
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo[0];
		}
		com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo[] cbObject = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo[corbaObject.length];
		for (int iIndex = 0; iIndex < corbaObject.length; iIndex++)
		{
			cbObject[iIndex] = convert(corbaObject[iIndex]);
		}
		return cbObject;
	}
	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes an empty row: {{a,
	 * null}, null} turns into {{a', null}, {}}, and the outer length of 2 is kept.
	 */
	public static HandshakeSapSoftwareCompInfo[][] convert(com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo[][] cbObject)
	{
		if (cbObject == null)
		{
			return new HandshakeSapSoftwareCompInfo[0][];
		}
		HandshakeSapSoftwareCompInfo[][] corbaObject = new HandshakeSapSoftwareCompInfo[cbObject.length][];
		for (int iIndex = 0; iIndex < cbObject.length; iIndex++)
		{
			corbaObject[iIndex] = convert(cbObject[iIndex]);
		}
		return corbaObject;
	}
	/**
	 * Works in the reverse direction of the overload above, with the same null handling at each
	 * level.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo[][] convert(HandshakeSapSoftwareCompInfo[][] corbaObject)
	{
		if (corbaObject == null)
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo[0][];
		}
		com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo[][] cbObject = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfo[corbaObject.length][];
		for (int iIndex = 0; iIndex < corbaObject.length; iIndex++)
		{
			cbObject[iIndex] = convert(corbaObject[iIndex]);
		}
		return cbObject;
	}
}

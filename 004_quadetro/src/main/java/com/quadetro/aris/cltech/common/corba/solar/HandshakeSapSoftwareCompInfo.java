/*
 * Plain data struct that carries five text descriptors of one software component as public fields.
 * The helper marshals these fields in declaration order, and the convertor maps them to and from
 * the core-side type.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class HandshakeSapSoftwareCompInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	public HandshakeSapSoftwareCompInfo (
		java.lang.String m_sName,
		java.lang.String m_sRelease,
		java.lang.String m_sLevel,
		java.lang.String m_sHighestSupportPackage,
		java.lang.String m_sDescription
	)
	{
		this.m_sName = m_sName;
		this.m_sRelease = m_sRelease;
		this.m_sLevel = m_sLevel;
		this.m_sHighestSupportPackage = m_sHighestSupportPackage;
		this.m_sDescription = m_sDescription;
	}

	public HandshakeSapSoftwareCompInfo()
	{
	}

	public java.lang.String m_sName;

	public java.lang.String m_sRelease;

	public java.lang.String m_sLevel;

	public java.lang.String m_sHighestSupportPackage;

	public java.lang.String m_sDescription;

	/**
	 * Holds the same repository id string that the helper's id() returns.
	 */
	private static final String _ob_id = "IDL:solar/HandshakeSapSoftwareCompInfo:1.0";

} // class HandshakeSapSoftwareCompInfo

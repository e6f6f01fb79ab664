/*
 * Copies VLDAPSettingsExt2 values field by field between the CORBA struct in this package and the
 * core class of the same name, in both directions. The nested settings are passed to
 * VLDAPSettingsExtConvertor, while the string and boolean are assigned as they are, so the string
 * reference is shared between both objects. The array overloads call the single-value methods once
 * per element.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * This class allows the conversion of TL and CL class
 */
public class VLDAPSettingsExt2Convertor
{
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2 convert(VLDAPSettingsExt2 tl)
	{
		// A null input gives null, so null elements inside arrays stay null in the converted
		// arrays.
		if (tl == null)
			return null;
		com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2 lcl = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2();
		lcl.m_Settings = VLDAPSettingsExtConvertor.convert(tl.m_Settings);
		lcl.m_UserToUserGroupAssignmentAttribute = tl.m_UserToUserGroupAssignmentAttribute;
		lcl.m_isUserToUserGroupNavigationFromUserSide = tl.m_isUserToUserGroupNavigationFromUserSide;
		return lcl;
	}

	public static VLDAPSettingsExt2 convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2 cl)
	{
		if (cl == null)
			return null;
		// A fresh struct is created on each call and cl is only read from.
		VLDAPSettingsExt2 tl = new VLDAPSettingsExt2();
		tl.m_Settings = VLDAPSettingsExtConvertor.convert(cl.m_Settings);
		tl.m_UserToUserGroupAssignmentAttribute = cl.m_UserToUserGroupAssignmentAttribute;
		tl.m_isUserToUserGroupNavigationFromUserSide = cl.m_isUserToUserGroupNavigationFromUserSide;
		return tl;
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[] convert(VLDAPSettingsExt2[] tl)
	{
		// A null array yields an empty array rather than null, so callers can loop over the result
		// without a check.
		if (tl == null)
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[0];
		com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[] lcl = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[tl.length];
		for (int i=0; i<tl.length; i++)
		{
			lcl[i] = convert (tl[i]);
		}
		return lcl;
	}

	public static VLDAPSettingsExt2[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[] tl)
	{
		if (tl == null)
			return new VLDAPSettingsExt2[0];
		VLDAPSettingsExt2[] lcl = new VLDAPSettingsExt2[tl.length];
		for (int i=0; i<tl.length; i++)
		{
			lcl[i] = convert (tl[i]);
		}
		return lcl;
	}

	public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[][] convert(VLDAPSettingsExt2[][] tl)
	{
		if (tl == null)
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[0][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {{a}, null} converts to {{a'}, {}}, where a' is the converted a.
		com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[][] lcl = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[tl.length][];
		for (int i=0; i<tl.length; i++)
		{
			lcl[i] = convert (tl[i]);
		}
		return lcl;
	}

	public static VLDAPSettingsExt2[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[][] cl)
	{
		if (cl == null)
			return new VLDAPSettingsExt2[0][];
		VLDAPSettingsExt2[][] tl = new VLDAPSettingsExt2[cl.length][];
		for (int i=0; i<cl.length; i++)
		{
			tl[i] = convert (cl[i]);
		}
		return tl;
	}
}

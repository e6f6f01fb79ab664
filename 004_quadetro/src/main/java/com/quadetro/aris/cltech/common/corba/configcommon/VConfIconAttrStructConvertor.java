/*
 * Copies VConfIconAttrStruct between the CORBA and core configcommon packages in both directions,
 * for one struct and for 1D and 2D arrays. The two int fields are copied as they are, while the
 * icon list is handed to VAttrValueIconPairConvertor. The array overloads build a new array of the
 * same length and convert each element with the next smaller overload.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * <code>VConfIconAttrStruct</code> IDL-definiert die Klasse um Symbolreihenfolge
 * fuer Attributtyp zu definieren
 */
public class VConfIconAttrStructConvertor
{
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct convert(VConfIconAttrStruct that)
	{
		if (that == null)
		{
			// Null in gives null out; otherwise a fresh struct is filled, so the source object is
			// left unchanged.
			return null;
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct result = new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct();
		result.m_AttrTypeNum = that.m_AttrTypeNum;
		// m_MaintainedIcons goes through the matching array overload of
		// VAttrValueIconPairConvertor, and that overload's handling of a null list decides what
		// ends up here.
		result.m_MaintainedIcons = VAttrValueIconPairConvertor.convert(that.m_MaintainedIcons);
		result.m_IconTypeNumNotMaintained = that.m_IconTypeNumNotMaintained;
		return result;
	}

	public static VConfIconAttrStruct convert(com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct that)
	{
		if (that == null)
		{
			return null;
		}
		VConfIconAttrStruct result = new VConfIconAttrStruct();
		result.m_AttrTypeNum = that.m_AttrTypeNum;
		result.m_MaintainedIcons = VAttrValueIconPairConvertor.convert(that.m_MaintainedIcons);
		result.m_IconTypeNumNotMaintained = that.m_IconTypeNumNotMaintained;
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[] convert(VConfIconAttrStruct[] that)
	{
		if (that == null)
		{
			// An absent array becomes an empty one of length 0, so null turns into {} after
			// conversion, while null elements inside an array stay null.
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[0];
		}
		com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[that.length];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[][] convert(VConfIconAttrStruct[][] that)
	{
		if (that == null)
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[0][];
		}
		// Only the outer level is allocated here; each row is a new array from the 1D overload,
		// and a null row comes back as a zero-length row.
		com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[that.length][];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static VConfIconAttrStruct[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[] that)
	{
		if (that == null)
		{
			return new VConfIconAttrStruct[0];
		}
		VConfIconAttrStruct[] result = new VConfIconAttrStruct[that.length];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

	public static VConfIconAttrStruct[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct[][] that)
	{
		if (that == null)
		{
			return new VConfIconAttrStruct[0][];
		}
		VConfIconAttrStruct[][] result = new VConfIconAttrStruct[that.length][];
		for (int i = 0; i < that.length; i++)
		{
			result[i] = convert(that[i]);
		}
		return result;
	}

}

/*
 * Translates VConfTemplCxn between the CORBA struct in this package and the core configcommon
 * class of the same name, in both directions and for single objects, arrays and two-dimensional
 * arrays. Scalar fields are copied directly, while the two list fields are handed to
 * VConfAttrPortConvertor and VConfAttrStyleConvertor. The array forms call the single-object form
 * for each element, so null handling is layered: a null object gives null and a null array gives
 * an empty array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfTemplCxnConvertor
{

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn convert(VConfTemplCxn corba_vConfTemplCxn)
	{
		if (corba_vConfTemplCxn != null)
		{
			com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn vConfTemplCxn = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn();
			// The seven int fields copy across unchanged, including m_lMask with whatever sign its
			// bits carry.
			vConfTemplCxn.m_lMask = corba_vConfTemplCxn.m_lMask;
			vConfTemplCxn.m_lCxnTypeNum = corba_vConfTemplCxn.m_lCxnTypeNum;
			vConfTemplCxn.m_lCxnColor = corba_vConfTemplCxn.m_lCxnColor;
			vConfTemplCxn.m_lCxnWidth = corba_vConfTemplCxn.m_lCxnWidth;
			vConfTemplCxn.m_lCxnStyle = corba_vConfTemplCxn.m_lCxnStyle;
			vConfTemplCxn.m_lSourceArrow = corba_vConfTemplCxn.m_lSourceArrow;
			vConfTemplCxn.m_lTargetArrow = corba_vConfTemplCxn.m_lTargetArrow;
			// The two lists are passed to their own convertors rather than assigned directly;
			// those convertors decide what a null list becomes.
			vConfTemplCxn.m_lstAttrPort = VConfAttrPortConvertor.convert(corba_vConfTemplCxn.m_lstAttrPort);
			vConfTemplCxn.m_lstAttrStyle = VConfAttrStyleConvertor.convert(corba_vConfTemplCxn.m_lstAttrStyle);
			return vConfTemplCxn;
		}
		return null;
	}

	/**
	 * Reverse direction, from the core object to the CORBA struct, field for field, with the same
	 * null rule.
	 */
	public static VConfTemplCxn convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn vConfTemplCxn)
	{
		if (vConfTemplCxn != null)
		{
			VConfTemplCxn corba_vConfTemplCxn = new VConfTemplCxn();
			corba_vConfTemplCxn.m_lMask = vConfTemplCxn.m_lMask;
			corba_vConfTemplCxn.m_lCxnTypeNum = vConfTemplCxn.m_lCxnTypeNum;
			corba_vConfTemplCxn.m_lCxnColor = vConfTemplCxn.m_lCxnColor;
			corba_vConfTemplCxn.m_lCxnWidth = vConfTemplCxn.m_lCxnWidth;
			corba_vConfTemplCxn.m_lCxnStyle = vConfTemplCxn.m_lCxnStyle;
			corba_vConfTemplCxn.m_lSourceArrow = vConfTemplCxn.m_lSourceArrow;
			corba_vConfTemplCxn.m_lTargetArrow = vConfTemplCxn.m_lTargetArrow;
			corba_vConfTemplCxn.m_lstAttrPort = VConfAttrPortConvertor.convert(vConfTemplCxn.m_lstAttrPort);
			corba_vConfTemplCxn.m_lstAttrStyle = VConfAttrStyleConvertor.convert(vConfTemplCxn.m_lstAttrStyle);
			return corba_vConfTemplCxn;
		}
		return null;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[] convert(VConfTemplCxn corba_vConfTemplCxn[])
	{
		if (corba_vConfTemplCxn != null)
		{
			com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn vConfTemplCxn[] = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[corba_vConfTemplCxn.length];
			for (int i = 0; i < corba_vConfTemplCxn.length; i++)
			{
				// Null entries stay null, because the single-object form returns null for them.
				vConfTemplCxn[i] = VConfTemplCxnConvertor.convert(corba_vConfTemplCxn[i]);
			}
			return vConfTemplCxn;
		}
		// Null input gives a new zero-length array, so this form never returns null.
		return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[0];
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[][] convert(VConfTemplCxn corba_vConfTemplCxn[][])
	{
		if (corba_vConfTemplCxn != null)
		{
			// Only the outer dimension is allocated here; each row is filled in by the
			// one-dimensional form.
			com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn vConfTemplCxn[][] = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[corba_vConfTemplCxn.length][];
			for (int i = 0; i < corba_vConfTemplCxn.length; i++)
			{
				// Rows go through the one-dimensional form, so a null row becomes an empty array:
				// {{c}, null} gives {{c'}, {}}.
				vConfTemplCxn[i] = VConfTemplCxnConvertor.convert(corba_vConfTemplCxn[i]);
			}
			return vConfTemplCxn;
		}
		return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn[0][];
	}

	public static VConfTemplCxn[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn vConfTemplCxn[])
	{
		if (vConfTemplCxn != null)
		{
			VConfTemplCxn corba_vConfTemplCxn[] = new VConfTemplCxn[vConfTemplCxn.length];
			for (int i = 0; i < vConfTemplCxn.length; i++)
			{
				corba_vConfTemplCxn[i] = VConfTemplCxnConvertor.convert(vConfTemplCxn[i]);
			}
			return corba_vConfTemplCxn;
		}
		return new VConfTemplCxn[0];
	}

	public static VConfTemplCxn[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn vConfTemplCxn[][])
	{
		if (vConfTemplCxn != null)
		{
			VConfTemplCxn corba_vConfTemplCxn[][] = new VConfTemplCxn[vConfTemplCxn.length][];
			for (int i = 0; i < vConfTemplCxn.length; i++)
			{
				// Same row rule in this direction: null rows come back as zero-length arrays.
				corba_vConfTemplCxn[i] = VConfTemplCxnConvertor.convert(vConfTemplCxn[i]);
			}
			return corba_vConfTemplCxn;
		}
		return new VConfTemplCxn[0][];
	}

}

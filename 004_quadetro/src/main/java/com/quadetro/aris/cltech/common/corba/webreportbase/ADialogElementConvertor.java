/*
 * Copies ADialogElement structs field by field between this CORBA package and the core
 * webreportbase package, in both directions, for single elements and for one- and two-dimensional
 * arrays. The rectangle goes through ARectangleConvertor. The nested m_lstButtons array recurses
 * back into the array overload here, which calls the single overload for each child, so a whole
 * tree of sub-elements is converted.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
*	ADialogElement convertor class.
*<p>
*	@see ADialogElement
*/
public class ADialogElementConvertor
{
	/**
	 * Primitives and strings are copied as they are. m_lstValues is assigned by reference, so the
	 * source and the result share one String array and a change to one shows in the other.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement convert(ADialogElement c)
	{
		if (c == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement r 
			= new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement();
		r.m_rect = ARectangleConvertor.convert(c.m_rect);
		r.m_sDialogElement = c.m_sDialogElement;	
		r.m_nDefaultDialogElement = c.m_nDefaultDialogElement;
		r.m_nStyle = c.m_nStyle;
		r.m_nStyleEx = c.m_nStyleEx;
		r.m_nID = c.m_nID;
		r.m_nDlgControlId = c.m_nDlgControlId;
		r.m_sTitle = c.m_sTitle;
		r.m_sIdentifier = c.m_sIdentifier;
		r.m_lstValues = c.m_lstValues;
		// A null m_lstButtons becomes an empty array here, so a converted element always carries a
		// non-null button list, which ADialogElementHelper.write needs.
		r.m_lstButtons = convert(c.m_lstButtons);
		r.m_nDlgVarVT = c.m_nDlgVarVT;
		return r;
	}

	public static ADialogElement convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement c)
	{
		if (c == null)
			return null;
		ADialogElement r = new ADialogElement();
		r.m_rect = ARectangleConvertor.convert(c.m_rect);
		r.m_sDialogElement = c.m_sDialogElement;	
		r.m_nDefaultDialogElement = c.m_nDefaultDialogElement;
		r.m_nStyle = c.m_nStyle;
		r.m_nStyleEx = c.m_nStyleEx;
		r.m_nID = c.m_nID;
		r.m_nDlgControlId = c.m_nDlgControlId;
		r.m_sTitle = c.m_sTitle;
		r.m_sIdentifier = c.m_sIdentifier;
		r.m_lstValues = c.m_lstValues;
		r.m_lstButtons = convert(c.m_lstButtons);
		r.m_nDlgVarVT = c.m_nDlgVarVT;
		return r;
	}

	/**
	 * A null array yields an empty array, and null entries stay null; for example {e, null}
	 * becomes {e', null}.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[] convert(ADialogElement[] c)
	{
		if (c == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[0];
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[] r 
			= new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[c.length];
		for (int i=0; i < c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}

	/**
	 * Null rows become empty rows through the one-dimensional overload.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[][] convert(ADialogElement[][] c)
	{
		if (c == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[0][];
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[][] r 
			= new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[c.length][];
		for (int i=0; i < c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}

	public static ADialogElement[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[] c)
	{
		if (c == null)
			return new ADialogElement[0];
		ADialogElement[] r = new ADialogElement[c.length];
		for (int i=0; i < c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}

	public static ADialogElement[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[][] c)
	{
		if (c == null)
			return new ADialogElement[0][];
		ADialogElement[][] r = new ADialogElement[c.length][];
		for (int i=0; i < c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}
}

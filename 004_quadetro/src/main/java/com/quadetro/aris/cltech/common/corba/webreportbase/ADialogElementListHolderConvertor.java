/*
 * Converts ADialogElementListHolder objects between this CORBA package and the core webreportbase
 * package, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single holder gets a new holder whose array comes from the array overload of
 * ADialogElementConvertor. The array overloads here apply the single overload slot by slot.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
*	ADialogElementListHolder convertor class.
*<p>
*	@see ADialogElementListHolder
*/
public class ADialogElementListHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder convert(ADialogElementListHolder c)
	{
		if (c == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder r
			= new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder();
		// The value goes through the array overload, so a holder with a null list comes back
		// holding an empty array, and each element's sub-elements are converted too.
		r.value = ADialogElementConvertor.convert(c.value);
		return r;
	}

	public static ADialogElementListHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder c)
	{
		if (c == null)
			return null;
		ADialogElementListHolder r = new ADialogElementListHolder();
		r.value = ADialogElementConvertor.convert(c.value);
		return r;
	}

	/**
	 * A null array yields an empty array, and null holders inside stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder[] convert(ADialogElementListHolder[] c)
	{
		if(c == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder[0];
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder[] r
			= new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder[c.length];
		for (int i=0; i<c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty row; for
	 * example {null} becomes {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder[][] convert(
		ADialogElementListHolder[][] c)
	{
		if(c == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder[0][];
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder[][] r
			= new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder[c.length][];
		for (int i=0; i < c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}

	/**
	 * The same rules hold in the core-to-CORBA direction: a null array gives an empty array of
	 * this package's holder type.
	 */
	public static ADialogElementListHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder[] c)
	{
		if (c == null)
			return new ADialogElementListHolder[0];
		ADialogElementListHolder[] r = new ADialogElementListHolder[c.length];
		for (int i=0; i<c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}

	public static ADialogElementListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementListHolder[][] c)
	{
		if (c == null)
			return new ADialogElementListHolder[0][];
		ADialogElementListHolder[][] r = new ADialogElementListHolder[c.length][];
		for (int i=0; i<c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}
}

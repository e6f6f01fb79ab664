/*
 * Converts ADialogElementHolder objects between this CORBA package and the core webreportbase
 * package, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * new holder gets its value from the single-element overload of ADialogElementConvertor, so the
 * wrapped element and its sub-elements are converted as a tree. The array overloads apply the
 * single overload slot by slot.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
*	ADialogElementHolder convertor class.
*<p>
*	@see ADialogElementHolder
*/
public class ADialogElementHolderConvertor
{
	/**
	 * A null holder gives null, and a holder with a null value gives a new holder whose value is
	 * still null.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder convert(ADialogElementHolder c)
	{
		if (c == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder r
			= new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder();
		r.value = ADialogElementConvertor.convert(c.value);
		return r;
	}

	public static ADialogElementHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder c)
	{
		if (c == null)
			return null;
		ADialogElementHolder r = new ADialogElementHolder();
		r.value = ADialogElementConvertor.convert(c.value);
		return r;
	}

	/**
	 * A null array yields an empty array of the target type, and null slots stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder[] convert(ADialogElementHolder[] c)
	{
		if(c == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder[0];
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder[] r
			= new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder[c.length];
		for (int i=0; i<c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}

	/**
	 * Null rows become empty rows; for example {null, {h}} becomes {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder[][] convert(ADialogElementHolder[][] c)
	{
		if(c == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder[0][];
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder[][] r
			= new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder[c.length][];
		for (int i=0; i < c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}

	public static ADialogElementHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder[] c)
	{
		if (c == null)
			return new ADialogElementHolder[0];
		ADialogElementHolder[] r = new ADialogElementHolder[c.length];
		for (int i=0; i<c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}

	public static ADialogElementHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogElementHolder[][] c)
	{
		if (c == null)
			return new ADialogElementHolder[0][];
		ADialogElementHolder[][] r = new ADialogElementHolder[c.length][];
		for (int i=0; i<c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}
}

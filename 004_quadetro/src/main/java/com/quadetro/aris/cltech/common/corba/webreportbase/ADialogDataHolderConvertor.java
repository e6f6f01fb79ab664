/*
 * Converts ADialogDataHolder objects between this CORBA package and the core webreportbase
 * package, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single holder gets a new holder whose value comes from ADialogDataConvertor. The array overloads
 * build an array of the same length and convert each slot through the single or one-dimensional
 * overload, so both directions mirror each other.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
*	ADialogDataHolder convertor class.
*<p>
*	@see ADialogDataHolder
*/
public class ADialogDataHolderConvertor
{
	/**
	 * A null holder yields null, while a present holder always gets a new instance, so the caller
	 * never shares the holder object with the other side.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder convert(ADialogDataHolder c)
	{
		if (c == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder r
			= new com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder();
		r.value = ADialogDataConvertor.convert(c.value);
		return r;
	}

	public static ADialogDataHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder c)
	{
		if (c == null)
			return null;
		ADialogDataHolder r = new ADialogDataHolder();
		r.value = ADialogDataConvertor.convert(c.value);
		return r;
	} 

	/**
	 * A null array becomes an empty array rather than null, while null slots inside stay null
	 * through the single overload.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder[] convert(ADialogDataHolder[] c)
	{
		if(c == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder[0];
		com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder[] r
			= new com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder[c.length];
		for (int i=0; i < c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}

	/**
	 * Each row goes through the one-dimensional overload, so null rows become empty rows: {{h,
	 * null}, null} turns into {{h', null}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder[][] convert(ADialogDataHolder[][] c)
	{
		if(c == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder[0][];

		com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder[][] r
			= new com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder[c.length][];
		for (int i=0; i < c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}
 
	public static ADialogDataHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder[] c)
	{
		if (c == null)
			return new ADialogDataHolder[0];
		ADialogDataHolder[] r = new ADialogDataHolder[c.length];
		for (int i=0; i < c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	} 

	public static ADialogDataHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ADialogDataHolder[][] c)
	{
		if(c == null)
			return new ADialogDataHolder[0][];

		ADialogDataHolder[][] r = new ADialogDataHolder[c.length][];
		for (int i=0; i < c.length; ++i)
			r[i] = convert(c[i]);
		return r;
	}
}

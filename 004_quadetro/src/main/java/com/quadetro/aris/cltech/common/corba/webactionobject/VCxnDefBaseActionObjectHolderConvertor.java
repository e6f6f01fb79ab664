/*
 * Converts VCxnDefBaseActionObjectHolder between its CORBA form and its core Java form, for single
 * holders and for one- and two-dimensional arrays. Each conversion builds a new holder of the
 * other kind and converts only the held value, through VCxnDefBaseActionObjectConvertor.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VCxnDefBaseActionObjectHolderConvertor
{

	public VCxnDefBaseActionObjectHolderConvertor()
	{
	}

	/**
	 * A null holder gives null, while a holder whose value is null gives a new holder that also
	 * holds null. This is because the value convertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder convert(VCxnDefBaseActionObjectHolder corbaholder)
	{
		if(corbaholder == null)
		{
			return null;
		} else
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder vcxndefbaseactionobjectholder = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder();
			vcxndefbaseactionobjectholder.value = VCxnDefBaseActionObjectConvertor.convert(corbaholder.value);
			return vcxndefbaseactionobjectholder;
		}
	}

	/**
	 * This mirrors the CORBA-to-Java direction: a null holder gives null, and otherwise a fresh
	 * CORBA holder wraps the converted value.
	 */
	public static VCxnDefBaseActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder javaholder)
	{
		if(javaholder == null)
		{
			return null;
		} else
		{
			VCxnDefBaseActionObjectHolder vcxndefbaseactionobjectholder = new VCxnDefBaseActionObjectHolder();
			vcxndefbaseactionobjectholder.value = VCxnDefBaseActionObjectConvertor.convert(javaholder.value);
			return vcxndefbaseactionobjectholder;
		}
	}

	/**
	 * Unlike the single-holder overloads, a null array gives an empty array rather than null. Null
	 * elements still map to null elements.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder[] convert(VCxnDefBaseActionObjectHolder acorbaholder[])
	{
		if(acorbaholder == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder[0];
		com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder avcxndefbaseactionobjectholder[] = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder[acorbaholder.length];
		for(int i = 0; i < acorbaholder.length; i++)
			avcxndefbaseactionobjectholder[i] = convert(acorbaholder[i]);

		return avcxndefbaseactionobjectholder;
	}

	/**
	 * Each row goes through the one-dimensional overload. For example, {{h}, null} becomes {{h'},
	 * {}}, because a null row turns into an empty row.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder[][] convert(VCxnDefBaseActionObjectHolder aacorbaholder[][])
	{
		if(aacorbaholder == null)
			return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder[0][];
		com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder aavcxndefbaseactionobjectholder[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder[aacorbaholder.length][];
		for(int i = 0; i < aacorbaholder.length; i++)
			aavcxndefbaseactionobjectholder[i] = convert(aacorbaholder[i]);

		return aavcxndefbaseactionobjectholder;
	}

	/**
	 * A null array gives an empty array, and each element is converted on its own, with null
	 * elements staying null.
	 */
	public static VCxnDefBaseActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder ajavaholder[])
	{
		if(ajavaholder == null)
			return new VCxnDefBaseActionObjectHolder[0];
		VCxnDefBaseActionObjectHolder acorbaholder[] = new VCxnDefBaseActionObjectHolder[ajavaholder.length];
		for(int i = 0; i < ajavaholder.length; i++)
			acorbaholder[i] = convert(ajavaholder[i]);

		return acorbaholder;
	}

	/**
	 * A null outer array or a null row gives an empty array at that level, as in the opposite
	 * direction.
	 */
	public static VCxnDefBaseActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObjectHolder aajavaholder[][])
	{
		if(aajavaholder == null)
			return new VCxnDefBaseActionObjectHolder[0][];
		VCxnDefBaseActionObjectHolder aacorbaholder[][] = new VCxnDefBaseActionObjectHolder[aajavaholder.length][];
		for(int i = 0; i < aajavaholder.length; i++)
			aacorbaholder[i] = convert(aajavaholder[i]);

		return aacorbaholder;
	}
}

/*
 * Converts VTextOccActionObjectHolder wrappers between the corba and core packages in both
 * directions, for single holders, arrays and two-dimensional arrays. A single holder is rebuilt on
 * the other side, with its value passed through VTextOccActionObjectConvertor, which returns null
 * for a null value. The array methods loop over the single-holder methods, and the two-dimensional
 * methods loop over the one-dimensional ones. Everything is static and keeps no state.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VTextOccActionObjectHolderConvertor
{
	public VTextOccActionObjectHolderConvertor()
	{
	}

	/**
	 * A null holder gives null. A holder with a null value gives a new holder whose value is null.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder convert(VTextOccActionObjectHolder p_vtextoccactionobjectholder)
	{
		if(p_vtextoccactionobjectholder == null)
		{
			return null;
		} else
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder vtextoccactionobjectholder = new com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder();
			vtextoccactionobjectholder.value = VTextOccActionObjectConvertor.convert(p_vtextoccactionobjectholder.value);
			return vtextoccactionobjectholder;
		}
	}

	/**
	 * Core-to-corba mirror of the method above. The overload of
	 * VTextOccActionObjectConvertor.convert is chosen by the static type of the value.
	 */
	public static VTextOccActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder p_vtextoccactionobjectholder)
	{
		if(p_vtextoccactionobjectholder == null)
		{
			return null;
		} else
		{
			VTextOccActionObjectHolder vtextoccactionobjectholder = new VTextOccActionObjectHolder();
			vtextoccactionobjectholder.value = VTextOccActionObjectConvertor.convert(p_vtextoccactionobjectholder.value);
			return vtextoccactionobjectholder;
		}
	}

	/**
	 * A null array gives an empty array rather than null. Null elements stay null, so {h, null}
	 * becomes {h', null}.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder[] convert(VTextOccActionObjectHolder p_vtextoccactionobjectholder[])
	{
		if(p_vtextoccactionobjectholder == null)
		{
			return new com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder avtextoccactionobjectholder[] = new com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder[p_vtextoccactionobjectholder.length];
		for(int i = 0; i < p_vtextoccactionobjectholder.length; i++)
		{
			avtextoccactionobjectholder[i] = convert(p_vtextoccactionobjectholder[i]);
		}

		return avtextoccactionobjectholder;
	}

	/**
	 * A null row goes through the one-dimensional overload and comes back as an empty row: {{h},
	 * null} becomes {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder[][] convert(VTextOccActionObjectHolder p_vtextoccactionobjectholder[][])
	{
		if(p_vtextoccactionobjectholder == null)
		{
			return new com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder avtextoccactionobjectholder[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder[p_vtextoccactionobjectholder.length][];
		for(int i = 0; i < p_vtextoccactionobjectholder.length; i++)
		{
			avtextoccactionobjectholder[i] = convert(p_vtextoccactionobjectholder[i]);
		}

		return avtextoccactionobjectholder;
	}

	/**
	 * Follows the same rules as the corba-to-core array method, in the core-to-corba direction.
	 */
	public static VTextOccActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder p_vtextoccactionobjectholder[])
	{
		if(p_vtextoccactionobjectholder == null)
		{
			return new VTextOccActionObjectHolder[0];
		}
		VTextOccActionObjectHolder avtextoccactionobjectholder[] = new VTextOccActionObjectHolder[p_vtextoccactionobjectholder.length];
		for(int i = 0; i < p_vtextoccactionobjectholder.length; i++)
		{
			avtextoccactionobjectholder[i] = convert(p_vtextoccactionobjectholder[i]);
		}

		return avtextoccactionobjectholder;
	}

	/**
	 * Converts row by row from core to corba; a null row comes back empty.
	 */
	public static VTextOccActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObjectHolder p_vtextoccactionobjectholder[][])
	{
		if(p_vtextoccactionobjectholder == null)
		{
			return new VTextOccActionObjectHolder[0][];
		}
		VTextOccActionObjectHolder avtextoccactionobjectholder[][] = new VTextOccActionObjectHolder[p_vtextoccactionobjectholder.length][];
		for(int i = 0; i < p_vtextoccactionobjectholder.length; i++)
		{
			avtextoccactionobjectholder[i] = convert(p_vtextoccactionobjectholder[i]);
		}

		return avtextoccactionobjectholder;
	}
}

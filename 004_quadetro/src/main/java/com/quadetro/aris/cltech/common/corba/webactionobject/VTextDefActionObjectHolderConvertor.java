/*
 * Converts VTextDefActionObjectHolder wrappers between the corba package type and the core package
 * type of the same name, in both directions. Each single-holder method builds a fresh holder on
 * the other side and passes its value through VTextDefActionObjectConvertor. The array methods
 * loop over the single-holder methods, and the two-dimensional methods loop over the
 * one-dimensional ones. All methods are static, so the class keeps no state.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VTextDefActionObjectHolderConvertor
{
	public VTextDefActionObjectHolderConvertor()
	{
	}

	/**
	 * A null holder gives null; otherwise a new core holder is returned, so only the value, not
	 * the holder object, crosses to the other side.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder convert(VTextDefActionObjectHolder p_vtextdefactionobjectholder)
	{
		if(p_vtextdefactionobjectholder == null)
		{
			return null;
		} else
		{
			com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder vtextdefactionobjectholder = new com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder();
			vtextdefactionobjectholder.value = VTextDefActionObjectConvertor.convert(p_vtextdefactionobjectholder.value);
			return vtextdefactionobjectholder;
		}
	}

	/**
	 * Reverse of the method above: a core holder becomes a new corba holder, with its value
	 * converted in the opposite direction.
	 */
	public static VTextDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder p_vtextdefactionobjectholder)
	{
		if(p_vtextdefactionobjectholder == null)
		{
			return null;
		} else
		{
			VTextDefActionObjectHolder vtextdefactionobjectholder = new VTextDefActionObjectHolder();
			vtextdefactionobjectholder.value = VTextDefActionObjectConvertor.convert(p_vtextdefactionobjectholder.value);
			return vtextdefactionobjectholder;
		}
	}

	/**
	 * A null array gives an empty array, not null. Null elements stay null because the
	 * single-holder convert returns null for them, so {h, null} becomes {h', null} with length 2.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder[] convert(VTextDefActionObjectHolder p_vtextdefactionobjectholder[])
	{
		if(p_vtextdefactionobjectholder == null)
		{
			return new com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder avtextdefactionobjectholder[] = new com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder[p_vtextdefactionobjectholder.length];
		for(int i = 0; i < p_vtextdefactionobjectholder.length; i++)
		{
			avtextdefactionobjectholder[i] = convert(p_vtextdefactionobjectholder[i]);
		}

		return avtextdefactionobjectholder;
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row turns into an empty row
	 * rather than null: {{h}, null} becomes {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder[][] convert(VTextDefActionObjectHolder p_vtextdefactionobjectholder[][])
	{
		if(p_vtextdefactionobjectholder == null)
		{
			return new com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder avtextdefactionobjectholder[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder[p_vtextdefactionobjectholder.length][];
		for(int i = 0; i < p_vtextdefactionobjectholder.length; i++)
		{
			avtextdefactionobjectholder[i] = convert(p_vtextdefactionobjectholder[i]);
		}

		return avtextdefactionobjectholder;
	}

	/**
	 * Does the same element-by-element copy as the corba-to-core array method, but from core to
	 * corba, with the same null rules.
	 */
	public static VTextDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder p_vtextdefactionobjectholder[])
	{
		if(p_vtextdefactionobjectholder == null)
		{
			return new VTextDefActionObjectHolder[0];
		}
		VTextDefActionObjectHolder avtextdefactionobjectholder[] = new VTextDefActionObjectHolder[p_vtextdefactionobjectholder.length];
		for(int i = 0; i < p_vtextdefactionobjectholder.length; i++)
		{
			avtextdefactionobjectholder[i] = convert(p_vtextdefactionobjectholder[i]);
		}

		return avtextdefactionobjectholder;
	}

	public static VTextDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObjectHolder p_vtextdefactionobjectholder[][])
	{
		if(p_vtextdefactionobjectholder == null)
		{
			return new VTextDefActionObjectHolder[0][];
		}
		VTextDefActionObjectHolder avtextdefactionobjectholder[][] = new VTextDefActionObjectHolder[p_vtextdefactionobjectholder.length][];
		for(int i = 0; i < p_vtextdefactionobjectholder.length; i++)
		{
			avtextdefactionobjectholder[i] = convert(p_vtextdefactionobjectholder[i]);
		}

		return avtextdefactionobjectholder;
	}
}

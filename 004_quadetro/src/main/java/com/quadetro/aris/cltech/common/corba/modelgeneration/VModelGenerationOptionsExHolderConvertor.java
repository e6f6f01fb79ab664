/*
 * Translates option holders between the CORBA-package holder and the same-named holder in the core
 * modelgeneration package, in both directions, for single holders, arrays and two-dimensional
 * arrays. Each holder is rebuilt as a new object, and its value is passed through
 * VModelGenerationOptionsExConvertor. The array overloads call the single-holder overloads element
 * by element, so the null rules below combine across nesting levels.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

public class VModelGenerationOptionsExHolderConvertor
{
	public static VModelGenerationOptionsExHolder convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder from)
	{
		// A null holder maps to null. The array overloads differ: they turn a null array into an
		// empty one.
		if (from == null) return null;
		VModelGenerationOptionsExHolder to = new VModelGenerationOptionsExHolder(); 
		to.value = VModelGenerationOptionsExConvertor.convert(from.value);
		return to;
	 }
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder convert(VModelGenerationOptionsExHolder from)
    {
        if (from == null) return null;
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder to = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder();
        to.value = VModelGenerationOptionsExConvertor.convert(from.value);
        return to;
     }
    public static VModelGenerationOptionsExHolder[] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder[] from)
    {
        // A null array gives a length-0 array. A null element inside a non-null array stays null,
        // because the single-holder overload returns null for it.
        if (from == null) return new VModelGenerationOptionsExHolder[0];
        VModelGenerationOptionsExHolder[] to = new VModelGenerationOptionsExHolder[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
    public static VModelGenerationOptionsExHolder[][] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder[][] from)
    {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
        // For example, {{h, null}, null} comes back as {{h', null}, {}}, where h' is the converted
        // holder.
        if (from == null) return new VModelGenerationOptionsExHolder[0][];
        VModelGenerationOptionsExHolder[][] to = new VModelGenerationOptionsExHolder[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder[] convert(VModelGenerationOptionsExHolder[] from)
    {
        // Same null rules as the opposite direction: a null array becomes length 0 and a null
        // element stays null.
        if (from == null) return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder[0];
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder[] to = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder[][] convert(VModelGenerationOptionsExHolder[][] from)
    {
        if (from == null) return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder[0][];
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder[][] to = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsExHolder[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
        
}

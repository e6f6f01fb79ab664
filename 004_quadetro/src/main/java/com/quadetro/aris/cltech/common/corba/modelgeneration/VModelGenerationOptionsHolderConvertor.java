/*
 * Translates option holders between the CORBA-package holder and the same-named holder in the core
 * modelgeneration package, in both directions, for single holders, arrays and two-dimensional
 * arrays. Each holder is rebuilt as a new object, and its value goes through
 * VModelGenerationOptionsConvertor. The array overloads delegate element by element to the
 * single-holder overloads, so their null rules combine across nesting levels.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

public class VModelGenerationOptionsHolderConvertor
{
	public static VModelGenerationOptionsHolder convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder from)
	{
		// Null in gives null out here, while the array overloads return an empty array for null.
		if (from == null) return null;
		VModelGenerationOptionsHolder to = new VModelGenerationOptionsHolder(); 
		to.value = VModelGenerationOptionsConvertor.convert(from.value);
		return to;
	 }
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder convert(VModelGenerationOptionsHolder from)
    {
        if (from == null) return null;
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder to = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder();
        to.value = VModelGenerationOptionsConvertor.convert(from.value);
        return to;
     }
    public static VModelGenerationOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder[] from)
    {
        // A null array yields length 0. Null elements of a non-null array stay null through the
        // single-holder overload.
        if (from == null) return new VModelGenerationOptionsHolder[0];
        VModelGenerationOptionsHolder[] to = new VModelGenerationOptionsHolder[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
    public static VModelGenerationOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder[][] from)
    {
        // Rows go through the one-dimensional overload, so a null row becomes empty. For example,
        // {{h, null}, null} becomes {{h', null}, {}}.
        if (from == null) return new VModelGenerationOptionsHolder[0][];
        VModelGenerationOptionsHolder[][] to = new VModelGenerationOptionsHolder[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder[] convert(VModelGenerationOptionsHolder[] from)
    {
        // Mirrors the other direction: a null array gives length 0, and null elements stay null.
        if (from == null) return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder[0];
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder[] to = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder[from.length];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
    public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder[][] convert(VModelGenerationOptionsHolder[][] from)
    {
        if (from == null) return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder[0][];
        com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder[][] to = new com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsHolder[from.length][];
        for (int i = 0; i < from.length; i++) {
            to[i] = convert(from[i]);
        }
        return to;
    }
        
}

/*
 * Converts parameter-dependency list holders in both directions between the ejb package's holder
 * type and the holder type of the same name in the core package. It handles single objects, arrays
 * and two-dimensional arrays. Each holder's value is handed to CoParameterDependencyConvertor. The
 * array forms reuse the single-object forms element by element, so any change to one direction's
 * element logic reaches every array shape.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

public class CoParameterDependencyListHolderConvertor {

   
	public CoParameterDependencyListHolderConvertor()
    {
    }
    /**
     * Returns null for a null holder. Otherwise it builds a new core holder whose value comes from
     * CoParameterDependencyConvertor, and the input holder is left unchanged.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder convert(CoParameterDependencyListHolder holder)
    {
        if (holder == null)
            return null;
        else
        {
            com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder converted = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder();
            converted.value = CoParameterDependencyConvertor.convert(holder.value);
            return converted;
        }
    }

    /**
     * Mirrors the core-bound method, and the parameter's static type picks the direction. A bare
     * null literal passed to convert does not compile, because several overloads match it.
     */
    public static CoParameterDependencyListHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder holder)
    {
        if (holder == null)
        {
            return null;
        } else
        {
        	CoParameterDependencyListHolder converted = new CoParameterDependencyListHolder();
        	converted.value = CoParameterDependencyConvertor.convert(holder.value);
            return converted;
        }
    }

    /**
     * A null array yields an empty array rather than null, while null elements stay null. For
     * example, {null, h} becomes the two-element array {null, converted h}.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[] convert(CoParameterDependencyListHolder holders[])
    {
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[0];
        else
        {
            com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder converted[] = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[holders.length];
            for(int i = 0; i < holders.length; i++)
                converted[i] = convert(holders[i]);

            return converted;
        }
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row. For
     * example, {null, {h}} turns into {{}, {converted h}}, and the outer length is kept.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[][] convert(CoParameterDependencyListHolder holders[][])
    {
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder converted[][] = new com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    public static CoParameterDependencyListHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder holders[])
    {
        if(holders == null)
            return new CoParameterDependencyListHolder[0];
        CoParameterDependencyListHolder converted[] = new CoParameterDependencyListHolder[holders.length];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    public static CoParameterDependencyListHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependencyListHolder holders[][])
    {
        if(holders == null)
            return new CoParameterDependencyListHolder[0][];
        CoParameterDependencyListHolder converted[][] = new CoParameterDependencyListHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }
}

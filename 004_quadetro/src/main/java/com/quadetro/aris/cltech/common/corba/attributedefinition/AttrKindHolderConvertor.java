/*
 * Converts AttrKind holders between this CORBA package and the core package. Each conversion makes
 * a new holder and maps its kind through AttrKindConvertor. The array and two-level array
 * overloads apply the single-holder conversion to each entry. A null holder maps to null, and a
 * null array maps to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public class AttrKindHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder convert(AttrKindHolder s)
    {
        if(s == null)
            return null;
        com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder t = new com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder();
        // Unlike list holders, a null kind stays null here, because AttrKindConvertor returns null
        // for a null single value.
        t.value = AttrKindConvertor.convert(s.value);
        return t;
    }

    public static AttrKindHolder convert(com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder s)
    {
        if(s == null)
            return null;
        AttrKindHolder t = new AttrKindHolder();
        // The CORBA kind is looked up by number, so a core number outside 0..9 makes from_int
        // throw BAD_PARAM.
        t.value = AttrKindConvertor.convert(s.value);
        return t;
    }

    public static com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder[] convert(AttrKindHolder[] s)
    {
        // Null input yields a zero-length array rather than null.
        if(s == null)
            return new com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder[0];
        com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder t[] = new com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder[s.length];
        // Null holders inside the array stay null in the result.
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

    public static com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder[][] convert(AttrKindHolder[][] s)
    {
        if(s == null)
            return new com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder[0][];
        com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder t[][] = new com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder[s.length][];
        // Each row goes through the one-level overload, so {null, {h}} becomes {{}, {h'}}.
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

    public static AttrKindHolder[] convert(com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder[] s)
    {
        if(s == null)
            return new AttrKindHolder[0];
        AttrKindHolder t[] = new AttrKindHolder[s.length];
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

    public static AttrKindHolder[][] convert(com.quadetro.aris.cltech.common.core.attributedefinition.AttrKindHolder[][] s)
    {
        if(s == null)
            return new AttrKindHolder[0][];
        AttrKindHolder t[][] = new AttrKindHolder[s.length][];
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

}

/*
 * Maps attribute kinds between this CORBA package and the core package by their integer value. It
 * looks up the target's instance with from_int instead of creating objects. The array and
 * two-level array overloads convert entry by entry. Null single values map to null, while null
 * arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public class AttrKindConvertor
{
    public static com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind convert(AttrKind s)
    {
        if(s == null)
            return null;
        // Relies on both enumerations using the same numbering: the kind numbered 3 here becomes
        // the core kind numbered 3.
        com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind t = com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind.from_int(s.value());
        return t;
    }

    public static AttrKind convert(com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind s)
    {
        if(s == null)
            return null;
        // A core value outside 0..9 makes AttrKind.from_int throw BAD_PARAM.
        AttrKind t = AttrKind.from_int(s.value());
        return t;
    }

    public static com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind[] convert(AttrKind[] s)
    {
        if(s == null)
            return new com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind[0];
        com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind t[] = new com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind[s.length];
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

    public static com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind[][] convert(AttrKind[][] s)
    {
        if(s == null)
            return new com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind[0][];
        com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind t[][] = new com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind[s.length][];
        // Null rows become empty rows through the one-level overload.
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

    public static AttrKind[] convert(com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind[] s)
    {
        if(s == null)
            return new AttrKind[0];
        AttrKind t[] = new AttrKind[s.length];
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

    public static AttrKind[][] convert(com.quadetro.aris.cltech.common.core.attributedefinition.AttrKind[][] s)
    {
        if(s == null)
            return new AttrKind[0][];
        AttrKind t[][] = new AttrKind[s.length][];
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

}

/*
 * Converts attribute-definition list holders between this CORBA package and the core package, one
 * direction per overload. Each conversion builds a new holder and converts the held array through
 * SAttributeDefinitionConvertor. The array and two-level array overloads convert entry by entry. A
 * null single holder gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public class AttrDefList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder convert(AttrDefList_tHolder s)
    {
        if(s == null)
            return null;
        com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder t = new com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder();
        // The element convertor turns a null value into an empty array, so the new holder holds an
        // array even when the source holder held null.
        t.value = SAttributeDefinitionConvertor.convert(s.value);
        return t;
    }

    public static AttrDefList_tHolder convert(com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder s)
    {
        if(s == null)
            return null;
        AttrDefList_tHolder t = new AttrDefList_tHolder();
        t.value = SAttributeDefinitionConvertor.convert(s.value);
        return t;
    }

    public static com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder[] convert(AttrDefList_tHolder[] s)
    {
        // An empty array rather than null comes back, so the result can be iterated without a null
        // check.
        if(s == null)
            return new com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder[0];
        com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder t[] = new com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder[s.length];
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

    public static com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder[][] convert(AttrDefList_tHolder[][] s)
    {
        if(s == null)
            return new com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder t[][] = new com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder[s.length][];
        // Each row goes through the one-level overload, so a null row becomes an empty row: {null,
        // {h}} converts to {{}, {h'}}.
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

    public static AttrDefList_tHolder[] convert(com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder[] s)
    {
        // Null input gives an empty array here as well, matching the opposite direction.
        if(s == null)
            return new AttrDefList_tHolder[0];
        AttrDefList_tHolder t[] = new AttrDefList_tHolder[s.length];
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

    public static AttrDefList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.attributedefinition.AttrDefList_tHolder[][] s)
    {
        if(s == null)
            return new AttrDefList_tHolder[0][];
        AttrDefList_tHolder t[][] = new AttrDefList_tHolder[s.length][];
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

}

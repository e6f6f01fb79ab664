/*
 * Converts attribute definitions between this CORBA package and the core package. Each conversion
 * builds a new object, copies the two int fields and hands the value to SAttributeValueConvertor.
 * The array and two-level array overloads apply the single conversion entry by entry, so null
 * entries stay null. A null single definition gives null and a null array gives an empty one.
 * AttrDefList_tHolderConvertor calls the one-level array overloads.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public class SAttributeDefinitionConvertor
{
    public static com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition convert(SAttributeDefinition s)
    {
        if(s == null)
            return null;
        com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition t = new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition();
        t.m_AttrTypeNum = s.m_AttrTypeNum;
        t.m_LanguageID = s.m_LanguageID;
        // m_Value goes through SAttributeValueConvertor, whose handling of null decides what a
        // definition without a value turns into.
        t.m_Value = SAttributeValueConvertor.convert(s.m_Value);
        return t;
    }

    public static SAttributeDefinition convert(com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition s)
    {
        if(s == null)
            return null;
        // Mirror of the conversion above, building a CORBA definition from a core one with the
        // same field copies.
        SAttributeDefinition t = new SAttributeDefinition();
        t.m_AttrTypeNum = s.m_AttrTypeNum;
        t.m_LanguageID = s.m_LanguageID;
        t.m_Value = SAttributeValueConvertor.convert(s.m_Value);
        return t;
    }

    public static com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[] convert(SAttributeDefinition[] s)
    {
        // An empty array rather than null comes back, so AttrDefList_tHolderConvertor always gets
        // an array for a holder's value.
        if(s == null)
            return new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[0];
        com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition t[] = new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[s.length];
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

    public static com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[][] convert(SAttributeDefinition[][] s)
    {
        if(s == null)
            return new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[0][];
        com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition t[][] = new com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[s.length][];
        // Rows pass through the one-level overload, so a null row becomes empty: {null, {d}} gives
        // {{}, {d'}}.
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

    public static SAttributeDefinition[] convert(com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[] s)
    {
        if(s == null)
            return new SAttributeDefinition[0];
        SAttributeDefinition t[] = new SAttributeDefinition[s.length];
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

    public static SAttributeDefinition[][] convert(com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition[][] s)
    {
        if(s == null)
            return new SAttributeDefinition[0][];
        SAttributeDefinition t[][] = new SAttributeDefinition[s.length][];
        for(int i = 0; i < s.length; i++)
            t[i] = convert(s[i]);

        return t;
    }

}

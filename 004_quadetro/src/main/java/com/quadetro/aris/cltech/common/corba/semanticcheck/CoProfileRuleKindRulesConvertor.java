package com.quadetro.aris.cltech.common.corba.semanticcheck;

/**
 * Wandelt Objekte zwischen den CORBA- und den Core-Klassen.
 */
public class CoProfileRuleKindRulesConvertor
{
    /**
     * This method serves to convert an object of type CoProfileRuleKindRules
     * into an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules
     * @param p_element object of type CoProfileRuleKindRules
     * @return converted object [type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules]<br>
     * returns null if input object is of type null
     */
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules convert(CoProfileRuleKindRules p_element)
    {
        // A null struct maps to null.
        if (p_element == null) return null;

        // A new struct is always built, so the result is never the input itself.
        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules();
        // Strings are immutable, so assigning the two strings is enough.
        out.m_guidRuleKind = p_element.m_guidRuleKind;
        out.m_sRuleKind = p_element.m_sRuleKind;
        // The rule array is shared by reference, so changing its elements on one side also changes
        // them on the other.
        out.m_aGuidRules = p_element.m_aGuidRules;
        return out;
    }

    /**
     * This method serves to convert an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules
     * into an object of type CoProfileRuleKindRules
     * @param p_element object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules
     * @return converted object [type CoProfileRuleKindRules]<br>
     * returns null if input object is of type null
     */
    public static CoProfileRuleKindRules convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules p_element)
    {
        // Same null rule as the other direction, so a null struct stays null both ways.
        if (p_element == null) return null;

        CoProfileRuleKindRules out = new CoProfileRuleKindRules();
        out.m_guidRuleKind = p_element.m_guidRuleKind;
        out.m_sRuleKind = p_element.m_sRuleKind;
        // The array is shared by reference here too, not copied.
        out.m_aGuidRules = p_element.m_aGuidRules;
        return out;
    }

    /**
     * This method serves to convert an object of type CoProfileRuleKindRules[]
     * into an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[]
     * @param p_aElement object of type CoProfileRuleKindRules[]
     * @return converted object [type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[]]<br>
     * returns an empty array in case that the input object is of value null
     */
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[] convert(CoProfileRuleKindRules[] p_aElement)
    {
        // A null array becomes an empty array, never null. A null sent one way therefore comes
        // back with length 0.
        if (p_aElement == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[0];

        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[p_aElement.length];
        // Each slot goes through the single-struct convert, so a null slot stays null at the same
        // index.
        for (int i = 0; i < p_aElement.length; i++) out[i] = convert(p_aElement[i]);
        return out;
    }

    /**
     * This method serves to convert an object of type CoProfileRuleKindRules[][]
     * into an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[][]
     * @param p_aaElement object of type CoProfileRuleKindRules[][]
     * @return converted object [type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[][]]<br>
     * returns an empty array in case that the input object is of value null
     */
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[][] convert(CoProfileRuleKindRules[][] p_aaElement)
    {
        // A null outer array becomes an outer array with zero rows.
        if (p_aaElement == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[0][];

        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[][] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[p_aaElement.length][];
        // A null row becomes an empty row. For example, {{r}, null} becomes {{r'}, {}}.
        for (int i = 0; i < p_aaElement.length; i++) out[i] = convert(p_aaElement[i]);
        return out;
    }

    /**
     * This method serves to convert an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[]
     * into an object of type CoProfileRuleKindRules[]
     * @param p_aElement object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[]
     * @return converted object [type CoProfileRuleKindRules[]]<br>
     * returns an empty array in case that the input object is of value null
     */
    public static CoProfileRuleKindRules[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[] p_aElement)
    {
        // A null array becomes an empty array, never null.
        if (p_aElement == null) return new CoProfileRuleKindRules[0];

        CoProfileRuleKindRules[] out = new CoProfileRuleKindRules[p_aElement.length];
        // A null slot stays null; length and order match the input.
        for (int i = 0; i < p_aElement.length; i++) out[i] = convert(p_aElement[i]);
        return out;
    }

    /**
     * This method serves to convert an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[][]
     * into an object of type CoProfileRuleKindRules[][]
     * @param p_aaElement object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[][]
     * @return converted object [type CoProfileRuleKindRules[][]]<br>
     * returns an empty array in case that the input object is of value null
     */
    public static CoProfileRuleKindRules[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules[][] p_aaElement)
    {
        // A null outer array becomes an outer array with zero rows.
        if (p_aaElement == null) return new CoProfileRuleKindRules[0][];

        CoProfileRuleKindRules[][] out = new CoProfileRuleKindRules[p_aaElement.length][];
        // A null row becomes an empty row, not null, so the row count is kept.
        for (int i = 0; i < p_aaElement.length; i++) out[i] = convert(p_aaElement[i]);
        return out;
    }
}

package com.quadetro.aris.cltech.common.corba.semanticcheck;

/**
 * Wandelt Objekte zwischen den CORBA- und den Core-Klassen.
 */
public class CoProfileListHolderConvertor
{
    /**
     * This method serves to convert an object of type CoProfileListHolder
     * into an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder
     * @param p_element object of type CoProfileListHolder
     * @return converted object [type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder]<br>
     * returns null if input object is of type null
     */
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder convert(CoProfileListHolder p_element)
    {
        // A null holder maps to null rather than to an empty holder.
        if (p_element == null) return null;

        // A new holder is always built, so the result is never the input holder itself.
        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder();
        // Only the held list is carried across, passed through the profile convertor.
        out.value = CoProfileConvertor.convert(p_element.value);
        return out;
    }

    /**
     * This method serves to convert an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder
     * into an object of type CoProfileListHolder
     * @param p_element object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder
     * @return converted object [type CoProfileListHolder]<br>
     * returns null if input object is of type null
     */
    public static CoProfileListHolder convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder p_element)
    {
        // Same null rule as the other direction, so a null holder stays null both ways.
        if (p_element == null) return null;

        CoProfileListHolder out = new CoProfileListHolder();
        // The list goes through the profile convertor; the holder itself is never reused.
        out.value = CoProfileConvertor.convert(p_element.value);
        return out;
    }

    /**
     * This method serves to convert an object of type CoProfileListHolder[]
     * into an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[]
     * @param p_aElement object of type CoProfileListHolder[]
     * @return converted object [type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[]]<br>
     * returns an empty array in case that the input object is of value null
     */
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[] convert(CoProfileListHolder[] p_aElement)
    {
        // A null array becomes an empty array, never null. A null sent one way therefore comes
        // back with length 0.
        if (p_aElement == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[0];

        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[p_aElement.length];
        // Each slot goes through the single-holder convert, so a null slot stays null at the same
        // index.
        for (int i = 0; i < p_aElement.length; i++) out[i] = convert(p_aElement[i]);
        return out;
    }

    /**
     * This method serves to convert an object of type CoProfileListHolder[][]
     * into an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[][]
     * @param p_aaElement object of type CoProfileListHolder[][]
     * @return converted object [type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[][]]<br>
     * returns an empty array in case that the input object is of value null
     */
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[][] convert(CoProfileListHolder[][] p_aaElement)
    {
        // A null outer array becomes an outer array with zero rows.
        if (p_aaElement == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[0][];

        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[][] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[p_aaElement.length][];
        // A null row becomes an empty row. For example, {{h}, null} becomes {{h'}, {}}, and the
        // row count stays 2.
        for (int i = 0; i < p_aaElement.length; i++) out[i] = convert(p_aaElement[i]);
        return out;
    }

    /**
     * This method serves to convert an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[]
     * into an object of type CoProfileListHolder[]
     * @param p_aElement object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[]
     * @return converted object [type CoProfileListHolder[]]<br>
     * returns an empty array in case that the input object is of value null
     */
    public static CoProfileListHolder[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[] p_aElement)
    {
        // A null array becomes an empty array, never null.
        if (p_aElement == null) return new CoProfileListHolder[0];

        CoProfileListHolder[] out = new CoProfileListHolder[p_aElement.length];
        // A null slot stays null; length and order match the input.
        for (int i = 0; i < p_aElement.length; i++) out[i] = convert(p_aElement[i]);
        return out;
    }

    /**
     * This method serves to convert an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[][]
     * into an object of type CoProfileListHolder[][]
     * @param p_aaElement object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[][]
     * @return converted object [type CoProfileListHolder[][]]<br>
     * returns an empty array in case that the input object is of value null
     */
    public static CoProfileListHolder[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileListHolder[][] p_aaElement)
    {
        // A null outer array becomes an outer array with zero rows.
        if (p_aaElement == null) return new CoProfileListHolder[0][];

        CoProfileListHolder[][] out = new CoProfileListHolder[p_aaElement.length][];
        // A null row becomes an empty row, not null, so the row count is kept.
        for (int i = 0; i < p_aaElement.length; i++) out[i] = convert(p_aaElement[i]);
        return out;
    }
}

package com.quadetro.aris.cltech.common.corba.semanticcheck;

/**
 * Wandelt Objekte zwischen den CORBA- und den Core-Klassen.
 */
public class CoProfileImportInfoHolderConvertor
{
    /**
     * This method serves to convert an object of type CoProfileImportInfoHolder
     * into an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder
     * @param p_element object of type CoProfileImportInfoHolder
     * @return converted object [type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder]<br>
     * returns null if input object is of type null
     */
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder convert(CoProfileImportInfoHolder p_element)
    {
        // A null holder maps to null rather than to an empty holder, so callers must still check
        // the result.
        if (p_element == null) return null;

        // A new holder is always built, so the result is never the input holder itself.
        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder();
        // Only the held value is carried across, passed through the element convertor for its own
        // type.
        out.value = CoProfileImportInfoConvertor.convert(p_element.value);
        return out;
    }

    /**
     * This method serves to convert an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder
     * into an object of type CoProfileImportInfoHolder
     * @param p_element object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder
     * @return converted object [type CoProfileImportInfoHolder]<br>
     * returns null if input object is of type null
     */
    public static CoProfileImportInfoHolder convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder p_element)
    {
        // Same null rule as the other direction, so a null holder stays null both ways.
        if (p_element == null) return null;

        // A new holder is always built here too; the input holder is left untouched.
        CoProfileImportInfoHolder out = new CoProfileImportInfoHolder();
        out.value = CoProfileImportInfoConvertor.convert(p_element.value);
        return out;
    }

    /**
     * This method serves to convert an object of type CoProfileImportInfoHolder[]
     * into an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[]
     * @param p_aElement object of type CoProfileImportInfoHolder[]
     * @return converted object [type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[]]<br>
     * returns an empty array in case that the input object is of value null
     */
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[] convert(CoProfileImportInfoHolder[] p_aElement)
    {
        // A null array becomes an empty array, never null. A null sent one way therefore comes
        // back with length 0.
        if (p_aElement == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[0];

        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[p_aElement.length];
        // Each slot goes through the single-holder convert, so a null slot stays null at the same
        // index. Length and order are kept.
        for (int i = 0; i < p_aElement.length; i++) out[i] = convert(p_aElement[i]);
        return out;
    }

    /**
     * This method serves to convert an object of type CoProfileImportInfoHolder[][]
     * into an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[][]
     * @param p_aaElement object of type CoProfileImportInfoHolder[][]
     * @return converted object [type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[][]]<br>
     * returns an empty array in case that the input object is of value null
     */
    public static com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[][] convert(CoProfileImportInfoHolder[][] p_aaElement)
    {
        // A null outer array becomes an outer array with zero rows.
        if (p_aaElement == null) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[0][];

        com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[][] out = new com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[p_aaElement.length][];
        // Each row goes through the one-dimensional convert, so a null row turns into an empty
        // row. For example, {{h}, null} becomes {{h'}, {}}, and the row count stays 2.
        for (int i = 0; i < p_aaElement.length; i++) out[i] = convert(p_aaElement[i]);
        return out;
    }

    /**
     * This method serves to convert an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[]
     * into an object of type CoProfileImportInfoHolder[]
     * @param p_aElement object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[]
     * @return converted object [type CoProfileImportInfoHolder[]]<br>
     * returns an empty array in case that the input object is of value null
     */
    public static CoProfileImportInfoHolder[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[] p_aElement)
    {
        // A null array becomes an empty array, never null.
        if (p_aElement == null) return new CoProfileImportInfoHolder[0];

        CoProfileImportInfoHolder[] out = new CoProfileImportInfoHolder[p_aElement.length];
        // A null slot stays null; length and order match the input.
        for (int i = 0; i < p_aElement.length; i++) out[i] = convert(p_aElement[i]);
        return out;
    }

    /**
     * This method serves to convert an object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[][]
     * into an object of type CoProfileImportInfoHolder[][]
     * @param p_aaElement object of type com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[][]
     * @return converted object [type CoProfileImportInfoHolder[][]]<br>
     * returns an empty array in case that the input object is of value null
     */
    public static CoProfileImportInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfoHolder[][] p_aaElement)
    {
        // A null outer array becomes an outer array with zero rows.
        if (p_aaElement == null) return new CoProfileImportInfoHolder[0][];

        CoProfileImportInfoHolder[][] out = new CoProfileImportInfoHolder[p_aaElement.length][];
        // A null row becomes an empty row, not null. For example, {null, {h}} becomes {{}, {h'}}.
        for (int i = 0; i < p_aaElement.length; i++) out[i] = convert(p_aaElement[i]);
        return out;
    }
}

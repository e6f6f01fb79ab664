/*
 * Translates result-list holders between the ejb-package form and the core-package form, in both
 * directions. The single-holder methods map null to null. Otherwise they build a new holder whose
 * node array is passed through SBOSearchResultNodeConvertor. The array methods call the
 * single-holder methods element by element, and the two-dimensional methods call the
 * one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.ejb.bosearch;

public class BOSearchResultList_tHolderConvertor {

    /**
     * Returns a fresh core holder rather than the argument. Only the value array is carried over,
     * after SBOSearchResultNodeConvertor converts it.
     */
    public static com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder convert (BOSearchResultList_tHolder object) {
        com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder result;
        if (object == null)
            return null;
        result = new com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder();
        result.value = com.quadetro.aris.cltech.common.ejb.bosearch.SBOSearchResultNodeConvertor.convert(object.value);
        return result;
    }

    /**
     * Reverse direction of the method above: builds a new ejb-package holder from a core holder.
     */
    public static BOSearchResultList_tHolder convert (com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder object) {
        BOSearchResultList_tHolder result;
        if (object == null)
            return null;
        result = new BOSearchResultList_tHolder();
        result.value = com.quadetro.aris.cltech.common.ejb.bosearch.SBOSearchResultNodeConvertor.convert(object.value);
        return result;
    }


    
    public static com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder [] convert (BOSearchResultList_tHolder [] input) {
        com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder [] output;
        int i;

        // A null array gives an empty array rather than null, so callers can loop without a null
        // check. Null elements inside a non-null array still come back as null; for example, {h,
        // null} becomes {converted h, null}.
        if (input == null)
            return new com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder [0];

        output = new com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder [input.length];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row
     * instead of null: {{h}, null} gives {{converted h}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder [][] convert (BOSearchResultList_tHolder [][] input) {
        com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder [][] output;
        int i;

        if (input == null)
            return new com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder [0][];

        output = new com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder [input.length][];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

    /**
     * Same element-by-element scheme in the core-to-ejb direction; null input gives an empty
     * array.
     */
    public static BOSearchResultList_tHolder [] convert (com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder [] input) {
        BOSearchResultList_tHolder [] output;
        int i;

        if (input == null)
            return new BOSearchResultList_tHolder [0];

        output = new BOSearchResultList_tHolder [input.length];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

    /**
     * As in the other two-dimensional method, null rows come back as empty rows.
     */
    public static BOSearchResultList_tHolder [][] convert (com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder [][] input) {
        BOSearchResultList_tHolder [][] output;
        int i;

        if (input == null)
            return new BOSearchResultList_tHolder [0][];

        output = new BOSearchResultList_tHolder [input.length][];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

}

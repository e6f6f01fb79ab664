/*
 * Converts search-service holders between the ejb-package and core-package forms. The
 * single-holder methods return null for null. Otherwise they build a new holder whose value goes
 * through IBOSearchConvertor, so a StubHolder becomes a core interface one way and is unwrapped
 * back the other way. The array methods repeat this per element.
 */
package com.quadetro.aris.cltech.common.ejb.bosearch;

public class IBOSearchHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder convert (IBOSearchHolder object) {
        com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder result;
        if (object == null)
            return null;
        result = new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder();
        // The held StubHolder becomes an IBOSearchBI: normally a new IBOSearchAdapter, unless
        // ARegistry supplies a user-defined convertor. A null value stays null.
        result.value = com.quadetro.aris.cltech.common.ejb.bosearch.IBOSearchConvertor.convert(object.value);
        return result;
    }

    public static IBOSearchHolder convert (com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder object) {
        IBOSearchHolder result;
        if (object == null)
            return null;
        result = new IBOSearchHolder();
        // Reverse direction: the core interface is turned back into a StubHolder. When no
        // user-defined convertor is registered, this requires an AAdapter.
        result.value = com.quadetro.aris.cltech.common.ejb.bosearch.IBOSearchConvertor.convert(object.value);
        return result;
    }


    
    public static com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder [] convert (IBOSearchHolder [] input) {
        com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder [] output;
        int i;

        // Null arrays become empty arrays; null elements remain null.
        if (input == null)
            return new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder [0];

        output = new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder [input.length];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

    public static com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder [][] convert (IBOSearchHolder [][] input) {
        com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder [][] output;
        int i;

        if (input == null)
            return new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder [0][];

        // A null row becomes an empty row rather than null, because each row goes through the
        // one-dimensional overload.
        output = new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder [input.length][];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

    public static IBOSearchHolder [] convert (com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder [] input) {
        IBOSearchHolder [] output;
        int i;

        if (input == null)
            return new IBOSearchHolder [0];

        output = new IBOSearchHolder [input.length];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

    /**
     * Same row-by-row scheme in the core-to-ejb direction.
     */
    public static IBOSearchHolder [][] convert (com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder [][] input) {
        IBOSearchHolder [][] output;
        int i;

        if (input == null)
            return new IBOSearchHolder [0][];

        output = new IBOSearchHolder [input.length][];
        for (i=0; i<input.length; i++)
            output [i] = convert (input [i]);

        return output;
    }

}

/*
 * Converts holders of one check-result entry between the CORBA-side type in this package and the
 * core-side type of the same simple name, in both directions. Each direction has a single-holder
 * overload and one- and two-dimensional array overloads. The array forms call the single form for
 * each element, and the two-dimensional form calls the one-dimensional form for each row. The
 * overloads differ only in static parameter type, so passing a bare null literal does not compile
 * without a cast.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class VSimulateCheckResultEntryHolderConvertor {

	/**
	 * Builds a new core holder and converts the wrapped entry with the entry convertor. A null
	 * holder yields null rather than an empty holder.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder convert(com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder  corbaObj) {
        if (corbaObj == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder  local = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder();
        local.value = VSimulateCheckResultEntryConvertor.convert(corbaObj.value);

        return local;
    }

    /**
     * Mirror of the method above in the core-to-CORBA direction: it wraps the converted entry in a
     * new CORBA holder and maps null to null.
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder  local) {

        if (local == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder  corbaObj = new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder();
        corbaObj.value = VSimulateCheckResultEntryConvertor.convert(local.value);

        return corbaObj;
    }

    /**
     * A null array gives an empty array, not null, so a round trip turns null into length zero. A
     * null element stays null because the single-holder overload returns null for it, so {h, null}
     * becomes {h', null}.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder[] convert(com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder [] corbaObjs) {
        if (corbaObjs == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder [0];
        }

        com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder [] locals = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder [corbaObjs.length];
        for (int i = 0; i < corbaObjs.length; i++)
            locals[i] = convert(corbaObjs[i]);

        return locals;
    }

    /**
     * Allocates only the outer array and fills each row through the one-dimensional overload. A
     * null row therefore becomes an empty row: {null, {h}} converts to {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder[][] convert(com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder [][] corbaObjs) {
        if (corbaObjs == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder [0][];
        }

        com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder [][] locals = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder [corbaObjs.length][];
        for (int i = 0; i < corbaObjs.length; i++)
            locals[i] = convert(corbaObjs[i]);

        return locals;
    }

    /**
     * Core-to-CORBA form of the one-dimensional conversion, with the same rule: a null array
     * yields length zero while null elements are kept.
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder [] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder [] locals) {
        if (locals == null) {
            return new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder [0];
        }

        com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder [] locals2 = new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder [locals.length];
        for (int i = 0; i < locals.length; i++)
            locals2[i] = convert(locals[i]);

        return locals2;
    }

    /**
     * Works row by row like its CORBA-to-core twin. Every row in the result is a new array, never
     * an input row.
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder [][] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntryHolder [][] locals) {
        if (locals == null) {
            return new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder [0][];
        }

        com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder [][] locals2 = new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultEntryHolder [locals.length][];
        for (int i = 0; i < locals.length; i++)
            locals2[i] = convert(locals[i]);

        return locals2;
    }

}

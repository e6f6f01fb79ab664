/*
 * Converts holders of a whole check result, an array of entries, between the CORBA-side and
 * core-side holder types of the same simple name. The single-holder overloads convert the held
 * array with the entry convertor's array overload. The one- and two-dimensional overloads loop
 * over those single-holder overloads, row by row in the two-dimensional case. A null single holder
 * maps to null, while a null array of holders maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class VSimulateCheckResultHolderConvertor {

	/**
	 * The held array is converted as a whole by passing corbaObj.value straight to the entry
	 * convertor. How a null held array is treated is up to that convertor.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder convert(com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder  corbaObj) {
        if (corbaObj == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder  local = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder();
        local.value = VSimulateCheckResultEntryConvertor.convert(corbaObj.value);

        return local;
    }

    /**
     * Same steps in the core-to-CORBA direction. A new holder is created on every call, so the
     * returned holder is never the argument.
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder  local) {

        if (local == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder  corbaObj = new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder();
        corbaObj.value = VSimulateCheckResultEntryConvertor.convert(local.value);

        return corbaObj;
    }

    /**
     * Converts element by element: {x, null} gives {x', null}. A null array gives length zero, so
     * null is not preserved across a round trip.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder[] convert(com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder [] corbaObjs) {
        if (corbaObjs == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder [0];
        }

        com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder [] locals = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder [corbaObjs.length];
        for (int i = 0; i < corbaObjs.length; i++)
            locals[i] = convert(corbaObjs[i]);

        return locals;
    }

    /**
     * Only the outer dimension is allocated here. Each row comes from the one-dimensional
     * overload, so a null row turns into an empty one.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder[][] convert(com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder [][] corbaObjs) {
        if (corbaObjs == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder [0][];
        }

        com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder [][] locals = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder [corbaObjs.length][];
        for (int i = 0; i < corbaObjs.length; i++)
            locals[i] = convert(corbaObjs[i]);

        return locals;
    }

    /**
     * Core-to-CORBA one-dimensional form, with the same null rules as its twin.
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder [] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder [] locals) {
        if (locals == null) {
            return new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder [0];
        }

        com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder [] locals2 = new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder [locals.length];
        for (int i = 0; i < locals.length; i++)
            locals2[i] = convert(locals[i]);

        return locals2;
    }

    /**
     * Core-to-CORBA two-dimensional form; for example, {{a}, null} becomes {{a'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder [][] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultHolder [][] locals) {
        if (locals == null) {
            return new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder [0][];
        }

        com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder [][] locals2 = new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateCheckResultHolder [locals.length][];
        for (int i = 0; i < locals.length; i++)
            locals2[i] = convert(locals[i]);

        return locals2;
    }

}

/*
 * Converts simulate-request holders between the CORBA-side type in this package and the core-side
 * type of the same simple name. The single-holder overloads create a new holder and convert the
 * held request with the request convertor. The one- and two-dimensional overloads apply them
 * element by element and row by row. A null holder maps to null, and a null array of holders maps
 * to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class VSimulateRequestHolderConvertor {

	/**
	 * The held request is converted, not shared. A holder whose value is null yields a holder with
	 * a null value, because the request convertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder convert(com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder  corbaObj) {
        if (corbaObj == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder  local = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder();
        local.value = VSimulateRequestConvertor.convert(corbaObj.value);

        return local;
    }

    /**
     * Core-to-CORBA mirror, with the same null rule for the held request.
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder  local) {

        if (local == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder  corbaObj = new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder();
        corbaObj.value = VSimulateRequestConvertor.convert(local.value);

        return corbaObj;
    }

    /**
     * {h, null} becomes {h', null}, and a null array becomes length zero.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder[] convert(com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder [] corbaObjs) {
        if (corbaObjs == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder [0];
        }

        com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder [] locals = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder [corbaObjs.length];
        for (int i = 0; i < corbaObjs.length; i++)
            locals[i] = convert(corbaObjs[i]);

        return locals;
    }

    /**
     * A null row becomes an empty row through the one-dimensional overload.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder[][] convert(com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder [][] corbaObjs) {
        if (corbaObjs == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder [0][];
        }

        com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder [][] locals = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder [corbaObjs.length][];
        for (int i = 0; i < corbaObjs.length; i++)
            locals[i] = convert(corbaObjs[i]);

        return locals;
    }

    /**
     * Core-to-CORBA one-dimensional form, built the same way.
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder [] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder [] locals) {
        if (locals == null) {
            return new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder [0];
        }

        com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder [] locals2 = new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder [locals.length];
        for (int i = 0; i < locals.length; i++)
            locals2[i] = convert(locals[i]);

        return locals2;
    }

    /**
     * Core-to-CORBA two-dimensional form; for example, {null} gives {{}}.
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder [][] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequestHolder [][] locals) {
        if (locals == null) {
            return new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder [0][];
        }

        com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder [][] locals2 = new com.quadetro.aris.cltech.common.corba.georchestration.VSimulateRequestHolder [locals.length][];
        for (int i = 0; i < locals.length; i++)
            locals2[i] = convert(locals[i]);

        return locals2;
    }

}

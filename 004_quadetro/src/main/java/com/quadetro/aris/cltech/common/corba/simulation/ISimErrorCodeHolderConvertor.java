/*
 * Converts between the CORBA ISimErrorCodeHolder and the core ISimErrorCodeHolder, singly and as
 * one- and two-dimensional arrays. Each single conversion makes a fresh holder of the target type
 * and converts its value with ISimErrorCodeConvertor, leaving the source holder unchanged. The
 * array overloads loop and call the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

/**
 * Convertor für die Holder-Klasse des Enums ISimErrorCode
 * Die Strukturen werden von Java nach Corba und von Corba nach Java konvrtiert.
 */
public class ISimErrorCodeHolderConvertor {
    public static ISimErrorCodeHolder convert (com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder holder) {
        // A null holder gives null, while a holder with a null value gives a new holder whose
        // value is null.
        if (holder == null)
            return null;

        ISimErrorCodeHolder oeh = new ISimErrorCodeHolder();
        // Only the value crosses the boundary: the core BI value is unwrapped here to the stub its
        // adapter holds.
        oeh.value = ISimErrorCodeConvertor.convert(holder.value);
        return oeh;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder convert (ISimErrorCodeHolder holder) {
        if (holder == null)
            return null;

        com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder oeh = new com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder();
        // In this direction the CORBA stub is wrapped in a new adapter, so each conversion yields
        // a distinct BI value.
        oeh.value = ISimErrorCodeConvertor.convert(holder.value);
        return oeh;
    }

    public static ISimErrorCodeHolder[] convert (com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[] holder) {
        // A null array yields an empty array, not null; null entries stay null.
        if (holder == null ) return new ISimErrorCodeHolder[0];

        ISimErrorCodeHolder[] h = new ISimErrorCodeHolder[holder.length];
        for (int i = 0; i < holder.length; ++i) {
            h[i] = convert(holder[i]);
        }

        return h ;
    }

    public static ISimErrorCodeHolder[][] convert (com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[][] holder) {
        // Null rows become empty rows because the one-dimensional overload maps null to an empty
        // array, so {{h}, null} becomes {{h'}, {}}.
        if (holder == null ) return new ISimErrorCodeHolder[0][];

        ISimErrorCodeHolder[][] h = new ISimErrorCodeHolder[holder.length][];
        for (int i = 0; i < holder.length; ++i) {
            h[i] = convert(holder[i]);
        }

        return h ;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[] convert (ISimErrorCodeHolder[] holder) {
        if (holder == null ) return new com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[0];

        com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[] h = new com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[holder.length];
        for (int i = 0; i < holder.length; ++i) {
            h[i] = convert(holder[i]);
        }

        return h ;
    }

    public static com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[][] convert (ISimErrorCodeHolder[][] holder) {
        if (holder == null ) return new com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[0][];

        com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[][] h = new com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeHolder[holder.length][];
        for (int i = 0; i < holder.length; ++i) {
            h[i] = convert(holder[i]);
        }

        return h ;
    }

}

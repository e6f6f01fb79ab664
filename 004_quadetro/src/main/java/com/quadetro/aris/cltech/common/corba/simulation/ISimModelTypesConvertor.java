/*
 * Converts ISimModelTypes values between the CORBA stub form and the local ISimModelTypesBI form,
 * singly and as one- and two-dimensional arrays. Only the single-value overloads do real work,
 * wrapping a stub in a new adapter or unwrapping the stub an adapter holds, and each array
 * overload loops and calls the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor für den lokalen Zugriff auf Enums via Corba über das BI-Interface
 * 
 */
public class ISimModelTypesConvertor {

    public static ISimModelTypesBI convert(ISimModelTypes _stub) {
        if (_stub == null)
            return null;

        // A new adapter is made on every call, so the same stub converted twice gives two distinct
        // objects.
        return new ISimModelTypesAdapter(_stub);
    }

    public static ISimModelTypes convert(ISimModelTypesBI _enum) {
        if (_enum == null)
            return null;

        // The BI value must be an AAdapter; any other implementation fails here with a
        // ClassCastException.
        AAdapter _adapter = (AAdapter) _enum;
        return (ISimModelTypes) _adapter._getStub();
    }

    public static ISimModelTypes[] convert(ISimModelTypesBI[] _enum) {
        // A null array yields an empty array rather than null, while null elements stay null.
        if (_enum == null)
            return new ISimModelTypes[0];
        ISimModelTypes[] _enums = new ISimModelTypes[_enum.length];

        for (int i = 0; i < _enum.length; i++) {
            _enums[i] = convert(_enum[i]);
        }

        return _enums;
    }

    public static ISimModelTypes[][] convert(ISimModelTypesBI[][] _enum) {
        // Null rows map to empty rows because the one-dimensional overload returns an empty array
        // for null, so {{m}, null} becomes {{m'}, {}}.
        if (_enum == null)
            return new ISimModelTypes[0][];
        ISimModelTypes[][] _enums = new ISimModelTypes[_enum.length][];

        for (int i = 0; i < _enum.length; i++) {
            _enums[i] = convert(_enum[i]);
        }

        return _enums;
    }

    public static ISimModelTypesBI[] convert(ISimModelTypes[] _enum) {
        if (_enum == null)
            return new ISimModelTypesBI[0];
        ISimModelTypesBI[] _enums = new ISimModelTypesBI[_enum.length];

        for (int i = 0; i < _enum.length; i++) {
            _enums[i] = convert(_enum[i]);
        }

        return _enums;
    }

    public static ISimModelTypesBI[][] convert(ISimModelTypes[][] _enum) {
        if (_enum == null)
            return new ISimModelTypesBI[0][];
        ISimModelTypesBI[][] _enums = new ISimModelTypesBI[_enum.length][];

        for (int i = 0; i < _enum.length; i++) {
            _enums[i] = convert(_enum[i]);
        }

        return _enums;
    }

}

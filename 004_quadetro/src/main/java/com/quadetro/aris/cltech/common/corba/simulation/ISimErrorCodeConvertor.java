/*
 * Converts ISimErrorCode values between the CORBA stub form and the local ISimErrorCodeBI form,
 * singly and as one- and two-dimensional arrays. Only the single-value overloads do real work,
 * wrapping a stub in a new adapter or unwrapping the stub an adapter holds, and each array
 * overload loops and calls the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor für den lokalen Zugriff auf Enums via Corba über das BI-Interface.
 *
 */
public class ISimErrorCodeConvertor {

    public static ISimErrorCodeBI convert(ISimErrorCode _stub) {
        if (_stub == null)
            return null;

        // Each call makes a new adapter, so converting the same stub twice gives two distinct
        // objects.
        return new ISimErrorCodeAdapter(_stub);
    }

    public static ISimErrorCode convert(ISimErrorCodeBI _enum) {
        if (_enum == null)
            return null;

        // The BI value must be an AAdapter; any other implementation fails here with a
        // ClassCastException.
        AAdapter _adapter=(AAdapter)_enum;
        return (ISimErrorCode)_adapter._getStub();
    }

    public static ISimErrorCode[] convert(ISimErrorCodeBI[] _enum) {
        // A null array yields an empty array rather than null, while null elements stay null.
        if (_enum == null)
         return new ISimErrorCode[0];
        ISimErrorCode[] _enums = new ISimErrorCode[_enum.length];

        for (int i=0; i < _enum.length; i++) {
            _enums[i] = convert(_enum[i]);
        }

        return _enums;
    }

    public static ISimErrorCode[][] convert(ISimErrorCodeBI[][] _enum) {
        // Null rows map to empty rows because the one-dimensional overload returns an empty array
        // for null, so {{a}, null} becomes {{a'}, {}}.
        if (_enum == null)
         return new ISimErrorCode[0][];
        ISimErrorCode[][] _enums = new ISimErrorCode[_enum.length][];

        for (int i=0; i < _enum.length; i++) {
            _enums[i] = convert(_enum[i]);
        }

        return _enums;
    }

    public static ISimErrorCodeBI[] convert(ISimErrorCode[] _enum) {
        if (_enum == null)
         return new ISimErrorCodeBI[0];
        ISimErrorCodeBI[] _enums = new ISimErrorCodeBI[_enum.length];

        for (int i=0; i < _enum.length; i++) {
            _enums[i] = convert(_enum[i]);
        }

        return _enums;
    }

    public static ISimErrorCodeBI[][] convert(ISimErrorCode[][] _enum) {
        if (_enum == null)
         return new ISimErrorCodeBI[0][];
        ISimErrorCodeBI[][] _enums = new ISimErrorCodeBI[_enum.length][];

        for (int i=0; i < _enum.length; i++) {
            _enums[i] = convert(_enum[i]);
        }

        return _enums;
    }



}

/*
 * Converts between the remote IBIModeler stub and the core IBIModelerBI interface, both singly and
 * as one- and two-dimensional arrays. Converting a stub to a BI wraps it in a new
 * IBIModelerAdapter; converting a BI to a stub unwraps the stub the adapter holds.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor utility for {@link IBIModeler} and {@link IBIModelerBI}.
 */
public class IBIModelerConvertor {
    public static IBIModelerBI convert(IBIModeler stub) {
        return stub != null ? new IBIModelerAdapter(stub) : null;
    }

    public static IBIModeler convert(IBIModelerBI bi) {
        // Requires bi to be an AAdapter; any other IBIModelerBI implementation fails this cast
        // with a ClassCastException.
        return bi != null ? (IBIModeler)((AAdapter)bi)._getStub() : null;
    }

    public static IBIModeler[] convert(IBIModelerBI[] bi) {
        // A null array yields an empty array, unlike the single-object overloads, which return
        // null; null elements inside the array stay null.
        if (bi == null) {
            return new IBIModeler[0];
        }
        IBIModeler[] stub = new IBIModeler[bi.length];
        for (int i = 0; i < bi.length; i++)
            stub[i] = convert(bi[i]);
        return stub;
    }

    public static IBIModeler[][] convert(IBIModelerBI[][] bi) {
        if (bi == null) {
            return new IBIModeler[0][];
        }
        IBIModeler[][] stub = new IBIModeler[bi.length][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty
        // array: {null, {a}} yields {{}, {stub of a}}.
        for (int i = 0; i < bi.length; i++)
            stub[i] = convert(bi[i]);
        return stub;
    }

    public static IBIModelerBI[] convert(IBIModeler[] stub) {
        if (stub == null) {
            return new IBIModelerBI[0];
        }
        IBIModelerBI[] bi = new IBIModelerBI[stub.length];
        for (int i = 0; i < stub.length; i++)
            bi[i] = convert(stub[i]);
        return bi;
    }

    public static IBIModelerBI[][] convert(IBIModeler[][] stub) {
        if (stub == null) {
            return new IBIModelerBI[0][];
        }
        IBIModelerBI[][] bi = new IBIModelerBI[stub.length][];
        for (int i = 0; i < stub.length; i++)
            bi[i] = convert(stub[i]);
        return bi;
    }
}

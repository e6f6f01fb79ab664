/*
 * Converts IBIModeler holders between the CORBA form and the core form, both singly and as one-
 * and two-dimensional arrays. Each conversion builds a new holder and converts the held value with
 * IBIModelerConvertor. As a result, a CORBA holder's stub comes out wrapped in a fresh
 * IBIModelerAdapter, and a core holder's adapter comes out as its underlying stub.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class IBIModelerHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder convert(
            IBIModelerHolder stub) {
        // A null holder converts to null, while a holder whose value is null converts to a new
        // holder with a null value.
        if (stub == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder ext = new com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder();
        ext.value = IBIModelerConvertor.convert(stub.value);
        return ext;

    }

    public static IBIModelerHolder convert(
            com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder ext) {
        if (ext == null) {
            return null;
        }
        IBIModelerHolder stub = new IBIModelerHolder();
        // The held value must be null or an AAdapter, because IBIModelerConvertor casts it to
        // reach the stub.
        stub.value = IBIModelerConvertor.convert(ext.value);
        return stub;

    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[] convert(
            IBIModelerHolder[] stub) {
        // A null array yields an empty array rather than null; null holders inside the array stay
        // null.
        if (stub == null) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[0];
        }

        com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[] ext = new com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[stub.length];
        for (int i = 0; i < stub.length; i++)
            ext[i] = convert(stub[i]);

        return ext;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[][] convert(
            IBIModelerHolder[][] stub) {
        if (stub == null) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[][] ext = new com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[stub.length][];
        // Rows go through the one-dimensional overload, so a null row becomes an empty array
        // instead of staying null.
        for (int i = 0; i < stub.length; i++)
            ext[i] = convert(stub[i]);

        return ext;
    }

    public static IBIModelerHolder[] convert(
            com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[] ext) {
        if (ext == null) {
            return new IBIModelerHolder[0];
        }

        IBIModelerHolder[] stub = new IBIModelerHolder[ext.length];
        for (int i = 0; i < ext.length; i++)
            stub[i] = convert(ext[i]);

        return stub;
    }

    public static IBIModelerHolder[][] convert(
            com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[][] ext) {
        if (ext == null) {
            return new IBIModelerHolder[0][];
        }

        IBIModelerHolder[][] stub = new IBIModelerHolder[ext.length][];
        for (int i = 0; i < ext.length; i++)
            stub[i] = convert(ext[i]);

        return stub;
    }

}

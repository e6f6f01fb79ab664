/*
 * Converts between the StubHolder that carries a remote HandshakeResultValues reference and the
 * core HandshakeResultValuesBI business object, for single objects, arrays and two-dimensional
 * arrays. Toward the core side, the holder's key and stub are wrapped in a new
 * HandshakeResultValuesAdapter; toward the EJB side, the key and stub are read back from an
 * AAdapter into a new StubHolder. Before either default path, ARegistry is asked for a
 * user-defined convertor under the HandshakeResultValues class name, and if one is registered it
 * does the whole conversion. The array methods loop and call the next lower overload for each
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Class to provide convertion from/to {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI}\<->
 * {@link com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultValues}
 */
public class HandshakeResultValuesConvertor {

    /**
     * @param source EJB {@link StubHolder}
     * @return {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI}
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI convert(final StubHolder source) {

        // A null holder gives null before the registry is consulted, so a user-defined convertor
        // never receives null.
        if (source == null) {
            return null;
        }

        // If a convertor is registered for the HandshakeResultValues class name, it replaces the
        // adapter creation, and its result must be a HandshakeResultValuesBI or the cast throws
        // ClassCastException.
        IConvertor userdefconvertor = ARegistry.getUserDefConvertor(HandshakeResultValues.class.getName());
        if (userdefconvertor != null) {
            return (com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI) userdefconvertor.convert(source);
        }

        // The stub is cast to HandshakeResultValues, so a StubHolder that carries another stub
        // type fails here with ClassCastException; the key travels with it unchanged.
        return new HandshakeResultValuesAdapter(source.getKey(), (HandshakeResultValues) source.getStub());
    }

    /**
     * @param source         {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI}
     * @return {@link StubHolder}, or <code>null</code> if the source is <code>null</code>
     */
    public static StubHolder convert(final com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI source) {

        if (source == null) {
            return null;
        }

        // Both directions look up the same class name, so one registered convertor receives both
        // StubHolder and business objects and must tell them apart itself.
        IConvertor userdefconvertor = ARegistry.getUserDefConvertor(HandshakeResultValues.class.getName());
        if (userdefconvertor != null) {
            return (StubHolder) userdefconvertor.convert(source);
        }

        // The default path requires the business object to be an AAdapter, such as the adapter
        // built by the method above; any other implementation of HandshakeResultValuesBI throws
        // ClassCastException here.
        AAdapter src = (AAdapter) source;
        // The new StubHolder takes the key and stub that the adapter was constructed with, so
        // converting a StubHolder to an adapter and back carries the same key.
        return new StubHolder(src._getKey(), (HandshakeResultValues) src._getStub());
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultValuesConvertor#convert(com.quadetro.aris.cltech.common.ejb.StubHolder)
     * @param source         {@link StubHolder}[]
     * @return {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI}[]
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI[] convert(final StubHolder[] source) {

        // A null array yields an empty array rather than null, unlike the single-object methods.
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI[0];
        }

        com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI[] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI[source.length];

        for (int i = 0; i < source.length; i++) {
            // Each element goes through the single-object overload, so a new adapter is built per
            // element and null elements stay null.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultValuesConvertor#convert(com.quadetro.aris.cltech.common.ejb.StubHolder)
     * @param source         {@link StubHolder}[][]
     * @return {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI}[][]
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI[][] convert(final StubHolder[][] source) {

        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI[0][];
        }

        com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI[][] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI[source.length][];

        for (int i = 0; i < source.length; i++) {
            // Rows go through the one-dimensional overload, so a null row becomes an empty array
            // of business objects.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultValuesConvertor#convert(com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI)
     * @param source         {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI}[]
     * @return {@link StubHolder}[]
     */
    public static StubHolder[] convert(final com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI[] source) {

        if (source == null) {
            return new StubHolder[0];
        }

        StubHolder[] result = new StubHolder[source.length];

        for (int i = 0; i < source.length; i++) {
            // Each business object must be an AAdapter unless a user-defined convertor is
            // registered; one non-adapter element aborts the whole array conversion with an
            // exception.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultValuesConvertor#convert(com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI)
     * @param source         {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI}[][]
     * @return {@link StubHolder}[][]
     */
    public static StubHolder[][] convert(final com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI[][] source) {

        if (source == null) {
            return new StubHolder[0][];
        }

        StubHolder[][] result = new StubHolder[source.length][];

        for (int i = 0; i < source.length; i++) {
            // A null inner row comes back as an empty StubHolder array.
            result[i] = convert(source[i]);
        }

        return result;
    }
}

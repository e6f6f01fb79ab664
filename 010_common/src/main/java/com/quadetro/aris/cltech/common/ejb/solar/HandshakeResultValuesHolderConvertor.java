/*
 * Converts HandshakeResultValuesHolder objects between the EJB form, which holds a StubHolder, and
 * the core form, in both directions, for single holders, arrays and two-dimensional arrays. Each
 * single-holder method creates a new holder and converts the held value through
 * HandshakeResultValuesConvertor, which wraps a StubHolder in an adapter or unwraps an adapter
 * back into a StubHolder. The array methods loop and call the next lower overload for each
 * element. A null holder maps to null, a null array to an empty array, and a null held value stays
 * null because HandshakeResultValuesConvertor returns null for null.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

/**
 * Class to provide convertion from/to {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder}\<->
 * {@link com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultValuesHolder}
 */
public class HandshakeResultValuesHolderConvertor {

    /**
     * @param source EJB {@link HandshakeResultValuesHolder}
     * @return {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder}
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder convert(final HandshakeResultValuesHolder source) {

        // A null holder gives null, while a non-null holder with a null value gives a new holder
        // whose value is null.
        if (source == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder result = new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder();
        // The held StubHolder becomes a new HandshakeResultValuesAdapter over the same key and
        // stub, unless a user-defined convertor is registered for HandshakeResultValues.
        result.value = HandshakeResultValuesConvertor.convert(source.value);

        return result;
    }

    /**
     * @param source {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder}
     * @return EJB {@link HandshakeResultValuesHolder}
     */
    public static HandshakeResultValuesHolder convert(
            final com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder source) {

        if (source == null) {
            return null;
        }

        HandshakeResultValuesHolder result = new HandshakeResultValuesHolder();
        // The default path requires the core holder's value to be an AAdapter; any other business
        // object implementation throws ClassCastException inside HandshakeResultValuesConvertor.
        result.value = HandshakeResultValuesConvertor.convert(source.value);

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultValuesHolderConvertor#convert(com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultValuesHolder)
     *
     * @param source {@link HandshakeResultValuesHolder}[]
     * @return {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder}[]
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder[] convert(
            final HandshakeResultValuesHolder[] source) {

        // A null array yields an empty array, so callers can loop over the result without a null
        // check.
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder[0];
        }

        com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder[] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder[source.length];

        for (int i = 0; i < source.length; i++) {
            // The static type of source[i] is the EJB holder, so this resolves to the EJB-to-core
            // single-holder overload; null elements stay null in place.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultValuesHolderConvertor#convert(com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultValuesHolder)
     *
     * @param source {@link HandshakeResultValuesHolder}[][]
     * @return {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder}[][]
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder[][] convert(
            final HandshakeResultValuesHolder[][] source) {

        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder[][] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder[source.length][];

        for (int i = 0; i < source.length; i++) {
            // Rows pass through the one-dimensional overload, so a null row becomes an empty row:
            // {null, {h}} becomes {{}, {h'}}.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultValuesHolderConvertor#convert(com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder)
     *
     * @param source {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder}[]
     * @return EJB {@link HandshakeResultValuesHolder}[]
     */
    public static HandshakeResultValuesHolder[] convert(
            final com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder[] source) {

        if (source == null) {
            return new HandshakeResultValuesHolder[0];
        }

        HandshakeResultValuesHolder[] result = new HandshakeResultValuesHolder[source.length];

        for (int i = 0; i < source.length; i++) {
            // The static type of source[i] is the core holder, so this resolves to the core-to-EJB
            // single-holder overload, and each element must hold an adapter or null.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultValuesHolderConvertor#convert(com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder)
     *
     * @param source {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder}[][]
     * @return EJB {@link HandshakeResultValuesHolder}[][]
     */
    public static HandshakeResultValuesHolder[][] convert(
            final com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder[][] source) {

        if (source == null) {
            return new HandshakeResultValuesHolder[0][];
        }

        HandshakeResultValuesHolder[][] result = new HandshakeResultValuesHolder[source.length][];

        for (int i = 0; i < source.length; i++) {
            // As in the other direction, a null inner row comes back as an empty EJB array rather
            // than null.
            result[i] = convert(source[i]);
        }

        return result;
    }
}

/*
 * Converts HandshakeResultHolder objects between the EJB form in this package and the core form,
 * in both directions, for single holders, arrays and two-dimensional arrays. Each single-holder
 * method creates a new holder and converts its value through HandshakeResultConvertor, so any
 * user-defined HandshakeResult convertor from the registry also applies to held values. The array
 * methods loop and call the next lower overload for each element. A null holder maps to null, a
 * null array to an empty array, and a null held value stays null because HandshakeResultConvertor
 * returns null for null.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

/**
 * Class to provide convertion from/to {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder}\<->
 * {@link com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultHolder}
 */
public class HandshakeResultHolderConvertor {

    /**
     * @param source EJB {@link HandshakeResultHolder}
     * @return {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder}
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder convert(final HandshakeResultHolder source) {

        // A null holder gives null, while a non-null holder with a null value gives a new holder
        // whose value is null.
        if (source == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder result = new com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder();
        // The held HandshakeResult is converted into a new core object, or by the registered
        // user-defined convertor when one exists, so the two holders never share the held value.
        result.value = HandshakeResultConvertor.convert(source.value);

        return result;
    }

    /**
     * @param source {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder}
     * @return EJB {@link HandshakeResultHolder}
     */
    public static HandshakeResultHolder convert(
            final com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder source) {

        if (source == null) {
            return null;
        }

        HandshakeResultHolder result = new HandshakeResultHolder();
        // The core value's static type selects the core-to-EJB overload of
        // HandshakeResultConvertor.
        result.value = HandshakeResultConvertor.convert(source.value);

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultHolderConvertor#convert(com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultHolder)
     *
     * @param source {@link HandshakeResultHolder}[]
     * @return {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder}[]
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[] convert(
            final HandshakeResultHolder[] source) {

        // A null array yields an empty array, so callers never get null back from the array
        // methods.
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[0];
        }

        com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[source.length];

        for (int i = 0; i < source.length; i++) {
            // Each element goes through the single-holder overload; a null element stays null in
            // the same slot, keeping length and order.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultHolderConvertor#convert(com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultHolder)
     *
     * @param source {@link HandshakeResultHolder}[][]
     * @return {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder}[][]
     */
    public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[][] convert(
            final HandshakeResultHolder[][] source) {

        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[][] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[source.length][];

        for (int i = 0; i < source.length; i++) {
            // Rows pass through the one-dimensional overload, so a null row becomes an empty row:
            // {null, {h}} becomes {{}, {h'}}.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultHolderConvertor#convert(com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder)
     *
     * @param source {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder}[]
     * @return EJB {@link HandshakeResultHolder}[]
     */
    public static HandshakeResultHolder[] convert(
            final com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[] source) {

        if (source == null) {
            return new HandshakeResultHolder[0];
        }

        HandshakeResultHolder[] result = new HandshakeResultHolder[source.length];

        for (int i = 0; i < source.length; i++) {
            // The static type of source[i] is the core holder, so this resolves to the core-to-EJB
            // single-holder overload.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.HandshakeResultHolderConvertor#convert(com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder)
     *
     * @param source {@link com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder}[][]
     * @return EJB {@link HandshakeResultHolder}[][]
     */
    public static HandshakeResultHolder[][] convert(
            final com.quadetro.aris.cltech.common.core.solar.HandshakeResultHolder[][] source) {

        if (source == null) {
            return new HandshakeResultHolder[0][];
        }

        HandshakeResultHolder[][] result = new HandshakeResultHolder[source.length][];

        for (int i = 0; i < source.length; i++) {
            // As in the other direction, a null inner row comes back as an empty EJB array.
            result[i] = convert(source[i]);
        }

        return result;
    }
}

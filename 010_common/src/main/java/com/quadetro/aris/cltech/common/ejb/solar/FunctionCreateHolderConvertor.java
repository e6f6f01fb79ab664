/*
 * Converts FunctionCreateHolder objects between the EJB form in this package and the core form, in
 * both directions, for single holders, arrays and two-dimensional arrays. Each single-holder
 * method builds a new holder and fills its value through FunctionCreateConvertor, whose overload
 * is chosen by the static type of the held value. The array methods loop and call the next lower
 * overload for each element, so a two-dimensional call ends in the single-holder method for every
 * inner element. A null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

/**
 * Class to provide convertion from/to {@link com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder}\<->
 * {@link com.quadetro.aris.cltech.common.ejb.solar.FunctionCreateHolder}
 */
public class FunctionCreateHolderConvertor {

    /**
     * @param source EJB {@link FunctionCreateHolder}
     * @return {@link com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder}
     */
    public static com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder convert(final FunctionCreateHolder source) {

        // A null holder gives null rather than an empty holder, so callers can still tell a
        // missing holder apart from a holder whose value is null.
        if (source == null) {
            return null;
        }

        // The result is a new core holder; only the held value is carried over, converted by
        // FunctionCreateConvertor, and the source holder itself is never reused.
        com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder result = new com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder();
        result.value = FunctionCreateConvertor.convert(source.value);

        return result;
    }

    /**
     * @param source {@link com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder}
     * @return EJB {@link FunctionCreateHolder}
     */
    public static FunctionCreateHolder convert(
            final com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder source) {

        if (source == null) {
            return null;
        }

        // This mirrors the EJB-to-core method: a new EJB holder receives the converted value, and
        // the core source object is left untouched.
        FunctionCreateHolder result = new FunctionCreateHolder();
        result.value = FunctionCreateConvertor.convert(source.value);

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.FunctionCreateHolderConvertor#convert(com.quadetro.aris.cltech.common.ejb.solar.FunctionCreateHolder)
     *
     * @param source {@link FunctionCreateHolder}[]
     * @return {@link com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder}[]
     */
    public static com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[] convert(
            final FunctionCreateHolder[] source) {

        // Unlike the single-holder methods, a null array yields an empty array, so callers can
        // loop over the result without a null check.
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[0];
        }

        com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[] result = new com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[source.length];

        for (int i = 0; i < source.length; i++) {
            // source[i] has the static type FunctionCreateHolder, so this resolves to the
            // single-holder overload; a null element stays null in the same slot, keeping length
            // and order.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.FunctionCreateHolderConvertor#convert(com.quadetro.aris.cltech.common.ejb.solar.FunctionCreateHolder)
     *
     * @param source {@link FunctionCreateHolder}[][]
     * @return {@link com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder}[][]
     */
    public static com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[][] convert(
            final FunctionCreateHolder[][] source) {

        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[][] result = new com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[source.length][];

        for (int i = 0; i < source.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: {null, {h}} becomes {{}, {h'}}, with h' a new core holder.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.FunctionCreateHolderConvertor#convert(com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder)
     *
     * @param source {@link com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder}[]
     * @return EJB {@link FunctionCreateHolder}[]
     */
    public static FunctionCreateHolder[] convert(
            final com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[] source) {

        if (source == null) {
            return new FunctionCreateHolder[0];
        }

        FunctionCreateHolder[] result = new FunctionCreateHolder[source.length];

        for (int i = 0; i < source.length; i++) {
            // The element type is the core holder, so the call resolves to the core-to-EJB
            // single-holder overload.
            result[i] = convert(source[i]);
        }

        return result;
    }

    /**
     * @see com.quadetro.aris.cltech.common.ejb.solar.FunctionCreateHolderConvertor#convert(com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder)
     *
     * @param source {@link com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder}[][]
     * @return EJB {@link FunctionCreateHolder}[][]
     */
    public static FunctionCreateHolder[][] convert(
            final com.quadetro.aris.cltech.common.core.solar.FunctionCreateHolder[][] source) {

        if (source == null) {
            return new FunctionCreateHolder[0][];
        }

        FunctionCreateHolder[][] result = new FunctionCreateHolder[source.length][];

        for (int i = 0; i < source.length; i++) {
            // As in the other direction, a null inner row comes back as an empty EJB array, not as
            // null.
            result[i] = convert(source[i]);
        }

        return result;
    }
}

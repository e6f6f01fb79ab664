package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Converts CORBA structures of SAPR3ConnectionHolder to its non-corba equivalent and vice versa.
 *
 * @see com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder SAPR3ConnectionHolder
 */
public class SAPR3ConnectionHolderConvertor {

    /**
     * Convert a SAPR3ConnectionHolder to its non-corba equivalent.
     *
     * @param element
     *
     * @return The non-corba equivalent to the SAPR3ConnectionHolder.
     */
    public static com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder convert(SAPR3ConnectionHolder element) {
        // A null holder maps to null. A holder with a null value maps to a new holder whose value
        // is null.
        if (element == null)
            return null;

        com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder nonCorbaElement
            = new com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder();
        // The wrapped value is converted rather than shared, so the new holder gets its own
        // struct. A null value stays null.
        nonCorbaElement.value = SAPR3ConnectionConvertor.convert(element.value);

        return nonCorbaElement;
    } // convert

    /**
     * Convert a SAPR3ConnectionHolder to its corba equivalent.
     *
     * @param element
     *
     * @return The corba equivalent to the SAPR3ConnectionHolder.
     */
    public static SAPR3ConnectionHolder convert(com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder element) {
        // Mirror of the conversion above. A null holder gives null.
        if (element == null)
            return null;

        SAPR3ConnectionHolder corbaElement = new SAPR3ConnectionHolder();
        // Converts into a new CORBA struct; the source value object is not reused.
        corbaElement.value = SAPR3ConnectionConvertor.convert(element.value);

        return corbaElement;
    } // convert

    /**
     * Convert an array of SAPR3ConnectionHolder.
     *
     * @param elements
     *
     * @return Array of non-corba equivalent elements.
     */
    public static com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder[] convert(SAPR3ConnectionHolder[] elements) {
        // A null array yields length 0, never null. Null holders inside the array stay null.
        if (elements == null)
            return new com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder[0];

        com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder[] nonCorbaArray =
            new com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder[elements.length];
        for (int index = 0; index < elements.length; ++index)
            nonCorbaArray[index] = convert(elements[index]);

        return nonCorbaArray;
    } // convert

    /**
     * Convert a two dimensional array of SAPR3ConnectionHolder.
     *
     * @param elements
     *
     * @return Two dimensional array of non-corba equivalent elements.
     */
    public static com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder[][] convert(SAPR3ConnectionHolder[][] elements) {
        // A null outer array gives length 0. Each null row becomes an empty row through the
        // one-dimensional overload, while null holders stay null.
        if (elements == null)
            return new com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder[0][];

        com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder[][] nonCorbaArray =
            new com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder[elements.length][];
        for (int index = 0; index < elements.length; ++index)
            nonCorbaArray[index] = convert(elements[index]);

        return nonCorbaArray;
    } // convert

    /**
     * Convert an array of SAPR3ConnectionHolder.
     *
     * @param elements
     *
     * @return Array of corba equivalent elements.
     */
    public static SAPR3ConnectionHolder[] convert(com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder[] elements) {
        // Same null rules as the non-corba direction.
        if (elements == null)
            return new SAPR3ConnectionHolder[0];

        SAPR3ConnectionHolder[] corbaArray = new SAPR3ConnectionHolder[elements.length];
        for (int index = 0; index < elements.length; ++index)
            corbaArray[index] = convert(elements[index]);

        return corbaArray;
    } // convert

    /**
     * Convert a two dimensional array of SAPR3ConnectionHolder.
     *
     * @param elements
     *
     * @return Two dimensional array of corba equivalent elements.
     */
    public static SAPR3ConnectionHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.SAPR3ConnectionHolder[][] elements) {
        // A null outer array gives length 0, and a null row becomes an empty row.
        if (elements == null)
            return new SAPR3ConnectionHolder[0][];

        SAPR3ConnectionHolder[][] corbaArray = new SAPR3ConnectionHolder[elements.length][];
        for (int index = 0; index < elements.length; ++index)
            corbaArray[index] = convert(elements[index]);

        return corbaArray;
    } // convert

} // class SAPR3ConnectionHolderConvertor

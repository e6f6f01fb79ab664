package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Converts CORBA structures of SpecialOption to its non-corba equivalent and vice versa.
 *
 * @see com.quadetro.aris.cltech.common.core.solar.SpecialOption SpecialOption
 */
public class SpecialOptionConvertor {

    /**
     * Convert a SpecialOption to its non-corba equivalent.
     *
     * @param element
     *
     * @return The non-corba equivalent to the SpecialOption.
     */
    public static com.quadetro.aris.cltech.common.core.solar.SpecialOption convert(SpecialOption element) {
        // A null option maps to null. Only the array overloads turn null into an empty result.
        if (element == null)
            return null;

        com.quadetro.aris.cltech.common.core.solar.SpecialOption nonCorbaElement
            = new com.quadetro.aris.cltech.common.core.solar.SpecialOption();
        // Copies both fields. A field added to either class must also be added here and in the
        // reverse conversion, or it is lost.
        nonCorbaElement.m_sTemplateGuid = element.m_sTemplateGuid;
        nonCorbaElement.m_bRelayoutFad = element.m_bRelayoutFad;

        return nonCorbaElement;
    } // convert

    /**
     * Convert a SpecialOption to its corba equivalent.
     *
     * @param element
     *
     * @return The corba equivalent to the SpecialOption.
     */
    public static SpecialOption convert(com.quadetro.aris.cltech.common.core.solar.SpecialOption element) {
        if (element == null)
            return null;

        // Always a new CORBA struct that carries the same GUID string and flag.
        SpecialOption corbaElement = new SpecialOption();
        corbaElement.m_sTemplateGuid = element.m_sTemplateGuid;
        corbaElement.m_bRelayoutFad = element.m_bRelayoutFad;

        return corbaElement;
    } // convert

    /**
     * Convert an array of SpecialOption.
     *
     * @param elements
     *
     * @return Array of non-corba equivalent elements.
     */
    public static com.quadetro.aris.cltech.common.core.solar.SpecialOption[] convert(SpecialOption[] elements) {
        // A null array yields an array of length 0, never null. Null entries stay null.
        if (elements == null)
            return new com.quadetro.aris.cltech.common.core.solar.SpecialOption[0];

        com.quadetro.aris.cltech.common.core.solar.SpecialOption[] nonCorbaArray =
            new com.quadetro.aris.cltech.common.core.solar.SpecialOption[elements.length];
        for (int index = 0; index < elements.length; ++index)
            nonCorbaArray[index] = convert(elements[index]);

        return nonCorbaArray;
    } // convert

    /**
     * Convert a two dimensional array of SpecialOption.
     *
     * @param elements
     *
     * @return Two dimensional array of non-corba equivalent elements.
     */
    public static com.quadetro.aris.cltech.common.core.solar.SpecialOption[][] convert(SpecialOption[][] elements) {
        // A null outer array gives length 0. Each row goes through the one-dimensional overload,
        // so a null row becomes an empty row. For example, {null} converts to {{}}.
        if (elements == null)
            return new com.quadetro.aris.cltech.common.core.solar.SpecialOption[0][];

        com.quadetro.aris.cltech.common.core.solar.SpecialOption[][] nonCorbaArray =
            new com.quadetro.aris.cltech.common.core.solar.SpecialOption[elements.length][];
        for (int index = 0; index < elements.length; ++index)
            nonCorbaArray[index] = convert(elements[index]);

        return nonCorbaArray;
    } // convert

    /**
     * Convert an array of SpecialOption.
     *
     * @param elements
     *
     * @return Array of corba equivalent elements.
     */
    public static SpecialOption[] convert(com.quadetro.aris.cltech.common.core.solar.SpecialOption[] elements) {
        // Same null rules as the non-corba direction.
        if (elements == null)
            return new SpecialOption[0];

        SpecialOption[] corbaArray = new SpecialOption[elements.length];
        for (int index = 0; index < elements.length; ++index)
            corbaArray[index] = convert(elements[index]);

        return corbaArray;
    } // convert

    /**
     * Convert a two dimensional array of SpecialOption.
     *
     * @param elements
     *
     * @return Two dimensional array of corba equivalent elements.
     */
    public static SpecialOption[][] convert(com.quadetro.aris.cltech.common.core.solar.SpecialOption[][] elements) {
        // A null outer array gives length 0, and a null row becomes an empty row.
        if (elements == null)
            return new SpecialOption[0][];

        SpecialOption[][] corbaArray = new SpecialOption[elements.length][];
        for (int index = 0; index < elements.length; ++index)
            corbaArray[index] = convert(elements[index]);

        return corbaArray;
    } // convert

} // class SpecialOptionConvertor

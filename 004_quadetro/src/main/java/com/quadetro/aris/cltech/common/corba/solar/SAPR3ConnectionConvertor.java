package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Converts CORBA structures of SAPR3Connection to its non-corba equivalent and vice versa.
 *
 * @see com.quadetro.aris.cltech.common.core.solar.SAPR3Connection SAPR3Connection
 */
public class SAPR3ConnectionConvertor {

    /**
     * Convert a SAPR3Connection to its non-corba equivalent.
     *
     * @param element
     *
     * @return The non-corba equivalent to the SAPR3Connection.
     */
    public static com.quadetro.aris.cltech.common.core.solar.SAPR3Connection convert(SAPR3Connection element) {
        // A null connection maps to null. The array overloads differ: they turn a null array into
        // an empty one.
        if (element == null)
            return null;

        com.quadetro.aris.cltech.common.core.solar.SAPR3Connection nonCorbaElement
            = new com.quadetro.aris.cltech.common.core.solar.SAPR3Connection();
        // Field-for-field copy of all sixteen strings. A field added to either class must be added
        // here and in the reverse conversion, or it is silently dropped. The strings themselves
        // are shared, not duplicated.
        nonCorbaElement.m_sClient = element.m_sClient;
        nonCorbaElement.m_sUser = element.m_sUser;
        nonCorbaElement.m_sPassword = element.m_sPassword;
        nonCorbaElement.m_sLanguage = element.m_sLanguage;
        nonCorbaElement.m_sSysNr = element.m_sSysNr;
        nonCorbaElement.m_sAppServer = element.m_sAppServer;
        nonCorbaElement.m_sSapRouterString = element.m_sSapRouterString;
        nonCorbaElement.m_sOrigin = element.m_sOrigin;
        nonCorbaElement.m_sRouter2 = element.m_sRouter2;
        nonCorbaElement.m_sRouterChoice = element.m_sRouterChoice;
        nonCorbaElement.m_sDescription = element.m_sDescription;
        nonCorbaElement.m_sMSSrvName = element.m_sMSSrvName;
        nonCorbaElement.m_sMSSysName = element.m_sMSSysName;
        nonCorbaElement.m_sMSSrvPort = element.m_sMSSrvPort;
        nonCorbaElement.m_sUrl = element.m_sUrl;
        nonCorbaElement.m_sWebServiceUrl = element.m_sWebServiceUrl;

        // Always a new object, so later changes to the result do not touch the CORBA struct.
        return nonCorbaElement;
    } // convert

    /**
     * Convert a SAPR3Connection to its corba equivalent.
     *
     * @param element
     *
     * @return The corba equivalent to the SAPR3Connection.
     */
    public static SAPR3Connection convert(com.quadetro.aris.cltech.common.core.solar.SAPR3Connection element) {
        // Mirror of the conversion above. Both must copy the same fields so that a round trip
        // keeps every value.
        if (element == null)
            return null;

        SAPR3Connection corbaElement = new SAPR3Connection();
        corbaElement.m_sClient = element.m_sClient;
        corbaElement.m_sUser = element.m_sUser;
        corbaElement.m_sPassword = element.m_sPassword;
        corbaElement.m_sLanguage = element.m_sLanguage;
        corbaElement.m_sSysNr = element.m_sSysNr;
        corbaElement.m_sAppServer = element.m_sAppServer;
        corbaElement.m_sSapRouterString = element.m_sSapRouterString;
        corbaElement.m_sOrigin = element.m_sOrigin;
        corbaElement.m_sRouter2 = element.m_sRouter2;
        corbaElement.m_sRouterChoice = element.m_sRouterChoice;
        corbaElement.m_sDescription = element.m_sDescription;
        corbaElement.m_sMSSrvName = element.m_sMSSrvName;
        corbaElement.m_sMSSysName = element.m_sMSSysName;
        corbaElement.m_sMSSrvPort = element.m_sMSSrvPort;
        corbaElement.m_sUrl = element.m_sUrl;
        corbaElement.m_sWebServiceUrl = element.m_sWebServiceUrl;

        return corbaElement;
    } // convert

    /**
     * Convert an array of SAPR3Connection.
     *
     * @param elements
     *
     * @return Array of non-corba equivalent elements.
     */
    public static com.quadetro.aris.cltech.common.core.solar.SAPR3Connection[] convert(SAPR3Connection[] elements) {
        // A null array yields an array of length 0, never null, so callers can iterate the result
        // directly. Null entries inside a non-null array stay null through convert(element).
        if (elements == null)
            return new com.quadetro.aris.cltech.common.core.solar.SAPR3Connection[0];

        com.quadetro.aris.cltech.common.core.solar.SAPR3Connection[] nonCorbaArray =
            new com.quadetro.aris.cltech.common.core.solar.SAPR3Connection[elements.length];
        for (int index = 0; index < elements.length; ++index)
            nonCorbaArray[index] = convert(elements[index]);

        return nonCorbaArray;
    } // convert

    /**
     * Convert a two dimensional array of SAPR3Connection.
     *
     * @param elements
     *
     * @return Two dimensional array of non-corba equivalent elements.
     */
    public static com.quadetro.aris.cltech.common.core.solar.SAPR3Connection[][] convert(SAPR3Connection[][] elements) {
        // A null outer array gives an empty outer array. Each row goes through the one-dimensional
        // overload, so a null row becomes an empty row rather than staying null. For example,
        // {null, {a}} converts to {{}, {a'}}.
        if (elements == null)
            return new com.quadetro.aris.cltech.common.core.solar.SAPR3Connection[0][];

        // Only the outer dimension is allocated here. The loop fills in the rows, which may differ
        // in length.
        com.quadetro.aris.cltech.common.core.solar.SAPR3Connection[][] nonCorbaArray =
            new com.quadetro.aris.cltech.common.core.solar.SAPR3Connection[elements.length][];
        for (int index = 0; index < elements.length; ++index)
            nonCorbaArray[index] = convert(elements[index]);

        return nonCorbaArray;
    } // convert

    /**
     * Convert an array of SAPR3Connection.
     *
     * @param elements
     *
     * @return Array of corba equivalent elements.
     */
    public static SAPR3Connection[] convert(com.quadetro.aris.cltech.common.core.solar.SAPR3Connection[] elements) {
        // Same rules as the non-corba direction: a null array gives length 0, and null elements
        // stay null.
        if (elements == null)
            return new SAPR3Connection[0];

        SAPR3Connection[] corbaArray = new SAPR3Connection[elements.length];
        for (int index = 0; index < elements.length; ++index)
            corbaArray[index] = convert(elements[index]);

        return corbaArray;
    } // convert

    /**
     * Convert a two dimensional array of SAPR3Connection.
     *
     * @param elements
     *
     * @return Two dimensional array of corba equivalent elements.
     */
    public static SAPR3Connection[][] convert(com.quadetro.aris.cltech.common.core.solar.SAPR3Connection[][] elements) {
        // A null outer array gives length 0, and a null row becomes an empty row.
        if (elements == null)
            return new SAPR3Connection[0][];

        SAPR3Connection[][] corbaArray = new SAPR3Connection[elements.length][];
        for (int index = 0; index < elements.length; ++index)
            corbaArray[index] = convert(elements[index]);

        return corbaArray;
    } // convert

} // class SAPR3ConnectionConvertor

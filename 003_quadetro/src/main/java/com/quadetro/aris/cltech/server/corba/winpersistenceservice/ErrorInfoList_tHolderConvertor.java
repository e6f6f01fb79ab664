/*
 * Converts ErrorInfoList_t holders between the CORBA package and the core winpersistenceservice
 * package in both directions, for single holders and for one- and two-dimensional arrays of them.
 * Each single conversion creates a new holder and fills its value by passing the held VErrorInfo
 * array to VErrorInfoConvertor. The array forms loop over the single or one-dimensional overloads,
 * so nested arrays are handled by calling one overload from another.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class ErrorInfoList_tHolderConvertor
{

    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder convert(ErrorInfoList_tHolder from)
    {
        // A null holder maps to null, unlike the array overloads below, which map a null array to
        // an empty array.
        if (from == null) return null;

        com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder();
        to.value = VErrorInfoConvertor.convert(from.value);
        return to;
    }

    public static ErrorInfoList_tHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder from)
    {
        if (from == null) return null;

        ErrorInfoList_tHolder to = new ErrorInfoList_tHolder();
        to.value = VErrorInfoConvertor.convert(from.value);
        return to;
    }


    /**
     * A null array gives a zero-length array rather than null, while null elements inside the
     * array stay null through the single-holder overload.
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder[] convert(ErrorInfoList_tHolder[] from)
    {
        if (from == null) return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder[0];

        com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder[] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder[from.length];
        for(int i=0; i<from.length; i++) to[i] = convert(from[i]);
        return to;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
     * {h}} turns into {{}, {h'}}, and the outer length stays 2.
     */
    public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder[][] convert(ErrorInfoList_tHolder[][] from)
    {
        if (from == null) return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder[0][];

        com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder[][] to = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder[from.length][];
        for(int i=0; i<from.length; i++) to[i] = convert(from[i]);
        return to;
    }

    public static ErrorInfoList_tHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder[] from)
    {
        if (from == null) return new ErrorInfoList_tHolder[0];

        ErrorInfoList_tHolder[] to = new ErrorInfoList_tHolder[from.length];
        for(int i=0; i<from.length; i++) to[i] = convert(from[i]);
        return to;
    }

    public static ErrorInfoList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ErrorInfoList_tHolder[][] from)
    {
        if (from == null) return new ErrorInfoList_tHolder[0][];

        ErrorInfoList_tHolder[][] to = new ErrorInfoList_tHolder[from.length][];
        for(int i=0; i<from.length; i++) to[i] = convert(from[i]);
        return to;
    }

}

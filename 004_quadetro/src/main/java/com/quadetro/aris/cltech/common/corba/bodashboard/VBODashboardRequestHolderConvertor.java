/*
 * Converts request holders between this package's holder type and the core bodashboard package's
 * holder type, in both directions. Each single-holder overload creates a fresh holder and passes
 * the held value through VBODashboardRequestConvertor, so the holder object itself is never
 * shared. The array and two-level array overloads apply that conversion element by element.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBODashboardRequestHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder convert(VBODashboardRequestHolder coreReq)
    {
        // A null holder maps to null, while a holder whose value is null becomes a new holder with
        // a null value, since the request convertor returns null for null.
        if(coreReq == null) return null;
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder retValue = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder();
        retValue.value = VBODashboardRequestConvertor.convert(coreReq.value);
        return retValue;
    }

    public static VBODashboardRequestHolder convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder clientReq)
    {
        if(clientReq == null) return null;
        VBODashboardRequestHolder retValue = new VBODashboardRequestHolder();
        retValue.value = VBODashboardRequestConvertor.convert(clientReq.value);
        return retValue;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[] convert(VBODashboardRequestHolder coreReq[])
    {
        // A null array yields an empty array; null holders inside a non-null array stay null.
        if(coreReq == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[0];
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder retValue[] = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[coreReq.length];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[][] convert(VBODashboardRequestHolder coreReq[][])
    {
        if(coreReq == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[0][0];
        // Rows are zero-length placeholders that the loop replaces; a null row comes back as an
        // empty array rather than null, e.g. {null} becomes {{}}.
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder retValue[][] = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[coreReq.length][0];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }

    public static VBODashboardRequestHolder[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder coreReq[])
    {
        if(coreReq == null) return new VBODashboardRequestHolder[0];
        VBODashboardRequestHolder retValue[] = new VBODashboardRequestHolder[coreReq.length];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }

    public static VBODashboardRequestHolder[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder coreReq[][])
    {
        // Mirror of the other two-level overload: null input gives a 0 by 0 array and null rows
        // become empty arrays.
        if(coreReq == null) return new VBODashboardRequestHolder[0][0];
        VBODashboardRequestHolder retValue[][] = new VBODashboardRequestHolder[coreReq.length][0];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }
}

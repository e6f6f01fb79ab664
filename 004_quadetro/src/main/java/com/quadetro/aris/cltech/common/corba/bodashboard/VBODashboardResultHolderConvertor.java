/*
 * Converts result holders between this package's holder type and the core bodashboard package's
 * holder type, in both directions. A single holder is rebuilt as a new holder whose row array goes
 * through the array overload of VBODashboardResultRowConvertor, so each row is converted as well.
 * The array and two-level array overloads repeat that per element.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public class VBODashboardResultHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder convert(VBODashboardResultHolder coreReq)
    {
        if(coreReq == null) return null;
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder retValue = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder();
        // The row array overload turns a null array into an empty one, so the converted holder
        // gets a zero-length array where the source holder held null.
        retValue.value = VBODashboardResultRowConvertor.convert(coreReq.value);
        return retValue;
    }

    public static VBODashboardResultHolder convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder clientReq)
    {
        if(clientReq == null) return null;
        VBODashboardResultHolder retValue = new VBODashboardResultHolder();
        retValue.value = VBODashboardResultRowConvertor.convert(clientReq.value);
        return retValue;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[] convert(VBODashboardResultHolder coreReq[])
    {
        // A null holder array gives an empty array; null holders inside a non-null array stay
        // null.
        if(coreReq == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[0];
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder retValue[] = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[coreReq.length];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }

    public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[][] convert(VBODashboardResultHolder coreReq[][])
    {
        if(coreReq == null) return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[0][0];
        // Inner arrays start at length zero and are replaced by the loop; a null row comes back
        // empty, e.g. {null} becomes {{}}.
        com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder retValue[][] = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[coreReq.length][0];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }

    public static VBODashboardResultHolder[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder coreReq[])
    {
        if(coreReq == null) return new VBODashboardResultHolder[0];
        VBODashboardResultHolder retValue[] = new VBODashboardResultHolder[coreReq.length];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }

    public static VBODashboardResultHolder[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder coreReq[][])
    {
        // Same rules in the other direction: null input gives a 0 by 0 array.
        if(coreReq == null) return new VBODashboardResultHolder[0][0];
        VBODashboardResultHolder retValue[][] = new VBODashboardResultHolder[coreReq.length][0];
        for(int i = 0; i < coreReq.length; i++)
            retValue[i] = convert(coreReq[i]);

        return retValue;
    }
}

/*
 * Translates between IBmcCmdbExport CORBA references and the core IBmcCmdbExportBI interface,
 * singly or in one- and two-dimensional arrays. CORBA to core wraps the reference in a new
 * IBmcCmdbExportAdapter, and core to CORBA unwraps the stub the adapter holds. The array overloads
 * call the lower overload per element, turning a null array into an empty one and keeping null
 * elements as null.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
* BusinessInterface Convertor for : IBmcCmdbExport
*/

public class IBmcCmdbExportConvertor
{
    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI convert(
        IBmcCmdbExport corbaImpl)
    {
        if(corbaImpl == null)
        {
            return(null);
        }
        
        // A new adapter is created on every call, so converting the same reference twice yields
        // two distinct adapter objects.
        return(new IBmcCmdbExportAdapter(corbaImpl));
    }
    
    public static IBmcCmdbExport convert(
        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI coreImpl)
    {
        if(coreImpl == null)
        {
            return(null);
        }

        // Requires coreImpl to be a framework core AAdapter whose stub is an IBmcCmdbExport; any
        // other implementation fails the cast with ClassCastException.
        return((IBmcCmdbExport)((com.quadetro.aris.common.cl.framework.core.AAdapter)coreImpl)._getStub());
    }
    
    public static IBmcCmdbExport[] convert(
        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI[] coreArr)
    {
        if(coreArr == null)
        {
            return(new IBmcCmdbExport[0]);
        }
 
        IBmcCmdbExport[] corbaArr = new IBmcCmdbExport[coreArr.length];
        
        for(int i = 0; i < coreArr.length; i++)
        {
            corbaArr[i] = convert(coreArr[i]);
        }
        
        return(corbaArr);
    }

    public static IBmcCmdbExport[][] convert(
        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI[][] coreArr)
    {
        if(coreArr == null)
        {
            // Example: input {null, [x]} gives {[], [stub of x]}, because the null row passes
            // through the 1D overload, which returns an empty array.
            return(new IBmcCmdbExport[0][]);
        }

        IBmcCmdbExport[][] corbaArr = new IBmcCmdbExport[coreArr.length][];

        for(int i = 0; i < coreArr.length; i++)
        {
            corbaArr[i] = convert(coreArr[i]);
        }

        return(corbaArr);
    }
    
    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI[] convert(
        IBmcCmdbExport[] corbaArr)
    {
        if(corbaArr == null)
        {
            return(new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI[0]);
        }

        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI[] coreArr = 
            new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI[corbaArr.length];

        for(int i = 0; i < corbaArr.length; i++)
        {
            coreArr[i] = convert(corbaArr[i]);
        }

        return(coreArr);
    }
    
    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI[][] convert(
        IBmcCmdbExport[][] corbaArr)
    {
        if(corbaArr == null)
        {
            return(new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI[0][]);
        }

        com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI[][] coreArr =
            new com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI[corbaArr.length][];

        for(int i = 0; i < corbaArr.length; i++)
        {
            coreArr[i] = convert(corbaArr[i]);
        }

        return(coreArr);
    }
}

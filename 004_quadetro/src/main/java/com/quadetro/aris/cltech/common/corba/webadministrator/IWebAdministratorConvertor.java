/*
 * Switches between the CORBA IWebAdministrator reference and the core IWebAdministratorBI
 * interface. The CORBA-to-core direction wraps the reference in a new IWebAdministratorAdapter,
 * and the reverse unwraps by casting the core object to AAdapter and taking its stub. Array
 * overloads build results of the same length and convert each element; null arrays become empty
 * arrays and null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor class for : IWebAdministrator
 * 
 */
public class IWebAdministratorConvertor
{
    public IWebAdministratorConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI
        convert(IWebAdministrator data)
    {
        {
            if (data == null)
                return(null);
            // A new adapter is made on each call, so converting the same reference twice gives two
            // distinct wrapper objects.
            return new IWebAdministratorAdapter(data);
        }
    }

    public static IWebAdministrator convert(com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI data)
    {
        {
            if (data == null)
                return(null);
            // The BI object must be an AAdapter whose stub is an IWebAdministrator, or these casts
            // throw ClassCastException; a BI implementation that is not an AAdapter cannot be
            // converted back.
            AAdapter adapter = (AAdapter)data;
            IWebAdministrator corbaInterface = (IWebAdministrator)adapter._getStub();
            return corbaInterface;
        }
    }

    public static IWebAdministrator[] convert(
        com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI dataArray[])
    {
        {
            // A null array gives an empty array rather than null, while null elements still map to
            // null.
            if (dataArray == null)
                return new IWebAdministrator[0];
            IWebAdministrator[] resultArray = new IWebAdministrator[dataArray.length];
            for (int i = 0; i < dataArray.length; i++)
            {
                resultArray[i] = convert(dataArray[i]);
            }
            return resultArray;
        }
    }

    public static IWebAdministrator[][] convert(
        com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI dataArray[][])
    {
        {
            if (dataArray == null)
                return new IWebAdministrator[0][];
            // Only the outer dimension is allocated; each row comes from the one-dimensional
            // convert, so a null row becomes an empty row.
            IWebAdministrator[][] resultArray = new IWebAdministrator[dataArray.length][];
            for (int i = 0; i < dataArray.length; i++)
            {
                resultArray[i] = convert(dataArray[i]);
            }
            return resultArray;
        }
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI[]
        convert(IWebAdministrator dataArray[])
    {
        {
            // Each element is wrapped in its own adapter, so a 3-element input yields 3 new
            // adapters.
            if (dataArray == null)
                return new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI[0];
            com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI[] resultArray =
                new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI[dataArray.length];
            for (int i = 0; i < dataArray.length; i++)
            {
                resultArray[i] = convert(dataArray[i]);
            }
            return resultArray;
        }
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI[][]
        convert(IWebAdministrator dataArray[][])
    {
        {
            if (dataArray == null)
                return new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI[0][];
            com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI[][] resultArray =
                new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI[dataArray.length][];
            for (int i = 0; i < dataArray.length; i++)
            {
                resultArray[i] = convert(dataArray[i]);
            }
            return resultArray;
        }
    }

}

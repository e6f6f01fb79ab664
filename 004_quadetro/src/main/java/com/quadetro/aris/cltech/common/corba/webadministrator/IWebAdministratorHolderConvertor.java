/*
 * Maps IWebAdministrator holders between the CORBA package and the core webadministrator package,
 * in both directions, for single holders and for one- and two-dimensional arrays. Each
 * single-holder convert builds a new holder of the other kind and converts the held reference
 * through IWebAdministratorConvertor, so the CORBA-to-core direction wraps it in a new adapter and
 * the reverse unwraps an adapter's stub. Array forms convert element by element into results of
 * the same length, turning a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

/**
 * Convertor class for : IWebAdministratorHolder
 * 
 */
public class IWebAdministratorHolderConvertor
{
    public IWebAdministratorHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder
        convert(IWebAdministratorHolder data)
    {
        {
            if (data == null)
                return(null);
            com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder result =
                new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder();
            // A null held reference stays null, since IWebAdministratorConvertor returns null for
            // null.
            result.value = IWebAdministratorConvertor.convert(data.value);
            return result;
        }
    }

    /**
     * Converts a bi interface holder into a corba interface holder
     * 
     * 
     * @param data
     *            The holder to be converted
     * @return corba interface holder
     */
    public static IWebAdministratorHolder
        convert(com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder data)
    {
        {
            if (data == null)
                return(null);
            IWebAdministratorHolder result = new IWebAdministratorHolder();
            // The held BI object must be an AAdapter, because IWebAdministratorConvertor casts it
            // to take the stub.
            result.value = IWebAdministratorConvertor.convert(data.value);
            return result;
        }
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[]
        convert(IWebAdministratorHolder dataArray[])
    {
        {
            // A null outer array becomes an empty array; null holders inside map to null through
            // the single-holder convert.
            if (dataArray == null)
                return new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[0];
            com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[] resultArray =
                new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[dataArray.length];
            for (int i = 0; i < dataArray.length; i++)
            {
                resultArray[i] = convert(dataArray[i]);
            }
            return resultArray;
        }
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[]
        [] convert(IWebAdministratorHolder dataArray[][])
    {
        {
            if (dataArray == null)
                return new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[0][];
            // Only the outer dimension is allocated; each row is filled by the one-dimensional
            // convert, so a null row becomes an empty row.
            com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[][] resultArray =
                new com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder[dataArray.length][];
            for (int i = 0; i < dataArray.length; i++)
            {
                resultArray[i] = convert(dataArray[i]);
            }
            return resultArray;
        }
    }

    public static IWebAdministratorHolder[]
        convert(com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder dataArray[])
    {
        {
            // Core to CORBA; Java picks this overload from the static element type of the
            // argument.
            if (dataArray == null)
                return new IWebAdministratorHolder[0];
            IWebAdministratorHolder[] resultArray = new IWebAdministratorHolder[dataArray.length];
            for (int i = 0; i < dataArray.length; i++)
            {
                resultArray[i] = convert(dataArray[i]);
            }
            return resultArray;
        }
    }

    public static IWebAdministratorHolder[][]
        convert(com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorHolder dataArray[][])
    {
        {
            if (dataArray == null)
                return new IWebAdministratorHolder[0][];
            // For a 2-row input whose second row is null, the result has 2 rows, the second an
            // empty array.
            IWebAdministratorHolder[][] resultArray =
                new IWebAdministratorHolder[dataArray.length][];
            for (int i = 0; i < dataArray.length; i++)
            {
                resultArray[i] = convert(dataArray[i]);
            }
            return resultArray;
        }
    }

}

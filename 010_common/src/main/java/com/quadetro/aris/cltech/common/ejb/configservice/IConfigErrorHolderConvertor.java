/*
 * Converts between this package's IConfigErrorHolder, whose value is a StubHolder, and the core
 * IConfigErrorHolder, whose value takes an IConfigErrorBI. Each single-holder method creates a
 * fresh holder and delegates the value to IConfigErrorConvertor, so any registered user-defined
 * convertor and the AAdapter cast rule apply here too. Array and two-dimensional overloads loop
 * and call the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

public class IConfigErrorHolderConvertor 
{
    /**
     * A null holder returns null, while a holder whose value is null returns a new holder whose
     * value is also null, since IConfigErrorConvertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder convert(IConfigErrorHolder iconfigerrorholder)
    {
        com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder result = null;

        if (iconfigerrorholder != null)
        {
            result = new com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder();
            result.value = IConfigErrorConvertor.convert(iconfigerrorholder.value);
        }

        return result;
    }

    /**
     * The value goes through IConfigErrorConvertor.convert(IConfigErrorBI), so a non-null value
     * must be an AAdapter unless a user-defined convertor is registered.
     */
    public static IConfigErrorHolder convert(com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder iconfigerrorholderbi)
    {
        IConfigErrorHolder result = null;

        if (iconfigerrorholderbi != null)
        {
            result = new IConfigErrorHolder();
            result.value = IConfigErrorConvertor.convert(iconfigerrorholderbi.value);

        }

        return result;
    }

    /**
     * A null array becomes an empty array; null entries stay null, so e.g. a two-entry array whose
     * second entry is null converts to a two-entry array whose second entry is null.
     */
    public static com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[] convert(IConfigErrorHolder[] iconfigerrorholder)
    {
        com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder result[] = null;

        if (iconfigerrorholder == null)
        {
            result = new com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[0];
        }
        else
        {
            result = new com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[iconfigerrorholder.length];

            for (int i = 0; i < iconfigerrorholder.length; i++)
            {
                result[i] = convert(iconfigerrorholder[i]);
            }
        }

        return result;
    }

    /**
     * Rows are converted by the one-dimensional overload, so a null row becomes an empty row
     * rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[][] convert(IConfigErrorHolder[][] iconfigerrorholder)
    {
        com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder result[][] = null;

        if (iconfigerrorholder == null)
        {
            result = new com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[0][];
        }
        else
        {
            result = new com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[iconfigerrorholder.length][];

            for (int i = 0; i < iconfigerrorholder.length; i++)
            {
                result[i] = convert(iconfigerrorholder[i]);
            }
        }

        return result;
    }

    /**
     * Same null rules as the opposite direction: a null array gives length 0, and null entries
     * stay null.
     */
    public static IConfigErrorHolder[] convert(com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[] iconfigerrorholderbi)
    {
        IConfigErrorHolder result[] = null;

        if (iconfigerrorholderbi == null)
        {
            result = new IConfigErrorHolder[0];
        }
        else
        {
            result = new IConfigErrorHolder[iconfigerrorholderbi.length];

            for (int i = 0; i < iconfigerrorholderbi.length; i++)
            {
                result[i] = convert(iconfigerrorholderbi[i]);
            }
        }

        return result;
    }

    public static IConfigErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[][] iconfigerrorholderbi)
    {
        IConfigErrorHolder result[][] = null;

        if (iconfigerrorholderbi == null)
        {
            result = new IConfigErrorHolder[0][];
        }
        else
        {
            result = new IConfigErrorHolder[iconfigerrorholderbi.length][];

            for (int i = 0; i < iconfigerrorholderbi.length; i++)
            {
                result[i] = convert(iconfigerrorholderbi[i]);
            }
        }

        return result;
    }

}

/*
 * Converts string-list holders between the CORBA-layer StringListHolder in this package and the
 * core-layer StringListHolder, in both directions. The single-holder overloads are the base case:
 * the array overloads call them once per element, and the two-dimensional overloads call the array
 * overloads once per row. A null single holder maps to null, but a null array maps to an empty
 * array. Only the holder object is new; its value field is assigned directly, without converting
 * the list inside it.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class StringListHolderConvertor
{
    /**
     * Returns null for null input; otherwise a new CORBA holder whose value is the same value the
     * core holder carries.
     */
    public static StringListHolder convert (com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder data)
    {
        StringListHolder result = null;

        if (data != null)
        {
            result = new StringListHolder ();
            result.value = data.value;
        }

        return result;
    }

    /**
     * Mirror of the overload above: null stays null, and a new core holder receives the CORBA
     * holder's value unchanged.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder convert (StringListHolder data)
    {
        com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder result = null;

        if (data != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder ();
            result.value = data.value;
        }

        return result;
    }

    /**
     * Builds an array of equal length, element by element, so a null element stays null in the
     * same slot; for example, {h1, null} becomes {h1', null}.
     */
    public static StringListHolder[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder [] data)
    {
        StringListHolder [] result = null;

        if (data != null)
        {
            result = new StringListHolder [data.length];

            for (int i = 0; i < data.length; i++)
            {
                result[i] = convert (data [i]);
            }
        }
        else
        {
            // A null input array yields a length-0 array, not null, so callers can loop over the
            // result without a null check.
            result = new StringListHolder [0];
        }

        return result;
    }

    /**
     * Converts each row through the one-dimensional overload, so a null row becomes an empty row;
     * for example, {{h1}, null} becomes {{h1'}, {}}.
     */
    public static StringListHolder[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder [][] data)
    {
        StringListHolder [][] result = null;

        if (data != null)
        {
            result = new StringListHolder [data.length] [];

            for (int i = 0; i < data.length; i++)
            {
                result [i] = convert (data [i]);
            }
        }
        else
        {
            result = new StringListHolder [0] [];
        }

        return result;
    }

    /**
     * Core-to-CORBA direction of the array conversion, with the same rules: nulls are kept per
     * element, and a null array becomes a length-0 array.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder [] convert (StringListHolder [] data)
    {
        com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder [] result = null;

        if (data != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder [data.length];

            for (int i = 0; i < data.length; i++)
            {
                result[i] = convert (data [i]);
            }
        }
        else
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder [0];
        }

        return result;
    }

    /**
     * Core-to-CORBA direction of the two-dimensional conversion: a null outer array yields {}, and
     * null rows come back as empty arrays.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder[][] convert (StringListHolder [][] data)
    {
        com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder [][] result = null;

        if (data != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder [data.length] [];

            for (int i = 0; i < data.length; i++)
            {
                result [i] = convert (data [i]);
            }
        }
        else
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.StringListHolder [0] [];
        }

        return result;
    }
}

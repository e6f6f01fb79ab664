/*
 * Converts ActiveTransactionsExistHolder between the CORBA holder in this package and the core
 * lockservice holder, in both directions, for single holders, arrays and two-level arrays. Each
 * single conversion creates a new target holder and fills its value through
 * ActiveTransactionsExistConvertor, so the wrapped exception is converted as well. The array
 * overloads convert element by element and keep the length. A null holder yields null, while a
 * null array yields an empty array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class ActiveTransactionsExistHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder convert(ActiveTransactionsExistHolder in_value)
    {
        if(in_value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder out_value = new com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder();

        // A holder whose value is null gives a new holder whose value is also null, since
        // ActiveTransactionsExistConvertor returns null for null input.
        out_value.value = ActiveTransactionsExistConvertor.convert(in_value.value);

        return out_value;
    }

    public static ActiveTransactionsExistHolder convert(com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder in_value)
    {
        if(in_value == null)
        {
            return null;
        }
        ActiveTransactionsExistHolder out_value = new ActiveTransactionsExistHolder();

        out_value.value = ActiveTransactionsExistConvertor.convert(in_value.value);

        return out_value;
    }

    /**
     * Null holders inside the array stay null at the same index, e.g. {h, null} becomes {h',
     * null}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder[] convert(ActiveTransactionsExistHolder[] in_values)
    {
        if(in_values == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder[] out_values = new com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder[in_values.length];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }

    /**
     * Rows go through the one-level overload, so a null row turns into an empty row: {null, {h}}
     * becomes {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder[][] convert(ActiveTransactionsExistHolder[][] in_values)
    {
        if(in_values == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder[][] out_values = new com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder[in_values.length][];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }

    /**
     * Core-to-CORBA direction of the array overload, with the same null handling.
     */
    public static ActiveTransactionsExistHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder[] in_values)
    {
        if(in_values == null)
        {
            return new ActiveTransactionsExistHolder[0];
        }
        ActiveTransactionsExistHolder[] out_values = new ActiveTransactionsExistHolder[in_values.length];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }

    /**
     * A null row becomes an empty array here too.
     */
    public static ActiveTransactionsExistHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExistHolder[][] in_values)
    {
        if(in_values == null)
        {
            return new ActiveTransactionsExistHolder[0][];
        }
        ActiveTransactionsExistHolder[][] out_values = new ActiveTransactionsExistHolder[in_values.length][];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }
}

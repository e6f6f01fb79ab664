/*
 * Converts ActiveTransactionsExist between the CORBA type in this package and the core lockservice
 * type, in both directions, for single values, arrays and two-level arrays. A single conversion
 * builds a new target object and copies only the owner sequence, passing it through
 * TransactionOwnerConvertor. The array overloads call the single-value overload once per element
 * and keep the length. A null single value maps to null, but a null array maps to an empty array,
 * so the array forms never return null.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class ActiveTransactionsExistConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist convert(ActiveTransactionsExist in_value)
    {
        if(in_value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist out_value = new com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist();

        // The owner sequence is the only thing read from the input; the new core instance is made
        // with its no-argument constructor, so no message text is carried over.
        out_value.m_seqTransactionOwneOwner = TransactionOwnerConvertor.convert(in_value.m_seqTransactionOwneOwner);

        return out_value;
    }

    public static ActiveTransactionsExist convert(com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist in_value)
    {
        if(in_value == null)
        {
            return null;
        }
        ActiveTransactionsExist out_value = new ActiveTransactionsExist();

        out_value.m_seqTransactionOwneOwner = TransactionOwnerConvertor.convert(in_value.m_seqTransactionOwneOwner);

        return out_value;
    }

    /**
     * Null elements stay null at the same index because the single-value overload returns null for
     * them, e.g. {x, null} becomes {x', null}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist[] convert(ActiveTransactionsExist[] in_values)
    {
        if(in_values == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist[] out_values = new com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist[in_values.length];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }

    /**
     * Each row goes through the one-level overload, so a null row becomes an empty array rather
     * than null: {null, {x}} turns into {{}, {x'}}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist[][] convert(ActiveTransactionsExist[][] in_values)
    {
        if(in_values == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist[][] out_values = new com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist[in_values.length][];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }

    /**
     * Core-to-CORBA direction of the array overload, with the same per-element null handling.
     */
    public static ActiveTransactionsExist[] convert(com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist[] in_values)
    {
        if(in_values == null)
        {
            return new ActiveTransactionsExist[0];
        }
        ActiveTransactionsExist[] out_values = new ActiveTransactionsExist[in_values.length];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }

    /**
     * Rows are converted by the overload above, so null rows come back empty.
     */
    public static ActiveTransactionsExist[][] convert(com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist[][] in_values)
    {
        if(in_values == null)
        {
            return new ActiveTransactionsExist[0][];
        }
        ActiveTransactionsExist[][] out_values = new ActiveTransactionsExist[in_values.length][];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }
}

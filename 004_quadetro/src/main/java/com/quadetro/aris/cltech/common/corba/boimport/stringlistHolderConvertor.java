/*
 * Converts between the CORBA stringlistHolder and the core stringlistHolder of the same name, in
 * both directions. There are overloads for single holders and for one- and two-dimensional arrays
 * of them. The array forms call the single-holder forms element by element, and the
 * two-dimensional forms call the one-dimensional forms row by row.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public class stringlistHolderConvertor
{
    /**
     * A null holder maps to null here, unlike the array overloads below, which never return null.
     */
    public static com.quadetro.aris.cltech.common.core.boimport.stringlistHolder convert(com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder value)
    {
        if (value == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.boimport.stringlistHolder ret = new com.quadetro.aris.cltech.common.core.boimport.stringlistHolder();
        // Only the array reference is copied, so both holders share one String array, and a change
        // to an element through either holder shows in the other.
        ret.value = value.value;

        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder convert(com.quadetro.aris.cltech.common.core.boimport.stringlistHolder value)
    {
        if (value == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder ret = new com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder();
        ret.value = value.value;

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[] convert(com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder[] value)
    {
        // A null array becomes an empty array rather than null. Null elements inside a non-null
        // array stay null, because the single-holder convert returns null for them.
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[0];
        }

        com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[] ret = new com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[value.length];
        for (int i = 0; i < value.length; i++)
        {
            ret[i] = stringlistHolderConvertor.convert(value[i]);
        }

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[][] convert(com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder[][] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[][] ret = new com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: {null, {h}} converts to {{}, {h'}}, where h' is a new holder sharing h's String
            // array.
            ret[i] = stringlistHolderConvertor.convert(value[i]);
        }

        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder[] convert(com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder[0];
        }

        com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder[] ret = new com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder[value.length];
        for (int i = 0; i < value.length; i++)
        {
            ret[i] = stringlistHolderConvertor.convert(value[i]);
        }

        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder[][] convert(com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[][] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder[0][];
        }

        com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder[][] ret = new com.quadetro.aris.cltech.common.corba.boimport.stringlistHolder[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            ret[i] = stringlistHolderConvertor.convert(value[i]);
        }

        return ret;
    }
}

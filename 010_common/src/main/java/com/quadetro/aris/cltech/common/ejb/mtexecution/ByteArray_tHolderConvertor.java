/*
 * Converts byte array holders between this package's ByteArray_tHolder and the core-side
 * ByteArray_tHolder, in both directions, for single holders and for one- and two-dimensional
 * arrays of them. Single holders get a new holder object. The array overloads build new arrays by
 * calling the single or one-dimensional overload for each element. Null single holders map to
 * null, while null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class ByteArray_tHolderConvertor
{
    static public com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder convert(ByteArray_tHolder p_in)
    {
        com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder out = null;
        if (p_in != null)
        {
            out = new com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder();
            // The byte array itself is shared, not copied: both holders reference the same array,
            // so writing a byte through one is visible through the other.
            out.value = p_in.value;
        }
        return out;
    }

    static public ByteArray_tHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder p_in)
    {
        ByteArray_tHolder out = null;
        if (p_in != null)
        {
            out = new ByteArray_tHolder();
            out.value = p_in.value;
        }
        return out;
    }


    static public com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[] convert(ByteArray_tHolder[] p_in)
    {
        // A null array yields a zero-length array. Null holders inside a non-null array stay null
        // at their index.
        if (p_in == null)
        {
            return new com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[0];
        }

        com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[] out;
        out = new com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[p_in.length];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }
        return out;

    }

    static public com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[][] convert(ByteArray_tHolder[][] p_in)
    {
        // Each row goes through the one-dimensional overload, so a null row comes back as an empty
        // row rather than null.
        if (p_in == null)
        {
            return new com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[][] out;
        out = new com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[p_in.length][];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }
        return out;

    }

    static public ByteArray_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[] p_in)
    {
        if (p_in == null)
        {
            return new ByteArray_tHolder[0];
        }

        ByteArray_tHolder[] out;
        out = new ByteArray_tHolder[p_in.length];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }
        return out;

    }

    static public ByteArray_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.ByteArray_tHolder[][] p_in)
    {
        if (p_in == null)
        {
            return new ByteArray_tHolder[0][];
        }

        ByteArray_tHolder[][] out;
        out = new ByteArray_tHolder[p_in.length][];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }
        return out;

    }


}

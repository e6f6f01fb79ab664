/*
 * Converts between IBPEL CORBA references and IBPELBI business objects, for single values, arrays
 * and two-level arrays. A reference is wrapped in a new IBPELAdapter. A business object is turned
 * back by casting it to AAdapter and taking its stub, so only adapter-based objects can be
 * converted in that direction.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import com.quadetro.aris.cltech.common.core.bpel.IBPELBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBPELConvertor
{
    public static IBPELBI convert(IBPEL ibpel)
    {
        if (ibpel == null)
        {
            return null;
        }

        // Each call creates a fresh adapter, so converting the same reference twice gives two
        // distinct objects.
        return new IBPELAdapter(ibpel);
    }

    public static IBPEL convert(IBPELBI ibpelbi)
    {
        if (ibpelbi == null)
        {
            return null;
        }

        return (IBPEL) ((AAdapter) ibpelbi)._getStub();
    }

    public static IBPEL[] convert(IBPELBI[] ibpelbi)
    {
        if (ibpelbi == null)
        {
            // A null array yields an empty array, not null, while null elements inside an array
            // stay null.
            return new IBPEL[0];
        }

        IBPEL[] result = new IBPEL[ibpelbi.length];
        for (int i = 0; i < ibpelbi.length; i++)
        {
            result[i] = convert(ibpelbi[i]);
        }

        return result;
    }

    public static IBPEL[][] convert(IBPELBI[][] ibpelbi)
    {
        if (ibpelbi == null)
        {
            return new IBPEL[0][];
        }

        IBPEL[][] result = new IBPEL[ibpelbi.length][];
        for (int i = 0; i < ibpelbi.length; i++)
        {
            // Rows go through the one-level convert, so a null row becomes an empty row: {{a},
            // null} yields {{a'}, {}}.
            result[i] = convert(ibpelbi[i]);
        }

        return result;
    }

    public static IBPELBI[] convert(IBPEL[] ibpel)
    {
        if (ibpel == null)
        {
            return new IBPELBI[0];
        }

        IBPELBI[] result = new IBPELBI[ibpel.length];
        for (int i = 0; i < ibpel.length; i++)
        {
            result[i] = convert(ibpel[i]);
        }

        return result;
    }

    public static IBPELBI[][] convert(IBPEL[][] ibpel)
    {
        if (ibpel == null)
        {
            return new IBPELBI[0][];
        }

        IBPELBI[][] result = new IBPELBI[ibpel.length][];
        for (int i = 0; i < ibpel.length; i++)
        {
            result[i] = convert(ibpel[i]);
        }

        return result;
    }
}

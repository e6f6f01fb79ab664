/*
 * Converts between remote IDesigner stubs wrapped in StubHolder and IDesignerBI objects, in both
 * directions and for single values, arrays and arrays of arrays. Each single-value conversion
 * first asks ARegistry for a user-defined convertor registered under the IDesigner interface name
 * and delegates to it if found; otherwise it builds an IDesignerAdapter from the stub's key and
 * stub, or unwraps an AAdapter back into a StubHolder. The array overloads map element by element
 * through these methods.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IDesignerConvertor
{

    /**
    * Converts a {@link StubHolder} to a {@link com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI}
    *
    * <p> note that there is no unique wrapper available
    *
    *
    * @param stub    stub holder to convert
    * @return        converted stub,
    *                   returns null if stub is null
    */

    public static com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI convert(
    StubHolder stub)
    {
        // Null maps to null here, so the array overloads keep null elements as null.
        if (stub == null)
        {
            return null;
        }

        IConvertor	convertor ;

        // The registry key is the fully qualified IDesigner interface name; the reverse conversion
        // uses the same string, so both directions pick up the same user-defined convertor.
        convertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.webdesigner.IDesigner");

        if (convertor != null)
        {
            return (com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI)convertor.convert(stub);
        }
        else
        {
            // The fallback wraps the key and stub in a new IDesignerAdapter; a stub that is not an
            // IDesigner causes ClassCastException.
            return new IDesignerAdapter(stub.getKey(), (IDesigner)stub.getStub());
        }
    }

    /**
    * Converts a {@link com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI} to a {@link StubHolder}
    *
    * <p> note that there is no unique wrapper available
    *
    *
    * @param bi    to convert
    * @return        stub,
    *                   returns null if bi is null
    */

    public static StubHolder convert(
        com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI bi)
     {
        if (bi == null)
        {
            return null;
        }
        IConvertor	convertor ;

        convertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.webdesigner.IDesigner");

        if (convertor != null)
        {
            return (StubHolder)convertor.convert(bi);
        }
        else
        {
            // Without a registered convertor the BI must be an AAdapter, or this cast throws
            // ClassCastException; its key and stub are copied into a new StubHolder.
            AAdapter adapter = (AAdapter)bi;

            return new StubHolder(adapter._getKey(),
                                    (IDesigner)adapter._getStub());
        }
    }

    public static StubHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI[] bi)
    {
        if (bi == null)
        {
            // A null array gives an empty array, not null.
            return new StubHolder[0];
        }
        StubHolder[] x = new StubHolder[bi.length];

        for (int i = 0; i < bi.length; i++)
        {
            x[i] = convert(bi[i]);
        }
        return x;
    }

    public static StubHolder [][] convert(com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI[][] bi)
    {
        if (bi == null)
        {
            return new StubHolder[0][0];
        }
        StubHolder [][]x = new StubHolder[bi.length][];

        for (int i = 0; i < bi.length; i++)
        {
            // Each null inner array becomes a zero-length array through the one-dimensional
            // overload, so the result never holds null rows.
            x[i] = convert(bi[i]);
        }
        return x;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI[] convert(StubHolder[] stub)
    {
        if (stub == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI[] x = new com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI[stub.length];

        for (int i = 0; i < stub.length; i++)
        {
            x[i] = convert(stub[i]);
        }
        return x;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI [][] convert(StubHolder[][] stub)
    {
        if (stub == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI[0][0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI[][] x = new com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI[stub.length][];

        for (int i = 0; i < stub.length; i++)
        {
            x[i] = convert(stub[i]);
        }
        return x;
    }
}

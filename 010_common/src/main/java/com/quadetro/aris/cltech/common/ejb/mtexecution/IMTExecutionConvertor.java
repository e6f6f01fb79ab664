/*
 * Converts between the core-side IMTExecutionBI and the StubHolder used on the ejb side, singly
 * and in one- and two-dimensional arrays. Both single-object directions first ask ARegistry for a
 * user-defined convertor registered under IMTExecution's class name, and return its result if one
 * exists. Otherwise a StubHolder is wrapped in a new IMTExecutionAdapter, or an adapter is
 * unpacked into a new StubHolder built from its key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IMTExecutionConvertor
{
    static public IMTExecutionBI convert(StubHolder p_in)
    {
        IMTExecutionBI out = null;
        if (p_in != null)
        {
            IConvertor jCon = ARegistry.getUserDefConvertor(IMTExecution.class.getName());
            if (jCon != null)
            {
                return (IMTExecutionBI) jCon.convert(p_in);
            }


            // Each call creates a new adapter, so converting the same StubHolder twice gives two
            // distinct adapters that share one stub.
            out = new IMTExecutionAdapter(p_in.getKey(),
                                    (IMTExecution) p_in.getStub());
        }
        return out;
    }

    static public StubHolder convert(IMTExecutionBI p_in)
    {
        StubHolder out = null;
        if (p_in != null)
        {
            IConvertor jCon = ARegistry.getUserDefConvertor(IMTExecution.class.getName());
            if (jCon != null)
            {
                return (StubHolder) jCon.convert(p_in);
            }

            // Without a registered convertor the input must be an AAdapter. Any other
            // IMTExecutionBI implementation fails here with a ClassCastException.
            AAdapter jAdapter = (AAdapter) p_in;
            out = new StubHolder(jAdapter._getKey(),
                              (IMTExecution) jAdapter._getStub());
        }
        return out;
    }
    
    static public StubHolder[] convert(IMTExecutionBI[] p_in)
    {
        if (p_in == null)
        {
            // Null arrays give empty arrays. Null elements stay null, because the single-object
            // overloads return null for them.
            return new StubHolder[0];
        }

        StubHolder[] out;
        out = new StubHolder[p_in.length];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }

        return out;
    }

    static public StubHolder[][] convert(IMTExecutionBI[][] p_in)
    {
        if (p_in == null)
        {
            return new StubHolder[0][];
        }

        StubHolder[][] out;
        out = new StubHolder[p_in.length][];

        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }

        return out;
    }

    static public IMTExecutionBI[] convert(StubHolder[] p_in)
    {
        if (p_in == null)
        {
            return new IMTExecutionBI[0];
        }

        IMTExecutionBI[] out;
        out = new IMTExecutionBI[p_in.length];
        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }

        return out;
    }

    static public IMTExecutionBI[][] convert(StubHolder[][] p_in)
    {
        if (p_in == null)
        {
            return new IMTExecutionBI[0][];
        }

        IMTExecutionBI[][] out;
        out = new IMTExecutionBI[p_in.length][];

        for (int i = 0; i < p_in.length; i++)
        {
            out[i] = convert(p_in[i]);
        }

        return out;
    }
}

/*
 * Converts between the remote report-client reference and the core business interface. The forward
 * direction wraps a reference in a new IReportClientAdapter; the reverse unwraps an adapter back
 * to its stub. Arrays and two-dimensional arrays reuse these per element: a null array becomes an
 * empty one and null entries stay null.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.server.core.reportadapter.IReportClientBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IReportClientConvertor
{

    public IReportClientConvertor()
    {
    }

    public static IReportClientBI convert(IReportClient ireportclient)
    {
        if(ireportclient == null)
        {
            return null;
        }
        else
        {
            // A fresh adapter is created on each call, so converting one reference twice gives two
            // distinct wrappers.
            return new IReportClientAdapter(ireportclient);
        }
    }

    public static IReportClient convert(IReportClientBI ireportclientbi)
    {
        if(ireportclientbi == null)
            return null;
        // The interface value must be an instance of this AAdapter; anything else fails the cast
        // with a ClassCastException.
        AAdapter aadapter = (AAdapter)ireportclientbi;
        return (IReportClient)aadapter._getStub();
    }

    public static IReportClient[] convert(IReportClientBI bis[])
    {
        if(bis == null)
            return new IReportClient[0];
        IReportClient clients[] = new IReportClient[bis.length];
        for(int i = 0; i < bis.length; i++)
            clients[i] = convert(bis[i]);

        return clients;
    }

    public static IReportClient[][] convert(IReportClientBI bis[][])
    {
        if(bis == null)
            return new IReportClient[0][];
        IReportClient clients[][] = new IReportClient[bis.length][];
        for(int i = 0; i < bis.length; i++)
            clients[i] = convert(bis[i]);

        return clients;
    }

    public static IReportClientBI[] convert(IReportClient clients[])
    {
        if(clients == null)
            return new IReportClientBI[0];
        IReportClientBI bis[] = new IReportClientBI[clients.length];
        for(int i = 0; i < clients.length; i++)
            bis[i] = convert(clients[i]);

        return bis;
    }

    public static IReportClientBI[][] convert(IReportClient clients[][])
    {
        if(clients == null)
            return new IReportClientBI[0][];
        IReportClientBI bis[][] = new IReportClientBI[clients.length][];
        for(int i = 0; i < clients.length; i++)
            bis[i] = convert(clients[i]);

        return bis;
    }
}

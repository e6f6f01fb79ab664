/*
 * Converts between the CORBA IProgressResultsFileTransfer reference and the core
 * IProgressResultsFileTransferBI, singly and in one- and two-dimensional arrays. The CORBA-to-core
 * direction wraps the reference in a new IProgressResultsFileTransferAdapter. The reverse
 * direction unwraps the stub that an adapter holds, so a round trip yields the original reference
 * instead of nested adapters.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IProgressResultsFileTransferConvertor
{

    public IProgressResultsFileTransferConvertor()
    {
    }

    public static IProgressResultsFileTransferBI convert(IProgressResultsFileTransfer iprogressresultsfiletransfer)
    {
        // Null maps to null; every non-null call creates a new adapter, so converting the same
        // reference twice gives two distinct adapters.
        if(iprogressresultsfiletransfer == null)
            return null;
        else
            return new IProgressResultsFileTransferAdapter(iprogressresultsfiletransfer);
    }

    public static IProgressResultsFileTransfer convert(IProgressResultsFileTransferBI iprogressresultsfiletransferbi)
    {
        // The argument must be an AAdapter; any other implementation of the BI interface fails the
        // cast with ClassCastException.
        if(iprogressresultsfiletransferbi == null)
            return null;
        else
            return (IProgressResultsFileTransfer)((AAdapter)iprogressresultsfiletransferbi)._getStub();
    }

    public static IProgressResultsFileTransfer[] convert(IProgressResultsFileTransferBI bis[])
    {
        // A null array becomes a zero-length array, while null elements stay null through the
        // single convert.
        if(bis == null)
            return new IProgressResultsFileTransfer[0];
        IProgressResultsFileTransfer transfers[] = new IProgressResultsFileTransfer[bis.length];
        for(int i = 0; i < bis.length; i++)
            transfers[i] = convert(bis[i]);

        return transfers;
    }

    public static IProgressResultsFileTransfer[][] convert(IProgressResultsFileTransferBI bis[][])
    {
        if(bis == null)
            return new IProgressResultsFileTransfer[0][];
        IProgressResultsFileTransfer transfers[][] = new IProgressResultsFileTransfer[bis.length][];
        for(int i = 0; i < bis.length; i++)
            transfers[i] = convert(bis[i]);

        return transfers;
    }

    public static IProgressResultsFileTransferBI[] convert(IProgressResultsFileTransfer transfers[])
    {
        if(transfers == null)
            return new IProgressResultsFileTransferBI[0];
        IProgressResultsFileTransferBI bis[] = new IProgressResultsFileTransferBI[transfers.length];
        for(int i = 0; i < transfers.length; i++)
            bis[i] = convert(transfers[i]);

        return bis;
    }

    public static IProgressResultsFileTransferBI[][] convert(IProgressResultsFileTransfer transfers[][])
    {
        if(transfers == null)
            return new IProgressResultsFileTransferBI[0][];
        IProgressResultsFileTransferBI bis[][] = new IProgressResultsFileTransferBI[transfers.length][];
        for(int i = 0; i < transfers.length; i++)
            bis[i] = convert(transfers[i]);

        return bis;
    }
}

/*
 * Converts between StubHolder, which carries a key and a remote stub, and the core
 * IACDFileTransferBI, in both directions, for single values, arrays and two-dimensional arrays.
 * Each single-value form first consults ARegistry for a user-defined convertor registered under
 * the IACDFileTransfer class name and delegates to it when one is present. Otherwise a StubHolder
 * becomes a new IACDFileTransferAdapter. An adapter goes back to a StubHolder built from its key
 * and stub, so a round trip keeps the same key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IACDFileTransferConvertor
{
    public static IACDFileTransferBI convert(StubHolder param)
    {
        if(param == null)
            return null;
        IConvertor usrConv = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.convertercomponent.IACDFileTransfer.class.getName());
        if(usrConv != null)
            return (IACDFileTransferBI)usrConv.convert(param);
        else
            return new IACDFileTransferAdapter(param.getKey(), (IACDFileTransfer)param.getStub());
    }

    public static StubHolder convert(IACDFileTransferBI adapter)
    {
        if(adapter == null)
            return null;
        IConvertor usrConv = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.convertercomponent.IACDFileTransfer.class.getName());
        if(usrConv != null)
        {
            return (StubHolder)usrConv.convert(adapter);
        } else
        {
            // Without a user convertor, the BI object must be an AAdapter such as
            // IACDFileTransferAdapter, and its stub must be an IACDFileTransfer; otherwise these
            // casts throw ClassCastException.
            AAdapter aadapter = (AAdapter)adapter;
            return new StubHolder(aadapter._getKey(), (IACDFileTransfer)aadapter._getStub());
        }
    }

    /**
     * A null array gives an empty array, and null elements stay null. The two-dimensional forms
     * call this per row, so a null row becomes an empty array.
     */
    public static StubHolder[] convert(IACDFileTransferBI param[])
    {
        if(param == null)
            return new StubHolder[0];
        StubHolder retVal[] = new StubHolder[param.length];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    public static StubHolder[][] convert(IACDFileTransferBI param[][])
    {
        if(param == null)
            return new StubHolder[0][];
        StubHolder retVal[][] = new StubHolder[param.length][];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    public static IACDFileTransferBI[] convert(StubHolder param[])
    {
        if(param == null)
            return new IACDFileTransferBI[0];
        IACDFileTransferBI retVal[] = new IACDFileTransferBI[param.length];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    public static IACDFileTransferBI[][] convert(StubHolder param[][])
    {
        if(param == null)
            return new IACDFileTransferBI[0][];
        IACDFileTransferBI retVal[][] = new IACDFileTransferBI[param.length][];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }
}

/*
 * Maps between the CORBA ISwcVersionManager reference and the core ISwcVersionManagerBI interface,
 * singly and in one- and two-dimensional arrays. Going from CORBA to core wraps the reference in a
 * new ISwcVersionManagerAdapter. Going from core to CORBA unwraps the stub the adapter carries.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class ISwcVersionManagerConvertor
{
    public static ISwcVersionManagerBI convert(ISwcVersionManager corba)
    {
        if(corba == null)
        {
            return null;
        } else
        {
            // A new adapter is created on each call, so converting the same reference twice gives
            // two distinct adapter objects.
            ISwcVersionManagerAdapter adapter = new ISwcVersionManagerAdapter(corba);
            return adapter;
        }
    }

    public static ISwcVersionManager convert(ISwcVersionManagerBI merged)
    {
        if(merged == null)
        {
            return null;
        } else
        {
            // The core object must be an AAdapter; any other ISwcVersionManagerBI implementation
            // fails here with ClassCastException.
            AAdapter adapter = (AAdapter)merged;
            // Returns the stub held by the adapter, cast back to the CORBA interface.
            return (ISwcVersionManager)adapter._getStub();
        }
    }

    public static ISwcVersionManagerBI[] convert(ISwcVersionManager corbaArray[])
    {
        if(corbaArray == null)
            return new ISwcVersionManagerBI[0];
        ISwcVersionManagerBI merged[] = new ISwcVersionManagerBI[corbaArray.length];
        for(int i = 0; i < corbaArray.length; i++)
            merged[i] = convert(corbaArray[i]);

        return merged;
    }

    public static ISwcVersionManagerBI[][] convert(ISwcVersionManager corbaArray[][])
    {
        if(corbaArray == null)
            return new ISwcVersionManagerBI[0][];
        ISwcVersionManagerBI merged[][] = new ISwcVersionManagerBI[corbaArray.length][];
        for(int i = 0; i < corbaArray.length; i++)
            merged[i] = convert(corbaArray[i]);

        return merged;
    }

    public static ISwcVersionManager[] convert(ISwcVersionManagerBI mergedArray[])
    {
        if(mergedArray == null)
            return new ISwcVersionManager[0];
        ISwcVersionManager corba[] = new ISwcVersionManager[mergedArray.length];
        for(int i = 0; i < mergedArray.length; i++)
            corba[i] = convert(mergedArray[i]);

        return corba;
    }

    public static ISwcVersionManager[][] convert(ISwcVersionManagerBI mergedArray[][])
    {
        if(mergedArray == null)
            return new ISwcVersionManager[0][];
        ISwcVersionManager corba[][] = new ISwcVersionManager[mergedArray.length][];
        for(int i = 0; i < mergedArray.length; i++)
            corba[i] = convert(mergedArray[i]);

        return corba;
    }
}

/*
 * Converts between remote IAttrMaintainProgressResult objects and the core
 * IAttrMaintainProgressResultBI interface, wrapping remote objects in a new
 * IAttrMaintainProgressResultAdapter on the way in and unwrapping the stub an adapter holds on the
 * way out, with one-level and two-level array forms.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IAttrMaintainProgressResultConvertor
{
    public static IAttrMaintainProgressResultBI convert(IAttrMaintainProgressResult iprogressresult)
    {
        if (iprogressresult == null)
            return null;
        // A new adapter is built on each call, so converting the same remote object twice gives
        // two distinct wrappers.
        IAttrMaintainProgressResultBI iprogressresult_ = new IAttrMaintainProgressResultAdapter(iprogressresult);
        return iprogressresult_;
    }

    public static IAttrMaintainProgressResult convert(IAttrMaintainProgressResultBI iprogressresult)
    {
        if (iprogressresult == null)
        {
            return null;
        } else
        {
            // The argument must be an instance of the AAdapter type imported here whose stub
            // implements IAttrMaintainProgressResult; any other object makes one of the casts
            // throw ClassCastException.
            org.omg.CORBA.Object object = (org.omg.CORBA.Object)((AAdapter)iprogressresult)._getStub();
            IAttrMaintainProgressResult iprogressresult_ = (IAttrMaintainProgressResult)object;
            return iprogressresult_;
        }
    }

    public static IAttrMaintainProgressResult[] convert(IAttrMaintainProgressResultBI iprogressresult[])
    {
        if (iprogressresult == null)
            return new IAttrMaintainProgressResult[0];
        IAttrMaintainProgressResult result[] = new IAttrMaintainProgressResult[iprogressresult.length];
        for (int i = 0; i < iprogressresult.length; i++)
            result[i] = convert(iprogressresult[i]);

        return result;
    }

    public static IAttrMaintainProgressResult[][] convert(IAttrMaintainProgressResultBI iprogressresult[][])
    {
        if (iprogressresult == null)
            return new IAttrMaintainProgressResult[0][];
        IAttrMaintainProgressResult result[][] = new IAttrMaintainProgressResult[iprogressresult.length][];
        // A null inner row becomes an empty array rather than null, through the one-level convert.
        for (int i = 0; i < iprogressresult.length; i++)
            result[i] = convert(iprogressresult[i]);

        return result;
    }

    public static IAttrMaintainProgressResultBI[] convert(IAttrMaintainProgressResult iprogressresult[])
    {
        if (iprogressresult == null)
            return new IAttrMaintainProgressResultBI[0];
        IAttrMaintainProgressResultBI result[] = new IAttrMaintainProgressResultBI[iprogressresult.length];
        // Each element gets its own adapter, and the result keeps the input length and order.
        for (int i = 0; i < iprogressresult.length; i++)
            result[i] = convert(iprogressresult[i]);

        return result;
    }

    public static IAttrMaintainProgressResultBI[][] convert(IAttrMaintainProgressResult iprogressresult[][])
    {
        if (iprogressresult == null)
            return new IAttrMaintainProgressResultBI[0][];
        IAttrMaintainProgressResultBI result[][] = new IAttrMaintainProgressResultBI[iprogressresult.length][];
        for (int i = 0; i < iprogressresult.length; i++)
            result[i] = convert(iprogressresult[i]);

        return result;
    }
}

/*
 * Converts iterator references between the transport form, a StubHolder carrying key and stub, and
 * the core interface, in both directions and for arrays. A registered user-defined convertor takes
 * precedence. Otherwise a StubHolder is wrapped in a new adapter, and an adapter is unwrapped back
 * into a StubHolder.
 */
package com.quadetro.aris.cltech.common.ejb.versioningcommon;

import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IASNDescIteratorConvertor
{
    public static IASNDescIteratorBI convert(StubHolder p_source)
    {
        if (p_source == null)
           return null;

        // The key is the remote interface name for both directions, so one registered convertor
        // must handle both StubHolder and core-interface input.
        IConvertor i_convertor = ARegistry.getUserDefConvertor(IASNDescIterator.class.getName());
        if (i_convertor != null)
           return (IASNDescIteratorBI) i_convertor.convert(p_source);

        // The stub is cast to the remote interface here, so a holder carrying another stub type
        // fails with ClassCastException.
        return new IASNDescIteratorAdapter(p_source.getKey(), (IASNDescIterator) p_source.getStub());
    }

    public static StubHolder convert(IASNDescIteratorBI p_source)
    {
        if (p_source == null)
           return null;

        IConvertor i_convertor = ARegistry.getUserDefConvertor(IASNDescIterator.class.getName());
        if (i_convertor != null)
           return (StubHolder) i_convertor.convert(p_source);

        // Without a registered convertor the core object must be an AAdapter, such as one built
        // above; any other implementation fails with ClassCastException.
        AAdapter i_adapter = (AAdapter) p_source;
        return new StubHolder(i_adapter._getKey(), (IASNDescIterator) i_adapter._getStub());
    }

    public static StubHolder[] convert(IASNDescIteratorBI[] p_source)
    {
        if (p_source == null)
            return new StubHolder[0];

        StubHolder[] i_target = new StubHolder[p_source.length];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static StubHolder[][] convert(IASNDescIteratorBI[][] p_source)
    {
        if (p_source == null)
            return new StubHolder[0][];

        StubHolder[][] i_target = new StubHolder[p_source.length][];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static IASNDescIteratorBI[] convert(StubHolder[] p_source)
    {
        if (p_source == null)
            return new IASNDescIteratorBI[0];

        IASNDescIteratorBI[] i_target = new IASNDescIteratorBI[p_source.length];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static IASNDescIteratorBI[][] convert(StubHolder[][] p_source)
    {
        if (p_source == null)
            return new IASNDescIteratorBI[0][];

        IASNDescIteratorBI[][] i_target = new IASNDescIteratorBI[p_source.length][];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

}

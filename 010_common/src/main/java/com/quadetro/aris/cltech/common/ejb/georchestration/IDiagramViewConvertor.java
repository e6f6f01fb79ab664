/*
 * Translates a diagram view between its transport form and the core IDiagramViewBI form, for
 * single values and for one- and two-dimensional arrays. The transport form is a StubHolder that
 * pairs a key with a remote IDiagramView stub. In both directions, a convertor registered in
 * ARegistry under IDiagramView's class name takes precedence. Without one, a holder is wrapped in
 * an IDiagramViewAdapter and an adapter is unwrapped back into a holder. The array overloads
 * delegate each element to the single-value methods.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IDiagramViewConvertor
{
    /**
     * Null maps to null. Without a registered convertor, the holder's key and stub go into a new
     * IDiagramViewAdapter, so every call on the result reaches that stub with that key. The stub
     * must be an IDiagramView or the cast fails.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI convert( com.quadetro.aris.cltech.common.ejb.StubHolder afterArg )
    {
        if (afterArg == null)
            return null;

        com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(IDiagramView.class.getName());    if (convertor != null)
            return (com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI)convertor.convert(afterArg);
        else
            return new IDiagramViewAdapter(afterArg.getKey(), (com.quadetro.aris.cltech.common.ejb.georchestration.IDiagramView)afterArg.getStub());
    }

    /**
     * Inverse of the method above. The registry is consulted on every call, so a convertor
     * registered later is used by the next conversion.
     */
    public static com.quadetro.aris.cltech.common.ejb.StubHolder convert( com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI beforeArg )
    {
        if (beforeArg == null)
            return null;

        com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(IDiagramView.class.getName());
        if (convertor != null)
            return (com.quadetro.aris.cltech.common.ejb.StubHolder)convertor.convert(beforeArg);
        else
        {
            // With no registered convertor, the argument must be an AAdapter, such as an
            // IDiagramViewAdapter built by the method above; any other implementation makes this
            // cast throw ClassCastException.
            AAdapter adapter = (AAdapter)beforeArg;
            return new com.quadetro.aris.cltech.common.ejb.StubHolder(adapter._getKey(), (com.quadetro.aris.cltech.common.ejb.georchestration.IDiagramView)adapter._getStub());
        }
    }

    public static com.quadetro.aris.cltech.common.ejb.StubHolder[] convert( com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI[] beforeArgs )
    {
        // A null array yields an empty array rather than null, while null elements stay null; for
        // example, {a, null} becomes {holderA, null}.
        if(beforeArgs==null)
                return new com.quadetro.aris.cltech.common.ejb.StubHolder[0];
        com.quadetro.aris.cltech.common.ejb.StubHolder[] afterArgs=new com.quadetro.aris.cltech.common.ejb.StubHolder[beforeArgs.length];
        for(int i=0;i<beforeArgs.length;i++)
            afterArgs[i] = convert(beforeArgs[i]);
        return afterArgs;
    }

    public static com.quadetro.aris.cltech.common.ejb.StubHolder[][] convert( com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI[][] beforeArgs )
    {
        // Rows go through the one-dimensional overload, so a null row becomes an empty row: {{a},
        // null} turns into {{holderA}, {}}.
        if(beforeArgs==null)
                return new com.quadetro.aris.cltech.common.ejb.StubHolder[0][];
        com.quadetro.aris.cltech.common.ejb.StubHolder[][] afterArgs=new com.quadetro.aris.cltech.common.ejb.StubHolder[beforeArgs.length][];
        for(int i=0;i<beforeArgs.length;i++)
            afterArgs[i] = convert(beforeArgs[i]);
        return afterArgs;
    }

    /**
     * Holder-to-interface arrays follow the same rules: empty array for null input, null elements
     * kept at their index.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI[] convert( com.quadetro.aris.cltech.common.ejb.StubHolder[] afterArgs )
    {
        if(afterArgs==null)
                return new com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI[0];
        com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI[] beforeArgs=new com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI[afterArgs.length];
        for(int i=0;i<afterArgs.length;i++)
            beforeArgs[i] = convert(afterArgs[i]);
        return beforeArgs;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI[][] convert( com.quadetro.aris.cltech.common.ejb.StubHolder[][] afterArgs )
    {
        if(afterArgs==null)
                return new com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI[0][];
        com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI[][] beforeArgs=new com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI[afterArgs.length][];
        for(int i=0;i<afterArgs.length;i++)
            beforeArgs[i] = convert(afterArgs[i]);
        return beforeArgs;
    }
}

/*
 * Converts iterator holders between this package's form, whose value is a StubHolder, and the core
 * form, whose value is the core iterator interface, in both directions and for arrays. The holder
 * itself is always rebuilt without a registry lookup. Its value goes through
 * IASNDescIteratorConvertor, which may use a registered convertor or wrap and unwrap adapters.
 */
package com.quadetro.aris.cltech.common.ejb.versioningcommon;

public class IASNDescIteratorHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder convert(IASNDescIteratorHolder p_source)
    {
        if (p_source == null)
           return null;

        com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder i_result = new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder();
        // An empty holder gives an empty holder, since the value convertor returns null for null.
        i_result.value = IASNDescIteratorConvertor.convert(p_source.value);
        return i_result;
    }

    public static IASNDescIteratorHolder convert(com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder p_source)
    {
        if (p_source == null)
           return null;

        IASNDescIteratorHolder i_result = new IASNDescIteratorHolder();
        // This direction inherits the value convertor's rule that, without a registered convertor,
        // the core value must be an AAdapter or the cast fails.
        i_result.value = IASNDescIteratorConvertor.convert(p_source.value);
        return i_result;
    }

    public static com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[] convert(IASNDescIteratorHolder[] p_source)
    {
        if (p_source == null)
            return new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[0];

        com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[] i_target = new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[p_source.length];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[][] convert(IASNDescIteratorHolder[][] p_source)
    {
        if (p_source == null)
            return new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[0][];

        com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[][] i_target = new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[p_source.length][];
        // Rows pass through the one-level overload, so a null row turns into a zero-length row:
        // {{h}, null} gives {{h'}, {}}.
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static IASNDescIteratorHolder[] convert(com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[] p_source)
    {
        if (p_source == null)
            return new IASNDescIteratorHolder[0];

        IASNDescIteratorHolder[] i_target = new IASNDescIteratorHolder[p_source.length];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static IASNDescIteratorHolder[][] convert(com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[][] p_source)
    {
        if (p_source == null)
            return new IASNDescIteratorHolder[0][];

        IASNDescIteratorHolder[][] i_target = new IASNDescIteratorHolder[p_source.length][];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

}

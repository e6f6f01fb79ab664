/*
 * Translates between the CORBA and core holder classes for the revision-entry iterator, for single
 * holders and for one- and two-dimensional arrays. Each call builds new holders and converts the
 * held reference with IRevisionEntryIteratorConvertor, which wraps a stub in an adapter in one
 * direction and unwraps it in the other.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public class IRevisionEntryIteratorHolderConvertor
{
    /**
     * A null holder gives null; otherwise a new CORBA holder receives the unwrapped stub, or null
     * if the core holder held none.
     */
    public static IRevisionEntryIteratorHolder convert(com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder a)
    {
        if(a == null)
            return null;
        IRevisionEntryIteratorHolder obv = new IRevisionEntryIteratorHolder();
        obv.value = IRevisionEntryIteratorConvertor.convert(a.value);
        return obv;
    }

    /**
     * Mirror of the above: the held stub is wrapped in a new IRevisionEntryIteratorAdapter, so two
     * calls yield two distinct adapters.
     */
    public static com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder convert(IRevisionEntryIteratorHolder a)
    {
        if(a == null)
            return null;
        com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder obv = new com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder();
        obv.value = IRevisionEntryIteratorConvertor.convert(a.value);
        return obv;
    }

    /**
     * A null array becomes an empty array rather than null, and null elements stay null in the
     * result.
     */
    public static IRevisionEntryIteratorHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[] a)
    {
        if( a == null )
            return new IRevisionEntryIteratorHolder[0];
        IRevisionEntryIteratorHolder ret[] = new IRevisionEntryIteratorHolder[a.length];
        for(int i = 0; i < a.length; i++)
            ret[i] = convert(a[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[] convert(IRevisionEntryIteratorHolder[] a)
    {
        if( a == null )
            return new com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[0];
        com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder ret[] = new com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[a.length];
        for(int i = 0; i < a.length; i++)
            ret[i] = convert(a[i]);

        return ret;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
     * null} yields {{h'}, {}}.
     */
    public static IRevisionEntryIteratorHolder[][] convert(com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[][] a)
    {
        if(a == null)
            return new IRevisionEntryIteratorHolder[0][];
        IRevisionEntryIteratorHolder ret[][] = new IRevisionEntryIteratorHolder[a.length][];
        for(int i = 0; i < a.length; i++)
            ret[i] = convert(a[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[][] convert(IRevisionEntryIteratorHolder[][] a)
    {
        if(a == null)
            return new com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[0][];
        com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder ret[][] = new com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorHolder[a.length][];
        for(int i = 0; i < a.length; i++)
            ret[i] = convert(a[i]);

        return ret;
    }

}

/*
 * Converts between StubHolder, the key-and-stub pair used on the ejb side, and the core
 * IBPExportProgressBI interface, for single values and for one- and two-dimensional arrays. The
 * single-value methods first ask ARegistry for a user-defined convertor registered under the bean
 * interface's full name and use it if one is present. Otherwise they build an
 * IBPExportProgressAdapter or unpack one. The array methods delegate element by element to the
 * single-value ones.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * The IBPExportProgressConvertor class delivers conversion methods for local 
 * stub with corresponding adapter. 
 */
public class IBPExportProgressConvertor
{
    /**
     * A null holder maps to null. The fallback adapter reuses the holder's key and stub exactly as
     * they are.
     */
    public static IBPExportProgressBI convert (StubHolder sh)
    {
        if (sh == null)
        {
            return null;
        }

        IConvertor c = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.businesspublisher.IBPExportProgress");

        if(c != null)
        {
            return (IBPExportProgressBI) c.convert(sh);
        }
        else
        {
            return new IBPExportProgressAdapter
            (sh.getKey(), (IBPExportProgress) sh.getStub());
        }
    }

    public static StubHolder convert (IBPExportProgressBI obj)
    {
        if ( obj == null )
        {
            return null;
        }

        IConvertor c = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.businesspublisher.IBPExportProgress");

        if(c != null)
        {
            return (StubHolder) c.convert(obj);
        }
        else
        {
            // Without a registered convertor, obj must be an AAdapter, such as one built by the
            // method above, or this cast throws ClassCastException.
            AAdapter a = (AAdapter) obj; // cast to AAdapter to reach
            // the key and the stub
            return new StubHolder ( a._getKey (),
                (IBPExportProgress) a._getStub());
        }
    }

    public static StubHolder[] convert (
        IBPExportProgressBI[] objs )
    {
        // A null array yields an empty array, not null, while null elements stay null through the
        // single-value convert.
        if ( objs == null )
        {
            return new StubHolder[0];
        }

        StubHolder[] a = new StubHolder[objs.length];
        for ( int i = 0; i < objs.length ; i++)
        {
            a[i] = convert (objs[i]);
        }
        return a;
    }

    public static StubHolder[][] convert (
        IBPExportProgressBI[][] objs )
    {
        if ( objs == null )
        {
            return new StubHolder[0][];
        }

        StubHolder[][] q = new StubHolder[objs.length][];
        for ( int i = 0; i < objs.length; i++)
        {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: {null, {p}} turns into {{}, {holder of p}}.
            q[i] = convert (objs[i]);
        }
        return q;
    }

    public static IBPExportProgressBI[] convert (
        StubHolder[] shs)
    {
        // The reverse direction keeps the same rules: a null array gives an empty array, null
        // holders give null entries, and null rows give empty rows.
        if ( shs == null )
        {
            return new IBPExportProgressBI[0];
        }

        IBPExportProgressBI[] a = new IBPExportProgressBI[shs.length];
        for ( int i = 0; i < shs.length; i++)
        {
            a[i] = convert (shs[i]);
        }
        return a;
    }

    public static IBPExportProgressBI[][] convert (
        StubHolder[][] shs)
    {
        if ( shs == null )
        {
            return new IBPExportProgressBI[0][];
        }

        IBPExportProgressBI[][] q =
            new IBPExportProgressBI[shs.length][];
        for ( int i = 0; i < shs.length; i++)
        {
            q[i] = convert (shs[i]);
        }
        return q;
    }
}

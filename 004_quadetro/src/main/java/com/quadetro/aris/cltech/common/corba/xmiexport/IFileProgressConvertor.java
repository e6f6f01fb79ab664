/*
 * Translates between remote IFileProgress references and the core IFileProgressBI interface, in
 * both directions and for single values, arrays and two-dimensional arrays. Going from remote to
 * core wraps the reference in a new IFileProgressAdapter. Going from core to remote takes the stub
 * back out of an AAdapter. Array overloads call the single-value or one-dimensional overload for
 * each element, so null elements stay null, while a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IFileProgressConvertor
{

    public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI convert(IFileProgress object)
    {
        if (object == null)
        {
            return null;
        }
        // A new adapter is created on every call, so converting the same reference twice gives two
        // distinct wrapper objects.
        return new IFileProgressAdapter(object);
    }

    public static IFileProgress convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI object)
    {
        if (object == null)
        {
            return null;
        }
        // object must be an instance of the framework.core AAdapter imported here, or the cast
        // throws ClassCastException. The stub it holds must be an IFileProgress for the second
        // cast to succeed.
        return (IFileProgress)((AAdapter)object)._getStub();
    }

    public static IFileProgress[] convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[] object)
    {
        if (object == null)
        {
            return new IFileProgress[0];
        }
        IFileProgress[] result = new IFileProgress[object.length];
        for (int i = 0; i < object.length; i++)
        {
            result[i] = convert(object[i]);
        }
        return result;    
    }

    public static IFileProgress[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[][] object)
    {
        if (object == null)
        {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: {{p}, null} yields {{p'}, {}}.
            return new IFileProgress[0][];
        }
        IFileProgress[][] result = new IFileProgress[object.length][];
        for (int i = 0; i < object.length; i++)
        {
            result[i] = convert(object[i]);
        }
        return result;    
    }

    
    public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[] convert(IFileProgress[] object)
    {
        if (object == null)
        {
            // Null input yields a zero-length array, so callers of this overload never receive
            // null.
            return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[0];
        }
        com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[] result = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[object.length];
        for (int i = 0; i < object.length; i++)
        {
            result[i] = convert(object[i]);
        }
        return result;    
    }

    public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[][] convert(IFileProgress[][] object)
    {
        if (object == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[0][];
        }
        com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[][] result = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI[object.length][];
        for (int i = 0; i < object.length; i++)
        {
            result[i] = convert(object[i]);
        }
        return result;    
    }    
}

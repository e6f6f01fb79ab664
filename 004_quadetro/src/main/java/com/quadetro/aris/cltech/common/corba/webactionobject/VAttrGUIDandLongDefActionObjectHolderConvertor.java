/*
 * Converts holders of VAttrGUIDandLongDefActionObject between the core webactionobject package and
 * this CORBA package, in both directions, for single holders and for one- and two-dimensional
 * arrays. Each single-holder overload creates a new holder and passes the held value to
 * VAttrGUIDandLongDefActionObjectConvertor. The array overloads loop, and overload resolution
 * picks the next smaller rank. A null holder becomes null, but a null array becomes an empty
 * array, so the array forms never return null.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrGUIDandLongDefActionObjectHolderConvertor
{
    public static VAttrGUIDandLongDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder _orig)
    {
        if (_orig==null)
        {
            return null;
        }
        VAttrGUIDandLongDefActionObjectHolder _conv = new VAttrGUIDandLongDefActionObjectHolder();
		// Only the held value is converted; a fresh holder is returned and the original holder is
		// left as it was.
		_conv.value = VAttrGUIDandLongDefActionObjectConvertor.convert(_orig.value);
        return _conv;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder convert(VAttrGUIDandLongDefActionObjectHolder _orig)
    {
        if (_orig==null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder _conv = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder();
		_conv.value = VAttrGUIDandLongDefActionObjectConvertor.convert(_orig.value);
        return _conv;
    }

    public static VAttrGUIDandLongDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder[] _orig)
    {
        if (_orig==null)
        {
            // Null input yields a length-zero array rather than null; null elements inside a
            // non-null array stay null through the single-holder convert.
            return new VAttrGUIDandLongDefActionObjectHolder[0];
        }
        VAttrGUIDandLongDefActionObjectHolder[] _conv = new VAttrGUIDandLongDefActionObjectHolder[_orig.length];
        for (int i=0; i<_orig.length; i++)
        {
            _conv[i] = convert(_orig[i]);
        }
        return _conv;
    }

    public static VAttrGUIDandLongDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder[][] _orig)
    {
        if (_orig==null)
        {
            return new VAttrGUIDandLongDefActionObjectHolder[0][];
        }
        // Only the outer dimension is allocated here; each row comes from the one-dimensional
        // overload, so a null row turns into an empty row. For example, {null, {h}} becomes {{},
        // {h'}}.
        VAttrGUIDandLongDefActionObjectHolder[][] _conv = new VAttrGUIDandLongDefActionObjectHolder[_orig.length][];
        for (int i=0; i<_orig.length; i++)
        {
            _conv[i] = convert(_orig[i]);
        }
        return _conv;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder[] convert(VAttrGUIDandLongDefActionObjectHolder[] _orig)
    {
        // Mirror of the core-to-CORBA array form, with the same rule: a null array in gives an
        // empty array out.
        if (_orig==null)
        {
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder[] _conv = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder[_orig.length];
        for (int i=0; i<_orig.length; i++)
        {
            _conv[i] = convert(_orig[i]);
        }
        return _conv;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder[][] convert(VAttrGUIDandLongDefActionObjectHolder[][] _orig)
    {
        if (_orig==null)
        {
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder[0][];
        }
        // Rows are rebuilt one by one through the one-dimensional overload, and the outer array
        // keeps the input's length.
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder[][] _conv = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObjectHolder[_orig.length][];
        for (int i=0; i<_orig.length; i++)
        {
            _conv[i] = convert(_orig[i]);
        }
        return _conv;
    }
}

/*
 * Converts VAttrLongDefActionObject holders between the core webactionobject package and this
 * CORBA package, in each direction, for single holders and for one- and two-dimensional arrays. A
 * single holder gets a new holder whose value comes from VAttrLongDefActionObjectConvertor. Arrays
 * are converted element by element through the next smaller rank. Null holders map to null, and
 * null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrLongDefActionObjectHolderConvertor
{
    public static VAttrLongDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder _orig)
    {
        if (_orig==null)
        {
            return null;
        }
        VAttrLongDefActionObjectHolder _conv = new VAttrLongDefActionObjectHolder();
		// The held value passes through the static convert, which returns null for a null value.
		_conv.value = VAttrLongDefActionObjectConvertor.convert(_orig.value);
        return _conv;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder convert(VAttrLongDefActionObjectHolder _orig)
    {
        if (_orig==null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder _conv = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder();
		_conv.value = VAttrLongDefActionObjectConvertor.convert(_orig.value);
        return _conv;
    }

    public static VAttrLongDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder[] _orig)
    {
        if (_orig==null)
        {
            // Gives an empty array rather than null for null input; null elements stay null.
            return new VAttrLongDefActionObjectHolder[0];
        }
        VAttrLongDefActionObjectHolder[] _conv = new VAttrLongDefActionObjectHolder[_orig.length];
        for (int i=0; i<_orig.length; i++)
        {
            _conv[i] = convert(_orig[i]);
        }
        return _conv;
    }

    public static VAttrLongDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder[][] _orig)
    {
        if (_orig==null)
        {
            return new VAttrLongDefActionObjectHolder[0][];
        }
        // Each row goes through the one-dimensional overload, so {null, {h}} becomes {{}, {h'}}.
        VAttrLongDefActionObjectHolder[][] _conv = new VAttrLongDefActionObjectHolder[_orig.length][];
        for (int i=0; i<_orig.length; i++)
        {
            _conv[i] = convert(_orig[i]);
        }
        return _conv;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder[] convert(VAttrLongDefActionObjectHolder[] _orig)
    {
        if (_orig==null)
        {
            // The reverse direction keeps the same rule: a null array in gives an empty array out.
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder[] _conv = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder[_orig.length];
        for (int i=0; i<_orig.length; i++)
        {
            _conv[i] = convert(_orig[i]);
        }
        return _conv;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder[][] convert(VAttrLongDefActionObjectHolder[][] _orig)
    {
        if (_orig==null)
        {
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder[0][];
        }
        // Rows are rebuilt one by one, and the outer array keeps the input's length.
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder[][] _conv = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObjectHolder[_orig.length][];
        for (int i=0; i<_orig.length; i++)
        {
            _conv[i] = convert(_orig[i]);
        }
        return _conv;
    }
}

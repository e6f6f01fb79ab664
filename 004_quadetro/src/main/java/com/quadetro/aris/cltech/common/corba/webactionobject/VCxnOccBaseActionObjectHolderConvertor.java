/*
 * Converts holders for this valuetype between the CORBA and core packages, as single holders and
 * as one- or two-dimensional arrays. Each direction builds a new holder and converts only its
 * value, through the static overloads of VCxnOccBaseActionObjectConvertor. Those overloads in turn
 * consult the registry, so a registered or subtype convertor also applies inside holders.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Convertor for holder class : VCxnOccBaseActionObjectHolder
 */

public class VCxnOccBaseActionObjectHolderConvertor
{
    // Convert function for a single holder instance

    public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder convert (VCxnOccBaseActionObjectHolder _In)
    {
        // A null holder maps to null, but a non-null holder whose value is null yields a new
        // holder with a null value.
        if(_In == null)
            return null;

        com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder _Out = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder();

        // The input holder is left unchanged; the output gets a freshly converted value, not a
        // shared reference.
        _Out.value = VCxnOccBaseActionObjectConvertor.convert(_In.value);
        return _Out;
    }

    public static VCxnOccBaseActionObjectHolder convert (com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder _In)
    {
        if(_In == null)
            return null;

        VCxnOccBaseActionObjectHolder _Out = new VCxnOccBaseActionObjectHolder();

        _Out.value = VCxnOccBaseActionObjectConvertor.convert(_In.value);
        return _Out;
    }

    // Conversion functions for an array of holder instances

    public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder[] convert(VCxnOccBaseActionObjectHolder[] _Ar)
    {
        // A null array yields an empty array rather than null, while null holder elements remain
        // null.
        if(_Ar == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder[0];
        com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder[] _ArRes = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder[_Ar.length];
        for(int i = 0; i < _Ar.length; i++)
            _ArRes[i] = VCxnOccBaseActionObjectHolderConvertor.convert(_Ar[i]);
        return _ArRes;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder[][] convert(VCxnOccBaseActionObjectHolder[][] _Ar)
    {
        if(_Ar == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder[0][];
        com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder[][] _ArRes = new com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder[_Ar.length][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
        // {null, {h}} turns into {{}, {h'}}.
        for(int i = 0; i < _Ar.length; i++)
            _ArRes[i] = VCxnOccBaseActionObjectHolderConvertor.convert(_Ar[i]);
        return _ArRes;
    }

    public static VCxnOccBaseActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder[] _Ar)
    {
        if(_Ar == null)
            return new VCxnOccBaseActionObjectHolder[0];
        VCxnOccBaseActionObjectHolder[] _ArRes = new VCxnOccBaseActionObjectHolder[_Ar.length];
        for(int i = 0; i < _Ar.length; i++)
            _ArRes[i] = VCxnOccBaseActionObjectHolderConvertor.convert(_Ar[i]);
        return _ArRes;
    }

    public static VCxnOccBaseActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObjectHolder[][] _Ar)
    {
        if(_Ar == null)
            return new VCxnOccBaseActionObjectHolder[0][];
        VCxnOccBaseActionObjectHolder[][] _ArRes = new VCxnOccBaseActionObjectHolder[_Ar.length][];
        for(int i = 0; i < _Ar.length; i++)
            _ArRes[i] = VCxnOccBaseActionObjectHolderConvertor.convert(_Ar[i]);
        return _ArRes;
    }
}

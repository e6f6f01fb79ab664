/*
 * Converts holders of VUserBase between the CORBA and core forms. Each conversion creates a new
 * holder of the other kind and converts the held value with VUserBaseConvertor. The array
 * overloads map element by element, and the two-dimensional ones map row by row through the
 * one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VUserBaseHolderConvertor
{

    public VUserBaseHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder convert(VUserBaseHolder _corbaObject)
    {
        // A null holder converts to null, but a holder with a null value converts to a new holder
        // whose value is null, since the value convertor passes null through.
        if(_corbaObject == null)
            return null;
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder _javaObject = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder();
        _javaObject.value = VUserBaseConvertor.convert(_corbaObject.value);
        return _javaObject;
    }

    public static VUserBaseHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder _javaObject)
    {
        if(_javaObject == null)
            return null;
        VUserBaseHolder _corbaObject = new VUserBaseHolder();
        _corbaObject.value = VUserBaseConvertor.convert(_javaObject.value);
        return _corbaObject;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder[] convert(VUserBaseHolder _corbaObject[])
    {
        // A null array becomes an empty array; null entries stay null through the single-holder
        // overload.
        if(_corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder _javaObject[] = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder[_corbaObject.length];
        for(int _dIx = 0; _dIx < _corbaObject.length; _dIx++)
            _javaObject[_dIx] = convert(_corbaObject[_dIx]);

        return _javaObject;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder[][] convert(VUserBaseHolder _corbaObject[][])
    {
        // Each row is converted by the one-dimensional overload, so a null row comes back as an
        // empty row rather than null.
        if(_corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder _javaObject[][] = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder[_corbaObject.length][];
        for(int _dIx = 0; _dIx < _corbaObject.length; _dIx++)
            _javaObject[_dIx] = convert(_corbaObject[_dIx]);

        return _javaObject;
    }

    public static VUserBaseHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder _javaObject[])
    {
        // The same rules hold in the core-to-CORBA direction: a null array becomes an empty array,
        // and a null entry stays a null entry.
        if(_javaObject == null)
            return new VUserBaseHolder[0];
        VUserBaseHolder _corbaObject[] = new VUserBaseHolder[_javaObject.length];
        for(int _dIx = 0; _dIx < _javaObject.length; _dIx++)
            _corbaObject[_dIx] = convert(_javaObject[_dIx]);

        return _corbaObject;
    }

    public static VUserBaseHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBaseHolder _javaObject[][])
    {
        if(_javaObject == null)
            return new VUserBaseHolder[0][];
        VUserBaseHolder _corbaObject[][] = new VUserBaseHolder[_javaObject.length][];
        for(int _dIx = 0; _dIx < _javaObject.length; _dIx++)
            _corbaObject[_dIx] = convert(_javaObject[_dIx]);

        return _corbaObject;
    }
}

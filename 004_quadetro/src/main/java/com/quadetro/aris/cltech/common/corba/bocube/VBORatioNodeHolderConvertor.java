/*
 * Converts VBORatioNode holders between the CORBA and Java forms by building a new holder of the
 * other kind and converting the contained value through VBORatioNodeConvertor. The array overloads
 * convert each element with the single-holder method.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBORatioNodeHolderConvertor
{

    public VBORatioNodeHolderConvertor()
    {
    }

    /**
     * A null holder gives null, while a holder whose value is null gives a new holder with a null
     * value.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder convert(VBORatioNodeHolder _CORBA_TYPE)
    {
        if(_CORBA_TYPE == null)
            return null;
        // A new holder is created, so later writes to either holder's value do not reach the
        // other.
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder _JAVA_TYPE = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder();
        _JAVA_TYPE.value = VBORatioNodeConvertor.convert(_CORBA_TYPE.value);
        return _JAVA_TYPE;
    }

    public static VBORatioNodeHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder _JAVA_TYPE)
    {
        if(_JAVA_TYPE == null)
            return null;
        VBORatioNodeHolder _CORBA_TYPE = new VBORatioNodeHolder();
        _CORBA_TYPE.value = VBORatioNodeConvertor.convert(_JAVA_TYPE.value);
        return _CORBA_TYPE;
    }

    /**
     * Unlike the single-holder case, a null array gives an empty array. Null elements inside the
     * array stay null.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[] convert(VBORatioNodeHolder _CORBA_TYPE[])
    {
        if(_CORBA_TYPE == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[0];
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder _JAVA_TYPE[] = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[_CORBA_TYPE.length];
        for(int i = 0; i < _CORBA_TYPE.length; i++)
            _JAVA_TYPE[i] = convert(_CORBA_TYPE[i]);

        return _JAVA_TYPE;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row turns into an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[][] convert(VBORatioNodeHolder _CORBA_TYPE[][])
    {
        if(_CORBA_TYPE == null)
            return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[0][];
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder _JAVA_TYPE[][] = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder[_CORBA_TYPE.length][];
        for(int i = 0; i < _CORBA_TYPE.length; i++)
            _JAVA_TYPE[i] = convert(_CORBA_TYPE[i]);

        return _JAVA_TYPE;
    }

    /**
     * Same null rules as the CORBA-to-Java array overload, in the other direction.
     */
    public static VBORatioNodeHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder _JAVA_TYPE[])
    {
        if(_JAVA_TYPE == null)
            return new VBORatioNodeHolder[0];
        VBORatioNodeHolder _CORBA_TYPE[] = new VBORatioNodeHolder[_JAVA_TYPE.length];
        for(int i = 0; i < _JAVA_TYPE.length; i++)
            _CORBA_TYPE[i] = convert(_JAVA_TYPE[i]);

        return _CORBA_TYPE;
    }

    /**
     * Row-by-row conversion; a null row yields an empty array.
     */
    public static VBORatioNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeHolder _JAVA_TYPE[][])
    {
        if(_JAVA_TYPE == null)
            return new VBORatioNodeHolder[0][];
        VBORatioNodeHolder _CORBA_TYPE[][] = new VBORatioNodeHolder[_JAVA_TYPE.length][];
        for(int i = 0; i < _JAVA_TYPE.length; i++)
            _CORBA_TYPE[i] = convert(_JAVA_TYPE[i]);

        return _CORBA_TYPE;
    }
}

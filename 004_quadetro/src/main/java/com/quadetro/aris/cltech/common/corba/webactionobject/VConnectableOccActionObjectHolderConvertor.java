package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Converts holders between core and CORBA forms by converting only the held value; each call
 * returns a new holder.
 */
public class VConnectableOccActionObjectHolderConvertor
{

    /* convert corba holder corba class object to holder core class object */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder
    convert( VConnectableOccActionObjectHolder _value)
    {
        // A null holder gives null. A holder whose value is null gives a new holder holding null.
        if (_value == null) return null;
        com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder _rc = 
            new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder();
        _rc.value = VConnectableOccActionObjectConvertor.convert(_value.value);
        return _rc;
    }

    /* convert core holder core class object to holder corba class object */
    public static VConnectableOccActionObjectHolder
    convert( com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder _value)
    {
        // Same null rules as the CORBA-to-core overload.
        if (_value == null) return null;
        VConnectableOccActionObjectHolder _rc = new VConnectableOccActionObjectHolder();
        _rc.value = VConnectableOccActionObjectConvertor.convert(_value.value);
        return _rc;
    }

    /* convert corba sequence of holder corba class objects to sequence of holder core class objects */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder[]
    convert( VConnectableOccActionObjectHolder[] _value)
    {
        // A null array becomes an empty array. Null holders inside it stay null.
        if (_value == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder[0];
        com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder[] _rc = 
            new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder[_value.length];
        for(int i=0; i<_value.length; i++) {
            _rc[i] = convert(_value[i]); 
        }
        return _rc;
    }

    /* convert corba 2-dimensional sequence of holder corba class objects to 2-dimensional sequence of holder core class objects */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder[][]
    convert(VConnectableOccActionObjectHolder[][] _value)
    {
        // A null outer array becomes empty. Each row goes through the one-dimensional overload, so
        // null rows become empty rows.
        if (_value == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder[0][];
        com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder[][] _rc = 
            new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder[_value.length][];
        for(int i=0; i<_value.length; i++) {
            _rc[i] = convert(_value[i]); 
        }
        return _rc;
    }

    /* convert core sequence of holder core class objects to sequence of holder corba class objects */
    public static VConnectableOccActionObjectHolder[]
    convert( com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder[] _value)
    {
        // Same null rules as the CORBA-to-core array overload.
        if (_value == null) return new VConnectableOccActionObjectHolder[0];
        VConnectableOccActionObjectHolder[] _rc = 
            new VConnectableOccActionObjectHolder[_value.length];
        for(int i=0; i<_value.length; i++) {
            _rc[i] = convert(_value[i]); 
        }
        return _rc;
    }

    /* convert core 2-dimensional sequence of holder core class objects to 2-dimensional sequence of holder corba class objects */
    public static VConnectableOccActionObjectHolder[][] 
    convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObjectHolder[][] _value)
    {
        // A null row becomes an empty row, as in the reverse direction.
        if (_value == null) return new VConnectableOccActionObjectHolder[0][];
        VConnectableOccActionObjectHolder[][] _rc = 
            new VConnectableOccActionObjectHolder[_value.length][];
        for(int i=0; i<_value.length; i++) {
            _rc[i] = convert(_value[i]); 
        }
        return _rc;
    }

}

package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Maps holders between this package and the core sysconfig class of the same name, in both
 * directions and at each array depth.
 */
public class VUserDefAttrHolderConvertor
{

    public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder convert (VUserDefAttrHolder _origin)
    {
        // A null holder maps to null. The array overloads instead never return null.
        if (_origin == null)
            return null;

        com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder _target = new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder ();

        // Only the held value is converted. The new holder is a separate object.
        _target.value = VUserDefAttrConvertor.convert (_origin.value);

        return _target;
    }

    public static VUserDefAttrHolder convert (com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder _origin)
    {
        if (_origin == null)
            return null;

        VUserDefAttrHolder _target = new VUserDefAttrHolder ();

        _target.value = VUserDefAttrConvertor.convert (_origin.value);

        return _target;
    }

    /**
      * Converts each element of the array.
      * @param _originArray  array to convert
      * @return converted array, empty if the input is null
      */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder[] convert (VUserDefAttrHolder[] _originArray)
    {
        // A null array becomes an empty one. A null element stays null.
        if (_originArray == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder[0];

        com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder[] _targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder[_originArray.length];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

    /**
      * Converts each row of the two-dimensional array.
      * @param _originArray  two-dimensional array to convert
      * @return converted array, empty if the input is null
      */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder[][] convert (VUserDefAttrHolder[][] _originArray)
    {
        // A null outer array becomes empty, and null rows become empty rows, so {{h}, null} gives
        // {{h'}, {}}.
        if (_originArray == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder[0][];

        com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder[][] _targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder[_originArray.length][];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

    /**
      * Converts each element of the array.
      * @param _originArray  array to convert
      * @return converted array, empty if the input is null
      */
    public static VUserDefAttrHolder[] convert (com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder[] _originArray)
    {
        // Same rule in the other direction: null gives an empty array.
        if (_originArray == null)
            return new VUserDefAttrHolder[0];

        VUserDefAttrHolder[] _targetArray = new VUserDefAttrHolder[_originArray.length];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

    /**
      * Converts each row of the two-dimensional array.
      * @param _originArray  two-dimensional array to convert
      * @return converted array, empty if the input is null
      */
    public static VUserDefAttrHolder[][] convert (com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder[][] _originArray)
    {
        // A null outer array becomes empty, and null rows become empty rows.
        if (_originArray == null)
            return new VUserDefAttrHolder[0][];

        VUserDefAttrHolder[][] _targetArray = new VUserDefAttrHolder[_originArray.length][];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

}

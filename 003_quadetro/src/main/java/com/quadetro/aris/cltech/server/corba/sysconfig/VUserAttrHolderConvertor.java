package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Maps holders between this package and the core sysconfig class of the same name. There is one
 * overload per direction and per array depth.
 */
public class VUserAttrHolderConvertor
{

    public static com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder convert (VUserAttrHolder _origin)
    {
        // A null holder maps to null, unlike the array overloads, which never return null.
        if (_origin == null)
            return null;

        com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder _target = new com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder ();

        // Only the held value is converted. The new holder is a separate object from the original.
        _target.value = VUserAttrConvertor.convert (_origin.value);

        return _target;
    }

    public static VUserAttrHolder convert (com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder _origin)
    {
        if (_origin == null)
            return null;

        VUserAttrHolder _target = new VUserAttrHolder ();

        _target.value = VUserAttrConvertor.convert (_origin.value);

        return _target;
    }

    /**
      * Converts each element of the array.
      * @param _originArray  array to convert
      * @return converted array, empty if the input is null
      */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder[] convert (VUserAttrHolder[] _originArray)
    {
        // A null array becomes an empty one, so callers always get a non-null result. A null
        // element inside the array stays null.
        if (_originArray == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder[0];

        com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder[] _targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder[_originArray.length];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

    /**
      * Converts each row of the two-dimensional array.
      * @param _originArray  two-dimensional array to convert
      * @return converted array, empty if the input is null
      */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder[][] convert (VUserAttrHolder[][] _originArray)
    {
        // A null outer array becomes empty. Each null row becomes an empty row through the
        // one-dimensional overload, so {{h}, null} gives {{h'}, {}}.
        if (_originArray == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder[0][];

        com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder[][] _targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder[_originArray.length][];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

    /**
      * Converts each element of the array.
      * @param _originArray  array to convert
      * @return converted array, empty if the input is null
      */
    public static VUserAttrHolder[] convert (com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder[] _originArray)
    {
        // Same rule in the other direction: null gives an empty array, and null elements stay
        // null.
        if (_originArray == null)
            return new VUserAttrHolder[0];

        VUserAttrHolder[] _targetArray = new VUserAttrHolder[_originArray.length];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

    /**
      * Converts each row of the two-dimensional array.
      * @param _originArray  two-dimensional array to convert
      * @return converted array, empty if the input is null
      */
    public static VUserAttrHolder[][] convert (com.quadetro.aris.cltech.server.core.sysconfig.VUserAttrHolder[][] _originArray)
    {
        // A null outer array becomes empty, and null rows become empty rows, as in the opposite
        // direction.
        if (_originArray == null)
            return new VUserAttrHolder[0][];

        VUserAttrHolder[][] _targetArray = new VUserAttrHolder[_originArray.length][];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

}

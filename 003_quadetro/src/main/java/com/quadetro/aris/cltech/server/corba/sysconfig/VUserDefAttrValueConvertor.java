package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Maps VUserDefAttrValue field by field between this package and the core sysconfig class, in both
 * directions.
 */
public class VUserDefAttrValueConvertor
{

    public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue convert (VUserDefAttrValue _origin)
    {
        // A null value maps to null.
        if (_origin == null)
            return null;

        com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue _target = new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue ();

        _target.m_nOrderNum = _origin.m_nOrderNum;
        _target.m_nTypeNum = _origin.m_nTypeNum;
        // The guid array is shared, not copied, so both objects refer to the same bytes
        // afterwards.
        _target.m_guid = _origin.m_guid;
        _target.m_ValueNames = VNameStructConvertor.convert (_origin.m_ValueNames);

        return _target;
    }

    public static VUserDefAttrValue convert (com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue _origin)
    {
        if (_origin == null)
            return null;

        VUserDefAttrValue _target = new VUserDefAttrValue ();

        // Mirrors the opposite direction field for field. Both directions must change together.
        _target.m_nOrderNum = _origin.m_nOrderNum;
        _target.m_nTypeNum = _origin.m_nTypeNum;
        // Shared by reference here too.
        _target.m_guid = _origin.m_guid;
        _target.m_ValueNames = VNameStructConvertor.convert (_origin.m_ValueNames);

        return _target;
    }

    /**
      * Converts each element of the array.
      * @param _originArray  array to convert
      * @return converted array, empty if the input is null
      */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue[] convert (VUserDefAttrValue[] _originArray)
    {
        // A null array becomes an empty one. A null element stays null at the same index.
        if (_originArray == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue[0];

        com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue[] _targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue[_originArray.length];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

    /**
      * Converts each row of the two-dimensional array.
      * @param _originArray  two-dimensional array to convert
      * @return converted array, empty if the input is null
      */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue[][] convert (VUserDefAttrValue[][] _originArray)
    {
        // A null outer array becomes empty, and each null row becomes an empty row, so {{v}, null}
        // gives {{v'}, {}}.
        if (_originArray == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue[0][];

        com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue[][] _targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue[_originArray.length][];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

    /**
      * Converts each element of the array.
      * @param _originArray  array to convert
      * @return converted array, empty if the input is null
      */
    public static VUserDefAttrValue[] convert (com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue[] _originArray)
    {
        // Same rule in the other direction: null gives an empty array.
        if (_originArray == null)
            return new VUserDefAttrValue[0];

        VUserDefAttrValue[] _targetArray = new VUserDefAttrValue[_originArray.length];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

    /**
      * Converts each row of the two-dimensional array.
      * @param _originArray  two-dimensional array to convert
      * @return converted array, empty if the input is null
      */
    public static VUserDefAttrValue[][] convert (com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue[][] _originArray)
    {
        // A null outer array becomes empty, and null rows become empty rows.
        if (_originArray == null)
            return new VUserDefAttrValue[0][];

        VUserDefAttrValue[][] _targetArray = new VUserDefAttrValue[_originArray.length][];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

}

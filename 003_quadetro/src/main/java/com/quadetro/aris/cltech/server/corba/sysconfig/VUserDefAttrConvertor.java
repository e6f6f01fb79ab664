package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Maps VUserDefAttr field by field between this package and the core sysconfig class, in both
 * directions.
 */
public class VUserDefAttrConvertor
{

    public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr convert (VUserDefAttr _origin)
    {
        // A null struct maps to null.
        if (_origin == null)
            return null;

        com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr _target = new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr ();

        // The nested struct and both lists go through their own convertors. The int fields are
        // copied as they are.
        _target.m_UserAttr = VUserAttrConvertor.convert (_origin.m_UserAttr);
        _target.m_shOrderNum = _origin.m_shOrderNum;
        _target.m_shRefAttrTypeNum = _origin.m_shRefAttrTypeNum;
        _target.m_shMaxValueIndex = _origin.m_shMaxValueIndex;
        // The array is shared, not copied, so a change to its bytes on either side shows on the
        // other.
        _target.m_guid = _origin.m_guid;
        _target.m_lstNames = VNameStructConvertor.convert (_origin.m_lstNames);
        _target.m_Values = VUserDefAttrValueConvertor.convert (_origin.m_Values);

        return _target;
    }

    public static VUserDefAttr convert (com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr _origin)
    {
        if (_origin == null)
            return null;

        VUserDefAttr _target = new VUserDefAttr ();

        // Mirrors the opposite direction field for field. A field added to one direction must also
        // be added to the other.
        _target.m_UserAttr = VUserAttrConvertor.convert (_origin.m_UserAttr);
        _target.m_shOrderNum = _origin.m_shOrderNum;
        _target.m_shRefAttrTypeNum = _origin.m_shRefAttrTypeNum;
        _target.m_shMaxValueIndex = _origin.m_shMaxValueIndex;
        // Shared by reference here too.
        _target.m_guid = _origin.m_guid;
        _target.m_lstNames = VNameStructConvertor.convert (_origin.m_lstNames);
        _target.m_Values = VUserDefAttrValueConvertor.convert (_origin.m_Values);

        return _target;
    }

    /**
      * Converts each element of the array.
      * @param _originArray  array to convert
      * @return converted array, empty if the input is null
      */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr[] convert (VUserDefAttr[] _originArray)
    {
        // A null array becomes an empty one. A null element stays null at the same index.
        if (_originArray == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr[0];

        com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr[] _targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr[_originArray.length];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

    /**
      * Converts each row of the two-dimensional array.
      * @param _originArray  two-dimensional array to convert
      * @return converted array, empty if the input is null
      */
    public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr[][] convert (VUserDefAttr[][] _originArray)
    {
        // A null outer array becomes empty, and each null row becomes an empty row, so {{a}, null}
        // gives {{a'}, {}}.
        if (_originArray == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr[0][];

        com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr[][] _targetArray = new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr[_originArray.length][];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

    /**
      * Converts each element of the array.
      * @param _originArray  array to convert
      * @return converted array, empty if the input is null
      */
    public static VUserDefAttr[] convert (com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr[] _originArray)
    {
        // Same rule in the other direction: null gives an empty array.
        if (_originArray == null)
            return new VUserDefAttr[0];

        VUserDefAttr[] _targetArray = new VUserDefAttr[_originArray.length];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

    /**
      * Converts each row of the two-dimensional array.
      * @param _originArray  two-dimensional array to convert
      * @return converted array, empty if the input is null
      */
    public static VUserDefAttr[][] convert (com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr[][] _originArray)
    {
        // A null outer array becomes empty, and null rows become empty rows.
        if (_originArray == null)
            return new VUserDefAttr[0][];

        VUserDefAttr[][] _targetArray = new VUserDefAttr[_originArray.length][];

        for (int _i = 0; _i < _originArray.length; _i++)
            _targetArray[_i] = convert (_originArray[_i]);

        return _targetArray;
    }

}

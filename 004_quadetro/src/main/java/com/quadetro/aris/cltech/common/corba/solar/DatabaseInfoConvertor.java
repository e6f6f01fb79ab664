/*
 * Converts DatabaseInfo between the CORBA struct in this package and the core DatabaseInfo, in
 * both directions. It handles single objects, arrays and two-level arrays. The single-object
 * overloads copy the two long fields; the array overloads loop and call the overload one level
 * down. A null object maps to null, while a null array maps to an empty array, so the two kinds of
 * overload treat missing input differently.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 * corba - common IDL converter,<br>
 * entity DatabaseInfo
 */
public class DatabaseInfoConvertor
{

    /**
     * converter
     *
     * @param _fromIDL CORBA type DatabaseInfo
     * @return CORE type com.quadetro.aris.cltech.common.core.solar.DatabaseInfo
     */
    public static com.quadetro.aris.cltech.common.core.solar.DatabaseInfo convert(DatabaseInfo _fromIDL)
    {
        // A null struct yields null rather than a struct of zeros.
        if (_fromIDL == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.solar.DatabaseInfo _toCORE = new com.quadetro.aris.cltech.common.core.solar.DatabaseInfo();

        // The source fields are primitive longs, so the values are copied and the result shares no
        // state with the source.
        _toCORE.m_DbSessionId = _fromIDL.m_DbSessionId;

        _toCORE.nSessionId = _fromIDL.nSessionId;

        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type com.quadetro.aris.cltech.common.core.solar.DatabaseInfo
     * @return CORBA type DatabaseInfo
     */
    public static DatabaseInfo convert(com.quadetro.aris.cltech.common.core.solar.DatabaseInfo _fromCORE)
    {
        // Null stays null in the core-to-CORBA direction as well.
        if (_fromCORE == null)
        {
            return null;
        }

        DatabaseInfo _toIDL = new DatabaseInfo();

        // Fields are assigned into the CORBA struct's primitive long fields; adding a field to the
        // struct means adding a line here and in the opposite overload.
        _toIDL.m_DbSessionId = _fromCORE.m_DbSessionId;

        _toIDL.nSessionId = _fromCORE.nSessionId;

        return _toIDL;
    }

    /**
     * converter
     *
     * @param _fromIDL CORBA type []DatabaseInfo
     * @return CORE type [] com.quadetro.aris.cltech.common.core.solar.DatabaseInfo
     */
    public static com.quadetro.aris.cltech.common.core.solar.DatabaseInfo[] convert(DatabaseInfo[] _fromIDL)
    {
        // A null array gives a zero-length array, never null.
        if (_fromIDL == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.DatabaseInfo[0];
        }

        com.quadetro.aris.cltech.common.core.solar.DatabaseInfo[] _toCORE = new com.quadetro.aris.cltech.common.core.solar.DatabaseInfo[_fromIDL.length];
        // Each element is converted separately; a null element stays null, so {d, null} gives {d',
        // null} of length 2.
        for (int i=0; i< _fromIDL.length; i++)
        {
            _toCORE[i] = DatabaseInfoConvertor.convert(_fromIDL[i]);
        }
        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromIDL CORBA type [][]DatabaseInfo
     * @return CORE type [][] com.quadetro.aris.cltech.common.core.solar.DatabaseInfo
     */
    public static com.quadetro.aris.cltech.common.core.solar.DatabaseInfo[][] convert(DatabaseInfo[][] _fromIDL)
    {
        // Null outer input gives an empty outer array.
        if (_fromIDL == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.DatabaseInfo[0][];
        }

        com.quadetro.aris.cltech.common.core.solar.DatabaseInfo[][] _toCORE = new com.quadetro.aris.cltech.common.core.solar.DatabaseInfo[_fromIDL.length][];
        // Rows use the one-level overload, so a null row becomes an empty row, for example {{d},
        // null} becomes {{d'}, {}}.
        for (int i=0; i< _fromIDL.length; i++)
        {
            _toCORE[i] = DatabaseInfoConvertor.convert(_fromIDL[i]);
        }
        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type []com.quadetro.aris.cltech.common.core.solar.DatabaseInfo
     * @return CORBA type [] DatabaseInfo
     */
    public static DatabaseInfo[] convert(com.quadetro.aris.cltech.common.core.solar.DatabaseInfo[] _fromCORE)
    {
        // A null core array gives an empty CORBA array.
        if (_fromCORE == null)
        {
            return new DatabaseInfo[0];
        }

        DatabaseInfo[] _toIDL = new DatabaseInfo[_fromCORE.length];
        for (int i=0; i< _fromCORE.length; i++)
        {
            // Null slots stay null via the single-object overload.
            _toIDL[i] = DatabaseInfoConvertor.convert(_fromCORE[i]);
        }
        return _toIDL;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type [][]com.quadetro.aris.cltech.common.core.solar.DatabaseInfo
     * @return CORBA type [][] DatabaseInfo
     */
    public static DatabaseInfo[][] convert(com.quadetro.aris.cltech.common.core.solar.DatabaseInfo[][] _fromCORE)
    {
        // A null outer array gives an empty outer array.
        if (_fromCORE == null)
        {
            return new DatabaseInfo[0][];
        }

        DatabaseInfo[][] _toIDL = new DatabaseInfo[_fromCORE.length][];
        for (int i=0; i< _fromCORE.length; i++)
        {
            // A null row comes back as a zero-length row.
            _toIDL[i] = DatabaseInfoConvertor.convert(_fromCORE[i]);
        }
        return _toIDL;
    }


}

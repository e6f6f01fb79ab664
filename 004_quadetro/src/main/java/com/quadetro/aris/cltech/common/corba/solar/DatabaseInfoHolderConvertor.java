/*
 * Converts DatabaseInfoHolder objects between the CORBA form in this package and the core form, in
 * both directions. It handles single holders, arrays of holders and two-level arrays. The
 * single-holder overloads pass the held value through DatabaseInfoConvertor, and the array
 * overloads loop down to them. A null holder maps to null, and a null array of holders maps to an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 * corba - common IDL converter,<br>
 * entity DatabaseInfoHolder
 */
public class DatabaseInfoHolderConvertor
{

    /**
     * converter
     *
     * @param _fromIDL CORBA type DatabaseInfoHolder
     * @return CORE type com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder
     */
    public static com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder convert(DatabaseInfoHolder _fromIDL)
    {
        // A null holder yields null, not an empty holder.
        if (_fromIDL == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder _toCORE = new com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder();

        // The held struct goes through DatabaseInfoConvertor, so a null value stays null and
        // otherwise both long fields are copied.
        _toCORE.value = DatabaseInfoConvertor.convert(_fromIDL.value);
        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder
     * @return CORBA type DatabaseInfoHolder
     */
    public static DatabaseInfoHolder convert(com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder _fromCORE)
    {
        // Null passes through unchanged in this direction too.
        if (_fromCORE == null)
        {
            return null;
        }

        DatabaseInfoHolder _toIDL = new DatabaseInfoHolder();

        // The core value is converted back into a CORBA DatabaseInfo; null stays null.
        _toIDL.value = DatabaseInfoConvertor.convert(_fromCORE.value);
        return _toIDL;
    }

    /**
     * converter
     *
     * @param _fromIDL CORBA type []DatabaseInfoHolder
     * @return CORE type [] com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder
     */
    public static com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder[] convert(DatabaseInfoHolder[] _fromIDL)
    {
        // A null array gives a zero-length array, never null.
        if (_fromIDL == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder[0];
        }

        com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder[] _toCORE = new com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder[_fromIDL.length];
        for (int i=0; i< _fromIDL.length; i++)
        {
            // Each holder is converted on its own; a null slot stays null, so {h, null} gives {h',
            // null}.
            _toCORE[i] = DatabaseInfoHolderConvertor.convert(_fromIDL[i]);
        }
        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromIDL CORBA type [][]DatabaseInfoHolder
     * @return CORE type [][] com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder
     */
    public static com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder[][] convert(DatabaseInfoHolder[][] _fromIDL)
    {
        // Null outer input gives an empty outer array.
        if (_fromIDL == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder[][] _toCORE = new com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder[_fromIDL.length][];
        for (int i=0; i< _fromIDL.length; i++)
        {
            // Rows use the one-level overload, so a null row becomes an empty row: {{h}, null}
            // gives {{h'}, {}}.
            _toCORE[i] = DatabaseInfoHolderConvertor.convert(_fromIDL[i]);
        }
        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type []com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder
     * @return CORBA type [] DatabaseInfoHolder
     */
    public static DatabaseInfoHolder[] convert(com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder[] _fromCORE)
    {
        // A null core array gives an empty CORBA array.
        if (_fromCORE == null)
        {
            return new DatabaseInfoHolder[0];
        }

        DatabaseInfoHolder[] _toIDL = new DatabaseInfoHolder[_fromCORE.length];
        for (int i=0; i< _fromCORE.length; i++)
        {
            // Null elements stay null via the single-holder overload.
            _toIDL[i] = DatabaseInfoHolderConvertor.convert(_fromCORE[i]);
        }
        return _toIDL;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type [][]com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder
     * @return CORBA type [][] DatabaseInfoHolder
     */
    public static DatabaseInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.DatabaseInfoHolder[][] _fromCORE)
    {
        // A null outer array gives an empty outer array.
        if (_fromCORE == null)
        {
            return new DatabaseInfoHolder[0][];
        }

        DatabaseInfoHolder[][] _toIDL = new DatabaseInfoHolder[_fromCORE.length][];
        for (int i=0; i< _fromCORE.length; i++)
        {
            // A null row comes back as a zero-length row, because the one-level overload never
            // returns null.
            _toIDL[i] = DatabaseInfoHolderConvertor.convert(_fromCORE[i]);
        }
        return _toIDL;
    }


}

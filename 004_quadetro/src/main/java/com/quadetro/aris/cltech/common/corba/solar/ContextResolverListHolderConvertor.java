/*
 * Converts ContextResolverListHolder objects, whose value is a ContextResolver array, between the
 * CORBA form in this package and the core form, in both directions. It handles single holders,
 * arrays of holders and two-level arrays. The array overloads loop down to the single-holder
 * overloads, which convert the whole value array in one call to ContextResolverConvertor. A null
 * holder becomes null, and a null holder array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 * corba - common IDL converter,<br>
 * entity ContextResolverListHolder
 */
public class ContextResolverListHolderConvertor
{

    /**
     * converter
     *
     * @param _fromIDL CORBA type ContextResolverListHolder
     * @return CORE type com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder
     */
    public static com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder convert(ContextResolverListHolder _fromIDL)
    {
        // A null holder gives null, not a holder with an empty list.
        if (_fromIDL == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder _toCORE = new com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder();

        // value is a ContextResolver array here, so the array overload of ContextResolverConvertor
        // converts the whole list at once; that overload decides what a null list becomes.
        _toCORE.value = ContextResolverConvertor.convert(_fromIDL.value);
        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder
     * @return CORBA type ContextResolverListHolder
     */
    public static ContextResolverListHolder convert(com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder _fromCORE)
    {
        // Null passes through as null in this direction too.
        if (_fromCORE == null)
        {
            return null;
        }

        ContextResolverListHolder _toIDL = new ContextResolverListHolder();

        // The whole core list is turned back into a CORBA ContextResolver array in a single call.
        _toIDL.value = ContextResolverConvertor.convert(_fromCORE.value);
        return _toIDL;
    }

    /**
     * converter
     *
     * @param _fromIDL CORBA type []ContextResolverListHolder
     * @return CORE type [] com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder
     */
    public static com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder[] convert(ContextResolverListHolder[] _fromIDL)
    {
        // A null holder array becomes a zero-length array, so callers can iterate the result
        // without a null check.
        if (_fromIDL == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder[0];
        }

        com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder[] _toCORE = new com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder[_fromIDL.length];
        // Each holder is converted independently; a null slot stays null, so {h, null} becomes
        // {h', null}.
        for (int i=0; i< _fromIDL.length; i++)
        {
            _toCORE[i] = ContextResolverListHolderConvertor.convert(_fromIDL[i]);
        }
        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromIDL CORBA type [][]ContextResolverListHolder
     * @return CORE type [][] com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder
     */
    public static com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder[][] convert(ContextResolverListHolder[][] _fromIDL)
    {
        // Null outer input gives an empty outer array.
        if (_fromIDL == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder[][] _toCORE = new com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder[_fromIDL.length][];
        // Rows go through the one-level overload, so a null row turns into an empty row: {null,
        // {h}} gives {{}, {h'}}.
        for (int i=0; i< _fromIDL.length; i++)
        {
            _toCORE[i] = ContextResolverListHolderConvertor.convert(_fromIDL[i]);
        }
        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type []com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder
     * @return CORBA type [] ContextResolverListHolder
     */
    public static ContextResolverListHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder[] _fromCORE)
    {
        // A null core array gives an empty CORBA array.
        if (_fromCORE == null)
        {
            return new ContextResolverListHolder[0];
        }

        ContextResolverListHolder[] _toIDL = new ContextResolverListHolder[_fromCORE.length];
        // The single-holder overload keeps null slots as null and converts the others one by one.
        for (int i=0; i< _fromCORE.length; i++)
        {
            _toIDL[i] = ContextResolverListHolderConvertor.convert(_fromCORE[i]);
        }
        return _toIDL;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type [][]com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder
     * @return CORBA type [][] ContextResolverListHolder
     */
    public static ContextResolverListHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ContextResolverListHolder[][] _fromCORE)
    {
        // A null outer array gives an empty outer array with no rows.
        if (_fromCORE == null)
        {
            return new ContextResolverListHolder[0][];
        }

        ContextResolverListHolder[][] _toIDL = new ContextResolverListHolder[_fromCORE.length][];
        for (int i=0; i< _fromCORE.length; i++)
        {
            // A null row is replaced by a zero-length row, because the one-level overload never
            // returns null.
            _toIDL[i] = ContextResolverListHolderConvertor.convert(_fromCORE[i]);
        }
        return _toIDL;
    }


}

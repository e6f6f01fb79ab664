/*
 * Converts ContextResolverHolder objects between the CORBA form in this package and the core form
 * in com.quadetro.aris.cltech.common.core.solar, in both directions. It handles single objects,
 * arrays and two-level arrays. Each array overload loops and calls the overload one level down,
 * ending at the single-object overloads, which pass the value field through
 * ContextResolverConvertor. A null single object maps to null, while a null array maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 * corba - common IDL converter,<br>
 * entity ContextResolverHolder
 */
public class ContextResolverHolderConvertor
{

    /**
     * converter
     *
     * @param _fromIDL CORBA type ContextResolverHolder
     * @return CORE type com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder
     */
    public static com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder convert(ContextResolverHolder _fromIDL)
    {
        // A null holder yields null rather than an empty holder, so callers of this overload still
        // have to check the result.
        if (_fromIDL == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder _toCORE = new com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder();

        // The value is routed through ContextResolverConvertor, whose overload is picked by the
        // static type of value; what a null value becomes is decided there.
        _toCORE.value = ContextResolverConvertor.convert(_fromIDL.value);
        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder
     * @return CORBA type ContextResolverHolder
     */
    public static ContextResolverHolder convert(com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder _fromCORE)
    {
        // Same null rule as the opposite direction: null in, null out.
        if (_fromCORE == null)
        {
            return null;
        }

        ContextResolverHolder _toIDL = new ContextResolverHolder();

        // Mirror of the step above; ContextResolverConvertor picks the overload that returns the
        // CORBA type.
        _toIDL.value = ContextResolverConvertor.convert(_fromCORE.value);
        return _toIDL;
    }

    /**
     * converter
     *
     * @param _fromIDL CORBA type []ContextResolverHolder
     * @return CORE type [] com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder
     */
    public static com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder[] convert(ContextResolverHolder[] _fromIDL)
    {
        // Unlike the single-object overload, a null array becomes a zero-length array, never null.
        if (_fromIDL == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder[0];
        }

        com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder[] _toCORE = new com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder[_fromIDL.length];
        // Each element goes through the single-object overload, so a null slot stays null and the
        // result keeps the input length; for example {h, null} gives {h', null}.
        for (int i=0; i< _fromIDL.length; i++)
        {
            _toCORE[i] = ContextResolverHolderConvertor.convert(_fromIDL[i]);
        }
        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromIDL CORBA type [][]ContextResolverHolder
     * @return CORE type [][] com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder
     */
    public static com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder[][] convert(ContextResolverHolder[][] _fromIDL)
    {
        // A null outer array gives a zero-length outer array with no rows.
        if (_fromIDL == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder[][] _toCORE = new com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder[_fromIDL.length][];
        // Each row goes through the one-level overload, so a null row becomes an empty row: {{h},
        // null} becomes {{h'}, {}}, still of length 2.
        for (int i=0; i< _fromIDL.length; i++)
        {
            _toCORE[i] = ContextResolverHolderConvertor.convert(_fromIDL[i]);
        }
        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type []com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder
     * @return CORBA type [] ContextResolverHolder
     */
    public static ContextResolverHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder[] _fromCORE)
    {
        if (_fromCORE == null)
        {
            // Null input yields an empty CORBA array, matching the IDL-to-core direction.
            return new ContextResolverHolder[0];
        }

        ContextResolverHolder[] _toIDL = new ContextResolverHolder[_fromCORE.length];
        for (int i=0; i< _fromCORE.length; i++)
        {
            // Null elements stay null, because the single-object overload returns null for them.
            _toIDL[i] = ContextResolverHolderConvertor.convert(_fromCORE[i]);
        }
        return _toIDL;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type [][]com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder
     * @return CORBA type [][] ContextResolverHolder
     */
    public static ContextResolverHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ContextResolverHolder[][] _fromCORE)
    {
        if (_fromCORE == null)
        {
            // A null outer array gives an empty outer array.
            return new ContextResolverHolder[0][];
        }

        ContextResolverHolder[][] _toIDL = new ContextResolverHolder[_fromCORE.length][];
        for (int i=0; i< _fromCORE.length; i++)
        {
            // A null row comes back as a zero-length row, not null, because the one-level overload
            // replaces null with an empty array.
            _toIDL[i] = ContextResolverHolderConvertor.convert(_fromCORE[i]);
        }
        return _toIDL;
    }


}

/*
 * Converts DocumentationType between the CORBA struct in this package and the core
 * DocumentationType, in both directions. It handles single objects, arrays and two-level arrays.
 * The single-object overloads copy the two string fields, and the array overloads loop and call
 * the overload one level down. A null object maps to null, while a null array maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 * corba - common IDL converter,<br>
 * entity DocumentationType
 */
public class DocumentationTypeConvertor
{

    /**
     * converter
     *
     * @param _fromIDL CORBA type DocumentationType
     * @return CORE type com.quadetro.aris.cltech.common.core.solar.DocumentationType
     */
    public static com.quadetro.aris.cltech.common.core.solar.DocumentationType convert(DocumentationType _fromIDL)
    {
        // A null struct yields null rather than a struct with null strings.
        if (_fromIDL == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.solar.DocumentationType _toCORE = new com.quadetro.aris.cltech.common.core.solar.DocumentationType();

        // Java strings are immutable, so both objects can share the same String instances; a null
        // field is copied as null.
        _toCORE.m_sType = _fromIDL.m_sType;

        _toCORE.m_sDescription = _fromIDL.m_sDescription;

        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type com.quadetro.aris.cltech.common.core.solar.DocumentationType
     * @return CORBA type DocumentationType
     */
    public static DocumentationType convert(com.quadetro.aris.cltech.common.core.solar.DocumentationType _fromCORE)
    {
        // Null stays null in the core-to-CORBA direction as well.
        if (_fromCORE == null)
        {
            return null;
        }

        DocumentationType _toIDL = new DocumentationType();

        // Strings are copied as they are; a null field stays null.
        _toIDL.m_sType = _fromCORE.m_sType;

        _toIDL.m_sDescription = _fromCORE.m_sDescription;

        return _toIDL;
    }

    /**
     * converter
     *
     * @param _fromIDL CORBA type []DocumentationType
     * @return CORE type [] com.quadetro.aris.cltech.common.core.solar.DocumentationType
     */
    public static com.quadetro.aris.cltech.common.core.solar.DocumentationType[] convert(DocumentationType[] _fromIDL)
    {
        // A null array gives a zero-length array, never null.
        if (_fromIDL == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.DocumentationType[0];
        }

        com.quadetro.aris.cltech.common.core.solar.DocumentationType[] _toCORE = new com.quadetro.aris.cltech.common.core.solar.DocumentationType[_fromIDL.length];
        for (int i=0; i< _fromIDL.length; i++)
        {
            // Each element is converted separately; a null slot stays null, so {d, null} gives
            // {d', null}.
            _toCORE[i] = DocumentationTypeConvertor.convert(_fromIDL[i]);
        }
        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromIDL CORBA type [][]DocumentationType
     * @return CORE type [][] com.quadetro.aris.cltech.common.core.solar.DocumentationType
     */
    public static com.quadetro.aris.cltech.common.core.solar.DocumentationType[][] convert(DocumentationType[][] _fromIDL)
    {
        // Null outer input gives an empty outer array.
        if (_fromIDL == null)
        {
            return new com.quadetro.aris.cltech.common.core.solar.DocumentationType[0][];
        }

        com.quadetro.aris.cltech.common.core.solar.DocumentationType[][] _toCORE = new com.quadetro.aris.cltech.common.core.solar.DocumentationType[_fromIDL.length][];
        for (int i=0; i< _fromIDL.length; i++)
        {
            // Rows use the one-level overload, so a null row becomes an empty row: {{d}, null}
            // gives {{d'}, {}}.
            _toCORE[i] = DocumentationTypeConvertor.convert(_fromIDL[i]);
        }
        return _toCORE;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type []com.quadetro.aris.cltech.common.core.solar.DocumentationType
     * @return CORBA type [] DocumentationType
     */
    public static DocumentationType[] convert(com.quadetro.aris.cltech.common.core.solar.DocumentationType[] _fromCORE)
    {
        // A null core array gives an empty CORBA array.
        if (_fromCORE == null)
        {
            return new DocumentationType[0];
        }

        DocumentationType[] _toIDL = new DocumentationType[_fromCORE.length];
        for (int i=0; i< _fromCORE.length; i++)
        {
            // Null elements stay null via the single-object overload.
            _toIDL[i] = DocumentationTypeConvertor.convert(_fromCORE[i]);
        }
        return _toIDL;
    }

    /**
     * converter
     *
     * @param _fromCORE CORE type [][]com.quadetro.aris.cltech.common.core.solar.DocumentationType
     * @return CORBA type [][] DocumentationType
     */
    public static DocumentationType[][] convert(com.quadetro.aris.cltech.common.core.solar.DocumentationType[][] _fromCORE)
    {
        // A null outer array gives an empty outer array.
        if (_fromCORE == null)
        {
            return new DocumentationType[0][];
        }

        DocumentationType[][] _toIDL = new DocumentationType[_fromCORE.length][];
        for (int i=0; i< _fromCORE.length; i++)
        {
            // A null row comes back as a zero-length row.
            _toIDL[i] = DocumentationTypeConvertor.convert(_fromCORE[i]);
        }
        return _toIDL;
    }


}

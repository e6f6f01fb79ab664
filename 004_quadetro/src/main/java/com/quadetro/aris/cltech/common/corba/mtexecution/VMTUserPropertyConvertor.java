package com.quadetro.aris.cltech.common.corba.mtexecution;

/**
 * Utility for converting the struct {@code VMTUserProperty} between the
 * CORBA package and the core package <i>mtexecution</i>.
 * <br/>Single structs are copied field by field; one- and two-dimensional
 * arrays are converted element by element.
 */
public class VMTUserPropertyConvertor
{

    /**
     * Convert an array of CORBA structs to an array of core objects
     * with the same field values.
     *
     * @param structs
     *         - CORBA structs for conversion
     * @return
     *         converted core array, empty if structs is null
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[] convert(
            VMTUserProperty[] structs)
    {
        // Null input gives an empty array, while a single null struct maps to null.
        if (structs == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[] newStructs =
            new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[structs.length];
        for (int index = 0; index < structs.length; ++index)
        {
            // Null elements stay null, since the single-struct overload maps null to null.
            newStructs[index] = convert(structs[index]);
        }

        return newStructs;
    }

    /**
     * Convert a two-dimensional array of CORBA structs to a
     * two-dimensional array of core objects.
     *
     * @param propertys
     *         - CORBA structs for conversion
     * @return
     *         converted core array, empty if propertys is null
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[][] convert(
            VMTUserProperty[][] propertys)
    {
        if (propertys == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[][] newPropertys =
            new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[propertys.length][];
        for (int index = 0; index < propertys.length; ++index)
        {
            // A null row comes back as an empty row, not null: {{p}, null} becomes {{p'}, {}}.
            newPropertys[index] = convert(propertys[index]);
        }

        return newPropertys;
    }

    /**
     * Convert a CORBA VMTUserProperty to a core VMTUserProperty.
     *
     * @param property
     *         - CORBA struct for conversion
     * @return
     *         converted core object, or null if property is null
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty convert(
            VMTUserProperty property)
    {
        if (property == null)
            return null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty newProperty =
                new com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty();
        // Only the String references are copied; String is immutable, so reassigning a field on
        // one struct does not show in the other.
        newProperty.m_PropertyName = property.m_PropertyName;
        newProperty.m_Value = property.m_Value;

        return newProperty;
    }

    /**
     * Convert an array of core objects to an array of CORBA structs
     * with the same field values.
     *
     * @param structs
     *         - core objects for conversion
     * @return
     *         converted CORBA structs, empty if structs is null
     */
    public static VMTUserProperty[] convert(
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[] structs)
    {
        if (structs == null)
            return new VMTUserProperty[0];
        VMTUserProperty[] newStructs =
                new VMTUserProperty[structs.length];
        for (int index = 0; index < structs.length; ++index)
        {
            // Null elements stay null.
            newStructs[index] = convert(structs[index]);
        }

        return newStructs;
    }

    /**
     * Convert a two-dimensional array of core objects to a
     * two-dimensional array of CORBA structs.
     *
     * @param structs
     *         - core objects for conversion
     * @return
     *         converted CORBA structs, empty if structs is null
     */
    public static VMTUserProperty[][] convert(
        com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty[][] structs)
    {
        if (structs == null)
            return new VMTUserProperty[0][];
        VMTUserProperty[][] newStructs =
                new VMTUserProperty[structs.length][];
        for (int index = 0; index < structs.length; ++index)
        {
            // Null rows become empty rows, as in the CORBA-to-core direction.
            newStructs[index] = convert(structs[index]);
        }

        return newStructs;
    }

    /**
     * Convert a core VMTUserProperty to a CORBA VMTUserProperty
     * with the same field values.
     *
     * @param newProperty
     *         - core object for conversion
     * @return
     *         converted CORBA struct, or null if newProperty is null
     */
    public static VMTUserProperty convert(
            com.quadetro.aris.cltech.common.core.mtexecution.VMTUserProperty newProperty)
    {
        if (newProperty == null)
            return null;
        VMTUserProperty property =
                new VMTUserProperty();
        // The order of these assignments does not matter; the order on the wire is fixed by
        // VMTUserPropertyHelper.
        property.m_PropertyName = newProperty.m_PropertyName;
        property.m_Value = newProperty.m_Value;

        return property;
    }

}

/*
 * Streamable wrapper that carries a TCEMatrixValues array in its mutable value field, reading,
 * writing and typing it entirely through TCEMatrixValuesListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

final public class TCEMatrixValuesListHolder
    implements org.omg.CORBA.portable.Streamable
{
    public TCEMatrixValues value[];

    public TCEMatrixValuesListHolder()
    {
    }

    public TCEMatrixValuesListHolder(TCEMatrixValues[] value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces value with a newly decoded array rather than filling the old one.
        value = com.quadetro.aris.cltech.common.corba.webconnectivity.TCEMatrixValuesListHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        com.quadetro.aris.cltech.common.corba.webconnectivity.TCEMatrixValuesListHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.webconnectivity.TCEMatrixValuesListHelper.type();
    }
}

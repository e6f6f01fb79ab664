/*
 * Streamable wrapper around a single TCEOptions that delegates reading, writing and its TypeCode
 * to TCEOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

final public class TCEOptionsHolder
    implements org.omg.CORBA.portable.Streamable
{
    public TCEOptions value;

    public TCEOptionsHolder()
    {
    }

    public TCEOptionsHolder(TCEOptions value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces value with a freshly built TCEOptions instead of updating the existing object.
        value = com.quadetro.aris.cltech.common.corba.webconnectivity.TCEOptionsHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        // value must be non-null with its arrays set, since the helper dereferences them.
        com.quadetro.aris.cltech.common.corba.webconnectivity.TCEOptionsHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.webconnectivity.TCEOptionsHelper.type();
    }
}

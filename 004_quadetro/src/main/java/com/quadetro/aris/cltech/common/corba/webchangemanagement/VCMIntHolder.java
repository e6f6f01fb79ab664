/*
 * Wraps a VCMInt in a mutable holder so it can be passed as an out or inout CORBA parameter,
 * marshalling the value through VCMIntHelper.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

//
// IDL:webchangemanagement/VCMInt:1.0
//
/**
 * Holder-Klasse f&uuml;r VCMInt
 **/
public final class VCMIntHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VCMInt value;
    public VCMIntHolder()
    {
    }

    public VCMIntHolder(VCMInt initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        // Reading replaces any current value.
        value = VCMIntHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        VCMIntHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VCMIntHelper.type();
    }
}

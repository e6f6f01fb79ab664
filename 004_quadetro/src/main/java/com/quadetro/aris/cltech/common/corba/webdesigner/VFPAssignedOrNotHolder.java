/*
 * Streamable wrapper holding one VFPAssignedOrNot in value, in the form CORBA holders take for out
 * and inout parameters; reading, writing and its TypeCode all delegate to VFPAssignedOrNotHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VFPAssignedOrNotHolder
        implements org.omg.CORBA.portable.Streamable
{

    public VFPAssignedOrNotHolder() {}

    public VFPAssignedOrNot value;

    /**
     * Constructor for the object.
     * 
     * @param initial VFPAssignedOrNot
     */
    public VFPAssignedOrNotHolder(VFPAssignedOrNot initial) {
        value = initial;
    }


    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly built struct rather than filling the old one.
        value = VFPAssignedOrNotHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VFPAssignedOrNotHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VFPAssignedOrNotHelper.type();
    }
}

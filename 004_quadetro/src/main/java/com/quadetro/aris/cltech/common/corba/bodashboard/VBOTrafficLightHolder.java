/*
 * Streamable holder for a VBOTrafficLight, used where CORBA passes the struct as an out or inout
 * value; reading, writing and the type code are all delegated to VBOTrafficLightHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBOTrafficLightHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VBOTrafficLight value;

    public VBOTrafficLightHolder()
    {
    }

    public VBOTrafficLightHolder(VBOTrafficLight initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = VBOTrafficLightHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        VBOTrafficLightHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOTrafficLightHelper.type();
    }
}

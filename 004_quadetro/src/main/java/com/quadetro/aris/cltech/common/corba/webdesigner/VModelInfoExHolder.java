/*
 * Streamable holder that lets a VModelInfoEx be passed by out or inout parameters. Its reads and
 * writes both go through VModelInfoExHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VModelInfoExHolder 
    implements org.omg.CORBA.portable.Streamable 
{

    public VModelInfoEx value;

    public VModelInfoExHolder() {
        value = (VModelInfoEx) null;
    }

    public VModelInfoExHolder(VModelInfoEx s) {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = VModelInfoExHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        VModelInfoExHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
	return VModelInfoExHelper.type();
    }

}

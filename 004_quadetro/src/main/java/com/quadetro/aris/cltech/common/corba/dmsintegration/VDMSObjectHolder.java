/*
 * Wraps one DMS object so it can serve as a CORBA out or inout parameter; reading, writing and the
 * type code all delegate to VDMSObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class VDMSObjectHolder
	implements org.omg.CORBA.portable.Streamable {
    public VDMSObject value;

    public VDMSObjectHolder() {
    }

    public VDMSObjectHolder(
	VDMSObject initial
    ) {
	value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
	value = VDMSObjectHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
	VDMSObjectHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type() {
	return VDMSObjectHelper.type();
    }
}

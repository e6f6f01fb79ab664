/*
 * Wraps an array of DMS objects for use as a CORBA out or inout parameter, reading and writing it
 * as a counted sequence through VDMSObjectList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class VDMSObjectList_tHolder
	implements org.omg.CORBA.portable.Streamable {
    public VDMSObject[] value;

    public VDMSObjectList_tHolder() {
    }

    public VDMSObjectList_tHolder(
	VDMSObject[] initial
    ) {
	value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
	value = VDMSObjectList_tHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
	VDMSObjectList_tHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type() {
	return VDMSObjectList_tHelper.type();
    }
}

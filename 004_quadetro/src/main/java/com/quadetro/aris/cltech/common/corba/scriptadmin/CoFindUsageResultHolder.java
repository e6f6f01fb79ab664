/*
 * Mutable box for one CoFindUsageResult so it can travel as a CORBA out or inout argument;
 * streaming goes through CoFindUsageResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoFindUsageResultHolder implements org.omg.CORBA.portable.Streamable
{
	public CoFindUsageResult value;

	public CoFindUsageResultHolder () {
	}
	public CoFindUsageResultHolder (CoFindUsageResult initial) {
		value = initial;
	}
    /**
     * Overwrites value with a freshly read struct; the old object is not reused.
     */
    public void _read (org.omg.CORBA.portable.InputStream i) {
    	value = CoFindUsageResultHelper.read (i);
    }
    public void _write (org.omg.CORBA.portable.OutputStream o) {
    	CoFindUsageResultHelper.write (o, value);
    }
    public org.omg.CORBA.TypeCode _type () {
    	return CoFindUsageResultHelper.type ();
    }
}

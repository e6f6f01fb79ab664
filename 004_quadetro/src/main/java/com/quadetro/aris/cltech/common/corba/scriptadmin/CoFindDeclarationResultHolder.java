/*
 * Mutable box around one CoFindDeclarationResult so it can travel as a CORBA out or inout
 * argument. Streaming and type lookup are delegated to CoFindDeclarationResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoFindDeclarationResultHolder implements org.omg.CORBA.portable.Streamable
{
	public CoFindDeclarationResult value;

	public CoFindDeclarationResultHolder () {
	}
	public CoFindDeclarationResultHolder (CoFindDeclarationResult initial) {
		value = initial;
	}
    /**
     * Replaces value with a newly read struct.
     */
    public void _read (org.omg.CORBA.portable.InputStream i) {
    	value = CoFindDeclarationResultHelper.read (i);
    }
    public void _write (org.omg.CORBA.portable.OutputStream o) {
    	CoFindDeclarationResultHelper.write (o, value);
    }
    public org.omg.CORBA.TypeCode _type () {
    	return CoFindDeclarationResultHelper.type ();
    }
}

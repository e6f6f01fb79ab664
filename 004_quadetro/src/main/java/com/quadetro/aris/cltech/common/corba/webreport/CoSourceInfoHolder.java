/*
 * Streamable holder that carries one CoSourceInfo as an in/out value. Reading, writing and the
 * TypeCode all go through CoSourceInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class CoSourceInfoHolder
	implements org.omg.CORBA.portable.Streamable {
	
	public com.quadetro.aris.cltech.common.corba.webreport.CoSourceInfo value;
	
	public CoSourceInfoHolder()
	{}
	
	public CoSourceInfoHolder(com.quadetro.aris.cltech.common.corba.webreport.CoSourceInfo initialValue)
	{
		value = initialValue;
	}
	
	/**
	 * Replaces value with a freshly decoded struct rather than filling in the old one.
	 */
	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = com.quadetro.aris.cltech.common.corba.webreport.CoSourceInfoHelper.read(i);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		com.quadetro.aris.cltech.common.corba.webreport.CoSourceInfoHelper.write(o, value);
	}
	
	public org.omg.CORBA.TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.webreport.CoSourceInfoHelper.type();
	}
	
}

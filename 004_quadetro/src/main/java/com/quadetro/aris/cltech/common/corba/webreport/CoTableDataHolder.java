/*
 * Streamable holder that carries one CoTableData tree as an in/out value. It delegates all
 * marshalling and the TypeCode to CoTableDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class CoTableDataHolder
	implements org.omg.CORBA.portable.Streamable {
	
	public com.quadetro.aris.cltech.common.corba.webreport.CoTableData value;
	
	public CoTableDataHolder()
	{}
	
	public CoTableDataHolder(com.quadetro.aris.cltech.common.corba.webreport.CoTableData initialValue)
	{
		value = initialValue;
	}
	
	/**
	 * Replaces value with a freshly decoded tree.
	 */
	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = com.quadetro.aris.cltech.common.corba.webreport.CoTableDataHelper.read(i);
	}
	
	/**
	 * Writing needs value and each node's children array to be non-null, because
	 * CoTableDataHelper.write reads children.length.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		com.quadetro.aris.cltech.common.corba.webreport.CoTableDataHelper.write(o, value);
	}
	
	public org.omg.CORBA.TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.webreport.CoTableDataHelper.type();
	}
	
}

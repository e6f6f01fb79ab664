/*
 * Tree node for a hierarchical table: one entry plus an array of child nodes of the same type. A
 * leaf is a node with an empty children array.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

/**
 * A single hierarchy-enabled table.
 */
public final class CoTableData
	implements org.omg.CORBA.portable.IDLEntity {
	
	public com.quadetro.aris.cltech.common.corba.webreport.CoTableEntry element;
	/**
	 * CoTableDataHelper.write reads children.length, so this must be non-null before writing; the
	 * default constructor leaves it null.
	 */
	public com.quadetro.aris.cltech.common.corba.webreport.CoTableData[] children;
	private static final java.lang.String _ob_id = "IDL:webreport/CoTableData:1.0";
	
	public CoTableData()
	{}
	
	/**
	 * Keeps the children array by reference; nodes in it become part of this tree as they are.
	 */
	public CoTableData(com.quadetro.aris.cltech.common.corba.webreport.CoTableEntry element, com.quadetro.aris.cltech.common.corba.webreport.CoTableData[] children)
	{
		this.element = element;
		this.children = children;
	}
		
}

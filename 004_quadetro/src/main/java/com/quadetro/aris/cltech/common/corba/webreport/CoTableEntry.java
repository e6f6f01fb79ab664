/*
 * Single table cell as a name and value string pair, carried by each CoTableData node.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

/**
 * A single entry ("cell") from a hierarchical table.
 */
public final class CoTableEntry
	implements org.omg.CORBA.portable.IDLEntity {
	
	public java.lang.String sName;
	public java.lang.String sValue;
	private static final java.lang.String _ob_id = "IDL:webreport/CoTableEntry:1.0";
	
	public CoTableEntry()
	{}
	
	/**
	 * Stores both strings as given, with no null or empty checks.
	 */
	public CoTableEntry(java.lang.String sName, java.lang.String sValue)
	{
		this.sName = sName;
		this.sValue = sValue;
	}
		
}

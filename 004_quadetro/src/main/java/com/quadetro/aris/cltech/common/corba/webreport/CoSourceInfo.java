/*
 * Plain data record for one source: its URL and text, an end line number, one boolean per line and
 * a byte list of breakpoints. Its fields are public and unchecked, and CoSourceInfoHelper puts
 * them on the wire in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

/**
 * Information about a particular source.
 */
public final class CoSourceInfo
	implements org.omg.CORBA.portable.IDLEntity {
	
	public java.lang.String sourceUrl;
	public java.lang.String source;
	public int endLine;
	/**
	 * Goes on the wire as a BooleanList, so it may be null or empty on a default-constructed
	 * instance.
	 */
	public boolean[] breakableLines;
	/**
	 * Goes on the wire as an octetlist.
	 */
	public byte[] breakpoints;
	/**
	 * Same repository id that CoSourceInfoHelper.id() returns.
	 */
	private static final java.lang.String _ob_id = "IDL:webreport/CoSourceInfo:1.0";
	
	public CoSourceInfo()
	{}
	
	/**
	 * Stores both arrays by reference without copying them, so later changes by the caller show
	 * through this object.
	 */
	public CoSourceInfo(java.lang.String sourceUrl, java.lang.String source, int endLine, boolean[] breakableLines, byte[] breakpoints)
	{
		this.sourceUrl = sourceUrl;
		this.source = source;
		this.endLine = endLine;
		this.breakableLines = breakableLines;
		this.breakpoints = breakpoints;
	}
		
}

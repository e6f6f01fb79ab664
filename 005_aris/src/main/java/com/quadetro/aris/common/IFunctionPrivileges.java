/*
 * Administrative privileges as single-bit short flags from 0x01 to 0x200, combined by OR; NONE has
 * no bit set.
 */
package com.quadetro.aris.common;

/**
 * Privileges for administrative functions.
 */
public interface IFunctionPrivileges {

	public static final short NONE                  = 0x00;
	public static final short DISPLAY_USERMANAGEMENT= 0x01;
	public static final short USERMANAGEMENT        = 0x02;
	public static final short CHANGEMANAGEMENT      = 0x04;
	public static final short DBADMINISTRATION      = 0x08;
	public static final short DBEXPORT              = 0x10;
	public static final short METHODMANAGEMENT      = 0x20;
	public static final short PREFIXMANAGEMENT      = 0x40;
	public static final short FONTMANAGEMENT        = 0x80;
	public static final short PERMANENT_LOCKING     = 0x100;
	/**
	 * Java widens short operands of | to int, so a combined mask needs a cast back to short.
	 */
	public static final short ATTRIBUTE_FORMATTING  = 0x200;

}

package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "DMSLanguage"
 */

public final class DMSLanguage
	implements org.omg.CORBA.portable.IDLEntity
{
    private final static String _ob_id = "IDL:transfer/DMSLanguage:1.0";
	/**
	 * localeId is sent as a 32-bit IDL long, which matches a Java int exactly.
	 */
	public int localeId;

	public DMSLanguage ()
	{
	} // ctor

	public DMSLanguage (final int _localeId)
	{
		localeId = _localeId;
	} // ctor

} // class DMSLanguage

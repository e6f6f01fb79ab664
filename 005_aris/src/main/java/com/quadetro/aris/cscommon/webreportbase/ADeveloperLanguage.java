/*
 * Provides a locale with language code yy and the locale used for spell checking, which is always
 * English.
 */
package com.quadetro.aris.cscommon.webreportbase;

import java.util.Locale;

public class ADeveloperLanguage
{
    /** DEVELOPER_LOCALE.getLanguage() returns "yy". */
	public final static Locale DEVELOPER_LOCALE = new Locale( "yy" , "" , "" );

	public static Locale getLocaleForSpellChecking()
	{
	    return Locale.ENGLISH;
	}
}

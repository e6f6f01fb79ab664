package com.quadetro.aris.common.express;

/**
 * Supported / configured language
 */
public class ADatabaseLocales
{
	// container for supported locales
	public static int[] g_nLocaleIDs = null;
}

/*
 * Integer use-case identifiers for administration calls, each an offset from the base 4100; for
 * example UCID_GETALLLANGUAGES is 4103 and UCID_REMOVE is 4108, while 4102 is not assigned here.
 */
package com.quadetro.aris.server.tl.webadministrator;

public interface IUseCaseIDs
{
	public static final int UC_BASE_BL_ADMIN =                              4100;
	
	public static final int UCID_GETALLUSERINFO =							UC_BASE_BL_ADMIN+1;
	public static final int UCID_GETALLLANGUAGES = 							UC_BASE_BL_ADMIN+3;
	public static final int UCID_GETALLFONTS =								UC_BASE_BL_ADMIN+4;
	public static final int UCID_GETFONTBYOID =								UC_BASE_BL_ADMIN+5;
	public static final int UCID_GETARISROOT =								UC_BASE_BL_ADMIN+6;
	public static final int UCID_GETALLPREFIXES =							UC_BASE_BL_ADMIN+7;
	public static final int UCID_REMOVE =		                            UC_BASE_BL_ADMIN+8;
}

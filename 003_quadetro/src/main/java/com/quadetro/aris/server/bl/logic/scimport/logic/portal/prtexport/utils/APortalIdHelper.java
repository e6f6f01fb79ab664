/*
 * Static checks and cleanup for portal object ids and PCD location strings.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils;

public class APortalIdHelper {

	public static boolean isValidObjectId(String sObjectId)
	{
		// A single trailing line break is tolerated because it is cut off before matching, so
		// "abc\n" is a valid id.
		return removeNewLineFromAttributeDialog(sObjectId).matches("^[a-zA-Z0-9_%~().-]+$");
	}
	
	public static boolean isValidPCDLocation(String sLocation)
	{
		// "pcd:portal_content/a/b" matches; "pcd:portal_content/" fails, as does any segment
		// holding a character outside the listed set.
		return sLocation.matches("^pcd:portal_content(/[a-zA-Z0-9_%~().-]+)*$") && !sLocation.endsWith("/");
	}
	
	public static String removeNewLineFromAttributeDialog(String sValue)
	{
		String sResult = sValue;
		// The cut is made at the first "\n", not the last one, so "a\nb\n" gives "a"; "abc\r\n"
		// first loses "\n" and then "\r", giving "abc".
		if(sResult.endsWith("\n"))
		{
			sResult = sResult.substring(0,sResult.indexOf("\n"));
		}
		if(sResult.endsWith("\r"))
		{
			sResult = sResult.substring(0,sResult.indexOf("\r"));
		}
		return sResult;
	}
}

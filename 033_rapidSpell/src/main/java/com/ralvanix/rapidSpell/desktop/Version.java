/*
 * Reports the product name and version as one fixed string.
 */
package com.ralvanix.rapidSpell.desktop;

public class Version {
	
	public static String getVersion () {
		return "RapidSpellDesktop 2.2.4-(build)";
	}
}

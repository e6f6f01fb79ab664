package com.quadetro.aris.cscommon.webreportbase.annotations;

/**
 * 
 * This enum is for @Arishelp annotation only
 * 
 *
 */

public enum TOCLocation {
	/**
	 * Section of the help table of contents. OM is Arishelp's default.
	 */
	CONSTANTS,OM,UML;
}

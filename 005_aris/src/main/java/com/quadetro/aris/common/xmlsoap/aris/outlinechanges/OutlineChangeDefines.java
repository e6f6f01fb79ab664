/*
 * String constants for the outline-changes XML; the reader matches the root element's name against
 * OUTLINECHANGES, ignoring case.
 */
package com.quadetro.aris.common.xmlsoap.aris.outlinechanges;

public class OutlineChangeDefines
{
	public static final String OUTLINECHANGES = "outlinechanges";
	public static final String NAME_ATTRIBUTE = "name";
}

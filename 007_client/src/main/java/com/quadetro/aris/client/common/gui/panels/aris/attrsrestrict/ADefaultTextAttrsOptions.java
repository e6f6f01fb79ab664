/*
 * Preset text options: case-insensitive matching, delimiters not ignored and pattern matching
 * enabled.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

public class ADefaultTextAttrsOptions extends ATextAttrsOptions
{
	public ADefaultTextAttrsOptions() {
		setCaseSensitive( false );
		setIgnoreDelimiters( false );
		setMatchPattern( true );
	}
}

/*
 * Font info with no style sheet behind it: getFSS always throws, and toString yields a single
 * space.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

public class AUndefinedFontInfo extends AAbstractFontInfo {

	@Override
	public AFontStyleSheet getFSS() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		return " ";
	}
    		
}

package com.quadetro.aris.client.serverproxy.common.content.font;

import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

/**
 * Die Klasse enthaelt Schriftart einschliesslich der Schriftfarbe, wird als Font-Eigenschaft benutzt
 */
public class AFontContent extends ACloneable implements IFontContent {

	private AGraphicsFont m_LogFont;
	private int m_lColor;

	/**
	 * Konstruktor
	 */
	public AFontContent(AGraphicsFont logFont, int foregroundColor) {
		m_LogFont = logFont;
		m_lColor = foregroundColor;
	}

	/**
	 * liefert die (Vordergrund-)Farbe des Fonts
	 */
	@Override
	public int getColor() {
		return m_lColor;
	}

	/**
	 * liefert den LogFont des Fonts
	 */
	@Override
	public AGraphicsFont getLogFont() {
		return m_LogFont;
	}

	/**
	 * clones this instance
	 */
	@Override
	public Object clone() {
		// Shallow copy: the new instance has its own color but refers to the same AGraphicsFont
		// object.
		return new AFontContent(m_LogFont, m_lColor);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Uses the getters, so a subclass overriding them changes this text too.
		return "Font: " + getLogFont().toString() + ", Color: " + getColor();
	}

}

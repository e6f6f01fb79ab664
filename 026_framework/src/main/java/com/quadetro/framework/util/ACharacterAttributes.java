package com.quadetro.framework.util;

import java.awt.Color;
import java.awt.Font;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * The character formatting of a text selection: font family, style, size, script, color and
 * effect. A value that differs within the selection is undefined: the family is then a single
 * space, the others are their UNDEFINED_ constants.
 */
public class ACharacterAttributes {

	public static final Integer STYLE_REGULAR = Font.PLAIN;
	public static final Integer STYLE_BOLD = Font.BOLD;
	public static final Integer STYLE_ITALIC = Font.ITALIC;
	public static final Integer STYLE_BOLDITALIC = Font.BOLD | Font.ITALIC;
	public static final Integer UNDEFINED_FONTSTYLE = -1;

	public static final Integer EFFECT_NONE = 0;
	public static final Integer EFFECT_UNDERLINED = 1;
	public static final Integer EFFECT_STRIKETHROUGH = 2;
	public static final Integer UNDEFINED_FONTEFFECT = -1;

	public static final Integer UNDEFINED_FONTSIZE = -1;
	public static final Integer UNDEFINED_FONTSCRIPT = -1;
	/** the color of a selection whose colors differ */
	public static final Color UNDEFINED_FONTSCOLOR = new Color(0, 0, 0, 0);
	/** the family of a selection whose families differ */
	public static final String UNDEFINED_FONTFAMILY = " ";

	public String m_family;
	public Integer m_style;
	public Integer m_size;
	public Integer m_script;
	public Color m_color;
	public Integer m_effect;

	public ACharacterAttributes(String family, Integer style, Integer size, Integer script, Color color, Integer effect) {
		m_family = family;
		m_style = style;
		m_size = size;
		m_script = script;
		m_color = color;
		m_effect = effect;
	}

	/**
	 * Reads the formatting that a set of text attributes (StyleConstants) holds; what it does not
	 * hold is undefined.
	 */
	public static ACharacterAttributes createCharacterAttributes(AttributeSet attributes) {
		Object family = attributes.getAttribute(StyleConstants.FontFamily);
		Object size = attributes.getAttribute(StyleConstants.FontSize);
		Object color = attributes.getAttribute(StyleConstants.Foreground);
		Object bold = attributes.getAttribute(StyleConstants.Bold);
		Object italic = attributes.getAttribute(StyleConstants.Italic);
		Object underline = attributes.getAttribute(StyleConstants.Underline);
		Object strike = attributes.getAttribute(StyleConstants.StrikeThrough);

		Integer style = UNDEFINED_FONTSTYLE;
		if (bold != null && italic != null) {
			style = (Boolean.TRUE.equals(bold) ? Font.BOLD : 0) | (Boolean.TRUE.equals(italic) ? Font.ITALIC : 0);
		}
		Integer effect = UNDEFINED_FONTEFFECT;
		if (underline != null && strike != null) {
			effect = Boolean.TRUE.equals(strike) ? EFFECT_STRIKETHROUGH : Boolean.TRUE.equals(underline) ? EFFECT_UNDERLINED : EFFECT_NONE;
		}
		return new ACharacterAttributes(family != null ? family.toString() : UNDEFINED_FONTFAMILY, style,
				size instanceof Integer ? (Integer) size : UNDEFINED_FONTSIZE, UNDEFINED_FONTSCRIPT,
				color instanceof Color ? (Color) color : UNDEFINED_FONTSCOLOR, effect);
	}

	/**
	 * @return TRUE or FALSE, or null if the style is undefined
	 */
	public Boolean getBoldness() {
		return UNDEFINED_FONTSTYLE.equals(m_style) ? null : Boolean.valueOf((m_style & Font.BOLD) != 0);
	}

	/**
	 * @return TRUE or FALSE, or null if the style is undefined
	 */
	public Boolean getItalics() {
		return UNDEFINED_FONTSTYLE.equals(m_style) ? null : Boolean.valueOf((m_style & Font.ITALIC) != 0);
	}

	/**
	 * @return TRUE or FALSE, or null if the effect is undefined
	 */
	public Boolean getUnderline() {
		return UNDEFINED_FONTEFFECT.equals(m_effect) ? null : Boolean.valueOf(EFFECT_UNDERLINED.equals(m_effect));
	}

	/**
	 * @return TRUE or FALSE, or null if the effect is undefined
	 */
	public Boolean getStrikeThrough() {
		return UNDEFINED_FONTEFFECT.equals(m_effect) ? null : Boolean.valueOf(EFFECT_STRIKETHROUGH.equals(m_effect));
	}

	/**
	 * @return the defined family, size and color as text attributes (StyleConstants)
	 */
	public MutableAttributeSet getAttributeSet() {
		MutableAttributeSet attributes = new SimpleAttributeSet();
		if (m_family != null && !UNDEFINED_FONTFAMILY.equals(m_family)) {
			StyleConstants.setFontFamily(attributes, m_family);
		}
		if (m_size != null && !UNDEFINED_FONTSIZE.equals(m_size)) {
			StyleConstants.setFontSize(attributes, m_size);
		}
		if (m_color != null && m_color != UNDEFINED_FONTSCOLOR) {
			StyleConstants.setForeground(attributes, m_color);
		}
		return attributes;
	}

	/**
	 * @return the formatting that both have; a value in which they differ is undefined
	 */
	public static ACharacterAttributes mergeSets(ACharacterAttributes a, ACharacterAttributes b) {
		return new ACharacterAttributes(same(a.m_family, b.m_family, UNDEFINED_FONTFAMILY), same(a.m_style, b.m_style, UNDEFINED_FONTSTYLE),
				same(a.m_size, b.m_size, UNDEFINED_FONTSIZE), same(a.m_script, b.m_script, UNDEFINED_FONTSCRIPT),
				same(a.m_color, b.m_color, UNDEFINED_FONTSCOLOR), same(a.m_effect, b.m_effect, UNDEFINED_FONTEFFECT));
	}

	private static <T> T same(T a, T b, T undefined) {
		return a != null && a.equals(b) ? a : undefined;
	}
}

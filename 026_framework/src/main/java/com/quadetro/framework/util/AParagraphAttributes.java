package com.quadetro.framework.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

/**
 * The paragraph formatting of a text selection: left indent, enumeration and horizontal
 * alignment. A value that differs within the selection is undefined (UNDEFINED_ constants).
 * Indents are counted in indent levels; INDENT_STEP is one level.
 */
public class AParagraphAttributes {

	public static final Integer ALIGN_LEFT = StyleConstants.ALIGN_LEFT;
	public static final Integer ALIGN_CENTER = StyleConstants.ALIGN_CENTER;
	public static final Integer ALIGN_RIGHT = StyleConstants.ALIGN_RIGHT;
	public static final Integer UNDEFINED_ALIGNMENT = -1;

	public static final Integer ENUM_NONE = 0;
	public static final Integer ENUM_ORDERED = 1;
	public static final Integer ENUM_UNORDERED = 2;
	public static final Integer UNDEFINED_ENUM = -1;

	public static final Integer UNDEFINED_LEFT_INDENT = -1;
	/** one indent level */
	public static final Integer INDENT_STEP = 1;
	public static final Integer MIN_LEFT_INDENT = 0;
	public static final Integer MAX_LEFT_INDENT = 10;

	/** pixels of one indent level in the HTML editor */
	private static final int PIXELS_PER_STEP = 20;

	public Integer m_leftIndent;
	public Integer m_enumType;
	public Integer m_alignmentH;

	public AParagraphAttributes(Integer leftIndent, Integer enumType, Integer alignmentH) {
		m_leftIndent = leftIndent;
		m_enumType = enumType;
		m_alignmentH = alignmentH;
	}

	/**
	 * @return the left margin in pixels of the indent
	 */
	public static int arisToJavaIndent(Integer indent) {
		return indent * PIXELS_PER_STEP;
	}

	/**
	 * @return the indent of a left margin in pixels, rounded to whole levels
	 */
	public static int javaToArisIndent(Integer margin) {
		return Math.round(margin / (float) PIXELS_PER_STEP);
	}

	/**
	 * Reads the paragraph formatting that the HTML editor kit put into the set: alignment
	 * (StyleConstants.Alignment, or ARIS_ALIGNMENT if mixed), list type (LIST_TYPE: "ol", "ul" or
	 * ENUM_NONE; ARIS_LIST_TYPE if mixed) and indent (ARIS_INDENT_LEFT).
	 */
	public static AParagraphAttributes createParagraphAttributes(AttributeSet attributes) {
		Integer alignment = UNDEFINED_ALIGNMENT;
		Object align = attributes.getAttribute(StyleConstants.Alignment);
		if (attributes.getAttribute("ARIS_ALIGNMENT") == null && align instanceof Integer) {
			alignment = (Integer) align;
		}
		Integer enumType = UNDEFINED_ENUM;
		Object listType = attributes.getAttribute("LIST_TYPE");
		if (attributes.getAttribute("ARIS_LIST_TYPE") == null && listType != null) {
			enumType = "ol".equals(listType) ? ENUM_ORDERED : "ul".equals(listType) ? ENUM_UNORDERED : ENUM_NONE;
		}
		Object indent = attributes.getAttribute("ARIS_INDENT_LEFT");
		return new AParagraphAttributes(indent instanceof Integer ? (Integer) indent : UNDEFINED_LEFT_INDENT, enumType, alignment);
	}

	/**
	 * @return the formatting that both have; a value in which they differ is undefined
	 */
	public static AParagraphAttributes mergeSets(AParagraphAttributes a, AParagraphAttributes b) {
		return new AParagraphAttributes(a.m_leftIndent.equals(b.m_leftIndent) ? a.m_leftIndent : UNDEFINED_LEFT_INDENT,
				a.m_enumType.equals(b.m_enumType) ? a.m_enumType : UNDEFINED_ENUM,
				a.m_alignmentH.equals(b.m_alignmentH) ? a.m_alignmentH : UNDEFINED_ALIGNMENT);
	}
}

package com.quadetro.reportdesigner.common.settings;

import java.awt.Color;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

/**
 * A style sheet (template) of a report: font and paragraph format under a name, used as the
 * logical style of paragraphs. It is stored as a "template" element: fontfamily, fontsize, bold,
 * italic, underline, foreground/background ("r,g,b,a"), alignment, the indents and spacings in
 * points, linespacing (the part above single spacing), toclevel, islinkanchor and default.
 */
public class AStyleSheet extends SimpleAttributeSet implements Style, Cloneable
{
	/** Attribute key of the table of contents level of a paragraph (Integer, 0 for none). */
	public static final String TOC_LEVEL_KEY = "TABLE_OF_CONTENTS_LEVEL_KEY";
	/** Attribute key marking paragraphs as targets of document links. */
	public static final String LINK_ANCHOR_KEY = "LINK_TARGET_FROMSTYLE";

	private static final Pattern PREFIX = Pattern.compile("^(\\d+\\.)+ ");

	private String m_name;
	private boolean m_bDefault;

	public AStyleSheet(String name)
	{
		m_name = name;
		addAttribute(StyleConstants.NameAttribute, name);
	}

	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		m_name = name;
		addAttribute(StyleConstants.NameAttribute, name);
	}

	public boolean isDefault()
	{
		return m_bDefault;
	}

	public void setDefault(boolean isDefault)
	{
		m_bDefault = isDefault;
	}

	public boolean isLinkAnchor()
	{
		return Boolean.TRUE.equals(getAttribute(LINK_ANCHOR_KEY));
	}

	public void setLinkAnchor(boolean linkAnchor)
	{
		addAttribute(LINK_ANCHOR_KEY, Boolean.valueOf(linkAnchor));
	}

	public int getTocLevel()
	{
		Object level = getAttribute(TOC_LEVEL_KEY);
		return level instanceof Integer ? ((Integer) level).intValue() : 0;
	}

	public void addChangeListener(ChangeListener l)
	{
	}

	public void removeChangeListener(ChangeListener l)
	{
	}

	@Override
	public AStyleSheet clone()
	{
		AStyleSheet copy = (AStyleSheet) super.clone();
		copy.m_name = m_name;
		copy.m_bDefault = m_bDefault;
		return copy;
	}

	@Override
	public String toString()
	{
		return m_name;
	}

	/**
	 * Returns the numbering prefix of a heading of the given table of contents level, e.g.
	 * "1.1 " for level 2; none for level 0.
	 */
	public static String getPrefix(Integer level)
	{
		StringBuilder prefix = new StringBuilder();
		for (int i = 0; level != null && i < level.intValue(); i++)
		{
			prefix.append("1.");
		}
		return prefix.length() == 0 ? "" : prefix.append(' ').toString();
	}

	/**
	 * Removes a numbering prefix ("1.2. ") from the start of the paragraph.
	 */
	public static void removePrefix(Element paragraph)
	{
		Document doc = paragraph.getDocument();
		try
		{
			int start = paragraph.getStartOffset();
			String text = doc.getText(start, paragraph.getEndOffset() - start);
			Matcher matcher = PREFIX.matcher(text);
			if (matcher.find())
			{
				doc.remove(start, matcher.end());
			}
		}
		catch (BadLocationException e)
		{
			// the paragraph has no prefix to remove
		}
	}

	// ------------------------------------------------------------------ XML

	/**
	 * Writes the template element; the name is written as given (callers use string table keys).
	 */
	public org.jdom.Element toXmlElement(String name)
	{
		org.jdom.Element e = new org.jdom.Element("template");
		e.setAttribute("name", name);
		e.setAttribute("fontfamily", StyleConstants.getFontFamily(this));
		e.setAttribute("fontsize", String.valueOf(StyleConstants.getFontSize(this)));
		e.setAttribute("bold", String.valueOf(StyleConstants.isBold(this)));
		e.setAttribute("italic", String.valueOf(StyleConstants.isItalic(this)));
		e.setAttribute("underline", String.valueOf(StyleConstants.isUnderline(this)));
		e.setAttribute("foreground", colorToString(StyleConstants.getForeground(this)));
		if (isDefined(StyleConstants.Background))
		{
			e.setAttribute("background", colorToString(StyleConstants.getBackground(this)));
		}
		e.setAttribute("alignment", String.valueOf(StyleConstants.getAlignment(this)));
		e.setAttribute("leftindent", String.valueOf(StyleConstants.getLeftIndent(this)));
		e.setAttribute("rightindent", String.valueOf(StyleConstants.getRightIndent(this)));
		e.setAttribute("firstlineindent", String.valueOf(StyleConstants.getFirstLineIndent(this)));
		e.setAttribute("spaceabove", String.valueOf(StyleConstants.getSpaceAbove(this)));
		e.setAttribute("spacebelow", String.valueOf(StyleConstants.getSpaceBelow(this)));
		e.setAttribute("linespacing", String.valueOf(StyleConstants.getLineSpacing(this)));
		if (getTocLevel() > 0)
		{
			e.setAttribute("toclevel", String.valueOf(getTocLevel()));
		}
		e.setAttribute("islinkanchor", String.valueOf(isLinkAnchor()));
		e.setAttribute("default", String.valueOf(m_bDefault));
		return e;
	}

	/**
	 * Reads a template element; the name is given by the caller (resolved from the string table).
	 */
	public static AStyleSheet fromXmlElement(org.jdom.Element e, String name)
	{
		AStyleSheet s = new AStyleSheet(name);
		StyleConstants.setFontFamily(s, e.getAttributeValue("fontfamily", "Arial"));
		StyleConstants.setFontSize(s, (int) parse(e, "fontsize", 10));
		StyleConstants.setBold(s, "true".equals(e.getAttributeValue("bold")));
		StyleConstants.setItalic(s, "true".equals(e.getAttributeValue("italic")));
		StyleConstants.setUnderline(s, "true".equals(e.getAttributeValue("underline")));
		StyleConstants.setForeground(s, stringToColor(e.getAttributeValue("foreground"), Color.black));
		if (e.getAttributeValue("background") != null)
		{
			StyleConstants.setBackground(s, stringToColor(e.getAttributeValue("background"), Color.white));
		}
		StyleConstants.setAlignment(s, (int) parse(e, "alignment", 0));
		StyleConstants.setLeftIndent(s, parse(e, "leftindent", 0));
		StyleConstants.setRightIndent(s, parse(e, "rightindent", 0));
		StyleConstants.setFirstLineIndent(s, parse(e, "firstlineindent", 0));
		StyleConstants.setSpaceAbove(s, parse(e, "spaceabove", 0));
		StyleConstants.setSpaceBelow(s, parse(e, "spacebelow", 0));
		StyleConstants.setLineSpacing(s, parse(e, "linespacing", 0));
		int toc = (int) parse(e, "toclevel", 0);
		if (toc > 0)
		{
			s.addAttribute(TOC_LEVEL_KEY, Integer.valueOf(toc));
		}
		s.setLinkAnchor("true".equals(e.getAttributeValue("islinkanchor")));
		s.setDefault("true".equals(e.getAttributeValue("default")));
		return s;
	}

	private static float parse(org.jdom.Element e, String name, float def)
	{
		try
		{
			return Float.parseFloat(e.getAttributeValue(name, String.valueOf(def)));
		}
		catch (NumberFormatException ex)
		{
			return def;
		}
	}

	/**
	 * Writes a colour as "r,g,b,a", the form the script generator reads.
	 */
	public static String colorToString(Color c)
	{
		return c.getRed() + "," + c.getGreen() + "," + c.getBlue() + "," + c.getAlpha();
	}

	public static Color stringToColor(String s, Color def)
	{
		if (s == null)
		{
			return def;
		}
		try
		{
			String[] p = s.split(",");
			return new Color(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()),
					p.length > 3 ? Integer.parseInt(p[3].trim()) : 255);
		}
		catch (RuntimeException e)
		{
			return def;
		}
	}
}

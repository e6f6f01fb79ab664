package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.IStyleSheet;

import java.awt.Color;
import java.util.LinkedList;

/**
 * Text output command. For command IDs 1 and 7, when a stylesheet named by m_Font can be found,
 * the style getters and setters go to that stylesheet. Otherwise they use this object's own
 * fields.
 */
public class AReportText extends AScriptObject implements IReportText {
	/**
	 * Text.
	 */
	protected Object m_Value;

	/**
	 * Name of font to use (AREPORT_STYLE -> StyleSheetname).
	 */
	protected String m_Font;

	/**
	 * Bulletstyle
	 */
	private int m_nBulletStyle = -1;

	/**
	 * Background color.
	 */
	protected Color m_BkColor;

	/**
	 * Foreground color.
	 */
	protected Color m_FontColor;

	/**
	 * Size of font.
	 */
	protected int m_FontSize;

	/**
	 * Alignment (left, right, centered), font characteristics.
	 */
	protected int m_Format;

	/**
	 * Left indent of text formated as font.
	 */
	protected int m_MmIndent;

	/**
	 * Left indent of first line.
	 */
	protected int m_MmFirstLineIndent;

	/**
	 * Add new line?
	 */
	protected boolean m_bAddNewLine;

	/**
	 * StyleSheet.
	 */
	protected IStyleSheet m_pIStyleSheet;

	private Object m_LinkName;

	private String m_BookmarkID;

	/**
	 * Create empty AReportText object.
	 * 
	 * @param pIScriptCode the containing AScriptCode object
	 */
	public AReportText(IScriptCode pIScriptCode) {
		super(pIScriptCode);
		Clear();		
	}

	/**
	 * Create AReportText object.
	 * 
	 * @param pIScriptCode the containing AScriptCode object
	 * @param value the text
	 * @param font the font name
	 * @param fontSize the font size
	 * @param fontColor the font color
	 * @param bkColor the background color
	 * @param format the format
	 * @param mmIndent left indent of text
	 * @param insertLinefeed if set insert a line feed after text
	 */
	public AReportText(IScriptCode pIScriptCode, Object value, String font, int fontSize, Color fontColor, Color bkColor, int format, int mmIndent, boolean insertLinefeed) {
		this(pIScriptCode, insertLinefeed, value, font, fontSize, fontColor, bkColor, format, mmIndent);
	}

	/**
	 * Create AReportText object.
	 * 
	 * @param pIScriptCode the containing AScriptCode object
	 * @param insertLineFeed if set insert a line feed after text
	 * @param value the text
	 * @param font the font name
	 * @param fontSize the font size
	 * @param fontColor the font color
	 * @param bkColor the background color
	 * @param format the format
	 * @param mmIndent left indent of text
	 */
	public AReportText(IScriptCode pIScriptCode, boolean insertLineFeed, Object value, String font, int fontSize, Color fontColor, Color bkColor, int format, int mmIndent) {
		super(pIScriptCode);

		// Clear comes first so that fields not passed in (stylesheet, bullet style) start from
		// their defaults. The command ID it sets is then overwritten below.
		Clear();

		// command 3: text with line feed, command 2: plain text
		m_nCommandID = insertLineFeed ? 3 : 2;
		m_bAddNewLine = insertLineFeed;

		m_Value = value;
		// The link name refers to the initial value. SetData later replaces only m_Value, so
		// GetLinkName keeps returning the original text.
		m_LinkName = value;
		m_Font = font;
		m_FontSize = fontSize;
		m_FontColor = fontColor;
		m_BkColor = bkColor;
		m_Format = format;
		m_MmIndent = mmIndent;

		// Registering the font and colours gives them entries in the script's tables. Null colours
		// are not registered.
		if (m_Font != null)
			m_pIScriptCode.AddFont(m_Font);

		if (null != m_FontColor)
			m_pIScriptCode.AddColor(m_FontColor);

		if (null != m_BkColor)
			m_pIScriptCode.AddColor(m_BkColor);
	}

	/**
	 * Creates a <code>AReportText</code> based on a stylesheet.
	 * 
	 * @param pIScriptCode the container object of this class
	 * @param value text of the element
	 * @param pIStyleSheet the style sheet behind the <code>AReportText</code>
	 */
	public AReportText(IScriptCode pIScriptCode, Object value, IStyleSheet pIStyleSheet) {
		super(pIScriptCode);
		m_Value = value;
		m_LinkName = m_Value;
		m_pIStyleSheet = pIStyleSheet;
		m_nCommandID = 1;
		m_bAddNewLine = true;
		// The font field holds the stylesheet name, so IsBasedOnStyleSheet can look the sheet up
		// again by name if m_pIStyleSheet is null.
		if (null != m_pIStyleSheet)
			m_Font = m_pIStyleSheet.GetName();
	}

	/**
	 * (Re)set all member variables and restore null status.
	 * 
	 * @see com.quadetro.report.output.outputobject.reportdoc.logic.AScriptObject#Clear()
	 */
	public void Clear() {
		super.Clear();

		m_nCommandID = 2;
		m_Value = "";
		m_LinkName = "";
		m_Font = "Arial";
		m_BkColor = Color.WHITE;
		m_FontColor = Color.BLACK;
		m_FontSize = 10;
		m_Format = 0;
		m_MmIndent = 0;
		m_pIStyleSheet = null;
		m_bAddNewLine = false;
		m_nBulletStyle = -1;
	}

	public String GetClassName() {
		return "AReportText";
	}

	/**
	 * Unparse object parameters from a LinkedList of Objects.
	 * 
	 * @param params the LinkedList object
	 */
	public void InitStr(LinkedList params) {
		// This is the reverse of ParamsAsStr. Two entries mean (value, style name). Otherwise
		// seven are expected: value, font, size, font RGB, background RGB, format, indent. Any
		// other length below seven throws IndexOutOfBoundsException.
		m_Value = params.get(0);
		m_Font = (String) params.get(1);

		if (params.size() == 2) {
			m_pIStyleSheet = m_pIScriptCode.GetStyle(m_Font);
			m_nCommandID = 1;
			m_bAddNewLine = true;
		} else {
			m_FontSize = ((Integer) params.get(2));

			int fc = ((Integer) params.get(3)).intValue();
			// -2 stands for "no colour", matching what ParamsAsStr writes for null.
			m_FontColor = (fc == -2) ? null : new Color(fc);

			fc = ((Integer) params.get(4)).intValue();
			m_BkColor = (fc == -2) ? null : new Color(fc);

			m_Format = ((Integer) params.get(5)).intValue();
			m_MmIndent = ((Integer) params.get(6)).intValue();

			// This method never sets the command ID. The line-feed flag follows whatever ID the
			// object already has, and is set only for 3.
			if (m_nCommandID == 3)
				m_bAddNewLine = true;

			m_pIScriptCode.AddFont(m_Font);

			if (m_FontColor != null)
				m_pIScriptCode.AddColor(m_FontColor);

			if (m_BkColor != null)
				m_pIScriptCode.AddColor(m_BkColor);
		}
	}

	public void setBookmarkID(String bookmarkID) {
		this.m_BookmarkID = bookmarkID;
	}

	/**
	 * Parse object parameters into a LinkedList of Objects.
	 * 
	 * @return the LinkedList object
	 */
	public LinkedList ParamsAsStr() {
		LinkedList params = new LinkedList();

		params.add(m_Value);
		params.add(m_Font);

		// Command 1 writes just value and style name, which InitStr reads back through its
		// two-entry branch. Every other command, including 7, writes all seven entries.
		if (m_nCommandID != 1) {
			params.add(new Integer(m_FontSize));

			params.add(new Integer(m_FontColor == null ? -2 : m_FontColor.getRGB()));

			params.add(new Integer(m_BkColor == null ? -2 : m_BkColor.getRGB()));

			params.add(new Integer(m_Format));

			params.add(new Integer(m_MmIndent));
		}

		return params;
	}

	public String GetText(boolean stripSpecial) {
		if (stripSpecial) {
			// Removes every ", +, $ and #; for example "a+b#c" becomes "abc". m_Value must not be
			// null.
			String result = m_Value.toString();

			char[] specialVal = { '\"', '+', '$', '#' };
			int j = -1;
			for (int i = 0; i < specialVal.length; i++) {
				while ((j = result.indexOf(specialVal[i])) >= 0) {
					// Both branches drop the character at j. The else branch covers a match in the
					// last position.
					if (j < (result.length() - 1))
						result = result.substring(0, j) + result.substring(j + 1);
					else
						result = result.substring(0, j);
				}
			}
			return result;
		}
		return m_Value.toString();
	}

	public Object GetData(boolean stripSpecial) {
		return stripSpecial ? GetText(stripSpecial) : m_Value;
	}

	public void SetData(Object value) {
		m_Value = value;
	}

	public int GetAlign() {
		// Bits 0x78 hold the alignment. Bits 1, 2 and 4 hold bold, italic and underline (see
		// IsBold and the following methods).
		return (IsBasedOnStyleSheet() && m_pIStyleSheet != null) ? m_pIStyleSheet.GetAlign() : (m_Format & 0x78);
	}

	public void SetAlign(int align) {
		if (IsBasedOnStyleSheet() && m_pIStyleSheet != null) {
			m_pIStyleSheet.SetAlign(align);
		} else {
			// oldAlign is m_Format & 0x78, so XOR clears exactly the alignment bits that are set,
			// and OR then adds the new ones. Example: format 0x11, align 0x20 gives 0x01, then
			// 0x21.
			int oldAlign = GetAlign();
			m_Format = m_Format ^ oldAlign;
			m_Format = m_Format | align;
		}
	}

	public Color GetBkColor() {
		return (IsBasedOnStyleSheet() && m_pIStyleSheet != null) ? m_pIStyleSheet.GetBkColor() : m_BkColor;
	}

	public void SetBkColor(Color color) {
		if (IsBasedOnStyleSheet() && m_pIStyleSheet != null)
			m_pIStyleSheet.SetBkColor(color);
		else if (null != color) {
			// Color(int) ignores the alpha part of getRGB, so the stored colour is an opaque copy.
			m_BkColor = new Color(color.getRGB());
			m_pIScriptCode.AddColor(m_BkColor);
		} else
			m_BkColor = null;
	}

	public Color GetFontColor() {
		return (IsBasedOnStyleSheet() && m_pIStyleSheet != null) ? m_pIStyleSheet.GetFontColor() : m_FontColor;
	}

	public void SetFontColor(Color color) {
		if (IsBasedOnStyleSheet() && m_pIStyleSheet != null)
			m_pIStyleSheet.SetFontColor(color);
		else if (null != color) {
			m_FontColor = new Color(color.getRGB());
			m_pIScriptCode.AddColor(m_FontColor);
		} else
			m_FontColor = null;
	}

	public String GetFontName() {
		return (IsBasedOnStyleSheet() && m_pIStyleSheet != null) ? m_pIStyleSheet.GetFontName() : m_Font;
	}

	public void SetFontName(String font) {
		if (IsBasedOnStyleSheet() && m_pIStyleSheet != null)
			m_pIStyleSheet.SetFontName(font);
		else {
			m_Font = font;
			if (m_Font != null)
				m_pIScriptCode.AddFont(m_Font);
		}
	}

	public int GetFontSize() {
		return (IsBasedOnStyleSheet() && m_pIStyleSheet != null) ? m_pIStyleSheet.GetFontSize() : m_FontSize;
	}

	public void SetFontSize(int size) {
		if (IsBasedOnStyleSheet() && m_pIStyleSheet != null)
			m_pIStyleSheet.SetFontSize(size);
		else
			m_FontSize = size;
	}

	public int GetFormat() {
		return (IsBasedOnStyleSheet() && m_pIStyleSheet != null) ? m_pIStyleSheet.GetFormat() : m_Format;
	}

	public void SetFormat(int format) {
		if (IsBasedOnStyleSheet() && m_pIStyleSheet != null)
			m_pIStyleSheet.SetFormat(format);
		else
			m_Format = format;
	}

	public int GetMmIndent() {
		// With a stylesheet, the indent is first-line plus left indent. SetMMIndent reverses this:
		// with first line 5 and left 10 this returns 15, and SetMMIndent(20) sets left to 15.
		return (IsBasedOnStyleSheet() && m_pIStyleSheet != null) ? m_pIStyleSheet.GetIndFirstLine() + m_pIStyleSheet.GetIndLeft() : m_MmIndent;
	}

	public void SetMMIndent(int mm) {
		if (IsBasedOnStyleSheet() && m_pIStyleSheet != null)
			m_pIStyleSheet.SetIndLeft(mm - m_pIStyleSheet.GetIndFirstLine());
		else
			m_MmIndent = mm;
	}

	public String GetStyleSheetName() {
		if (null != m_pIStyleSheet) {
			return m_pIStyleSheet.GetName();
		}
		// Without a stylesheet, the font name serves as the style name.
		return m_Font;
	}

	public boolean IsAddNewLine() {
		return m_bAddNewLine;
	}

	public void SetAddNewLine(boolean newLine) {
		m_bAddNewLine = newLine;
	}

	/**
	 * Resolves the sheet lazily by m_Font and caches it. m_Font must not be null here, because
	 * GetStyle trims it. Returns false for other commands or when no sheet has that name.
	 */
	public boolean IsBasedOnStyleSheet() {
		// commands 1 and 7 are the stylesheet based text commands
		if (m_nCommandID == 1 || m_nCommandID == 7) {
			if (null == m_pIStyleSheet)
				m_pIStyleSheet = m_pIScriptCode.GetStyle(m_Font);

			if (m_pIStyleSheet != null)
				return true;
		}
		return false;
	}

	public boolean IsOutputLnOrLnF() {
		return (m_nCommandID == 1 || m_nCommandID == 3);
	}

	public void SetStyleSheet(String styleSheetName) {
		// Only commands 1, 3, 6 and 7 accept a stylesheet; for other commands the call has no
		// effect. 3 and 6 are moved to their stylesheet-based counterparts.
		if (m_nCommandID == 1 || m_nCommandID == 7 || m_nCommandID == 6 || m_nCommandID == 3) {
			m_pIStyleSheet = null;
			m_Font = styleSheetName;
			m_pIStyleSheet = m_pIScriptCode.GetStyle(m_Font);

			// switch to the stylesheet based variant of the command
			if (m_nCommandID == 3)
				m_nCommandID = 1;
			else if (m_nCommandID == 6)
				m_nCommandID = 7;
		}
	}

	public boolean IsBold() {
		return (IsBasedOnStyleSheet() && m_pIStyleSheet != null) ? m_pIStyleSheet.IsBold() : ((m_Format & 1) == 1);
	}

	public boolean IsItalic() {
		return (IsBasedOnStyleSheet() && m_pIStyleSheet != null) ? m_pIStyleSheet.IsItalic() : ((m_Format & 2) == 2);
	}

	public boolean IsUnderline() {
		return (IsBasedOnStyleSheet() && m_pIStyleSheet != null) ? m_pIStyleSheet.IsUnderline() : ((m_Format & 4) == 4);
	}

	/**
	 * Get Bulletstyle.
	 */

	public int GetBulletStyle() {
		return m_nBulletStyle;
	}

	/**
	 * Set Bulletstyle.
	 */

	public void SetBulletStyle(int nStyle) {
		this.m_nBulletStyle = nStyle;
	}

	/**
	 * get the LinkName
	 */
	public String GetLinkName() {
		return m_LinkName.toString();
	}

	public String getBookmarkID() {
		return m_BookmarkID;
	}
}

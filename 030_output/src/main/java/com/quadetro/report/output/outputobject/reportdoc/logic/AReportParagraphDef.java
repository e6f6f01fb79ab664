package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.IStyleSheet;

import java.util.LinkedList;

/**
 * <p></p>
 * <p>Describes paragraph format</p>
 */
public class AReportParagraphDef extends AScriptObject	implements IReportParagraphDef
{
	private int          m_nFormat;
	private int          m_nMMIndLeft; /**<left paragraph indent(in mm)*/
	private int          m_nMMIndRight; /**<right paragraph indent(in mm)*/
	private int          m_nMMDistTop; /**<top paragraph distance(in mm)*/
	private int          m_nMMDistBottom; /**<bottom paragraph distance (in mm)*/
	private int          m_nMMIndFirstLine; /**<indent of first paragraph line(in mm)*/
	private double       m_dLineSpacing; /**<paragraph rows spacing*/
	private int          m_nFontSize; /**<font size*/
	private String       m_sStyleSheetName;
	private IStyleSheet	 m_IStyleSheet;
	
	private boolean      m_bAddNewLine;
	
	/**
	 * Constructor.
	 *
	 * @param Format - formatting
	 * @param MMIndLeft - indentation of the paragraph left
	 * @param MMIndRight - indentation of the paragraph right
	 * @param MMDistTop - top paragraph spacing 
	 * @param MMDistBottom - bottom paragraph spacing
	 * @param MMIndFirstLine - first-line paragraph indentation
	 * @param LineSpacing - row spacing
	 * @param FontSize - font size
	 */
	public AReportParagraphDef(IScriptCode pIScriptCode, int Format, int MMIndLeft, int MMIndRight, int MMDistTop, int MMDistBottom,	int MMIndFirstLine, double LineSpacing, int FontSize)
	{
		super(pIScriptCode);
		// ID 18 marks an explicit paragraph format and ID 19 a style-sheet-based one. InitStr,
		// ParamsAsStr and IsBasedOnStyleSheet branch on it, so it selects the parameter layout.
		m_nCommandID = 18;
		m_nFormat = Format;
		m_nMMIndLeft = MMIndLeft;
		m_nMMIndRight = MMIndRight;
		m_nMMDistTop = MMDistTop;
		m_nMMDistBottom = MMDistBottom;
		m_nMMIndFirstLine = MMIndFirstLine;
		m_dLineSpacing = LineSpacing;
		m_nFontSize = FontSize;
		m_bAddNewLine = true;
	}
	/**
	 * Constructor.
	 *
	 * @param pIScriptCode - own Script Code
	 * @param pIStyle - StyleSheet
	 */
	public AReportParagraphDef(IScriptCode pIScriptCode, IStyleSheet pIStyle)
	{
		super(pIScriptCode);
		m_nCommandID = 19;
		m_IStyleSheet = pIStyle;
		m_bAddNewLine = true;
		// A null style leaves the name null, so IsBasedOnStyleSheet has no name to look up later.
		if (m_IStyleSheet != null)
			m_sStyleSheetName = m_IStyleSheet.GetName();
	}

	/**
	 * If the paragraph style is based on a StyleSheet, this function determines
	 * whether the script code contains the StyleSheet of the stored name
	 *
	 * @return true  Corresponds to paragraph properties of the style sheet
	 * @return false Another format properties
	 * 
	 */
	public boolean IsBasedOnStyleSheet()
	{
		// Only ID 19 paragraphs can resolve a sheet. After InitStr only the name is known, so the
		// sheet is looked up lazily and cached. If the lookup fails, this returns false and the
		// getters fall back to the explicit fields.
		if (m_nCommandID == 19)
		{
			if (m_IStyleSheet == null)
				m_IStyleSheet = m_pIScriptCode.GetStyle(m_sStyleSheetName);
			if (m_IStyleSheet != null)
				return true;
		}
		return false;
    }
	

    public String GetClassName(){
        return "AReportParagraphDef";
    }
   
    public void Clear ()
    {
		super.Clear ();
		m_nFormat         = 0;
		m_nMMIndLeft      = 0;
		m_nMMIndRight     = 0;
		m_nMMDistTop      = 0;
		m_nMMDistBottom   = 0;
		m_nMMIndFirstLine = 0;
		// Line spacing resets to 1, not 0. Clear leaves the command ID, the style name and the
		// sheet untouched.
		m_dLineSpacing    = 1;
		m_nFontSize       = 0;
    }

	/**
	 * With ID 18 this expects eight items: six Integers, a Double at index 6, then an Integer.
	 * Otherwise it expects one String naming the style sheet. The layout must match ParamsAsStr.
	 */
	public void InitStr(LinkedList ParamList)
 	{
    	if (m_nCommandID == 18) {
    		m_nFormat         = ((Integer) ParamList.get(0)).intValue();
			m_nMMIndLeft      = ((Integer) ParamList.get(1)).intValue();
			m_nMMIndRight     = ((Integer) ParamList.get(2)).intValue();
			m_nMMDistTop      = ((Integer) ParamList.get(3)).intValue();
			m_nMMDistBottom   = ((Integer) ParamList.get(4)).intValue();
			m_nMMIndFirstLine = ((Integer) ParamList.get(5)).intValue();
			m_dLineSpacing    = ((Double)  ParamList.get(6)).doubleValue();
			m_nFontSize       = ((Integer) ParamList.get(7)).intValue();
    	}
    	else
    		m_sStyleSheetName = (String) ParamList.get(0);
    }

	public LinkedList ParamsAsStr()
    {
    	LinkedList aParamList = new LinkedList();
    	if (m_nCommandID == 18) {
        	aParamList.add(new Integer(m_nFormat));
			aParamList.add(new Integer(m_nMMIndLeft));
			aParamList.add(new Integer(m_nMMIndRight));
			aParamList.add(new Integer(m_nMMDistTop));
			aParamList.add(new Integer(m_nMMDistBottom));
			aParamList.add(new Integer(m_nMMIndFirstLine));
			aParamList.add(new Double(m_dLineSpacing));
			aParamList.add(new Integer(m_nFontSize));
    	}
    	else
    		aParamList.add(m_sStyleSheetName);
		return aParamList;
	}

	public int GetFormat()
	{
		if ((IsBasedOnStyleSheet()) && (m_IStyleSheet != null))
			return m_IStyleSheet.GetFormat();
		return m_nFormat;
	}

	public int GetIndLeft()
	{
		if ((IsBasedOnStyleSheet()) && (m_IStyleSheet != null))
			return m_IStyleSheet.GetIndLeft();
		return m_nMMIndLeft;
	}

	public int GetIndRight()
	{
		if ((IsBasedOnStyleSheet()) && (m_IStyleSheet != null))
			return m_IStyleSheet.GetIndRight();
		return m_nMMIndRight;
	}

	public int GetDistTop()
	{
		if ((IsBasedOnStyleSheet()) && (m_IStyleSheet != null))
			return m_IStyleSheet.GetDistTop();
		return m_nMMDistTop;
	}

	public int GetDistBottom()
	{
		if ((IsBasedOnStyleSheet()) && (m_IStyleSheet != null))
			return m_IStyleSheet.GetDistBottom();
		return m_nMMDistBottom;
	}

	public int GetIndFirstLine()
	{
		if ((IsBasedOnStyleSheet()) && (m_IStyleSheet != null))
			return m_IStyleSheet.GetIndFirstLine();
		return m_nMMIndFirstLine;
	}

	public double GetLineSpacing()
	{
		if ((IsBasedOnStyleSheet()) && (m_IStyleSheet != null))
			return m_IStyleSheet.GetLineSpacing();
		return m_dLineSpacing;
	}

	public int GetFontSize()
	{
		if ((IsBasedOnStyleSheet()) && (m_IStyleSheet != null))
		{
			int nStyleSize = m_IStyleSheet.GetFontSize();
			// The larger of the explicit size and the sheet size wins. For example, explicit 12
			// over a sheet 10 gives 12, and explicit 0 (the Clear value) gives the sheet size.
			if (m_nFontSize > nStyleSize)
				return m_nFontSize;
			return nStyleSize;
		}
		return m_nFontSize;
	}
	public void SetFontSize(int nFontSize)
	{
		m_nFontSize = nFontSize; 
	}
	public String GetStyleSheetName() 
	{
		// Prefers the resolved sheet's own name over the stored one.
		if (m_IStyleSheet != null)
			return m_IStyleSheet.GetName();
		return m_sStyleSheetName;
	}

	public boolean IsAddNewLine()
	{
		return m_bAddNewLine;
	}

	public void SetAddNewLine(boolean val)
	{
		m_bAddNewLine = val;
	}

}

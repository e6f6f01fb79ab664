package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.IStyleSheet;

import java.awt.Color;
import java.util.LinkedList;

/**
 * A style sheet defines character and paragraph formatting such as indents, distances and line spacing.
 * **/
public class AStyleSheet extends AReportText implements IStyleSheet{
	private int m_MMIndLeft;
	private int m_MMIndRight;
	private int m_MMIndFirstLine;
	private int m_MMDistTop;
	private int m_MMDistBottom;

	private double m_LineSpacing;

	/**
	 * Default constructor. Just sets the style sheet class id.
	 *
	 * @param pIScriptCode reference
	 */
	public AStyleSheet(IScriptCode pIScriptCode) {
		super(pIScriptCode);
		// Command id 0 falls into the default branch of IsFinalized, so a style sheet always
		// counts as complete.
		m_nCommandID = 0;

		m_MMIndLeft = 0;
		m_MMIndRight = 0;
		m_MMDistTop = 0;
		m_MMDistBottom = 0;
		m_MMIndFirstLine = 0;
		m_LineSpacing = 1.0;
	}

	/**
	 *
	 * @param pIScriptCode reference
	 * @param nFontName style name
	 * @param pszText text
	 * @param nFontSize font size
	 * @param nFontColor font color
	 * @param nBackColor background color
	 * @param nFormat format information
	 * @param nMMIndLeft indent left
	 * @param nMMIndRight indent right
	 * @param nMMDistTop distance top
	 * @param nMMDistBottom distance bottom
	 * @param nMMIndFirstLine indent first line
	 * @param nLineSpacing line spacing, values below 1 are raised to 1
	 */
	public AStyleSheet(IScriptCode pIScriptCode,
			String nFontName, String pszText,
			int nFontSize, Color nFontColor, Color nBackColor,
			int nFormat,
			int nMMIndLeft, int nMMIndRight,
			int nMMDistTop, int nMMDistBottom,
			int nMMIndFirstLine, double nLineSpacing) {
		// nMMIndLeft is handed to the base constructor as well as being stored here.
		super(pIScriptCode, nFontName, pszText, nFontSize, nFontColor, nBackColor, nFormat, nMMIndLeft, false);

		m_MMIndLeft = nMMIndLeft;
		m_MMIndRight = nMMIndRight;
		m_MMDistTop = nMMDistTop;
		m_MMDistBottom = nMMDistBottom;
		m_MMIndFirstLine = nMMIndFirstLine;
		// Line spacing below 1 is raised. For example, 0.5 becomes 1.0, while 1.5 is kept.
		m_LineSpacing = (nLineSpacing < 1) ? 1.0 : nLineSpacing;

		m_nCommandID = 0;
	}

	@Override
	public String GetClassName() {
		return "AStyleSheet";
	}

	/**
	 * Deletes all saved formating, resets variables to default.
	 */
	@Override
	public void Clear() {
		super.Clear();
		m_nCommandID = 0;

		m_MMIndLeft = 0;
		m_MMIndRight = 0;
		m_MMDistTop = 0;
		m_MMDistBottom = 0;
		m_MMIndFirstLine = 0;
		m_LineSpacing = 1.0;
	}

	/**
	 * Initializes this object from a parameter list; entries 7 to 12 hold indents, distances and line spacing.
	 *
	 * @param params list of transmitable objects
	 */
	@Override
	public void InitStr(LinkedList params) {
		// The base entries are read first. A list with fewer than 13 entries, or an entry of
		// another type, makes the reads below throw.
		super.InitStr(params);

		// Indices 7 to 12 follow the base class entries, in the order ParamsAsStr appends them, so
		// both methods have to change together.
		m_MMIndLeft = ((Integer)params.get(7)).intValue();
		m_MMIndRight = ((Integer)params.get(8)).intValue();
		m_MMDistTop = ((Integer)params.get(9)).intValue();
		m_MMDistBottom = ((Integer)params.get(10)).intValue();
		m_MMIndFirstLine = ((Integer)params.get(11)).intValue();
		m_LineSpacing = ((Double)params.get(12)).doubleValue();
	}

	@Override
	public LinkedList ParamsAsStr() {
		// Entries are appended after the base entries, so their positions match the indices read
		// by InitStr.
		LinkedList params = super.ParamsAsStr();

		params.add(new Integer(m_MMIndLeft));
		params.add(new Integer(m_MMIndRight));
		params.add(new Integer(m_MMDistTop));
		params.add(new Integer(m_MMDistBottom));
		params.add(new Integer(m_MMIndFirstLine));
		params.add(new Double(m_LineSpacing));

		return params;
	}

	public int GetDistBottom() {
		return m_MMDistBottom;
	}

	public int GetDistTop() {
		return m_MMDistTop;
	}

	public int GetIndFirstLine() {
		return m_MMIndFirstLine;
	}

	public int GetIndLeft() {
		return m_MMIndLeft;
	}

	public int GetIndRight() {
		return m_MMIndRight;
	}

	public double GetLineSpacing() {
		return m_LineSpacing;
	}

	public String GetName() {
		// The style name is kept as the base class text.
		return GetText(false);
	}

	public void SetIndLeft(int nIndLeft) {
		m_MMIndLeft = nIndLeft;
	}

	public void SetIndRight(int nIndRight) {
		m_MMIndRight = nIndRight;
	}

	public void SetDistTop(int nDistTop) {
		m_MMDistTop = nDistTop;
	}

	public void SetDistBottom(int nDistBottom) {
		m_MMDistBottom = nDistBottom;
	}
}

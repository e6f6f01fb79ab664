package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;
import com.quadetro.report.output.outputobject.reportdoc.IStyleSheet;
import com.quadetro.report.output.outputobject.reportdoc.ITableCell;
import com.quadetro.utils.container.AMultiIntKey;

import java.awt.Color;
import java.util.Iterator;
import java.util.LinkedList;

public class ATableCell extends AReportText implements ITableCell {
	private double m_nWidth;
	private int m_nShading;
	private int m_nColSpan;
	private int m_nRowSpan;
	
	private int m_nCellID;

	
	private AMultiIntKey [] m_mapFrameStyle; // style and width per frame line
	{
		m_mapFrameStyle = new AMultiIntKey[4];
	}
	
	/**
	 * 
	 * @param pIScriptCode reference
	 * @param pObject object to display
	 * @param nWidth percentage width
	 * @param pszText text
	 * @param nFontSize size
	 * @param nFontColor color
	 * @param nBackColor background color
	 * @param nShading shading
	 * @param nAlign alignment
	 * @param nTable passed on to the base class
	 */
	public ATableCell(IScriptCode pIScriptCode, Object pObject, double nWidth, 
						String pszText, int nFontSize, 
						Color nFontColor, Color nBackColor, int nShading,
						int nAlign, int nTable) {
		super(pIScriptCode, pObject, pszText, nFontSize, 
								nFontColor, nBackColor, nAlign, nTable, true);
		m_nWidth = nWidth;
		m_nShading = nShading;
								
		// Id 6 marks an explicitly formatted cell and id 7 a style sheet based one. ParamsAsStr
		// picks its layout from this id.
		m_nCommandID = 6;
	}

	/**
	 * Constructor for a cell given by row and column span instead of a width.
	 *
	 * @param pIScriptCode reference
	 * @param pObject object to display
	 * @param nRowSpan row span
	 * @param nColSpan col span
	 * @param pszText text string
 	 * @param nFontSize font size
	 * @param nFontColor color
	 * @param nBackColor background color
	 * @param nShading shading
	 * @param nAlign alignment
	 * @param nTable passed on to the base class
	 */
	public ATableCell(IScriptCode pIScriptCode, Object pObject, int nRowSpan, int nColSpan,
						String pszText, int nFontSize, 
						Color nFontColor, Color nBackColor, int nShading,
						int nAlign, int nTable) {
		super(pIScriptCode, pObject, pszText, nFontSize, 
								nFontColor, nBackColor, nAlign, nTable, true);

		// -1.0 marks a cell sized by spans, and GetWidthPercent then returns -1.0 rather than a
		// percentage.
		m_nWidth = -1.0;	// no width given

		m_nColSpan = nColSpan;
		m_nRowSpan = nRowSpan;
		m_nShading = nShading;
								
		m_nCommandID = 6;
	}

	/**
	 * 
	 * @param pIScriptCode reference
	 * @param pObject object to display
	 * @param nRowSpan span value
	 * @param nColSpan span value
	 * @param pszStyleSheet style sheet name
	 */
	public ATableCell(IScriptCode pIScriptCode, Object pObject, int nRowSpan, int nColSpan,
							String pszStyleSheet) {
		super(pIScriptCode, pObject, pIScriptCode.GetStyle(pszStyleSheet));
		
		m_nWidth = -1.0;
		m_nColSpan = nColSpan;
		m_nRowSpan = nRowSpan;
		m_nShading = 0;
		
		// Style sheet based cell, so ParamsAsStr writes the short four-entry layout.
		m_nCommandID = 7;
	}

	/** 
	 * Style sheet based constructor. 
	 *
	 * @param pIScriptCode reference
	 * @param pObject object to display
	 * @param nWidth width
	 * @param pIStyle style sheet
	 */
	public ATableCell(IScriptCode pIScriptCode, Object pObject, double nWidth, 
			IStyleSheet pIStyle) {
		super(pIScriptCode, pObject, pIStyle);
		m_nWidth = nWidth;
		m_nShading = 0;
		
		m_nCommandID = 7;
	}

	/** 
	 * Style sheet based constructor. 
	 *
	 * @param pIScriptCode reference
	 * @param pObject object to display
	 * @param nWidth width
	 * @param pszStyleSheet style sheet name, looked up in the script code
	 */
	public ATableCell(IScriptCode pIScriptCode, Object pObject, double nWidth, 
			String pszStyleSheet) {
		super(pIScriptCode, pObject, pIScriptCode.GetStyle(pszStyleSheet));
		m_nWidth = nWidth;
		m_nShading = 0;
		
		m_nCommandID = 7;
	}

	@Override
	public void Clear() {
		super.Clear();
		
		// All frame lines become unset, so GetFrameStyle returns the default again. The cell also
		// returns to id 6 until SetStyleSheet is called.
		m_mapFrameStyle = new AMultiIntKey[4];
		for( int i = 0; i < 4; i++) m_mapFrameStyle[i] = null;
		
		m_nCellID = 0;
		m_nWidth = 0.0;
		m_nShading = 0;
		m_nColSpan = 0;
		m_nRowSpan = 0;
		m_nCommandID = 6;
	}

	@Override
	public String GetClassName() {
		return "ATableCell";
	}

	/** 
	 * Initializes this cell from a parameter list. A list of four entries describes a style sheet based cell:
	 * 0 => value
	 * 1 => style sheet name (String)
	 * 2 => width (Double)
	 * 3 => shading (Integer)
	 * Any other list is read by the base class, followed by width at 7 and shading at 8.
	 * /see ParamsAsStr
	 *
	 * @param params list that consists of objects as listed above.
	 */
	@Override
	public void InitStr(LinkedList params) {
		// Four entries is the layout ParamsAsStr writes for id 7. The other layout has nine
		// entries: seven from the base class, then width at 7 and shading at 8. Row and column
		// span are part of neither layout.
		if(params.size() == 4) {	// style table cell
			m_Value = params.get(0);
			m_Font = (String)params.get(1);
			m_nWidth = ((Double)params.get(2)).doubleValue();
			m_nShading = ((Integer)params.get(3)).intValue();
			
			m_nCommandID = 7;
			// Only the style name travels in the list, so the sheet is looked up again by that
			// name.
			m_pIStyleSheet = m_pIScriptCode.GetStyle(m_Font);
			m_bAddNewLine = true;
		} else {
			super.InitStr(params);
			m_nWidth = ((Double)params.get(7)).doubleValue();
			m_nShading = ((Integer)params.get(8)).intValue();
		}
	}

	@Override
	public LinkedList ParamsAsStr() {
		LinkedList params = null;
		// InitStr tells the two layouts apart only by their size, four entries here against nine
		// below.
		if(m_nCommandID == 7) {
			params = new LinkedList();
			params.add(m_Value);
			params.add(m_Font);
			params.add(new Double(m_nWidth));
			params.add(new Integer(m_nShading));
		} else {
			params = super.ParamsAsStr();
			params.add(new Double(m_nWidth));
			params.add(new Integer(m_nShading));
		}
		return params;
	}

	@Override
	public void SetStyleSheet(String pszStyleSheet) {
		super.SetStyleSheet(pszStyleSheet);
		// Setting a style sheet switches the cell to id 7, so ParamsAsStr then writes the
		// four-entry layout.
		m_nCommandID = 7;
	}

	public int GetColSpan() {
		return m_nColSpan;
	}

	public void SetColSpan(int nColSpan) {
		m_nColSpan = nColSpan;
	}

	public int GetRowSpan() {
		return m_nRowSpan;
	}

	public void SetRowSpan(int nRowSpan) {
		m_nRowSpan = nRowSpan;
	}

	/** 
	 * Returns cell id from a document application.
	 *
	 * @return cell id
	 */
	public int GetID() {
		return m_nCellID;
	}

	/** 
	 * Sets cell id from a document application.
	 *
	 * @param nID cell id
	 */
	public void SetID(int nID) {
		m_nCellID = nID;
	}

	/**
	 * Returns an array of the inserted objects whose command id is 1, 2, 3, 4, 9 or 14.
	 *
	 * @return array of command objects
	 */
	public IScriptObject[] GetSafeInsertedObjects() {
		LinkedList objects = new LinkedList();
		Iterator iter = m_containedObjects.iterator();
		for(; iter.hasNext(); ) {
			IScriptObject pIObject = (IScriptObject)iter.next();
			int nCmd = pIObject.GetCommandID();
			// Other contained objects, including those with id -1, are left out. List order is
			// kept.
			if(nCmd == 1 ||
				nCmd == 3 ||
				nCmd == 2 ||
				nCmd == 4 ||
				nCmd == 9 ||
				nCmd == 14
					) objects.add(pIObject);
		}
		
		return (IScriptObject[])objects.toArray(new IScriptObject[objects.size()]);
	}

	/**
	 * Returns the shading of the cell.
	 *
	 * @return shading
	 */
	public int GetShading() {
		return m_nShading;
	}

	public void SetShading(int nShading) {
		m_nShading = nShading;
	}

	/** 
	 * Returns the vertical alignment of the cell knowing that it may be based on a style sheet. Return the same way
	 * as #GetFormat returns the format.
	 *
	 * @return vertical alignment bits of the format
	 */
	public int GetVAlign() {
		if(IsBasedOnStyleSheet() && m_pIStyleSheet != null)
			return m_pIStyleSheet.GetFormat() & 0x380;
		return m_Format & 0x380;
	}

	/**
	 * Returns the width of the cell in percent.
	 *
	 * @return double width percentage
	 */
	public double GetWidthPercent() {
		return m_nWidth;
	}

	/** 
	 * Returns an array which length is 2. Value of Position 0 is line style and value of position 1 is
	 * line width.
	 *
	 * @param nLineID id (from interface IBorder)
	 * @return an array of ints
	 */
	public int[] GetFrameStyle(int nLineID) {
		// Ids outside 0 to 3 and unset lines give style 15 with width 0. A new array is returned
		// on each call.
		int nLineStyle = 15; // default when no style is set
		int nLineSize = 0;
		
		if(nLineID >= 0 && nLineID < 4 && m_mapFrameStyle[nLineID] != null) {
			nLineStyle = m_mapFrameStyle[nLineID].getInt(0);
			nLineSize = m_mapFrameStyle[nLineID].getInt(1);
		}

		int [] vals = new int [] { nLineStyle, nLineSize };
		return vals;
	}

	/** 
	 * Sets line id (from interface IBorder), style (from interface ILine) and a width.
	 *
	 * @param nLineID id
	 * @param nStyle line style
	 * @param nWidth line width
	 */
	public void SetFrameStyle(int nLineID, int nStyle, int nWidth) {
		// Ids outside 0 to 3 are ignored without an error. Setting a line again replaces its
		// earlier style and width.
		if(nLineID >= 0 && nLineID < 4)
			m_mapFrameStyle[nLineID] = new AMultiIntKey( nStyle, nWidth );
	}
}

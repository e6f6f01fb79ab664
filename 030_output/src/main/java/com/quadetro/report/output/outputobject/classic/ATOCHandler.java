package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.IStyleSheet;
import com.quadetro.report.output.outputobject.reportdoc.logic.AStyleSheet;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * This class is a handler for all TOC relevant infos
 *
 */
public class ATOCHandler {
	
	private boolean m_bAutoNumbering = true;
	private LinkedList<ATOCEntry> m_lstToc = new LinkedList<ATOCEntry>();
	private int m_nLastLevel = 0;
	/**
	 * One counter per level; levels passed to addEntry must be 0 to 3 or indexing fails.
	 */
	private int[] m_LastIndex = new int[]{0,0,0,0};
	private IStyleSheet[] m_TocStyles = new IStyleSheet[4];
	private IScriptCode m_iScriptCode;


	public ATOCHandler(IResourceBundle stringTable, IScriptCode iScriptCode) {
		super();
		m_iScriptCode = iScriptCode;
		// The font size string must parse as an int, otherwise NumberFormatException ends
		// construction.
		m_TocStyles[0] = new AStyleSheet(m_iScriptCode,"toc 1", stringTable.getString("ID_REPORTGEN_DEFAULTFONT_NAME.STR"), Integer.parseInt(stringTable.getString("ID_REPORTGEN_DEFAULTFONT_SIZE.STR")), Color.BLACK, Color.WHITE, 8, 0 , 0,0,0,0,1.0);		
		m_TocStyles[1] = new AStyleSheet(m_iScriptCode,"toc 2", stringTable.getString("ID_REPORTGEN_DEFAULTFONT_NAME.STR"), Integer.parseInt(stringTable.getString("ID_REPORTGEN_DEFAULTFONT_SIZE.STR")), Color.BLACK, Color.WHITE, 8, 5 , 0,0,0,0,1.0);		
		m_TocStyles[2] = new AStyleSheet(m_iScriptCode,"toc 3", stringTable.getString("ID_REPORTGEN_DEFAULTFONT_NAME.STR"), Integer.parseInt(stringTable.getString("ID_REPORTGEN_DEFAULTFONT_SIZE.STR")), Color.BLACK, Color.WHITE, 8, 10 , 0,0,0,0,1.0);		
		m_TocStyles[3] = new AStyleSheet(m_iScriptCode,"toc 4", stringTable.getString("ID_REPORTGEN_DEFAULTFONT_NAME.STR"), Integer.parseInt(stringTable.getString("ID_REPORTGEN_DEFAULTFONT_SIZE.STR")), Color.BLACK, Color.WHITE, 8, 15 , 0,0,0,0,1.0);		
		// Registering the styles lets writeTOCtoRTF find them by the names "toc 1" to "toc 4".
		for (int i=0; i<4; i++)
			m_iScriptCode.AddStyle(m_TocStyles[i]);
	}

	/**
	 * Returns a list with all toc-entries.
	 * @return m_lstToc
	 */
	public LinkedList<ATOCEntry> getlstToc() {
		// Returns the list itself, so changes by the caller show up in the output.
		return m_lstToc;
	}
	
		
	/**
	 * Returns the style sheets with all toc styles.
	 * @return IStyleSheet[]: all styles for toc 
	 */
	public IStyleSheet[] getTocStyles() {
		return m_TocStyles;
	}
		
	/**
	 * Sets the display of a chapter number
	 * @param fAutoNumbering If true display chapter numbers otherwise not
	 */
	public void setAutoNumbering(boolean fAutoNumbering) {
		m_bAutoNumbering = fAutoNumbering;
	}
	
	/**
	 * Returns the status if chapter numbers are displayed.
	 * @return true if the chapter numbers are displayed, otherwise false
	 */
	public boolean getAutoNumbering() {
		return m_bAutoNumbering;
	}

	/**
	 * Set the AScriptcode-Class to get the style list
	 * @param iScriptCode The AScriptCode-Class
	 */
	public void setScriptCode(IScriptCode iScriptCode) {
		m_iScriptCode = iScriptCode;
	}

	
	/**     
	 * Adds a new TOC-entry to the toc list for TOC output.
	 * The chapter counters work with the following principle:
	 * 
	 *             Level:  0   1   2   3
	 *         ----------------------------   
	 * newEntry 0  :       1   0   0   0
	 * newEntry 1  :       1   1   0   0       // new level, create it with 0, then increase
	 * newEntry 2  :       1   2   0   0       // same level => increase
	 * newEntry 3  :       1   2   1   0       // newlevel => create
	 * newEntry 4  :       1   2   2   0       // increase
	 * newEntry 5  :       1   2   2   1 
	 * newEntry 6  :       1   3   0   0
	 * 
	 * @param sName Name of the toc entry.
	 * @param nType Level of the toc entry.
	 * @param CurrentPage Page where the chapter starts.
	 */
	public void addEntry(String sName, int nType, int CurrentPage) {
		// Moving to a shallower level zeroes all deeper counters. Example: 1,2,2,1 then level 1
		// clears to 1,2,0,0 and ends as 1,3,0,0.
		if (nType != m_nLastLevel) 
			if  (nType < m_nLastLevel) {
				for (int i=nType+1; i<4; i++) {
					m_LastIndex[i] = 0; 
				}
			}
		boolean fAlreadySet = false;
		// Zero counters at or above the new level become 1, and then nothing else increments.
		// Example: 1,2,0,0 at level 2 gives 1,2,1,0. From 1,0,0,0, level 2 gives 1,1,1,0.
		for (int i=nType; i>=0; i--) {
			if (m_LastIndex[i] == 0) {			
				m_LastIndex[i]++;
				fAlreadySet = true; 
			}
		}

		if (!fAlreadySet) {
			m_LastIndex[nType]++;
		}
		m_nLastLevel= nType;
		// Passing the live array is fine because ATOCEntry reads it only in its constructor.
		m_lstToc.add(new ATOCEntry(sName,m_LastIndex,nType,CurrentPage));
	}
	
	
	/**
	 * Returns the chapter number of the last TOC-Entry if auto numbering is enabled.
	 * 
	 * @return String the current entry number
	 */
	public String getCurrentEntryNumber() {
		// Empty when numbering is off or no entry exists yet.
		if (m_bAutoNumbering && !m_lstToc.isEmpty()) {
			ATOCEntry lastentry = m_lstToc.getLast();
			return lastentry.getChapterNumber();
		}
		else
			return "";				
	}
	
	/**
	 * This Method is used to return the ID which is used for hyperlinks in the rtf-output
	 * 
	 * @return String the ID
	 */
	public String getCurrentEntryNumberAsTOCID () {
		// Dots become underscores, e.g. "1.2." gives "1_2_", matching the TOC_ bookmark name
		// written in writeTOCtoRTF.
		if (!m_lstToc.isEmpty()) {
			ATOCEntry lastentry = m_lstToc.getLast();
			return lastentry.getChapterNumber().replace(".","_");
		}
		else
			return "UNDEFINED";				
		
	}


	/** 
	 * This Method is used to change the text of the lastly inserted TOC-Entry  
	 * @param sText
	 */
	public void setCurrentTOCText(String sText) {
		if (!m_lstToc.isEmpty()) {
			ATOCEntry lastentry = m_lstToc.getLast();
			lastentry.setText(sText);
		}	
	}
	
	/** 
	 * This Method is used to change the format style of the TOC-Entries
	 * @param iLevel TOC-Level
	 * @param sFontName Current Fontname 
	 * @param iFontSize Current Fontsize
	 * @param iFontColor Current Fontcolor
	 * @param iBackColor Current Background-Color
	 * @param iFormat Current Format (Bold,Italic,Underlined)
	 * @param iIndLeft Current left indentation
	 * @param iIndRight Current right indentation 
	 * @param iDistTop Current distance to the top
	 * @param iDistBottom Current distance to the bottom 
	 */
	public void setTOCFormat(int iLevel, String sFontName, int iFontSize, Color iFontColor, Color iBackColor, int iFormat, int iIndLeft, int iIndRight, int iDistTop, int iDistBottom) {
		
        // Looks up index iLevel+1 in the script code's style list, not in m_TocStyles.
        IStyleSheet oSS = m_iScriptCode.GetStyle(iLevel+1);
        oSS.SetFontName(sFontName);
        oSS.SetFontSize(iFontSize);
        oSS.SetFontColor(iFontColor);
        oSS.SetBkColor(iBackColor);
        oSS.SetFormat(iFormat);
        oSS.SetIndLeft(iIndLeft);
        oSS.SetIndRight(iIndRight);
        oSS.SetDistTop(iDistTop);
        oSS.SetDistBottom(iDistBottom);
	}
    
	/**
	 * With no entries the result is an empty string.
	 */
	public String writeTOCtoRTF () {
		String sTOC = "";		
		ATOCEntry tocEntry;
		// Loop through the toc-array and write the toc to rtf
		for (Iterator iter = m_lstToc.iterator();iter.hasNext();) {
			tocEntry = (ATOCEntry) iter.next();
			int nIndex = m_iScriptCode.GetStyleIndex("toc " + (tocEntry.getLevel()+ 1)); // Get the stylesheet for the current level
			ARepGenStyleSheet oSR = new ARepGenStyleSheet(m_TocStyles[tocEntry.getLevel()]);
			String sStyle = oSR.ApplyRtfStyleBase(nIndex, oSR.getWeight(), 0, oSR.getfStyle(), oSR.getAlign(), oSR.getDecoration(), 0, null, true);
			String sID = tocEntry.getChapterNumber().replace(".","_");

			// Right tab with dot leader at the text width. Example: paper 210 minus margins 25 and
			// 25 gives 160, then mm2twips.
			sTOC += "\\pard\\plain"+sStyle+"\\cf"+ m_iScriptCode.GetColorIndex(m_TocStyles[tocEntry.getLevel()].GetFontColor()) + "\\tqr\\tldot\\tx"+((int)ARepGenObject.mm2twips(m_iScriptCode.GetPaperWidth()-(m_iScriptCode.GetMrgLeft()+m_iScriptCode.GetMrgRight())))+"{\\field\\fldedit{\\fldinst HYPERLINK \\\\l TOC_"+sID+"}"; // jump to the heading
			if (m_bAutoNumbering) // add numbering ?
				sTOC += "{\\fldrslt{"+tocEntry.getChapterNumber()+" "+tocEntry.getText()+"\\tab}";
			else
				sTOC += "{\\fldrslt{"+tocEntry.getText()+"\\tab}";
			// Shows the page stored when the entry was added, as the field's cached result.
			sTOC += "{\\field{\\fldinst PAGEREF TOC_"+sID+"\\\\h}"+"{\\fldrslt{"+tocEntry.getCurrentPage()+"}}}}}";
			if (iter.hasNext()) 
				sTOC += "\\sectd\\par"; // only between entries, not after the last one
		}
		
		
		return sTOC;
	}

	
}

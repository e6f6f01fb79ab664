/*
 * Collects list definitions in the order they are added and renders them as an RTF list table and
 * a list override table. Definition n, counting from 1, gets list id n*100 in both tables and
 * override number n, so the two tables match by position. getListDefID returns the number of
 * definitions added so far. The current style is only stored here and is -1 until set.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.outputobject.FormatHelper;

import java.util.LinkedList;

/**
 * Helper class for all List definitions <OL></OL> or <UL></UL> to remember them for output in special
 * tables. 
 * 
 */
class ARtfListHandler {
	private LinkedList<ARtfListDef> m_ListDefs = new LinkedList<ARtfListDef>();

	private static String sRtfListTableStart = "{\\*\\listtable";
	private static String sRtfListTableEntry = "{\\list\\listsimple{\\listlevel\\levelnfc%d\\leveljc0\\levelfollow0\\levelstartat1\\levelspace0\\levelindent0%s\\fi-360\\li360\\lin360\\jclisttab\\tx360 }{\\listname ;}\\listid%d}";
	private static String sRtfListOverrideTableStart = "{\\*\\listoverridetable";
	private static String sRtfListOverrideTableEntry = "{\\listoverride\\listid%d\\listoverridecount0\\ls%d}";
	private int m_nCurrentStyle = -1;

	public ARtfListHandler () {
	}
	
	public int getListDefID() {
		return m_ListDefs.size();
	}

	public void addListDefEntry(int iListType) {
		ARtfListDef rtfListDef = new ARtfListDef(iListType);
		m_ListDefs.add(rtfListDef );
	}

	public int getCurrentStyle() {
		return m_nCurrentStyle;
	}

	public void setCurrentStyle(int currentStyle) {
		m_nCurrentStyle = currentStyle;
	}
	
	public String writeListTable(int iFontIndex) {
		int iCount = 1;
		String sRtfListTable = sRtfListTableStart;
		for (ARtfListDef oDef : m_ListDefs) {
			int iDefID = 23;
			// map the list type to the RTF level numbering format
			switch(oDef.getListType()) {
			case 1:
				iDefID = 0;
				break;
			case 2:
				iDefID = 1;
				break;
			case 3:
				iDefID = 2;
				break;
			case 4:
				iDefID = 3;
				break;
			case 5:
				iDefID = 4;
				break;
			default:
				iDefID = 23;
				break;
			}
			// Example: a second definition of type 1 gives levelnfc0, its level text and
			// listid200.
			sRtfListTable += FormatHelper.Format(sRtfListTableEntry, new Object[] { Integer.valueOf(iDefID), oDef.getListTypeDef(iFontIndex), Integer.valueOf(iCount*100) } );
			iCount++;
		}
		sRtfListTable += "}"; 
		return sRtfListTable;		
	}
	
	public String writeListOverrideTable() {
		int iCount=1;
		String sRtfListTable = sRtfListOverrideTableStart;
		for (ARtfListDef oDef : m_ListDefs) {
			// Example: the second entry gives listid200 and ls2, the same list id that
			// writeListTable wrote for that position.
			sRtfListTable += FormatHelper.Format(sRtfListOverrideTableEntry, new Object[] { Integer.valueOf(iCount*100), Integer.valueOf(iCount) } );
			iCount++;
		}
		sRtfListTable += "}"; 
		return sRtfListTable;		
	}
}

/*
 * Holds one list's type and returns its RTF level text: any nonzero type gets the numbered level
 * text, while type 0 gets the bullet level with the given font index appended.
 */
package com.quadetro.report.output.outputobject.classic;

class ARtfListDef {
	private int m_ListType;
	private static String[] sRtfListTableKinds = {
		"{\\leveltext\\'02\\'00.;}{\\levelnumbers\\'01;}"
		,
		"{\\leveltext\\'01\\u-3913 ?;}{\\levelnumbers;}"
	};

	public ARtfListDef (int iListType) {
		m_ListType = iListType;
	}
	
	public int getListType() {
		return m_ListType;
	}

	public String getListTypeDef(int iFontIndex) {
		if (m_ListType != 0) {
			return sRtfListTableKinds[0];
		}
		// unordered list: bullet with the given font
		return sRtfListTableKinds[1] + "\\f" + iFontIndex + "\\fbias0";
	}
}

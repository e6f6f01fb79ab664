package com.quadetro.report.output.outputobject.classic;

/**
 * This class provides an object to store TOC values (text, page number, level, chapter number) 
 *
 */
public class ATOCEntry {
	    
    private String m_sText;
	private String m_sChapterNumber;
	private int m_iCurrentPage;
	private int m_iLevel;
	
	/**
	 * iChapterNumber needs at least four elements; only 0 to 3 are read, and the string is built
	 * at once. Example: {1,2,0,0} gives "1.2.".
	 */
	public ATOCEntry(String sText, int[] iChapterNumber, int iLevel, int iCurrentPage) {
		m_sText = sText;
		m_iLevel = iLevel;
		m_iCurrentPage = iCurrentPage;
		m_sChapterNumber = "";	
		boolean bentered = false;
		int iReversedLevel = 0;
        // Build the chapternumber for this toc-entry 
		for (int i = 3; i>=0; i--) {
			if (iChapterNumber[i]!=0) {				
				if (m_sChapterNumber.length() > 0)
					m_sChapterNumber = iChapterNumber[i] + "." + m_sChapterNumber; 
				else
					m_sChapterNumber = ""+iChapterNumber[i]+".";
				bentered = true;
				iReversedLevel++;
			}
			else {
				// A zero counter above a nonzero one is written as 1 while within iLevel, e.g.
				// {2,0,3,0} at level 1 gives "2.1.3.".
				if (iReversedLevel <= iLevel && bentered) {
					m_sChapterNumber = (iChapterNumber[i] + 1) + "." + m_sChapterNumber;
					iReversedLevel++;
				}
			}
		}
	}

	/**        
	 * Returns the text of this toc entry.
	 * @return String The text of this toc entry.
	 */
	public String getText() {
		return m_sText;
	}

	/**        
	 * Returns the chapternumber of this toc entry.
	 * @return String The chapternumber of this toc entry.
	 */
	public String getChapterNumber() {
		return m_sChapterNumber;
	}


	/**        
	 * Returns the page where the chapter of the toc entry starts.
	 * @return int The page where the chapter of the toc entry starts.
	 */
	public int getCurrentPage() {
		return m_iCurrentPage;
	}


	/**        
	 * Returns the level of the toc entry.
	 * @return int The level of the toc entry.
	 */
	public int getLevel() {
		return m_iLevel;
	}

    /**
     * Sets the text for the toc entry
     * @param sText
     */
	public void setText(String sText) {
		m_sText = sText;	
	}

	
}

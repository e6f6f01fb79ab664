/*
 * One text criterion for attribute definitions: an attribute type number, an optional set of
 * languages, a match string and match options, plus an optional flag that inverts the text
 * comparison. matches checks type number, then language, then text, and fails on the first
 * mismatch.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.utils.text.ATextHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

final class AAttrTextDefMatch 
{
    private int m_ATN;
	private String m_Match;
	private IOID[] m_Languages;
	private ATextMatchOptions m_Options;
	
	private boolean m_bNeqMatch = false; 
	
	public AAttrTextDefMatch( 
	        int attrTypeNum, 
			IOID language, 
			String match,
			ATextMatchOptions options) 
	{
		// A null language becomes a null array, which turns the language check off.
		this(attrTypeNum, (null != language) ? new IOID[] {language} : null, match, options);
	}
	
	public AAttrTextDefMatch( 
	        int attrTypeNum, 
			IOID[] languages, 
			String match,
			ATextMatchOptions options) 
	{
	    setATN(attrTypeNum);
		m_Languages = languages;
		m_Match = match;
		m_Options = options;
	}
	
	public AAttrTextDefMatch( 
	        int attrTypeNum, 
			IOID language, 
			String match,
			ATextMatchOptions options,
			boolean bNeqMatch) 
	{
	    // Delegates to the single-language constructor first, then sets the flag, so the inverted
	    // flag is the only difference.
	    this(attrTypeNum, language, match, options);
		m_bNeqMatch = bNeqMatch;
	}
    
	public String getMatch() 
	{
		return m_Match;
	}
	
	public ATextMatchOptions getOptions() 
	{
		return m_Options;
	}

	/**
	 * matches the text under the attribute with the match
	 * of this object.
	 * @param attrTextDef
	 * @return
	 */
	public boolean matches(IAttrTextDef attrTextDef) 
	{
		try {
		    // A type number of 0 accepts any attribute type.
		    if ((0 != getATN()) && (getATN() != attrTextDef.getAttrTypeNum()))
		    {
		        return false;
		    }
            
            // Without languages every language passes; otherwise the attribute's language OID must
            // equal one in the array.
            if ((null != m_Languages) && !languageMatch(attrTextDef.getLanguage().getOID())) 
            {
                return false;
            } 
            
            String textToMatch = attrTextDef.getText();
            
            // The case-sensitive option is negated because this call takes an ignore-case flag.
            boolean hres = ATextHelper.matches(
                    m_Match, 
                    textToMatch, 
                    !m_Options.isCaseSensitive(), 
                    m_Options.isWithPatternMatch(),
                    m_Options.isIgnoreDelimiters());
            
            // Only the text result is inverted; a type or language mismatch still returns false
            // when inverted.
            return m_bNeqMatch ? !hres : hres;
            
        } catch (AULException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
		// Reached only after an AULException, which is logged; the result is false, also when
		// inverted.
		return false;		
	}

	private boolean languageMatch(IOID languageOID) 
	{
		for (int i = 0; i < m_Languages.length; i++) 
		{
			if (m_Languages[i].equals(languageOID) )
			{
				return true;
			}
		}
		return false;
	}

    public int getATN() {
        return m_ATN;
    }

    public void setATN(int attrTypeNum) {
        m_ATN = attrTypeNum;
    }
	
}

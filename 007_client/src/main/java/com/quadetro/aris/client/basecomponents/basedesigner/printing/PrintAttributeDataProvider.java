package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.StandardAttributeDataProvider;

import java.util.Collection;

/**
 * Liefert Daten relevant für den Druck zurück.
 * Standardattribute werden von der Basisklasse besetzt, Druckattribute hier.
 * 
 */
public class PrintAttributeDataProvider extends StandardAttributeDataProvider {
    /**
     * Beinhaltet die aktuelle Seitennummer
     */
    private final int m_currentPage;
    
    /**
     * Beinhaltet die Gesamtzahl der Seiten.
     */
    private final int m_pageNum;
    
    /**
     * Creates a new instance of <code>PrintAttributeDataProvider</code>.
     * 
     * @param currentPage
     * Das aktuelle Page
     * 
     * @param pageNum
     * Die Seitenanzahl
     */
    public PrintAttributeDataProvider(int currentPage, int pageNum) {
        // currentPage is zero-based and pageNum is the total. For example, 0 and 5 print as page
        // "1" of "5".
        m_currentPage = currentPage;
        m_pageNum = pageNum;
    }

    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.utilities.AttributeDataProvider#getStartToken()
     */
    public char getStartToken() {
        // Print attributes use their own delimiters from DefaultValues, distinct from those of the
        // standard attributes.
        return DefaultValues.PRINT_ATTR_TOKEN_START;
    }
    
    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.utilities.AttributeDataProvider#getEndToken()
     */
    public char getEndToken() {
        return DefaultValues.PRINT_ATTR_TOKEN_END;
    }
    
    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.utilities.StandardAttributeDataProvider#getAttributeText(java.lang.String)
     */
    public String getAttributeText(String attrName) {    
        // Names match case-insensitively; attrName must not be null. The logo attribute always
        // resolves to empty text here.
        if (attrName.equalsIgnoreCase(DefaultValues.PRINT_ATTR_LOGO)) {
            return "";
        } else if (attrName.equalsIgnoreCase(DefaultValues.PRINT_ATTR_PAGE)) {
            // Adds 1 to turn the zero-based index into the printed number: index 2 gives "3".
            return Integer.toString(m_currentPage + 1);
        } else if (attrName.equalsIgnoreCase(DefaultValues.PRINT_ATTR_PAGES)) {
            return Integer.toString(m_pageNum);
        } else {
            // Any other name falls back to the standard attributes of the base class.
            return super.getAttributeText(attrName);
        }
    }

    /*
     * @see com.quadetro.aris.client.basecomponents.basedesigner.utilities.IAttributing#getKnownAttributes()
     */
    public Collection getKnownAttributes() {
        // The three print attributes are added to the collection from the superclass, which must
        // therefore be modifiable.
        Collection known = super.getKnownAttributes();
        known.add(DefaultValues.PRINT_ATTR_LOGO);
        known.add(DefaultValues.PRINT_ATTR_PAGE);
        known.add(DefaultValues.PRINT_ATTR_PAGES);
        
        return known;
    }
}

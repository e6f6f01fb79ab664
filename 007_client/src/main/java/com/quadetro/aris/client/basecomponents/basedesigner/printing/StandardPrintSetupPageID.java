/*
 * Type-safe enumeration of the two standard print setup pages; the private constructor means only
 * these two constants exist.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

public final class StandardPrintSetupPageID implements IEnumeration
{
    public static final StandardPrintSetupPageID HEADERFOOTER_SETUP_PAGE = new StandardPrintSetupPageID("HEADERFOOTER_SETUP_PAGE");
    public static final StandardPrintSetupPageID PAGEMARGIN_SETUP_PAGE = new StandardPrintSetupPageID("PAGEMARGIN_SETUP_PAGE");
    
    private final String m_page;

    private StandardPrintSetupPageID(String page) {
        m_page = page;
    }
    
    /**
     * Returns the name given at construction, which matches the constant's field name.
     */
    public final String toString() {
        return m_page;
    }
}

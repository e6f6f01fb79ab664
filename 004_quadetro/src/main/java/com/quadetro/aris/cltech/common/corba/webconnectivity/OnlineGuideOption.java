/*
 * Plain CORBA struct of three flags and three strings with public fields; the no-argument
 * constructor leaves the booleans false and the strings null.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Corba Data Structure : OnlineGuideOption
 * 
*/
public final class OnlineGuideOption implements org.omg.CORBA.portable.IDLEntity {
    // ****** Attributes ******
    private static final String _ob_id = "IDL:webconnectivity/OnlineGuideOption:1.0";

    public boolean m_bOnlyOnlineGuideRelevant;

    public boolean m_bOutputLinkAttributes;

    public boolean m_bForBusinessPublisher;

    /**
     * OnlineGuideOptionHelper marshals these three strings as wide strings, in this field order.
     */
    public String m_sURLPart1;

    public String m_sURLPart2;

    public String m_sDocumentURL;

    // ****** Constructors ******
    public OnlineGuideOption() {
    }
    /**
     * Assigns every field in declaration order, the same order in which OnlineGuideOptionHelper
     * reads and writes them.
     */
    public OnlineGuideOption(boolean m_bOnlyOnlineGuideRelevant, boolean m_bOutputLinkAttributes, boolean m_bForBusinessPublisher, String m_sURLPart1, String m_sURLPart2, String m_sDocumentURL) {
        this.m_bOnlyOnlineGuideRelevant = m_bOnlyOnlineGuideRelevant;
        this.m_bOutputLinkAttributes = m_bOutputLinkAttributes;
        this.m_bForBusinessPublisher = m_bForBusinessPublisher;
        this.m_sURLPart1 = m_sURLPart1;
        this.m_sURLPart2 = m_sURLPart2;
        this.m_sDocumentURL = m_sDocumentURL;
    }

}  // Struct class OnlineGuideOption

/*
 * Serializable value object with public fields: three boolean flags and three strings. The full
 * constructor copies each parameter into the matching field. The no-argument constructor leaves
 * the flags false and the strings null.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class OnlineGuideOption implements Serializable, ITLObject
{

    static final long serialVersionUID = -8183145752516884531L;
    public boolean m_bOnlyOnlineGuideRelevant;
    public boolean m_bOutputLinkAttributes;
    public boolean m_bForBusinessPublisher;
    /**
     * The URL parts and the document URL are kept exactly as given; nothing here checks or joins
     * them.
     */
    public String m_sURLPart1;
    public String m_sURLPart2;
    public String m_sDocumentURL;

    public OnlineGuideOption()
    {
    }

    public OnlineGuideOption(boolean p_bOnlyOnlineGuideRelevant, boolean p_bOutputLinkAttributes, boolean p_bForBusinessPublisher, String p_sURLPart1, String p_sURLPart2, String p_sDocumentURL)
    {
        m_bOnlyOnlineGuideRelevant = p_bOnlyOnlineGuideRelevant;
        m_bOutputLinkAttributes = p_bOutputLinkAttributes;
        m_bForBusinessPublisher = p_bForBusinessPublisher;
        m_sURLPart1 = p_sURLPart1;
        m_sURLPart2 = p_sURLPart2;
        m_sDocumentURL = p_sDocumentURL;
    }
}

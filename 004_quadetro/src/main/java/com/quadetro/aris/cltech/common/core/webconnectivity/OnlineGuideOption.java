/*
 * Option set passed to IConnectivityBI.createOnlineGuide: three boolean switches, two URL parts
 * and a document URL. All fields are public, and the six-argument constructor copies them one by
 * one.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class OnlineGuideOption implements Serializable, ICLObject {

    static final long serialVersionUID = 935700691001872549L;

    public boolean m_bOnlyOnlineGuideRelevant;

    public boolean m_bOutputLinkAttributes;

    public boolean m_bForBusinessPublisher;

    /**
     * These two parts are kept as separate fields; nothing in this class joins them.
     */
    public String m_sURLPart1;
    public String m_sURLPart2;

    public String m_sDocumentURL;

    /**
     * With this constructor all three flags are false and all three strings null, so any field a
     * call depends on has to be set afterwards.
     */
    public OnlineGuideOption() {

    }

    public OnlineGuideOption(boolean m_bOnlyOnlineGuideRelevant, boolean m_bOutputLinkAttributes, boolean m_bForBusinessPublisher, String m_sURLPart1, String m_sURLPart2, String m_sDocumentURL) {
        this.m_bOnlyOnlineGuideRelevant = m_bOnlyOnlineGuideRelevant;
        this.m_bOutputLinkAttributes = m_bOutputLinkAttributes;
        this.m_bForBusinessPublisher = m_bForBusinessPublisher;
        this.m_sURLPart1 = m_sURLPart1;
        this.m_sURLPart2 = m_sURLPart2;
        this.m_sDocumentURL = m_sDocumentURL;
    }

    public String _getCLID() {
        return "IDL:webconnectivity/OnlineGuideOption:1.0";
    }
}
